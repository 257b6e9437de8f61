/*
 * Lets the user open a cash desk by picking a store, entering a price and an optional description,
 * then sending them to the shop service. After the call, the cached open/close info is reloaded.
 * The screen then uses the 'from' extra to decide whether to return RESULT_OK, start the factor
 * register screen or just close. Views are bound, wired and tagged in onCreate before the store
 * picker, the submit button or the result handlers can use them.
 */
package online.prirarel.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiCallback;
import app.api.ShopApi;
import app.shop.ThousandsTextWatcher;

import com.example.fullmodulelist.FullModuleListFragment;

import retrofit2.Call;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.ComboItem;
import online.cyvevan.general.ResultModel;
import online.cyvevan.shop.GetStoreParamModel;
import online.cyvevan.shop.OpenCashDeskModel;
import online.cyvevan.shop.PosOpenCloseInfoModel;
import online.cyvevan.shop.StoreModel;
import online.cyvevan.ui_state_models.shop.FactorRegisterUiStateModel;
import network.ApiCall;
import network.ApiResponse;

public class ShopOpenCashDeskActivity extends ShopOpenCashDeskBaseActivity {

    ShopApi shopService;
    private ScrollView mainScroll;
    private TextInputEditText storeCodeInput;
    private TextInputLayout storeLayout;
    private TextInputEditText priceInput;
    private TextInputLayout inventoryLayout;
    private TextInputEditText descriptionInput;
    private MaterialTextView submitText;
    private AppCompatImageView closeImage;
    private String fromScreen;

    /*
     * storeRequestCode is variable to keep return flag from inventory grid dialog
     * */
    private int storeRequestCode = 25487;

    /*
     * Load the store list and show it in a selection dialog
     */
    private void showStoreDialog(View view) {
        // Requests page 1 with credit type 0, and no other filter is set before the call.
        GetStoreParamModel storeModel = new GetStoreParamModel();
        storeModel.setPageNo(1);
        storeModel.setCreditType(0);

        shopService.getStoreList(storeModel).enqueue(new ApiCallback<List<StoreModel>>(this) {
            @Override
            public void onError(Call<List<StoreModel>> call, Throwable t) {

            }

            @Override
            public void onResponse(ApiCall<List<StoreModel>> call, ApiResponse<List<StoreModel>> response) {
                List<StoreModel> store = response.body();

                FullModuleListFragment<StoreModel> stores = new FullModuleListFragment<>(store);
                // The list opens anchored to the tapped store input, with search shown and
                // enabled. Inside this callback `this` is the anonymous ApiCallback, so the
                // fragment tag is that class's name rather than the activity's.
                stores.setSubtitle(getResources().getString(R.string.select_store))
                        .setAnchorView(view)
                        .setShowSearch(true)
                        .setSearchEnabled(true)

                        .show(getSupportFragmentManager(), this.getClass().getName());
            }
        });
    }

    /*
     * Set listeners for screen inputs and buttons
     */
    private void setListeners() {
        priceInput.addTextChangedListener(new ThousandsTextWatcher(priceInput));

        closeImage.setOnClickListener(this::onCloseClick);
        storeCodeInput.setOnClickListener(this::onStoreClick);
        submitText.setOnClickListener(this::onSubmitClick);
    }

    /*
     * bind layout view with instances
     */
    private void bindViews() {
        storeCodeInput = findViewById(R.id.StoreCode);
        storeLayout = findViewById(R.id.open_cash_desk_store_layout);
        priceInput = findViewById(R.id.Price);
        inventoryLayout = findViewById(R.id.open_cash_desk_inventory_layout);
        descriptionInput = findViewById(R.id.Description);
        submitText = findViewById(R.id.open_cashDesk_btnSubmit);
        closeImage = findViewById(R.id.open_cash_desk_close_img);
        mainScroll = findViewById(R.id.shop_open_cash_desk_main_scroll);
    }

    private boolean validateForm() {
        List<EditText> fieldList = new ArrayList<>();

        // Only store and price are required, so the description may stay empty.
        fieldList.add(storeCodeInput);
        fieldList.add(priceInput);

        return checkField(fieldList, mainScroll);
    }

    /*
     * Finish activity when close image clicked
     */
    private void onCloseClick(View view) {
        finish();
    }

    private void onStoreClick(View view) {
        showStoreDialog(view);
    }

    private void onSubmitClick(View view) {
        submitOpenCashDesk();
    }

    private void submitOpenCashDesk() {
        // Validation gates the call: when either required field fails, no request is made and the
        // screen stays open.
        if (validateForm()) {
            OpenCashDeskModel openCashDeskModel = (OpenCashDeskModel) setViewToModel(OpenCashDeskModel.class);
            shopService.openCashDesk(openCashDeskModel).enqueue(new ApiCallback<ResultModel>(this) {
                @Override
                public void onError(Call<ResultModel> call, Throwable t) {

                }

                @Override
                public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                    // The response body is not inspected here, and any response moves straight on
                    // to reloading the open/close info.
                    loadPosInfoAndFinish();
                }
            });
        }
    }

    private void readIntentExtras() {
        // The 'from' extra names the calling screen's class and is compared in
        // loadPosInfoAndFinish. The intent must carry extras, since getExtras() is dereferenced
        // directly.
        fromScreen = getIntent().getExtras().getString("from");
    }

    /**
     * After the cash desk is opened, reloads the pos open and close info model into the cache,
     * then returns a result or opens the factor register screen depending on the caller,
     * and finishes.
     */
    private void loadPosInfoAndFinish() {
        shopService.isOpenCashDesk().enqueue(new ApiCallback<PosOpenCloseInfoModel>(ShopOpenCashDeskActivity.this) {
            @Override
            public void onError(Call<PosOpenCloseInfoModel> call, Throwable t) {
                // A failed info reload still closes the screen, without setting a result or
                // opening another screen.
                finish();
            }

            @Override
            public void onResponse(ApiCall<PosOpenCloseInfoModel> call, ApiResponse<PosOpenCloseInfoModel> response) {

                // Replaces the shared cached copy before any next screen starts.
                StaticManagerCloud.posOpenCloseInfoModel = response.body();

                // Example: from ShopCashDeskDocFragment, only RESULT_OK is set. From
                // ShopMainReportFragment, a factor register screen starts with an empty ui state
                // model. Any other caller just closes. A null 'from' value throws here.
                if (!fromScreen.equals(ShopCashDeskDocFragment.class.getName())) {
                    if (fromScreen.equals(ShopMainReportFragment.class.getName())) {
                        Intent intent = new Intent(getApplicationContext(), ShopFactorRegisterActivity.class);
                        intent.putExtra("FACTOR_REGISTER_UI", new FactorRegisterUiStateModel());
                        startActivity(intent);
                    }
                } else {
                    ShopOpenCashDeskActivity.this.setResult(RESULT_OK);
                }
                finish();
            }
        });
    }

    private void setTag() {
        // The store input goes through setViewModelTag because its value lives in the view tag, as
        // the Long code set in onActivityResult. Price and description are registered by their
        // text.
        setViewModelTag(storeCodeInput, "StoreCode");
        setViewModelText(priceInput, "Price");
        setViewModelText(descriptionInput, "Description");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ComboItem result = (ComboItem) data.getSerializableExtra("ITEM");
        if (resultCode == RESULT_OK && requestCode == storeRequestCode) {

            // The name is for display, while the code, converted to Long, is kept in the tag.
            storeCodeInput.setText(result.getName());
            storeCodeInput.setTag(Long.valueOf(result.getCode()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // onCreate runs. bindViews must then precede setListeners and setTag, which use the bound
        // fields.
        setContentView(R.layout.online_activity_shop_open_cash_desk);
        super.onCreate(savedInstanceState);
        bindViews();
        setListeners();
        setTag();
        readIntentExtras();
    }
}
