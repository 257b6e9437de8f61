/*
 * Caches the views of one return row: the title, image and price texts that are always visible,
 * and the expandable panel with the count field, the plus and minus buttons and the unit price
 * field. It also keeps the two TextWatchers the adapter attached on the last bind, because an
 * EditText has no call to clear all of its watchers and only the exact instances can be removed.
 */
package app.shop.adapter;

import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * It is a ViewHolder for the ReturnProductAdapter
 */
class ReturnProductViewHolder extends RecyclerView.ViewHolder {

    AppCompatImageView iconImage;
    MaterialTextView titleText;
    /**
     * The adapter fills both remainingCountText and remainText with the same remain count.
     */
    MaterialTextView remainingCountText;
    MaterialTextView unitText;
    MaterialTextView timesText;
    MaterialTextView priceText;
    MaterialTextView sumPriceText;
    View dividerView;
    MaterialTextView remainText;
    MaterialTextView returnedText;
    LinearLayoutCompat expandLayout;
    TextInputEditText countEdit;
    MaterialButton addButton;
    MaterialButton minusButton;
    TextInputEditText fiEdit;
    /** The watchers of the last bind, which the next bind of this holder removes. */
    TextWatcher countWatcher;
    TextWatcher fiWatcher;

    public ReturnProductViewHolder(@NonNull View itemView) {
        super(itemView);

        titleText = itemView.findViewById(R.id.shop_factor_return_product_title_txt);
        remainingCountText = itemView.findViewById(R.id.shop_factor_return_item_remaining_count_txt);
        unitText = itemView.findViewById(R.id.products_item_unit_txt);
        timesText = itemView.findViewById(R.id.shop_factor_return_item_x_txt);
        priceText = itemView.findViewById(R.id.shop_factor_return_item_price_txt);
        sumPriceText = itemView.findViewById(R.id.shop_factor_return_product_sum_price_txt);
        dividerView = itemView.findViewById(R.id.shop_factor_return_item_divide_line_view);
        remainText = itemView.findViewById(R.id.shop_product_return_remain_txt);
        returnedText = itemView.findViewById(R.id.shop_product_return_returned_txt);
        // Shown or hidden as a whole when the row expands or collapses.
        expandLayout = itemView.findViewById(R.id.shop_factor_return_lin);
        countEdit = itemView.findViewById(R.id.shop_factor_return_count_edt);
        addButton = itemView.findViewById(R.id.factor_return_icon_add_btn);
        minusButton = itemView.findViewById(R.id.factor_return_icon_mines_btn);
        fiEdit = itemView.findViewById(R.id.shop_factor_return_fi_edt);
        // The image sits inside an included header view, so it is found in two steps: first the
        // header by its id, then icon_img inside it.
        iconImage = itemView.findViewById(R.id.shop_factor_return_title_img_view).findViewById(R.id.icon_img);
    }
}
