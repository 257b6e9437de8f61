/*
 * Renders pay/receive articles as expandable rows through the SaveTrsArticleTypeBinding view
 * binding, following the same bind, collapse toggle and edit/delete popup flow as
 * PayReceiveAdapter. It differs in taking the title from the cost/income name for trs type 4,
 * coloring the coin image through EnumLookup.getTransactionColor, and receiving showActions as its
 * last constructor argument. TrsArticleTypeAdapter creates one for each non-empty payment section,
 * with actions on. The context is captured in onCreateViewHolder and must exist before binding.
 */
package ui.document;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import listener.ItemListener;

import com.cyridex.shop.R;

import app.settings.model.EnumLookup;

import java.util.ArrayList;
import java.util.List;

import app.binding.SaveTrsArticleTypeBinding;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.PayReceiveArticleViewModel;
import online.renmeto.Common;

import app.util.ConvertUtils;

public class PayReceiveSimpleAdapter extends RecyclerView.Adapter<PayReceiveSimpleHolder> {

    private final List<PayReceiveArticleViewModel> articles;
    private final ItemListener editListener;
    private final ItemListener deleteListener;
    /**
     * Assigned in onCreateViewHolder; collapse, bind and the popup all depend on it.
     */
    private Context context;
    private boolean showActions;
    /**
     * Holds only the most recently inflated binding; onBindViewHolder works on each holder's own
     * binding instead.
     */
    private SaveTrsArticleTypeBinding binding;

    public PayReceiveSimpleAdapter(List<PayReceiveArticleViewModel> articles,
                                   ItemListener editListener,
                                   ItemListener deleteListener,
                                   boolean showActions) {
        this.articles = articles;
        this.editListener = editListener;
        this.deleteListener = deleteListener;
        this.showActions = showActions;
    }

    /** Collapsed shows the more_detail text and hides the detail layout. */
    private void collapse(SaveTrsArticleTypeBinding binding) {
        binding.moreDetailText.setText(context.getResources().getString(R.string.more_detail));
        binding.moreDetailLayout.setVisibility(View.GONE);
        binding.moreDetailText.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles the row by its own detail layout: a shown one collapses, a hidden one expands, which
     * hides the more_detail text and shows the detail layout.
     */
    private void onMoreImageClick(SaveTrsArticleTypeBinding binding, View view) {
        if (binding.moreDetailLayout.getVisibility() == View.VISIBLE) {
            collapse(binding);
        } else {
            binding.moreDetailText.setVisibility(View.GONE);
            binding.moreDetailLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same toggle as onMoreImageClick, attached to the more-detail text.
     */
    private void onMoreDetailClick(SaveTrsArticleTypeBinding binding, View view) {
        if (binding.moreDetailLayout.getVisibility() == View.VISIBLE) {
            collapse(binding);
        } else {
            binding.moreDetailText.setVisibility(View.GONE);
            binding.moreDetailLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The index follows showPopupMenu's entry order: 0 edits and 1 deletes the captured item, and
     * other values do nothing.
     */
    private void onPopupItemSelected(PayReceiveArticleViewModel item, Object clickedItem) {
        int position = (int) clickedItem;

        switch (position) {
            case 0:
                editListener.onItemSelected(item);
                break;

            case 1:
                deleteListener.onItemSelected(item);
                break;
        }
    }

    /**
     * The entry order here fixes the indices handled in onPopupItemSelected.
     */
    private void showPopupMenu(PayReceiveArticleViewModel item, View view) {
        List<String> items = new ArrayList<>();

        items.add(context.getString(R.string.edit));
        items.add(context.getString(R.string.delete));

        Common.get().popUpItemCreate(view, items, (clickedItem) -> onPopupItemSelected(item, clickedItem));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(PayReceiveSimpleHolder holder, int position) {
        SaveTrsArticleTypeBinding binding = holder.binding;
        PayReceiveArticleViewModel item = articles.get(position);

        // A trs type of 4 takes the cost/income name as its title; any other type takes the
        // from-tafsil name.
        if (item.getTrsType() == 4)
            binding.titleText.setText(item.getCostIncomeName());
        else
            binding.titleText.setText(item.getFromTafsilName());

        binding.coinImage.setColorFilter(context.getResources().getColor(EnumLookup.getTransactionColor(item.getTrsType())));
        // The amount and the base currency name are concatenated without a separator.
        binding.priceText.setText(ConvertUtils.getInstance().formatNumber(item.getPrice()) + StaticManagerCloud.loginInfoModel.getBaseCurrencyName());
        // Commission is shown only when the trs type equals the Bank payment method's code.
        binding.commissionLayout.setVisibility(item.getTrsType() == EnumLookup.PaymentMethod.Bank.getCode() ? View.VISIBLE : View.GONE);
        binding.commissionText.setText(ConvertUtils.getInstance().formatNumber(item.getCommission()));

        // A null destination falls back to the fill_empty_four placeholder.
        if (item.getToTafsilName() != null)
            binding.articleToText.setText(item.getToTafsilName());
        else
            binding.articleToText.setText(context.getResources().getString(R.string.fill_empty_four));

        binding.accountNameText.setText(item.getFromMoainName() + " / " + item.getToMoainName());
        binding.summaryText.setText(item.getSummery());

        // The date views are shown only when the article has a tracking date.
        if (item.getTrackingDate() != null) {
            binding.dateTitleText.setVisibility(View.VISIBLE);
            binding.dateText.setVisibility(View.VISIBLE);
            binding.dateText.setText(item.getTrackingDate());
        } else {
            binding.dateTitleText.setVisibility(View.GONE);
            binding.dateText.setVisibility(View.GONE);
        }

        // Resetting to collapsed on each bind keeps an expanded state from following a recycled
        // holder onto another article.
        collapse(binding);

        binding.linearRoot.setOnClickListener(v -> onMoreImageClick(binding, v));
        binding.moreDetailText.setOnClickListener(v -> onMoreDetailClick(binding, v));

        // The more image is made visible and wired only when actions are enabled.
        if (showActions) {
            binding.moreImage.setVisibility(View.VISIBLE);
            binding.moreImage.setTag(item);
            binding.moreImage.setOnClickListener((View v) -> showPopupMenu(item, v));
        }

        // The last row hides its divider.
        if (position == articles.size() - 1) binding.viewDivider.setVisibility(View.GONE);
    }

    @Override
    public PayReceiveSimpleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Inflates a new binding for each holder; the holder keeps it so bind can reach the views
        // without lookups.
        binding = SaveTrsArticleTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PayReceiveSimpleHolder(binding);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }
}
