/*
 * Builds or edits one trade invoice (Factor) from the product list in the static
 * AppState.products, and saves it with its line items. onCreate registers the result launchers,
 * then reads the intent to resolve the factor type and either prefill from a passed Factor or set
 * a default date and next number, wires listeners and a drag callback, and redraws everything
 * through refreshAll. The customer, product, discount and product-edit screens report back through
 * launchers that update AppState.products or the bound views and then recompute totals. Saving
 * validates the form, builds a fresh Factor with buildFactor and fillFactorFields, writes it with
 * its RizFactor lines through FactorHelper, opens RegisterFactorDone and finishes, while going
 * back clears the shared product list.
 */
package offline.forms.factor_registration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.binding.RegisterFactorTradeBinding;

import adapters.FactorProductAdapter;

import app.database.ShopDbHelper;

import app.factor.FactorEnums;
import app.factor.FactorHelper;

import app.shop.AppSettings;
import app.shop.AppState;
import app.shop.AppUtils;
import app.shop.DeviceInfo;
import app.shop.PrefStore;

import app.util.ConvertUtils;
import app.util.PersianText;

import app.util2.DatePickerHelper;

import offline.controls.FactorExpandableAdapter;
import offline.forms.basicdefinition.CustomerList;
import offline.model.Factor;
import offline.model.FactorExpandChild;
import offline.model.FactorExpandGroup;
import offline.model.FactorTypes;
import offline.model.Money;
import offline.model.ProductModel;
import offline.model.RizFactor;
import offline.model.Sl_PayInfo;
import offline.model.TarafH;

import dialog.AlertDialogBuilder;

public class RegisterFactorTrade extends RegisterFactorTradeHiltBase {

    /**
     * Chosen once, when the activity object is built, from AppSettings.fontEnabled; both upgrade
     * dialogs open this same address.
     */
    private final String upgradeUrl =
            AppSettings.fontEnabled
                    ? "https://www.vendor.example/upgrade"
                    : "https://www.app-vendor.example";
    /**
     * Assigned from outside this class; buildFactor dereferences it to choose the date calendar,
     * so it must be set before any save.
     */
    PrefStore prefs;
    private Context context;
    private RegisterFactorTradeBinding binding;
    private FactorTypes factorType;
    private Factor factor;
    /**
     * The NONE default is overwritten in readIntentData by the intent extra, which may be null;
     * updateTitles handles a null value as its own case.
     */
    private FactorEnums.FactorAction factorCondition = FactorEnums.FactorAction.NONE;
    private String intentDate;
    /**
     * Holds -1 when the intent carries no CODE_MOADEL; the factor type is then looked up from the
     * passed factor's state. The value is forwarded unchanged to RegisterFactorDone.
     */
    private Integer moadelCode;
    private ActivityResultLauncher<Intent> customerLauncher;
    private ActivityResultLauncher<Intent> discountLauncher;
    private ActivityResultLauncher<Intent> productsLauncher;
    private ActivityResultLauncher<Intent> productEditLauncher;
    private final ShopDbHelper database = ShopDbHelper.getInstance();
    /**
     * Used only by setDefaultDateAndCode; buildFactor creates its own DeviceInfo.
     */
    private final DeviceInfo dateHelper = new DeviceInfo();
    /**
     * Set just before a picker is launched so that requestFocusIfAny, run at the end of
     * refreshAll, returns focus there; null means no focus request.
     */
    private View focusTarget = null;

    /**
     * Adds up getDiscount over all products, so discounts of 1500 and 500 give 2000; a null or
     * empty list returns 0.
     */
    public static Double sumDiscount(List<ProductModel> products) {
        double total = 0d;
        if (products != null && !products.isEmpty())
            for (ProductModel product : products)
                total += product.getDiscount();

        else return 0d;

        return total;
    }

    /**
     * Takes the largest Code in the whole Factor table, with no year or type filter, and shows it
     * plus one, e.g. "41" becomes 42. Integer.parseInt throws NumberFormatException if the stored
     * maximum is not numeric.
     */
    private void setNextFactorCode() {
        String maxCode =
                (String) database.maxValue(Factor.getTablename(), "Code", Factor.class);
        Integer currentNumber = Integer.parseInt(maxCode);
        binding.factorNumberEdit.setText(String.valueOf(currentNumber + 1));
    }

    /**
     * Prefers the date field's text and falls back to the factor's DateF only when getText returns
     * null. The extractCode result is parsed as an integer by its callers, e.g. fillFactorFields
     * stores it as SalMali, and it is also passed to the tax and levy calculations.
     */
    private String getNormalizedDate() {

        String dateStr = null;

        if (binding.factorDateEdit.getText() != null) {
            dateStr = binding.factorDateEdit.getText().toString();

        } else if (factor.getDateF() != null) {
            dateStr = factor.getDateF();
        }
        return AppUtils.getInstance().extractCode(dateStr);
    }

    /**
     * The save button saves the factor, while the cart and settlement buttons only show the
     * upgrade dialog.
     */
    private void bindListeners() {

        binding.backImage.setOnClickListener(this::onBackClicked);

        binding.factorDateEdit.setOnClickListener(this::onDateClicked);

        binding.factorCustomerNameEdit.setOnClickListener(this::onCustomerClicked);

        binding.addItemLayout.setOnClickListener(this::onProductsClicked);

        binding.saveButton.setOnClickListener(this::onDiscountClicked);

        binding.saveCartButton.setOnClickListener(this::showUpgradeDialog);

        binding.settlementButton.setOnClickListener(this::showUpgradeDialogAlt);

        // Levies depend on the date, so totals are recomputed on every date change. The watcher is
        // attached after readIntentData has set the initial date, so that first setText does not
        // fire it.
        binding.factorDateEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                updateTotals();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    /**
     * The product is sent serialized; onProductEdited matches the returned copy back to the list
     * by product code.
     */
    private void openProductEdit(ProductModel product) {

        Intent intent = new Intent(this, ProductEdit.class);
        intent.putExtra("Factor_Product", product);
        productEditLauncher.launch(intent);
    }

    /**
     * True when FactorHelper finds an existing factor with this number. validateInputs passes the
     * date's year code and the factor type code as the two extra arguments. A non-numeric code
     * throws NumberFormatException.
     */
    private boolean isDuplicateCode(
            String code, Integer naturalNumber, Integer salMali) {
        return FactorHelper.findFactor(Integer.parseInt(code), naturalNumber, salMali) !=
                null;
    }

    /**
     * Every type code other than 1 and 7 is treated as a sale, which decides the default customer
     * and what the product list screen receives.
     */
    public static boolean isSaleFactor(FactorTypes factorType) {
        return !factorType.getCode().equals(1) && !factorType.getCode().equals(7);
    }

    /**
     * All four launchers are registered inside onCreate, before the activity starts, as the
     * Activity Result API requires.
     */
    private void registerActivityLaunchers() {

        customerLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        this::onCustomerPicked);
        discountLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        this::onDiscountResult);
        productsLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        this::onPrintResult);
        productEditLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        this::onProductEdited);
    }

    /**
     * A cancelled result or missing data leaves the fields untouched. The picked TarafH is kept as
     * the name field's tag, and buildCustomerDesc reads it back at save time.
     */
    private void onCustomerPicked(ActivityResult result) {

        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                TarafH tarafH = (TarafH) data.getSerializableExtra("customer");

                binding.factorCustomerNameEdit.setTag(tarafH);
                binding.factorCustomerNameEdit.setText(tarafH.getName());
                binding.customerNameEdit.setText(tarafH.getName());
                binding.customerPhoneEdit.setText(tarafH.getMobileNo());
                binding.deliveryAddressEdit.setText(tarafH.getAddressTahvilKala());

                // only the generic customer (code 3) may have its name edited
                if (tarafH.getCode() != 3)
                    binding.customerNameEdit.setEnabled(false);
                else
                    binding.customerNameEdit.setEnabled(true);
            }
        }
    }

    /**
     * FactorHelper.distributeDiscount spreads the entered total discount over AppState.products,
     * and updateTotals recalculates the payable amount; the product list itself is not rebound
     * here.
     */
    private void onDiscountResult(ActivityResult result) {

        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                double discount = data.getDoubleExtra("discount", 0);
                FactorHelper.distributeDiscount(AppState.products, discount);

                updateTotals();
            }

        }
    }

    /**
     * Ignores any returned data and redraws the whole screen from AppState.products.
     */
    private void onPrintResult(ActivityResult result) {

        if (result.getResultCode() == RESULT_OK) {
            refreshAll();
        }
    }

    /**
     * Replaces the first product whose code matches: it is removed and the edited copy is appended
     * at the end, unless its count is 0, in which case the product is deleted. For example,
     * editing B in [A,B,C] gives [A,C,B], or [A,C] when its count is 0. If no code matches, the
     * list is unchanged.
     */
    private void onProductEdited(ActivityResult result) {

        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                ProductModel selectedProduct =
                        (ProductModel) data.getSerializableExtra("Factor_Product");

                for (ProductModel product : AppState.products) {
                    if (!product.getCode().equals(selectedProduct.getCode()))
                        continue;

                    AppState.products.remove(product);

                    if (selectedProduct.getCount() != 0)
                        AppState.products.add(selectedProduct);

                    // Leaving the loop straight after changing the list prevents the for-each
                    // iterator from throwing ConcurrentModificationException on its next step.
                    break;
                }

                updateTotals();
                refreshProductList();
            }
        }
    }

    /**
     * Besides removing the product and redrawing totals and rows, this hides the register button
     * bar once the last product is gone.
     */
    private void removeProduct(ProductModel product) {

        AppState.products.remove(product);

        updateTotals();
        refreshProductList();
        updateSummaryVisibility();
    }

    /**
     * Differs from showUpgradeDialogAlt only in its positive-button callback, and both callbacks
     * open upgradeUrl.
     */
    private void showUpgradeDialog(View view) {

        new AlertDialogBuilder(context).setView(R.layout.upgrade_to_abra_dialog)
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.confirm),
                        this::openUpgradePage)
                .show();
    }

    private void showUpgradeDialogAlt(View view) {

        new AlertDialogBuilder(context).setView(R.layout.upgrade_to_abra_dialog)
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.confirm),
                        this::openUpgradePageFromDialog)
                .show();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Either picker writes the chosen date into factorDateEdit, which fires the date watcher and
     * recomputes totals.
     */
    private void onDateClicked(View v) {

        if (AppSettings.fontEnabled)
            DatePickerHelper.getInstance()
                    .bindDatePicker(getFragmentManager(), binding.factorDateEdit, null,
                            false);

        else
            showDatePicker(binding.factorDateEdit);
    }

    private void onCustomerClicked(View v) {
        openCustomerList();
    }

    private void onProductsClicked(View v) {
        openProductList();
    }

    private void onDiscountClicked(View view) {
        saveFactor();
    }

    private void openUpgradePageFromDialog(DialogInterface dialog, int id) {
        openUrl(upgradeUrl);
    }

    private void openUpgradePage(DialogInterface dialog, int id) {
        openUrl(upgradeUrl);
    }

    private void onGroupCollapsed(int id) {
        // LayoutParams heights are raw pixels, so the collapsed summary is fixed at 130 px
        // whatever the density.
        binding.detailsList.getLayoutParams().height = 130;
    }

    /**
     * Adds up the measured height of each child currently attached plus one divider each, then
     * adds 6 and triples the sum. Two 40 px children with 2 px dividers give 84, so the height
     * becomes (84 + 6) × 3 = 270.
     */
    private void onGroupExpanded(int id) {

        int totalHeight = 0;
        for (int i = 0; i < binding.detailsList.getChildCount(); i++) {
            View childView = binding.detailsList.getChildAt(i);
            totalHeight +=
                    (childView.getMeasuredHeight() + binding.detailsList.getDividerHeight());
        }

        binding.detailsList.getLayoutParams().height = (totalHeight + 6) * 3;
    }

    /**
     * The adapter callbacks hand back plain Objects, which are cast to ProductModel here and in
     * onProductDeleteRequested.
     */
    private void onProductEditRequested(Object object) {
        openProductEdit((ProductModel) object);
    }

    private void onProductDeleteRequested(Object object) {
        removeProduct((ProductModel) object);
    }

    /**
     * Does nothing unless AppSettings.fontEnabled is set. For sale types it preselects customer
     * code 3 and throws if that row is missing; for the other types it clears the tag, so a
     * supplier must be picked before saving.
     */
    private void initCustomerField() {
        TarafH customer = new TarafH();
        if (AppSettings.fontEnabled) {
            if (isSaleFactor(factorType)) {
                // code 3 is the generic "other customer" account
                List<TarafH> customers =
                        database.findWhere(TarafH.class, "Code=3");
                customer = customers.get(0);

                binding.factorCustomerNameEdit.setText(AppSettings.fontEnabled ?
                        getString(R.string.other_customer) :
                        "");
                binding.factorCustomerNameEdit.setTag(customer);
                binding.customerNameLayout.setHint(getString(R.string.customer_name));
            } else {
                binding.customerNameLayout.setHint(getString(R.string.supplier_name));
                binding.factorCustomerNameEdit.setText("");
                binding.factorCustomerNameEdit.setTag(null);
            }
        }
    }

    /**
     * Called with the factor field itself, so the parameter and this.factor refer to the same
     * object. The party is loaded by Code_Tarafh and get(0) throws if it is absent.
     */
    private void fillFromFactor(Factor factor) {
        List<TarafH> result =
                database.findWhere(TarafH.class, "Code=" + this.factor.getCode_Tarafh());
        TarafH tarafH = result.get(0);

        binding.deliveryAddressEdit.setText(tarafH.getAddressTahvilKala());
        binding.factorCustomerNameEdit.setTag(tarafH);
        binding.factorCustomerNameEdit.setText(
                PersianText.getInstance().normalizePersianChars(tarafH.getName()));
        binding.customerNameEdit.setText(
                PersianText.getInstance().normalizePersianChars(tarafH.getName()));

        if (factor.getCode_Tarafh() != 3)
            binding.customerNameEdit.setEnabled(false);

        binding.customerPhoneEdit.setText(tarafH.getMobileNo());
        // Overrides the party's stored delivery address set above with the one saved on the
        // factor.
        binding.deliveryAddressEdit.setText(factor.getAddressTahvilKala());

        if (this.factor.getCustomerDesc() != null) {
            try {
                // CustomerDesc is "name©phone©footer". For a stored "X©_©" the trailing empty part
                // is dropped by split, so index 2 throws; the catch then keeps the name and phone
                // already set and leaves the footer field unchanged.
                binding.customerNameEdit.setText(factor.getCustomerDesc().split("©")[0]);
                binding.customerPhoneEdit.setText(factor.getCustomerDesc().split("©")[1]);
                binding.footerTitleEdit.setText(factor.getCustomerDesc().split("©")[2]);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A converted or copied factor is saved as a new record, so it takes the next global code.
        // An edited factor keeps its number and the field is locked.
        if (factorCondition == FactorEnums.FactorAction.CONVERT ||
                factorCondition == FactorEnums.FactorAction.COPY)
            setNextFactorCode();
        else {
            binding.factorNumberEdit.setEnabled(false);
            binding.factorNumberEdit.setText(String.valueOf(this.factor.getCode()));
        }

        binding.factorDateEdit.setText(this.factor.getDateF());
        binding.descriptionEdit.setText(this.factor.getTozihat());
    }

    /**
     * Type codes 1 and 7 send isSupply, codes 2, 8 and 17 send isCustomer, and any other code
     * sends neither extra.
     */
    private void openCustomerList() {
        Intent intent = new Intent(context, CustomerList.class);

        if (factorType.getCode().equals(1) || factorType.getCode().equals(7)) {
            intent.putExtra("isSupply", true);

        } else if (factorType.getCode().equals(2) || factorType.getCode().equals(8) ||
                factorType.getCode().equals(17)) {
            intent.putExtra("isCustomer", true);
        }

        focusTarget = binding.factorCustomerNameEdit;
        customerLauncher.launch(intent);
    }

    /**
     * Sends the formatted price total, the current discount total (as a Double extra) and the
     * money code; onDiscountResult handles the reply.
     */
    private void openDiscountDialog() {
        Intent intent = new Intent(context, DialogDiscount.class);
        double sumTax = FactorHelper.sumProductPrices(AppState.products);

        intent.putExtra("priceAll", ConvertUtils.getInstance().formatDouble(sumTax));
        intent.putExtra("priceDiscount",
                sumDiscount(AppState.products));
        intent.putExtra("moneyCode", this.factor.getMoneyCode());

        discountLauncher.launch(intent);
    }

    /**
     * Sends both the sale flag and the serialized FactorTypes, and refocuses the summary list when
     * the screen returns.
     */
    private void openProductList() {
        Intent productListIntent = new Intent(context, ProductsActivity.class);
        productListIntent.putExtra("IS_SALE_FACTOR", isSaleFactor(factorType));
        productListIntent.putExtra("factor_type", factorType);

        focusTarget = binding.detailsList;
        productsLauncher.launch(productListIntent);
    }

    /**
     * Passes the just-saved factor and the moadel code, which is -1 when none was supplied.
     */
    private void openFactorDone() {
        Intent intent = new Intent(context, RegisterFactorDone.class);
        intent.putExtra(Factor.class.getName(), factor);
        intent.putExtra("CODE_MOADEL", moadelCode);

        startActivity(intent);
    }

    /**
     * Either CODE_MOADEL or a Factor extra must be present, because the fallback lookup reads the
     * passed factor's state. The factor type has to be resolved first, since setDefaultDateAndCode
     * and initCustomerField both read it; get(0) throws if no type row matches.
     */
    private void readIntentData() {
        factor = (Factor) getIntent().getSerializableExtra(Factor.class.getName());
        factorCondition =
                (FactorEnums.FactorAction) getIntent().getSerializableExtra("factorCondition");

        moadelCode = getIntent().getIntExtra("CODE_MOADEL", -1);
        if (moadelCode != -1) {
            List<FactorTypes> results =
                    database.findWhere(FactorTypes.class, "CodeMoadel=" + moadelCode);
            factorType = results.get(0);
        } else {
            List<FactorTypes> results =
                    database.findWhere(FactorTypes.class, "Code=" + factor.getState().toString());
            factorType = results.get(0);
        }

        AppState.factorType = factorType;
        intentDate = getIntent().getStringExtra("date");

        // A new factor starts with the app's current money code, which updateTotals needs before
        // it shows a real amount.
        if (factor == null) {
            factor = new Factor();
            factor.setMoneyCode(AppState.money.getCode() + "");

            setDefaultDateAndCode();
            initCustomerField();

        } else {
            fillFromFactor(factor);
        }
    }

    /**
     * Recomputes each product's tax (Maliat) and levy (Avarez) for the date currently entered, so
     * the rows match the totals.
     */
    private void updateProductTaxes() {
        for (ProductModel p : AppState.products) {
            p.setMaliat(FactorHelper.calcTaxAmount(p, getNormalizedDate()));
            p.setAvarez(FactorHelper.calcAvarezAmount(p, getNormalizedDate()));
        }
    }

    /**
     * Saves without payment records; saveFactorWithPayments also accepts a payment list.
     */
    private void saveFactor() {
        saveFactorWithPayments(null);
    }

    /**
     * buildCustomerDesc runs first because it also stores the customer code on the factor. DateF
     * gets the date field's raw text, SalMali the parsed year code, and both ID and CodeUser come
     * from the number field: "42" gives ID 42 and CodeUser "42". Non-numeric input throws
     * NumberFormatException.
     */
    private Factor fillFactorFields(Factor factor) {
        String customerDesc = buildCustomerDesc(factor);
        String description = getText(binding.factorDateEdit);
        int naturalNumber = Integer.parseInt(getNormalizedDate());
        String title = getText(binding.descriptionEdit);
        if (binding.deliveryAddressEdit.getText() != null)
            factor.setAddressTahvilKala(binding.deliveryAddressEdit.getText().toString());
        Integer key = Integer.parseInt(getText(binding.factorNumberEdit));
        factor.setCustomerDesc(customerDesc);
        factor.setDateF(description);
        factor.setSalMali(naturalNumber);
        factor.setTozihat(title);
        factor.setID(key);
        factor.setCodeUser(key.toString());
        return factor;
    }

    /**
     * Rebuilds the expandable summary and collapses it, then shows levies + prices − discounts
     * rounded for the money code. Prices 10000, levies 900 and discounts 1000 give 9900 before
     * rounding. Without a money code it shows 0 with the app money symbol.
     */
    @SuppressLint("SetTextI18n")
    private void updateTotals() {

        setupGroupList();
        binding.detailsList.collapseGroup(0);

        double totalPrice = FactorHelper.sumProductPrices(AppState.products);
        double we = FactorHelper.sumProductLevies(AppState.products, getNormalizedDate());

        if (factor != null && factor.getMoneyCode() != null) {
            String moneyCode = factor.getMoneyCode();
            totalPrice = we + totalPrice - sumDiscount(AppState.products);
            totalPrice = AppUtils.roundMoney(totalPrice, moneyCode);

            binding.pricePayText.setText(ConvertUtils.getInstance()
                    .formatNumber(totalPrice) + " " +
                    Money.getMoneySymbolByCode(factor.getMoneyCode()));
        } else
            binding.pricePayText.setText("0 " + AppState.money.getSymbol());
    }

    /**
     * Uses the date from the intent, or otherwise today's date in Persian form or in Gregorian
     * form with slashes. The number is the highest ID among factors of this year and type plus
     * one, unlike setNextFactorCode, which uses Code across all factors.
     */
    @SuppressLint("SetTextI18n")
    private void setDefaultDateAndCode() {
        if (intentDate != null) {
            binding.factorDateEdit.setText(intentDate);

        } else
            binding.factorDateEdit.setText(AppSettings.fontEnabled ?
                    dateHelper.getPersianDate() :
                    dateHelper.getDate().replaceAll("-", "/"));

        String seqParam =
                "SalMali=" + Integer.parseInt(AppUtils.getInstance()
                        .extractCode(getText(binding.factorDateEdit))) + " And State=" +
                        factorType.getCode();
        int maxID = (Integer) database.maxValueWhere("Factor", "ID", seqParam,
                int.class);

        // The pre-increment shows the next free ID, e.g. a stored maximum of 41 gives 42.
        binding.factorNumberEdit.setText(++maxID + "");
    }

    /**
     * The local factorType is the FactorEnums entry used for colors and the title, and it shadows
     * the FactorTypes field, hence this.factorType. The register bar starts hidden and is shown
     * only when there are products.
     */
    @SuppressLint("SetTextI18n")
    private void updateTitles() {
        FactorEnums.FactorType factorType =
                FactorEnums.findFactorType(this.factorType.getCode());

        binding.mainToolbar.setBackgroundColor(
                getResources().getColor(factorType.getPrimaryColor()));
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(factorType.getDarkColor()));

        String persianFactorType = getString(factorType.getTitleRes());
        String factorTitle =
                PersianText.getInstance().normalizePersianChars(persianFactorType);

        binding.registerButtonsLayout.setVisibility(View.GONE);

        if (AppState.products.isEmpty())
            binding.invoicePaymentLayout.setVisibility(View.GONE);

        else {
            binding.invoicePaymentLayout.setVisibility(View.VISIBLE);
            binding.registerButtonsLayout.setVisibility(View.VISIBLE);
            binding.saveButton.setVisibility(View.VISIBLE);

            if (factorCondition == FactorEnums.FactorAction.CONVERT)
                binding.saveButton.setText(
                        getString(R.string.convert_pre_factor_to_factor));

            else if (factorCondition == FactorEnums.FactorAction.COPY)
                binding.saveButton.setText(getString(R.string.new_factor_copy));

            else if (AppUtils.isSyncEnabled()) {
                if (this.factor != null && this.factor.getCode() != null) {
                    binding.settlementButton.setVisibility(View.GONE);
                    binding.settlementButton.setVisibility(View.GONE);
                    binding.saveButton.setText(getString(R.string.edit) + factorTitle);

                } else {
                    binding.saveButton.setText(getString(R.string.cash_register));
                    binding.settlementButton.setText(getString(R.string.bank_register));
                    binding.settlementButton.setText(getString(R.string.settlement_register));
                }
            }
        }

        // With NONE the title changes only if sync is enabled, and then it carries the factor's
        // CodeUser when the factor already has a code; a null condition shows the plain type
        // title.
        if (factorCondition == FactorEnums.FactorAction.CONVERT)
            binding.titleText.setText(getString(R.string.convert_pre_factor_to_factor));

        else if (factorCondition == FactorEnums.FactorAction.COPY)
            binding.titleText.setText(getString(R.string.copy_factor));

        else if (factorCondition == FactorEnums.FactorAction.EDIT)
            binding.titleText.setText(factorTitle);

        else if (factorCondition == null)
            binding.titleText.setText(factorTitle);

        else if (AppUtils.isSyncEnabled()) {
            if (this.factor != null && this.factor.getCode() != null)
                binding.titleText.setText(
                        getString(R.string.edit) + factorTitle + this.factor.getCodeUser());

            else
                binding.titleText.setText(factorTitle);
        }
    }

    private void updateSummaryVisibility() {
        if (AppState.products == null || AppState.products.size() == 0)
            binding.registerButtonsLayout.setVisibility(View.GONE);
        else
            binding.registerButtonsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A duplicate number blocks only factors that have no Code yet, so an edit can keep its own
     * number; an empty number skips this check. The date, number and customer fields then go to
     * checkField, whose result decides the outcome.
     */
    private boolean validateInputs() {

        if (!getText(binding.factorNumberEdit).trim().isEmpty() &&
                isDuplicateCode(getText(binding.factorNumberEdit).trim(),
                Integer.parseInt(AppUtils.getInstance()
                        .extractCode(getText(binding.factorDateEdit))),
                factorType.getCode())) {
            if (this.factor == null || this.factor.getCode() == null) {
                new AlertDialogBuilder(context).setTitle(getString(R.string.duplicate_factot_number))
                        .setMessage(getString(R.string.duplicate_factor_num_message))
                        .show();
                return false;
            }
        }

        List<EditText> etList = new ArrayList<>();
        etList.add(binding.factorDateEdit);
        etList.add(binding.factorNumberEdit);
        etList.add(binding.factorCustomerNameEdit);

        return checkField(etList, binding.mainScroll);
    }

    // Builds "name©phone©footer"; also stores the selected customer's code on the factor.
    private String buildCustomerDesc(Factor factor) {
        // The tag must hold a TarafH set by a picker, initCustomerField or fillFromFactor, or
        // getCode throws.
        TarafH customer = (TarafH) binding.factorCustomerNameEdit.getTag();
        factor.setCode_Tarafh(customer.getCode());
        customer.getName();
        int customerCode = factor.getCode_Tarafh();
        String phone;
        // Only the generic customer takes the phone typed on screen, using "_" when it is blank;
        // other customers use their stored mobile number.
        if (customerCode == 3) {
            phone = binding.customerPhoneEdit.getText().toString();
            if (phone.isEmpty())
                phone = "_";
        } else
            phone = customer.getMobileNo();

        // The "_" fallback applies only when getText returns null, so an empty footer or name
        // stays empty in the joined string.
        String footer = binding.footerTitleEdit.getText() != null ?
                binding.footerTitleEdit.getText().toString().trim() : "_";
        String name = binding.customerNameEdit.getText() != null ?
                binding.customerNameEdit.getText().toString() : "_";
        return name + "©" + phone + "©" + footer;
    }

    /**
     * Creates a new adapter and re-registers both group listeners on each call; updateTotals calls
     * it every time the totals change.
     */
    public void setupGroupList() {
        ArrayList<FactorExpandGroup> list = buildExpandGroups();
        FactorExpandableAdapter adapter =
                new FactorExpandableAdapter(context, list, false);
        binding.detailsList.setAdapter(adapter);

        binding.detailsList.setOnGroupCollapseListener(this::onGroupCollapsed);

        binding.detailsList.setOnGroupExpandListener(this::onGroupExpanded);
    }

    public void requestFocusIfAny() {
        if (focusTarget != null) {
            focusTarget.requestFocus();
        }
    }

    /**
     * A zero or negative price total shows a toast instead of opening the discount dialog.
     */
    public void openDiscountIfPriced() {
        double totalPrice = FactorHelper.sumProductPrices(AppState.products);
        if (totalPrice > 0)
            openDiscountDialog();
        else
            Toast.makeText(context, getString(R.string.error_discount_zero_price),
                    Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs in this order: validate, hide the keyboard, build and fill a new Factor, build its
     * lines from AppState.products, then save. On success it shows a toast for the action, opens
     * RegisterFactorDone, returns RESULT_OK and finishes; on failure it shows an error toast and
     * stays open.
     */
    public void saveFactorWithPayments(List<Sl_PayInfo> payments) {

        if (!validateInputs())
            return;

        View view = getCurrentFocus();
        if (view != null)
            ((InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    view.getWindowToken(), 0);

        // buildFactor returns a new object, so the previous factor only provides its money code,
        // code and registration date; every form value is copied in by fillFactorFields.
        factor = fillFactorFields(buildFactor(factor, factorType));
        List<RizFactor> lines = FactorHelper.buildRizFactors(factor, AppState.products);
        boolean saved = FactorHelper.saveFactorWithLines(factor, lines, payments);
        if (saved) {

            if (factorCondition == FactorEnums.FactorAction.CONVERT)
                Toast.makeText(context,
                        getString(R.string.pre_factor_saved_successfully),
                        Toast.LENGTH_SHORT).show();

            else if (factorCondition == FactorEnums.FactorAction.COPY)
                Toast.makeText(context,
                        getString(R.string.factor_copied_successfully),
                        Toast.LENGTH_SHORT).show();

            else if (factorCondition == FactorEnums.FactorAction.EDIT)
                Toast.makeText(context, getString(R.string.factor_edited_successfully),
                        Toast.LENGTH_SHORT).show();

            else
                Toast.makeText(context, getString(R.string.factor_saved_successfully),
                        Toast.LENGTH_SHORT).show();

            openFactorDone();
            setResult(RESULT_OK);
            finish();
        } else
            Toast.makeText(context, getString(R.string.error_in_factor_operations),
                    Toast.LENGTH_SHORT).show();
    }

    /**
     * refreshProductList recomputes the per-product taxes after updateTotals has shown totals from
     * the shared list, and focus is restored last, once the views are rebuilt.
     */
    protected void refreshAll() {
        updateTotals();
        refreshProductList();
        updateTitles();
        requestFocusIfAny();
    }

    /**
     * Clearing the static product list keeps its items from appearing in the next invoice opened;
     * the activity finishes without calling super.
     */
    @Override
    public void onBackPressed() {
        AppState.products.clear();
        finish();
    }

    /**
     * The binding must exist before readIntentData writes into its views. Listeners are bound
     * afterwards so the initial date does not trigger the watcher.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RegisterFactorTradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;

        registerActivityLaunchers();
        readIntentData();
        bindListeners();

        ItemTouchHelper.SimpleCallback alphaSwipe = createSwipeCallback();
        new ItemTouchHelper(alphaSwipe).attachToRecyclerView(binding.itemsRecycler);

        refreshAll();
    }

    /**
     * Shows, for example, "3" plus a space and the products label for three items. A new layout
     * manager and adapter are created on each call, and taxes are refreshed before the rows bind.
     */
    @SuppressLint("SetTextI18n")
    public void refreshProductList() {
        if (AppState.products != null && !AppState.products.isEmpty()) {
            binding.itemsCountText.setVisibility(View.VISIBLE);
            binding.itemsCountText.setText(
                    AppState.products.size() + getString(R.string.space) +
                            getString(R.string.number_of_Products));
        } else {
            binding.itemsCountText.setVisibility(View.INVISIBLE);
        }

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.itemsRecycler.setLayoutManager(layoutManager);
        binding.itemsRecycler.setNestedScrollingEnabled(true);

        updateProductTaxes();

        FactorProductAdapter adapter = new FactorProductAdapter(AppState.products,
                this::onProductEditRequested,
                this::onProductDeleteRequested);

        binding.itemsRecycler.setAdapter(adapter);
    }

    /**
     * Builds a single group with one child that carries the discount total, the levy total and,
     * when a money code is known, its symbol.
     */
    public ArrayList<FactorExpandGroup> buildExpandGroups() {

        ArrayList<FactorExpandGroup> list = new ArrayList<>();
        ArrayList<FactorExpandChild> details = new ArrayList<>();

        FactorExpandGroup group = new FactorExpandGroup();
        group.setNameExpanded(getString(R.string.show_details));
        group.setNameCollapsed(getString(R.string.close_details));

        FactorExpandChild item = new FactorExpandChild();
        Double levies = FactorHelper.sumProductLevies(AppState.products, getNormalizedDate());
        item.setPriceDiscount(sumDiscount(AppState.products));
        item.setPriceTax(levies);
        if (factor != null && factor.getMoneyCode() != null) {
            item.setMoneySymbol(Money.getMoneySymbolByCode(factor.getMoneyCode()));
        }
        details.add(item);
        group.setItems(details);
        list.add(group);

        return list;
    }

    /**
     * For a new factor it sets the registration date and time and the current money code. For an
     * existing one it re-reads Code from the database and keeps the original registration date,
     * while stamping the edit date and time. Every other field gets fixed defaults: the state is
     * the type code, StateSanad is 1, the user codes are 1, and the remaining fields are null or
     * false.
     */
    public Factor buildFactor(Factor factor, FactorTypes factorType) {

        DeviceInfo dateHelper = new DeviceInfo();

        Factor bill = new Factor();
        String date;
        // Date format follows the language in prefs, not AppSettings.fontEnabled.
        if (prefs.isPersianLanguage()) {
            date = dateHelper.getPersianDate();
        } else {
            date = dateHelper.getDate();
        }
        String time = dateHelper.getTime();
        if (factor == null || factor.getCode() == null) {
            bill.setDate_Reg(date);
            bill.setInsertTime(time);
            bill.setMoneyCode(AppState.money.getCode().toString());

        } else {
            bill.setMoneyCode(factor.getMoneyCode());
            if (factor.getCode() != null) {
                // The query is built by joining the stored ID, State and SalMali values, and the
                // scalar result becomes the new object's Code.
                String query = "SELECT Code FROM Factor " +
                        "WHERE ID=" + factor.getID() + " " +
                        "And State=" + factor.getState() + " " +
                        "And SalMali=" + factor.getSalMali();

                Integer code = (Integer) ShopDbHelper.getInstance()
                        .queryScalar(query, int.class);

                bill.setCode(code);
                bill.setDate_Reg(factor.getDate_Reg());
                bill.setDate_Edit(date);
                bill.setInsertTime(time);
                bill.setDate_Reg(factor.getDate_Reg());
                bill.setEditTime(time);
            }
        }

        bill.setState(factorType.getCode());
        bill.setStateSanad(1);
        bill.setAddressTahvilFactor(null);
        bill.setKarParDaz(null);
        bill.setBazarYab(null);
        bill.setMablagBazarYab(0);
        bill.setPicture(null);
        bill.setGatee(false);

        bill.setCodeUserInsert(1);
        bill.setCodeUserUpdate(1);
        bill.setCodeUserGhatie(1);

        bill.setCodeHsSanad(null);
        bill.setCodeMhazineh(null);
        bill.setIsSanadUpdated(false);
        bill.setCode_Hs_Sanad_An(null);
        bill.setCodeAnbarMoghabel(null);
        bill.setCodeSandogh(null);

        bill.setIsEbtal(false);
        bill.setSeriFactor(null);
        return bill;
    }

    /**
     * Drag is allowed in all four directions and swipe is off (0). A dragged row is dimmed to half
     * opacity and clearView restores it.
     */
    public ItemTouchHelper.SimpleCallback createSwipeCallback() {

        return new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                ItemTouchHelper.START | ItemTouchHelper.END,
                0) {

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);

                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG)
                    viewHolder.itemView.setAlpha(0.5f);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder,
                                  RecyclerView.ViewHolder target) {

                // Each move swaps the two positions in AppState.products and notifies the adapter,
                // so the shared list order follows the drag and the saved line order follows it
                // too.
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                Collections.swap(AppState.products, from, to);
                recyclerView.getAdapter().notifyItemMoved(from, to);

                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void clearView(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setAlpha(1.0f);
            }
        };
    }
}
