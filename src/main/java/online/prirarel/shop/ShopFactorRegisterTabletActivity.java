/*
 * Runs a tablet point-of-sale screen that builds a sale invoice: it loads product prices, shows
 * them in a grid, and keeps the cart in the shared static lists of StaticManagerCloud, with
 * productPriceEditedModels as the cart and productPriceSourceModels as the grid source. onCreate
 * binds the views, then the listeners, and then starts the price load. Its callback builds the
 * product grid and the shopping list. The search field also serves as a barcode input, and scanned
 * payment codes open cash, POS or settlement handling. Carts can be parked in an in-memory waiting
 * list. Results from child screens come back through onActivityResult, matched by request code.
 */
package online.prirarel.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.ShopApi;
import app.settings.model.EnumLookup;
import app.settings.model.KeyGenerator2;
import app.settings.model.MessageUtils;
import app.shop.adapter.ProductPriceAdapter;
import app.shop.adapter.ShopListAdapter;
import app.shop.adapter.WaitingListAdapter;
import app.util.ConvertUtils;
import app.util.PersianText;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import network.ApiCall;
import network.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import online.draberex.BaseActivity;
import online.ellalix.RtlGridLayoutManager;
import online.ixdavik.StaticManagerCloud;
import online.db.SaleDocumentActivity;
import online.db.SaleDocumentBinder;
import online.cyvevan.ComboItem;
import online.cyvevan.general.CustomerModel;
import online.cyvevan.general.CustomerReq;
import online.cyvevan.shop.ProductPriceModel;
import online.cyvevan.shop.SettlementBankDetailsModel;
import online.cyvevan.shop.WaitingFactorModel;
import online.prirarel.general.Confirm;

public class ShopFactorRegisterTabletActivity extends ShopFactorRegisterTabletBaseActivity {

    private LinearLayout shoppingDeleteLinear, waitingButtonLinear, waitingListLinear, factorDescButtonLinear;
    private AppCompatImageView toolbarBackImage, waitingCloseImage, detailsImage, keyboardToggleImage;
    private MaterialTextView saveWaitingView, waitingFactorCodeView, totalPriceView, productsCountView, cashView, settlementView, posPauView, changeViewButton;
    private View goneFactorDescView;
    private TabLayout categoryTabLayout;
    private CardView mainCardView;
    private RecyclerView productRecycler, shoppingListRecycler, waitingRecycler;
    private TextInputEditText productSearchInput, factorDescInput, customerNameInput, customerPhoneInput;
    private ShopListAdapter shoppingListAdapter;
    private ProductPriceAdapter productGridAdapter;
    private LinearLayout fullProductLinear;

    private String customerName, customerId, customerPhone;

    /**
     * columnCount starts at 3 and onChangeViewClick cycles it through 1 to 4. selectedWaitingIndex
     * is an index into waitingFactors, set from a child screen's result.
     */
    private int columnCount = 3, selectedWaitingIndex;
    /**
     * factorAmount keeps its last value when a parked cart cannot be cloned. cashPay is filled
     * from the settlement screen's result.
     */
    private long factorAmount, cashPay;
    /**
     * Parked invoices exist only in this instance's memory; nothing shown here saves or restores
     * them.
     */
    private ArrayList<WaitingFactorModel> waitingFactors = new ArrayList<>();
    private List<SettlementBankDetailsModel> chequeList, posList;
    /**
     * Set only by toggleKeyboard; the search field's click and text handlers reapply it, so the
     * soft keyboard stays in the chosen state while the field is used.
     */
    private boolean keyboardVisible = false;
    /**
     * onActivityResult compares these codes to tell which child screen returned; some result
     * blocks there compare against literal codes instead.
     */
    private int customerRequestCode = 2347, cashSettlementRequestCode = 23548, posRequestCode = 3564, exitConfirmRequestCode = 23545, adapterRefreshRequestCode = 54564, productListRequestCode = 2194;

    /**
     * Filled by dependency injection. It is handed to the price loader in requestFactorNumber;
     * customerService is used to fetch the customer list.
     */
    @Inject
    ShopApi factorService;
    @Inject
    GeneralApi customerService;


    /**
     * Builds a new adapter and layout manager on every call instead of updating the old ones. It
     * is used for the initial load, for search results and for column changes.
     */
    private void setupProductGrid(List<ProductPriceModel> items)
    {
        // The column width is the recycler's current pixel width divided by columnCount, so the
        // grid must be laid out before the width means anything.
        productGridAdapter = new ProductPriceAdapter(this, computeColumnWidth(), items);
        productRecycler.setLayoutManager(new RtlGridLayoutManager(this, columnCount));
        productRecycler.setAdapter(productGridAdapter);
    }

    private void setupShoppingList()
    {
        shoppingListAdapter = new ShopListAdapter(this);
        shoppingListRecycler.setLayoutManager(new RtlGridLayoutManager(this, 1));
        shoppingListRecycler.setAdapter(shoppingListAdapter);
    }

    /**
     * A fresh adapter over waitingFactors is made each time the waiting panel opens, so newly
     * parked invoices appear.
     */
    private void setupWaitingList()
    {
        WaitingListAdapter waitingListAdapter = new WaitingListAdapter(this, waitingFactors);
        waitingRecycler.setLayoutManager(new RtlGridLayoutManager(this, 1));
        waitingRecycler.setAdapter(waitingListAdapter);
    }

    /**
     * Restores a parked invoice into the cart. It clears the grid source list, then copies each
     * parked product's count onto the cart entry with the same id. Parked products with no
     * matching cart entry are not added. For example, a parked item with count 2 sets a cart entry
     * with the same id and count 5 to 2. selectedWaitingIndex must be a valid index into
     * waitingFactors.
     */
    private void applyWaitingFactorSelection()
    {
        StaticManagerCloud.productPriceSourceModels.clear();
        for (int i = 0; i < waitingFactors.get(selectedWaitingIndex).getProductPrices().size(); i++) {
            for (int j = 0; j < StaticManagerCloud.productPriceEditedModels.size(); j++) {
                if (StaticManagerCloud.productPriceEditedModels.get(j).getId().equals(waitingFactors.get(selectedWaitingIndex).getProductPrices().get(i).getId()))
                    StaticManagerCloud.productPriceEditedModels.get(j).setCount(waitingFactors.get(selectedWaitingIndex).getProductPrices().get(i).getCount());
            }
        }
        shoppingListAdapter.notifyDataSetChanged();
        updateTotals();
    }

    /**
     * Empty text restores the category view by reselecting the current tab and shows the keyboard
     * toggle again. Any other text replaces the grid with the search results.
     */
    private void onSearchTextChanged(Editable editable)
    {
        if (editable.toString().equals("")) {
            keyboardToggleImage.setVisibility(View.VISIBLE);
            categoryTabLayout.getTabAt(categoryTabLayout.getSelectedTabPosition()).select();
        } else {
            keyboardToggleImage.setVisibility(View.GONE);
            SaleDocumentActivity saleDocumentActivity = new SaleDocumentActivity();
            List<ProductPriceModel> items = SaleDocumentActivity.searchProductPrices(editable);
            setupProductGrid(items);
        }
    }

    /**
     * customerId is taken only when a name is present and the name field has a tag. The tag is set
     * when a customer is picked in onActivityResult. A typed name with no picked customer leaves
     * customerId null.
     */
    private void readCustomerInputs()
    {
        if (!customerNameInput.getText().toString().equals("") && customerNameInput.getTag() != null) {
            customerId = customerNameInput.getTag().toString();
        } else {
            customerId = null;
        }
        customerName = customerNameInput.getText().toString();
        customerPhone = customerPhoneInput.getText().toString();
    }

    /**
     * Only the typed customer name is passed on; the reply is handled under
     * cashSettlementRequestCode.
     */
    private void openSettlement()
    {
        Intent cashIntent = new Intent(this, ShopSettlementTabletActivity.class);
        cashIntent.putExtra("CustomerName", customerNameInput.getText().toString());
        startActivityForResult(cashIntent, cashSettlementRequestCode);
    }

    private void applyPaymentInfo(String bankName, String bankCode, String trackingCode, boolean isCash)
    {
    }

    /**
     * Zeroes every cart count rather than removing the rows. It first saves the counts by
     * position, and an Undo action on a 5 second snackbar puts them back.
     */
    private void deleteAllProducts()
    {
        // Undo restores these counts by index, so it expects the cart to keep the same order and
        // size while the snackbar is shown.
        final double[] count = new double[StaticManagerCloud.productPriceEditedModels.size()];
        final Snackbar snackbar = Snackbar.make(shoppingDeleteLinear, getString(R.string.all_products_delete), 5000);
        // Forces right-to-left layout on the snackbar so its text and action match the rest of the
        // screen.
        androidx.core.view.ViewCompat.setLayoutDirection(snackbar.getView(), androidx.core.view.ViewCompat.LAYOUT_DIRECTION_RTL);
        for (int i = 0; i < StaticManagerCloud.productPriceEditedModels.size(); i++) {
            count[i] = StaticManagerCloud.productPriceEditedModels.get(i).getCount();
            // The rows stay in the list, so the item count shown by updateTotals, which is based
            // on list size, does not change.
            StaticManagerCloud.productPriceEditedModels.get(i).setCount(0);
        }
        shoppingListAdapter.notifyDataSetChanged();
        updateTotals();
        snackbar.setAction(getString(R.string.undo), view -> undoDelete(count, view));
        snackbar.setActionTextColor(getResources().getColor(R.color.snack_action));
        snackbar.show();
    }

    /**
     * Parks the current cart as a waiting invoice. The products are deep-copied so later edits to
     * the shared models do not change the parked copy. factorAmount is refreshed only when cloning
     * succeeds; otherwise the previous amount is stored. After parking, the cart is cleared and the
     * product view is shown again.
     */
    private void saveWaitingFactor()
    {
        // If cloning fails, the parked entry stores a null product list.
        List<ProductPriceModel> productPrices = cloneProductPrices(StaticManagerCloud.productPriceEditedModels);
        WaitingFactorModel newWaitingFactor = new WaitingFactorModel();
        KeyGenerator2 keyGenerator = new KeyGenerator2();
        if (productPrices != null) {
            factorAmount = SaleDocumentActivity.getTotalPrice();
        }
        newWaitingFactor.setFactorAmount(factorAmount);
        newWaitingFactor.setProductPrices(productPrices);
        newWaitingFactor.setFactorDesc(factorDescInput.getText().toString());
        newWaitingFactor.setFactorTime(keyGenerator.generateKey());

        waitingFactors.add(newWaitingFactor);
        StaticManagerCloud.productPriceEditedModels.clear();
        showWaitingList(false);

        shoppingListAdapter.notifyDataSetChanged();
        updateTotals();
    }

    /**
     * Reads the customer fields into customerId, customerName and customerPhone before the payment
     * details are applied.
     */
    private void payCash()
    {
        readCustomerInputs();
        applyPaymentInfo(null, null, null, false);
    }

    /**
     * Handles every edit of the search field. A newline marks the end of a barcode scan; text with
     * no newline is treated as a search.
     */
    private void onBarcodeInput(Editable editable)
    {
        if (keyboardVisible)
            BaseActivity.keyboardStatus(this, true);
        else
            BaseActivity.keyboardStatus(this, false);

        if (editable.toString().contains("\n")) {
            // The length counts the newline, so "abc\n" (length 4) passes. All newlines are then
            // stripped before the scan code is compared.
            if (editable.toString().length() > 3) {
                String scanBarcode = editable.toString().replace("\n", "");
                if (scanBarcode.equals(String.valueOf(EnumLookup.ScanCode.CashBarcode.getCode()))) {
                    payCash();
                    // Clearing the field triggers the watcher again with empty text, which goes to
                    // onSearchTextChanged and restores the category grid.
                    productSearchInput.getText().clear();
                } else if (scanBarcode.equals(String.valueOf(EnumLookup.ScanCode.PosBarcode.getCode()))) {
                    openPosSelect();
                    productSearchInput.getText().clear();
                } else if (scanBarcode.equals(String.valueOf(EnumLookup.ScanCode.ChequeBarcode.getCode()))) {
                    openSettlement();
                    productSearchInput.getText().clear();
                }
            }
        } else {
            onSearchTextChanged(editable);
        }
    }

    /**
     * Clones the list element by element. Any exception during this, including a null list, gives
     * null instead of a partial list. An empty input gives an empty list.
     */
    public static List<ProductPriceModel> cloneProductPrices(List<ProductPriceModel> products)
    {
        try {
            List<ProductPriceModel> clonedList = new ArrayList<>();
            for (ProductPriceModel product : products) {
                clonedList.add((ProductPriceModel) product.clone());
            }
            return clonedList;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Hands the injected ShopApi to a SaleDocumentActivity helper through SaleDocumentBinder and
     * loads sale-invoice prices. When loading finishes, refreshProductsAndShopping builds both
     * recyclers.
     */
    private void requestFactorNumber()
    {
        SaleDocumentActivity documentActivity = new SaleDocumentActivity();
        SaleDocumentBinder.setProductApi(documentActivity, factorService);
        documentActivity.loadProductPrices(this, EnumLookup.FactorType.SaleFactor, null, this::refreshProductsAndShopping);
    }


    /**
     * Uses integer division, so the remainder is dropped: a width of 1000 with 3 columns gives
     * 333.
     */
    private int computeColumnWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        Activity activity = (Activity) productRecycler.getContext();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return productRecycler.getWidth() / columnCount;
    }

    /**
     * Must run after bindViews, because every listener is attached to a view field that is null
     * until then.
     */
    private void bindListeners() {
        customerNameInput.setOnClickListener(v -> onCustomerClick(v));
        shoppingDeleteLinear.setOnClickListener(v -> onDeleteClick(v));
        toolbarBackImage.setOnClickListener(v -> onBackClick(v));
        waitingButtonLinear.setOnClickListener(v -> onWaitingButtonClick(v));
        waitingCloseImage.setOnClickListener(v -> onWaitingCloseClick(v));
        saveWaitingView.setOnClickListener(v -> onSaveWaitingClick(v));
        goneFactorDescView.setOnClickListener(v -> hideMainCard(v));
        factorDescButtonLinear.setOnClickListener(v -> showMainCard(v));
        cashView.setOnClickListener(v -> onCashClick(v));
        settlementView.setOnClickListener(v -> onSettlementClick(v));
        posPauView.setOnClickListener(v -> onPosPayClick(v));
        changeViewButton.setOnClickListener(v -> onChangeViewClick(v));
        detailsImage.setOnClickListener(v -> openDetails(v));
        // Only afterTextChanged does work, so each keystroke or scanned character reaches
        // onBarcodeInput once.
        productSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable)
            {
                onBarcodeInput(editable);
            }
        });
        keyboardToggleImage.setOnClickListener(v -> toggleKeyboard(v));
        productSearchInput.setOnClickListener(v -> onSearchClick(v));
    }

    private void bindViews() {
        customerNameInput = findViewById(R.id.shop_register_customer_txt);
        customerPhoneInput = findViewById(R.id.shop_register_factor_tablet_customer_phone_text);
        productRecycler = findViewById(R.id.shop_factor_register_product_tablet_recycler);
        changeViewButton = findViewById(R.id.shop_register_factor_tablet_change_view);
        shoppingListRecycler = findViewById(R.id.shop_register_factor_tablet_shopping_list_recycler);
        shoppingDeleteLinear = findViewById(R.id.shop_register_factor_tablet_shopping_delete_linear);
        toolbarBackImage = findViewById(R.id.shop_register_factor_tablet_shopping_toolbar_back_image);
        waitingButtonLinear = findViewById(R.id.shop_register_factor_tablet_shopping_waiting_btn_linear);
        waitingListLinear = findViewById(R.id.shop_register_factor_tablet_shopping_waiting_list_linear);
        waitingCloseImage = findViewById(R.id.shop_register_factor_tablet_shopping_waiting_close_img);
        saveWaitingView = findViewById(R.id.shop_register_factor_tablet_shopping_save_waiting_view);
        waitingRecycler = findViewById(R.id.shop_factor_register_waiting_tablet_recycler);
        waitingFactorCodeView = findViewById(R.id.shop_register_factor_tablet_waiting_factor_code_view);
        factorDescInput = findViewById(R.id.shop_register_factor_tablet_waiting_factor_desc_txt);
        fullProductLinear = findViewById(R.id.shop_register_factor_full_product_linear);
        mainCardView = findViewById(R.id.shop_register_factor_tablet_main_cardview);
        goneFactorDescView = findViewById(R.id.shop_register_factor_tablet_gone_factor_desc_view);
        factorDescButtonLinear = findViewById(R.id.shop_register_factor_tablet_factor_desc_btn_linear);
        totalPriceView = findViewById(R.id.shop_register_factor_tablet_total_price_view);
        productsCountView = findViewById(R.id.shop_register_factor_products_count_view);
        cashView = findViewById(R.id.shop_register_factor_tablet_cash_view);
        posPauView = findViewById(R.id.shop_register_factor_tablet_pos_pay_view);
        settlementView = findViewById(R.id.shop_register_factor_tablet_settlement_view);
        detailsImage = findViewById(R.id.shop_factor_register_details_img);
        categoryTabLayout = findViewById(R.id.shop_products_category_tablet_tablayout);
        keyboardToggleImage = findViewById(R.id.product_toolbar_keyboard_tablet_img);
        productSearchInput = findViewById(R.id.product_search_tablet_txt);
    }

    /**
     * Runs as the load callback. The grid shows productPriceSourceModels, and the shopping list
     * adapter is created here, which is why refreshShoppingList checks it for null.
     */
    private void refreshProductsAndShopping()
    {
        setupProductGrid(StaticManagerCloud.productPriceSourceModels);
        setupShoppingList();
    }

    /**
     * Works as a toggle. While the fields are enabled, a click opens the customer picker. Once a
     * picked customer has locked them, a click clears the selection and unlocks the fields.
     */
    private void onCustomerClick(View v)
    {
        if (customerNameInput.isEnabled())
            showCustomerPicker();
        else {
            customerPhoneInput.setEnabled(true);
            customerNameInput.setEnabled(true);
            customerNameInput.setTag(null);
            customerNameInput.setText("");
            customerPhoneInput.setText("");
        }
    }

    private void onDeleteClick(View v)
    {
        deleteAllProducts();
    }

    private void onPosPayClick(View v)
    {
        openPosSelect();
    }

    /**
     * Cycles the columns 3, 4, 1, 2, 3. The grid is rebuilt from the full source list, so any
     * search results on screen are replaced.
     */
    private void onChangeViewClick(View v)
    {
        if (columnCount < 4) {
            columnCount += 1;
        } else {
            columnCount = 1;
        }
        setupProductGrid(StaticManagerCloud.productPriceSourceModels);
    }

    private void openDetails(View v)
    {
        Intent intent = new Intent(this, ShopFactorRegisterDetailsTabletModuleActivity.class);
        startActivity(intent);
    }

    /**
     * Flips keyboardVisible, swaps the icon to match, and shows or hides the soft keyboard at
     * once.
     */
    private void toggleKeyboard(View v)
    {
        if (keyboardVisible){
            keyboardVisible = false;
            keyboardToggleImage.setImageDrawable(getResources().getDrawable(R.drawable.keyboard));
            BaseActivity.keyboardStatus(this, false);

        } else {
            keyboardVisible = true;
            keyboardToggleImage.setImageDrawable(getResources().getDrawable(R.drawable.keyboard_hide));
            BaseActivity.keyboardStatus(this, true);
        }
    }

    private void onSearchClick(View v)
    {
        if (keyboardVisible)
            BaseActivity.keyboardStatus(this, true);
        else
            BaseActivity.keyboardStatus(this, false);
    }

    /**
     * Routes the toolbar back button through the confirmation flow in onBackPressed.
     */
    private void onBackClick(View v)
    {
        onBackPressed();
    }

    private void onWaitingButtonClick(View v)
    {
        setupWaitingList();
        showWaitingList(true);
    }

    private void onWaitingCloseClick(View v)
    {
        showWaitingList(false);
    }

    private void onSaveWaitingClick(View v)
    {
        saveWaitingFactor();
    }

    private void hideMainCard(View v)
    {
        mainCardView.setVisibility(View.GONE);
    }

    private void showMainCard(View v)
    {
        mainCardView.setVisibility(View.VISIBLE);
    }

    private void onCashClick(View v)
    {
        payCash();
    }

    private void onSettlementClick(View v)
    {
        openSettlement();
    }

    /**
     * Loops over the current cart size and reads count by the same index.
     */
    private void undoDelete(double[] count, View view)
    {
        for (int i = 0; i < StaticManagerCloud.productPriceEditedModels.size(); i++) {
            StaticManagerCloud.productPriceEditedModels.get(i).setCount(count[i]);
        }
        shoppingListAdapter.notifyDataSetChanged();
        updateTotals();
    }

    /**
     * The POS screen receives the invoice total, which it formats itself. A 5645 result for this
     * request shows the POS detection error.
     */
    private void openPosSelect()
    {
        Intent posIntent = new Intent(this, ShopBankPosSelectActivity.class);
        posIntent.putExtra("totalPrice", SaleDocumentActivity.getTotalPrice());
        startActivityForResult(posIntent, posRequestCode);
    }

    /**
     * Requests parties of the customer type sorted by name and shows them in a searchable list
     * anchored to the name field. Errors are only logged.
     */
    private void showCustomerPicker()
    {
        CustomerReq req = new CustomerReq();
        req.setType(EnumLookup.PartyType.Customer.getCode());
        req.setSort("Name");
        customerService.getCustomers(req).enqueue(new ApiCallback<List<CustomerModel>>(this) {
            @Override
            public void onResponse(ApiCall<List<CustomerModel>> call, ApiResponse<List<CustomerModel>> response) {
                List<CustomerModel> items = response.getBody();
                new FullModuleListFragment<>(items).setSubtitle(getString(R.string.list) + EnumLookup.PartyType.Customer.getTitle()).
                        setAnchorView(customerNameInput).setShowSearch(true).setSearchEnabled(true).
                        show(getSupportFragmentManager(), getClass().getName());
            }

            @Override
            public void onError(ApiCall<List<CustomerModel>> call, Throwable throwable) {
                PersianText.getInstance().logThrowable(throwable);
            }
        });
    }

    /**
     * Public and null-safe, because the adapter exists only after the price load has finished.
     */
    public void refreshShoppingList()
    {
        if (shoppingListAdapter != null) {
            shoppingListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Switches between the waiting panel and the product area. The code label shows the number the
     * next parked invoice would get: with 2 parked it shows 3 followed by the suffix.
     */
    public void showWaitingList(boolean show)
    {
        if (show) {
            waitingListLinear.setVisibility(View.VISIBLE);
            fullProductLinear.setVisibility(View.GONE);
            waitingFactorCodeView.setText((waitingFactors.size() + 1) + getString(R.string.waiting_factor_code_suffix));
        } else {
            waitingListLinear.setVisibility(View.GONE);
            fullProductLinear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The item figure is the number of rows in the cart, not the sum of their counts. The total
     * comes from SaleDocumentActivity.getTotalPrice. Both values are formatted by ConvertUtils.
     */
    public void updateTotals()
    {
        String itemCountText = String.valueOf(StaticManagerCloud.productPriceEditedModels.size());
        itemCountText = ConvertUtils.getInstance().formatNumber(itemCountText);

        String totalAmount = String.valueOf(SaleDocumentActivity.getTotalPrice());
        totalAmount = ConvertUtils.getInstance().formatNumber(totalAmount);
        totalPriceView.setText(totalAmount);
        productsCountView.setText(String.format("%s%s", getString(R.string.invoice_item), itemCountText));
    }

    /**
     * Only RESULT_OK results are handled, apart from the POS error case. Each request code is
     * checked by its own if, so at most the block matching the code runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == customerRequestCode) {
                ComboItem customer = (ComboItem) data.getSerializableExtra("ITEM");
                // A picked customer whose code equals 3 leaves the fields unchanged.
                if (customer.getCode() != 3) {
                    customerNameInput.setText(customer.getName());
                    // The code is stored as the tag; readCustomerInputs later reads it back as
                    // customerId.
                    customerNameInput.setTag(customer.getCode());
                    customerPhoneInput.setText(customer.getMobileNo());
                    // Locking both fields makes the next click on the name field clear the
                    // selection instead of opening the picker.
                    customerPhoneInput.setEnabled(false);
                    customerNameInput.setEnabled(false);
                }
            }
            if (requestCode == 2847) {
                shoppingListAdapter.notifyDataSetChanged();
                updateTotals();
            }
            if (requestCode == 45879) {
                selectedWaitingIndex = data.getExtras().getInt("SELECTED_NUMBER");
                applyWaitingFactorSelection();
            }
            if (requestCode == 36556) {
                StaticManagerCloud.productPriceSourceModels.clear();
                shoppingListAdapter.notifyDataSetChanged();
            }
            if (requestCode == cashSettlementRequestCode) {
                // Stores the cash amount and the POS and cheque lists returned by the settlement
                // screen.
                cashPay = data.getExtras().getLong("CashPay");
                posList = (List<SettlementBankDetailsModel>) data.getExtras().getSerializable("POS_LIST");
                chequeList = (List<SettlementBankDetailsModel>) data.getExtras().getSerializable("CHEQUE_LIST");
                applyPaymentInfo("", "", "", true);
            }
            if (requestCode == posRequestCode) {
                applyPaymentInfo(data.getExtras().getString("bankName"), data.getExtras().getString("bankCode"), data.getExtras().getString("trackingCode"), false);
            }
            if (requestCode == exitConfirmRequestCode) {
                // The cart is shared static state, so it is cleared before leaving, once the user
                // has confirmed.
                StaticManagerCloud.productPriceEditedModels.clear();
                finish();
            }
            if (requestCode == adapterRefreshRequestCode) {
                shoppingListAdapter.notifyDataSetChanged();
                productGridAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == 5645 && requestCode == posRequestCode) {
            MessageUtils.showErrorDialog(this, getString(R.string.pos_detect_problem_message));
        }
    }

    /**
     * Does not call the base implementation. The activity ends only when the confirm screen
     * returns RESULT_OK under exitConfirmRequestCode.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(this, Confirm.class);
        intent.putExtra("title", getString(R.string.confirm_delete_shopping_list_product_title));
        intent.putExtra("message", getString(R.string.confirm_delete_shopping_list_product_message));
        startActivityForResult(intent, exitConfirmRequestCode);
    }

    /**
     * Sets the layout before the base onCreate runs, then binds views, then listeners, then starts
     * the price load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.online_shop_register_factor_trade_tablet);
        super.onCreate(savedInstanceState);
        bindViews();
        bindListeners();
        requestFactorNumber();
    }
}
