/*
 * RecyclerView adapter that shows a list of customers, one row each. A row shows the name, the
 * mobile number or a placeholder, the group name, a balance, a photo or default icon, and a
 * background tint chosen by position. Tapping a row passes its customer to the listener.
 * onCreateViewHolder stores the parent's context and the balance view's first text colors, and
 * onBindViewHolder relies on both, which works because RecyclerView creates a holder before
 * binding it.
 */
package online.meldeto;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import listener.ItemListener;

import com.cyridex.shop.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Callback;
import transform.ImageTransform;

import java.util.List;

import online.draberex.BaseActivity;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.general.CustomerModel;

import app.data.image.ImageUrlHelper;
import app.util.BitmapUtils;
import app.util.ConvertUtils;
import app.util.ViewUtils;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerViewHolder> {

    /**
     * Used by onBindViewHolder for strings, colors and the cast to BaseActivity in the image
     * callback, so the hosting context must be a BaseActivity.
     */
    private Context context;
    private List<CustomerModel> customers;
    private ItemListener listener;
    /**
     * Restored on every bind because a recycled row may still carry the red color set for a debit.
     */
    private ColorStateList defaultRemainColors;

    /**
     * Keeps the given list itself, so later changes to that list show up once RecyclerView is
     * notified.
     */
    public CustomerListAdapter(List<CustomerModel> customers, ItemListener listener) {
        this.customers = customers;
        this.listener = listener;
    }

    private void onItemClick(CustomerModel customer, View view) {
        listener.onSelected(customer);
    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_list_item, parent, false);
        CustomerViewHolder holder = new CustomerViewHolder(v);
        // Taken only from the first holder created, before any bind has recolored it.
        if (defaultRemainColors == null)
            defaultRemainColors = holder.remainPriceText.getTextColors();
        return holder;
    }

    @Override
    public void onBindViewHolder(final CustomerViewHolder holder, int position) {
        CustomerModel customer = customers.get(position);
        holder.nameText.setText(customer.getName());

        String code;

        // Only null gets the placeholder string; an empty number is shown as an empty line.
        if (customer.getMobileNo() == null)
            code = context.getString(R.string.empty_three_line);
        else
            code = customer.getMobileNo();

        holder.codeText.setText(code);
        holder.groupNameText.setText(customer.getCustomerGroupName());

        // Reset first so that only the debit branch below leaves the text red.
        holder.remainPriceText.setTextColor(defaultRemainColors);
        if (StaticManagerCloud.isLightVersion) {
            holder.remainPriceText.setVisibility(View.GONE);
            holder.remainPriceTitleText.setVisibility(View.GONE);
        } else if (customer.getCredit() > 0) {
            holder.remainPriceText.setText(ConvertUtils.getInstance()
                    .formatNumber(String.valueOf(customer.getCredit())));
        } else if (customer.getDebit() > 0) {
            holder.remainPriceText.setTextColor(context.getResources().getColor(R.color.md_red_500));
            // A debit of 1200 is formatted as a number and followed by a minus sign, in red.
            holder.remainPriceText.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(customer.getDebit())) + "-");
        } else if (customer.getCredit() == 0 || customer.getDebit() == 0) {
            holder.remainPriceText.setText("0");
        }

        if (customer.isHasPicThumb()) {
            String photoUrl = ImageUrlHelper.getInstance().getPersonImageUrl(customer.getCode(), true);
            // Memory and disk caching are both turned off, so a changed photo at the same URL is
            // fetched again instead of coming from cache.
            Picasso.get()
                    .load(photoUrl)
                    .transform(new ImageTransform())
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                    .placeholder(R.drawable.person)
                    .into(holder.customerImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            ((BaseActivity)context).unPaddedView(holder.customerImage);
                        }

                        @Override
                        public void onError(Exception e) {
                            ViewUtils.getInstance().setUniformPadding(holder.customerImage, false);
                        }
                    });
        }
        else {
            // Cancels any load still pending for this recycled image view so that it cannot later
            // replace the default icon.
            Picasso.get().cancelRequest(holder.customerImage);
            holder.customerImage.setImageDrawable(ViewUtils.getInstance()
                    .getTintedDrawable(context, R.drawable.customer, R.color.md_white_1000));
            ViewUtils.getInstance().setUniformPadding(holder.customerImage, false);
        }

        // The index is shifted by one, so the first row gets the color for 1, the second the color
        // for 2, and so on.
        holder.imgBackgroundLayout.setBackgroundTintList(ColorStateList.valueOf(BitmapUtils.getInstance().getColor(position + 1)));
        // The listener is set again on each bind so that it captures the customer now shown in
        // this row.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(customer, v);
        });
    }

    @Override
    public int getItemCount() {
        return customers.size();
    }
}
