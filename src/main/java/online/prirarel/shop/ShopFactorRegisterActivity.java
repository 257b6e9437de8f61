/*
 * Runs the screen where a user builds and registers a sale, buy or pre-factor document, and then
 * pays for it by cash, POS or settlement. onCreate registers the result launchers and the
 * ViewModel, binds fields to model property names, reads the mode flags from the intent, and then
 * either auto-fills a new form through parallel lookup calls or waits for the ViewModel to deliver
 * a document for copy, update or convert. The chosen products live in the shared
 * StaticManagerCloud lists, and the totals come from SaleDocumentActivity's static helpers. Each
 * payment path ends in submitFactor, which builds a SaleDocumentModel, inserts or updates it
 * through ShopApi, and opens the done screen.
 */
package online.prirarel.shop;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Keep;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.SettingsApi;
import app.api.ShopApi;
import app.api.TreasuryApi;
import app.binding.ShopFactorRegisterBinding;
import dialog.ListPickerDialog;
import app.settings.model.EnumLookup;
import app.shop.adapter2.ProductRegisterAdapter;
import app.util.ConvertUtils;
import app.util.ReflectionUtils;
import app.util.ErrorHandler;
import app.util.ViewUtils;
import app.util2.DatePickerHelper;
import app.util2.DefaultDate;

import online.ellalix.RtlGridLayoutManager;
import online.ixdavik.StaticManagerCloud;
import online.db.SaleDocumentActivity;
import online.cyvevan.ItemModel;
import online.cyvevan.general.CustomerModel;
import online.cyvevan.general.CustomerReq;
import online.cyvevan.general.FilterModel;
import online.cyvevan.shop.CustomerPriceListReqModel;
import online.cyvevan.shop.CustomerPriceModel;
import online.cyvevan.shop.DiscountListModel;
import online.cyvevan.shop.DiscountListReq;
import online.cyvevan.shop.DocumentTypeCodeModel;
import online.cyvevan.shop.FactorPaymentModel;
import online.cyvevan.shop.GetProductPricesWithStockParamModel;
import online.cyvevan.shop.GetStoreParamModel;
import online.cyvevan.shop.PaymentPartDetailModel;
import online.cyvevan.shop.ProductPriceModel;
import online.cyvevan.shop.SaleDocumentDetailModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.cyvevan.shop.ShopSaveResultModel;
import online.cyvevan.shop.ShoppingCenterModel;
import online.cyvevan.shop.ShoppingCenterReq;
import online.cyvevan.shop.StoreModel;
import online.cyvevan.shop.TrsDocumentArticleModel;
import online.cyvevan.treasury.CashDeskModel;
import online.cyvevan.ui_state_models.shop.FactorRegisterUiStateModel;
import online.cyvevan.ui_state_models.shop.ProductEditUiStateModel;
import online.cyvevan.v2.GetPermissionResponse;
import online.prirarel.definition.DefinitionCharacterEditActivity;
import online.prirarel.definition.DefinitionCustomerListActivity;
import online.dorreria.ShopReportFactorViewModel;

import retrofit2.Call;
import retrofit2.Response;

public class ShopFactorRegisterActivity extends ShopFactorRegisterBaseActivity {

    /**
     * Retrofit services for the lookups and saves: cash desks come from cashDeskApi; factor
     * numbers, stores, shopping centers, discounts and factor insert or update go through shopApi;
     * customers and customer price lists come from customerApi; edit permissions come from
     * permissionApi.
     */
    TreasuryApi cashDeskApi;
    ShopApi shopApi;
    GeneralApi customerApi;
    SettingsApi permissionApi;

    private ShopFactorRegisterBinding binding;
    /**
     * Holds the mode flags (update, copy, convert) read from the required "FACTOR_REGISTER_UI"
     * extra, and none of them set means a new factor. loadData and updateTotals dereference it, so
     * readIntentExtras must run before them.
     */
    private FactorRegisterUiStateModel uiState;
    /**
     * Set only in onDocumentLoaded; updateFactor reads its factor serial, so an update can only be
     * submitted after the ViewModel has delivered the document.
     */
    private SaleDocumentDetailModel documentDetail;
    /**
     * The discount list the user picked by hand; initForm reads its require flag to decide whether
     * product discounts may be changed.
     */
    private DiscountListModel selectedDiscount;
    /**
     * Both enums are assigned in initForm from the selected menu, and many handlers call equals on
     * them, so nothing that reads them may run before initForm.
     */
    private EnumLookup.FactorType documentType;
    private EnumLookup.SalesChannel saleSystemType;
    /**
     * Remembers which of the two customer fields opened the picker, so onCustomerResult writes the
     * chosen customer into that field.
     */
    private View customerView;
    /**
     * Last party type set by showCustomers (supplier, customer or marketer) and passed to the
     * customer list screen by openCustomerList; it stays null until showCustomers has run.
     */
    private Integer customerType;
    private boolean priceEditable;
    /**
     * Carries the loaded factor, its payments and the draft and read-only flags between the intent
     * and the form; it is dropped in onDestroy.
     */
    private ShopReportFactorViewModel viewModel;

    /**
     * Each launcher is registered in registerResultLaunchers from onCreate, because the Activity
     * Result API only accepts registration before the activity is started.
     */
    private ActivityResultLauncher<Intent> customerPickerLauncher;
    private ActivityResultLauncher<Intent> marketerPickerLauncher;
    private ActivityResultLauncher<Intent> productPriceLauncher;
    private ActivityResultLauncher<Intent> settlementLauncher;
    private ActivityResultLauncher<Intent> posPaymentLauncher;
    private ActivityResultLauncher<Intent> factorDoneLauncher;
    private ActivityResultLauncher<Intent> productEditLauncher;

    /**
     * Edit permissions (price, discount, value added, convert, first add) handed to the product
     * price and product edit screens; onProductClick replaces it with a fresh instance.
     */
    private ProductEditUiStateModel productEditState = new ProductEditUiStateModel();
    /**
     * Payment parts of a loaded document, filled by the ViewModel observer and passed to the
     * settlement screen.
     */
    private List<FactorPaymentModel> paymentParts = new ArrayList<>();
    /**
     * Payment parts returned by the settlement screen; buildSaleDocument copies them into the
     * document only when the list is non-empty.
     */
    private List<FactorPaymentModel> settlementPaymentParts = new ArrayList<>();
    private boolean isFirstTimeAddProduct = true;
    private boolean isProductListExpanded = false;
    /**
     * Last price list picked by hand; initForm lets prices change only when it is not required or
     * the user is an admin.
     */
    private CustomerPriceModel customerPriceModel = new CustomerPriceModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopFactorRegisterBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
        if (StaticManagerCloud.selectedMenu != null) {
            // Records this screen as a recent activity, with the selected menu serialized to JSON,
            // only when a menu is selected.
            setRecentActivity(getClass().getName(), StaticManagerCloud.selectedMenu.getCaption(), "Factor",
                    new Gson().toJson(StaticManagerCloud.selectedMenu));
        }
        // Order matters: the ViewModel is created in registerResultLaunchers before
        // readIntentExtras writes into it, and uiState must be read before loadData and
        // updateTotals use it.
        registerResultLaunchers();
        // Field-to-property bindings are set up before any load, so setViewToModel and
        // setModelToView have them when a document arrives or is submitted.
        initTag();
        setListeners();
        readIntentExtras();
        loadData();
        updateTotals();
        // Enables drag reordering on the product list; the callback swaps entries in the shared
        // edited-product list itself.
        ItemTouchHelper.SimpleCallback touchCallback = createItemTouchCallback();
        new ItemTouchHelper(touchCallback).attachToRecyclerView(binding.registerRecycler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel = null;
    }

    @Override
    public void onBackPressed() {
        // Products still in the shared source list make the back button ask first, because
        // confirming wipes both shared product lists; with nothing chosen the screen closes at
        // once and leaves the lists as they are.
        if (StaticManagerCloud.productPriceSourceModels.size() > 0) {
            new MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.confirm_delete_shopping_list_product_title))
                    .setMessage(getString(R.string.confirm_delete_shopping_list_product_message))
                    .setPositiveButton(getString(R.string.confirm), (dialog, which) -> onConfirmBack(dialog, which))
                    .setNegativeButton(getString(R.string.cancel), (dialog, which) -> onCancelBack(dialog, which))
                    .show();
        } else {
            finish();
        }
    }

    private void onConfirmBack(DialogInterface dialog, int which) {
        // Both shared lists are cleared before finishing so the next factor screen does not start
        // with these products.
        StaticManagerCloud.productPriceSourceModels.clear();
        StaticManagerCloud.productPriceEditedModels.clear();
        finish();
    }

    private static void onCancelBack(DialogInterface dialog, int which) {
    }

    private void onRefreshClick(View view) {
        loadFactorNumber();
    }

    // Restores the refresh icon of the factor number field after a duplicate number error
    private final Runnable refreshIconRunnable = new Runnable() {
        @Override
        public void run() {
            binding.factorNumberLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            binding.factorNumberLayout.setEndIconDrawable(R.drawable.refresh);
            // The text watcher switches the end icon to clear-text mode on any edit; this puts the
            // custom refresh icon back, re-attaches the reload of the next number and hides the
            // error.
            binding.factorNumberLayout.setEndIconOnClickListener(view -> onRefreshClick(view));
            binding.factorNumberLayout.setErrorEnabled(false);
        }
    };

    private void onToggleClick(View view) {
        // Passes the current flag, which showDetails stores as the opposite of what it shows, so
        // each click flips the panel.
        showDetails(view, isProductListExpanded);
    }

    private void showDetails(View view, boolean show) {
        // Stores the inverse of the shown state. Example: show true makes the panel visible and
        // sets the flag to false, so the next onToggleClick calls with false and hides it.
        // toggleProductList flips this same flag.
        isProductListExpanded = !show;
        binding.moreDetailImage.setImageDrawable(AppCompatResources.getDrawable(this,
                show ? R.drawable.arrow_up : R.drawable.arrow_down));
        binding.moreDetailsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void toggleProductList(View view) {
        // Flips the shared flag; when it becomes true the product list is hidden and the arrow
        // points down, and when it becomes false the list is shown again.
        isProductListExpanded = !isProductListExpanded;
        boolean isOpen = isProductListExpanded;
        binding.moreDetailsImage.setImageDrawable(AppCompatResources.getDrawable(this,
                isOpen ? R.drawable.arrow_down : R.drawable.arrow_up));
        binding.registerRecycler.setVisibility(isProductListExpanded ? View.GONE : View.VISIBLE);
    }

    private void registerResultLaunchers() {
        // Created here rather than in readIntentExtras because readIntentExtras and loadData both
        // need it, and the provider returns the same instance across configuration changes.
        viewModel = new ViewModelProvider(this).get(ShopReportFactorViewModel.class);

        customerPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onCustomerResult(result));
        marketerPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onMarketerResult(result));
        productPriceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onProductResult(result));
        // The settlement screen reports back through onPosListResult and the direct POS screen
        // through onPosResult; both end in submitFactor.
        settlementLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onPosListResult(result));
        posPaymentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onPosResult(result));
        factorDoneLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onDoneResult(result));
        productEditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onProductEditResult(result));
    }

    private void readIntentExtras() {
        DefaultDate defaultDate = new DefaultDate();
        // getExtras is dereferenced without a check, so the screen must be started with extras
        // holding "FACTOR_REGISTER_UI".
        uiState = (FactorRegisterUiStateModel) getIntent().getExtras().getSerializable("FACTOR_REGISTER_UI");
        // A passed document is loaded for copy, update or convert only: copy marks it as a draft,
        // convert marks it read-only, and a new factor that happens to carry a document does not
        // load it.
        if (getIntent().getExtras().getSerializable("DOCUMENT_DETAIL_MODEL") != null) {
            viewModel.factorDetail = (SaleDocumentDetailModel) getIntent().getExtras().getSerializable("DOCUMENT_DETAIL_MODEL");
            viewModel.draftMode = uiState.isCopy();
            viewModel.isReadOnly = uiState.isConvert();
            if (!uiState.isCopy() && !uiState.isUpdate()) {
                if (uiState.isConvert()) {
                    viewModel.loadFactor();
                }
            } else {
                viewModel.loadFactor();
            }
        }
        // Uses the date passed as "SELECTED_DATE" when present, otherwise today's date from
        // DefaultDate.
        String date = getIntent().getExtras().getString("SELECTED_DATE") != null
                ? getIntent().getExtras().getString("SELECTED_DATE")
                : defaultDate.getCurrentDate();
        binding.factorDateEdit.setText(date);
    }

    private void loadData() {
        // A new factor builds the form at once and starts the number, permission, cash desk,
        // customer and store calls together; each fills its field when its response arrives, in no
        // fixed order.
        if (!uiState.isUpdate() && !uiState.isCopy() && !uiState.isConvert()) {
            initForm();
            loadFactorNumber();
            loadPermissions();
            showCashDesks(binding.cashDeskEdit, true);
            showCustomers(binding.customerEdit, true, true, false);
            showStores(binding.storeEdit, true);
        } else {
            // In copy, update or convert mode the form is built only once the ViewModel publishes
            // the loaded document, in onDocumentLoaded.
            viewModel.getFactorDetail().observe(this, model -> onDocumentLoaded(model));
            viewModel.getPayments().observe(this, list -> onPaymentPartsLoaded(list));
        }
    }

    private void onDocumentLoaded(SaleDocumentDetailModel model) {
        documentDetail = model;
        // initForm runs first so the mode-dependent visibility and the enum fields are set before
        // setModelToView fills the fields and the panels read the shared product list.
        initForm();
        setModelToView(model);
        updateProductPanel();
        updateTotals();
        // A copy re-runs the auto-selection of customer, cash desk, store and price list, so the
        // copied header takes the current default lookups instead of the old ones.
        if (uiState.isCopy()) {
            showCustomers(binding.customerEdit, false, true, false);
            showCashDesks(binding.cashDeskEdit, true);
            showStores(binding.storeEdit, true);
            showCustomerPriceLists(binding.priceListEdit, true);
        } else if (uiState.isUpdate()) {
            showCustomerPriceLists(binding.priceListEdit, true);
            showCashDesks(binding.cashDeskEdit, true);
        } else if (uiState.isConvert()) {
            // Convert keeps the loaded store, marks the edit state as a conversion and fetches a
            // fresh factor number for the new document.
            binding.storeEdit.setText(model.getStoreName());
            binding.storeEdit.setTag(Long.valueOf(model.getStoreCode()));
            showCustomerPriceLists(binding.priceListEdit, true);
            showCashDesks(binding.cashDeskEdit, true);
            productEditState.setConvertFactor(true);
            loadFactorNumber();
        }
    }

    @SuppressWarnings("unchecked")
    private void onPaymentPartsLoaded(List list) {
        // The list arrives untyped from LiveData and is stored as-is; openSettlement passes it to
        // the settlement screen.
        paymentParts = list;
    }

    private void onCustomerResult(ActivityResult result) {
        // Only an OK result with data is used; the customer is written into whichever field
        // openCustomerList stored in customerView.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            CustomerModel selectedCustomer = (CustomerModel) result.getData().getSerializableExtra("selectedCustomer");
            setCustomer(customerView, selectedCustomer);
        }
    }

    private void onMarketerResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            CustomerModel marketer = (CustomerModel) result.getData().getSerializableExtra("selectedCustomer");
            // The marketer's name goes into the text and its code into the tag, which initTag
            // binds to MarketerCode.
            binding.middleManEdit.setText(marketer.getName());
            binding.middleManEdit.setTag(marketer.getCode());
        }
    }

    @SuppressWarnings("unchecked")
    private void onPosListResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            // The settlement screen returns both the POS articles and its payment parts; the parts
            // are kept for buildSaleDocument before submitting with no terminal id.
            List<TrsDocumentArticleModel> posList = (List<TrsDocumentArticleModel>) result.getData().getExtras().getSerializable("POS_LIST");
            settlementPaymentParts = (List<FactorPaymentModel>) result.getData().getExtras().getSerializable("SETTLEMENT_PAYMENT_PART");
            submitFactor(posList, null);
        }
    }

    private void onProductEditResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            // Products may have been edited in the shared list, so the panel and totals are
            // redrawn from it.
            updateProductPanel();
            updateTotals();
        }
    }

    private void onProductResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            updateProductPanel();
            updateTotals();
            // Expands the details only while no products are chosen.
            showDetails(binding.moreDetailImage, StaticManagerCloud.productPriceEditedModels.size() <= 0);
            isFirstTimeAddProduct = result.getData().getExtras().getBoolean("IS_FIRST_TIME_ADD_PRODUCT");
            productEditState.setFirstAddProduct(result.getData().getExtras().getBoolean("IS_FIRST_TIME_ADD_PRODUCT"));
            // Locks the header once products exist. Example: a business sale with two products
            // passes false, disabling customer, store and price-list pickers; a store sale with
            // none passes true.
            setFormEnabled(saleSystemType.equals(EnumLookup.SalesChannel.SaleStore)
                    && StaticManagerCloud.productPriceEditedModels.size() <= 0);
            // The product screen may return a scan code asking for an immediate payment, which
            // handleBarcodeStatus turns into cash, POS or settlement.
            handleBarcodeStatus(result.getData().getExtras().getInt("barcodeStatus"));
        } else if (result.getResultCode() == RESULT_CANCELED) {
            // A cancelled product screen may still have changed the shared list, so it is redrawn
            // without touching the header.
            updateProductPanel();
            updateTotals();
        }
    }

    @SuppressWarnings("unchecked")
    private void onPosResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            // The POS screen returns its articles and the terminal id; the terminal id travels on
            // to the done screen only for a new factor.
            submitFactor((List<TrsDocumentArticleModel>) result.getData().getSerializableExtra("trsDocumentArticleModel"),
                    result.getData().getStringExtra("terminal_id"));
        }
    }

    private void onDoneResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            // A request for a new factor clears the form, leaves copy and convert mode and stays
            // open. Any other OK result returns RESULT_OK and finishes. loadData runs in both cases.
            if (result.getData() != null && result.getData().getExtras().getBoolean("IS_NEW_FACTOR")) {
                resetForm();
                binding.changeHeader.setVisibility(View.GONE);
                uiState.setCopy(false);
                uiState.setConvert(false);
            } else {
                setResult(RESULT_OK);
                finish();
            }
            loadData();
        }
    }

    /**
     * These payment paths skip validateForm, unlike the button clicks; a status that matches none
     * of the three codes does nothing.
     */
    private void handleBarcodeStatus(int status) {
        if (status == EnumLookup.ScanCode.CashBarcode.getCode()) {
            payCash();
        } else if (status == EnumLookup.ScanCode.PosBarcode.getCode()) {
            openPosPayment();
        } else if (status == EnumLookup.ScanCode.ChequeBarcode.getCode()) {
            openSettlement();
        }
    }

    private void showError(String message) {
        // One exact server message is shown inline on the number field with focus; after 2000 ms
        // refreshIconRunnable turns the error off and brings back the refresh icon. Every other
        // message is shown as a long toast.
        if (message.equals("\u0634\u0645\u0627\u0631\u0647 \u0633\u0646\u062f \u062a\u06a9\u0631\u0627\u0631\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f")) {
            binding.factorNumberLayout.setErrorEnabled(true);
            binding.factorNumberLayout.setError(message);
            binding.factorNumberLayout.requestFocus();
            new Handler().postDelayed(refreshIconRunnable, 2000);
        } else {
            Toast.makeText(ShopFactorRegisterActivity.this, message, Toast.LENGTH_LONG).show();
        }
    }

    private void setFormEnabled(boolean enabled) {
        // Enables or disables every header picker together and redraws the totals.
        binding.customerLayout.setEnabled(enabled);
        binding.secondCustomerLayout.setEnabled(enabled);
        binding.middleManEdit.setEnabled(enabled);
        binding.priceListLayout.setEnabled(enabled);
        binding.discountLayout.setEnabled(enabled);
        binding.storeLayout.setEnabled(enabled);
        binding.shoppingCenterLayout.setEnabled(enabled);
        updateTotals();
        // The change-header button is hidden only when the form is enabled outside a store sale;
        // in a store sale it always stays visible.
        binding.changeHeader.setVisibility(enabled && !saleSystemType.equals(EnumLookup.SalesChannel.SaleStore)
                ? View.GONE : View.VISIBLE);
    }

    private void setCustomer(View view, CustomerModel customerModel) {
        // The code goes into the tag first; the price-list picker is enabled while a tag is
        // present, and the description field is editable only for the customer whose code is 3.
        view.setTag(customerModel.getCode());
        boolean hasValue = view.getTag() != null && view.getTag() != "-1";
        binding.priceListLayout.setEnabled(hasValue);
        if (hasValue && customerModel.getCode() == 3) {
            binding.customerDescLayout.setEnabled(true);
        } else {
            binding.customerDescLayout.setEnabled(false);
        }
        // Builds the display name from name plus family name, separated by a space when the family
        // name is not null.
        String fullName = customerModel.getName();
        if (customerModel.getFamilyName() != null) {
            fullName += " " + customerModel.getFamilyName();
        }
        ((TextInputEditText) view).setText(fullName);
        // Only the main customer field fills the description and contact fields; the second
        // customer field sets just its own name and tag.
        if (view.getId() == R.id.edt_customer) {
            binding.customerDescEdit.setText(customerModel.getTafsilName());
        }
        fillCustomerFields((TextInputEditText) view, customerModel);
        // Reloads price lists, which always reads the main customer field's tag even when the
        // second field was changed.
        showCustomerPriceLists(binding.priceListEdit, true);
    }

    @SuppressLint("SetTextI18n")
    private void fillCustomerFields(TextInputEditText editText, CustomerModel customerModel) {
        if (editText.getId() == R.id.edt_customer) {
            // When either phone is missing, both go through nullToEmpty. Example: tel null and
            // mobile "  " both become ""; with both present they are set unchanged.
            if (customerModel.getMobileNo() == null || customerModel.getTel() == null) {
                binding.telEdit.setText(nullToEmpty(customerModel.getTel()));
                binding.mobileNoEdit.setText(nullToEmpty(customerModel.getMobileNo()));
            } else {
                binding.telEdit.setText(customerModel.getTel());
                binding.mobileNoEdit.setText(customerModel.getMobileNo());
            }
            binding.deliveryAddressEdit.setText(customerModel.getAddress());
        }
    }

    private String nullToEmpty(String value) {
        // Returns "" for null or blank input, otherwise the original value untrimmed, so " 12 "
        // stays " 12 ".
        return value == null || value.trim().isEmpty() ? "" : value;
    }

    private void resetForm() {
        // Clears every header field and re-enables the main pickers; the panel and totals are then
        // redrawn from whatever the shared edited-product list still holds.
        resetView(binding.secondCustomerEdit);
        resetView(binding.customerDescEdit);
        resetView(binding.priceListEdit);
        resetView(binding.discountEdit);
        resetView(binding.storeEdit);
        resetView(binding.shoppingCenterEdit);
        resetView(binding.telEdit);
        resetView(binding.descriptionEdit);
        resetView(binding.customerEdit);
        resetView(binding.factorNumberEdit);
        resetView(binding.cashDeskEdit);
        resetView(binding.deliveryAddressEdit);
        resetView(binding.mobileNoEdit);
        resetView(binding.middleManEdit);
        binding.secondCustomerLayout.setEnabled(true);
        binding.shoppingCenterLayout.setEnabled(true);
        binding.customerLayout.setEnabled(true);
        binding.storeLayout.setEnabled(true);
        updateProductPanel();
        updateTotals();
        binding.addProductTitle.setText(R.string.invoice_item);
    }

    private void updateProductPanel() {
        // Driven only by the shared edited-product list; documentType must already be set by
        // initForm, since equals is called on it here.
        if (!StaticManagerCloud.productPriceEditedModels.isEmpty()) {
            binding.addProductCard.setVisibility(View.VISIBLE);
            // Pre-factors show their own register button, and every other type shows the payment
            // layout.
            if (documentType.equals(EnumLookup.FactorType.PreFactor)) {
                binding.registerPreFactor.setVisibility(View.VISIBLE);
            } else {
                binding.registerFactorLayout.setVisibility(View.VISIBLE);
            }
            // The cast needs the scroll view's parent to give it RelativeLayout params; the scroll
            // view then keeps a 68-pixel bottom margin while the panel is shown.
            ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.mainScroll.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 68);
            binding.mainScroll.setLayoutParams(layoutParams);
            // A new adapter is built on each call and reads the shared list together with the
            // current productEditState.
            ProductRegisterAdapter adapter = new ProductRegisterAdapter(productEditState, item -> onProductClick(item), null);
            binding.registerRecycler.setLayoutManager(new RtlGridLayoutManager(this, 1));
            binding.registerRecycler.setNestedScrollingEnabled(true);
            binding.registerRecycler.setAdapter(adapter);
        } else {
            // With no products the card and the payment layout are hidden and the old rows are
            // removed.
            binding.registerRecycler.removeAllViews();
            binding.addProductCard.setVisibility(View.GONE);
            binding.registerFactorLayout.setVisibility(View.GONE);
        }
    }

    private void onProductClick(Object item) {
        // Each product edit starts from a fresh state with price and discount changes allowed,
        // replacing any state set up by initForm.
        productEditState = new ProductEditUiStateModel();
        productEditState.setConvertFactor(true);
        productEditState.setCanChangePrice(true);
        productEditState.setCanChangeDiscount(true);
        Intent intent = new Intent(this, ShopProductEditActivity.class);
        intent.putExtra("SELECTED_MODEL_CODE", ((ProductPriceModel) item).getId());
        intent.putExtra("FACTOR_PRODUCT_EDIT_UI", productEditState);
        productEditLauncher.launch(intent);
    }

    public void updateTotals() {
        // All three totals are computed by SaleDocumentActivity from the shared product list and
        // formatted as whole numbers.
        binding.totalTax.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(SaleDocumentActivity.getTotalTaxToll())));
        binding.showTotalDiscount.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(SaleDocumentActivity.getTotalDiscount())));
        binding.totalPrice.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(SaleDocumentActivity.getTotalPrice())));
        List<?> editedModels = StaticManagerCloud.productPriceEditedModels;
        // Adds the item count to the title. Example: 3 items give the invoice-item text, a space,
        // then "(3" followed by the item text and ")".
        String title = editedModels != null && editedModels.size() > 0
                ? getString(R.string.invoice_item) + getString(R.string.space) + "("
                + StaticManagerCloud.productPriceEditedModels.size() + getString(R.string.item) + ")"
                : getString(R.string.invoice_item);
        binding.addProductTitle.setText(title);
        long remaining = SaleDocumentActivity.getRemainingBalance();
        // Update mode hides the cash and POS buttons and the price card, so an existing factor is
        // not paid again from here.
        binding.cashPaymentButton.setVisibility(uiState.isUpdate() ? View.GONE : View.VISIBLE);
        binding.posPaymentButton.setVisibility(uiState.isUpdate() ? View.GONE : View.VISIBLE);
        binding.cardPrice.setVisibility(!uiState.isUpdate() ? View.VISIBLE : View.GONE);
        // The remaining amount is shown only when it is zero or more; a negative value leaves the
        // layout as it was.
        if (remaining >= 0) {
            binding.remainPriceLayout.setVisibility(View.VISIBLE);
            binding.remainPrice.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(remaining)));
            binding.remainPriceCurrency.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());
        }
    }

    private SaleDocumentModel buildSaleDocument(List<TrsDocumentArticleModel> payments) {
        // The header is built from the fields bound in initTag, then the document type and codes
        // are overridden by sales channel.
        SaleDocumentHeaderModel header = (SaleDocumentHeaderModel) setViewToModel(SaleDocumentHeaderModel.class);
        if (saleSystemType.equals(EnumLookup.SalesChannel.SaleStore)) {
            // A store sale takes its store, POS system and document type from the open POS session
            // instead of the form.
            header.setStoreCode(StaticManagerCloud.posOpenCloseInfoModel.getCodeAnbar());
            header.setPosSystemCode(StaticManagerCloud.posOpenCloseInfoModel.getCode());
            header.setDocumentType(StaticManagerCloud.posOpenCloseInfoModel.getCodeSanadSale());
        } else {
            header.setDocumentType(StaticManagerCloud.selectedMenu.getDocumentTypeCode());
            header.setSaleSystemCode(StaticManagerCloud.selectedMenu.getSaleSystemCode());
        }

        SaleDocumentModel document = new SaleDocumentModel();
        document.setTrsArtikles(payments);
        document.setHeader(header);
        // Round value is sent as -1 on every save and update.
        document.setRoundValue(-1L);

        // Settlement payment parts are attached only when the settlement screen returned some.
        if (settlementPaymentParts.size() > 0) {
            document.setPaymentPartList(copyPaymentParts(settlementPaymentParts));
        }
        // Articles are built from the shared edited-product list, so their order follows any drag
        // reordering.
        document.setArtikles(SaleDocumentActivity.buildSaleArticles());
        return document;
    }

    private List<PaymentPartDetailModel> copyPaymentParts(List<FactorPaymentModel> source) {
        List<PaymentPartDetailModel> dest = new ArrayList<>();
        // Each source part is a FactorPaymentModel; only its amount and tracking date are copied
        // into a new FactorPaymentModel, so any other field is not sent.
        for (PaymentPartDetailModel payment : source) {
            PaymentPartDetailModel newPayment = new FactorPaymentModel();
            newPayment.setAmount(payment.getAmount());
            newPayment.setTrackingDateLocal(payment.getTrackingDateLocal());
            dest.add(newPayment);
        }
        return dest;
    }

    private void submitFactor(List<TrsDocumentArticleModel> payments, String terminalId) {
        // Update mode sends the factor as an update and drops the terminal id; every other mode
        // inserts it.
        if (uiState.isUpdate()) {
            updateFactor(payments);
        } else {
            saveFactor(payments, terminalId);
        }
    }

    private void saveFactor(List<TrsDocumentArticleModel> payments, String terminalId) {
        SaleDocumentModel document = buildSaleDocument(payments);
        // The callback gets this activity as context; a failure message goes to showError, with ""
        // used when the throwable has no message.
        shopApi.insertFactor(document).enqueue(new ApiCallback<ShopSaveResultModel>(this) {
            @Override
            public void onError(Call<ShopSaveResultModel> call, Throwable t) {
                showError(t.getMessage() != null ? t.getMessage() : "");
            }

            @Override
            public void onSuccess(Call<ShopSaveResultModel> call, Response<ShopSaveResultModel> response) {
                ShopSaveResultModel saveResult = response.body();
                onFactorSaved(saveResult, terminalId);
            }
        });
    }

    private void updateFactor(List<TrsDocumentArticleModel> payments) {
        SaleDocumentModel document = buildSaleDocument(payments);
        // Carries over the loaded document's serial; documentDetail must be set, which happens
        // only in onDocumentLoaded.
        document.getHeader().setFactorSerial(documentDetail.getFactorSerial());
        shopApi.updateFactor(document).enqueue(new ApiCallback<ShopSaveResultModel>() {
            @Override
            public void onError(Call<ShopSaveResultModel> call, Throwable t) {
                showError(t.getMessage() != null ? t.getMessage() : "");
            }

            @Override
            public void onSuccess(Call<ShopSaveResultModel> call, Response<ShopSaveResultModel> response) {
                ShopSaveResultModel saveResult = response.body();
                onFactorSaved(saveResult, null);
            }
        });
    }

    private void onFactorSaved(ShopSaveResultModel saveResult, String terminalId) {
        // Clears only the source list; sets needUpdateFactor for other screens, then opens the
        // done screen, whose result returns to onDoneResult.
        StaticManagerCloud.productPriceSourceModels.clear();
        Toast.makeText(this, getString(R.string.factor_saved_successfully), Toast.LENGTH_LONG).show();
        StaticManagerCloud.needUpdateFactor = true;
        Intent intent = new Intent(this, ShopFactorDone.class);
        intent.putExtra("SHOP_SAVE_RESULT_MODEL", saveResult);
        intent.putExtra("PREVIOUS_CLASS", getClass().getName());
        // The terminal id is null for cash, settlement, pre-factor and update saves.
        intent.putExtra("terminal_id", terminalId);
        factorDoneLauncher.launch(intent);
    }

    private void loadFactorNumber() {
        // Asks for the next number of the selected menu's document type and writes the body's text
        // into the number field; a failure leaves the field unchanged.
        shopApi.getMaxFactorNumber(new DocumentTypeCodeModel(StaticManagerCloud.selectedMenu.getDocumentTypeCode()))
                .enqueue(new ApiCallback<Long>() {
                    @Override
                    public void onError(Call<Long> call, Throwable t) {
                    }

                    @Override
                    public void onSuccess(Call<Long> call, Response<Long> response) {
                        String number = response.body().toString();
                        binding.factorNumberEdit.setText(number);
                    }
                });
    }

    private void loadPermissions() {
        permissionApi.getPermission().enqueue(new ApiCallback<GetPermissionResponse>() {
            @Override
            public void onError(Call<GetPermissionResponse> call, Throwable t) {
            }

            @Override
            public void onSuccess(Call<GetPermissionResponse> call, Response<GetPermissionResponse> response) {
                // Number and date become editable only as the permission response allows; without
                // a body or on failure they keep their current state.
                if (response.body() != null) {
                    binding.factorNumberEdit.setEnabled(response.body().getData().isEditNumber());
                    binding.factorDateEdit.setEnabled(response.body().getData().isEditDate());
                }
            }
        });
    }

    @Keep
    private void initTag() {
        setViewModelText(binding.factorSaveTimeEdit, "FactorTime");
        setViewModelText(binding.factorDateEdit, "FactorDatePersian");
        setViewModelTag(binding.cashDeskEdit, "CashDeskCode");
        setViewModelTag(binding.customerEdit, "CustomerCode");
        setViewModelText(binding.customerEdit, "CustomerName");
        setViewModelTag(binding.secondCustomerEdit, "Customer2Code");
        setViewModelText(binding.secondCustomerEdit, "Customer2Name");
        setViewModelText(binding.customerDescEdit, "CustomerDesc");
        setViewModelText(binding.mobileNoEdit, "CustomerMobile");
        setViewModelText(binding.telEdit, "EtcTel");
        setViewModelTag(binding.shoppingCenterEdit, "ShoppingCenterCode");
        setViewModelText(binding.shoppingCenterEdit, "ShoppingCenterName");
        setViewModelTag(binding.storeEdit, "StoreCode");
        setViewModelText(binding.storeEdit, "StoreName");
        setViewModelTag(binding.priceListEdit, "PriceListCode");
        setViewModelTag(binding.discountEdit, "DiscountListCode");
        setViewModelTag(binding.factorNumberEdit, "FactorNumber");
        setViewModelText(binding.factorNumberEdit, "FactorNumber");
        setViewModelText(binding.descriptionEdit, "Summery");
        setViewModelTag(binding.middleManEdit, "MarketerCode");
        setViewModelText(binding.middleManEdit, "MarketerName");
        setViewModelTag(binding.deliveryAddressEdit, "ProductDeliveryAddress");
        setViewModelText(binding.deliveryAddressEdit, "ProductDeliveryAddress");
    }

    private void initForm() {
        // Convert mode hides the add-product entry, so a converted document keeps its loaded
        // products.
        binding.addProductLayout.setVisibility(uiState.isConvert() ? View.GONE : View.VISIBLE);
        // The price list and discount start disabled and are enabled later once a customer and
        // price list are chosen.
        binding.priceListLayout.setEnabled(false);
        binding.discountLayout.setEnabled(false);
        binding.factorSaveTimeEdit.setText(new DefaultDate().getCurrentTime());
        binding.priceListEdit.setEnabled(false);
        binding.discountEdit.setEnabled(false);
        binding.registerRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.totalTaxCurrencyName.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());
        binding.totalCurrencyName.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());
        binding.discountCurrencyName.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());
        // These two assignments must run before the switch below and before any handler that
        // compares them.
        saleSystemType = StaticManagerCloud.selectedMenu.getSaleSystemParent();
        documentType = StaticManagerCloud.selectedMenu.getDocumentTypeParent();
        binding.addProductCard.setVisibility(View.GONE);
        binding.registerFactorLayout.setVisibility(StaticManagerCloud.productPriceSourceModels.size() > 0 ? View.VISIBLE : View.GONE);
        updateTotals();
        // Discounts are editable when no discount is picked, the user is an admin, or the discount
        // is not required. Example: a required discount for a non-admin gives false.
        productEditState.setCanChangeDiscount(selectedDiscount == null
                || StaticManagerCloud.loginInfoModel.isAdminUser() || !selectedDiscount.isRequire());
        productEditState.setCanChangePrice(!customerPriceModel.isRequire() || StaticManagerCloud.loginInfoModel.isAdminUser());
        // Details start expanded only while the shared product list is empty.
        showDetails(binding.moreDetailImage, StaticManagerCloud.productPriceEditedModels.size() <= 0);
        switch (saleSystemType) {
            case Business:
                switch (documentType) {
                    case PreFactor:
                        if (StaticManagerCloud.productPriceSourceModels.size() > 0) {
                            binding.registerPreFactor.setVisibility(View.VISIBLE);
                        }
                        binding.registerFactorLayout.setVisibility(View.GONE);
                        binding.cardPrice.setVisibility(View.GONE);
                        break;
                    case BuyFactor:
                        // For a buy factor the customer becomes a provider, the POS button becomes
                        // a bank withdrawal, price list and discount are hidden and value added
                        // may be edited.
                        binding.posPaymentButton.setText(getString(R.string.withdraw_bank_account));
                        binding.customerLayout.setHint(getString(R.string.provider));
                        // Conversion locks the customer, price-list and store pickers so the
                        // converted header stays as loaded.
                        binding.customerLayout.setEnabled(!uiState.isConvert());
                        binding.priceListLayout.setEnabled(!uiState.isConvert());
                        binding.secondCustomerLayout.setVisibility(View.GONE);
                        binding.storeLayout.setEnabled(!uiState.isConvert());
                        binding.shoppingCenterLayout.setHint(getResources().getString(R.string.buy_center));
                        binding.customerDescLayout.setHint(getString(R.string.provider_title));
                        binding.priceListLayout.setVisibility(View.GONE);
                        binding.discountLayout.setVisibility(View.GONE);
                        productEditState.setCanChangeValueAdded(true);
                        break;
                    case SaleFactor:
                        binding.cardTime.setVisibility(View.GONE);
                        binding.customerLayout.setEnabled(!uiState.isConvert());
                        binding.priceListLayout.setEnabled(!uiState.isConvert());
                        binding.discountLayout.setEnabled(!uiState.isConvert());
                        binding.storeLayout.setEnabled(!uiState.isConvert());
                        break;
                    default:
                        break;
                }
                break;
            case Invoicing:
                // Invoicing hides the store card, the second customer and the price card before
                // the document-type switch.
                binding.cardStore.setVisibility(View.GONE);
                binding.secondCustomerLayout.setVisibility(View.GONE);
                binding.cardPrice.setVisibility(View.GONE);
                switch (documentType) {
                    case PreFactor:
                        if (StaticManagerCloud.productPriceSourceModels.size() > 0) {
                            binding.registerPreFactor.setVisibility(View.VISIBLE);
                        }
                        binding.registerFactorLayout.setVisibility(View.GONE);
                        binding.cardPrice.setVisibility(View.GONE);
                        break;
                    case BuyFactor:
                        binding.customerLayout.setHint(getString(R.string.provider));
                        binding.shoppingCenterLayout.setHint(getResources().getString(R.string.buy_center));
                        binding.secondCustomerLayout.setVisibility(View.GONE);
                        binding.customerDescLayout.setHint(getString(R.string.provider_title));
                        binding.posPaymentButton.setText(getString(R.string.withdraw_bank_account));
                        binding.customerLayout.setEnabled(!uiState.isConvert());
                        binding.priceListLayout.setEnabled(!uiState.isConvert());
                        productEditState.setCanChangeValueAdded(true);
                        binding.storeLayout.setEnabled(!uiState.isConvert());
                        break;
                    case SaleFactor:
                        binding.customerLayout.setEnabled(!uiState.isConvert());
                        binding.priceListLayout.setEnabled(!uiState.isConvert());
                        binding.discountLayout.setEnabled(!uiState.isConvert());
                        binding.storeLayout.setEnabled(!uiState.isConvert());
                        binding.secondCustomerLayout.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                break;
            case SaleStore:
                binding.customerDescLayout.setHint(getString(R.string.customer_name));
                // A store sale hides the whole header, locks prices and opens the product screen
                // at once; validateForm(true) skips all checks for store sales, so it always
                // passes here.
                binding.customerLayout.setVisibility(View.GONE);
                binding.secondCustomerLayout.setVisibility(View.GONE);
                binding.headerDetailLayout.setVisibility(View.GONE);
                binding.cardStore.setVisibility(View.GONE);
                binding.factorDateEdit.setVisibility(View.GONE);
                binding.cardTime.setVisibility(View.GONE);
                priceEditable = false;
                productEditState.setCanChangePrice(false);
                openProductPrices();
                break;
            default:
                break;
        }
        // The panel is drawn only after the switch has set the visibilities it may override.
        updateProductPanel();
        binding.title.setText(StaticManagerCloud.selectedMenu.getCaption());
        // The app bar, status bar and pre-factor button take the color of the document type.
        binding.appBar.setBackgroundResource(documentType.getColorRes());
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(documentType.getColorRes()));
        ViewUtils.getInstance().tintBackground(binding.registerPreFactor,
                StaticManagerCloud.selectedMenu.getDocumentTypeParent().getColorRes());
    }

    private void setListeners() {
        binding.helpImage.setOnClickListener(this::onHelpClick);
        binding.addProductLayout.setOnClickListener(this::onProductPricesClick);
        binding.cashPaymentButton.setOnClickListener(this::onCashPaymentClick);
        binding.cashDeskEdit.setOnClickListener(this::onCashDeskClick);
        // Binds the date field to the shared date picker helper.
        DatePickerHelper.getInstance().bindDatePicker(getFragmentManager(),
                binding.factorDateEdit, null, false);

        binding.backImage.setOnClickListener(this::onBackClick);
        binding.posPaymentButton.setOnClickListener(this::onPosPaymentClick);
        binding.registrationSettlementButton.setOnClickListener(this::onSettlementClick);
        binding.registerPreFactor.setOnClickListener(this::onSaveClick);
        binding.discountEdit.setOnClickListener(this::onDiscountClick);
        binding.customerEdit.setOnClickListener(this::openCustomerList);
        binding.secondCustomerEdit.setOnClickListener(this::openCustomerList);
        binding.middleManEdit.setOnClickListener(this::onMarketerClick);
        binding.priceListEdit.setOnClickListener(this::onPriceListClick);
        binding.shoppingCenterEdit.setOnClickListener(this::showShoppingCenters);
        binding.storeEdit.setOnClickListener(this::onStoreClick);
        binding.moreDetailsImage.setOnClickListener(this::toggleProductList);
        binding.changeHeader.setOnClickListener(this::onDeleteClick);
        // Leaving the discount field reformats its text as a number.
        binding.discountEdit.setOnFocusChangeListener((v, hasFocus) -> {
            onAddressFocusChange(v, hasFocus);
        });
        binding.moreDetailImage.setOnClickListener(this::onToggleClick);
        binding.factorNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.factorNumberLayout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
            }
        });
        // Starts with the refresh action, which reloads the next number for the document type.
        binding.factorNumberLayout.setEndIconOnClickListener(this::onRefreshClick);
    }

    private void onHelpClick(View view) {
        getHelpList();
    }

    private void onProductPricesClick(View view) {
        openProductPrices();
    }

    private void onCashPaymentClick(View view) {
        // Store sales skip header validation; other channels need every required field and at
        // least one product before paying.
        if (saleSystemType.equals(EnumLookup.SalesChannel.SaleStore) || validateForm(false)) {
            payCash();
        }
    }

    private void onCashDeskClick(View view) {
        showCashDesks(view, false);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onPosPaymentClick(View view) {
        if (saleSystemType.equals(EnumLookup.SalesChannel.SaleStore) || validateForm(false)) {
            openPosPayment();
        }
    }

    private void onSettlementClick(View view) {
        if (saleSystemType.equals(EnumLookup.SalesChannel.SaleStore) || validateForm(false)) {
            openSettlement();
        }
    }

    private void onSaveClick(View view) {
        if (validateForm(false)) {
            // Submits with an empty payment list and no terminal id; this button is the pre-factor
            // register button.
            submitFactor(new ArrayList<>(), null);
        }
    }

    private void onDiscountClick(View view) {
        showDiscountList(view, false);
    }

    private void onMarketerClick(View view) {
        openMarketerList();
    }

    private void onPriceListClick(View view) {
        showCustomerPriceLists(view, false);
    }

    private void onStoreClick(View view) {
        showStores(view, false);
    }

    private void onDeleteClick(View view) {
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.delete_product)
                .setMessage(R.string.confirm_basket_product_delete_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> onConfirmDelete(dialog, which))
                .create().show();
    }

    private void onConfirmDelete(DialogInterface dialog, int which) {
        // Confirming empties the shared product list and unlocks the header, so store, customer
        // and price list can change again.
        StaticManagerCloud.productPriceEditedModels.clear();
        setFormEnabled(true);
        updateTotals();
    }

    private void onAddressFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            TextInputEditText editText = (TextInputEditText) view;
            // Runs on focus loss and formats the field's text as a number.
            editText.setText(ConvertUtils.getInstance().formatNumber(getText(editText)));
        }
    }

    private void openCustomerList(View anchor) {
        customerView = anchor;
        Intent intent = new Intent(this, DefinitionCustomerListActivity.class);
        // Passes the party type last set by showCustomers, which is null if it has not run yet.
        intent.putExtra("customerType", customerType);
        intent.putExtra("fromFactorRegister", true);
        customerPickerLauncher.launch(intent);
    }

    private void openMarketerList() {
        Intent intent = new Intent(this, DefinitionCustomerListActivity.class);
        intent.putExtra("customerType", EnumLookup.PartyType.Marketer.getCode());
        intent.putExtra("fromFactorRegister", true);
        marketerPickerLauncher.launch(intent);
    }

    private void openProductPrices() {
        // true allows an empty product list, but the header fields are still checked outside store
        // sales.
        if (validateForm(true)) {
            Intent intent = new Intent(this, ShopProductPriceActivity.class);
            GetProductPricesWithStockParamModel reqModel = (GetProductPricesWithStockParamModel) setViewToModel(GetProductPricesWithStockParamModel.class);
            // The store code and the customer may be null: a store sale opens this screen before
            // its customers have loaded.
            intent.putExtra("STORE_CODE",
                    binding.storeEdit.getTag() == null ? null : Long.valueOf(Long.parseLong(binding.storeEdit.getTag().toString())));
            intent.putExtra("PRODUCT_PRICE_REQ_MODEL", reqModel);
            intent.putExtra("FACTOR_PRODUCT_EDIT_UI", productEditState);
            intent.putExtra("SELECTED_SALE_SYSTEM_TYPE_PARENT", documentType);
            intent.putExtra("FACTOR_REGISTER_CUSTOMER_CODE",
                    binding.customerEdit.getTag() == null ? null : Long.valueOf(Long.parseLong(binding.customerEdit.getTag().toString())));
            productPriceLauncher.launch(intent);
        }
    }

    private void openSettlement() {
        // Outside store sales the cash desk tag must hold a number; store sales pass null.
        Long cashDeskCode = !saleSystemType.equals(EnumLookup.SalesChannel.SaleStore)
                ? Long.valueOf(Long.parseLong(binding.cashDeskEdit.getTag().toString()))
                : null;
        Intent intent = new Intent(this, ShopSettlementActivity.class);
        intent.putExtra("cashDesk", cashDeskCode);
        intent.putExtra("SETTLEMENT_TOTAL_PRICE", SaleDocumentActivity.getTotalPrice());
        intent.putExtra("SETTLEMENT_REMAIN_PRICE", SaleDocumentActivity.getRemainingBalance());
        // Passes the loaded document's payment parts, which are empty for a new factor.
        intent.putExtra("SETTLEMENT_PAYMENT_PART", (Serializable) paymentParts);
        intent.putExtra("IsUpdateMode", uiState.isUpdate());
        settlementLauncher.launch(intent);
    }

    private void openPosPayment() {
        Intent intent = new Intent(this, ShopFactorPosPayment.class);
        intent.putExtra("SETTLEMENT_REMAIN_PRICE", SaleDocumentActivity.getRemainingBalance());
        intent.putExtra("SETTLEMENT_TOTAL_PRICE", SaleDocumentActivity.getTotalPrice());
        // Marks this as the direct POS path rather than one started from the settlement screen.
        intent.putExtra("fromSettlement", false);
        posPaymentLauncher.launch(intent);
    }

    private void payCash() {
        Long cashDeskCode = !saleSystemType.equals(EnumLookup.SalesChannel.SaleStore)
                ? Long.valueOf(Long.parseLong(binding.cashDeskEdit.getTag().toString()))
                : null;

        List<TrsDocumentArticleModel> payments = new ArrayList<>();
        // Pays the remainder when it is positive, otherwise the full total. Example: total 500000
        // and remaining 200000 pay 200000; remaining 0 pays 500000.
        long amount = SaleDocumentActivity.getRemainingBalance() > 0
                ? SaleDocumentActivity.getRemainingBalance()
                : SaleDocumentActivity.getTotalPrice();

        // One cash article is built with the cash desk code and submitted with no terminal id.
        payments.add(SaleDocumentActivity.createTrsDocumentArticle(
                null, null, EnumLookup.PaymentMethod.Cash, Long.valueOf(amount), cashDeskCode));

        submitFactor(payments, null);
    }

    private void showShoppingCenters(View anchor) {
        ShoppingCenterReq req = new ShoppingCenterReq();
        // Buy factors list buy centers and all others list sale centers.
        EnumLookup.TradeType tradeType = SaleDocumentActivity.isBuyFactor()
                ? EnumLookup.TradeType.Buy
                : EnumLookup.TradeType.Sale;
        req.setState(tradeType.getCode());
        // The page number is sent as -1, the same value used for the cash desk list.
        req.setPageNo(-1);

        shopApi.getShoppingCenterList(req).enqueue(new ApiCallback<List<ShoppingCenterModel>>() {
            @Override
            public void onError(Call<List<ShoppingCenterModel>> call, Throwable t) {
            }

            @Override
            public void onSuccess(Call<List<ShoppingCenterModel>> call,
                                  Response<List<ShoppingCenterModel>> response) {
                List<ShoppingCenterModel> items = response.body();
                FullModuleListFragment<ShoppingCenterModel> fragment =
                        new FullModuleListFragment<>(items);

                fragment.setSubtitle(getString(
                                SaleDocumentActivity.isBuyFactor()
                                        ? R.string.buy_center_list
                                        : R.string.shopping_center_list))
                        .setAnchorView(anchor)
                        .setShowSearch(true)
                        .setMenuListener(item -> onItemSelected(item))
                        .setAddUnselectedEnabled(true)
                        .show(getSupportFragmentManager(), "ShopFactorRegisterActivity");
            }

            private void onItemSelected(Object item) {
                // Picking a shopping center clears the shared product list, since the chosen
                // products no longer match the header.
                StaticManagerCloud.productPriceEditedModels.clear();
                ShopFactorRegisterActivity.this.clearFocus();
            }
        });
    }

    private boolean validateForm(boolean allowEmptyProducts) {
        boolean isFormValid = true;

        // Store sales skip field checks; pre-factors need customer, store and time, and other
        // types also need a cash desk.
        if (!saleSystemType.equals(EnumLookup.SalesChannel.SaleStore)) {
            List<EditText> views = new ArrayList<>();
            if (documentType.equals(EnumLookup.FactorType.PreFactor)) {
                views.add(binding.customerEdit);
                views.add(binding.storeEdit);
                views.add(binding.factorSaveTimeEdit);
            } else {
                views.add(binding.cashDeskEdit);
                views.add(binding.customerEdit);
                views.add(binding.storeEdit);
                views.add(binding.factorSaveTimeEdit);
            }
            // A price list is required for every type except buy factors.
            if (!SaleDocumentActivity.isBuyFactor()) {
                views.add(binding.priceListEdit);
            }
            isFormValid = checkField(views, binding.mainScroll);
        }

        // Only when the fields pass and empty products are not allowed does an empty product list
        // raise the error dialog.
        if (!allowEmptyProducts && isFormValid) {
            if (StaticManagerCloud.productPriceEditedModels.size() == 0) {
                new MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.error))
                        .setMessage(R.string.import_product_error)
                        .create().show();
                isFormValid = false;
            }
        }

        return isFormValid;
    }

    private void showCashDesks(View anchor, boolean autoSelect) {
        FilterModel filter = new FilterModel();
        // Requests the whole cash desk list sorted by code, highest first.
        filter.setCondition("where 1=1");
        filter.setSort("Code Desc");
        filter.setPageNo(-1);

        cashDeskApi.getCashDeskList(filter).enqueue(new ApiCallback<List<CashDeskModel>>() {
            private void onItemSelected(List<CashDeskModel> items, Object item) {
                // Changing the cash desk clears the chosen products, except in update mode.
                if (!uiState.isUpdate()) {
                    StaticManagerCloud.productPriceEditedModels.clear();
                }
                CashDeskModel cashDesk = (CashDeskModel) item;
                // Saves the desk's position in this returned list, which selectSavedCashDesk later
                // reads as an index.
                prefManagerCloud.setSelectedCashDeskIndex(items.indexOf(cashDesk));
                ShopFactorRegisterActivity.this.clearFocus();
            }

            // Picks the first cash desk of shop type, otherwise the first one of the list
            private void selectShopCashDesk(View view, List<CashDeskModel> items) {
                boolean found = false;
                for (CashDeskModel cashDesk : items) {
                    if (cashDesk.getCashDeskType().equals(EnumLookup.SaleMode.shop)) {
                        ((EditText) view).setText(cashDesk.getName());
                        view.setTag(Long.valueOf(cashDesk.getCode()));
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    setFirstListToCombo(view, items);
                }
            }

            @Override
            public void onError(Call<List<CashDeskModel>> call, Throwable t) {
            }

            @Override
            public void onSuccess(Call<List<CashDeskModel>> call,
                                  Response<List<CashDeskModel>> response) {
                List<CashDeskModel> items = response.body();
                // Auto-selection takes the first shop-type desk for invoicing and the saved
                // position for other channels; otherwise a searchable picker opens.
                if (autoSelect) {
                    if (StaticManagerCloud.selectedMenu.getSaleSystemParent()
                            .equals(EnumLookup.SalesChannel.Invoicing)) {
                        selectShopCashDesk(anchor, items);
                    } else {
                        selectSavedCashDesk(anchor, items);
                    }
                } else {
                    new FullModuleListFragment<>(items)
                            .setSubtitle(getString(R.string.cash_desk_list))
                            .setAnchorView(anchor)
                            .setShowSearch(true)
                            .setSearchEnabled(true)
                            .setMenuListener(item -> onItemSelected(items, item))
                            .setAddUnselectedEnabled(false)
                            .show(getSupportFragmentManager(), getClass().getName());
                }
            }
        });
    }

    public void selectSavedCashDesk(View view, List list) {
        int index = prefManagerCloud.getSelectedCashDeskIndex();
        // Converts the list reflectively to ItemModel; an index outside the list falls back to 0.
        // Example: saved index 5 with 3 desks selects the first.
        if (list.size() > 0) {
            List items = ReflectionUtils.getInstance().convertList(list, ItemModel.class);
            if (index < 0 || index >= items.size()) {
                index = 0;
            }
            ((EditText) view).setText(((ItemModel) items.get(index)).getName());
            view.setTag(((ItemModel) items.get(index)).getCode());
        } else {
            ((EditText) view).setText("");
            view.setTag(null);
        }
    }

    private void showStores(View anchor, boolean autoSelect) {
        GetStoreParamModel req = new GetStoreParamModel();
        // Requests page 1 with credit type 0.
        req.setPageNo(1);
        req.setCreditType(0);

        shopApi.getStoreList(req).enqueue(new ApiCallback<List<StoreModel>>(this) {
            @Override
            public void onError(Call<List<StoreModel>> call, Throwable t) {
            }

            @Override
            public void onSuccess(Call<List<StoreModel>> call,
                                  Response<List<StoreModel>> response) {
                List<StoreModel> items = response.body();
                // Auto-selection takes the first shop-type store for invoicing and the first store
                // otherwise; without autoSelect a searchable picker opens.
                if (autoSelect) {
                    if (StaticManagerCloud.selectedMenu.getSaleSystemParent()
                            .equals(EnumLookup.SalesChannel.Invoicing)) {
                        selectDefaultStore(anchor, items);
                    } else {
                        setFirstListToCombo(anchor, items);
                    }
                } else {
                    new FullModuleListFragment<>(items)
                            .setSubtitle(getString(R.string.store_list))
                            .setAnchorView(anchor)
                            .setShowSearch(true)
                            .setSearchEnabled(true)
                            .setMenuListener(item -> onItemSelected(item))
                            .show(getSupportFragmentManager(), getClass().getName());
                }
            }

            private void onItemSelected(Object item) {
                // Changing the store clears the shared product list.
                StaticManagerCloud.productPriceEditedModels.clear();
                ShopFactorRegisterActivity.this.clearFocus();
            }
        });
    }

    public void selectDefaultStore(View view, List<StoreModel> list) {
        // Takes the first store of shop type and falls back to the first store of the list.
        boolean found = false;
        for (StoreModel store : list) {
            if (store.getStoreType().equals(EnumLookup.SaleMode.shop)) {
                ((EditText) view).setText(store.getName());
                view.setTag(Long.valueOf(store.getCode()));
                found = true;
                break;
            }
        }
        if (!found) {
            setFirstListToCombo(view, list);
        }
    }

    private void showCustomers(View anchor, boolean isCustomer, boolean autoSelect, boolean isMarketer) {
        CustomerReq req = new CustomerReq();
        // Buy factors list suppliers; other types list marketers or customers, and the result is
        // kept in customerType for openCustomerList.
        if (SaleDocumentActivity.isBuyFactor()) {
            customerType = EnumLookup.PartyType.Supplier.getCode();
        } else {
            customerType = (isMarketer ? EnumLookup.PartyType.Marketer : EnumLookup.PartyType.Customer).getCode();
        }
        req.setType(customerType);
        req.setSort("Name");

        customerApi.getCustomers(req).enqueue(new ApiCallback<List<CustomerModel>>() {
            private void onItemSelected(boolean selectCustomer, View view, Object item) {
                CustomerModel customer = ReflectionUtils.getInstance().convertObject(item, CustomerModel.class);
                // Only a main-customer pick sets the tag; the customer whose code is 3 keeps the
                // description editable, and any other customer fills name, contacts and address.
                if (selectCustomer) {
                    view.setTag(customer.getCode());
                    boolean hasValue = view.getTag() != null && view.getTag() != "-1";
                    binding.priceListLayout.setEnabled(hasValue);
                    if (hasValue && customer.getCode() == 3) {
                        binding.customerDescLayout.setEnabled(true);
                    } else {
                        binding.customerDescEdit.setText(customer.getName());
                        binding.customerDescLayout.setEnabled(false);
                        fillCustomerFields((TextInputEditText) view, customer);
                        binding.deliveryAddressEdit.setText(customer.getAddress());
                    }
                } else if (binding.priceListEdit.getTag() == null) {
                    showCustomerPriceLists(binding.priceListEdit, true);
                }
                ShopFactorRegisterActivity.this.clearFocus();
            }

            private void onAddClick() {
                new Intent(ShopFactorRegisterActivity.this, DefinitionCharacterEditActivity.class);
            }

            @Override
            public void onError(Call<List<CustomerModel>> call, Throwable t) {
                // Unlike the other lookups, a failed customer load is passed to ErrorHandler.
                ErrorHandler.getInstance().handle(t);
            }

            @Override
            public void onSuccess(Call<List<CustomerModel>> call,
                                  Response<List<CustomerModel>> response) {
                List<CustomerModel> items = response.body();
                // Auto-selection looks only for the customer whose code is 3 and clears the
                // description for it; when none exists the field stays as it was.
                if (autoSelect) {
                    for (CustomerModel customer : items) {
                        if (customer.getCode() != 3) {
                            continue;
                        }
                        ((EditText) anchor).setText(customer.getName());
                        anchor.setTag(customer.getCode());
                        binding.customerDescLayout.setEnabled(true);
                        binding.priceListLayout.setEnabled(true);
                        resetView(binding.customerDescEdit);
                        break;
                    }
                    // Price lists are loaded after auto-selection except in store sales, whose
                    // header is hidden.
                    if (!saleSystemType.equals(EnumLookup.SalesChannel.SaleStore)) {
                        showCustomerPriceLists(binding.priceListEdit, true);
                    }
                    return;
                }
                // The picker title names suppliers or marketers for buy factors and customers
                // otherwise.
                String title = SaleDocumentActivity.isBuyFactor()
                        ? getString(R.string.list) + " "
                        + (isCustomer ? EnumLookup.PartyType.Supplier : EnumLookup.PartyType.Marketer).title
                        : getString(R.string.list) + " " + EnumLookup.PartyType.Customer.title;
                new FullModuleListFragment<>(items)
                        .setSubtitle(title)
                        .setAnchorView(anchor)
                        .setShowSearch(true)
                        .setAddUnselectedEnabled(!isCustomer)
                        .setMenuListener(item -> onItemSelected(isCustomer, anchor, item))
                        .setActionListener(() -> onAddClick())
                        .show(getSupportFragmentManager(), "ShopFactorRegisterActivity");
            }
        });
    }

    private void showCustomerPriceLists(View anchor, boolean autoSelect) {
        // Does nothing until the main customer field holds a code.
        if (binding.customerEdit.getTag() != null) {
            CustomerPriceListReqModel req = new CustomerPriceListReqModel();
            req.setCustomerCode(Long.parseLong(binding.customerEdit.getTag().toString()));
            customerApi.getCustomerPrices(req).enqueue(new ApiCallback<List<CustomerPriceModel>>(this) {
                private void onPriceListSelected(Object item) {
                    // Changing the price list clears the chosen products and keeps the model for
                    // initForm's price-change rule.
                    StaticManagerCloud.productPriceEditedModels.clear();
                    customerPriceModel = (CustomerPriceModel) item;
                    binding.discountLayout.setEnabled(true);
                }

                @Override
                public void onError(Call<List<CustomerPriceModel>> call, Throwable t) {
                }

                @Override
                public void onSuccess(Call<List<CustomerPriceModel>> call,
                                      Response<List<CustomerPriceModel>> response) {
                    List<CustomerPriceModel> items = response.body();
                    // Auto-selection takes the first price list and, when one was set,
                    // auto-selects the first discount; the discount picker stays disabled in
                    // convert mode.
                    if (autoSelect) {
                        setFirstListToCombo(anchor, items);
                        if (anchor.getTag() != null) {
                            showDiscountList(binding.discountEdit, true);
                        }
                        binding.discountLayout.setEnabled(!uiState.isConvert());
                    } else {
                        String title = getResources().getString(R.string.price_list);
                        ListPickerDialog.getInstance().show(ShopFactorRegisterActivity.this, items, anchor, title,
                                item -> onPriceListSelected(item));
                    }
                }
            });
        }
    }

    private void showDiscountList(View anchor, boolean autoSelect) {
        DiscountListReq req = new DiscountListReq();
        // The price list tag must hold a number, and the date text must be present; it is sent as
        // shown in the field.
        req.setPriceListCode(Long.parseLong(binding.priceListEdit.getTag().toString()));
        Editable dateText = binding.factorDateEdit.getText();
        Objects.requireNonNull(dateText);
        req.setDate(dateText.toString());

        shopApi.getDiscountList(req).enqueue(new ApiCallback<List<DiscountListModel>>() {
            @Override
            public void onError(Call<List<DiscountListModel>> call, Throwable t) {
            }

            @Override
            public void onSuccess(Call<List<DiscountListModel>> call,
                                  Response<List<DiscountListModel>> response) {
                List<DiscountListModel> discountItems = response.body();
                if (autoSelect) {
                    setFirstListToCombo(anchor, discountItems);
                } else {
                    ListPickerDialog.getInstance().show(ShopFactorRegisterActivity.this, discountItems, anchor,
                            getResources().getString(R.string.discount_list), item -> onDiscountSelected(item));
                }
            }

            private void onDiscountSelected(Object item) {
                // Changing the discount clears the chosen products and stores the discount read by
                // initForm.
                StaticManagerCloud.productPriceEditedModels.clear();
                selectedDiscount = (DiscountListModel) item;
            }
        });
    }

    // Lets the user reorder the selected products by dragging
    public ItemTouchHelper.SimpleCallback createItemTouchCallback() {
        // Swipe directions are 0, so rows can only be dragged, never swiped away.
        return new ItemTouchHelper.SimpleCallback(51, 0) {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // A row being dragged is drawn at half opacity, and clearView restores full
                // opacity when it is dropped.
                if (actionState == 2) {
                    viewHolder.itemView.setAlpha(0.5F);
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setAlpha(1.0F);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Swaps the entries in the shared list itself, so the saved articles keep the new
                // order; the adapter is told of the move to redraw.
                Collections.swap(StaticManagerCloud.productPriceEditedModels, fromPosition, toPosition);
                recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
                return false;
            }
        };
    }
}
