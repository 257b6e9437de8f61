/*
 * Shows payment rows from one of two lists, chosen by isFactorMode: FactorPaymentModel entries
 * when it is true and TrsDocumentArticleViewModel entries when it is false. getItemCount and
 * onBindViewHolder both branch on the same flag, so it decides which list supplies both the row
 * count and each row's data. Each row gets an icon and a tinted background from EnumLookup and a
 * formatted amount. Its delete image, when clicked, hands the row's model and that image view to
 * the ItemImageSelectListener.
 */
package app.shop.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import online.cyvevan.TrsDocumentArticleViewModel;
import online.cyvevan.shop.FactorPaymentModel;

import listeners.ItemImageSelectListener;
import app.settings.model.EnumLookup;
import app.util.ConvertUtils;

public class PaymentTypeAdapter extends RecyclerView.Adapter<PaymentTypeViewHolder> {

    private final List<TrsDocumentArticleViewModel> trsDocuments;
    private final List<FactorPaymentModel> factorPayments;
    private final ItemImageSelectListener listener;
    /**
     * Set in onCreateViewHolder from the parent view, and used in onBindViewHolder to turn color
     * resource ids into color values.
     */
    private Context context;
    /**
     * Unboxed in onBindViewHolder and getItemCount, so it must be non-null.
     */
    private Boolean isFactorMode;

    public PaymentTypeAdapter(List<TrsDocumentArticleViewModel> trsDocuments, List<FactorPaymentModel> factorPayments, Boolean isFactorMode, ItemImageSelectListener listener) {
        this.trsDocuments = trsDocuments;
        this.factorPayments = factorPayments;
        this.listener = listener;
        this.isFactorMode = isFactorMode;
    }

    /**
     * Both click handlers pass the model together with the delete image view, so the listener can
     * act on that view; the clicked view argument is not forwarded.
     */
    private void onFactorPaymentClick(FactorPaymentModel item, PaymentTypeViewHolder holder, View view) {
        listener.onImageSelected(item, holder.deleteImage);
    }

    private void onTrsDocumentClick(TrsDocumentArticleViewModel item, PaymentTypeViewHolder holder, View view) {
        listener.onImageSelected(item, holder.deleteImage);
    }

    @Override
    public PaymentTypeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        this.context = viewGroup.getContext();

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.factor_payment_type_item, viewGroup, false);
        return new PaymentTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PaymentTypeViewHolder holder, int position) {
        if (isFactorMode) {
            // In factor mode every row uses the color and icon of the fixed transaction code 5,
            // and the title text is not set.
            int color = EnumLookup.getTransactionColor(5L);
            int icon = EnumLookup.getTransactionIcon(5L);

            FactorPaymentModel item = factorPayments.get(position);

            holder.priceText.setText(ConvertUtils.getInstance().formatNumber(item.getAmount()));
            holder.typeImage.setImageResource(icon);
            holder.backLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(color)));
            holder.deleteImage.setOnClickListener(v -> onFactorPaymentClick(item, holder, v));
        } else {
            TrsDocumentArticleViewModel item = trsDocuments.get(position);

            // The row's transaction type selects both the icon and the background color; the color
            // is a resource id resolved through context further down.
            int color = EnumLookup.getTransactionColor(item.getTrsType());
            int icon = EnumLookup.getTransactionIcon(item.getTrsType());

            // Types other than Cash, Bank and Cheque clear the price and title text, so a
            // recycled holder does not show the previous row's values.
            if (item.getTrsType() == EnumLookup.PaymentMethod.Cash.getCode()) {
                holder.priceText.setText(ConvertUtils.getInstance().formatNumber(item.getPrice().toString()));
                holder.titleText.setText(item.getCashDeskName());
            } else if (item.getTrsType() == EnumLookup.PaymentMethod.Bank.getCode()) {
                holder.priceText.setText(ConvertUtils.getInstance().formatNumber(item.getPrice().toString()));
                holder.titleText.setText(item.getBankName());
            } else if (item.getTrsType() == EnumLookup.PaymentMethod.Cheque.getCode()) {
                holder.priceText.setText(ConvertUtils.getInstance().formatNumber(item.getPrice().toString()));
                holder.titleText.setText(item.getCashDeskName());
            } else {
                holder.priceText.setText("");
                holder.titleText.setText("");
            }

            holder.typeImage.setImageResource(icon);
            holder.backLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(color)));
            holder.deleteImage.setOnClickListener(v -> onTrsDocumentClick(item, holder, v));

            // The last row of the document list hides its divider image.
            if (position == trsDocuments.size() - 1) {
                holder.dividerImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the same list that onBindViewHolder reads, so both lists must match
        // the chosen isFactorMode.
        if (isFactorMode) {
            return factorPayments.size();
        } else {
            return trsDocuments.size();
        }
    }
}
