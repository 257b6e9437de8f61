package online.prirarel.shop;

import online.cyvevan.general.ResultModel;

import api.ApiCallback;
import network.ApiCall;
import network.ApiResponse;

/**
 * After a delete request, reloads the owning list, but only on success.
 */
class DeleteFactorCallback extends ApiCallback<ResultModel> {
    private final ShopReturnFactorListActivity activity;
    DeleteFactorCallback(ShopReturnFactorListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError(ApiCall<ResultModel> call, Throwable t) {
    }

    @Override
    public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
        // A false result or an error leaves the list unchanged.
        if (response.body().isResult()) {
            activity.loadFactors();
        }
    }
}
