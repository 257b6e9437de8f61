/*
 * Creates or edits a local product group. If the intent carries extras, the screen is in update
 * mode: it binds the passed view model's products and disables the name field; otherwise it starts
 * from an empty view model. Choosing products launches ShopProductGroupAddProduct with the current
 * products and replaces them with the returned "products" list. Save checks the name and builds a
 * LocalProductGroupModel from the views, the logged-in user code and the codes of products flagged
 * "0". It then inserts or updates the group and finishes with RESULT_OK when the server reports
 * success.
 */
package online.prirarel.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import app.shop.adapter.LocalProductGroupAdapter;
import app.api.ApiCallback;
import app.api.ShopApi;
import app.binding.ShopProductGroupingDefinitionBinding;
import network.ApiCall;
import network.ApiResponse;
import online.ellalix.RtlGridLayoutManager;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.ItemModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.shop.LocalProductGroupModel;
import online.cyvevan.shop.LocalProductGroupViewModel;

public class ShopProductGroupingDefinition extends ShopProductGroupingBaseActivity {
    private ShopProductGroupingDefinitionBinding binding;
    @Inject
    ShopApi api;
    private androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher;
    private boolean updateMode;
    private LocalProductGroupViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopProductGroupingDefinitionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The launcher is registered in onCreate because the activity result API requires
        // registration before the activity is started. setListeners comes after loadArguments
        // because it reads updateMode to enable or disable the name field.
        registerProductsLauncher();
        setTag();
        loadArguments();
        setListeners();


    }

    private void bindGroup(LocalProductGroupViewModel model) {
        // Resets every product's flag to "0" before binding, so a "1" set on the picker screen is
        // cleared here.
        model.getProducts().forEach(this::resetInfo);
        LocalProductGroupAdapter adapter = new LocalProductGroupAdapter(model.getProducts(), this::onItemClicked);
        binding.productRecycler.setLayoutManager(new RtlGridLayoutManager(this, 1));
        binding.productRecycler.setAdapter(adapter);
        setModelToView(model);
    }

    private void registerProductsLauncher() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onProductsResult);
    }

    private static boolean isUnselected(ItemModel item) {
        // Reads the first info entry as text; "0" means the row has not been toggled on this
        // screen.
        return item.getInfo().get(0).toString().equals("0");
    }

    //region functions
    private LocalProductGroupModel buildGroupModel() {
        List<Long> productCodes = new ArrayList<>();
        // Collects codes only for products whose flag is "0", meaning rows not tapped since they
        // were last bound. Example: with three products and one tapped once, two codes are sent.
        // The remaining fields come from the views through setViewToModel.
        viewModel.getProducts().stream().filter(ShopProductGroupingDefinition::isUnselected).forEach(
                item -> addCode(productCodes, item)
        );
        LocalProductGroupModel model = (LocalProductGroupModel) setViewToModel(LocalProductGroupModel.class);
        model.setProducts(productCodes);
        model.setUserCode(StaticManagerCloud.loginInfoModel.getUserCode());
        return model;
    }

    private static void addCode(List<Long> productCodes, ItemModel item) {
        productCodes.add(item.getCode());
    }

    private void setListeners() {
        binding.nameLayout.setEnabled(!updateMode);
        binding.closeImage.setOnClickListener(this::onCloseClicked);
        binding.helpImage.setOnClickListener(this::onHelpClicked);
        binding.saveText.setOnClickListener(this::onSaveClicked);
        binding.addProductLayout.setOnClickListener(this::onSelectProducts);
    }

    private void resetInfo(ItemModel item) {
        item.setInfo(Arrays.asList("0"));
    }

    private void onItemClicked(Object item) {
        toggleInfo((ItemModel) item);

    }

    private void onProductsResult(ActivityResult result) {

        // Only an OK result with data changes anything, and the returned list replaces the view
        // model's products rather than merging with them.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            List<ItemModel> items = (List<ItemModel>) result.getData().getSerializableExtra("products");
            viewModel.setProducts(items);
            bindGroup(viewModel);
            updateEmptyState(viewModel);
        }
    }

    private void onCloseClicked(View view) {
        closeActivity();
    }

    private void onHelpClicked(View view) {
        getHelpList();
    }

    private void onSaveClicked(View view) {
        // Nothing is sent unless checkField accepts the name field. updateMode, fixed in
        // loadArguments, then picks update or insert.
        if(checkField(binding.nameEdit,null)){
            if (updateMode){
                updateExistingGroup();
            }
            else {
                saveNewGroup();
            }
        }
    }

    private void onSelectProducts(View view) {
        Intent intent = new Intent(this, ShopProductGroupAddProduct.class);
        intent.putExtra("selectedProducts", (Serializable) viewModel.getProducts());
        resultLauncher.launch(intent);
    }

    private void loadArguments() {
        // Any extras at all switch on update mode, and the view model is then read from
        // "LOCAL_PRODUCT_GROUP".
        if (getIntent().getExtras() != null) {
            viewModel = (LocalProductGroupViewModel) getIntent().getExtras().getSerializable("LOCAL_PRODUCT_GROUP");
            updateMode = true;
            bindGroup(viewModel);
        } else {
            updateMode = false;
            viewModel = new LocalProductGroupViewModel();

        }
        updateEmptyState(viewModel);

    }

    private void toggleInfo(ItemModel item) {
        if (item.getInfo().get(0).toString().equals("0")) {
            item.getInfo().set(0, "1");
        } else {
            item.getInfo().set(0, "0");
        }
    }

    private void saveNewGroup() {
        LocalProductGroupModel model = buildGroupModel();
        api.insertLocalProductGroup(model).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onError(ApiCall<ResultModel> call, Throwable t) {

            }

            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                // Finishes only when the body reports success; otherwise the screen stays open.
                if (response.getBody().isResult()) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    private void updateEmptyState(LocalProductGroupViewModel viewModel) {
        // With zero products, the empty image and the add hint replace the list.
        if (viewModel.getProducts().size() ==0 ){
            binding.productRecycler.setVisibility(View.GONE);
            binding.notFoundImage.setVisibility(View.VISIBLE);
            binding.addDescLayout.setVisibility(View.VISIBLE);
        }
        else{
            binding.productRecycler.setVisibility(View.VISIBLE);
            binding.notFoundImage.setVisibility(View.GONE);
            binding.addDescLayout.setVisibility(View.GONE);
        }
    }

    private void updateExistingGroup() {
        LocalProductGroupModel model = buildGroupModel();
        api.updateLocalProductGroup(model).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onError(ApiCall<ResultModel> call, Throwable t) {

            }

            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                if(response.getBody().isResult()){
                    Intent intent = new Intent();
                    // "update_mode" is sent back as true, since only update mode reaches this
                    // method.
                    intent.putExtra("update_mode", updateMode);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    @Keep
    private void setTag() {
        setViewModelText(binding.nameEdit, "GroupName");
    }
 //endregion
}
