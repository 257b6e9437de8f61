/*
 * Lists products for building a factor. Each row shows the count, unit and price already chosen
 * for it in the shared edited list StaticManagerCloud.productPriceEditedModels, matched by id.
 * Rows also show the image, the name, the stock coloured by level and the base currency, and the
 * background tint comes from the row position. Tapping a row calls the row listener and then
 * re-reads the edited state for that holder; the dialpad icon calls its own listener. The context
 * captured in onCreateViewHolder must be a BaseActivity, because a successful image load casts it
 * to one.
 */
package app.shop.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import listener.ItemListener;

import com.cyridex.shop.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import online.draberex.BaseActivity;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.shop.ProductPriceModel;

import app.data.image.ImageUrlHelper;
import app.util.BitmapUtils;
import app.util.ConvertUtils;
import app.util.ViewUtils;
import transform.ImageTransform;
import com.squareup.picasso.Callback;

public class ShopFactorProductAdapter extends RecyclerView.Adapter<ShopFactorProductViewHolder> {
    private final List<ProductPriceModel> products;
    private final ItemListener onDialpadClick;
    private final ItemListener onRowClick;
    private Context context;

    public ShopFactorProductAdapter(List<ProductPriceModel> products, ItemListener onDialpadClick, ItemListener onRowClick) {
        this.products = products;
        this.onDialpadClick = onDialpadClick;
        this.onRowClick = onRowClick;
    }

    private void onRowClickHandler(ProductPriceModel product, ShopFactorProductViewHolder holder, View view) {
        onRowClick.onItem(product);
        // Runs after the listener, so the row shows any change the listener made to the shared
        // list before returning.
        bindEditedState(holder, product);
    }

    private void onDialpadClickHandler(ProductPriceModel product, View view) {
        onDialpadClick.onItem(product);
    }

    /**
     * Calls equals on the edited entry's id, so that id must be non-null.
     */
    private static boolean isSameProduct(ProductPriceModel model, ProductPriceModel update) {
        return update.getId().equals(model.getId());
    }

    /**
     * Searches the shared edited list for the first entry with this product's id. If one is found,
     * its unit, sale price and count replace the row's values and the count, unit and x views are
     * shown. If none is found, those three views are hidden and the price keeps whatever the
     * caller set.
     */
    private void bindEditedState(ShopFactorProductViewHolder holder, ProductPriceModel product) {

        /*
         * Search
         * */

        ProductPriceModel productEdited = StaticManagerCloud.productPriceEditedModels.stream().filter(edited -> isSameProduct(product, edited)).findFirst().orElse(null);


        if (productEdited != null) {
            holder.unitText.setText(productEdited.getUnitName());
            holder.priceText.setText(ConvertUtils.getInstance().formatNumber(productEdited.getSalePrice()));
            // A count of 10000 or more shows a fixed resource string instead; 9999 is printed as
            // is.
            String count = productEdited.getCount() > 9999 ? context.getString(R.string.product_count_field) : String.valueOf(productEdited.getCount());

            holder.countText.setText(count);
            holder.countText.setVisibility(View.VISIBLE);
            holder.unitText.setVisibility(View.VISIBLE);
            holder.xText.setVisibility(View.VISIBLE);

        } else {

            holder.countText.setVisibility(View.GONE);
            holder.unitText.setVisibility(View.GONE);
            holder.xText.setVisibility(View.GONE);

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ShopFactorProductViewHolder holder, int position) {
        ProductPriceModel product = products.get(position);

        holder.currencyText.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());


        // position + 1 is passed, so the first row asks BitmapUtils for colour 1.
        holder.itemLayout.setBackgroundTintList(ColorStateList.valueOf(BitmapUtils.getInstance().getColor(position + 1)));

        /*
         * Loading images...
         * */

        String productImageUrl = ImageUrlHelper.getInstance().getProductImageUrl(product.getId(), true);


        Picasso
                .get()
                .load(productImageUrl)
                .transform(new ImageTransform())
                .noFade()
                .placeholder(R.drawable.product)
                .into(holder.image, new Callback() {
                    @Override
                    public void onError(Exception e) {
                        ViewUtils.getInstance().setUniformPadding(holder.image, false);
                    }

                    // On success the host activity removes the image's padding; on error ViewUtils
                    // resets it.
                    @Override
                    public void onSuccess() {
                        ((BaseActivity) context).unPaddedView(holder.image);
                    }
                });

        holder.nameText.setText(product.getName());


        holder.priceText.setText(ConvertUtils.getInstance().formatNumber(product.getSalePrice()));

        // Runs after the catalogue price is set, so an edited entry's price replaces it.
        bindEditedState(holder, product);

        holder.itemView.setOnClickListener(view -> onRowClickHandler(product, holder, view));

        // Three levels: above the order alarm is teal, positive up to the alarm is orange, zero or
        // below is red; for example, stock 5 with alarm 10 shows orange.
        if (product.getStock() > 0) {


            if (product.getStock() > product.getOrderCountAlarm()) {
                holder.stockText.setTextColor(context.getResources().getColor(R.color.md_teal_700));
            } else {
                holder.stockText.setTextColor(context.getResources().getColor(R.color.md_orange_700));
            }


        } else {
            holder.stockText.setTextColor(context.getResources().getColor(R.color.md_red_700));
        }
        holder.stockText.setText(String.valueOf(product.getStock()));

        /*
         * Dialpad
         * */

        holder.dialpadIcon.setOnClickListener(view -> onDialpadClickHandler(product, view));
    }


    @Override
    public ShopFactorProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*
         * Inflate the item layout.
         * */

        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.shop_factor_product_item, parent, false);
        // Selected state is set once per created view; a TextView ellipsized as a marquee scrolls
        // only while selected.
        itemView.findViewById(R.id.products_item_name_title_view).setSelected(true);
        return new ShopFactorProductViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return products != null ? products.size() : 0;
    }


}
