/*
 * Lists the ProductModel lines of a factor with picture, price, name, unit and count, combined
 * tax, discount and two action icons. One constructor wires the two listeners; the other sets only
 * hideAction, which hides both action icons and leaves the listeners null. The context comes from
 * onCreateViewHolder and is cast to BaseActivity2 whenever a product has a picture.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import app.shop.AppUtils;
import app.util.BitmapUtils;
import app.util.ConvertUtils;
import app.util.ViewUtils;

import callbacks.ItemActionListener;

import offline.controls.BaseActivity2;
import offline.model.ProductModel;

public class FactorProductAdapter extends RecyclerView.Adapter<FactorProductViewHolder> {
    private Context context;
    /**
     * When true, the dialpad and delete icons are both hidden on every row.
     */
    private boolean hideAction = false;
    /**
     * Stays null when the hideAction constructor is used.
     */
    private ItemActionListener onPrimary;
    private ItemActionListener onSecondary;
    private final List<ProductModel> models;

    public FactorProductAdapter(List<ProductModel> models, ItemActionListener onPrimary, ItemActionListener onSecondary) {
        this.models = models;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    public FactorProductAdapter(List<ProductModel> models, boolean hideAction) {
        this.models = models;
        this.hideAction = hideAction;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    private void onPrimaryClick(ProductModel model, View view) {
        onPrimary.onAction(model);
    }

    private void onSecondaryClick(ProductModel model, View view) {
        onSecondary.onAction(model);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FactorProductViewHolder holder, int position) {
        ProductModel model = models.get(position);
        var picture = model.getPicture();
        // With a picture, padding is cleared and the decoded bitmap is rounded by the host
        // activity; without one, the product placeholder is shown with uniform padding. Both
        // branches set padding, so a recycled holder never keeps the other state.
        if (picture != null) {
            ViewUtils.getInstance().clearPadding(holder.imgProduct);
            Bitmap bitmap = BitmapUtils.getInstance().decodeSampledBitmap(picture);
            holder.imgProduct.setImageDrawable(((BaseActivity2) context).getRoundedBitmap(bitmap));
        } else {
            ViewUtils.getInstance().setUniformPadding(holder.imgProduct, false);
            holder.imgProduct.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.product));
        }

        holder.txtPrice.setText(ConvertUtils.getInstance().formatNumber(Double.valueOf(model.getPrice())));
        holder.txtName.setText(model.getName());
        // The unit is followed by " x ", and the count next to it is turned into a string by
        // concatenation before AppUtils trims it.
        holder.txtUnit.setText(model.getUnit() + " x ");
        holder.txtCount.setText(AppUtils.trimTrailingZero("" + model.getCount()));

        // The background tint uses palette index position plus one from AppUtils, as in the other
        // adapters.
        holder.linProduct.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getInstance().getColor(position + 1)));
        // The tax cell shows Maliat plus Avarez; for example 90 and 10 show as 100.
        holder.txtTax.setText(ConvertUtils.getInstance().formatNumber(Double.valueOf(model.getMaliat().doubleValue() + model.getAvarez().doubleValue())));
        holder.txtDiscount.setText(ConvertUtils.getInstance().formatNumber(Double.valueOf(model.getDiscount())));

        holder.imgDialpad.setVisibility(hideAction ? View.GONE : View.VISIBLE);
        holder.imgDelete.setVisibility(hideAction ? View.GONE : View.VISIBLE);

        // Set again on every bind so each click reaches the model this holder currently shows.
        holder.imgDialpad.setOnClickListener(v -> onPrimaryClick(model, v));
        holder.imgDelete.setOnClickListener(v -> onSecondaryClick(model, v));
    }

    @Override
    public FactorProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_factor_product, parent, false);
        return new FactorProductViewHolder(view);
    }
}
