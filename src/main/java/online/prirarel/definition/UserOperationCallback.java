/*
 * Reports the result of a user operation that returns a ResultModel as a short toast on the user
 * detail screen. A failed call shows its error message, a refused result shows the server's error
 * text, and success shows the generic success string.
 */
package online.prirarel.definition;

import android.app.Activity;
import android.widget.Toast;

import app.api.ApiCallback;

import com.cyridex.shop.R;

import network.ApiCall;
import network.ApiResponse;

import online.cyvevan.general.ResultModel;

class UserOperationCallback extends ApiCallback<ResultModel> {

    /**
     * Used for toasts and string lookups, while the base class receives the separate caller
     * activity.
     */
    final DefinitionUserShowActivity activity;

    UserOperationCallback(DefinitionUserShowActivity activity, Activity callerActivity) {
        super(callerActivity);
        this.activity = activity;
    }

    @Override
    public void onError(ApiCall<ResultModel> call, Throwable error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
        ResultModel result = response.body();
        if (result.isResult()) {
            Toast.makeText(activity, activity.getString(R.string.operation_successful), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, result.getErrorMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
