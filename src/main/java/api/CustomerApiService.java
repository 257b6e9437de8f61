/*
 * Declares the customer API's POST endpoints for Retrofit, with each relative path resolved
 * against ApiClient.baseUrl. Gson turns each @Body model into JSON and parses the reply into the
 * declared type.
 */
package api;

import retrofit2.http.Body;

import retrofit2.Call;

import java.util.List;

import retrofit2.http.POST;

import offline.model.CustomerIdentityModel;
import offline.model.CustomerModel;
import offline.model.ItemListModel;
import offline.model.MobileVersionModel;
import offline.model.Notify;
import offline.model.ReqMobileVersion;
import offline.model.SmsModel;
import offline.model.WebUserIdentityModel;
import offline.model.WebUserModel;

public interface CustomerApiService
{
    @POST("SaveCustomer")
    Call<String> saveCustomer(@Body CustomerModel customerModel);

    @POST("DeleteWebUser")
    Call<Boolean> deleteWebUser(@Body ItemListModel customerModel);

    // اطلاع رسانی
    @POST("SendNotify")
    Call<Notify> sendNotify(@Body CustomerIdentityModel customerModel);

    @POST("GetIdentityWebUser")
    Call<String> getIdentityWebUser(@Body WebUserIdentityModel model);

    @POST("SaveWebUser")
    Call<String> saveWebUser(@Body WebUserModel model);

    /**
     * The reply is parsed by Gson into MobileVersionModel; a reply that does not match arrives
     * through onFailure.
     */
    @POST("GetMobileVersion")
    Call<MobileVersionModel> getMobileVersion(@Body ReqMobileVersion req);

    /**
     * Sends an empty POST; the reply must be a JSON array of strings.
     */
    @POST("GetMobileCloudUrls")
    Call<List<String>> getMobileCloudUrls();

    // ارسال پیغام کوتاه
    @POST("SmsSender")
    Call<String> sendSms(@Body SmsModel model);
}
