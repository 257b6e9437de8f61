/*
 * Handles the reply to the document delete request that TreasuryTrsArticleDetailsFragment enqueues
 * in deleteDocument. The fragment creates it with itself and its activity: the activity goes to
 * the ApiCallback base, and the fragment is kept in a field.
 */
package online.prirarel.treasury.trsarticle;

import android.app.Activity;

import app.api.ApiCallback;

import retrofit2.Call;
import online.cyvevan.general.ResultModel;
import network.ApiCall;
import network.ApiResponse;

class DeleteDocumentCallback extends ApiCallback<ResultModel> {
    final TreasuryTrsArticleDetailsFragment fragment;

    DeleteDocumentCallback(TreasuryTrsArticleDetailsFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onError(Call<ResultModel> call, Throwable t) {
    }

    @Override
    public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
        ResultModel model = response.body();
    }
}
