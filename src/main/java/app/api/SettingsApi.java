/*
 * Declares three POST endpoints under versioned paths for settings, permissions and the highest
 * product id. Only getMaxProductId sends a body; the other two post with no request object.
 */
package app.api;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

import online.cyvevan.v2.GetMaxIdRequest;
import online.cyvevan.v2.GetMaxIdResponse;
import online.cyvevan.v2.GetPermissionResponse;
import online.cyvevan.v2.GetSettingsResponse;

public interface SettingsApi {

    @POST("api/v2/general/correspondent/getsetting")
    Call<GetSettingsResponse> getSettings();

    @POST("api/v2/warehouse/document/getpermission")
    Call<GetPermissionResponse> getPermission();

    @POST("api/V2/warehouse/product/getmaxid")
    Call<GetMaxIdResponse> getMaxProductId(@Body GetMaxIdRequest getMaxIdRequest);

}
