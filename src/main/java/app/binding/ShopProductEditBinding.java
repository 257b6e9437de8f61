/*
 * Connects the views of the shop product edit layout to typed, final fields so callers can reach
 * each widget without their own lookups. Either inflate overload builds the layout from
 * R.layout.online_activity_shop_product_edit and hands its root to bind. bind looks up every
 * widget by its resource id in a fixed order and passes them all to the private constructor. If
 * any lookup returns null, bind stops at that id and throws a NullPointerException naming the
 * missing resource, so it never returns a binding with null fields. The layout root must be a
 * RelativeLayout, because bind casts it to that type and getRoot returns it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import com.cyridex.shop.R;
import com.cyridex.shop.R;
import views.ViewLookup;

/**
 * Final with a private constructor, so instances come only from bind or the inflate overloads.
 * Each field is assigned once and refers to the same view for the life of the binding.
 */
public final class ShopProductEditBinding {
    /**
     * Top-level view of the layout, kept private and handed out through getRoot. bind fills it by
     * casting the view it was given, not through an id lookup.
     */
    private final RelativeLayout root;

    /**
     * Public and final so callers read widgets directly. The declaration order here, the
     * constructor parameter order and the argument order in bind are kept alike, which makes a
     * mismatch easier to spot.
     */
    public final MaterialTextView lastPriceCurrencyTxt;
    public final CardView bottomCard;
    public final MaterialButton addProductBtn;
    public final MaterialButton deleteProductBtn;
    public final MaterialButton productRecordBtn;
    public final MaterialButton removeProductCountBtn;
    /**
     * Several fields share one declaration, but each is still bound to its own id in bind, for
     * example discountEdt to R.id.edt_discount and salePriceEdt to R.id.edt_sale_price.
     */
    public final TextInputEditText discountEdt, productCountEdt, productSummeryEdt, productTaxTallEdt, productUnitEdt, salePriceEdt;
    public final AppCompatImageView closeImg, helpImg, productCircleImg, storeDetailImg;
    public final TextInputLayout countLayout, productDiscountLayout, productTaxTallLayout, productUnitLayout, salePriceLayout;
    public final LinearLayoutCompat storeItemLayout;
    public final MaterialTextView productEditTitle;
    public final RecyclerView storeStockItemRecycler;
    /**
     * appBarLayout is found by R.id.shop_product_app_bar and profitLayout by R.id.relative_profit,
     * so field names do not always mirror id names. Check bind before renaming either an id or a
     * field.
     */
    public final RelativeLayout lastPriceDetailLayout, profitLayout, appBarLayout;
    public final MaterialTextView profitUnitNameTxt, totalPriceCurrencyNameTxt, codeTxt, lastPriceTxt;
    public final MaterialTextView lastPriceInOutTxt, lastPriceInOutDetailTxt, lastPriceDetailTxt;
    public final MaterialTextView lastSalePriceTxt, nameTxt, payablePriceTitleTxt, priceInOutAmountTxt;
    public final MaterialTextView payableCurrencyNameTxt, payablePriceBottomTxt, sumPriceTxt;
    public final MaterialTextView sumPriceCurrencyTxt;
    public final MaterialTextView profitTxt;
    public final MaterialTextView profitTitleTxt, storeStockTxt, storeStockErrorTxt;
    public final MaterialTextView storeStockTitleTxt, totalPriceTitleTxt;

    /**
     * Private, so bind is the only caller. Many parameters share a type, mostly MaterialTextView,
     * so the compiler will not catch two swapped arguments. A swap would silently bind a field to
     * the wrong widget, which is why the argument list in bind must track this order exactly.
     */
    private ShopProductEditBinding(
            RelativeLayout root,

            MaterialTextView lastPriceCurrencyTxt,
            CardView bottomCard,
            MaterialButton addProductBtn,
            MaterialButton deleteProductBtn,
            MaterialButton productRecordBtn,
            MaterialButton removeProductCountBtn,

            TextInputEditText discountEdt,
            TextInputEditText productCountEdt,
            TextInputEditText productSummeryEdt,
            TextInputEditText productTaxTallEdt,
            TextInputEditText productUnitEdt,
            TextInputEditText salePriceEdt,

            AppCompatImageView closeImg,
            AppCompatImageView helpImg,
            AppCompatImageView productCircleImg,
            AppCompatImageView storeDetailImg,

            TextInputLayout countLayout,
            TextInputLayout productDiscountLayout,
            TextInputLayout productTaxTallLayout,
            TextInputLayout productUnitLayout,
            TextInputLayout salePriceLayout,

            LinearLayoutCompat storeItemLayout,

            MaterialTextView productEditTitle,

            RecyclerView storeStockItemRecycler,

            RelativeLayout lastPriceDetailLayout,
            RelativeLayout profitLayout,
            RelativeLayout appBarLayout,

            MaterialTextView profitUnitNameTxt,
            MaterialTextView totalPriceCurrencyNameTxt,
            MaterialTextView codeTxt,
            MaterialTextView lastPriceTxt,
            MaterialTextView lastPriceInOutTxt,
            MaterialTextView lastPriceInOutDetailTxt,
            MaterialTextView lastPriceDetailTxt,
            MaterialTextView lastSalePriceTxt,
            MaterialTextView nameTxt,
            MaterialTextView payablePriceTitleTxt,
            MaterialTextView priceInOutAmountTxt,
            MaterialTextView payableCurrencyNameTxt,
            MaterialTextView payablePriceBottomTxt,
            MaterialTextView sumPriceTxt,
            MaterialTextView sumPriceCurrencyTxt,
            MaterialTextView profitTxt,
            MaterialTextView profitTitleTxt,
            MaterialTextView storeStockTxt,
            MaterialTextView storeStockErrorTxt,
            MaterialTextView storeStockTitleTxt,
            MaterialTextView totalPriceTitleTxt
    ) {

        // Plain assignments with no checks of their own. Non-null values come from bind, which
        // does not reach this constructor if any lookup returned null.
        this.root = root;
        this.lastPriceCurrencyTxt = lastPriceCurrencyTxt;
        this.bottomCard = bottomCard;
        this.addProductBtn = addProductBtn;
        this.deleteProductBtn = deleteProductBtn;
        this.productRecordBtn = productRecordBtn;
        this.removeProductCountBtn = removeProductCountBtn;
        this.discountEdt = discountEdt;
        this.productCountEdt = productCountEdt;
        this.productSummeryEdt = productSummeryEdt;
        this.productTaxTallEdt = productTaxTallEdt;
        this.productUnitEdt = productUnitEdt;
        this.salePriceEdt = salePriceEdt;
        this.closeImg = closeImg;
        this.helpImg = helpImg;
        this.productCircleImg = productCircleImg;
        this.storeDetailImg = storeDetailImg;
        this.countLayout = countLayout;
        this.productDiscountLayout = productDiscountLayout;
        this.productTaxTallLayout = productTaxTallLayout;
        this.productUnitLayout = productUnitLayout;
        this.salePriceLayout = salePriceLayout;
        this.storeItemLayout = storeItemLayout;
        this.productEditTitle = productEditTitle;
        this.storeStockItemRecycler = storeStockItemRecycler;
        this.lastPriceDetailLayout = lastPriceDetailLayout;
        this.profitLayout = profitLayout;
        this.appBarLayout = appBarLayout;
        this.profitUnitNameTxt = profitUnitNameTxt;
        this.totalPriceCurrencyNameTxt = totalPriceCurrencyNameTxt;
        this.codeTxt = codeTxt;
        this.lastPriceTxt = lastPriceTxt;
        this.lastPriceInOutTxt = lastPriceInOutTxt;
        this.lastPriceInOutDetailTxt = lastPriceInOutDetailTxt;
        this.lastPriceDetailTxt = lastPriceDetailTxt;
        this.lastSalePriceTxt = lastSalePriceTxt;
        this.nameTxt = nameTxt;
        this.payablePriceTitleTxt = payablePriceTitleTxt;
        this.priceInOutAmountTxt = priceInOutAmountTxt;
        this.payableCurrencyNameTxt = payableCurrencyNameTxt;
        this.payablePriceBottomTxt = payablePriceBottomTxt;
        this.sumPriceTxt = sumPriceTxt;
        this.sumPriceCurrencyTxt = sumPriceCurrencyTxt;
        this.profitTxt = profitTxt;
        this.profitTitleTxt = profitTitleTxt;
        this.storeStockTxt = storeStockTxt;
        this.storeStockErrorTxt = storeStockErrorTxt;
        this.storeStockTitleTxt = storeStockTitleTxt;
        this.totalPriceTitleTxt = totalPriceTitleTxt;
    }

    /**
     * Returns the same RelativeLayout that bind received. When inflate was called without
     * attaching, this is the view the caller still has to place somewhere.
     */
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Looks up each required widget under rootView and builds a binding from them. The view must
     * already contain every id listed below, and rootView itself must be a RelativeLayout or the
     * cast at the end throws ClassCastException. Each lookup result is also cast to its field's
     * type, so a view whose id matches but whose class differs fails with ClassCastException
     * rather than with the missing-view error.
     */
    public static ShopProductEditBinding bind(View rootView) {

        // Holds the id of the lookup in progress. It is declared outside the labeled block so
        // that, after a break, the code below still knows which id failed.
        int id;
        // Leaving this block early means the view with the current id was not found
        missingId:
        {
            // Lookups run in this fixed order and stop at the first null, so only the first
            // missing id is reported. If both bottom_card and txt_name were absent, the error
            // would name bottom_card alone.
            id = R.id.activity_shop_product_edit_last_price_currency_txt;
            MaterialTextView lastPriceCurrencyTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (lastPriceCurrencyTxt == null) {
                break missingId;
            }

            id = R.id.bottom_card;
            CardView bottomCard = (CardView) ViewLookup.findChildViewById(rootView, id);
            if (bottomCard == null) {
                break missingId;
            }

            id = R.id.btn_add_product;
            MaterialButton addProductBtn = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
            if (addProductBtn == null) {
                break missingId;
            }

            id = R.id.btn_delete_product;
            MaterialButton deleteProductBtn = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
            if (deleteProductBtn == null) {
                break missingId;
            }

            id = R.id.btn_product_record;
            MaterialButton productRecordBtn = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
            if (productRecordBtn == null) {
                break missingId;
            }

            id = R.id.btn_remove_product_count;
            MaterialButton removeProductCountBtn = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
            if (removeProductCountBtn == null) {
                break missingId;
            }

            // The edit fields are bound here and their TextInputLayout wrappers further down. Both
            // are required, so removing a wrapper from the layout makes bind throw even if code
            // only uses the inner field.
            id = R.id.edt_discount;
            TextInputEditText discountEdt = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
            if (discountEdt == null) {
                break missingId;
            }

            id = R.id.edt_product_count;
            TextInputEditText productCountEdt = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
            if (productCountEdt == null) {
                break missingId;
            }

            id = R.id.edt_product_summery;
            TextInputEditText productSummeryEdt = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
            if (productSummeryEdt == null) {
                break missingId;
            }

            id = R.id.edt_product_tax_tall;
            TextInputEditText productTaxTallEdt = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
            if (productTaxTallEdt == null) {
                break missingId;
            }

            id = R.id.edt_product_unit;
            TextInputEditText productUnitEdt = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
            if (productUnitEdt == null) {
                break missingId;
            }

            id = R.id.edt_sale_price;
            TextInputEditText salePriceEdt = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
            if (salePriceEdt == null) {
                break missingId;
            }

            // Each id is stored in id before its lookup, never after. The value seen after a break
            // is therefore the id whose lookup just returned null.
            id = R.id.img_close;
            AppCompatImageView closeImg = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
            if (closeImg == null) {
                break missingId;
            }

            id = R.id.img_help;
            AppCompatImageView helpImg = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
            if (helpImg == null) {
                break missingId;
            }



            id = R.id.img_product_circle;
            AppCompatImageView productCircleImg = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
            if (productCircleImg == null) {
                break missingId;
            }

            id = R.id.img_store_detail;
            AppCompatImageView storeDetailImg = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
            if (storeDetailImg == null) {
                break missingId;
            }

            id = R.id.lay_count;
            TextInputLayout countLayout = (TextInputLayout) ViewLookup.findChildViewById(rootView, id);
            if (countLayout == null) {
                break missingId;
            }

            id = R.id.lay_product_discount;
            TextInputLayout productDiscountLayout = (TextInputLayout) ViewLookup.findChildViewById(rootView, id);
            if (productDiscountLayout == null) {
                break missingId;
            }

            id = R.id.lay_product_tax_tall;
            TextInputLayout productTaxTallLayout = (TextInputLayout) ViewLookup.findChildViewById(rootView, id);
            if (productTaxTallLayout == null) {
                break missingId;
            }

            id = R.id.lay_product_unit;
            TextInputLayout productUnitLayout = (TextInputLayout) ViewLookup.findChildViewById(rootView, id);
            if (productUnitLayout == null) {
                break missingId;
            }

            id = R.id.lay_sale_price;
            TextInputLayout salePriceLayout = (TextInputLayout) ViewLookup.findChildViewById(rootView, id);
            if (salePriceLayout == null) {
                break missingId;
            }

            id = R.id.lin_store_item;
            LinearLayoutCompat storeItemLayout = (LinearLayoutCompat) ViewLookup.findChildViewById(rootView, id);
            if (storeItemLayout == null) {
                break missingId;
            }

            id = R.id.product_edit_title;
            MaterialTextView productEditTitle = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (productEditTitle == null) {
                break missingId;
            }

            // The RecyclerView is only bound here. No adapter or layout manager is set, so that
            // setup stays with whoever uses the binding.
            id = R.id.recycler_store_stock_item;
            RecyclerView storeStockItemRecycler = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
            if (storeStockItemRecycler == null) {
                break missingId;
            }

            id = R.id.rel_last_price_detail;
            RelativeLayout lastPriceDetailLayout = (RelativeLayout) ViewLookup.findChildViewById(rootView, id);
            if (lastPriceDetailLayout == null) {
                break missingId;
            }

            id = R.id.relative_profit;
            RelativeLayout profitLayout = (RelativeLayout) ViewLookup.findChildViewById(rootView, id);
            if (profitLayout == null) {
                break missingId;
            }

            // The cast means the view carrying this id must be a RelativeLayout or a subclass of
            // it. A different container type with the same id would fail here with
            // ClassCastException.
            id = R.id.shop_product_app_bar;
            RelativeLayout appBarLayout = (RelativeLayout) ViewLookup.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.shop_product_edit_profit_unit_name_txt;
            MaterialTextView profitUnitNameTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (profitUnitNameTxt == null) {
                break missingId;
            }

            id = R.id.shop_product_edit_total_price_currency_name_txt;
            MaterialTextView totalPriceCurrencyNameTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (totalPriceCurrencyNameTxt == null) {
                break missingId;
            }

            id = R.id.txt_code;
            MaterialTextView codeTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (codeTxt == null) {
                break missingId;
            }

            id = R.id.txt_last_price;
            MaterialTextView lastPriceTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (lastPriceTxt == null) {
                break missingId;
            }

            id = R.id.txt_last_price_in_out;
            MaterialTextView lastPriceInOutTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (lastPriceInOutTxt == null) {
                break missingId;
            }

            id = R.id.txt_last_price_in_out_more_detail;
            MaterialTextView lastPriceInOutDetailTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (lastPriceInOutDetailTxt == null) {
                break missingId;
            }

            id = R.id.txt_last_price_more_detail;
            MaterialTextView lastPriceDetailTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (lastPriceDetailTxt == null) {
                break missingId;
            }

            id = R.id.txt_last_sale_price;
            MaterialTextView lastSalePriceTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (lastSalePriceTxt == null) {
                break missingId;
            }

            id = R.id.txt_name;
            MaterialTextView nameTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (nameTxt == null) {
                break missingId;
            }

            id = R.id.txt_pay_able_price_title;
            MaterialTextView payablePriceTitleTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (payablePriceTitleTxt == null) {
                break missingId;
            }

            id = R.id.txt_price_in_out_amount;
            MaterialTextView priceInOutAmountTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (priceInOutAmountTxt == null) {
                break missingId;
            }

            id = R.id.txt_product_payable_currency_name;
            MaterialTextView payableCurrencyNameTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (payableCurrencyNameTxt == null) {
                break missingId;
            }

            id = R.id.txt_product_payable_price_bottom;
            MaterialTextView payablePriceBottomTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (payablePriceBottomTxt == null) {
                break missingId;
            }

            id = R.id.txt_product_sum_price;
            MaterialTextView sumPriceTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (sumPriceTxt == null) {
                break missingId;
            }

            id = R.id.txt_product_sum_price_currency;
            MaterialTextView sumPriceCurrencyTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (sumPriceCurrencyTxt == null) {
                break missingId;
            }

            id = R.id.txt_profit;
            MaterialTextView profitTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (profitTxt == null) {
                break missingId;
            }

            id = R.id.txt_profit_title;
            MaterialTextView profitTitleTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (profitTitleTxt == null) {
                break missingId;
            }

            id = R.id.txt_store_stock;
            MaterialTextView storeStockTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (storeStockTxt == null) {
                break missingId;
            }

            id = R.id.txt_store_stock_error;
            MaterialTextView storeStockErrorTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (storeStockErrorTxt == null) {
                break missingId;
            }

            id = R.id.txt_store_stock_title;
            MaterialTextView storeStockTitleTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (storeStockTitleTxt == null) {
                break missingId;
            }

            // Last required lookup. Once it succeeds every local is non-null, and control falls
            // through to the return.
            id = R.id.txt_total_price_title;
            MaterialTextView totalPriceTitleTxt = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (totalPriceTitleTxt == null) {
                break missingId;
            }

            // The first argument is rootView itself cast to RelativeLayout, and the rest follow
            // the constructor's parameter order. Because this return ends the block, the block
            // cannot complete normally, and the code after it runs only through a break.
            return new ShopProductEditBinding(
                    (RelativeLayout) rootView,
                    lastPriceCurrencyTxt,
                    bottomCard,
                    addProductBtn,
                    deleteProductBtn,
                    productRecordBtn,
                    removeProductCountBtn,
                    discountEdt,
                    productCountEdt,
                    productSummeryEdt,
                    productTaxTallEdt,
                    productUnitEdt,
                    salePriceEdt,
                    closeImg,
                    helpImg,
                    productCircleImg,
                    storeDetailImg,
                    countLayout,
                    productDiscountLayout,
                    productTaxTallLayout,
                    productUnitLayout,
                    salePriceLayout,
                    storeItemLayout,
                    productEditTitle,
                    storeStockItemRecycler,
                    lastPriceDetailLayout,
                    profitLayout,
                    appBarLayout,
                    profitUnitNameTxt,
                    totalPriceCurrencyNameTxt,
                    codeTxt,
                    lastPriceTxt,
                    lastPriceInOutTxt,
                    lastPriceInOutDetailTxt,
                    lastPriceDetailTxt,
                    lastSalePriceTxt,
                    nameTxt,
                    payablePriceTitleTxt,
                    priceInOutAmountTxt,
                    payableCurrencyNameTxt,
                    payablePriceBottomTxt,
                    sumPriceTxt,
                    sumPriceCurrencyTxt,
                    profitTxt,
                    profitTitleTxt,
                    storeStockTxt,
                    storeStockErrorTxt,
                    storeStockTitleTxt,
                    totalPriceTitleTxt
            );

        }
        // Reached only via break missingId. getResourceName turns the failing id into its full
        // name of the form package:type/entry, so the message names the layout id rather than a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object and
        // need no null check on the result. The exception is unchecked, so nothing forces callers
        // to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Builds a fresh view tree with no parent and no attachment. Without a parent, the root's
     * layout attributes from the XML are not resolved against any container, so the caller decides
     * where the returned root goes.
     */
    public static ShopProductEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced for
     * addView. When false, parent may be null and is used only to let the inflater build layout
     * params for the root.
     */
    public static ShopProductEditBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // false is passed here even when attaching. With true the inflater would return parent
        // instead of the new root, and bind would then receive the wrong view. Attaching is done
        // by hand below instead.
        View root = inflater.inflate(R.layout.online_activity_shop_product_edit, parent, false);
        // Adding after inflation attaches the view exactly once and keeps root pointing at the
        // layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching. If a view is missing and attachToParent was true, the
        // exception is thrown with the root already added to parent.
        return bind(root);
    }

}
