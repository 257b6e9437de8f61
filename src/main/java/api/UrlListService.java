/*
 * Declares two GET lookups that query the directory's base address itself.
 */
package api;

import retrofit2.http.GET;

import retrofit2.Call;

import retrofit2.http.Query;

public interface UrlListService {
    //دریافت آدرس وب سرویس ها
    @GET(".")
    Call<String> getApiUrl(@Query("api") int divisionID);

    //دریافت آدرس پایه سایت ها
    @GET(".")
    Call<String> getWebUrl(@Query("web") int divisionID);
}
