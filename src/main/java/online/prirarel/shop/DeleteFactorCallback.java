package online.prirarel.shop;

import android.widget.Toast;

import app.api.ApiCallback;
import network.ApiCall;
import network.ApiResponse;

import online.cyvevan.general.ResultModel;

/**
 * After a delete request, reloads the owning list (the report fragment's day list or the return
 * list), but only when the server reports success. A null body or a false result shows nothing;
 * errors of the report fragment toast their message.
 */
class DeleteFactorCallback extends ApiCallback<ResultModel> {
    final ShopMainReportFragment fragment;
    private final ShopReturnFactorListActivity activity;

    DeleteFactorCallback(ShopMainReportFragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    DeleteFactorCallback(ShopReturnFactorListActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
        final ResultModel res = response.body();
        if (res == null || !res.isResult()) {
            return;
        }
        if (fragment != null) {
            fragment.loadTodayFactors();
        } else {
            activity.loadFactors();
        }
    }

    @Override
    public void onError(ApiCall<ResultModel> call, Throwable t) {
        if (fragment == null) {
            return;
        }
        Toast.makeText(fragment.shopActivity, t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
