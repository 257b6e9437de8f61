/*
 * Handles the reply to the server-list request started from RegisterLoginSettingActivity. A
 * non-null list is shown in a ListPickerDialog anchored to the selected-database view, and the
 * picked entry's code is written to the activity's session. The activity's wait indicator is
 * turned off on every path, so each branch must end with showWait(false).
 */
package online.prirarel.register;

import network.ApiCall;
import network.ApiResponse;

import app.api.ApiCallback;

import java.util.List;

import online.cyvevan.general.InitServerModel;

import dialog.ListPickerDialog;

class DatabaseListCallback extends ApiCallback<List<InitServerModel>> {

    final RegisterLoginSettingActivity settingActivity;

    DatabaseListCallback(RegisterLoginSettingActivity activity) {
        settingActivity = activity;
    }

    private void saveSelectedDatabase(Object obj) {
        // The picker hands back a plain Object, so this cast relies on the list items being the
        // InitServerModel entries from the response body.
        InitServerModel server = (InitServerModel) obj;
        settingActivity.session.setServerCode(server.getCode());
    }

    @Override
    public void onError(ApiCall<List<InitServerModel>> call, Throwable e) {
        e.printStackTrace();
        settingActivity.showWait(false);
    }

    @Override
    public void onResponse(ApiCall<List<InitServerModel>> call, ApiResponse<List<InitServerModel>> response) {
        if (response.getBody() == null) {
            settingActivity.showWait(false);
            return;
        }
        ListPickerDialog.builder().show(settingActivity
                , response.getBody()
                , settingActivity.binding.selectedLocalDatabase
                , "انتخاب پایگاه داده"
                , i -> saveSelectedDatabase(i));
        settingActivity.showWait(false);
    }
}
