/*
 * Three POST endpoints on dynamicApiAddress or its fallback host, each answering with a raw
 * String; two take SmsModelReq.
 */
package app.api;

import retrofit2.http.POST;
import retrofit2.http.Body;

import retrofit2.Call;

import online.cyvevan.SmsModelReq;
import offline.model.WebUserModel;

public interface SmsApi {


    @POST("SaveWebUser")
    Call<String> saveWebUser(@Body WebUserModel model);

    @POST("SmsSender")
    Call<String> sendSms(@Body SmsModelReq model);

    @POST("GetUserScore")
    Call<String> getUserScore(@Body SmsModelReq model);

}
