/*
 * Lists POS open/close records as shop_cash_desc_doc_item rows, marking each with a lock image and
 * tint that depend on whether the record is closed. Besides per-record values, each row also shows
 * the base currency name and user code from the shared login info in StaticManagerCloud, the same
 * on every row. A tap passes the tapped record to the public listener field, if one has been set.
 */
package app.shop.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.shop.PosOpenCloseAnswerModel;

import com.squareup.picasso.Callback;
import app.util.ConvertUtils;
import app.util.ViewUtils;

public class PosCloseListAdapter extends RecyclerView.Adapter<CashDeskViewHolder> {

    Context context;
    List<PosOpenCloseAnswerModel> items;

    /**
     * Optional and set by the caller after construction; taps are ignored while it is null.
     */
    public PosItemClickListener listener;

    public PosCloseListAdapter(Context context, List<PosOpenCloseAnswerModel> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Loads the given drawable resource into the row image with Picasso, showing a placeholder
     * meanwhile, and adjusts the image's padding through ViewUtils if loading fails. It then tints
     * the container background with the given color resource using SRC_ATOP, which paints the
     * color over the drawable's existing pixels.
     */
    private void applyLockState(int filterColor, int imageRes, CashDeskViewHolder holder) {
        Picasso.get()
                .load(imageRes)
                .placeholder(R.drawable.person)
                .into(holder.image, new Callback() {
                    @Override
                    public void onError(Exception e) {
                        ViewUtils.getInstance().setUniformPadding(holder.image, false);
                    }

                    @Override
                    public void onSuccess() {

                    }
                });

        Drawable lockDrawable = holder.imageLayout.getBackground();
        lockDrawable.setColorFilter(context.getResources().getColor(filterColor), PorterDuff.Mode.SRC_ATOP);
        holder.imageLayout.setBackground(lockDrawable);
    }

    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(items.get(position));
        }
    }

    @Override
    public CashDeskViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.shop_cash_desc_doc_item, viewGroup, false);
        return new CashDeskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CashDeskViewHolder holder, int position) {
        holder.currencyNameView.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());

        // Closed records get the orange lock image, and open ones get the green open-lock image.
        boolean isClose = items.get(position).isClosed();
        if (isClose) {
            applyLockState(R.color.orange_lock, R.drawable.lock, holder);
        } else {
            applyLockState(R.color.green_lock, R.drawable.ic_lock_open, holder);
        }

        holder.deskNumberView.setText(StaticManagerCloud.loginInfoModel.getUserCode());
        holder.deskPhoneView.setText(items.get(position).getUserName());
        holder.amountView.setText(ConvertUtils.getInstance().formatNumber(String.valueOf(items.get(position).getMoredeEntezar())));
        holder.openDateView.setText(items.get(position).getStartDatePersian());
        holder.closeDateView.setText(items.get(position).getFinishDatePersian());

        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
