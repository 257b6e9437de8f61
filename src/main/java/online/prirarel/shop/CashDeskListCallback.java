/*
 * Receives the cash-desk list from the treasury API and shows it in a searchable
 * FullModuleListFragment anchored to the activity's treasury box input; errors are ignored.
 */
package online.prirarel.shop;

import android.app.Activity;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;

import app.api.ApiCallback;
import network.ApiCall;
import network.ApiResponse;

import java.util.List;

import online.cyvevan.treasury.CashDeskModel;

class CashDeskListCallback extends ApiCallback<List<CashDeskModel>> {

    /**
     * Holds the activity so the response can reach its resources, fragment manager and
     * treasuryBoxInput.
     */
    final ShopCashDeskCloseActivity shopActivity;

    CashDeskListCallback(ShopCashDeskCloseActivity activity, Activity context) {
        super(context);
        this.shopActivity = activity;
    }

    @Override
    public void onResponse(ApiCall<List<CashDeskModel>> call, ApiResponse<List<CashDeskModel>> response) {
        // The body goes to the list as returned; the fragment is tagged with this class's name.
        List<CashDeskModel> data = response.body();
        // Show the treasury box picker anchored to the treasury input
        new FullModuleListFragment<>(data)
                .setSubtitle(shopActivity.getResources().getString(R.string.select_treasury_box))
                .setAnchorView(shopActivity.treasuryBoxInput).setShowSearch(true).setSearchEnabled(true)
                .show(shopActivity.getSupportFragmentManager(), this.getClass().getName());

    }

    @Override
    public void onError(ApiCall<List<CashDeskModel>> call, Throwable t) {
    }
}
