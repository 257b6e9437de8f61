/*
 * Binds pay/receive article view models into expandable rows of the item_rizsanad layout. Each
 * bind fills price, commission, account names and an optional tracking date, then resets the row
 * to collapsed; taps on the main layout or the more-detail text toggle the detail section. When
 * showActions is set, a more icon opens a two-entry popup whose choice goes to the edit or delete
 * listener. The context used by binding and by the popup is captured in onCreateViewHolder, so
 * binding relies on RecyclerView creating a holder first.
 */
package ui.document;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import listener.ItemListener;

import com.cyridex.shop.R;

import app.settings.model.EnumLookup;

import java.util.ArrayList;
import java.util.List;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.PayReceiveArticleModel;
import online.cyvevan.PayReceiveArticleViewModel;
import online.renmeto.Common;

import app.util.ConvertUtils;

public class PayReceiveAdapter extends RecyclerView.Adapter<PayReceiveHolder> {

    private final List<PayReceiveArticleViewModel> articles;
    private final ItemListener editListener;
    private final ItemListener deleteListener;
    /**
     * Set from the parent in onCreateViewHolder; collapse, bind and showPopupMenu all read it.
     */
    private Context context;
    private boolean collapsible;
    /**
     * Fixed per adapter: true shows the more menu and titles rows by from-tafsil name, false
     * titles them by from-moain name.
     */
    private boolean showActions;

    /**
     * Keeps the list reference as given, so getItemCount and bind read the caller's list directly.
     */
    public PayReceiveAdapter(List<PayReceiveArticleViewModel> articles, boolean showActions, ItemListener editListener, ItemListener deleteListener) {
        this.articles = articles;
        this.editListener = editListener;
        this.deleteListener = deleteListener;
        collapsible = true;
        this.showActions = showActions;
    }

    /** Collapsed shows the more_detail text and hides the detail layout. */
    private void collapse(PayReceiveHolder holder) {
        holder.moreDetailText.setText(context.getResources().getString(R.string.more_detail));
        holder.moreDetailLayout.setVisibility(View.GONE);
        holder.moreDetailText.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles the row by its own detail layout: a shown one collapses, a hidden one expands, which
     * hides the more_detail text and shows the detail layout.
     */
    private void onMoreImageClick(PayReceiveHolder holder, View view) {
        if (holder.moreDetailLayout.getVisibility() == View.VISIBLE) {
            collapse(holder);
        } else {
            holder.moreDetailText.setVisibility(View.GONE);
            holder.moreDetailLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same toggle as onMoreImageClick, wired to the more-detail text rather than the main layout.
     */
    private void onMoreDetailClick(PayReceiveHolder holder, View view) {
        if (holder.moreDetailLayout.getVisibility() == View.VISIBLE) {
            collapse(holder);
        } else {
            holder.moreDetailText.setVisibility(View.GONE);
            holder.moreDetailLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The index matches the order in which showPopupMenu adds entries: 0 edits and 1 deletes; any
     * other index is ignored. For example, tapping Delete yields 1 and calls deleteListener with
     * this row's item.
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
     * Entries are built fresh on each tap from string resources, and their order defines the
     * indices onPopupItemSelected expects.
     */
    private void showPopupMenu(PayReceiveArticleViewModel item, View view) {
        List<String> items = new ArrayList<>();

        items.add(context.getString(R.string.edit));
        items.add(context.getString(R.string.delete));

        Common.get().popUpItemCreate(view, items, (clickedItem) -> onPopupItemSelected(item, clickedItem));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(PayReceiveHolder holder, int position) {
        PayReceiveArticleViewModel item = articles.get(position);
        // The row color and the type icon both come from the article's trs type through
        // PayReceiveArticleModel lookups.
        int color = PayReceiveArticleModel.getBackgroundColorFromTrsType(item.getTrsType());
        int icon = PayReceiveArticleModel.getIconFromNoeTrsType(item.getTrsType());

        // The price is the formatted amount followed directly by the base currency name, with no
        // separator.
        holder.priceText.setText(ConvertUtils.getInstance().formatNumber(item.getPrice()) + StaticManagerCloud.loginInfoModel.getBaseCurrencyName());
        // The commission row appears only for articles whose trs type equals the Bank payment
        // method code.
        holder.commissionLayout.setVisibility(item.getTrsType() == EnumLookup.PaymentMethod.Bank.getCode() ? View.VISIBLE : View.GONE);
        holder.commissionText.setText(ConvertUtils.getInstance().formatNumber(item.getCommission()));
        holder.coinIcon.setColorFilter(context.getResources().getColor(color));
        holder.typeIcon.setImageResource(icon);
        holder.backLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(color)));
        if (showActions)
            holder.titleText.setText(item.getFromTafsilName());
        else
            holder.titleText.setText(item.getFromMoainName());

        // A null destination shows the fill_empty_four placeholder string instead.
        if (item.getToTafsilName() != null)
            holder.toText.setText(item.getToTafsilName());
        else
            holder.toText.setText(context.getResources().getString(R.string.fill_empty_four));

        // The account line joins the from and to moain names as "from / to".
        holder.accountNameText.setText(item.getFromMoainName() + " / " + item.getToMoainName());
        holder.summaryText.setText(item.getSummery());

        // The date views are shown for a row with a date and hidden for a row without one.
        if (item.getTrackingDate() != null) {
            holder.followUpDateTitleText.setVisibility(View.VISIBLE);
            holder.followUpDateText.setVisibility(View.VISIBLE);
            holder.followUpDateText.setText(item.getTrackingDate());
        } else {
            holder.followUpDateTitleText.setVisibility(View.GONE);
            holder.followUpDateText.setVisibility(View.GONE);
        }

        // Every bind resets the row to collapsed, so a recycled holder that was expanded does not
        // carry that state to a new article.
        collapse(holder);

        holder.mainLayout.setOnClickListener(v -> onMoreImageClick(holder, v));
        holder.moreDetailText.setOnClickListener(v -> onMoreDetailClick(holder, v));

        if (showActions) {
            holder.moreIcon.setVisibility(View.VISIBLE);
            // The item is stored as the icon's tag as well as being captured by the click lambda.
            holder.moreIcon.setTag(item);
            holder.moreIcon.setOnClickListener((View v) -> showPopupMenu(item, v));
        }

        // The final row hides its divider so no line follows the last article.
        if (position == articles.size() - 1) holder.divider.setVisibility(View.GONE);
    }

    @Override
    public PayReceiveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rizsanad, parent, false);
        return new PayReceiveHolder(view);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }
}
