package online.prirarel.treasury.trsarticle;

import android.app.Activity;

import api.ApiCallback;

import gg.b_2;
import gg.x_2;

import online.cyvevan.general.ResultModel;

/**
 * Handles the document delete. Neither the response nor the error updates the screen.
 */
class DeleteDocumentCallback extends ApiCallback<ResultModel> {
    final TreasuryTrsArticleDetailsFragment fragment;

    DeleteDocumentCallback(TreasuryTrsArticleDetailsFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onError(b_2<ResultModel> call, Throwable t) {
    }

    @Override
    public void onResponse(b_2<ResultModel> call, x_2<ResultModel> response) {
        ResultModel model = response.a();
    }
}
