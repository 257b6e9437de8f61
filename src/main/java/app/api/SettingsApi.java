package app.api;

import gg.b_2;

import jg.a_2;
import jg.o_2;

import online.cyvevan.v2.GetMaxIdRequest;
import online.cyvevan.v2.GetMaxIdResponse;
import online.cyvevan.v2.GetPermissionResponse;
import online.cyvevan.v2.GetSettingsResponse;

/**
 * These strings carry a full versioned path, unlike the bare names in ShopApi and TreasuryApi. The
 * capital V in the getmaxid path is kept as written.
 */
public interface SettingsApi {

    @o_2("api/v2/general/correspondent/getsetting")
    b_2<GetSettingsResponse> getSettings();

    @o_2("api/v2/warehouse/document/getpermission")
    b_2<GetPermissionResponse> getPermission();

    @o_2("api/V2/warehouse/product/getmaxid")
    b_2<GetMaxIdResponse> getMaxProductId(@a_2 GetMaxIdRequest getMaxIdRequest);

}
