/*
 * Handles the reply to a delete request started from a TreasuryShowPosDetail screen. On an error
 * it shows the error message as a long toast. Any response sets RESULT_OK on the screen and
 * finishes it.
 */
package online.prirarel.treasury;

import android.app.Activity;
import android.widget.Toast;

import app.api.ApiCallback;
import online.cyvevan.general.ResultModel;
import retrofit2.Call;
import retrofit2.Response;

class DeletePosCallback extends ApiCallback<ResultModel> {

    final TreasuryShowPosDetail detail ;

    DeletePosCallback(TreasuryShowPosDetail detail , Activity activity){
        super(activity);
        this.detail = detail ;
    }

    @Override
    public void onError(Call<ResultModel> call, Throwable error) {
        Toast.makeText(detail,error.getMessage(),Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
        detail.setResult(Activity.RESULT_OK);
        detail.finish();
    }
}
