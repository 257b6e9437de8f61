/*
 * Shows the shop's product price list and lets the user search it, edit one price or run a group
 * change, then saves the whole list. Loading is chained: customer prices are fetched first, then
 * the price list, so the adapter always receives both. Each row gets a 1-based code that matches
 * edited rows back into the list. The group screen's RESULT_OK triggers a full reload.
 */
package online.prirarel.shop;

import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContracts;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import app.shop.adapter.PriceListAdapter;
import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.ShopApi;
import app.settings.model.EnumLookup;
import app.binding.ShopPriceListBinding;
import app.util.ReflectionUtils;

import retrofit2.Call;
import online.ellalix.RtlGridLayoutManager;
import online.velvanex.SavePriceListModel;
import online.cyvevan.shop.CustomerPriceListReqModel;
import online.cyvevan.shop.CustomerPriceModel;
import online.cyvevan.shop.PriceListReqModel;
import online.cyvevan.shop.PriceModel;
import online.cyvevan.shop.PriceViewModel;
import network.ApiCall;
import network.ApiResponse;

public class ShopPriceListActivity extends ShopPriceListBaseActivity {
    ShopApi priceService;
    GeneralApi customerPriceService;

    private ShopPriceListBinding binding;
    /**
     * The full list from the server. Edits replace rows in this list, and saving sends it.
     */
    private List<PriceViewModel> priceViews;
    private List<CustomerPriceModel> customerPrices;
    private PriceListAdapter adapter;
    private ActivityResultLauncher<Intent> groupLauncher;
    private ActivityResultLauncher<Intent> editLauncher;

    private void filterList(String text) {
        List<PriceViewModel> filterList = new ArrayList<>();
        // Matching is a case-sensitive substring test on name or product id. Empty text shows the
        // full list itself, not a copy.
        if (!text.isEmpty()) {
            for (PriceViewModel item : priceViews) {
                if (item.getProductName().contains(text) || item.getProductId().contains(text)) {
                    filterList.add(item);
                }
            }
        } else {
            filterList = priceViews;
        }

        // An empty match swaps the list for the NoItem error view. Otherwise the error is hidden
        // and a new adapter is built.
        if (filterList.isEmpty()) {
            showErrorDialog(EnumLookup.SyncStatus.NoItem, binding.bodyLayout, null);
        } else {
            hideError(binding.bodyLayout);
            showList(filterList);
        }
    }

    private void showList(List<PriceViewModel> priceViews) {
        // Each call builds a new adapter, so the adapter field always refers to the list shown
        // last, filtered or not.
        adapter = new PriceListAdapter(priceViews, customerPrices, this::onPriceClick);
        binding.priceListRecycler.setLayoutManager(new RtlGridLayoutManager(this, 1));
        binding.priceListRecycler.setNestedScrollingEnabled(true);
        binding.priceListRecycler.setAdapter(adapter);
    }


    private void registerLaunchers() {
        // Both launchers are registered from onCreate, because registerForActivityResult must be
        // called before the activity starts.
        groupLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onGroupResult);
        editLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onEditResult);
    }

    private void loadCustomerPrices() {
        CustomerPriceListReqModel req = new CustomerPriceListReqModel();
        customerPriceService.getCustomerPrices(req).enqueue(new ApiCallback<List<CustomerPriceModel>>(this) {
            @Override
            public void onError(Call<List<CustomerPriceModel>> call, Throwable t) {

            }

            @Override
            public void onResponse(ApiCall<List<CustomerPriceModel>> call, ApiResponse<List<CustomerPriceModel>> response) {
                customerPrices = response.body();
                // The price list loads only after customer prices arrive, since showList hands
                // both to the adapter.
                loadPriceList();
            }
        });
    }

    private void loadPriceList() {
        PriceListReqModel req = new PriceListReqModel();
        priceService.getPriceList(req).enqueue(new ApiCallback<List<PriceViewModel>>(this) {
            @Override
            public void onError(Call<List<PriceViewModel>> call, Throwable t) {

            }

            @Override
            public void onResponse(ApiCall<List<PriceViewModel>> call, ApiResponse<List<PriceViewModel>> response) {
                priceViews = response.body();
                // Example: three rows get codes 1, 2 and 3, and onEditResult relies on these codes
                // to find the row to replace.
                for (int i = 0; i < priceViews.size(); i++) {
                    priceViews.get(i).setCode(i + 1);
                }
                showList(priceViews);
            }
        });
    }

    private void setListeners() {
        binding.backImage.setOnClickListener(this::onBackClick);
        binding.searchImage.setOnClickListener(this::onSearchOpen);
        binding.searchLayout.setStartIconOnClickListener(this::onSearchClose);
        binding.helpImage.setOnClickListener(this::onHelpClick);
        binding.searchEdit.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterList(s.toString());
            }
        });
        binding.copyGroupImage.setOnClickListener(this::onGroupEditClick);
        binding.saveText.setOnClickListener(this::onSaveClick);
    }

    private void onPriceClick(Object model) {
        PriceViewModel item = (PriceViewModel) model;
        Intent intent = new Intent(this, ShopPriceListEdtActivity.class);
        intent.putExtra("PRICE_VIEW_MODEL", item);
        // The cast needs the list from the server to be Serializable so it can go into the intent.
        intent.putExtra("CUSTOMER_PRICE_MODEL_LIST", (Serializable) customerPrices);
        editLauncher.launch(intent);

    }

    private void onGroupResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            // A cancelled or failed group change leaves the list as it is, while RESULT_OK reloads
            // both lists from the server.
            loadCustomerPrices();
        }
    }

    private void onEditResult(ActivityResult result) {
        // A result without data changes nothing in the list, but the adapter is still refreshed.
        if (result.getData() != null) {
            PriceViewModel pvm = (PriceViewModel) result.getData().getSerializableExtra("PRICE_VIEW_MODEL");
            for (int i = 0; i < priceViews.size(); i++) {
                // Replaces the first row with the returned code, then stops.
                if (priceViews.get(i).getCode() == pvm.getCode()) {
                    priceViews.set(i, pvm);
                    break;
                }
            }


        }
        adapter.notifyDataSetChanged();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSearchOpen(View v) {
        // Swaps toolbars only, and filtering starts with the first text change in the search
        // field.
        binding.normalToolbar.setVisibility(View.GONE);
        binding.searchToolbar.setVisibility(View.VISIBLE);
    }

    private void onSearchClose(View v) {
        binding.normalToolbar.setVisibility(View.VISIBLE);
        binding.searchToolbar.setVisibility(View.GONE);
        // Clearing the filter restores the full list.
        filterList("");
    }

    private void onHelpClick(View v) {
        getHelpList();
    }

    private void onGroupEditClick(View v) {
        Intent intent = new Intent(this, ShopPriceEdtGrpActivity.class);
        groupLauncher.launch(intent);
    }

    private void onSaveClick(View v) {
        // The whole list is converted and sent, whatever filter is showing. SaveResultCallback
        // closes the screen on success.
        List<PriceModel> priceList = ReflectionUtils.getInstance().convertList(priceViews, PriceModel.class);
        SavePriceListModel saveReqModel = new SavePriceListModel();
        saveReqModel.setPriceList(priceList);
        priceService.savePriceList(saveReqModel).enqueue(new SaveResultCallback(this, this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopPriceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        registerLaunchers();
        setListeners();

        // Starts the chained load of customer prices and then the price list.
        loadCustomerPrices();

    }
}
