package app.api;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

import online.cyvevan.CyridexHelpModel;
import online.cyvevan.HelpDocumentModel;
import online.cyvevan.HelpDocumentParamModel;

public interface HelpApi {

    /**
     * The same CyridexHelpModel type is sent as the request and returned as each list element.
     */
    @POST("GetCyridexHelpList")
    Call<List<CyridexHelpModel>> getCyridexHelpList(@Body CyridexHelpModel model);

    @POST("GetHelpDocumentList")
    Call<List<HelpDocumentModel>> getHelpDocumentList(@Body HelpDocumentParamModel helpDocumentParamModel);

}
