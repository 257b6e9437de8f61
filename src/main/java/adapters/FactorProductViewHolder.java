/*
 * Caches one product row's views so an adapter can fill them on every bind without searching the
 * view tree again. The constructor finds each view by ID once, and binding code then reads and
 * writes the package-visible fields directly.
 */
package adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of a product row. The inflated layout must contain every ID looked up here,
 * otherwise findViewById leaves that field null.
 */
class FactorProductViewHolder extends RecyclerView.ViewHolder {
    /**
     * These fields have no access modifier, so only code in the adapters package can reach them.
     */
    LinearLayout linProduct;
    MaterialTextView txtName;
    MaterialTextView txtCount;
    MaterialTextView txtUnit;
    MaterialTextView txtPrice;
    MaterialTextView txtTax;
    MaterialTextView txtDiscount;
    AppCompatImageView imgDelete;
    AppCompatImageView imgDivider;
    AppCompatImageView imgProduct;
    AppCompatImageView imgDialpad;

    /**
     * All lookups run once per holder, so binding code can use the fields directly.
     */
    public FactorProductViewHolder(View view) {
        super(view);
        linProduct = view.findViewById(R.id.lin_product);
        txtName = view.findViewById(R.id.txt_name);
        txtCount = view.findViewById(R.id.txt_count);
        txtUnit = view.findViewById(R.id.txt_unit);
        txtPrice = view.findViewById(R.id.txt_price);
        txtTax = view.findViewById(R.id.txt_tax);
        txtDiscount = view.findViewById(R.id.txt_discount);
        // The image views are looked up in a different order than they are declared, which does no
        // harm because each lookup stands alone.
        imgProduct = view.findViewById(R.id.img_product);
        imgDivider = view.findViewById(R.id.img_divider);
        imgDialpad = view.findViewById(R.id.img_dialpad);
        imgDelete = view.findViewById(R.id.img_delete);
    }
}
