package online.prirarel.shop;

import retrofit2.Response;

import retrofit2.Call;

import app.api.ApiCallback;

import online.cyvevan.general.ResultModel;

/**
 * Reloads the fragment's first page only when the server reports success. Errors are ignored.
 */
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
    public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
        if (response.body().isResult()) {
            fragment.reloadFirstPage();
        }
    }
}
