/*
 * Handles the server's reply to a document delete request: when the reply body reports success, it
 * asks the owning fragment to reload its list from the first page.
 */
package online.prirarel.shop;

import retrofit2.Call;

import app.api.ApiCallback;

import online.cyvevan.general.ResultModel;
import network.ApiCall;
import network.ApiResponse;

class DeleteDocumentCallback extends ApiCallback<ResultModel> {

    final ShopFactorListManagementFragment fragment;

    DeleteDocumentCallback(ShopFactorListManagementFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(Call<ResultModel> call, Throwable exception) {
    }

    @Override
    public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
        // A failed result changes nothing, so the deleted row stays visible until the next reload.
        if (response.body().isResult()) {
            fragment.reloadFirstPage();
        }
    }
}
