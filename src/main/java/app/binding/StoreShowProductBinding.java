/*
 * Wraps the online_activity_store_show_product layout in a holder with one final field per
 * required child: image views for product flags and actions, text views for product details,
 * layouts for barcodes and stores, and a recycler for sub-units. inflate builds the view tree and
 * passes it to bind, which also accepts an existing tree. bind looks up all 28 children one at a
 * time and returns a holder only when every lookup succeeds, so no field of a returned instance is
 * null even where it carries no annotation. The root stays private behind getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class StoreShowProductBinding {
    /**
     * The view passed to bind, cast to LinearLayoutCompat; exposed only through getRoot.
     */
    private final LinearLayoutCompat rootView;

    /**
     * Bound from general_show_product_barcode_lin, the only id here that does not follow the img_,
     * lin_, recycler_ or txt_ naming.
     */
    public final LinearLayoutCompat barcodeContainer;

    public final AppCompatImageView barcodeStatusImage;

    public final AppCompatImageView canReturnImage;

    public final AppCompatImageView canSaleImage;

    public final AppCompatImageView closeImage;

    public final AppCompatImageView deleteImage;

    public final AppCompatImageView editImage;

    public final AppCompatImageView helpImage;

    /**
     * Bound from img_is_in_eshop.
     */
    public final AppCompatImageView isInEshopImage;

    public final AppCompatImageView productImage;

    /**
     * Bound from lin_barcode_list; a separate view from barcodeContainer and from barcodeText.
     */
    public final LinearLayoutCompat barcodeListLayout;

    /**
     * Bound from lin_stores; storesText below is a different view, bound from txt_stores.
     */
    public final LinearLayoutCompat storesLayout;

    /**
     * Bound from recycler_sub_unit. This class only finds the RecyclerView; nothing here sets an
     * adapter or layout manager on it.
     */
    public final RecyclerView subUnitRecycler;

    public final MaterialTextView barcodeText;

    public final MaterialTextView buyPriceText;

    public final MaterialTextView descriptionText;

    public final MaterialTextView groupNameText;

    /**
     * Bound from txt_id, a text view; not to be confused with the int id used during lookup in
     * bind.
     */
    public final MaterialTextView idText;

    public final MaterialTextView manufacturerText;

    public final MaterialTextView modelText;

    public final MaterialTextView nameText;

    public final MaterialTextView orderAmountText;

    public final MaterialTextView orderPointText;

    public final MaterialTextView salePriceText;

    public final MaterialTextView shelfText;

    public final MaterialTextView storesText;

    public final MaterialTextView unitNameText;

    public final MaterialTextView valueAddedText;

    /**
     * Takes the root and the 28 children in the same order bind finds them. Many neighbouring
     * parameters share a type, for example fifteen MaterialTextView in a row, so a swapped
     * argument in bind would still compile and silently put a view in the wrong field; keep this
     * list and the call in bind in step.
     */
    private StoreShowProductBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat barcodeContainer,
            @NonNull AppCompatImageView barcodeStatusImage,
            @NonNull AppCompatImageView canReturnImage,
            @NonNull AppCompatImageView canSaleImage,
            @NonNull AppCompatImageView closeImage,
            @NonNull AppCompatImageView deleteImage,
            @NonNull AppCompatImageView editImage,
            @NonNull AppCompatImageView helpImage,
            @NonNull AppCompatImageView isInEshopImage,
            @NonNull AppCompatImageView productImage,
            @NonNull LinearLayoutCompat barcodeListLayout,
            @NonNull LinearLayoutCompat storesLayout,
            @NonNull RecyclerView subUnitRecycler,
            @NonNull MaterialTextView barcodeText,
            @NonNull MaterialTextView buyPriceText,
            @NonNull MaterialTextView descriptionText,
            @NonNull MaterialTextView groupNameText,
            @NonNull MaterialTextView idText,
            @NonNull MaterialTextView manufacturerText,
            @NonNull MaterialTextView modelText,
            @NonNull MaterialTextView nameText,
            @NonNull MaterialTextView orderAmountText,
            @NonNull MaterialTextView orderPointText,
            @NonNull MaterialTextView salePriceText,
            @NonNull MaterialTextView shelfText,
            @NonNull MaterialTextView storesText,
            @NonNull MaterialTextView unitNameText,
            @NonNull MaterialTextView valueAddedText) {
        this.rootView = rootView;

        this.barcodeContainer = barcodeContainer;

        this.barcodeStatusImage = barcodeStatusImage;

        this.canReturnImage = canReturnImage;

        this.canSaleImage = canSaleImage;

        this.closeImage = closeImage;

        this.deleteImage = deleteImage;

        this.editImage = editImage;

        this.helpImage = helpImage;

        this.isInEshopImage = isInEshopImage;

        this.productImage = productImage;

        this.barcodeListLayout = barcodeListLayout;

        this.storesLayout = storesLayout;

        this.subUnitRecycler = subUnitRecycler;

        this.barcodeText = barcodeText;

        this.buyPriceText = buyPriceText;

        this.descriptionText = descriptionText;

        this.groupNameText = groupNameText;

        this.idText = idText;

        this.manufacturerText = manufacturerText;

        this.modelText = modelText;

        this.nameText = nameText;

        this.orderAmountText = orderAmountText;

        this.orderPointText = orderPointText;

        this.salePriceText = salePriceText;

        this.shelfText = shelfText;

        this.storesText = storesText;

        this.unitNameText = unitNameText;

        this.valueAddedText = valueAddedText;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreShowProductBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreShowProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachment off lets the inflater derive layout params from it; the
        // addView below then attaches only on request, and a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.online_activity_store_show_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreShowProductBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress so the exception can name the missing view.
        int id;
        // Ids are checked in alphabetical order of their names, from
        // general_show_product_barcode_lin to txt_value_added, and any null result jumps to the
        // throw below. Only the first missing id is reported: with img_help and txt_name both
        // absent, the message names img_help, and txt_name shows up only after img_help is
        // restored.
        missingId: {
            // A view found under an id but of another type throws ClassCastException at its cast,
            // not the missing-view exception.
            id = R.id.general_show_product_barcode_lin;
            LinearLayoutCompat barcodeContainer = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
            if (barcodeContainer == null) {
                break missingId;
            }

            id = R.id.img_barcode_status;
            AppCompatImageView barcodeStatusImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (barcodeStatusImage == null) {
                break missingId;
            }

            id = R.id.img_can_return;
            AppCompatImageView canReturnImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (canReturnImage == null) {
                break missingId;
            }

            id = R.id.img_can_sale;
            AppCompatImageView canSaleImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (canSaleImage == null) {
                break missingId;
            }

            id = R.id.img_close;
            AppCompatImageView closeImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.img_delete;
            AppCompatImageView deleteImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (deleteImage == null) {
                break missingId;
            }

            id = R.id.img_edit;
            AppCompatImageView editImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (editImage == null) {
                break missingId;
            }

            id = R.id.img_help;
            AppCompatImageView helpImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (helpImage == null) {
                break missingId;
            }

            id = R.id.img_is_in_eshop;
            AppCompatImageView isInEshopImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (isInEshopImage == null) {
                break missingId;
            }

            id = R.id.img_product;
            AppCompatImageView productImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.lin_barcode_list;
            LinearLayoutCompat barcodeListLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
            if (barcodeListLayout == null) {
                break missingId;
            }

            id = R.id.lin_stores;
            LinearLayoutCompat storesLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
            if (storesLayout == null) {
                break missingId;
            }

            // The only RecyclerView in this layout; a null here, like any other lookup, aborts the
            // whole bind.
            id = R.id.recycler_sub_unit;
            RecyclerView subUnitRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (subUnitRecycler == null) {
                break missingId;
            }

            id = R.id.txt_barcode;
            MaterialTextView barcodeText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (barcodeText == null) {
                break missingId;
            }

            id = R.id.txt_buy_price;
            MaterialTextView buyPriceText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (buyPriceText == null) {
                break missingId;
            }

            id = R.id.txt_description;
            MaterialTextView descriptionText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.txt_group_name;
            MaterialTextView groupNameText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (groupNameText == null) {
                break missingId;
            }

            id = R.id.txt_id;
            MaterialTextView idText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (idText == null) {
                break missingId;
            }

            id = R.id.txt_manufacturer;
            MaterialTextView manufacturerText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (manufacturerText == null) {
                break missingId;
            }

            id = R.id.txt_model;
            MaterialTextView modelText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (modelText == null) {
                break missingId;
            }

            id = R.id.txt_name;
            MaterialTextView nameText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.txt_order_amount;
            MaterialTextView orderAmountText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (orderAmountText == null) {
                break missingId;
            }

            id = R.id.txt_order_point;
            MaterialTextView orderPointText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (orderPointText == null) {
                break missingId;
            }

            id = R.id.txt_sale_price;
            MaterialTextView salePriceText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (salePriceText == null) {
                break missingId;
            }

            id = R.id.txt_shelf;
            MaterialTextView shelfText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (shelfText == null) {
                break missingId;
            }

            id = R.id.txt_stores;
            MaterialTextView storesText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (storesText == null) {
                break missingId;
            }

            id = R.id.txt_unit_name;
            MaterialTextView unitNameText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (unitNameText == null) {
                break missingId;
            }

            id = R.id.txt_value_added;
            MaterialTextView valueAddedText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (valueAddedText == null) {
                break missingId;
            }

            // Argument order must match the constructor parameter order exactly; the root cast
            // fails with ClassCastException if the layout's root is not a LinearLayoutCompat, and
            // only after all 28 lookups succeed.
            return new StoreShowProductBinding((LinearLayoutCompat) rootView, barcodeContainer,
                    barcodeStatusImage, canReturnImage, canSaleImage, closeImage, deleteImage,
                    editImage, helpImage, isInEshopImage, productImage, barcodeListLayout,
                    storesLayout, subUnitRecycler, barcodeText, buyPriceText, descriptionText,
                    groupNameText, idText, manufacturerText, modelText, nameText, orderAmountText,
                    orderPointText, salePriceText, shelfText, storesText, unitNameText,
                    valueAddedText);
        }
        // getResourceName converts the numeric id of the failed lookup into its readable resource
        // name for the message, so the error points at the layout entry to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
