/*
 * Binds an item layout rooted at a LinearLayout that holds a CardView, two image views, a divider
 * view and a title text. Unlike the other bindings it has no inflate method, so the caller
 * inflates the layout and passes its root to bind. bind looks up the five children by id and
 * constructs the binding, throwing a NullPointerException that names the first id not found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

public final class ShopFactorItemBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardItem;

    @NonNull
    public final AppCompatImageView imgSelectedProducts;

    @NonNull
    public final AppCompatImageView productsSelectedListDialpadImg;

    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View shopFactorItemDividerLine;

    @NonNull
    public final MaterialTextView txtTitle;

    private ShopFactorItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardItem,
            @NonNull AppCompatImageView imgSelectedProducts,
            @NonNull AppCompatImageView productsSelectedListDialpadImg,
            @NonNull View shopFactorItemDividerLine, @NonNull MaterialTextView txtTitle) {
        this.rootView = rootView;
        this.cardItem = cardItem;
        this.imgSelectedProducts = imgSelectedProducts;
        this.productsSelectedListDialpadImg = productsSelectedListDialpadImg;
        this.shopFactorItemDividerLine = shopFactorItemDividerLine;
        this.txtTitle = txtTitle;
    }

    /**
     * Requires a view tree that is already inflated, with a LinearLayout root. The children are
     * found in field order, and the first absent one ends the call with an exception instead of a
     * result.
     */
    @NonNull
    public static ShopFactorItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A null lookup breaks out with id still set to the missing view's id. Example: if
        // products_selected_list_dialpad_img is absent, card_item and img_selected_products are
        // found, the break runs with that id, and the divider and title are never searched.
        missingId: {
            id = R.id.card_item;
            CardView cardItem = ViewBindings.findChildViewById(rootView, id);
            if (cardItem == null) {
                break missingId;
            }

            id = R.id.img_selected_products;
            AppCompatImageView imgSelectedProducts = ViewBindings.findChildViewById(rootView, id);
            if (imgSelectedProducts == null) {
                break missingId;
            }

            id = R.id.products_selected_list_dialpad_img;
            AppCompatImageView productsSelectedListDialpadImg = ViewBindings.findChildViewById(rootView, id);
            if (productsSelectedListDialpadImg == null) {
                break missingId;
            }

            id = R.id.shop_factor_item_divider_line;
            View shopFactorItemDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (shopFactorItemDividerLine == null) {
                break missingId;
            }

            id = R.id.txt_title;
            MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root cast to LinearLayout runs only after all five children are found, so a root
            // of another type throws a ClassCastException at this point.
            return new ShopFactorItemBinding((LinearLayout) rootView, cardItem, imgSelectedProducts,
                    productsSelectedListDialpadImg, shopFactorItemDividerLine, txtTitle);
        }
        // Only the break path reaches here. The resource name of the missing id, in
        // package:type/name form, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
