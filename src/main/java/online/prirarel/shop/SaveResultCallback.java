/*
 * Handles the server reply to a price list save. A successful result shows the saved message and
 * closes the owning price list screen. A failed one shows the server's error text and leaves the
 * screen open for another try.
 */
package online.prirarel.shop;

import android.app.Activity;
import android.widget.Toast;

import com.cyridex.shop.R;

import app.api.ApiCallback;

import retrofit2.Call;
import online.cyvevan.general.ResultModel;
import network.ApiCall;
import network.ApiResponse;

class SaveResultCallback extends ApiCallback<ResultModel> {
    /**
     * The screen that shows the toasts and is closed on success.
     */
    final ShopPriceListActivity owner;

    SaveResultCallback(ShopPriceListActivity owner, Activity activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    public void onError(Call<ResultModel> call, Throwable t) {
    }

    @Override
    public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
        ResultModel result = response.body();
        if (result.isResult()) {
            Toast.makeText(this.owner, this.owner.getString(R.string.success_save), Toast.LENGTH_SHORT).show();
            this.owner.finish();
        } else {
            Toast.makeText(this.owner, result.getErrorMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
