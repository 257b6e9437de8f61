/*
 * Holds typed references to the views of R.layout.online_activity_store_product_define, so callers
 * reach each widget through a field instead of looking it up by id. The inflate overloads inflate
 * that layout and hand its root to bind. bind looks up every required child through
 * ViewFinder.findChild in one fixed order, casts each result to its widget type and stops at the
 * first lookup that comes back null. The private constructor runs only after all lookups succeed,
 * so every public field of an instance is non-null. A missing view ends in a NullPointerException
 * naming the resource of the id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private;
 * the class and all its fields are final, so the references never change after construction.
 */
public final class ProductDefineBinding {
    /**
     * Root of the bound hierarchy, kept private and exposed through getRoot; bind casts the view
     * it is given to LinearLayout before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.activity_store_product_define_enumeration_card_view, the one id in bind
     * that starts with activity_store_product_define; the field name drops that prefix.
     */
    @NonNull
    public final CardView enumerationCardView;

    /**
     * Set from R.id.card_assumption; the other three card fields below use the same card_ prefix:
     * card_main_specification, card_other_features and card_store.
     */
    @NonNull
    public final CardView assumptionCard;

    @NonNull
    public final CardView mainSpecificationCard;

    @NonNull
    public final CardView otherFeaturesCard;

    @NonNull
    public final CardView storeCard;

    /**
     * The three check boxes come from the chb_ ids chb_can_return, chb_can_sale and
     * chb_is_in_shop, and bind looks them up in that order.
     */
    @NonNull
    public final MaterialCheckBox canReturnCheckBox;

    @NonNull
    public final MaterialCheckBox canSaleCheckBox;

    @NonNull
    public final MaterialCheckBox isInShopCheckBox;

    /**
     * The edit texts from here to taxTypeEdt are looked up in alphabetical order of their edt_
     * ids. storeEdt is the exception: it comes from R.id.product_define_store_edt much later in
     * bind.
     */
    @NonNull
    public final TextInputEditText barcodeTypeEdt;

    @NonNull
    public final TextInputEditText buyPriceEdt;

    @NonNull
    public final TextInputEditText descriptionEdt;

    /**
     * Bound to R.id.edt_id, while the layout field named for the same value, productIdLayout,
     * comes from R.id.product_define_product_id_layout.
     */
    @NonNull
    public final TextInputEditText idEdt;

    @NonNull
    public final TextInputEditText mainUnitEdt;

    @NonNull
    public final TextInputEditText manufacturerEdt;

    /**
     * Bound to R.id.edt_order_count; the layout field matching it by name is
     * orderCountDefaultLayout, from R.id.product_define_order_count_default_layout.
     */
    @NonNull
    public final TextInputEditText orderCountEdt;

    @NonNull
    public final TextInputEditText orderCountAlarmEdt;

    @NonNull
    public final TextInputEditText productBarcodeEdt;

    @NonNull
    public final TextInputEditText productGroupEdt;

    @NonNull
    public final TextInputEditText productModelEdt;

    @NonNull
    public final TextInputEditText productNameEdt;

    @NonNull
    public final TextInputEditText propertyEdt;

    @NonNull
    public final TextInputEditText salePriceEdt;

    @NonNull
    public final TextInputEditText shelfEdt;

    @NonNull
    public final TextInputEditText taxTypeEdt;

    /**
     * The four image views come from img_close, img_more, img_picture and img_sub_unit, and each
     * is cast to AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatImageView moreImage;

    @NonNull
    public final AppCompatImageView pictureImage;

    @NonNull
    public final AppCompatImageView subUnitImage;

    /**
     * Comes from R.id.lay_main_unit, the only lay_ id, and is looked up between img_sub_unit and
     * lin_add_store. The other TextInputLayout fields use product_define_ ids.
     */
    @NonNull
    public final TextInputLayout mainUnitLayout;

    /**
     * Linear containers from the lin_ ids. imgBackgroundLinear is the one plain LinearLayout among
     * them, so bind casts it to LinearLayout rather than LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat addStoreLinear;

    @NonNull
    public final LinearLayoutCompat addSubUnitLinear;

    @NonNull
    public final LinearLayoutCompat barcodeLinear;

    @NonNull
    public final LinearLayoutCompat defineUnitLinear;

    @NonNull
    public final LinearLayout imgBackgroundLinear;

    /**
     * From R.id.main_scroll_view; bind casts it to android.widget.ScrollView.
     */
    @NonNull
    public final ScrollView mainScrollView;

    /**
     * The TextInputLayout fields from here to shelfLayout come from R.id.product_define_*_layout
     * ids, except groupLayout.
     */
    @NonNull
    public final TextInputLayout barcodeTypeLayout;

    @NonNull
    public final TextInputLayout descriptionLayout;

    /**
     * Looked up by R.id.product_define_grp_lay, the one layout id in this group without the
     * _layout suffix.
     */
    @NonNull
    public final TextInputLayout groupLayout;

    @NonNull
    public final TextInputLayout manufacturerLayout;

    @NonNull
    public final TextInputLayout orderCountAlarmLayout;

    @NonNull
    public final TextInputLayout orderCountDefaultLayout;

    @NonNull
    public final TextInputLayout productBarcodeLayout;

    /**
     * Bound to R.id.product_define_product_buy_price_layout. salePriceLayout and taxTypeLayout
     * likewise have a product_ segment in their ids that their field names drop.
     */
    @NonNull
    public final TextInputLayout productBuyPriceLayout;

    @NonNull
    public final TextInputLayout productIdLayout;

    @NonNull
    public final TextInputLayout productModelLayout;

    @NonNull
    public final TextInputLayout productNameLayout;

    @NonNull
    public final TextInputLayout salePriceLayout;

    @NonNull
    public final TextInputLayout taxTypeLayout;

    @NonNull
    public final TextInputLayout propertyLayout;

    @NonNull
    public final TextInputLayout shelfLayout;

    /**
     * storeEdt and storeLayout come from R.id.product_define_store_edt and
     * R.id.product_define_store_layout, which are looked up right after shelfLayout.
     */
    @NonNull
    public final TextInputEditText storeEdt;

    @NonNull
    public final TextInputLayout storeLayout;

    /**
     * From R.id.product_define_unit_lin; it is a different view from defineUnitLinear, which is
     * bound to R.id.lin_define_unit.
     */
    @NonNull
    public final LinearLayoutCompat unitLinear;

    /**
     * From R.id.recycler_store. The binding only holds the reference; nothing in this class
     * configures it.
     */
    @NonNull
    public final RecyclerView storeRecycler;

    /**
     * From R.id.sw_tax_in_price, the only SwitchMaterial this binding holds.
     */
    @NonNull
    public final SwitchMaterial taxInPriceSwitch;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The text views come from the txt_ ids; storeHeadTitle, for example, is bound to
     * R.id.txt_store_title.
     */
    @NonNull
    public final MaterialTextView assumptionTitle;

    @NonNull
    public final MaterialTextView enumerationTitle;

    @NonNull
    public final MaterialTextView otherFeaturesTitle;

    @NonNull
    public final MaterialTextView saveText;

    @NonNull
    public final MaterialTextView storeHeadTitle;

    @NonNull
    public final MaterialTextView subUnitText;

    @NonNull
    public final MaterialTextView titleText;

    private ProductDefineBinding(@NonNull LinearLayout rootView, @NonNull CardView enumerationCardView,
            @NonNull CardView assumptionCard, @NonNull CardView mainSpecificationCard,
            @NonNull CardView otherFeaturesCard, @NonNull CardView storeCard,
            @NonNull MaterialCheckBox canReturnCheckBox, @NonNull MaterialCheckBox canSaleCheckBox,
            @NonNull MaterialCheckBox isInShopCheckBox, @NonNull TextInputEditText barcodeTypeEdt,
            @NonNull TextInputEditText buyPriceEdt, @NonNull TextInputEditText descriptionEdt,
            @NonNull TextInputEditText idEdt, @NonNull TextInputEditText mainUnitEdt,
            @NonNull TextInputEditText manufacturerEdt, @NonNull TextInputEditText orderCountEdt,
            @NonNull TextInputEditText orderCountAlarmEdt, @NonNull TextInputEditText productBarcodeEdt,
            @NonNull TextInputEditText productGroupEdt, @NonNull TextInputEditText productModelEdt,
            @NonNull TextInputEditText productNameEdt, @NonNull TextInputEditText propertyEdt,
            @NonNull TextInputEditText salePriceEdt, @NonNull TextInputEditText shelfEdt,
            @NonNull TextInputEditText taxTypeEdt, @NonNull AppCompatImageView closeImage,
            @NonNull AppCompatImageView moreImage, @NonNull AppCompatImageView pictureImage,
            @NonNull AppCompatImageView subUnitImage, @NonNull TextInputLayout mainUnitLayout,
            @NonNull LinearLayoutCompat addStoreLinear, @NonNull LinearLayoutCompat addSubUnitLinear,
            @NonNull LinearLayoutCompat barcodeLinear, @NonNull LinearLayoutCompat defineUnitLinear,
            @NonNull LinearLayout imgBackgroundLinear, @NonNull ScrollView mainScrollView,
            @NonNull TextInputLayout barcodeTypeLayout, @NonNull TextInputLayout descriptionLayout,
            @NonNull TextInputLayout groupLayout, @NonNull TextInputLayout manufacturerLayout,
            @NonNull TextInputLayout orderCountAlarmLayout, @NonNull TextInputLayout orderCountDefaultLayout,
            @NonNull TextInputLayout productBarcodeLayout, @NonNull TextInputLayout productBuyPriceLayout,
            @NonNull TextInputLayout productIdLayout, @NonNull TextInputLayout productModelLayout,
            @NonNull TextInputLayout productNameLayout, @NonNull TextInputLayout salePriceLayout,
            @NonNull TextInputLayout taxTypeLayout, @NonNull TextInputLayout propertyLayout,
            @NonNull TextInputLayout shelfLayout, @NonNull TextInputEditText storeEdt,
            @NonNull TextInputLayout storeLayout, @NonNull LinearLayoutCompat unitLinear,
            @NonNull RecyclerView storeRecycler, @NonNull SwitchMaterial taxInPriceSwitch,
            @NonNull TabLayout tabLayout, @NonNull MaterialTextView assumptionTitle,
            @NonNull MaterialTextView enumerationTitle, @NonNull MaterialTextView otherFeaturesTitle,
            @NonNull MaterialTextView saveText, @NonNull MaterialTextView storeHeadTitle,
            @NonNull MaterialTextView subUnitText, @NonNull MaterialTextView titleText) {
        // Each assignment stores the reference as given; no view is copied, re-parented or
        // configured here.
        this.rootView = rootView;
        this.enumerationCardView = enumerationCardView;
        this.assumptionCard = assumptionCard;
        this.mainSpecificationCard = mainSpecificationCard;
        this.otherFeaturesCard = otherFeaturesCard;
        this.storeCard = storeCard;
        this.canReturnCheckBox = canReturnCheckBox;
        this.canSaleCheckBox = canSaleCheckBox;
        this.isInShopCheckBox = isInShopCheckBox;
        this.barcodeTypeEdt = barcodeTypeEdt;
        this.buyPriceEdt = buyPriceEdt;
        this.descriptionEdt = descriptionEdt;
        this.idEdt = idEdt;
        this.mainUnitEdt = mainUnitEdt;
        this.manufacturerEdt = manufacturerEdt;
        this.orderCountEdt = orderCountEdt;
        this.orderCountAlarmEdt = orderCountAlarmEdt;
        this.productBarcodeEdt = productBarcodeEdt;
        this.productGroupEdt = productGroupEdt;
        this.productModelEdt = productModelEdt;
        this.productNameEdt = productNameEdt;
        this.propertyEdt = propertyEdt;
        this.salePriceEdt = salePriceEdt;
        this.shelfEdt = shelfEdt;
        this.taxTypeEdt = taxTypeEdt;
        this.closeImage = closeImage;
        this.moreImage = moreImage;
        this.pictureImage = pictureImage;
        this.subUnitImage = subUnitImage;
        this.mainUnitLayout = mainUnitLayout;
        this.addStoreLinear = addStoreLinear;
        this.addSubUnitLinear = addSubUnitLinear;
        this.barcodeLinear = barcodeLinear;
        this.defineUnitLinear = defineUnitLinear;
        this.imgBackgroundLinear = imgBackgroundLinear;
        this.mainScrollView = mainScrollView;
        this.barcodeTypeLayout = barcodeTypeLayout;
        this.descriptionLayout = descriptionLayout;
        this.groupLayout = groupLayout;
        this.manufacturerLayout = manufacturerLayout;
        this.orderCountAlarmLayout = orderCountAlarmLayout;
        this.orderCountDefaultLayout = orderCountDefaultLayout;
        this.productBarcodeLayout = productBarcodeLayout;
        this.productBuyPriceLayout = productBuyPriceLayout;
        this.productIdLayout = productIdLayout;
        this.productModelLayout = productModelLayout;
        this.productNameLayout = productNameLayout;
        this.salePriceLayout = salePriceLayout;
        this.taxTypeLayout = taxTypeLayout;
        this.propertyLayout = propertyLayout;
        this.shelfLayout = shelfLayout;
        this.storeEdt = storeEdt;
        this.storeLayout = storeLayout;
        this.unitLinear = unitLinear;
        this.storeRecycler = storeRecycler;
        this.taxInPriceSwitch = taxInPriceSwitch;
        this.tabLayout = tabLayout;
        this.assumptionTitle = assumptionTitle;
        this.enumerationTitle = enumerationTitle;
        this.otherFeaturesTitle = otherFeaturesTitle;
        this.saveText = saveText;
        this.storeHeadTitle = storeHeadTitle;
        this.subUnitText = subUnitText;
        this.titleText = titleText;
    }

    /**
     * Returns the same view object bind received, typed as LinearLayout. It is the root of the
     * layout file itself, not the parent passed to inflate.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached. With no parent, the root's layout_
     * attributes have nothing to build LayoutParams from, so a caller that attaches it later
     * supplies them.
     */
    @NonNull
    public static ProductDefineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the product define layout and binds it. parent, when given, supplies the
     * LayoutParams for the root, and attachToRoot decides whether the root is added to it.
     */
    @NonNull
    public static ProductDefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // Passes false even when attachToRoot is true: with true, LayoutInflater.inflate returns
        // parent rather than the inflated root, and bind needs the layout's own root to cast to
        // LinearLayout and search. parent is still passed so the root gets LayoutParams generated
        // from it.
        View root = inflater.inflate(R.layout.online_activity_store_product_define, parent, false);
        // Attaching is done by hand after inflation, so attachToRoot true requires a non-null
        // parent.
        if (attachToRoot) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the exception is thrown with the root
        // already attached to parent.
        return bind(root);
    }

    /**
     * Finds each required view under the given root and builds the binding, or throws if one is
     * absent. It also accepts a hierarchy inflated elsewhere, as long as the root is a
     * LinearLayout and all 63 ids are present with matching view classes.
     */
    @NonNull
    public static ProductDefineBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is declared outside the labeled block so that
        // after a break it still names the view that came back null, which the code after the
        // block turns into the error message.
        int id;
        // Labeled block used as a forward jump: each failed lookup runs break missingId, which
        // skips the remaining lookups and the return and lands on the throw after the block. The
        // return at the end is the only normal way out.
        missingId: {
            // Each step sets id first, then looks up and casts, then checks for null. Assigning id
            // before the lookup is what makes the error name the right resource. For example, if
            // R.id.chb_can_sale is absent, id equals R.id.chb_can_sale when the break happens, and
            // the lookups after it never run.
            id = R.id.activity_store_product_define_enumeration_card_view;
            // The cast runs before the null check. A null result casts without error, but a view
            // found under this id with an incompatible class throws ClassCastException here
            // instead of the missing-view exception.
            CardView enumerationCardView = (CardView) ViewFinder.findChild(rootView, id);
            if (enumerationCardView == null) {
                break missingId;
            }

            id = R.id.card_assumption;
            CardView assumptionCard = (CardView) ViewFinder.findChild(rootView, id);
            if (assumptionCard == null) {
                break missingId;
            }

            id = R.id.card_main_specification;
            CardView mainSpecificationCard = (CardView) ViewFinder.findChild(rootView, id);
            if (mainSpecificationCard == null) {
                break missingId;
            }

            id = R.id.card_other_features;
            CardView otherFeaturesCard = (CardView) ViewFinder.findChild(rootView, id);
            if (otherFeaturesCard == null) {
                break missingId;
            }

            id = R.id.card_store;
            CardView storeCard = (CardView) ViewFinder.findChild(rootView, id);
            if (storeCard == null) {
                break missingId;
            }

            id = R.id.chb_can_return;
            MaterialCheckBox canReturnCheckBox = (MaterialCheckBox) ViewFinder.findChild(rootView, id);
            if (canReturnCheckBox == null) {
                break missingId;
            }

            id = R.id.chb_can_sale;
            MaterialCheckBox canSaleCheckBox = (MaterialCheckBox) ViewFinder.findChild(rootView, id);
            if (canSaleCheckBox == null) {
                break missingId;
            }

            id = R.id.chb_is_in_shop;
            MaterialCheckBox isInShopCheckBox = (MaterialCheckBox) ViewFinder.findChild(rootView, id);
            if (isInShopCheckBox == null) {
                break missingId;
            }

            id = R.id.edt_barcode_type;
            TextInputEditText barcodeTypeEdt = (TextInputEditText) ViewFinder.findChild(rootView, id);
            if (barcodeTypeEdt == null) {
                break missingId;
            }

            id = R.id.edt_buy_price;
            TextInputEditText buyPriceEdt = (TextInputEditText) ViewFinder.findChild(rootView, id);
            if (buyPriceEdt == null) {
                break missingId;
            }

            id = R.id.edt_description;
            TextInputEditText descriptionEdt = (TextInputEditText) ViewFinder.findChild(rootView, id);
            if (descriptionEdt == null) {
                break missingId;
            }

            id = R.id.edt_id;
            TextInputEditText idEdt = (TextInputEditText) ViewFinder.findChild(rootView, id);
            if (idEdt == null) {
                break missingId;
            }

            id = R.id.edt_main_unit;
            TextInputEditText mainUnitEdt = (TextInputEditText) ViewFinder.findChild(rootView, id);
            if (mainUnitEdt == null) {
                break missingId;
            }

            id = R.id.edt_manufacturer;
            TextInputEditText manufacturerEdt = (TextInputEditText) ViewFinder.findChild(rootView, id);
            if (manufacturerEdt == null) {
                break missingId;
            }

            id = R.id.edt_order_count;
            TextInputEditText orderCountEdt = (TextInputEditText) ViewFinder.findChild(rootView, id);
            if (orderCountEdt == null) {
                break missingId;
            }

            id = R.id.edt_order_count_alarm;
            TextInputEditText orderCountAlarmEdt = (TextInputEditText) ViewFinder.findChild(rootView, id);
            if (orderCountAlarmEdt == null) {
                break missingId;
            }

            id = R.id.edt_product_barcode;
            TextInputEditText productBarcodeEdt = (TextInputEditText) ViewFinder.findChild(rootView, id);
            if (productBarcodeEdt == null) {
                break missingId;
            }

            id = R.id.edt_product_group;
            TextInputEditText productGroupEdt = (TextInputEditText) ViewFinder.findChild(rootView, id);
            if (productGroupEdt == null) {
                break missingId;
            }

            id = R.id.edt_product_model;
            TextInputEditText productModelEdt = (TextInputEditText) ViewFinder.findChild(rootView, id);
            if (productModelEdt == null) {
                break missingId;
            }

            id = R.id.edt_product_name;
            TextInputEditText productNameEdt = (TextInputEditText) ViewFinder.findChild(rootView, id);
            if (productNameEdt == null) {
                break missingId;
            }

            id = R.id.edt_property;
            TextInputEditText propertyEdt = (TextInputEditText) ViewFinder.findChild(rootView, id);
            if (propertyEdt == null) {
                break missingId;
            }

            id = R.id.edt_sale_price;
            TextInputEditText salePriceEdt = (TextInputEditText) ViewFinder.findChild(rootView, id);
            if (salePriceEdt == null) {
                break missingId;
            }

            id = R.id.edt_shelf;
            TextInputEditText shelfEdt = (TextInputEditText) ViewFinder.findChild(rootView, id);
            if (shelfEdt == null) {
                break missingId;
            }

            id = R.id.edt_tax_type;
            TextInputEditText taxTypeEdt = (TextInputEditText) ViewFinder.findChild(rootView, id);
            if (taxTypeEdt == null) {
                break missingId;
            }

            // The image lookups follow the field order from closeImage to subUnitImage, so the
            // layout must declare these ids on AppCompatImageView or a subclass.
            id = R.id.img_close;
            AppCompatImageView closeImage = (AppCompatImageView) ViewFinder.findChild(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.img_more;
            AppCompatImageView moreImage = (AppCompatImageView) ViewFinder.findChild(rootView, id);
            if (moreImage == null) {
                break missingId;
            }

            id = R.id.img_picture;
            AppCompatImageView pictureImage = (AppCompatImageView) ViewFinder.findChild(rootView, id);
            if (pictureImage == null) {
                break missingId;
            }

            id = R.id.img_sub_unit;
            AppCompatImageView subUnitImage = (AppCompatImageView) ViewFinder.findChild(rootView, id);
            if (subUnitImage == null) {
                break missingId;
            }

            // Only the first absent id is reported, so reordering these steps changes which name
            // the exception shows when several views are missing.
            id = R.id.lay_main_unit;
            TextInputLayout mainUnitLayout = (TextInputLayout) ViewFinder.findChild(rootView, id);
            if (mainUnitLayout == null) {
                break missingId;
            }

            id = R.id.lin_add_store;
            LinearLayoutCompat addStoreLinear = (LinearLayoutCompat) ViewFinder.findChild(rootView, id);
            if (addStoreLinear == null) {
                break missingId;
            }

            id = R.id.lin_add_sub_unit;
            LinearLayoutCompat addSubUnitLinear = (LinearLayoutCompat) ViewFinder.findChild(rootView, id);
            if (addSubUnitLinear == null) {
                break missingId;
            }

            id = R.id.lin_barcode;
            LinearLayoutCompat barcodeLinear = (LinearLayoutCompat) ViewFinder.findChild(rootView, id);
            if (barcodeLinear == null) {
                break missingId;
            }

            id = R.id.lin_define_unit;
            LinearLayoutCompat defineUnitLinear = (LinearLayoutCompat) ViewFinder.findChild(rootView, id);
            if (defineUnitLinear == null) {
                break missingId;
            }

            // Cast to plain LinearLayout, unlike the LinearLayoutCompat casts around it. Changing
            // this view's class in the layout needs a matching change here and in the field type.
            id = R.id.lin_img_background;
            LinearLayout imgBackgroundLinear = (LinearLayout) ViewFinder.findChild(rootView, id);
            if (imgBackgroundLinear == null) {
                break missingId;
            }

            id = R.id.main_scroll_view;
            ScrollView mainScrollView = (ScrollView) ViewFinder.findChild(rootView, id);
            if (mainScrollView == null) {
                break missingId;
            }

            // From here the TextInputLayout lookups run in id order through
            // product_define_shelf_layout; product_define_grp_lay falls among them in that order.
            id = R.id.product_define_barcode_type_layout;
            TextInputLayout barcodeTypeLayout = (TextInputLayout) ViewFinder.findChild(rootView, id);
            if (barcodeTypeLayout == null) {
                break missingId;
            }

            id = R.id.product_define_description_layout;
            TextInputLayout descriptionLayout = (TextInputLayout) ViewFinder.findChild(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.product_define_grp_lay;
            TextInputLayout groupLayout = (TextInputLayout) ViewFinder.findChild(rootView, id);
            if (groupLayout == null) {
                break missingId;
            }

            id = R.id.product_define_manufacturer_layout;
            TextInputLayout manufacturerLayout = (TextInputLayout) ViewFinder.findChild(rootView, id);
            if (manufacturerLayout == null) {
                break missingId;
            }

            id = R.id.product_define_order_count_alarm_layout;
            TextInputLayout orderCountAlarmLayout = (TextInputLayout) ViewFinder.findChild(rootView, id);
            if (orderCountAlarmLayout == null) {
                break missingId;
            }

            id = R.id.product_define_order_count_default_layout;
            TextInputLayout orderCountDefaultLayout = (TextInputLayout) ViewFinder.findChild(rootView, id);
            if (orderCountDefaultLayout == null) {
                break missingId;
            }

            id = R.id.product_define_product_barcode_layout;
            TextInputLayout productBarcodeLayout = (TextInputLayout) ViewFinder.findChild(rootView, id);
            if (productBarcodeLayout == null) {
                break missingId;
            }

            id = R.id.product_define_product_buy_price_layout;
            TextInputLayout productBuyPriceLayout = (TextInputLayout) ViewFinder.findChild(rootView, id);
            if (productBuyPriceLayout == null) {
                break missingId;
            }

            id = R.id.product_define_product_id_layout;
            TextInputLayout productIdLayout = (TextInputLayout) ViewFinder.findChild(rootView, id);
            if (productIdLayout == null) {
                break missingId;
            }

            id = R.id.product_define_product_model_layout;
            TextInputLayout productModelLayout = (TextInputLayout) ViewFinder.findChild(rootView, id);
            if (productModelLayout == null) {
                break missingId;
            }

            id = R.id.product_define_product_name_layout;
            TextInputLayout productNameLayout = (TextInputLayout) ViewFinder.findChild(rootView, id);
            if (productNameLayout == null) {
                break missingId;
            }

            id = R.id.product_define_product_sale_price_layout;
            TextInputLayout salePriceLayout = (TextInputLayout) ViewFinder.findChild(rootView, id);
            if (salePriceLayout == null) {
                break missingId;
            }

            id = R.id.product_define_product_tax_type_layout;
            TextInputLayout taxTypeLayout = (TextInputLayout) ViewFinder.findChild(rootView, id);
            if (taxTypeLayout == null) {
                break missingId;
            }

            id = R.id.product_define_property_layout;
            TextInputLayout propertyLayout = (TextInputLayout) ViewFinder.findChild(rootView, id);
            if (propertyLayout == null) {
                break missingId;
            }

            id = R.id.product_define_shelf_layout;
            TextInputLayout shelfLayout = (TextInputLayout) ViewFinder.findChild(rootView, id);
            if (shelfLayout == null) {
                break missingId;
            }

            // storeEdt is looked up with the product_define_ ids rather than with the other edit
            // texts, so it is checked after shelfLayout.
            id = R.id.product_define_store_edt;
            TextInputEditText storeEdt = (TextInputEditText) ViewFinder.findChild(rootView, id);
            if (storeEdt == null) {
                break missingId;
            }

            id = R.id.product_define_store_layout;
            TextInputLayout storeLayout = (TextInputLayout) ViewFinder.findChild(rootView, id);
            if (storeLayout == null) {
                break missingId;
            }

            id = R.id.product_define_unit_lin;
            LinearLayoutCompat unitLinear = (LinearLayoutCompat) ViewFinder.findChild(rootView, id);
            if (unitLinear == null) {
                break missingId;
            }

            id = R.id.recycler_store;
            RecyclerView storeRecycler = (RecyclerView) ViewFinder.findChild(rootView, id);
            if (storeRecycler == null) {
                break missingId;
            }

            id = R.id.sw_tax_in_price;
            SwitchMaterial taxInPriceSwitch = (SwitchMaterial) ViewFinder.findChild(rootView, id);
            if (taxInPriceSwitch == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChild(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.txt_assumption_title;
            MaterialTextView assumptionTitle = (MaterialTextView) ViewFinder.findChild(rootView, id);
            if (assumptionTitle == null) {
                break missingId;
            }

            id = R.id.txt_enumeration_title;
            MaterialTextView enumerationTitle = (MaterialTextView) ViewFinder.findChild(rootView, id);
            if (enumerationTitle == null) {
                break missingId;
            }

            id = R.id.txt_other_features_title;
            MaterialTextView otherFeaturesTitle = (MaterialTextView) ViewFinder.findChild(rootView, id);
            if (otherFeaturesTitle == null) {
                break missingId;
            }

            id = R.id.txt_save;
            MaterialTextView saveText = (MaterialTextView) ViewFinder.findChild(rootView, id);
            if (saveText == null) {
                break missingId;
            }

            id = R.id.txt_store_title;
            MaterialTextView storeHeadTitle = (MaterialTextView) ViewFinder.findChild(rootView, id);
            if (storeHeadTitle == null) {
                break missingId;
            }

            id = R.id.txt_sub_unit;
            MaterialTextView subUnitText = (MaterialTextView) ViewFinder.findChild(rootView, id);
            if (subUnitText == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 63 child views were found and cast.
            id = R.id.txt_title;
            MaterialTextView titleText = (MaterialTextView) ViewFinder.findChild(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here, after every child lookup. A root of
            // another type therefore passes all the lookups and then fails with ClassCastException
            // rather than the missing-view exception.
            return new ProductDefineBinding((LinearLayout) rootView, enumerationCardView, assumptionCard,
                    mainSpecificationCard, otherFeaturesCard, storeCard, canReturnCheckBox, canSaleCheckBox,
                    isInShopCheckBox, barcodeTypeEdt, buyPriceEdt, descriptionEdt, idEdt, mainUnitEdt,
                    manufacturerEdt, orderCountEdt, orderCountAlarmEdt, productBarcodeEdt, productGroupEdt,
                    productModelEdt, productNameEdt, propertyEdt, salePriceEdt, shelfEdt, taxTypeEdt,
                    closeImage, moreImage, pictureImage, subUnitImage, mainUnitLayout, addStoreLinear,
                    addSubUnitLinear, barcodeLinear, defineUnitLinear, imgBackgroundLinear, mainScrollView,
                    barcodeTypeLayout, descriptionLayout, groupLayout, manufacturerLayout,
                    orderCountAlarmLayout, orderCountDefaultLayout, productBarcodeLayout,
                    productBuyPriceLayout, productIdLayout, productModelLayout, productNameLayout,
                    salePriceLayout, taxTypeLayout, propertyLayout, shelfLayout, storeEdt, storeLayout,
                    unitLinear, storeRecycler, taxInPriceSwitch, tabLayout, assumptionTitle,
                    enumerationTitle, otherFeaturesTitle, saveText, storeHeadTitle, subUnitText, titleText);
        }
        // Reached only through a break, with id still holding the id of the failed lookup.
        // getResourceName turns that integer into its full package:type/entry name, which makes
        // the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying that name; for example, if txt_title is the
        // first view missing, the message ends with the resource name of R.id.txt_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
