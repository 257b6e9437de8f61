package online.prirarel.shop;

import android.widget.Toast;

import app.api.ApiCallback;
import app.net.ApiCall;
import app.net.ApiResponse;

import online.cyvevan.general.ResultModel;

/**
 * Reloads the day list only when the server reports success. A null body or a false result shows
 * nothing, and errors toast their message.
 */
class DeleteFactorCallback extends ApiCallback<ResultModel> {
    final ShopMainReportFragment fragment;

    DeleteFactorCallback(ShopMainReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
        final ResultModel res = response.body();
        if (res == null || !res.isResult()) {
            return;
        }
        fragment.loadTodayFactors();
    }

    @Override
    public void onError(ApiCall<ResultModel> call, Throwable t) {
        Toast.makeText(fragment.shopActivity, t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
