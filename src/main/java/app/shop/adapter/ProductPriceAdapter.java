/*
 * Shows a grid of priced products for the tablet sale screen. Tapping a tile adds one unit of that
 * product to the open invoice. The invoice lines live in a static list on StaticManagerCloud that
 * is shared beyond this adapter. Each tap either replaces one line there or appends a new one,
 * after SaleDocumentActivity works out that line's prices again. The host screen is asked to
 * redraw its list and totals only when the context is ShopFactorRegisterTabletActivity. Every tile
 * gets the same height, derived from the size passed in.
 */
package app.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.squareup.picasso.Picasso;

import com.squareup.picasso.Callback;
import app.data.image.ImageUrlHelper;
import app.settings.model.MessageUtils;
import app.util.AspectRatioUtils;
import app.util.ViewUtils;

import java.util.List;

import online.cyvevan.shop.ProductPriceModel;
import online.db.SaleDocumentActivity;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.shop.ShopFactorRegisterTabletActivity;

public class ProductPriceAdapter extends RecyclerView.Adapter<ProductTabletViewHolder> {

    private Context context;
    private List<ProductPriceModel> prices;
    /**
     * Given once at construction and handed to the aspect-ratio helper on every bind.
     */
    private int size;

    public ProductPriceAdapter(Context context, int size, List<ProductPriceModel> prices) {
        this.size = size;
        this.context = context;
        this.prices = prices;
    }

    /**
     * Only a sale price above zero goes ahead: one more of the product goes on the invoice. Zero or
     * negative shows an error dialog. The host's shopping list is refreshed before the totals are
     * updated.
     */
    private void onPriceClick(ProductPriceModel productPriceModel, View view) {
        if(productPriceModel.getSalePrice() > 0) {
            addOne(productPriceModel);
            if (context instanceof ShopFactorRegisterTabletActivity) {
                (((ShopFactorRegisterTabletActivity) context)).refreshShoppingList();
                (((ShopFactorRegisterTabletActivity) context)).updateTotals();
            }

        } else {
            MessageUtils.showErrorDialog(context, context.getResources().getString(R.string.add_zero_price_error_message));
        }
    }

    /**
     * The invoice line of the product (matched by id) is priced again from the listed product for
     * its count plus one, in its place; a product not yet on the invoice gets a new line of 1.
     */
    private static void addOne(ProductPriceModel product) {
        List<ProductPriceModel> lines = StaticManagerCloud.productPriceEditedModels;
        // Only the first line with a matching id is used.
        ProductPriceModel line = lines.stream().filter(p -> p.getId().equals(product.getId())).findFirst().orElse(null);
        ProductPriceModel counted;
        try {
            // The listed product is cloned so that it stays unchanged while the copy takes the new
            // count and prices.
            counted = (ProductPriceModel) product.clone();
        } catch (CloneNotSupportedException e) {
            // If cloning is refused, the tap adds nothing to the invoice.
            return;
        }
        // Example: a matching line with count 2 gives a copy with count 3, and with no matching
        // line the copy gets count 1.
        counted.setCount(line == null ? 1 : line.getCount() + 1);
        // The returned model is kept, since the price calculation hands back the object to store.
        counted = SaleDocumentActivity.calculateItemPrices(counted);
        // The new line takes the old line's index, so the invoice order stays the same.
        if (line == null) lines.add(counted);
        else lines.set(lines.indexOf(line), counted);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductTabletViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.gridLayout.getLayoutParams();
        // The height is set on every bind, so recycled tiles also take the shared size.
        layoutParams.height = AspectRatioUtils.getInstance().computeMissingDimension(size, null);
        holder.gridLayout.setLayoutParams(layoutParams);

        ProductPriceModel productPrice = prices.get(position);

        String url = ImageUrlHelper.getInstance().getProductImageUrl(productPrice.getId(), false);
        Picasso.get()
                .load(url)
                .placeholder(R.drawable.product)
                .into(holder.productImage, new Callback() {
                    @Override
                    public void onError(Exception e) {
                        // A failed load leaves the placeholder padded, and the empty success
                        // callback leaves the padding as it is.
                        ViewUtils.getInstance().setUniformPadding(holder.productImage, false);
                    }

                    @Override
                    public void onSuccess() {

                    }
                });

        holder.productNameText.setText(productPrice.getName());

        holder.gridLayout.setOnClickListener(v -> onPriceClick(productPrice, v));
    }

    @NonNull
    @Override
    public ProductTabletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.shop_factor_register_product_tablet_item, parent, false);

        return new ProductTabletViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null price list counts as empty.
        if (prices != null)
            return prices.size();
        return 0;
    }
}
