/*
 * Screen that collects a product's opening inventory: store, unit, amount and price. The unit
 * choices arrive in the intent, while stores are fetched from the server each time the store field
 * is tapped. Picking a store or a unit writes its name into the field's text and its code into the
 * field's tag. Save requires store and amount, converts the registered fields into a
 * ProductFirstInventoryModel and returns it to the caller as productInventory with RESULT_OK,
 * without calling the server.
 */
package online.prirarel.store;

import retrofit2.Call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.api.ApiCallback;
import app.api.ShopApi;
import app.binding.ProductDetailBinding;
import app.shop.ThousandsTextWatcher;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.List;

import online.cyvevan.shop.GetStoreParamModel;
import online.cyvevan.shop.ProductFirstInventoryModel;
import online.cyvevan.shop.StoreModel;
import online.cyvevan.shop.UnitModel;
import network.ApiCall;
import network.ApiResponse;

public class StoreProductDetail extends HiltStoreProductDetailActivity {
    ShopApi service;
    /**
     * Replaced in onCreate by the list from the intent, before any picker can show it.
     */
    private List<UnitModel> unitList = new ArrayList<>();
    private ProductDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProductDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getExtras() must be non-null or this line throws; the unchecked cast to a list of
        // UnitModel is not checked element by element.
        unitList = (List<UnitModel>) this.getIntent().getExtras().getSerializable("UnitModel");
        bindListeners();
        initTag();
    }

    /**
     * Shows the intent-supplied units in a searchable dialog anchored to the tapped field; a pick
     * goes to onUnitPicked.
     */
    private void showUnitPicker(View view) {
        String title = this.getString(R.string.product_unit);
        FullModuleListFragment<UnitModel> listDialog = new FullModuleListFragment<>(unitList);
        listDialog.setSubtitle(title)
                .setAnchorView(view)
                .setSearchEnabled(true)
                .setShowSearch(true)
                .setMenuListener(x -> onUnitPicked(x))
                .show(getSupportFragmentManager(), getClass().getName());
    }

    private void loadStorePicker() {
        StoreModel storeModel = new StoreModel();
        storeModel.setSort("Name");
        GetStoreParamModel paramModel = new GetStoreParamModel();
        // The request sends page number 1 and credit type 0.
        paramModel.setPageNo(1);
        paramModel.setCreditType(0);
        service.getStoreList(paramModel).enqueue(new ApiCallback<List<StoreModel>>(this) {
            @Override
            public void onResponse(ApiCall<List<StoreModel>> apiCall, ApiResponse<List<StoreModel>> apiResponse) {
                List<StoreModel> models = apiResponse.body();
                // Anchored to the store field with its action button disabled; a pick goes to
                // onStoreSelected.
                new FullModuleListFragment(models)
                        .setActionButtonEnabled(false)
                        .setAnchorView(binding.storeNameInput)
                        .setSearchEnabled(true)
                        .setShowSearch(true)
                        .setMenuListener(x -> onStoreSelected(x))
                        .show(StoreProductDetail.this.getSupportFragmentManager(), this.getClass().getName());
            }

            private void onStoreSelected(Object obj) {
                StoreModel storeModel = (StoreModel) obj;
                binding.storeNameInput.setText(storeModel.getName());
                // The code is stored in the tag as a Long, and initTag registers that tag as
                // StoreCode.
                binding.storeNameInput.setTag(Long.valueOf(storeModel.getCode()));
            }

            @Override
            public void onError(Call<List<StoreModel>> apiCall, Throwable throwable) {
            }
        });
    }

    private void bindListeners() {
        binding.priceInput.addTextChangedListener(new ThousandsTextWatcher(binding.priceInput));
        binding.backButton.setOnClickListener(v -> onCloseClicked(v));
        binding.helpButton.setOnClickListener(v -> onHelpClicked(v));
        binding.storeNameInput.setOnClickListener(v -> onStorePickerClicked(v));
        binding.unitNameInput.setOnClickListener(v -> showUnitPicker(v));
        binding.saveButton.setOnClickListener(v -> onSaveClicked(v));
    }

    private void onUnitPicked(Object obj) {
        UnitModel unitModel = (UnitModel) obj;
        binding.unitNameInput.setText(unitModel.getName());
        // Same pattern as the store field: the name goes into the text, and the code goes into the
        // tag as a Long, registered as UnitCode.
        binding.unitNameInput.setTag(Long.valueOf(unitModel.getCode()));
    }

    private void onHelpClicked(View view) {
        this.getHelpList();
    }

    private void onCloseClicked(View view) {
        this.closeActivity();
    }

    private void onStorePickerClicked(View view) {
        loadStorePicker();
    }

    private void onSaveClicked(View view) {
        // Only store name and amount are required; unit and price may be left empty.
        List<EditText> mustFill = new ArrayList<EditText>();
        mustFill.add(binding.storeNameInput);
        mustFill.add(binding.inventoryInput);
        if (checkField(mustFill, null)) {
            // The model is built from the fields registered in initTag and passed back to the
            // caller, not sent to the server.
            ProductFirstInventoryModel model = (ProductFirstInventoryModel) this.setViewToModel(ProductFirstInventoryModel.class);
            Intent intent = new Intent();
            intent.putExtra("productInventory", model);
            this.setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * The store and unit fields each register two properties, their text as the name and their tag
     * as the code.
     */
    private void initTag() {
        setViewModelText(binding.inventoryInput, "Amount");
        setViewModelText(binding.priceInput, "Price");
        setViewModelTag(binding.storeNameInput, "StoreCode");
        setViewModelText(binding.storeNameInput, "StoreName");
        setViewModelTag(binding.unitNameInput, "UnitCode");
        setViewModelText(binding.unitNameInput, "UnitName");
    }

}
