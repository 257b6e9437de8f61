/*
 * Store menu screen that opens the product group and product lists and manages product units in a
 * searchable list dialog. Unit rows come from the server sorted by code. In the dialog, the action
 * button adds a unit, tapping a row edits it, and the option menu offers edit or delete. Unit
 * editing runs through an activity-result launcher. A RESULT_OK from the editor and a successful
 * delete both reload the list, which builds and shows a fresh dialog. The group and product list
 * entries are shown only when the user holds the matching permission.
 */
package online.prirarel.store;

import androidx.activity.result.contract.ActivityResultContracts;

import retrofit2.Call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import app.api.ApiCallback;
import app.api.ShopApi;
import app.binding.ActivityStoreMainBinding;
import app.settings.model.EnumLookup;
import app.util.ReflectionUtils;

import com.example.fullmodulelist.FullModuleItemListModel;
import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.List;

import online.db.ItemFactory;
import online.cyvevan.general.CodeModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.shop.UnitModel;
import network.ApiCall;
import network.ApiResponse;

public class StoreMainActivity extends HiltStoreMainActivity {
    ShopApi service;
    /**
     * Replaced by a newly built dialog on each loadUnitList response.
     */
    private FullModuleListFragment listDialog;
    /**
     * Launches StoreAddProductUnit for both add and edit; an OK result triggers a reload.
     */
    private ActivityResultLauncher<Intent> unitLauncher;
    private ActivityStoreMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivityStoreMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration happens in onCreate because AndroidX requires result launchers to be
        // registered before the activity is started; registering later throws an
        // IllegalStateException.
        registerResultLauncher();
        bindClickListeners();
        updateMenuVisibility();
    }

    private void registerResultLauncher() {
        unitLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onUnitResult(result));
    }

    private void deleteUnit(UnitModel item) {
        // The delete request carries only the unit's code.
        CodeModel codeModel=new CodeModel(item.getCode());
        service.deleteUnit(codeModel).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onResponse(ApiCall<ResultModel> apiCall, ApiResponse<ResultModel> apiResponse) {
                // On a false result nothing is shown and the list is not reloaded.
                if (apiResponse.body().isResult()) {
                    StoreMainActivity.this.loadUnitList();
                }
            }

            @Override
            public void onError(Call<ResultModel> apiCall, Throwable throwable) {
                Toast.makeText(StoreMainActivity.this, throwable.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void bindClickListeners() {
        binding.helpImage.setOnClickListener(v -> onHelpClicked(v));
        binding.productGroupLayout.setOnClickListener(v -> openProductGroups(v));
        binding.productListLayout.setOnClickListener(v -> openProducts(v));
        // Unlike the other rows, the unit row opens a server-loaded dialog instead of a new
        // activity.
        binding.productUnitLayout.setOnClickListener(v -> onUnitsClicked(v));
        binding.backImage.setOnClickListener(v -> onCloseClicked(v));
    }

    private void onUnitResult(ActivityResult result) {
        // Any other result, such as leaving the editor with back, leaves the list as it is.
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadUnitList();
        }
    }

    private void onHelpClicked(View view) {
        getHelpList();
    }

    private void openProductGroups(View view) {
        startActivity(new Intent(StoreMainActivity.this, StoreProductGrpList.class));
    }

    private void openProducts(View view) {
        startActivity(new Intent(StoreMainActivity.this, StoreProductList.class));
    }

    private void onUnitsClicked(View view) {
        loadUnitList();
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void loadUnitList() {
        // The filter asks for Code ordering and sends page number -1.
        FilterModel filterModel = new FilterModel();
        filterModel.setSort("Code");
        filterModel.setPageNo(-1);
        service.getUnitList(filterModel).enqueue(new ApiCallback<List<UnitModel>>(this) {
            @Override
            public void onResponse(ApiCall<List<UnitModel>> apiCall, ApiResponse<List<UnitModel>> apiResponse) {
                List<UnitModel> models = apiResponse.body();
                // The option order fixes the positions handleOption switches on: 0 is edit, 1 is
                // delete.
                List<String> optionList = new ArrayList<>();
                optionList.add(StoreMainActivity.this.getString(R.string.edit));
                optionList.add(StoreMainActivity.this.getString(R.string.delete));
                listDialog = new FullModuleListFragment<>(models);
                listDialog.setSubtitle(StoreMainActivity.this.getString(R.string.product_unit))
                        .setActionListener(() -> addUnit())
                        .setShowSearch(true)
                        .setMenuListener(x -> selectUnit(x))
                        .setOptionListener(optionList, (i, x) -> handleOption(i, x));
                listDialog.show(StoreMainActivity.this.getSupportFragmentManager(), "StoreMainActivity");
            }

            // A plain intent without extras opens the editor in create mode.
            private void addUnit() {
                Intent intent = new Intent(StoreMainActivity.this, StoreAddProductUnit.class);
                unitLauncher.launch(intent);
            }

            private void selectUnit(Object obj) {
                UnitModel unitModel = (UnitModel) obj;
                openUnitEditor(unitModel);
            }

            private void handleOption(int position, FullModuleItemListModel itemModel) {
                // Option rows arrive as FullModuleItemListModel and are converted to UnitModel
                // before use.
                UnitModel item = ReflectionUtils.getInstance().convertObject(itemModel, UnitModel.class);
                switch (position) {
                    case 0:
                        openUnitEditor(item);
                        break;
                    case 1:
                        deleteUnit(item);
                }
            }

            @Override
            public void onError(Call<List<UnitModel>> apiCall, Throwable throwable) {
            }

        });
    }

    /**
     * Passing the unit under Unit puts StoreAddProductUnit into edit mode.
     */
    private void openUnitEditor(UnitModel model) {
        Intent intent = new Intent(StoreMainActivity.this, StoreAddProductUnit.class);
        intent.putExtra("Unit", model);
        unitLauncher.launch(intent);
    }

    private void updateMenuVisibility() {
        // The unit row is not permission-checked and stays visible.
        boolean productGroupVisible = ItemFactory.getInstance().hasPermission(EnumLookup.MenuItem2.Store_Product_Group.getKey());
        binding.productGroupLayout.setVisibility(productGroupVisible ? View.VISIBLE : View.GONE);
        boolean productListVisible = ItemFactory.getInstance().hasPermission(EnumLookup.MenuItem2.Store_Product_Definition.getKey());
        binding.productListLayout.setVisibility(productListVisible ? View.VISIBLE : View.GONE);
    }
}
