/*
 * Shows the TafsiliModel list returned by the server as a searchable FullModuleListFragment over
 * TreasuryCashDeskSaveActivity, whose onDetailedClicked enqueues this callback on getTafsilList.
 */
package online.prirarel.treasury;

import retrofit2.Call;

import android.app.Activity;
import android.view.View;

import com.cyridex.shop.R;
import com.example.fullmodulelist.FullModuleListFragment;

import java.util.List;

import app.api.ApiCallback;
import online.cyvevan.general.TafsiliModel;
import network.ApiCall;
import network.ApiResponse;

class TafsiliListCallback extends ApiCallback<List<TafsiliModel>> {
    final TreasuryCashDeskSaveActivity activity;
    final View view;

    /**
     * The typed activity supplies strings and the fragment manager, and the plain Activity goes to
     * ApiCallback's constructor; the cash desk screen passes itself for both.
     */
    TafsiliListCallback(TreasuryCashDeskSaveActivity activity, Activity act, View view) {
        super(act);
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onResponse(ApiCall<List<TafsiliModel>> call, ApiResponse<List<TafsiliModel>> response) {
        List<TafsiliModel> body = response.body();
        FullModuleListFragment<TafsiliModel> listFragment = new FullModuleListFragment<>(body);
        // The list is subtitled with R.string.chest_detailed, anchored to the tapped dropdown and
        // registered in the fragment manager under this class's name.
        listFragment
                .setSubtitle(activity.getString(R.string.chest_detailed))
                .setAnchorView(view)
                .setShowSearch(true)
                .setSearchEnabled(true)
                .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    @Override
    public void onError(Call<List<TafsiliModel>> call, Throwable t) {

    }
}
