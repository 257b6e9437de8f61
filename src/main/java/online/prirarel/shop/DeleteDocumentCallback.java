package online.prirarel.shop;

import api.ApiCallback;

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
    public void onError(gg.b_2<ResultModel> call, Throwable exception) {
    }

    @Override
    public void onResponse(gg.b_2<ResultModel> call, gg.x_2<ResultModel> response) {
        if (response.a().isResult()) {
            fragment.reloadFirstPage();
        }
    }
}
