/*
 * Handles the reply to the sale document list request sent from the restore selection screen, and
 * picks the next step from it. A non-empty list means sale documents already exist, so the user is
 * offered a factory reset. An empty list leads to a confirmation that lists the chosen items and
 * then opens restore progress. Both outcomes call back into the screen that created this callback.
 */
package online.prirarel.setting;

import android.app.Activity;
import android.content.DialogInterface;

import app.api.ApiCallback;
import com.cyridex.shop.R;

import network.ApiCall;
import network.ApiResponse;

import java.util.List;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.shop.SaleDocumentDetailModel;
import dialog.AlertDialogBuilder;

class SaleFactorLoadCallback extends ApiCallback<List<SaleDocumentDetailModel>> {

    /**
     * Screen that queued the request; its strings, selection builder and navigation methods serve
     * every dialog and action here.
     */
    final SettingRestoreChooseActivity chooseActivity;

    SaleFactorLoadCallback(SettingRestoreChooseActivity activity, Activity context) {
        super(context);
        chooseActivity = activity;
    }

    @Override
    public void onResponse(ApiCall<List<SaleDocumentDetailModel>> call, ApiResponse<List<SaleDocumentDetailModel>> response) {
        // Example: a body of three documents takes the reset path, and an empty body takes the
        // restore path.
        if (response.body().size() > 0) {
            // The current selection is stored in the shared static field before the reset dialog
            // opens.
            StaticManagerCloud.selectedRestore = chooseActivity.buildSelectedModel();
            new AlertDialogBuilder(chooseActivity)
                    .setTitle(R.string.delete_title)
                    .setMessage(chooseActivity.getString(R.string.delete_data))
                    .setPositiveButton(chooseActivity.getString(R.string.delete_continue), this::onResetConfirmed)
                    .setNegativeButton(chooseActivity.getString(R.string.cancel), null)
                    .show();
        } else {
            // The message is the delete prompt, a space, the item prompt, a space, and then the
            // newline-separated names from buildDeleteSummary.
            String title = chooseActivity.getString(R.string.delete_data) + chooseActivity.getString(R.string.space) + chooseActivity.getString(R.string.delete_this_item) + chooseActivity.getString(R.string.space) + chooseActivity.buildDeleteSummary();
            new AlertDialogBuilder(chooseActivity)
                    .setTitle(R.string.delete_title)
                    .setMessage(title)
                    .setPositiveButton(chooseActivity.getString(R.string.continues), this::onRestoreConfirmed)
                    .setNegativeButton(chooseActivity.getString(R.string.cancel), null)
                    .show();
        }
    }

    private void onResetConfirmed(DialogInterface dialog, int which) {
        chooseActivity.openResetFactory();
    }

    private void onRestoreConfirmed(DialogInterface dialog, int which) {
        chooseActivity.openRestoreProgress();
    }

    @Override
    public void onError(ApiCall<List<SaleDocumentDetailModel>> call, Throwable throwable) {

    }
}
