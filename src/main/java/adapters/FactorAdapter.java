/*
 * Renders Factor records as report cards: a title of id and party name, a computed total with its
 * currency symbol, a document line shown only when KarParDaz has text, and an icon and colour
 * chosen by the factor state through FactorEnums. When showGroupDate is set, a date header is
 * drawn above the first row of each run of equal DateF values. Row taps go to onItemClick, while
 * the more icon opens a menu, picked by factor state, whose items call the delete, edit, share,
 * copy, convert and show listeners. filterList is what is shown and counted; getFilter replaces it
 * and refreshes the list.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.factor.FactorEnums;
import app.factor.FactorHelper;
import app.shop.AppHelper;
import app.shop.AppSettings;
import app.shop.AppUtils;
import app.util.ConvertUtils;
import app.util.ViewUtils;

import callbacks.ItemActionListener;

import offline.model.Factor;
import offline.model.Money;
import offline.model.RizFactor;

public class FactorAdapter extends RecyclerView.Adapter<FactorAdapter.FactorViewHolder> implements Filterable {
    /**
     * DateF of the row just before the one being bound, so a header appears whenever a row's
     * DateF differs from the row above it in the list. It is reset on every bind, so it follows
     * list position, not bind order.
     */
    private String groupDate = "";
    private final List<Factor> factors;
    /**
     * Starts as the same list object as factors; binding and getItemCount read only this list,
     * while factors is the source the filter falls back to.
     */
    private List<Factor> filterList;
    private Context context;
    /**
     * Fixed at construction; when false the group header stays hidden on every row.
     */
    private final boolean showGroupDate;
    private final ItemActionListener onDelete;
    private final ItemActionListener onEdit;
    private final ItemActionListener onShare;
    private final ItemActionListener onItemClick;
    private final ItemActionListener onCopy;
    private final ItemActionListener onConvert;
    private final ItemActionListener onShow;

    public FactorAdapter(List<Factor> factors, boolean showGroupDate, ItemActionListener onItemClick, ItemActionListener onDelete, ItemActionListener onEdit, ItemActionListener onShare, ItemActionListener onCopy, ItemActionListener onConvert, ItemActionListener onShow) {
        this.factors = factors;
        this.filterList = factors;
        this.showGroupDate = showGroupDate;
        this.onItemClick = onItemClick;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.onConvert = onConvert;
        this.onShow = onShow;
    }

    @Override
    public FactorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_factor_item, parent, false);
        return new FactorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FactorViewHolder viewHolder, int position) {
        var factor = filterList.get(position);
        var name = factor.getNameTarafH();

        @ColorRes int color;
        @DrawableRes int icon;


        // With fontEnabled and party code 3, the name is taken from CustomerDesc split on "©", but
        // only if there are at least two parts and the first is not blank. For example "A©B" gives
        // "A", while "A" alone keeps NameTarafH. Any exception here is logged and the original
        // name is kept.
        if (AppSettings.fontEnabled && factor.getCode_Tarafh() == 3) {
            try {
                var customers = Arrays.asList(factor.getCustomerDesc().split("©"));
                if (customers.size() > 1 && !customers.get(0).trim().isEmpty()) {
                    name = customers.get(0).trim();
                }
            } catch (Exception e) {
                Log.e("Exception", e.toString());
            }
        }

        // Gives a title such as "12 / name".
        var title = new StringBuilder().append(factor.getID()).append(" / ").append(name)
                .toString();
        // The total is line totals plus both levy sums (flag true and flag false) minus row
        // discounts. For example 1000 + 90 + 10 - 50 = 1050, which is then rounded for the
        // factor's money code and formatted.
        List<RizFactor> rizFactors = FactorHelper.loadRizFactors(factor);
        var sumRiz = FactorHelper.sumLineTotals(rizFactors, factor);
        var sumRizDiscount = FactorHelper.sumRizDiscounts(factor);
        var levyTrue = FactorHelper.sumLevy(rizFactors, true, factor);
        var levyFalse = FactorHelper.sumLevy(rizFactors, false, factor);
        var total = sumRiz + levyTrue + levyFalse - sumRizDiscount;
        var rounded = AppUtils.roundMoney(total, factor.getMoneyCode());
        var trimString = ConvertUtils.getInstance().formatNumber(rounded);
        var symbol = Money.getMoneySymbolByCode(factor.getMoneyCode());

        // Reads as the amount_of string, the formatted number and the currency symbol, separated
        // by spaces.
        var description = new StringBuilder().append(context.getString(R.string.amount_of)).append(" ").append(trimString).append(" ").append(symbol).toString();
        var factorType = FactorEnums.findFactorType(factor.getState());
        color = factorType.getPrimaryColor();
        icon = factorType.getIconRes();

        // The factor is stored as a tag on the row, its container and the more icon; onMoreClicked
        // reads it back from the more icon's tag.
        viewHolder.itemView.setTag(factor);
        viewHolder.repFactorLin.setTag(factor);
        viewHolder.repMoreImg.setTag(factor);
        viewHolder.repFacCaptxt.setText(title);

        // The document line is hidden for both null and empty KarParDaz, so a recycled holder
        // never keeps a previous row's text visible.
        if (factor.getKarParDaz() != null && !factor.getKarParDaz().isEmpty()) {
            viewHolder.repFactorDocLin.setVisibility(View.VISIBLE);
            viewHolder.repSandetxt.setText(factor.getKarParDaz());
        } else {
            viewHolder.repFactorDocLin.setVisibility(View.GONE);
        }

        viewHolder.repFactordestxt.setText(description);

        // The edit time is shown when present; otherwise the insert time is shown.
        viewHolder.repDateF.setText(factor.getEditTime() != null ? factor.getEditTime() : factor.getInsertTime());

        viewHolder.repFactorLin.setOnClickListener(v -> onItemClicked(factor, v));

        viewHolder.repMoreImg.setOnClickListener(v -> onMoreClicked(v));

        ViewUtils.getInstance().setUniformPadding(viewHolder.repFacImage, false);
        viewHolder.repFacImage.setImageResource(icon);
        // The icon container's background is recoloured with the type colour, and the coin and
        // date icons are tinted with the same colour using SRC_IN.
        viewHolder.repFacImageLin.setBackground(ViewUtils.getInstance().applyColorFilter(context, viewHolder.repFacImageLin.getBackground(), color));
        viewHolder.repCoinImg.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN);
        viewHolder.repDateTimeImg.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN);
        // The header is hidden first so a recycled holder does not keep a header from the row it
        // showed before; it is shown again only when the check below passes.
        viewHolder.mainFactorGroupLin.setVisibility(View.GONE);
        if (showGroupDate) {
            // Compares this row with the previous row in filterList. Position 0 gets an empty
            // string, so the first row always gets a header. For dates A, A, B, headers appear at
            // positions 0 and 2.
            groupDate = position > 0 ? filterList.get(position - 1).getDateF() : "";
            if (groupDate.isEmpty() || !groupDate.equals(factor.getDateF())) {
                groupDate = factor.getDateF();
                viewHolder.mainFactorGroupTxt.setText(groupDate);
                viewHolder.mainFactorGroupLin.setVisibility(View.VISIBLE);
                viewHolder.mainFactorGroupImg.setImageResource(R.drawable.group_by);
                // Only the header at the top of the list uses the group_by_top image; later
                // headers use group_by.
                if (position == 0) {
                    viewHolder.mainFactorGroupImg.setImageResource(R.drawable.group_by_top);
                }
            }
            viewHolder.mainFactorShadowImg.setVisibility(View.VISIBLE);

        }
    }

    private void onItemClicked(Factor factor, View view) {
        onItemClick.onAction(factor);
    }

    /**
     * Takes the factor from the view's tag set during binding, not from a captured variable.
     */
    private void onMoreClicked(View view) {
        showPopupMenu(view, (Factor) view.getTag());
    }

    @SuppressLint("NonConstantResourceId")
    public void showPopupMenu(View view, Factor factor) {
        var appHelper = AppHelper.getInstance();
        PopupMenu popup = new PopupMenu(context, view);
        popup.setOnMenuItemClickListener(item -> onMenuItemSelected(factor, popup, item));

        // If the state equals PreFactor's order the pre-factor menu is used, otherwise the general
        // factor menu, so the items offered depend on the state and onMenuItemSelected handles ids
        // from both menus.
        popup.getMenuInflater().inflate(FactorEnums.FactorType.PreFactor.getOrder() == factor.getState() ? R.menu.menu_pre_factor : R.menu.menu_factor, popup.getMenu());

        // Each title is wrapped by createFontSpannable so the menu uses the app's font.
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            item.setTitle(appHelper.createFontSpannable(item.getTitle().toString()));
        }
        popup.show();
    }

    /**
     * Share dismisses the popup before calling its listener. Every branch, and any id that is not
     * listed, returns true.
     */
    private boolean onMenuItemSelected(Factor factor, PopupMenu popup, final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_factor_delete -> onDelete.onAction(factor);
            case R.id.menu_factor_edit -> onEdit.onAction(factor);
            case R.id.menu_factor_share -> {
                popup.dismiss();
                onShare.onAction(factor);
            }
            case R.id.menu_factor_copy -> onCopy.onAction(factor);
            case R.id.menu_factor_convert -> onConvert.onAction(factor);
            case R.id.menu_factor_show -> onShow.onAction(factor);
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    @Override
    public Filter getFilter() {
        // Android's Filter runs performFiltering on a worker thread and publishResults on the UI
        // thread, so filterList is only replaced on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Factor> result;
                // An empty constraint restores the full factors list.
                if (constraint.toString().isEmpty())
                    result = factors;
                else {
                    result = new ArrayList<>();
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The displayed list is swapped as a whole and fully refreshed, since any position
                // may have changed.
                filterList = (List<Factor>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Looks up every view of a report_factor_item row once; as an inner class it is tied to its
     * adapter instance.
     */
    class FactorViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView repFacCaptxt, repFactordestxt, repSandetxt, repDateF, mainFactorGroupTxt;
        AppCompatImageView repMoreImg, repFacImage, repCoinImg, repDateTimeImg, mainFactorGroupImg, mainFactorShadowImg;
        LinearLayoutCompat repFactorLin, repFactorDocLin, repFacImageLin, mainFactorGroupLin;

        private FactorViewHolder(View view) {
            super(view);
            repFacCaptxt = view.findViewById(R.id.report_factor_title);
            repFactordestxt = view.findViewById(R.id.report_factor_description);
            repFactorLin = view.findViewById(R.id.report_factor_linear);
            repMoreImg = view.findViewById(R.id.report_more);
            repFactorDocLin = view.findViewById(R.id.report_factor_document_linear);
            repFacImage = view.findViewById(R.id.report_factor_image);
            repFacImageLin = view.findViewById(R.id.report_factor_image_linear);
            repCoinImg = view.findViewById(R.id.report_factor_coin);
            repDateF = view.findViewById(R.id.report_factor_date);
            repSandetxt = view.findViewById(R.id.report_factor_sanad);
            mainFactorGroupTxt = view.findViewById(R.id.report_factor_group_title);
            mainFactorGroupLin = view.findViewById(R.id.report_factor_group_linear);
            mainFactorGroupImg = view.findViewById(R.id.report_factor_group_image);
            repDateTimeImg = view.findViewById(R.id.report_factor_date_timer);
            mainFactorShadowImg = view.findViewById(R.id.report_factor_shadow_bottom);
        }
    }
}
