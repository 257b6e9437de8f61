/*
 * Shows the users list returned by the server as a searchable FullModuleListFragment over
 * TreasuryCashDeskSaveActivity, whose onUsersClicked enqueues this callback on getShobehUsers.
 */
package online.prirarel.treasury;

import retrofit2.Call;

import android.app.Activity;
import android.view.View;

import com.cyridex.shop.R;
import com.example.fullmodulelist.FullModuleListFragment;

import java.util.List;

import app.api.ApiCallback;
import online.cyvevan.ComboItem;
import network.ApiCall;
import network.ApiResponse;

class UsersListCallback extends ApiCallback<List<ComboItem>> {
    final TreasuryCashDeskSaveActivity activity;
    final View view;

    /**
     * The typed activity supplies the subtitle string and the fragment manager, and the plain
     * Activity goes to ApiCallback's constructor; the cash desk screen passes itself for both.
     */
    UsersListCallback(TreasuryCashDeskSaveActivity activity, Activity act, View view) {
        super(act);
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onResponse(ApiCall<List<ComboItem>> call, ApiResponse<List<ComboItem>> response) {
        List<ComboItem> body = response.body();
        FullModuleListFragment<ComboItem> listFragment = new FullModuleListFragment<>(body);
        // The list is subtitled with R.string.choose_users, anchored to the tapped users title and
        // registered in the fragment manager under this class's name.
        listFragment
                .setSubtitle(activity.getString(R.string.choose_users))
                .setAnchorView(view)
                .setShowSearch(true)
                .setSearchEnabled(true)
                .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    @Override
    public void onError(Call<List<ComboItem>> call, Throwable t) {

    }
}
