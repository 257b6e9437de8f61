/*
 * Lists sale documents, each coloured and given an icon from its factor type parent, with price,
 * customer, date and serial, plus a more icon that opens a popup menu. The menu is built on each
 * bind: show and share always appear. Details, delete, copy and convert appear only when the sale
 * channel is not SaleStore, with copy left out when showCopy is true and convert added only for
 * pre-factors. A picked index goes through onMenuItemSelected, which maps it to a listener that
 * gets either the serial or the whole model. Tapping the row itself calls the details listener.
 */
package app.shop.adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import online.cyvevan.shop.SaleDocumentDetailModel;
import online.renmeto.Common;
import online.prirarel.shop.ShopReturnFactorListActivity;

import app.util.ConvertUtils;
import app.util.ViewUtils;
import androidx.core.content.ContextCompat;

public class SaleFactorAdapter extends RecyclerView.Adapter<SaleFactorViewHolder> {
    private final List<SaleDocumentDetailModel> factors;
    private final ItemListener onDetailsClick;
    private final ItemListener onDeleteClick;
    private final ItemListener onShowClick;
    private final ItemListener onShareClick;
    private final ItemListener onCopyClick;

    private final ItemListener onConvertClick;

    /**
     * When true the copy entry is left out of the menu, and onMenuItemSelected must undo the shift
     * this causes.
     */
    private final boolean showCopy;

    private Context context;

    public SaleFactorAdapter(List<SaleDocumentDetailModel> factors, ItemListener onDetailsClick, ItemListener onDeleteClick, ItemListener onShowClick, ItemListener onShareClick, ItemListener onCopyClick, ItemListener onConvertClick, boolean showCopy) {
        this.factors = factors;
        this.onDetailsClick = onDetailsClick;
        this.onDeleteClick = onDeleteClick;
        this.onShowClick = onShowClick;
        this.onShareClick = onShareClick;
        this.onCopyClick = onCopyClick;
        this.onConvertClick = onConvertClick;
        this.showCopy = showCopy;
    }

    private void onRowClick(SaleDocumentDetailModel factor, View view) {
        onDetailsClick.onItem(factor);
    }

    /**
     * item is the index in the popup list: 0 show, 1 share, 2 details, 3 delete, 4 copy, 5
     * convert; convert sits at 4 when copy is not listed. The cast fails if item is not an
     * Integer, and unknown indices do nothing.
     */
    private void onMenuItemSelected(Long factorSerial, SaleDocumentDetailModel mDetail, Object item) {

        int index = (int) item;
        // Copy is not listed when showCopy is true, so later entries move up by one.
        if (showCopy && index >= 4)
            index++;
        // Example: with showCopy true on a pre-factor the list is show, share, details, delete,
        // convert, so picking convert gives 4, which is shifted to 5.
        switch (index) {
            case 0:
                onShowClick.onItem(factorSerial);
                break;

            case 1:
                onShareClick.onItem(factorSerial);
                break;

            case 2:

                onDetailsClick.onItem(mDetail);
                break;
            case 3:

                onDeleteClick.onItem(factorSerial);
                break;
            case 4:
                onCopyClick.onItem(mDetail);
                break;
            case 5:
                onConvertClick.onItem(mDetail);
                break;


        }
    }

    /**
     * The serial is read once here and captured by the selection lambda, so the listeners get the
     * serial as it was when the popup opened.
     */
    private void showPopup(SaleDocumentDetailModel mDetail, List list, View view) {
        Long factorSerial = mDetail.getFactorSerial();
        Common.get().popUpItemCreate(view, list, item -> onMenuItemSelected(factorSerial, mDetail, item));
    }

    @Override
    public void onBindViewHolder(SaleFactorViewHolder holder, int position) {
        holder.currencyText.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());

        SaleDocumentDetailModel model = factors.get(position);

        // Both are resource ids; the colour tints the container background and the coin icon.
        int color = model.getFactorTypeParent().getColorRes();
        int icon = model.getFactorTypeParent().getIconRes();

        /*
         * Background
         * */

        Drawable drawable = ViewUtils.getInstance().applyColorFilter(context, holder.container.getBackground(), color);

        holder.container.setBackground(drawable);

        /*
         * Icon
         * */

        ViewUtils.getInstance().setUniformPadding(holder.factorIcon, false);


        holder.factorIcon.setImageDrawable(ContextCompat.getDrawable(context, icon));


        holder.priceText.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(model.getTotalPrice())));

        holder.customerNameText.setText(model.getCustomerName());

        // A null name with total 0 hides the slash; a null name with total 500 shows it.
        boolean hasInfo = model.getCustomerName() != null || model.getTotalPrice() != 0;

        holder.slashText.setVisibility(hasInfo ? View.VISIBLE : View.GONE);

        // Only the return factor list screen appends the time after the date.
        if ((context instanceof ShopReturnFactorListActivity)) {
            String timeWithDate = model.getFactorDatePersian() + context.getString(R.string.space) + model.getFactorTime();
            holder.timeText.setText(timeWithDate);
        } else
            holder.timeText.setText(model.getFactorDatePersian());

        holder.factorNumberText.setText(String.valueOf(model.getFactorSerial()));

        holder.itemView.setOnClickListener(view -> onRowClick(model, view));

        Drawable tintedDrawable = ViewUtils.getInstance().getTintedDrawable(context, R.drawable.coins, color);

        holder.coinIcon.setImageDrawable(tintedDrawable);


        // Rebuilt on every bind so the entries match this row's sale channel and factor type.
        List dataList = new ArrayList<String>();


        dataList.add(context.getString(R.string.show));
        dataList.add(context.getString(R.string.share));

        // SaleStore documents list only show and share, so onMenuItemSelected receives only 0 or 1
        // for them.
        if (model.getSaleSystem() != EnumLookup.SalesChannel.SaleStore) {
            dataList.add(context.getString(R.string.factor_details));
            dataList.add(context.getString(R.string.delete));

            if (!showCopy)
                dataList.add(context.getString(R.string.copy_factor));

            // Compared by code, so any parent whose code equals the pre-factor's code gets the
            // convert entry.
            if (model.getFactorTypeParent().getCode() == EnumLookup.FactorType.PreFactor.getCode()) {
                dataList.add(context.getString(R.string.convert_factor));
            }
        }

        holder.moreIcon.setOnClickListener(view -> showPopup(model, dataList, view));


    }


    @Override
    public SaleFactorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*
         * Inflate the item layout.
         * */

        context = parent.getContext();
        // The context set just above is read by every bind for strings, drawables and the host
        // type check.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.shop_main_transact_tablet_item, parent, false);

        return new SaleFactorViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return factors.size();
    }


}
