/*
 * Declares four Retrofit POST endpoints. Each sends its request model as the JSON body and returns
 * a call that the caller enqueues or executes. The relative paths resolve against the
 * "accountingApi/" URL that ApiFactory builds.
 */
package app.api;

import java.util.List;

import retrofit2.http.POST;

import retrofit2.Call;

import online.cyvevan.ItemModel;
import online.cyvevan.accounting.CostProjectListReqModel;
import online.cyvevan.accounting.CostProjectModel;
import online.cyvevan.accounting.GetMoainsReqModel;
import online.cyvevan.accounting.TafsilGroupsReqModel;
import online.cyvevan.general.DlReqModel;
import online.cyvevan.general.TafsiliModel;

import retrofit2.http.Body;

public interface AccountingApi {

    @POST("GetTafsilGroupList")
    Call<List<ItemModel>> getTafsilGroups(@Body TafsilGroupsReqModel model);

    @POST("GetTafsilList")
    Call<List<TafsiliModel>> getTafsilList(@Body DlReqModel model);

    @POST("GetMoainList")
    Call<List<ItemModel>> getMoainList(@Body GetMoainsReqModel model);

    /**
     * Unlike the three list endpoints above, this one returns a single CostProjectModel.
     */
    @POST("GetCostCenterProject")
    Call<CostProjectModel> getCostCenterProjects(@Body CostProjectListReqModel model);

}
