/*
 * Binds ProductModel rows into a RecyclerView and filters them by name. The list given to the
 * constructor stays in allProducts, while shownProducts holds what is displayed; the Filter
 * replaces shownProducts with either the full list or the name matches and redraws. Each bound row
 * shows picture, name and price, and looks up the same product code in the shared
 * AppState.products list to show a chosen count and unit. Row and remove-button clicks hand the
 * product to the two listeners. The context is captured in onCreateViewHolder and used in
 * onBindViewHolder, so binding relies on a holder having been created first.
 */
package offline.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.AppState;
import app.shop.AppUtils;
import app.util.BitmapUtils;
import app.util.ConvertUtils;
import app.util.ViewUtils;
import callbacks.ItemActionListener;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import offline.model.Money;
import offline.model.ProductModel;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> implements Filterable {

    private final List<ProductModel> allProducts;
    private final ItemActionListener itemClickListener;
    private final ItemActionListener removeClickListener;
    /**
     * Set from the parent in onCreateViewHolder; binding uses it for the placeholder drawable and
     * casts it to BaseActivity2 to round the picture.
     */
    private Context context;
    private final List<ProductModel> emptyItems = new ArrayList<>();
    /**
     * Starts as the very list object held in allProducts; after filtering it is either a new list
     * or allProducts again.
     */
    private List<ProductModel> shownProducts;
    private View emptyView = null;

    public ProductAdapter(List<ProductModel> products, ItemActionListener itemClickListener, ItemActionListener removeClickListener) {
        this.allProducts = products;
        this.shownProducts = products;
        this.itemClickListener = itemClickListener;
        this.removeClickListener = removeClickListener;
    }

    private void onItemClick(ProductModel p, View v) {
        itemClickListener.onAction(p);
    }

    private void onRemoveClick(ProductModel p, View v) {
        removeClickListener.onAction(p);
    }

    // Count of the product with this code in the shared product list (last match wins)
    public double getCountByCode(int code) {
        // Starting at 0.0 means a code absent from AppState.products yields 0, and the row then
        // shows no count.
        double count = 0.0;
        for (ProductModel p : AppState.products) {
            if (p.getCode().equals(code)) {
                count = p.getCount();
            }
        }
        return count;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ProductViewHolder holder, final int position) {

        ProductModel p = shownProducts.get(position);

        byte[] picture = p.getPicture();
        double price = AppUtils.roundMoney(p.getPrice(), p.getMoneyCode());
        // Without a money code the app-wide symbol from AppState.money is used; otherwise the code
        // is turned into a string to look up its symbol.
        String currency = p.getMoneyCode() == null ? AppState.money.getSymbol() : Money.getMoneySymbolByCode(p.getMoneyCode() + "");
        String name = p.getName();
        String priceText = ConvertUtils.getInstance().formatNumber(price) + " " + currency;

        holder.nameText.setText(name);

        // Rows are recycled, so every per-row view state is reset here before being set for this
        // product.
        holder.productImage.setVisibility(View.VISIBLE);

        if (picture != null) {

            // Stored pictures fill the frame with no padding; the placeholder in the else branch
            // gets uniform padding instead.
            ViewUtils.getInstance().clearPadding(holder.productImage);
            Bitmap bitmap = BitmapUtils.getInstance().decodeSampledBitmap(picture);
            holder.productImage.setImageDrawable(((BaseActivity2) context).getRoundedBitmap(bitmap));

        }
        else
        {
            ViewUtils.getInstance().setUniformPadding(holder.productImage, false);
            holder.productImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.product));
        }

        // Cleared first so a recycled holder never keeps the previous product's count; the unit is
        // shown again below only when a count is selected.
        holder.unitText.setVisibility(View.GONE);
        holder.coinIcon.setVisibility(View.GONE);
        holder.countText.setText("");
        // The tint is picked by position + 1, so the first row asks for colour 1.
        holder.imageContainer.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getInstance().getColor(position + 1)));
        // The last row hides its divider but keeps its space; calling getItemCount here also
        // refreshes the empty view.
        holder.dividerImage.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        holder.priceText.setText(priceText);

        // An unsellable product overwrites the price just set with a fixed message.
        if(!p.isCanSale())
            holder.priceText.setText("کالا قابل فروش نیست.");

        // Count and unit both come from AppState.products by code with the last match winning, so
        // they describe the same entry.
        double selectedCount = getCountByCode(p.getCode());
        String unit = "";
        for(ProductModel selected : AppState.products)
            if(selected.getCode().equals(p.getCode()))
                unit = selected.getUnit();

        // Zero or less, including a code not in the list, leaves the count blank and the unit
        // hidden; a count of 2.5 becomes "2.5", goes through trimTrailingZero, and is shown after
        // "x " with a trailing space.
        if(selectedCount > 0) {

            String selectedCountText = AppUtils.trimTrailingZero(selectedCount + "");
            holder.countText.setText("x " + selectedCountText + " ");
            holder.unitText.setText(unit);
            holder.unitText.setVisibility(View.VISIBLE);
        }

        // Reattached on every bind so a recycled row reports the product it now shows.
        holder.itemView.setOnClickListener(v -> onItemClick(p, v));
        holder.removeButton.setOnClickListener(v -> onRemoveClick(p, v));
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        // The cast requires the products_item root to be a LinearLayout; attachToRoot is false
        // because the RecyclerView attaches the row itself.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.products_item, parent, false);
        return new ProductViewHolder(layout);
    }

    // Also shows the empty view, if set, when there is nothing to list
    @Override
    public int getItemCount() {
        // A null shownProducts counts as zero rows.
        int len = shownProducts != null ? shownProducts.size() : 0;

        if(emptyView != null)
            emptyView.setVisibility(len > 0 ? View.GONE : View.VISIBLE);

        return len;
    }

    @Override
    public Filter getFilter()
    {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<ProductModel> result;
                if (charString.isEmpty())
                {
                    // An empty query returns allProducts itself, not a copy, restoring the
                    // original list.
                    result = allProducts;
                }
                else
                {
                    List<ProductModel> filteredList = new ArrayList<>();
                    for (ProductModel p : allProducts)
                    {
                        // Case-sensitive substring match: query "ap" matches "grape" but not
                        // "Apple".
                        if (p.getName().contains(charString))
                            filteredList.add(p);
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

           @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
               // Filter delivers this on the UI thread, so the list is swapped there and every row
               // redrawn.
               shownProducts = (List<ProductModel>)filterResults.values;
               notifyDataSetChanged();
            }
        };
    }

    /**
     * Finds each row's views once at creation, so binding only sets their values.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        MaterialTextView nameText, priceText, unitText, countText;
        AppCompatImageView productImage;
        AppCompatImageView removeButton;
        AppCompatImageView coinIcon;
        AppCompatImageView dividerImage;
        LinearLayoutCompat countLayout;
        LinearLayout imageContainer;

        public ProductViewHolder(View v) {
            super(v);
            nameText = v.findViewById(R.id.products_item_kala_name_title);
            priceText = v.findViewById(R.id.products_item_kala_price_title);
            unitText = v.findViewById(R.id.products_item_unit_circle);
            removeButton = v.findViewById(R.id.products_item_list_dial_pad_img);
            productImage = v.findViewById(R.id.products_item_kala_image);
            countLayout = v.findViewById(R.id.product_items_price_count_linear);
            coinIcon = v.findViewById(R.id.product_item_coin_icon);
            countText = v.findViewById(R.id.products_item_count_number_txt);
            imageContainer = v.findViewById(R.id.lin_product_img_back);
            dividerImage = v.findViewById(R.id.products_item_list_divider);
        }
    }
}
