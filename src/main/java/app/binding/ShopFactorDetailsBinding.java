/*
 * Connects the child views of one inflated layout to typed fields, so callers can reach them
 * without their own ID lookups. The static entry points form a chain: inflate passes a null parent
 * to inflateAttached, which inflates the layout resource and hands the root to bind. bind can also
 * be called directly on a view tree that was inflated elsewhere. bind resolves every required
 * child by resource ID and stops at the first one that is absent. It calls the private constructor
 * only when all are present, so every instance holds a full set of non-null references. Instances
 * share no state, and each call builds a new binding over its own views.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Final, and created only through the static methods. The public fields are final, so a binding
 * keeps the view objects it found at bind time and never looks them up again.
 */
public final class ShopFactorDetailsBinding {
    /**
     * Kept private and exposed through getRoot. Its type is LinearLayoutCompat because bind casts
     * the given root to that class, so a root of another class fails with ClassCastException
     * before any binding exists.
     */
    private final LinearLayoutCompat rootView;

    /**
     * These 37 view fields are set once by the constructor. None can be null, because bind throws
     * instead of constructing whenever a lookup comes back empty.
     */
    public final AppCompatImageView imgClose;
    public final AppCompatImageView imgDivider;
    public final AppCompatImageView imgEdit;
    public final AppCompatImageView imgFactorHeaderType;
    public final AppCompatImageView imgMore;
    public final AppCompatImageView imgMoreAmountDetail;
    public final AppCompatImageView imgMoreDetail;
    public final AppCompatImageView imgPdf;
    public final LinearLayoutCompat linAmountDetail;
    public final LinearLayoutCompat linCommission;
    public final LinearLayout linFactorTypeBackground;
    public final LinearLayoutCompat linMoreDetail;
    public final ScrollView mainScrollView;
    public final CardView moreDetailCard;
    public final RecyclerView recyclerProduct;
    public final CardView shopFactorMoreDetailCard;
    public final MaterialTextView txtCommission;
    public final MaterialTextView txtCurrency;
    public final MaterialTextView txtDiscount;
    public final MaterialTextView txtDiscountCurrencyName;
    public final MaterialTextView txtFactorExporter;
    public final MaterialTextView txtHeaderCode;
    public final MaterialTextView txtHeaderCustomerName;
    public final MaterialTextView txtHeaderDate;
    public final MaterialTextView txtHeaderFactorNumber;
    public final MaterialTextView txtHeaderPayablePrice;
    public final MaterialTextView txtHeaderPayablePriceCurrencyName;
    public final MaterialTextView txtHeaderTime;
    public final MaterialTextView txtHeaderTwoPoint;
    public final MaterialTextView txtName;
    public final MaterialTextView txtPayablePrice;
    public final MaterialTextView txtPayablePriceCurrencyName;
    public final MaterialTextView txtSummery;
    public final MaterialTextView txtTax;
    public final MaterialTextView txtTaxCurrencyName;
    public final MaterialTextView txtTotalPrice;
    public final MaterialTextView txtTotalPriceCurrencyName;
    /**
     * Stores its arguments as given, with no checks of its own; the null checks happen in bind,
     * its only caller. Many parameters share the AppCompatImageView or MaterialTextView type, so
     * two swapped arguments in bind's call would still compile and would silently bind the wrong
     * view to a field.
     */
    private ShopFactorDetailsBinding(LinearLayoutCompat rootView, AppCompatImageView imgClose,
                                     AppCompatImageView imgDivider, AppCompatImageView imgEdit,
                                     AppCompatImageView imgFactorHeaderType, AppCompatImageView imgMore,
                                     AppCompatImageView imgMoreAmountDetail, AppCompatImageView imgMoreDetail,
                                     AppCompatImageView imgPdf, LinearLayoutCompat linAmountDetail,
                                     LinearLayoutCompat linCommission, LinearLayout linFactorTypeBackground,
                                     LinearLayoutCompat linMoreDetail, ScrollView mainScrollView,
                                     CardView moreDetailCard, RecyclerView recyclerProduct,
                                     CardView shopFactorMoreDetailCard, MaterialTextView txtCommission,
                                     MaterialTextView txtCurrency, MaterialTextView txtDiscount,
                                     MaterialTextView txtDiscountCurrencyName, MaterialTextView txtFactorExporter,
                                     MaterialTextView txtHeaderCode, MaterialTextView txtHeaderCustomerName,
                                     MaterialTextView txtHeaderDate, MaterialTextView txtHeaderFactorNumber,
                                     MaterialTextView txtHeaderPayablePrice,
                                     MaterialTextView txtHeaderPayablePriceCurrencyName,
                                     MaterialTextView txtHeaderTime, MaterialTextView txtHeaderTwoPoint,
                                     MaterialTextView txtName, MaterialTextView txtPayablePrice,
                                     MaterialTextView txtPayablePriceCurrencyName,
                                     MaterialTextView txtSummery, MaterialTextView txtTax,
                                     MaterialTextView txtTaxCurrencyName, MaterialTextView txtTotalPrice,
                                     MaterialTextView txtTotalPriceCurrencyName) {
        // Plain field assignments; nothing is copied or wrapped, so each field refers to the same
        // view object that lives in the inflated hierarchy.
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgDivider = imgDivider;
        this.imgEdit = imgEdit;
        this.imgFactorHeaderType = imgFactorHeaderType;
        this.imgMore = imgMore;
        this.imgMoreAmountDetail = imgMoreAmountDetail;
        this.imgMoreDetail = imgMoreDetail;
        this.imgPdf = imgPdf;
        this.linAmountDetail = linAmountDetail;
        this.linCommission = linCommission;
        this.linFactorTypeBackground = linFactorTypeBackground;
        this.linMoreDetail = linMoreDetail;
        this.mainScrollView = mainScrollView;
        this.moreDetailCard = moreDetailCard;
        this.recyclerProduct = recyclerProduct;
        this.shopFactorMoreDetailCard = shopFactorMoreDetailCard;
        this.txtCommission = txtCommission;
        this.txtCurrency = txtCurrency;
        this.txtDiscount = txtDiscount;
        this.txtDiscountCurrencyName = txtDiscountCurrencyName;
        this.txtFactorExporter = txtFactorExporter;
        this.txtHeaderCode = txtHeaderCode;
        this.txtHeaderCustomerName = txtHeaderCustomerName;
        this.txtHeaderDate = txtHeaderDate;
        this.txtHeaderFactorNumber = txtHeaderFactorNumber;
        this.txtHeaderPayablePrice = txtHeaderPayablePrice;
        this.txtHeaderPayablePriceCurrencyName = txtHeaderPayablePriceCurrencyName;
        this.txtHeaderTime = txtHeaderTime;
        this.txtHeaderTwoPoint = txtHeaderTwoPoint;
        this.txtName = txtName;
        this.txtPayablePrice = txtPayablePrice;
        this.txtPayablePriceCurrencyName = txtPayablePriceCurrencyName;
        this.txtSummery = txtSummery;
        this.txtTax = txtTax;
        this.txtTaxCurrencyName = txtTaxCurrencyName;
        this.txtTotalPrice = txtTotalPrice;
        this.txtTotalPriceCurrencyName = txtTotalPriceCurrencyName;
    }
    /**
     * Returns the same object bind received, now typed as LinearLayoutCompat. It is the top of the
     * inflated tree, so attaching it to a window or container shows every bound child.
     */
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
    /**
     * Inflates with no parent and does not attach, so the root gets no layout parameters from a
     * container; the caller must place getRoot() somewhere itself.
     */
    public static ShopFactorDetailsBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }
    /**
     * parent may be null only when attachToParent is false, because parent.addView is called
     * whenever the flag is true.
     */
    public static ShopFactorDetailsBinding inflateAttached(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent. A non-null parent still lets LayoutInflater build layout parameters for
        // that root suited to the parent's type.
        View root = inflater.inflate(R.layout.online_activity_shop_show_factore_details, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so bind below receives the layout root
            // whatever the flag was.
            parent.addView(root);
        }
        // Binding runs after attaching. If a required view is missing, the exception is thrown
        // while the root is already inside parent.
        return bind(root);
    }
    /**
     * Works on any view whose subtree contains the IDs, not only one inflated here. Each lookup
     * goes through ViewBindings.findChildViewById, which yields null when no matching child is
     * found, and each result is cast to the field's declared type.
     */
    public static ShopFactorDetailsBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leads to the exception below.
        int id;
        // The labeled block lets any failed check jump past the return straight to the error code.
        // id is assigned before each lookup, so after a break it holds the ID of exactly the view
        // that was not found.
        missingId: {
            // Example: if img_close resolves but img_divider does not, the break at the second
            // check leaves id equal to R.id.img_divider. The message then reads Missing required
            // view with ID: followed by that resource's full name, of the form
            // package:id/img_divider.
            id = R.id.img_close;
            // A view that has this ID but belongs to another class makes the cast throw
            // ClassCastException at once. That case never reaches the missing-view message.
            AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            // Lookups run in the order written, and later ones are skipped after a failure, so
            // only the first absent ID is ever reported even when several are missing.
            id = R.id.img_divider;
            AppCompatImageView imgDivider = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDivider == null) {
                break missingId;
            }
            id = R.id.img_edit;
            AppCompatImageView imgEdit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgEdit == null) {
                break missingId;
            }
            id = R.id.img_factor_header_type;
            AppCompatImageView imgFactorHeaderType = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFactorHeaderType == null) {
                break missingId;
            }
            id = R.id.img_more;
            AppCompatImageView imgMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }
            id = R.id.img_more_amount_detail;
            AppCompatImageView imgMoreAmountDetail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgMoreAmountDetail == null) {
                break missingId;
            }
            id = R.id.img_more_detail;
            AppCompatImageView imgMoreDetail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgMoreDetail == null) {
                break missingId;
            }
            id = R.id.img_pdf;
            AppCompatImageView imgPdf = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPdf == null) {
                break missingId;
            }
            id = R.id.lin_amount_detail;
            LinearLayoutCompat linAmountDetail = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (linAmountDetail == null) {
                break missingId;
            }
            id = R.id.lin_commission;
            LinearLayoutCompat linCommission = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (linCommission == null) {
                break missingId;
            }
            id = R.id.lin_factor_type_background;
            // This one is a plain LinearLayout rather than LinearLayoutCompat, so the layout must
            // use that class or a subclass at this ID for the cast to pass.
            LinearLayout linFactorTypeBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linFactorTypeBackground == null) {
                break missingId;
            }
            id = R.id.lin_more_detail;
            LinearLayoutCompat linMoreDetail = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (linMoreDetail == null) {
                break missingId;
            }
            id = R.id.main_scroll_view;
            // The ScrollView is bound like any other child. Scrolling to a position is left to the
            // code that uses the binding.
            ScrollView mainScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (mainScrollView == null) {
                break missingId;
            }
            id = R.id.more_detail_card;
            CardView moreDetailCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (moreDetailCard == null) {
                break missingId;
            }
            id = R.id.recycler_product;
            // The RecyclerView is only located here and is given no adapter or layout manager. It
            // shows no items until the code that uses the binding sets both.
            RecyclerView recyclerProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerProduct == null) {
                break missingId;
            }
            id = R.id.shop_factor_more_detail_card;
            // Two separate CardView fields are bound, moreDetailCard above and this one. They are
            // distinct IDs, and each must exist for bind to succeed.
            CardView shopFactorMoreDetailCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (shopFactorMoreDetailCard == null) {
                break missingId;
            }
            id = R.id.txt_commission;
            MaterialTextView txtCommission = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCommission == null) {
                break missingId;
            }
            id = R.id.txt_currency;
            MaterialTextView txtCurrency = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCurrency == null) {
                break missingId;
            }
            id = R.id.txt_discount;
            MaterialTextView txtDiscount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDiscount == null) {
                break missingId;
            }
            id = R.id.txt_discount_currency_name;
            MaterialTextView txtDiscountCurrencyName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDiscountCurrencyName == null) {
                break missingId;
            }
            id = R.id.txt_factor_exporter;
            MaterialTextView txtFactorExporter = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFactorExporter == null) {
                break missingId;
            }
            id = R.id.txt_header_code;
            MaterialTextView txtHeaderCode = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtHeaderCode == null) {
                break missingId;
            }
            id = R.id.txt_header_customer_name;
            MaterialTextView txtHeaderCustomerName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtHeaderCustomerName == null) {
                break missingId;
            }
            id = R.id.txt_header_date;
            MaterialTextView txtHeaderDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtHeaderDate == null) {
                break missingId;
            }
            id = R.id.txt_header_factor_number;
            MaterialTextView txtHeaderFactorNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtHeaderFactorNumber == null) {
                break missingId;
            }
            id = R.id.txt_header_payable_price;
            MaterialTextView txtHeaderPayablePrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtHeaderPayablePrice == null) {
                break missingId;
            }
            id = R.id.txt_header_payable_price_currency_name;
            MaterialTextView txtHeaderPayablePriceCurrencyName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtHeaderPayablePriceCurrencyName == null) {
                break missingId;
            }
            id = R.id.txt_header_time;
            MaterialTextView txtHeaderTime = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtHeaderTime == null) {
                break missingId;
            }
            id = R.id.txt_header_two_point;
            MaterialTextView txtHeaderTwoPoint = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtHeaderTwoPoint == null) {
                break missingId;
            }
            id = R.id.txt_name;
            MaterialTextView txtName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }
            id = R.id.txt_payable_price;
            MaterialTextView txtPayablePrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPayablePrice == null) {
                break missingId;
            }
            id = R.id.txt_payable_price_currency_name;
            MaterialTextView txtPayablePriceCurrencyName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPayablePriceCurrencyName == null) {
                break missingId;
            }
            // The field and the ID keep the spelling summery. The lookup matches on the generated
            // integer, so this name must stay in step with the layout's ID, not with any corrected
            // spelling.
            id = R.id.txt_summery;
            MaterialTextView txtSummery = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSummery == null) {
                break missingId;
            }
            id = R.id.txt_tax;
            MaterialTextView txtTax = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTax == null) {
                break missingId;
            }
            id = R.id.txt_tax_currency_name;
            MaterialTextView txtTaxCurrencyName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTaxCurrencyName == null) {
                break missingId;
            }
            id = R.id.txt_total_price;
            MaterialTextView txtTotalPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTotalPrice == null) {
                break missingId;
            }
            // Last lookup. Once it passes, every local above is known to be non-null.
            id = R.id.txt_total_price_currency_name;
            MaterialTextView txtTotalPriceCurrencyName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTotalPriceCurrencyName == null) {
                break missingId;
            }

            // Reached only when no check broke out. The arguments must follow the constructor's
            // parameter order one for one.
            return new ShopFactorDetailsBinding((LinearLayoutCompat) rootView, imgClose, imgDivider, imgEdit,
                    imgFactorHeaderType, imgMore, imgMoreAmountDetail, imgMoreDetail, imgPdf, linAmountDetail,
                    linCommission, linFactorTypeBackground, linMoreDetail, mainScrollView, moreDetailCard,
                    recyclerProduct, shopFactorMoreDetailCard, txtCommission, txtCurrency, txtDiscount,
                    txtDiscountCurrencyName, txtFactorExporter, txtHeaderCode, txtHeaderCustomerName,
                    txtHeaderDate, txtHeaderFactorNumber, txtHeaderPayablePrice, txtHeaderPayablePriceCurrencyName,
                    txtHeaderTime, txtHeaderTwoPoint, txtName, txtPayablePrice, txtPayablePriceCurrencyName,
                    txtSummery, txtTax, txtTaxCurrencyName, txtTotalPrice, txtTotalPriceCurrencyName);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name, so the message identifies the view by name instead of by a bare
        // number.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partial binding and
        // need no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
