/*
 * Shows one expandable row per PriceViewModel. The header holds the product name, id, unit, base
 * price and an image, and the body, hidden on every bind, lists six more prices labelled by
 * entries 1 to 6 of customerPrices. Tapping a row toggles it or moves the expansion tracked in
 * ExpandState from the previously tapped row to this one. The edit area passes the row's model to
 * the ItemListener, and images are loaded with Picasso from the product id plus the cacheKey
 * suffix.
 */
package app.shop.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import online.draberex.BaseActivity;
import online.cyvevan.shop.CustomerPriceModel;
import online.cyvevan.shop.PriceViewModel;

import com.squareup.picasso.Callback;
import app.data.image.ImageUrlHelper;
import listener.ItemListener;
import transform.ImageTransform;
import app.util.BitmapUtils;
import app.util.ConvertUtils;
import app.util.ViewUtils;

public class PriceListAdapter extends RecyclerView.Adapter<PriceListViewHolder> {

    private final List<PriceViewModel> priceViewModels;
    /**
     * Read at indexes 1 through 6 on every bind, so it must hold at least seven entries; entry 0
     * is not read here.
     */
    private final List<CustomerPriceModel> customerPrices;
    /**
     * One instance is shared by all rows, so the expansion state lives in the adapter rather than
     * in any single holder.
     */
    private final ExpandState expandState = new ExpandState();
    /**
     * Taken from the parent in onCreateViewHolder; the image success callback casts it to
     * BaseActivity, so the list must be hosted by one.
     */
    private Context context;
    // Random suffix appended to product ids when building image URLs
    private String cacheKey;
    private ItemListener listener;

    public PriceListAdapter(List<PriceViewModel> priceViewModels, List<CustomerPriceModel> customerPrices, ItemListener listener) {
        this.priceViewModels = priceViewModels;
        this.customerPrices = customerPrices;
        this.listener = listener;
    }

    // Toggles the tapped row, or collapses the previously expanded row and expands this one
    private void onExpandClick(int position, PriceListViewHolder holder, View view) {
        // ExpandState's position starts at 0, so a first tap on row 0 takes this toggle path and
        // opens the body that binding collapsed.
        if (expandState.getPosition() == position) {
            boolean isOpen = holder.bodyLayout.getVisibility() == View.VISIBLE;

            holder.moreImage.setImageResource(isOpen ? R.drawable.arrow_down : R.drawable.arrow_up);
            holder.bodyLayout.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        } else {
            // Resets the previously tracked row's arrow, if any, before this row's arrow becomes
            // the tracked one.
            if (expandState.getArrow() != null) {
                expandState.getArrow().setImageResource(R.drawable.arrow_down);
            }

            expandState.setArrow(holder.moreImage);

            holder.moreImage.setImageResource(R.drawable.arrow_up);

            expandState.setPosition(position);

            // Hides the body view recorded for the previously expanded row; the stored reference
            // is a holder's view, not a list position.
            if (expandState.getExpandedView() != null) {
                expandState.getExpandedView().setVisibility(View.GONE);
            }

            holder.bodyLayout.setVisibility(View.VISIBLE);

            expandState.setExpandedView(holder.bodyLayout);

            holder.moreImage.setImageResource(R.drawable.arrow_up);
        }
    }

    private void onEditClick(PriceViewModel item, View view) {
        listener.onItemSelected(item);
    }

    @Override
    public PriceListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        this.context = viewGroup.getContext();
        // Drawn again for every new holder, so holders created at different times can append
        // different suffixes to the image spec.
        cacheKey = String.valueOf(Math.random());

        View view = LayoutInflater.from(context).inflate(R.layout.item_price_list, viewGroup, false);
        return new PriceListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PriceListViewHolder holder, int position) {
        PriceViewModel item = priceViewModels.get(position);

        // Each bind starts the row collapsed with a down arrow, so a recycled holder does not keep
        // another row's expanded look.
        holder.bodyLayout.setVisibility(View.GONE);
        holder.moreImage.setImageResource(R.drawable.arrow_down);

        holder.nameText.setText(item.getProductName());
        holder.codeText.setText(item.getProductId());
        holder.unitText.setText(item.getUnitName());
        holder.iconLayout.setBackgroundTintList(ColorStateList.valueOf(BitmapUtils.getInstance().getColor(item.getCode())));
        // Each price is converted to a Long before formatting; price 0 goes to the header and
        // prices 1 to 6 to the body.
        holder.priceText.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(item.getPrice0())));
        holder.priceValue1.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(item.getPrice1())));
        holder.priceValue2.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(item.getPrice2())));
        holder.priceValue3.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(item.getPrice3())));
        holder.priceValue4.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(item.getPrice4())));
        holder.priceValue5.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(item.getPrice5())));
        holder.priceValue6.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(item.getPrice6())));

        holder.priceName1.setText(customerPrices.get(1).getName());
        holder.priceName2.setText(customerPrices.get(2).getName());
        holder.priceName3.setText(customerPrices.get(3).getName());
        holder.priceName4.setText(customerPrices.get(4).getName());
        holder.priceName5.setText(customerPrices.get(5).getName());
        holder.priceName6.setText(customerPrices.get(6).getName());

        // The handler gets the holder itself, so onExpandClick can read and change this row's body
        // and arrow directly.
        holder.itemView.setOnClickListener(view -> onExpandClick(position, holder, view));
        holder.editLayout.setOnClickListener(view -> onEditClick(item, view));

        // The suffix is appended without a separator; for example, id P1 with cacheKey 0.42 gives
        // the spec P10.42.
        String spec = item.getProductId() + cacheKey;
        String productImageUrl = ImageUrlHelper.getInstance().getProductImageUrl(spec, false);
        Picasso.get().load(productImageUrl)
                .transform(new ImageTransform())
                .placeholder(R.drawable.product)
                .into(holder.productImage, new Callback() {
                    @Override
                    public void onError(Exception e) {
                        ViewUtils.getInstance().setUniformPadding(holder.productImage, false);
                    }

                    @Override
                    public void onSuccess() {
                        ((BaseActivity) context).unPaddedView(holder.productImage);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return priceViewModels.size();
    }

    // Remembers the currently expanded row
    private static class ExpandState {
        private AppCompatImageView arrow;
        /**
         * Holds 0 until a tap on another row stores that row's position.
         */
        private int position;
        private View expandedView;

        public AppCompatImageView getArrow() {
            return arrow;
        }

        public int getPosition() {
            return position;
        }

        public View getExpandedView() {
            return expandedView;
        }

        public void setArrow(AppCompatImageView arrow) {
            this.arrow = arrow;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setExpandedView(View expandedView) {
            this.expandedView = expandedView;
        }
    }
}
