/*
 * Gives typed access to the views of the online_activity_shop_factor_register layout, so callers
 * can use its fields, buttons, switch and text views without looking them up themselves. Control
 * runs from inflate to bind to the private constructor. inflate builds the view tree, bind
 * searches that tree for 67 IDs in a fixed order, and the constructor stores each view it finds in
 * a final field. If any ID is absent, bind stops at that lookup and throws a NullPointerException
 * that names the missing resource. Once built, an instance only hands out those same views and
 * holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import online.dalnozo.NotScrollRecyclerView;

/**
 * Instances can only come from bind, because the constructor is private. Every field is final, so
 * a binding always points at the single view tree it was built from, and a re-inflated layout
 * needs a new binding.
 */
public final class ShopFactorRegisterBinding {
    /**
     * The top of the tree is the same object bind received and cast to RelativeLayout. Unlike the
     * other fields it is private, and getRoot is the only way to read it.
     */
    private final RelativeLayout rootView;
    /**
     * Comes from R.id.app_bar. This field and all the fields below are marked NonNull because bind
     * throws before calling the constructor whenever a lookup returns null.
     */
    @NonNull public final RelativeLayout appBar;
    /**
     * The add-product views come from IDs with different prefixes: lin_add_product,
     * add_product_card, activity_shop_sail_add_edit_add_product_img and txt_add_product_title.
     * Search bind by resource name rather than by field name when tracing one of them.
     */
    @NonNull public final LinearLayoutCompat addProductLayout;
    @NonNull public final CardView addProductCard;
    @NonNull public final AppCompatImageView addProductImage;
    @NonNull public final MaterialTextView addProductTitle;
    /**
     * This field is typed MaterialButton even though its ID is txt_cash_payment. The declared type
     * decides the cast made when bind assigns the lookup result, so a layout that uses another
     * view class under this ID fails there with a ClassCastException. posPaymentButton and
     * registrationSettlementButton work the same way.
     */
    @NonNull public final MaterialButton cashPaymentButton;
    /**
     * cardPrice, cardStore and cardTime are three separate CardView lookups, from card_price,
     * card_store and card_time.
     */
    @NonNull public final CardView cardPrice;
    @NonNull public final CardView cardStore;
    @NonNull public final CardView cardTime;
    @NonNull public final MaterialTextView changeHeader;
    @NonNull public final TextInputEditText cashDeskEdit;
    /**
     * This field is typed LinearLayoutCompat, although both its name and its ID, main_relative,
     * say relative. bind casts to the declared type, so the layout must use LinearLayoutCompat or
     * a subclass under that ID.
     */
    @NonNull public final LinearLayoutCompat mainRelativeLayout;
    @NonNull public final TextInputEditText customerDescEdit;
    @NonNull public final TextInputEditText customerEdit;
    /**
     * Comes from edt_delivery_address. The only TextInputLayout field named for an address is
     * customerAddressLayout, from lay_customer_address; no field carries a delivery name.
     */
    @NonNull public final TextInputEditText deliveryAddressEdit;
    @NonNull public final AppCompatImageView backImage;
    @NonNull public final TextInputEditText descriptionEdit;
    @NonNull public final AppCompatImageView helpImage;
    @NonNull public final TextInputEditText discountEdit;
    @NonNull public final MaterialTextView discountCurrencyName;
    /**
     * factorDateEdit, factorNumberEdit and factorSaveTimeEdit come from edt_factor_date,
     * edt_factor_number and edt_factor_save_time. Their nearby layout fields use mixed ID
     * prefixes: dateLayout and timeLayout use activity_shop_sail_add_edit_*, and
     * factorNumberLayout uses lay_factor_number.
     */
    @NonNull public final TextInputEditText factorDateEdit;
    @NonNull public final TextInputEditText factorNumberEdit;
    @NonNull public final TextInputEditText factorSaveTimeEdit;
    /**
     * This field is declared as NotScrollRecyclerView and is looked up under register_recycler.
     * The assignment in bind casts to that class, so the layout must declare exactly that class or
     * a subclass.
     */
    @NonNull public final NotScrollRecyclerView registerRecycler;
    @NonNull public final LinearLayoutCompat headerDetailLayout;
    @NonNull public final MaterialButton posPaymentButton;
    @NonNull public final MaterialTextView registerPreFactor;
    @NonNull public final MaterialButton registrationSettlementButton;
    /**
     * moreDetailImage, from img_more_detail, and moreDetailsImage, from img_more_details, are two
     * distinct image views whose names differ by one letter. Mixing them up silently targets the
     * wrong view.
     */
    @NonNull public final AppCompatImageView moreDetailImage;
    @NonNull public final AppCompatImageView moreDetailsImage;
    @NonNull public final LinearLayoutCompat moreDetailsLayout;
    @NonNull public final TextInputEditText middleManEdit;
    @NonNull public final LinearLayoutCompat registerFactorLayout;
    /**
     * The remaining-price group comes from txt_remain_price, txt_remain_price_currency,
     * shop_factor_remain_price_title_view and lin_remain_price. The title's ID follows a different
     * naming prefix from the other three.
     */
    @NonNull public final MaterialTextView remainPrice;
    @NonNull public final MaterialTextView remainPriceCurrency;
    @NonNull public final MaterialTextView remainPriceTitle;
    @NonNull public final LinearLayoutCompat remainPriceLayout;
    /**
     * Comes from main_scroll. Like the other containers, it is found by searching below the root,
     * so it may sit at any depth.
     */
    @NonNull public final ScrollView mainScroll;
    @NonNull public final TextInputEditText secondCustomerEdit;
    @NonNull public final MaterialTextView showTotalDiscount;
    @NonNull public final TextInputEditText shoppingCenterEdit;
    @NonNull public final TextInputEditText storeEdit;
    /**
     * Comes from edt_tel. This field and transportCost are the TextInputEditText fields that have
     * no TextInputLayout field with a matching name.
     */
    @NonNull public final TextInputEditText telEdit;
    @NonNull public final MaterialTextView title;
    @NonNull public final MaterialTextView totalCurrencyName;
    @NonNull public final MaterialTextView totalPrice;
    @NonNull public final MaterialTextView totalTax;
    @NonNull public final MaterialTextView totalTaxCurrencyName;
    /**
     * This field is a TextInputEditText even though its name lacks the Edit suffix. Its ID,
     * activity_shop_factor_register_transport_cost, is the first one bind looks up.
     */
    @NonNull public final TextInputEditText transportCost;
    /**
     * A SwitchMaterial from activity_shop_factor_register_value_added_switch; it is the second
     * lookup in bind.
     */
    @NonNull public final SwitchMaterial valueAddedSwitch;
    @NonNull public final TextInputEditText priceListEdit;
    @NonNull public final TextInputEditText mobileNoEdit;
    /**
     * The fifteen TextInputLayout fields from here down are objects separate from the
     * TextInputEditText fields above. Each has its own ID and its own lookup, so a call on a
     * layout field reaches the layout view, not its edit text.
     */
    @NonNull public final TextInputLayout cashDeskLayout;
    @NonNull public final TextInputLayout priceListLayout;
    @NonNull public final TextInputLayout mobileNoLayout;
    @NonNull public final TextInputLayout customerAddressLayout;
    @NonNull public final TextInputLayout customerDescLayout;
    @NonNull public final TextInputLayout secondCustomerLayout;
    @NonNull public final TextInputLayout shoppingCenterLayout;
    @NonNull public final TextInputLayout storeLayout;
    @NonNull public final TextInputLayout customerLayout;
    @NonNull public final TextInputLayout discountLayout;
    @NonNull public final TextInputLayout descriptionLayout;
    @NonNull public final TextInputLayout dateLayout;
    @NonNull public final TextInputLayout timeLayout;
    @NonNull public final TextInputLayout factorNumberLayout;
    @NonNull public final TextInputLayout middleManLayout;

    /**
     * Takes the root plus 67 views in one positional list. Many parameters share a type, such as
     * the many TextInputEditText and TextInputLayout entries, so a swapped argument still
     * compiles. The argument order in bind must stay exactly in step with this list.
     */
    private ShopFactorRegisterBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout appBar, @NonNull LinearLayoutCompat addProductLayout,
            @NonNull CardView addProductCard, @NonNull AppCompatImageView addProductImage,
            @NonNull MaterialTextView addProductTitle, @NonNull MaterialButton cashPaymentButton,
            @NonNull CardView cardPrice, @NonNull CardView cardStore, @NonNull CardView cardTime,
            @NonNull MaterialTextView changeHeader, @NonNull TextInputEditText cashDeskEdit,
            @NonNull LinearLayoutCompat mainRelativeLayout,
            @NonNull TextInputEditText customerDescEdit, @NonNull TextInputEditText customerEdit,
            @NonNull TextInputEditText deliveryAddressEdit, @NonNull AppCompatImageView backImage,
            @NonNull TextInputEditText descriptionEdit, @NonNull AppCompatImageView helpImage,
            @NonNull TextInputEditText discountEdit,
            @NonNull MaterialTextView discountCurrencyName, @NonNull TextInputEditText factorDateEdit,
            @NonNull TextInputEditText factorNumberEdit,
            @NonNull TextInputEditText factorSaveTimeEdit,
            @NonNull NotScrollRecyclerView registerRecycler,
            @NonNull LinearLayoutCompat headerDetailLayout, @NonNull MaterialButton posPaymentButton,
            @NonNull MaterialTextView registerPreFactor,
            @NonNull MaterialButton registrationSettlementButton,
            @NonNull AppCompatImageView moreDetailImage, @NonNull AppCompatImageView moreDetailsImage,
            @NonNull LinearLayoutCompat moreDetailsLayout, @NonNull TextInputEditText middleManEdit,
            @NonNull LinearLayoutCompat registerFactorLayout,
            @NonNull MaterialTextView remainPrice,
            @NonNull MaterialTextView remainPriceCurrency,
            @NonNull MaterialTextView remainPriceTitle,
            @NonNull LinearLayoutCompat remainPriceLayout, @NonNull ScrollView mainScroll,
            @NonNull TextInputEditText secondCustomerEdit,
            @NonNull MaterialTextView showTotalDiscount,
            @NonNull TextInputEditText shoppingCenterEdit, @NonNull TextInputEditText storeEdit,
            @NonNull TextInputEditText telEdit, @NonNull MaterialTextView title,
            @NonNull MaterialTextView totalCurrencyName, @NonNull MaterialTextView totalPrice,
            @NonNull MaterialTextView totalTax, @NonNull MaterialTextView totalTaxCurrencyName,
            @NonNull TextInputEditText transportCost, @NonNull SwitchMaterial valueAddedSwitch,
            @NonNull TextInputEditText priceListEdit, @NonNull TextInputEditText mobileNoEdit,
            @NonNull TextInputLayout cashDeskLayout, @NonNull TextInputLayout priceListLayout,
            @NonNull TextInputLayout mobileNoLayout,
            @NonNull TextInputLayout customerAddressLayout,
            @NonNull TextInputLayout customerDescLayout,
            @NonNull TextInputLayout secondCustomerLayout,
            @NonNull TextInputLayout shoppingCenterLayout, @NonNull TextInputLayout storeLayout,
            @NonNull TextInputLayout customerLayout, @NonNull TextInputLayout discountLayout,
            @NonNull TextInputLayout descriptionLayout, @NonNull TextInputLayout dateLayout,
            @NonNull TextInputLayout timeLayout, @NonNull TextInputLayout factorNumberLayout,
            @NonNull TextInputLayout middleManLayout) {
        // These are plain one-to-one assignments with no checks. The NonNull guarantee rests on
        // bind, which null-checks every lookup before reaching this constructor.
        this.rootView = rootView;
        this.appBar = appBar;
        this.addProductLayout = addProductLayout;
        this.addProductCard = addProductCard;
        this.addProductImage = addProductImage;
        this.addProductTitle = addProductTitle;
        this.cashPaymentButton = cashPaymentButton;
        this.cardPrice = cardPrice;
        this.cardStore = cardStore;
        this.cardTime = cardTime;
        this.changeHeader = changeHeader;
        this.cashDeskEdit = cashDeskEdit;
        this.mainRelativeLayout = mainRelativeLayout;
        this.customerDescEdit = customerDescEdit;
        this.customerEdit = customerEdit;
        this.deliveryAddressEdit = deliveryAddressEdit;
        this.backImage = backImage;
        this.descriptionEdit = descriptionEdit;
        this.helpImage = helpImage;
        this.discountEdit = discountEdit;
        this.discountCurrencyName = discountCurrencyName;
        this.factorDateEdit = factorDateEdit;
        this.factorNumberEdit = factorNumberEdit;
        this.factorSaveTimeEdit = factorSaveTimeEdit;
        this.registerRecycler = registerRecycler;
        this.headerDetailLayout = headerDetailLayout;
        this.posPaymentButton = posPaymentButton;
        this.registerPreFactor = registerPreFactor;
        this.registrationSettlementButton = registrationSettlementButton;
        this.moreDetailImage = moreDetailImage;
        this.moreDetailsImage = moreDetailsImage;
        this.moreDetailsLayout = moreDetailsLayout;
        this.middleManEdit = middleManEdit;
        this.registerFactorLayout = registerFactorLayout;
        this.remainPrice = remainPrice;
        this.remainPriceCurrency = remainPriceCurrency;
        this.remainPriceTitle = remainPriceTitle;
        this.remainPriceLayout = remainPriceLayout;
        this.mainScroll = mainScroll;
        this.secondCustomerEdit = secondCustomerEdit;
        this.showTotalDiscount = showTotalDiscount;
        this.shoppingCenterEdit = shoppingCenterEdit;
        this.storeEdit = storeEdit;
        this.telEdit = telEdit;
        this.title = title;
        this.totalCurrencyName = totalCurrencyName;
        this.totalPrice = totalPrice;
        this.totalTax = totalTax;
        this.totalTaxCurrencyName = totalTaxCurrencyName;
        this.transportCost = transportCost;
        this.valueAddedSwitch = valueAddedSwitch;
        this.priceListEdit = priceListEdit;
        this.mobileNoEdit = mobileNoEdit;
        // The TextInputLayout assignments come last, matching their position at the end of the
        // parameter list.
        this.cashDeskLayout = cashDeskLayout;
        this.priceListLayout = priceListLayout;
        this.mobileNoLayout = mobileNoLayout;
        this.customerAddressLayout = customerAddressLayout;
        this.customerDescLayout = customerDescLayout;
        this.secondCustomerLayout = secondCustomerLayout;
        this.shoppingCenterLayout = shoppingCenterLayout;
        this.storeLayout = storeLayout;
        this.customerLayout = customerLayout;
        this.discountLayout = discountLayout;
        this.descriptionLayout = descriptionLayout;
        this.dateLayout = dateLayout;
        this.timeLayout = timeLayout;
        this.factorNumberLayout = factorNumberLayout;
        this.middleManLayout = middleManLayout;
    }

    /**
     * Always returns the root passed in at construction, the same object bind received.
     */
    @NonNull
    public RelativeLayout getRoot() {
        // Callers that need the whole tree, for example to attach it to a window or another
        // parent, use this value. Every other field is a descendant of it.
        return rootView;
    }

    /**
     * Passes no parent and no attach. LayoutInflater then has no parent from which to build layout
     * params for the root, so the root's parent-dependent layout attributes take effect only once
     * the caller adds it somewhere.
     */
    @NonNull
    public static ShopFactorRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form, so both entry points reach bind the same way.
        return inflate(inflater, null, false);
    }

    /**
     * The parent serves two purposes: it lets the inflater create layout params that fit that
     * parent type, and it is the target of addView when attachToParent is true.
     */
    @NonNull
    public static ShopFactorRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag is always false here. That way inflate returns the
        // layout's root rather than the parent, and that root is what bind must receive.
        final View root = inflater.inflate(com.cyridex.shop.R.layout.online_activity_shop_factor_register, parent, false);
        // Attachment happens after inflation and before bind. bind searches from the root
        // downward, so attaching to the parent has no effect on which views it finds.
        if (attachToParent) {
            // Adds the inflated root as a child of the given parent, using the layout params
            // created during inflation.
            parent.addView(root);
        }
        // Can throw a NullPointerException if the inflated layout lacks any of the 67 IDs. No
        // partial binding is ever returned.
        return bind(root);
    }

    /**
     * Takes the root of an already inflated copy of this layout. It runs every lookup first and
     * builds the binding only if none of them comes back null.
     */
    @NonNull
    public static ShopFactorRegisterBinding bind(@NonNull View view) {
        // Holds the ID of the most recent lookup. After a break it holds exactly the ID whose
        // lookup returned null, which the code after the block turns into a resource name.
        int id;
        // A labeled block. Each break jumps straight past the return to the error code that
        // follows, and the method returns a binding only if execution reaches the end of the
        // block.
        missingId: {
            // Lookups run in the fixed order written here. ViewBindings.findChildViewById returns
            // null when no descendant of the view carries the ID. If several IDs are missing, only
            // the first one in this sequence is reported: with both edt_tel and txt_title absent,
            // the break fires at edt_tel and the message names edt_tel.
            id = com.cyridex.shop.R.id.activity_shop_factor_register_transport_cost;
            // findChildViewById is generic, so the cast to TextInputEditText happens on
            // assignment. A view of another class under this ID throws ClassCastException here
            // rather than the missing-view error.
            TextInputEditText transportCost = ViewBindings.findChildViewById(view, id);
            if (transportCost == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.activity_shop_factor_register_value_added_switch;
            SwitchMaterial valueAddedSwitch = ViewBindings.findChildViewById(view, id);
            if (valueAddedSwitch == null) {
                break missingId;
            }

            // The three IDs with the activity_shop_sail_add_edit prefix are looked up here, among
            // the others. The code requires them under these exact names even though the layout
            // name is different.
            id = com.cyridex.shop.R.id.activity_shop_sail_add_edit_add_product_img;
            AppCompatImageView addProductImage = ViewBindings.findChildViewById(view, id);
            if (addProductImage == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.activity_shop_sail_add_edit_date_lay;
            TextInputLayout dateLayout = ViewBindings.findChildViewById(view, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.activity_shop_sail_add_edit_description_lay;
            TextInputLayout descriptionLayout = ViewBindings.findChildViewById(view, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.activity_shop_sail_add_edit_time_lay;
            TextInputLayout timeLayout = ViewBindings.findChildViewById(view, id);
            if (timeLayout == null) {
                break missingId;
            }

            // From here on, the order follows resource names roughly alphabetically. It has no
            // link to the order of the fields or the constructor parameters.
            id = com.cyridex.shop.R.id.add_product_card;
            CardView addProductCard = ViewBindings.findChildViewById(view, id);
            if (addProductCard == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.app_bar;
            RelativeLayout appBar = ViewBindings.findChildViewById(view, id);
            if (appBar == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.card_price;
            CardView cardPrice = ViewBindings.findChildViewById(view, id);
            if (cardPrice == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.card_store;
            CardView cardStore = ViewBindings.findChildViewById(view, id);
            if (cardStore == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.card_time;
            CardView cardTime = ViewBindings.findChildViewById(view, id);
            if (cardTime == null) {
                break missingId;
            }

            // The edt_ lookups, from edt_cash_desk through edt_tel, produce the TextInputEditText
            // fields.
            id = com.cyridex.shop.R.id.edt_cash_desk;
            TextInputEditText cashDeskEdit = ViewBindings.findChildViewById(view, id);
            if (cashDeskEdit == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.edt_customer;
            TextInputEditText customerEdit = ViewBindings.findChildViewById(view, id);
            if (customerEdit == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.edt_customer_desc;
            TextInputEditText customerDescEdit = ViewBindings.findChildViewById(view, id);
            if (customerDescEdit == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.edt_delivery_address;
            TextInputEditText deliveryAddressEdit = ViewBindings.findChildViewById(view, id);
            if (deliveryAddressEdit == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.edt_description;
            TextInputEditText descriptionEdit = ViewBindings.findChildViewById(view, id);
            if (descriptionEdit == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.edt_discount;
            TextInputEditText discountEdit = ViewBindings.findChildViewById(view, id);
            if (discountEdit == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.edt_factor_date;
            TextInputEditText factorDateEdit = ViewBindings.findChildViewById(view, id);
            if (factorDateEdit == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.edt_factor_number;
            TextInputEditText factorNumberEdit = ViewBindings.findChildViewById(view, id);
            if (factorNumberEdit == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.edt_factor_save_time;
            TextInputEditText factorSaveTimeEdit = ViewBindings.findChildViewById(view, id);
            if (factorSaveTimeEdit == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.edt_middle_man;
            TextInputEditText middleManEdit = ViewBindings.findChildViewById(view, id);
            if (middleManEdit == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.edt_mobile_no;
            TextInputEditText mobileNoEdit = ViewBindings.findChildViewById(view, id);
            if (mobileNoEdit == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.edt_price_list;
            TextInputEditText priceListEdit = ViewBindings.findChildViewById(view, id);
            if (priceListEdit == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.edt_second_customer;
            TextInputEditText secondCustomerEdit = ViewBindings.findChildViewById(view, id);
            if (secondCustomerEdit == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.edt_shopping_center;
            TextInputEditText shoppingCenterEdit = ViewBindings.findChildViewById(view, id);
            if (shoppingCenterEdit == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.edt_store;
            TextInputEditText storeEdit = ViewBindings.findChildViewById(view, id);
            if (storeEdit == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.edt_tel;
            TextInputEditText telEdit = ViewBindings.findChildViewById(view, id);
            if (telEdit == null) {
                break missingId;
            }

            // The img_ lookups produce the four image views. img_more_detail and img_more_details
            // are separate IDs and must both exist.
            id = com.cyridex.shop.R.id.img_back;
            AppCompatImageView backImage = ViewBindings.findChildViewById(view, id);
            if (backImage == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.img_help;
            AppCompatImageView helpImage = ViewBindings.findChildViewById(view, id);
            if (helpImage == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.img_more_detail;
            AppCompatImageView moreDetailImage = ViewBindings.findChildViewById(view, id);
            if (moreDetailImage == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.img_more_details;
            AppCompatImageView moreDetailsImage = ViewBindings.findChildViewById(view, id);
            if (moreDetailsImage == null) {
                break missingId;
            }

            // The lay_ lookups produce most of the TextInputLayout fields. dateLayout,
            // descriptionLayout and timeLayout were found earlier under
            // activity_shop_sail_add_edit IDs.
            id = com.cyridex.shop.R.id.lay_cash_desk;
            TextInputLayout cashDeskLayout = ViewBindings.findChildViewById(view, id);
            if (cashDeskLayout == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.lay_customer;
            TextInputLayout customerLayout = ViewBindings.findChildViewById(view, id);
            if (customerLayout == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.lay_customer_address;
            TextInputLayout customerAddressLayout = ViewBindings.findChildViewById(view, id);
            if (customerAddressLayout == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.lay_customer_desc;
            TextInputLayout customerDescLayout = ViewBindings.findChildViewById(view, id);
            if (customerDescLayout == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.lay_discount;
            TextInputLayout discountLayout = ViewBindings.findChildViewById(view, id);
            if (discountLayout == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.lay_factor_number;
            TextInputLayout factorNumberLayout = ViewBindings.findChildViewById(view, id);
            if (factorNumberLayout == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.lay_middle_man;
            TextInputLayout middleManLayout = ViewBindings.findChildViewById(view, id);
            if (middleManLayout == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.lay_mobile_no;
            TextInputLayout mobileNoLayout = ViewBindings.findChildViewById(view, id);
            if (mobileNoLayout == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.lay_price_list;
            TextInputLayout priceListLayout = ViewBindings.findChildViewById(view, id);
            if (priceListLayout == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.lay_second_customer;
            TextInputLayout secondCustomerLayout = ViewBindings.findChildViewById(view, id);
            if (secondCustomerLayout == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.lay_shopping_center;
            TextInputLayout shoppingCenterLayout = ViewBindings.findChildViewById(view, id);
            if (shoppingCenterLayout == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.lay_store;
            TextInputLayout storeLayout = ViewBindings.findChildViewById(view, id);
            if (storeLayout == null) {
                break missingId;
            }

            // The lin_ lookups produce the LinearLayoutCompat containers. A container missing here
            // aborts the binding even when every view inside it is present.
            id = com.cyridex.shop.R.id.lin_add_product;
            LinearLayoutCompat addProductLayout = ViewBindings.findChildViewById(view, id);
            if (addProductLayout == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.lin_header_detail;
            LinearLayoutCompat headerDetailLayout = ViewBindings.findChildViewById(view, id);
            if (headerDetailLayout == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.lin_more_details;
            LinearLayoutCompat moreDetailsLayout = ViewBindings.findChildViewById(view, id);
            if (moreDetailsLayout == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.lin_register_factor;
            LinearLayoutCompat registerFactorLayout = ViewBindings.findChildViewById(view, id);
            if (registerFactorLayout == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.lin_remain_price;
            LinearLayoutCompat remainPriceLayout = ViewBindings.findChildViewById(view, id);
            if (remainPriceLayout == null) {
                break missingId;
            }

            // The ID main_relative is assigned to a LinearLayoutCompat, so the view under that ID
            // must be a LinearLayoutCompat or a subclass.
            id = com.cyridex.shop.R.id.main_relative;
            LinearLayoutCompat mainRelativeLayout = ViewBindings.findChildViewById(view, id);
            if (mainRelativeLayout == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.main_scroll;
            ScrollView mainScroll = ViewBindings.findChildViewById(view, id);
            if (mainScroll == null) {
                break missingId;
            }

            // Assigning to NotScrollRecyclerView casts the result, so a plain RecyclerView under
            // register_recycler would throw ClassCastException.
            id = com.cyridex.shop.R.id.register_recycler;
            NotScrollRecyclerView registerRecycler = ViewBindings.findChildViewById(view, id);
            if (registerRecycler == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.shop_factor_remain_price_title_view;
            MaterialTextView remainPriceTitle = ViewBindings.findChildViewById(view, id);
            if (remainPriceTitle == null) {
                break missingId;
            }

            // The txt_ lookups produce text views and buttons alike. The declared type on each
            // line, not the prefix, decides what the view must be.
            id = com.cyridex.shop.R.id.txt_add_product_title;
            MaterialTextView addProductTitle = ViewBindings.findChildViewById(view, id);
            if (addProductTitle == null) {
                break missingId;
            }

            // The ID has a txt_ prefix but the result is assigned to MaterialButton, so the layout
            // must use MaterialButton or a subclass here.
            id = com.cyridex.shop.R.id.txt_cash_payment;
            MaterialButton cashPaymentButton = ViewBindings.findChildViewById(view, id);
            if (cashPaymentButton == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.txt_change_header;
            MaterialTextView changeHeader = ViewBindings.findChildViewById(view, id);
            if (changeHeader == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.txt_discount_currency_name;
            MaterialTextView discountCurrencyName = ViewBindings.findChildViewById(view, id);
            if (discountCurrencyName == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.txt_pos_payment;
            MaterialButton posPaymentButton = ViewBindings.findChildViewById(view, id);
            if (posPaymentButton == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.txt_register_preFactor;
            MaterialTextView registerPreFactor = ViewBindings.findChildViewById(view, id);
            if (registerPreFactor == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.txt_registration_settlement;
            MaterialButton registrationSettlementButton = ViewBindings.findChildViewById(view, id);
            if (registrationSettlementButton == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.txt_remain_price;
            MaterialTextView remainPrice = ViewBindings.findChildViewById(view, id);
            if (remainPrice == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.txt_remain_price_currency;
            MaterialTextView remainPriceCurrency = ViewBindings.findChildViewById(view, id);
            if (remainPriceCurrency == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.txt_show_total_discount;
            MaterialTextView showTotalDiscount = ViewBindings.findChildViewById(view, id);
            if (showTotalDiscount == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.txt_title;
            MaterialTextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.txt_total_currency_name;
            MaterialTextView totalCurrencyName = ViewBindings.findChildViewById(view, id);
            if (totalCurrencyName == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.txt_total_price;
            MaterialTextView totalPrice = ViewBindings.findChildViewById(view, id);
            if (totalPrice == null) {
                break missingId;
            }

            id = com.cyridex.shop.R.id.txt_total_tax;
            MaterialTextView totalTax = ViewBindings.findChildViewById(view, id);
            if (totalTax == null) {
                break missingId;
            }

            // This is the last lookup. Passing its check means all 67 views were found and
            // construction can go ahead.
            id = com.cyridex.shop.R.id.txt_total_tax_currency_name;
            MaterialTextView totalTaxCurrencyName = ViewBindings.findChildViewById(view, id);
            if (totalTaxCurrencyName == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every lookup has succeeded, so a
            // layout with a different root class fails here with ClassCastException. The arguments
            // must follow the constructor's parameter order exactly.
            return new ShopFactorRegisterBinding((RelativeLayout) view, appBar, addProductLayout,
                    addProductCard, addProductImage, addProductTitle, cashPaymentButton,
                    cardPrice, cardStore, cardTime, changeHeader, cashDeskEdit, mainRelativeLayout,
                    customerDescEdit, customerEdit, deliveryAddressEdit, backImage, descriptionEdit,
                    helpImage, discountEdit, discountCurrencyName, factorDateEdit, factorNumberEdit,
                    factorSaveTimeEdit, registerRecycler, headerDetailLayout, posPaymentButton,
                    registerPreFactor, registrationSettlementButton, moreDetailImage,
                    moreDetailsImage, moreDetailsLayout, middleManEdit, registerFactorLayout,
                    remainPrice, remainPriceCurrency, remainPriceTitle, remainPriceLayout,
                    mainScroll, secondCustomerEdit, showTotalDiscount, shoppingCenterEdit,
                    storeEdit, telEdit, title, totalCurrencyName, totalPrice, totalTax,
                    totalTaxCurrencyName, transportCost, valueAddedSwitch, priceListEdit,
                    mobileNoEdit, cashDeskLayout, priceListLayout, mobileNoLayout,
                    customerAddressLayout, customerDescLayout, secondCustomerLayout,
                    shoppingCenterLayout, storeLayout, customerLayout, discountLayout,
                    descriptionLayout, dateLayout, timeLayout, factorNumberLayout, middleManLayout);
        }
        // getResourceName turns the failed ID into package:type/entry form, so a failure on
        // edt_tel yields a name ending in id/edt_tel.
        String missingId = view.getResources().getResourceName(id);
        // An unchecked NullPointerException carries the resource name, so a layout missing any
        // required ID fails on the first bind call rather than later, when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
