/*
 * Edits one product line of a sale or purchase document: count, unit, unit price, discount, tax,
 * total and an estimated profit. On creation it reads the selected product, cloned from the shared
 * edited or source list, and requests product details from the server. When the details arrive it
 * binds them to the screen. Edits run through recalculateLine, which copies the fields into
 * productModel, runs SaleDocumentActivity.calculateItemPrices and writes the results back, with
 * updatingFields stopping the text watchers from reacting to those writes. A full-screen dialog
 * shows either a discount calculator, which works on editingModel, or the last purchase and sale
 * prices. Saving puts productModel into StaticManagerCloud.productPriceEditedModels in place of
 * any entry with the same id.
 */
package online.prirarel.shop;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.shop.adapter.StoreStockAdapter;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.ShopApi;

import com.squareup.picasso.Callback;

import app.settings.model.EnumLookup;
import common.MessageDialog;
import app.shop.ThousandsTextWatcher;

import app.binding.CalculateProductPriceDiscountBinding;
import app.binding.LastPriceSelectionBinding;
import app.binding.ShopProductEditBinding;

import dialog.AlertDialogBuilder;

import network.ApiCall;
import network.ApiResponse;

import online.ellalix.RtlGridLayoutManager;
import online.ixdavik.StaticManagerCloud;
import online.db.SaleDocumentActivity;
import online.cyvevan.ItemModel;
import online.cyvevan.general.CustomerModel;
import online.cyvevan.general.CustomerReq;
import online.cyvevan.general.MenuModel;
import online.cyvevan.shop.GetProductShopDetailParamModel;
import online.cyvevan.shop.PriceStatModel;
import online.cyvevan.shop.ProductByPropertyParamModel;
import online.cyvevan.shop.ProductPriceModel;
import online.cyvevan.shop.ProductShopDetailModel;
import online.cyvevan.shop.ProductStockGrpStore;
import online.cyvevan.shop.ProductUnitPriceModel;
import online.cyvevan.ui_state_models.shop.ProductEditUiStateModel;

import androidx.core.content.ContextCompat;

import transform.ImageTransform;

import app.data.image.ImageUrlHelper;

import app.util.ConvertUtils;
import app.util.PersianText;
import app.util.ViewUtils;

public class ShopProductEditActivity extends ShopProductEditBaseActivity {
    ShopProductEditBinding mainBinding;
    /**
     * The discount calculator and last-price layouts are inflated once in onCreate and reused each
     * time showEditDialog opens a new dialog around one of them.
     */
    CalculateProductPriceDiscountBinding discountBinding;
    LastPriceSelectionBinding priceHistoryBinding;
    /**
     * customerApi serves customer lookups and the customer picker; productApi serves product
     * detail, last-price and stock requests.
     */
    GeneralApi customerApi;
    ShopApi productApi;

    /**
     * Replaced on every showEditDialog call; dismissDialog and the calculator's confirm, cancel
     * and close handlers act on the latest dialog.
     */
    AlertDialog.Builder dialogBuilder;
    AlertDialog dialog;

    /**
     * Replaced by the serialized intent extra in readIntentExtras; it controls whether price, tax
     * and discount can be edited and whether the count is locked.
     */
    private ProductEditUiStateModel uiState = new ProductEditUiStateModel();
    /**
     * Working copy of the edited line, cloned in readIntentExtras from the matching list entry, so
     * the shared lists do not see edits until onSaveClick adds it.
     */
    private ProductPriceModel productModel;
    /**
     * storeCode is used for detail requests outside shop mode; customerCode falls back to 3 when
     * the intent lacks the extra.
     */
    private Long storeCode;
    private Long customerCode;
    /**
     * Last purchase unit price from the detail response, used for profit = sum − discount −
     * lastCost × count; e.g. sum 10000, discount 500, lastCost 3000, count 2 gives 3500. It stays
     * 0 until that response arrives.
     */
    private long lastCost;

    /**
     * True while code itself writes the main fields. The count, price and discount watchers return
     * early while it is true, so programmatic writes do not trigger another recalculation.
     */
    private boolean updatingFields = false;

    /**
     * Parent document type of the selected menu; it sets the app bar and status bar colors, the
     * last-price labels and whether the profit row is shown.
     */
    private EnumLookup.FactorType factorType;

    /**
     * Debounces the calculator: each keystroke removes the pending runnable and posts it again one
     * second later, so recalculation runs only after typing pauses.
     */
    private final Handler handler = new Handler();
    /**
     * Reused for every loadCustomerName request; only its code is set before each call.
     */
    private final CustomerModel customerModel = new CustomerModel();
    /**
     * Per-customer price stats from loadLastPriceCustomers; loadLastPrices reads the last purchase
     * and sale customer codes from it, so that response must have arrived before the history
     * dialog requests prices.
     */
    private ProductShopDetailModel lastPriceStats;

    /**
     * Calculator state: the selected discount mode, the last discount amount worked out, and the
     * percentage worked out from an after-discount amount.
     */
    private boolean discountIsPercent = false;
    private long discountAmount = 0L;
    private double discountPercent = 0.0;

    /**
     * Names of the last purchase-from and sale-to customers, filled asynchronously by
     * loadCustomerName or by the customer picker, and shown by bindLastPrices.
     */
    private String customerNameIn;
    private String customerNameOut;

    /**
     * The line the discount calculator works on; openDiscountCalculator sets it and the confirm,
     * cancel and close handlers clear it to null.
     */
    private ProductPriceModel editingModel;

    /**
     * These flags gate the calculator watchers. The discount input watcher runs only while
     * suppressPriceWatch is true, and the after-discount watcher runs only while
     * suppressDiscountWatch is true. Each watcher, once it acts, clears the other watcher's flag,
     * and its runnable sets that flag back to true.
     */
    private boolean suppressPriceWatch = true;
    private boolean suppressDiscountWatch = true;

    /**
     * Runs a second after the last discount input keystroke. It recalculates editingModel,
     * rewrites the totals and the after-discount field with both watchers off, and then re-enables
     * the after-discount watcher that the discount input watcher had disabled.
     */
    private final Runnable applyDiscountRunnable =
            new Runnable() {
                @Override
                public void run() {

                    editingModel = SaleDocumentActivity.calculateItemPrices(editingModel);

                    refreshTotals(false);

                    suppressDiscountWatch = true;
                }
            };
    /**
     * Runs a second after the last after-discount keystroke. It recalculates editingModel and
     * refreshes the totals, then re-enables the discount input watcher.
     */
    private final Runnable applyPriceRunnable =
            new Runnable() {
                @Override
                public void run() {

                    editingModel = SaleDocumentActivity.calculateItemPrices(editingModel);

                    refreshTotals(false);

                    suppressPriceWatch = true;
                }
            };

    /**
     * editingModel is assigned the same object as productModel, so the calculator's setDiscount
     * calls act on that object directly.
     */
    private void openDiscountCalculator(View view) {
        editingModel = productModel;
        showEditDialog(true);
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * finishWithResult removes the selected entry from the edited models list and finishes the
     * screen.
     */
    private void onConfirmDelete(DialogInterface dialog, int which) {
        finishWithResult();

        setResult(RESULT_OK);
    }

    /**
     * Used for the cancel button; the dialog closes on its own after the click.
     */
    private static void ignoreDialogClick(DialogInterface dialog, int which) {
    }

    private void showDeleteConfirm(View view) {
        new AlertDialogBuilder(this)
                .setTitle(getString(R.string.delete))
                .setMessage(getString(R.string.sure_delete))
                .setPositiveButton(getString(R.string.confirm), this::onConfirmDelete)
                .setNegativeButton(getString(R.string.cancel), ShopProductEditActivity::ignoreDialogClick)
                .show();
    }

    /**
     * Used by onSaveClick to drop any earlier edited entry for this product before the new one is
     * added.
     */
    private boolean isSameProductEntry(ProductPriceModel model) {
        return model.getId().equals(productModel.getId());
    }

    private void dismissDialog(View view) {
        dialog.cancel();
    }

    private void pickSaleCustomer(View v) {
        showCustomerPicker(false);
    }

    private void pickPurchaseCustomer(View v) {
        showCustomerPicker(true);
    }

    /**
     * Reads SELECTED_MODEL_CODE from the intent on every call, matching against the code the
     * screen was opened with rather than productModel's id.
     */
    private boolean isSelectedModel(ProductPriceModel m) {
        return m.getId().equals(getIntent().getExtras().getString("SELECTED_MODEL_CODE"));
    }

    /**
     * The two predicates are identical; readIntentExtras uses one for the edited list and one for
     * the source list.
     */
    private static boolean matchesEditedCode(String code, ProductPriceModel model) {
        return model.getId().equals(code);
    }

    private static boolean matchesSourceCode(String code, ProductPriceModel model) {
        return model.getId().equals(code);
    }

    /**
     * Fills the purchase half of the history dialog when last is true, and the sale half
     * otherwise. The customer field's tag holds the customer code (0 when it is null). A missing
     * customer-specific price shows an error string, and so does a last overall price of 0.
     */
    private void bindLastPrices(ProductShopDetailModel stats, boolean last) {
        String empty = "";

        if (last) {

            // The tag keeps the customer code next to the shown name; the customer picker
            // overwrites both when the user selects another customer.
            priceHistoryBinding.edtPurchaseFrom.setTag(stats.getLastPriceIn().getCustomerCode() == null ? 0L : stats.getLastPriceIn().getCustomerCode());

            priceHistoryBinding.edtPurchaseFrom.setText(customerNameIn == null ? empty : customerNameIn);

            // A null getLastPriceCustomer means the response has no price for a specific customer,
            // so the error text is shown in place of an amount.
            if (stats.getLastPriceCustomer() == null) {
                priceHistoryBinding.txtPurchasePriceFromAmount.setText(getString(R.string.last_purchase_error));
            } else {
                priceHistoryBinding.txtPurchasePriceFromAmount.setText(ConvertUtils.getInstance().formatNumber(String.valueOf(stats.getLastPriceCustomer().getFi())));
            }
            priceHistoryBinding.txtPurchaseFromCurrency.setText(stats.getLastPriceIn() != null ? stats.getLastPriceIn().getCurrencyName() : empty);

            priceHistoryBinding.txtPurchaseFromTime.setText(stats.getLastPriceCustomer() != null ? stats.getLastPriceCustomer().getDateLocal() : empty);

            // A zero unit price counts as no recorded purchase and shows the error text; the time
            // is shown regardless.
            priceHistoryBinding.txtLastPurchasePrice.setText(stats.getLastPriceIn().getFi() == 0 ? getString(R.string.last_purchase_error) : ConvertUtils.getInstance().formatNumber(String.valueOf(stats.getLastPriceIn().getFi())));
            priceHistoryBinding.txtLastPurchaseTime.setText(stats.getLastPriceIn().getDateLocal());

        } else {

            priceHistoryBinding.edtSaleTo.setTag(stats.getLastPriceOut().getCustomerCode() == null ? 0L : stats.getLastPriceOut().getCustomerCode());

            priceHistoryBinding.edtSaleTo.setText(customerNameOut == null ? empty : customerNameOut);

            if (stats.getLastPriceCustomer() == null) {
                priceHistoryBinding.txtSalePriceToAmount.setText(getString(R.string.sale_to_error));
            } else {
                priceHistoryBinding.txtSalePriceToAmount.setText(ConvertUtils.getInstance().formatNumber(String.valueOf(stats.getLastPriceCustomer().getFi())));
            }
            priceHistoryBinding.txtSaleToTime.setText(stats.getLastPriceCustomer() != null ? stats.getLastPriceCustomer().getDateLocal() : empty);

            priceHistoryBinding.txtSalePriceToCurrency.setText(stats.getLastPriceCustomer() != null ? stats.getLastPriceCustomer().getCurrencyName() : empty);

            priceHistoryBinding.txtLastSalePriceAmount.setText(stats.getLastPriceOut().getFi() == 0 ? getString(R.string.last_sale_error) : ConvertUtils.getInstance().formatNumber(String.valueOf(stats.getLastPriceOut().getFi())));
            // The currency is left blank when no sale price is recorded, so that an error text is
            // not followed by a currency name.
            priceHistoryBinding.txtLastSalePriceCurrency.setText(stats.getLastPriceOut().getFi() == 0 ? empty : stats.getLastPriceOut().getCurrencyName());
            priceHistoryBinding.txtLastSalePriceTime.setText(stats.getLastPriceOut().getDateLocal());
        }
    }

    /**
     * calculator chooses between the discount calculator layout and the last-price layout, both
     * shown in a full-screen light Material theme. Listeners are bound each time the dialog opens.
     */
    private void showEditDialog(boolean calculator) {
        dialogBuilder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);

        dialog = dialogBuilder.create();

        View v;

        if (calculator) v = discountBinding.getRoot();
        else v = priceHistoryBinding.getRoot();

        // The reused root can still be attached to a previous dialog's container, and Android
        // throws IllegalStateException when a view that already has a parent is added again, so it
        // is detached first.
        if (v.getParent() != null)
            ((ViewGroup) v.getParent()).removeView(v);

        dialog.setView(v);

        if (calculator) bindDialogListeners();
        else bindPriceListeners();

        dialog.show();
    }

    /**
     * The result reports whether an entry for the selected code was actually removed: RESULT_OK if
     * it was, RESULT_CANCELED if none matched.
     */
    private void finishWithResult() {
        boolean removed = StaticManagerCloud.productPriceEditedModels.removeIf(this::isSelectedModel);

        if (removed) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Must run before any code that uses productModel, uiState or factorType, which is why
     * onCreate calls it first.
     */
    private void readIntentExtras() {
        uiState = (ProductEditUiStateModel) getIntent().getExtras().getSerializable("FACTOR_PRODUCT_EDIT_UI");
        storeCode = getIntent().getExtras().getLong("STORE_CODE");
        customerCode = getIntent().getLongExtra("FACTOR_REGISTER_CUSTOMER_CODE", 3L);

        String selectedCode = getIntent().getExtras().getString("SELECTED_MODEL_CODE");

        // The edited list is searched first, so reopening a line that was already edited starts
        // from its saved values; the source list is used only when no edited entry matches.
        ProductPriceModel foundProduct =
                StaticManagerCloud.productPriceEditedModels.stream()
                        .filter(p -> matchesEditedCode(selectedCode, p))
                        .findFirst()
                        .orElse(null);

        if (foundProduct == null) {
            foundProduct =
                    StaticManagerCloud.productPriceSourceModels.stream()
                            .filter(p -> matchesSourceCode(selectedCode, p))
                            .findFirst()
                            .orElse(null);
        }
        // Only a found product is cloned; if neither list holds the code, productModel stays null.
        // If cloning throws, the stack trace is printed and productModel stays unset.
        if (foundProduct != null)
            try {
                productModel = (ProductPriceModel) foundProduct.clone();
            } catch (CloneNotSupportedException e1) {
                e1.printStackTrace();
            }

        factorType = StaticManagerCloud.selectedMenu.getDocumentTypeParent();
    }

    /**
     * Percent mode accepts decimal input and amount mode accepts whole numbers only. The chosen
     * tab gets the highlighted background and white text, and the other tab is greyed. Switching
     * modes does not recalculate anything.
     */
    private void setDiscountMode(boolean percent) {
        if (percent) {
            discountBinding.discountPriceAmountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            discountBinding.discountTypeAmountText.setBackgroundColor(getResources().getColor(R.color.md_grey_200));
            discountBinding.discountTypeAmountText.setTextColor(getResources().getColor(R.color.md_black_1000));

            discountBinding.discountTypePercentText.setBackground(ContextCompat.getDrawable(this, R.drawable.discount_btn_background));
            discountBinding.discountTypePercentText.setTextColor(getResources().getColor(R.color.md_white_1000));

            discountIsPercent = true;

        } else {
            discountBinding.discountPriceAmountInput.setInputType(InputType.TYPE_CLASS_NUMBER);

            discountBinding.discountTypePercentText.setBackgroundColor(getResources().getColor(R.color.md_grey_200));
            discountBinding.discountTypePercentText.setTextColor(getResources().getColor(R.color.md_black_1000));

            discountBinding.discountTypeAmountText.setBackground(ContextCompat.getDrawable(this, R.drawable.discount_btn_background));
            discountBinding.discountTypeAmountText.setTextColor(getResources().getColor(R.color.md_white_1000));

            discountIsPercent = false;
        }
    }

    /**
     * The after-discount amount is the payable total minus tax; e.g. total 11800 with tax 1800
     * shows 10000. Both watcher flags are cleared while fields are written, so these writes do not
     * re-enter the calculator logic. Both flags are set to true at the end.
     */
    private void refreshTotals(boolean is_percent) {
        String profitAmount = "" + (editingModel.getTotalPrice() - editingModel.getProductTaxToll());

        discountBinding.totalAmountText.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(editingModel.getSumPrice())));
        discountBinding.valueAddedText.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(editingModel.getProductTaxToll())));
        discountBinding.payablePriceText.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(editingModel.getTotalPrice())));

        discountBinding.profitAmountText.setText(ConvertUtils.getInstance().formatNumber(profitAmount));

        if (!is_percent) {
            suppressPriceWatch = false;
            suppressDiscountWatch = false;

            discountBinding.discountAfterCalcAmountInput.setText(ConvertUtils.getInstance().formatNumber(profitAmount));

        } else {
            discountBinding.discountTypePercentText.setBackgroundColor(getResources().getColor(R.color.md_grey_200));

            suppressPriceWatch = false;
            suppressDiscountWatch = false;

            discountBinding.discountAfterCalcAmountInput.setText(ConvertUtils.getInstance().formatNumber(profitAmount));
            discountBinding.discountPriceAmountInput.setText(ConvertUtils.getInstance().formatNumber(editingModel.getDiscount()));
        }

        suppressPriceWatch = true;
        suppressDiscountWatch = true;
    }

    /**
     * Reads count, unit price, discount and total from the fields, with an empty count read as 0.
     * It stores them in productModel, recalculates, and writes price, sum, discount, tax and total
     * back. updatingFields is held true so the writes do not trigger the watchers again.
     */
    private void recalculateLine() {
        updatingFields = true;

        double count = getText(mainBinding.productCountEdt).isEmpty() ? 0.0 : Double.parseDouble(getText(mainBinding.productCountEdt));

        long unitPrice = ConvertUtils.getInstance().parseToLong(getText(mainBinding.salePriceEdt));

        // e.g. unit price 12500 × count 1.5 = 18750, rounded to a whole amount.
        long sumPrice = Math.round(unitPrice * count);

        long discount = ConvertUtils.getInstance().parseToLong(getText(mainBinding.discountEdt));

        long totalPrice = ConvertUtils.getInstance().parseToLong(mainBinding.productSummeryEdt.getText().toString());

        productModel.setCount(count);
        productModel.setSalePrice(unitPrice);
        productModel.setSumPrice(sumPrice);
        productModel.setDiscount(discount);
        productModel.setTotalPrice(totalPrice);

        productModel = SaleDocumentActivity.calculateItemPrices(productModel);

        mainBinding.salePriceEdt.setText(ConvertUtils.getInstance().formatNumber(productModel.getSalePrice()));
        mainBinding.sumPriceTxt.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(productModel.getSumPrice())));
        mainBinding.discountEdt.setText(ConvertUtils.getInstance().formatNumber(productModel.getDiscount()));
        mainBinding.productTaxTallEdt.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(productModel.getProductTaxToll())));
        String productSummery = ConvertUtils.getInstance().formatNumber(productModel.getTotalPrice());
        mainBinding.productSummeryEdt.setText(productSummery);

        // Profit uses the sum as shown after recalculation, the discount as typed, and lastCost;
        // e.g. 18750 − 750 − 10000 × 1.5 = 3000.
        long profitAmount = Math.round(ConvertUtils.getInstance().parseToLong(mainBinding.sumPriceTxt.getText().toString()).longValue() - discount - lastCost * count);
        mainBinding.profitTxt.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(profitAmount)));

        updatingFields = false;
    }

    /**
     * An empty count field reads as 0; otherwise the text from PersianText.getTextString is parsed
     * as a double.
     */
    private double getInputCount() {
        return PersianText.getInstance().getTextString(mainBinding.productCountEdt).equals("") ? 0.0 : Double.parseDouble(PersianText.getInstance().getTextString(mainBinding.productCountEdt));
    }

    /**
     * The items' info lists hold the decimal count first and the price second, which is the order
     * onUnitSelected parses them in.
     */
    private void showUnitPicker(List<ItemModel> items, View anchor) {
        new com.example.fullmodulelist.FullModuleListFragment<>(items)
                .setSubtitle(getString(R.string.sub_unit))
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setAnchorView(anchor)
                .setMenuListener(this::onUnitSelected)
                .show(getSupportFragmentManager(), "ShopFactorRegisterActivity");
    }

    /**
     * A non-empty list is shown as a one-column RtlGridLayoutManager list. An empty list hides the
     * title and list and shows the error text. Both cases set the arrow to up.
     */
    private void showStockGroups(List<ProductStockGrpStore> stockGroups) {
        if (stockGroups.size() > 0) {
            mainBinding.storeStockTitleTxt.setVisibility(View.VISIBLE);
            mainBinding.storeStockItemRecycler.setVisibility(View.VISIBLE);

            mainBinding.storeDetailImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.arrow_up));

            StoreStockAdapter adapter = new StoreStockAdapter(stockGroups);

            mainBinding.storeStockItemRecycler.setLayoutManager(new RtlGridLayoutManager(this, 1));
            mainBinding.storeStockItemRecycler.setAdapter(adapter);
        } else {
            mainBinding.storeDetailImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.arrow_up));

            mainBinding.storeStockTitleTxt.setVisibility(View.GONE);
            mainBinding.storeStockItemRecycler.setVisibility(View.GONE);
            mainBinding.storeStockErrorTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs after the detail response and after the calculator is confirmed. The fields are written
     * with updatingFields set, so the count, price and discount watchers registered in
     * bindMainListeners skip these writes.
     */
    private void bindProductToView() {
        // Profit is hidden for purchase documents.
        mainBinding.profitLayout.setVisibility(factorType.getCode() == EnumLookup.FactorType.BuyFactor.code ? View.GONE : View.VISIBLE);

        mainBinding.profitUnitNameTxt.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());
        mainBinding.totalPriceCurrencyNameTxt.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());

        updatingFields = true;

        mainBinding.codeTxt.setText(String.valueOf(productModel.getId()));
        mainBinding.nameTxt.setText(String.valueOf(productModel.getName()));

        // An existing count is shown as is. Otherwise the default of 1 is formatted with
        // formatDouble for units with 0 decimal places, or shown as "1.0".
        if (productModel.getCount() > 0.0)
            mainBinding.productCountEdt.setText(String.valueOf(productModel.getCount()));
        else if (productModel.getUnitDecimalCount() == 0)
            mainBinding.productCountEdt.setText(String.valueOf(ConvertUtils.getInstance().formatDouble(1.0)));
        else
            mainBinding.productCountEdt.setText(String.valueOf(1.0));

        mainBinding.productUnitEdt.setText(productModel.getUnitName());

        // A zero price leaves the price field empty and puts an error on its layout, matching the
        // check onSaveClick makes before saving.
        if (productModel.getSalePrice() == 0) {
            mainBinding.salePriceLayout.setErrorEnabled(true);
            mainBinding.salePriceLayout.setError(getString(R.string.add_zero_price_error_message));
        } else {
            mainBinding.salePriceEdt.setText(ConvertUtils.getInstance().formatNumber(productModel.getSalePrice()));
        }

        // When uiState forbids price changes, the price layout is disabled and its prefix greyed.
        if (!uiState.isCanChangePrice()) {
            mainBinding.salePriceLayout.setEnabled(false);
            mainBinding.salePriceLayout.setPrefixTextColor(ColorStateList.valueOf(getResources().getColor(R.color.material_on_background_disabled)));
        }

        mainBinding.sumPriceTxt.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(productModel.getSumPrice())));

        mainBinding.productTaxTallLayout.setEnabled(uiState.isCanChangeValueAdded());
        mainBinding.productDiscountLayout.setEnabled(uiState.isCanChangeDiscount());
        mainBinding.productSummeryEdt.setText(productModel.getDescription());

        // Discount and tax are filled only when count × price is positive; e.g. count 2 with price
        // 0 leaves both fields as they were.
        if (productModel.getCount() * productModel.getSalePrice() > 0.0) {
            mainBinding.discountEdt.setText(ConvertUtils.getInstance().formatNumber(productModel.getDiscount()));
            mainBinding.productTaxTallEdt.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(productModel.getProductTaxToll())));
        }

        String productSummery = ConvertUtils.getInstance().formatNumber(productModel.getTotalPrice());
        mainBinding.productSummeryEdt.setText(productSummery);

        String productCircleUrl = ImageUrlHelper.getInstance().getProductImageUrl(productModel.getId(), true);

        // The product image loads with ImageTransform and a placeholder. On success unPaddedView
        // is applied to the image view, and on failure ViewUtils sets uniform padding on it.
        Picasso.get().load(productCircleUrl).transform(new ImageTransform()).placeholder(R.drawable.path).into(mainBinding.productCircleImg, new Callback() {
            @Override
            public void onError(Exception e) {
                ViewUtils.getInstance().setUniformPadding(mainBinding.productCircleImg, false);
            }

            @Override
            public void onSuccess() {
                unPaddedView(mainBinding.productCircleImg);
            }
        });

        long discount = ConvertUtils.getInstance().parseToLong(getText(mainBinding.discountEdt));

        // Here the count is parsed as a float, while recalculateLine parses it as a double.
        float count = getText(mainBinding.productCountEdt).isEmpty() ? 0.0F : Float.parseFloat(getText(mainBinding.productCountEdt));

        long profitAmount = Math.round(ConvertUtils.getInstance().parseToLong(mainBinding.sumPriceTxt.getText().toString()).longValue() - discount - lastCost * count);
        mainBinding.profitTxt.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(profitAmount)));

        updatingFields = false;

        // A null manualNoTax takes its value from uiState.isCanChangeValueAdded(); a value already
        // set is kept.
        productModel.setManualNoTax(productModel.isManualNoTax() == null ? uiState.isCanChangeValueAdded() : productModel.isManualNoTax());

        // A line with count 0 is given count 1 and recalculated, so a new line opens with the
        // price for one unit.
        if (productModel.getCount() == 0.0) {
            productModel.setCount(1.0);

            SaleDocumentActivity.calculateItemPrices(productModel);

            recalculateLine();
        }

        // The per-property stock request is skipped in the light version.
        if (!StaticManagerCloud.isLightVersion)
            loadStockByProperty();
    }

    /**
     * Fetches the customer by code and stores only the name in customerNameIn or customerNameOut.
     * Failures and empty bodies are ignored, and the name appears the next time bindLastPrices
     * runs.
     */
    private void loadCustomerName(long code, boolean purchase) {
        customerModel.setCode(code);
        customerApi.getCustomer(customerModel).enqueue(new ApiCallback<CustomerModel>(this) {
            @Override
            public void onFailure(ApiCall<CustomerModel> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<CustomerModel> call, ApiResponse<CustomerModel> response) {
                CustomerModel customer = response.body();
                if (customer != null) {
                    if (purchase) {
                        customerNameIn = customer.getName();
                    } else {
                        customerNameOut = customer.getName();
                    }
                }
            }
        });
    }

    /**
     * Requests only page 1 of customers and shows them in a searchable list fragment. Failures are
     * ignored.
     */
    private void showCustomerPicker(boolean isPurchase) {
        CustomerReq req = new CustomerReq();
        req.setPageNo(1);
        customerApi.getCustomers(req).enqueue(new ApiCallback<List<CustomerModel>>(this) {
            // Stores the chosen customer's code in the field tag and the name in the field and
            // field, then reloads the last price for that side.
            private void onCustomerSelected(boolean purchase, Object item) {
                CustomerModel customer = (CustomerModel) item;
                if (purchase) {
                    priceHistoryBinding.edtPurchaseFrom.setTag(customer.getCode());
                    priceHistoryBinding.edtPurchaseFrom.setText(customer.getName());
                    customerNameIn = customer.getName();
                } else {
                    priceHistoryBinding.edtSaleTo.setTag(customer.getCode());
                    priceHistoryBinding.edtSaleTo.setText(customer.getName());
                    customerNameOut = customer.getName();
                }
                loadLastPriceForCustomer(purchase);
            }

            @Override
            public void onFailure(ApiCall<List<CustomerModel>> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<List<CustomerModel>> call, ApiResponse<List<CustomerModel>> response) {
                List<CustomerModel> customers = response.body();
                new com.example.fullmodulelist.FullModuleListFragment<>(customers)
                        .setAddUnselectedEnabled(false)
                        .setSearchEnabled(true)
                        .setShowSearch(true)
                        .setSubtitle(getString(R.string.characters))
                        .setMenuListener(item -> onCustomerSelected(isPurchase, item))
                        .show(getSupportFragmentManager(), getClass().getName());
            }
        });
    }

    /**
     * Shop mode is set when the selected menu's sale channel is SaleStore. In that case the store
     * code comes from posOpenCloseInfoModel; otherwise it is the storeCode from the intent. The
     * request also carries the document type, product id and unit code. Failures are ignored.
     */
    private void loadProductDetail() {
        GetProductShopDetailParamModel model = new GetProductShopDetailParamModel();
        EnumLookup.SalesChannel saleSystemParent = StaticManagerCloud.selectedMenu.getSaleSystemParent();
        EnumLookup.SalesChannel saleStore = EnumLookup.SalesChannel.SaleStore;
        model.setShopMode(saleSystemParent.equals(saleStore));
        Integer documentTypeCode = StaticManagerCloud.selectedMenu.getDocumentTypeCode();
        model.setStoreCode(StaticManagerCloud.selectedMenu.getSaleSystemParent().equals(saleStore)
                ? StaticManagerCloud.posOpenCloseInfoModel.getCodeAnbar().intValue() : storeCode.longValue());
        model.setDocumentTypeCode(documentTypeCode);
        model.setProductId(productModel.getId());
        model.setUnitCode(productModel.getUnitCode());
        productApi.getProductShopDetailCurrency(model).enqueue(new ApiCallback<ProductShopDetailModel>() {
            @Override
            public void onFailure(ApiCall<ProductShopDetailModel> call, Throwable t) {
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onResponse(ApiCall<ProductShopDetailModel> call, ApiResponse<ProductShopDetailModel> response) {
                ProductShopDetailModel detail = response.body();
                // lastCost must be set before bindProductToView is called below, because the
                // profit calculated there subtracts lastCost × count.
                lastCost = detail.getLastPriceIn().getFi();
                mainBinding.priceInOutAmountTxt.setText(ConvertUtils.getInstance().formatNumber(String.valueOf(Math.round(lastCost))));
                mainBinding.lastSalePriceTxt.setText(ConvertUtils.getInstance().formatNumber(String.valueOf(detail.getLastPriceOut().getFi())));
                String stockTitle = getString(R.string.total_store_stock) + getString(R.string.space);
                // Units with 0 decimal places show stock through formatDouble; others show the raw
                // double.
                if (productModel.getUnitDecimalCount() == 0) {
                    mainBinding.storeStockTxt.setText(stockTitle + ConvertUtils.getInstance().formatDouble(detail.getStoreStock())
                            + getString(R.string.space) + detail.getUnitName());
                } else {
                    mainBinding.storeStockTxt.setText(stockTitle + detail.getStoreStock()
                            + getString(R.string.space) + detail.getUnitName());
                }
                bindProductToView();
            }
        });
    }

    /**
     * Sends stateInOut −1 for purchase and 1 for sale, then binds the response into the matching
     * half of the history dialog. Failures are ignored.
     */
    private void loadLastPriceForCustomer(boolean purchase) {
        GetProductShopDetailParamModel model = new GetProductShopDetailParamModel();
        model.setUnitCode(productModel.getUnitCode());
        model.setProductId(productModel.getId());
        model.setStateInOut(purchase ? -1 : 1);
        model.setCustomerCode(customerCode);
        productApi.getProductShopDetailCurrency(model).enqueue(new ApiCallback<ProductShopDetailModel>(this) {
            @Override
            public void onFailure(ApiCall<ProductShopDetailModel> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<ProductShopDetailModel> call, ApiResponse<ProductShopDetailModel> response) {
                ProductShopDetailModel stats = response.body();
                bindLastPrices(stats, purchase);
            }
        });
    }

    /**
     * Requests per-property stock groups for the product and passes the list to showStockGroups.
     * Failures are ignored.
     */
    private void loadStockByProperty() {
        ProductByPropertyParamModel model = new ProductByPropertyParamModel();
        model.setProductId(productModel.getId());
        productApi.getStoreStockByProperty(model).enqueue(new ApiCallback<List<ProductStockGrpStore>>() {
            @Override
            public void onFailure(ApiCall<List<ProductStockGrpStore>> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<List<ProductStockGrpStore>> call, ApiResponse<List<ProductStockGrpStore>> response) {
                List<ProductStockGrpStore> stockGroups = response.body();
                showStockGroups(stockGroups);
            }
        });
    }

    // Loads the purchase prices first, then chains to the sale prices
    private void loadLastPrices(boolean purchase) {
        // Here stateInOut is 1 for purchase and −1 for sale. The customer code comes from
        // lastPriceStats: its last purchase entry for the purchase call and its last sale entry
        // for the sale call. A failed purchase request ends the chain, so sale prices are not
        // loaded.
        GetProductShopDetailParamModel model = new GetProductShopDetailParamModel();
        model.setUnitCode(productModel.getUnitCode());
        model.setProductId(productModel.getId());
        model.setStateInOut(purchase ? 1 : -1);
        PriceStatModel stats = lastPriceStats;
        model.setCustomerCode((purchase ? stats.getLastPriceIn() : stats.getLastPriceOut()).getCustomerCode());
        productApi.getProductShopDetailCurrency(model).enqueue(new ApiCallback<ProductShopDetailModel>() {
            @Override
            public void onFailure(ApiCall<ProductShopDetailModel> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<ProductShopDetailModel> call, ApiResponse<ProductShopDetailModel> response) {
                ProductShopDetailModel detail = response.body();
                bindLastPrices(detail, purchase);
                if (purchase) {
                    loadLastPrices(false);
                }
            }
        });
    }

    /**
     * Fetches price stats for the document customer and document type, stores them in
     * lastPriceStats, and then looks up the names of the last purchase and last sale customers.
     */
    private void loadLastPriceCustomers() {
        GetProductShopDetailParamModel model = new GetProductShopDetailParamModel();
        model.setUnitCode(productModel.getUnitCode());
        model.setProductId(productModel.getId());
        model.setCustomerCode(customerCode);
        model.setDocumentTypeCode(StaticManagerCloud.selectedMenu.getDocumentTypeCode());
        productApi.getProductShopDetailCurrency(model).enqueue(new ApiCallback<ProductShopDetailModel>() {
            @Override
            public void onFailure(ApiCall<ProductShopDetailModel> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<ProductShopDetailModel> call, ApiResponse<ProductShopDetailModel> response) {
                lastPriceStats = response.body();
                loadCustomerName(lastPriceStats.getLastPriceIn().getCustomerCode(), true);
                loadCustomerName(lastPriceStats.getLastPriceOut().getCustomerCode(), false);
            }
        });
    }

    /**
     * Builds the unit list from the product's source entry: the main unit comes first, then each
     * second unit. Each item carries [decimal count, price] in its info list for onUnitSelected.
     */
    private void showUnitList(View view) {
        ProductPriceModel source = StaticManagerCloud.productPriceSourceModels.stream()
                .filter(this::isCurrentProduct)
                .findFirst()
                .orElse(null);
        ItemModel mainUnit = new ItemModel();
        List<String> mainInfo = new ArrayList<>();
        mainInfo.add(String.valueOf(source.getUnitDecimalCount()));
        mainInfo.add(String.valueOf(source.getSalePrice()));
        mainUnit.setCode(source.getUnitCode());
        mainUnit.setName(source.getUnitName());
        mainUnit.setInfo(mainInfo);
        ArrayList<ItemModel> units = new ArrayList<>();
        units.add(mainUnit);
        for (ProductUnitPriceModel secondUnit : source.getSecondUnits()) {
            ItemModel unitItem = new ItemModel();
            List<String> unitInfo = new ArrayList<>();
            unitInfo.add(String.valueOf(secondUnit.getUnitDecimalCount()));
            unitInfo.add(String.valueOf(secondUnit.getPrice()));
            unitItem.setCode(secondUnit.getUnitCode());
            unitItem.setName(secondUnit.getUnitName());
            unitItem.setInfo(unitInfo);
            units.add(unitItem);
        }
        showUnitPicker(units, view);
    }

    /**
     * Opens the calculator with refreshTotals(true), which fills the totals, the after-discount
     * amount and the current discount. It then wires the mode tabs, both amount inputs and the
     * buttons. TextWatchers run in the order they were added, so each input's ThousandsTextWatcher
     * runs before its calculation watcher.
     */
    private void bindDialogListeners() {
        discountBinding.closeImage.setOnClickListener(this::onDiscountBackClick);
        discountBinding.helpImage.setOnClickListener(this::onDiscountHelpClick);
        refreshTotals(true);
        discountBinding.discountTypeAmountText.setOnClickListener(this::onAmountModeClick);
        discountBinding.discountTypePercentText.setOnClickListener(this::onPercentModeClick);
        discountBinding.discountAfterCalcAmountInput.setOnClickListener(this::onAfterCalcAmountClick);
        TextInputEditText discountInput = discountBinding.discountPriceAmountInput;
        discountInput.addTextChangedListener(new ThousandsTextWatcher(discountInput));
        discountBinding.discountPriceAmountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String value = ConvertUtils.getInstance().parseToLong(editable.toString()).toString();
                if (suppressPriceWatch) {
                    suppressDiscountWatch = false;
                    handler.removeCallbacks(applyDiscountRunnable);
                    // Percent mode converts to an amount; e.g. 15 on a sum of 200000 gives a
                    // discount of 30000. Values over 100 show a warning and cancel any pending
                    // recalculation.
                    if (discountIsPercent) {
                        if (Double.parseDouble(value) > 100.0) {
                            discountBinding.discountAmountLayout.setErrorEnabled(true);
                            discountBinding.discountAmountLayout.setError(getString(R.string.max_discount_percent_warning));
                            handler.removeCallbacks(applyDiscountRunnable);
                        } else {
                            discountBinding.discountAmountLayout.setErrorEnabled(false);
                            discountAmount = (long) (Double.parseDouble(String.valueOf(Double.parseDouble(value)))
                                    / 100.0
                                    * Double.parseDouble(String.valueOf(editingModel.getSumPrice())));
                            editingModel.setDiscount(discountAmount);
                            // Recalculate once typing has paused
                            handler.postDelayed(applyDiscountRunnable, 1000L);
                        }
                    } else if ((long) Double.parseDouble(value) <= editingModel.getSumPrice()) {
                        discountAmount = (long) Double.parseDouble(value);
                        editingModel.setDiscount(discountAmount);
                        handler.postDelayed(applyDiscountRunnable, 1000L);
                    } else {
                        discountBinding.discountAmountLayout.setErrorEnabled(true);
                        discountBinding.discountAmountLayout.setError(getString(R.string.discount_amount_error));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        discountBinding.discountPriceAmountInput.setSelectAllOnFocus(true);
        discountBinding.discountPriceAmountInput.setOnEditorActionListener(this::onDiscountEditorAction);
        TextInputEditText afterCalcInput = discountBinding.discountAfterCalcAmountInput;
        afterCalcInput.addTextChangedListener(new ThousandsTextWatcher(afterCalcInput));
        discountBinding.discountAfterCalcAmountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The typed after-discount amount sets the discount as sum minus amount; e.g. sum
                // 200000 and amount 170000 give a discount of 30000, which is 15 percent.
                String value = ConvertUtils.getInstance().parseToLong(editable.toString()).toString();
                if (suppressDiscountWatch) {
                    suppressPriceWatch = false;
                    handler.removeCallbacks(applyPriceRunnable);
                    // An empty field counts as 0, which makes the discount equal to the whole sum.
                    long amount = ConvertUtils.getInstance().parseToLong(String.valueOf(value.equals("") ? 0L : Long.parseLong(value)));
                    if (discountIsPercent) {
                        // Only percent mode rejects an amount above the sum. In amount mode the
                        // subtraction can produce a negative discount.
                        if (amount > editingModel.getSumPrice()) {
                            discountBinding.discountAmountLayout.setErrorEnabled(true);
                            discountBinding.discountAmountLayout.setError(getString(R.string.max_discount_total_price));
                        } else {
                            discountPercent = (Double.parseDouble(String.valueOf(editingModel.getSumPrice()))
                                    - Double.parseDouble(String.valueOf(amount))) * 100.0
                                    / Double.parseDouble(String.valueOf(editingModel.getSumPrice()));
                            discountAmount = editingModel.getSumPrice() - amount;
                        }
                    } else {
                        discountAmount = editingModel.getSumPrice() - amount;
                    }
                    editingModel.setDiscount(discountAmount);
                    handler.postDelayed(applyPriceRunnable, 1000L);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        discountBinding.discountAfterCalcAmountInput.setSelectAllOnFocus(true);
        discountBinding.saveButton.setOnClickListener(this::onDiscountConfirm);
        discountBinding.cancelButton.setOnClickListener(this::onDiscountCancel);
        discountBinding.closeImage.setOnClickListener(this::onDiscountClose);
    }

    /**
     * A count for a unit with 0 decimal places is first reformatted through formatDouble.
     */
    private void bindMainListeners() {
        if (productModel.getUnitDecimalCount() == 0) {
            String count = ConvertUtils.getInstance().formatDouble(productModel.getCount());
            mainBinding.productCountEdt.setText(count);
        }
        mainBinding.addProductBtn.setOnClickListener(this::increaseCount);
        mainBinding.removeProductCountBtn.setOnClickListener(this::decreaseCount);
        // Any user edit of the count recalculates the whole line; programmatic writes are skipped
        // through updatingFields.
        mainBinding.productCountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (updatingFields) {
                    return;
                }
                recalculateLine();
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        // previousText is captured in beforeTextChanged, so setting the same text again does not
        // recalculate.
        mainBinding.salePriceEdt.addTextChangedListener(new TextWatcher() {
            String previousText;

            @Override
            public void afterTextChanged(Editable editable) {
                if (!updatingFields && !editable.toString().equals(previousText)) {
                    // Because && binds tighter than ||, this branch runs for a leading zero
                    // followed by more characters, e.g. "05", or for a price equal to the model's
                    // current price. It turns off tax-in-price and sets the tax type to Have_tax.
                    // Any other price clears the zero-price error.
                    if (editable.toString().startsWith("0") && editable.toString().length() > 1 || ConvertUtils.getInstance()
                            .parseToLong(editable.toString()).toString()
                            .equals(String.valueOf(productModel.getSalePrice()))) {
                        productModel.setTaxInPrice(false);
                        productModel.setTaxType(EnumLookup.TaxType.Have_tax);
                    } else {
                        mainBinding.salePriceLayout.setErrorEnabled(false);
                    }
                    recalculateLine();
                    TextInputEditText salePriceEdt = mainBinding.salePriceEdt;
                    // Moves the cursor to match the rewritten text, since recalculateLine has
                    // reformatted the field.
                    setTextSelection(salePriceEdt, getText(salePriceEdt));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                previousText = sequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        // updatingFields is set for the whole handler, so its own trim-and-rewrite does not call
        // it again. An empty field is treated as "0".
        mainBinding.discountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (updatingFields) {
                    return;
                }
                String value;
                if (editable.toString().isEmpty()) {
                    value = "0";
                } else {
                    value = editable.toString();
                }
                updatingFields = true;
                long sumPrice = ConvertUtils.getInstance().parseToLong(mainBinding.sumPriceTxt.getText().toString());
                if (ConvertUtils.getInstance().parseToLong(getText(mainBinding.discountEdt)) <= sumPrice) {
                    recalculateLine();
                } else {
                    // Discount may not exceed the line sum, so drop the last typed character
                    String trimmed = ConvertUtils.getInstance().formatNumber(value.substring(0, value.length() - 1));
                    mainBinding.discountEdt.setText(trimmed);
                    Toast.makeText(ShopProductEditActivity.this, getString(R.string.max_discount_warning), Toast.LENGTH_SHORT).show();
                }
                TextInputEditText discountEdt = mainBinding.discountEdt;
                setTextSelection(discountEdt, getText(discountEdt));
                updatingFields = false;
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        mainBinding.productDiscountLayout.setEndIconOnClickListener(this::openDiscountCalculator);
        // Acts only while updatingFields is true, that is, during writes by recalculateLine or
        // bindProductToView. It sets the total to sum − discount + tax, clamped at 0; e.g. 10000 −
        // 500 + 900 = 10400.
        mainBinding.productTaxTallEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (!updatingFields) {
                    return;
                }
                long sumPrice = ConvertUtils.getInstance().parseToLong(mainBinding.sumPriceTxt.getText().toString());
                long discount = ConvertUtils.getInstance().parseToLong(getText(mainBinding.discountEdt));
                long total = sumPrice - discount + ConvertUtils.getInstance().parseToLong(getText(mainBinding.productTaxTallEdt));
                String productSummery = ConvertUtils.getInstance().formatNumber(total < 0L ? 0L : total);
                mainBinding.productSummeryEdt.setText(productSummery);
                TextInputEditText taxEdt = mainBinding.productTaxTallEdt;
                setTextSelection(taxEdt, getText(taxEdt));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        mainBinding.closeImg.setOnClickListener(this::onBackButtonClick);
        mainBinding.productUnitEdt.setOnClickListener(this::showUnitList);
        mainBinding.deleteProductBtn.setOnClickListener(this::showDeleteConfirm);
        mainBinding.productRecordBtn.setOnClickListener(this::onSaveClick);
        mainBinding.helpImg.setOnClickListener(this::onHelpClick);
        mainBinding.storeDetailImg.setOnClickListener(this::toggleStockDetails);
        // The app bar and status bar take the colors of the document type.
        mainBinding.appBarLayout.setBackgroundResource(factorType.getColorRes());
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(factorType.getDarkColorRes()));
        // The first label reads last price out for sale documents, and the second reads last price
        // out for purchase documents; each shows last price in otherwise.
        mainBinding.lastPriceTxt.setText(factorType.getTitle().equals(EnumLookup.FactorType.SaleFactor.getTitle()) ? getString(R.string.last_price_out)
                : getString(R.string.last_price_in));
        mainBinding.lastPriceInOutTxt.setText(factorType.getTitle().equals(EnumLookup.FactorType.BuyFactor.getTitle()) ? getString(R.string.last_price_out)
                : getString(R.string.last_price_in));
        // Both detail links open the history dialog and load prices starting with purchase.
        mainBinding.lastPriceDetailTxt.setOnClickListener(this::onFirstLastPriceClick);
        mainBinding.lastPriceInOutDetailTxt.setOnClickListener(this::onSecondLastPriceClick);
    }

    /**
     * Bound each time the history dialog opens: close, and a customer picker for each side.
     */
    private void bindPriceListeners() {
        priceHistoryBinding.imgSelectionClose.setOnClickListener(this::dismissDialog);
        priceHistoryBinding.edtSaleTo.setOnClickListener(this::pickSaleCustomer);
        priceHistoryBinding.edtPurchaseFrom.setOnClickListener(this::pickPurchaseCustomer);
    }

    /**
     * The actions are scanned only for permission menus whose add-button id matches the selected
     * menu's and when the selected menu has permission actions. lblCustomerName hides profit,
     * last-price details and the sale card; lblShowDetails hides only the sale card.
     */
    private void applyPermissions() {
        for (MenuModel menu : StaticManagerCloud.mainPermission) {
            if (menu.getGhIdByCode() != null && menu.getAddButton().getGhIdByCode()
                    .equals(StaticManagerCloud.selectedMenu.getAddButton().getGhIdByCode())
                    && StaticManagerCloud.selectedMenu.getAddButton().getPermissionAction() != null) {
                for (ItemModel action : StaticManagerCloud.selectedMenu.getAddButton().getPermissionAction()) {
                    if (action.getId().equals("lblCustomerName")) {
                        mainBinding.profitLayout.setVisibility(View.GONE);
                        mainBinding.lastPriceDetailLayout.setVisibility(View.GONE);
                        priceHistoryBinding.shopProductEditLastPriceSelectionSaleCardView.setVisibility(View.GONE);
                    }
                    if (action.getId().equals("lblShowDetails")) {
                        priceHistoryBinding.shopProductEditLastPriceSelectionSaleCardView.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Converted documents lock the count. The helper text shows the remaining base amount, and
        // the layout is given weight 1 with a 24-pixel top margin.
        mainBinding.countLayout.setEnabled(!uiState.isConvertFactor());
        if (uiState.isConvertFactor()) {
            mainBinding.countLayout.setHelperTextEnabled(true);
            mainBinding.countLayout.setHelperText(getString(R.string.base_remain_amount) + getString(R.string.two_points)
                    + productModel.getRemainAmount());
            ViewGroup.MarginLayoutParams params = new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
            params.setMargins(0, 24, 0, 0);
            mainBinding.countLayout.setLayoutParams(params);
        }
    }

    /**
     * Reads [decimal count, price] from the item info. For units with 0 decimal places the count
     * is rounded; e.g. 2.6 becomes 3. Writing the new price text fires the sale price watcher,
     * which recalculates the line when the text has changed.
     */
    private void onUnitSelected(Object item) {
        ItemModel unit = (ItemModel) item;
        Long code = unit.getCode();
        String name = unit.getName();
        long decimalCount = Integer.parseInt(unit.getInfo().get(0));
        long price = Long.parseLong(unit.getInfo().get(1));
        if (decimalCount == 0L) {
            Integer count = getText(mainBinding.productCountEdt).isEmpty() ? Integer.valueOf(0)
                    : Integer.valueOf(Math.round(Float.parseFloat(getText(mainBinding.productCountEdt))));
            mainBinding.productCountEdt.setText(String.valueOf(count));
        }
        productModel.setUnitCode(code);
        productModel.setUnitName(name);
        productModel.setUnitDecimalCount(decimalCount);
        mainBinding.salePriceEdt.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(price)));
    }

    private boolean isCurrentProduct(ProductPriceModel model) {
        return model.getId().equals(productModel.getId());
    }

    private void onDiscountBackClick(View view) {
        onBackPressed();
    }

    private void onDiscountHelpClick(View view) {
        getHelpList();
    }

    private void onAmountModeClick(View view) {
        setDiscountMode(false);
    }

    private void onPercentModeClick(View view) {
        setDiscountMode(true);
    }

    /**
     * Rewrites the after-discount field as a plain parsed number, and this write passes through
     * the field's watchers.
     */
    private void onAfterCalcAmountClick(View view) {
        discountBinding.discountAfterCalcAmountInput.setText(String.valueOf(ConvertUtils.getInstance().parseToLong(getText(discountBinding.discountAfterCalcAmountInput))));
    }

    /**
     * On the Done action the discount input is parsed directly with Long.parseLong, then
     * recalculated and refreshed. Returning false leaves the event unconsumed, so default handling
     * still runs.
     */
    private boolean onDiscountEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            editingModel.setDiscount(Long.parseLong(getText(discountBinding.discountPriceAmountInput)));
            editingModel = SaleDocumentActivity.calculateItemPrices(editingModel);
            refreshTotals(false);
        }
        return false;
    }

    private void onDiscountConfirm(View view) {
        // Takes the calculator's model as the line, rebinds the main screen from it, and closes
        // the dialog.
        productModel = editingModel;
        bindProductToView();
        dialog.cancel();
        editingModel = null;
    }

    private void onDiscountCancel(View view) {
        dialog.cancel();
        editingModel = null;
    }

    private void onDiscountClose(View view) {
        dialog.cancel();
        editingModel = null;
    }

    /**
     * Requires a positive price. Any edited entry with the same id is removed, and the line is
     * added back only when its count is positive, so saving with count 0 removes the line from the
     * edited list. The description is taken from the summary field's text.
     */
    private void onSaveClick(View view) {
        hideKeyboard();
        if (productModel.getSalePrice() > 0L) {
            StaticManagerCloud.productPriceEditedModels.removeIf(this::isSameProductEntry);
            if (productModel.getCount() > 0.0) {
                productModel.setDescription(getText(mainBinding.productSummeryEdt));
                StaticManagerCloud.productPriceEditedModels.add(productModel);
            }
            setResult(RESULT_OK);
            finish();
        } else {
            MessageDialog.show(this, getString(R.string.add_zero_price_error_title),
                    getString(R.string.add_zero_price_error_message));
        }
    }

    private void onHelpClick(View view) {
        getHelpList();
    }

    /**
     * uiState's selected flag toggles the stock section: when selected, the arrow points down and
     * the section is hidden.
     */
    private void toggleStockDetails(View view) {
        uiState.setSelected(!uiState.isSelected());
        mainBinding.storeDetailImg.setImageDrawable(ContextCompat.getDrawable(this, uiState.isSelected() ? R.drawable.arrow_down : R.drawable.arrow_up));
        mainBinding.storeItemLayout.setVisibility(uiState.isSelected() ? View.GONE : View.VISIBLE);
    }

    private void onFirstLastPriceClick(View view) {
        showEditDialog(false);
        loadLastPrices(true);
    }

    private void onSecondLastPriceClick(View view) {
        showEditDialog(false);
        loadLastPrices(true);
    }

    /**
     * Adds 1 to the current count; e.g. 2 becomes 3, formatted through formatDouble for units with
     * 0 decimal places.
     */
    private void increaseCount(View view) {
        double count = getInputCount() + 1.0;
        if (productModel.getUnitDecimalCount() == 0) {
            mainBinding.productCountEdt.setText(String.valueOf(ConvertUtils.getInstance().formatDouble(count)));
        } else {
            mainBinding.productCountEdt.setText(String.valueOf(count));
        }
        recalculateLine();
    }

    /**
     * An empty field or "0" gives 0; otherwise 1 is subtracted. For decimal units the field is
     * left unchanged when it reads "0.0".
     */
    private void decreaseCount(View view) {
        boolean isEmpty = getText(mainBinding.productCountEdt).equals("");
        float count = 0.0F;
        if (!isEmpty && !getText(mainBinding.productCountEdt).equals("0")) {
            count = Float.parseFloat(getText(mainBinding.productCountEdt)) - 1.0F;
        }
        if (productModel.getUnitDecimalCount() == 0) {
            mainBinding.productCountEdt.setText(String.valueOf(ConvertUtils.getInstance().formatDouble(count)));
        } else if (!getText(mainBinding.productCountEdt).equals("0.0")) {
            mainBinding.productCountEdt.setText(String.valueOf(count));
        }
        recalculateLine();
    }

    /**
     * Closes without setting a result or touching the shared lists.
     */
    @Override
    public void onBackPressed() {
        finish();
        hideKeyboard();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The order matters: both dialog layouts are inflated before applyPermissions hides views
        // in them, and readIntentExtras runs before anything reads productModel, uiState or
        // factorType. The detail and last-price requests are asynchronous, so the main fields are
        // filled only when loadProductDetail's response arrives.
        super.onCreate(bundle);
        mainBinding = ShopProductEditBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());
        priceHistoryBinding = LastPriceSelectionBinding.inflate(getLayoutInflater());
        discountBinding = CalculateProductPriceDiscountBinding.inflate(getLayoutInflater());
        readIntentExtras();
        applyPermissions();
        loadProductDetail();
        bindMainListeners();
        loadLastPriceCustomers();
    }
}
