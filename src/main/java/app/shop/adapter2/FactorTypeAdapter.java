/*
 * Shows one row per factor type model from the list passed to the constructor. Each row takes its
 * icon and colour from the model's document type parent, and shows the total price in the login's
 * base currency and the item count. onCreateViewHolder stores the parent's context in a field, and
 * onBindViewHolder needs it for string and colour lookups, so a holder must be created before any
 * bind; RecyclerView follows that order. Tapping a row passes its model to the click listener.
 */
package app.shop.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import listener.ItemListener;

import com.cyridex.shop.R;

import java.util.List;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.shop.FactorTypeModel;

import app.util.ConvertUtils;

public class FactorTypeAdapter extends RecyclerView.Adapter<FactorTypeViewHolder> {
    private List<FactorTypeModel> factorTypes;
    /**
     * Set in onCreateViewHolder and null until the first holder is created; every bind reads
     * resources through it.
     */
    Context context;
    private ItemListener clickListener;

    public FactorTypeAdapter(List<FactorTypeModel> factorTypes, ItemListener clickListener) {
        this.factorTypes = factorTypes;
        this.clickListener = clickListener;
    }

    private void onItemClick(FactorTypeModel factorType, View view) {
        clickListener.onItem(factorType);
    }

    @Override
    public void onBindViewHolder(FactorTypeViewHolder holder, int position) {
        FactorTypeModel factorType = factorTypes.get(position);
        holder.icon.setImageResource(factorType.getDocumentTypeParent().getIconRes());

        // Formatted total, then the space resource, then the base currency name from the shared
        // login info.
        String title = ConvertUtils.getInstance().formatNumber(factorType.getTotalPrice()) + context.getString(R.string.space) + StaticManagerCloud.loginInfoModel.getBaseCurrencyName();

        holder.titleText.setText(title);

        // Joins the parent title, the count and the localized word for item, with the space
        // resource between each pair.
        String desc = factorType.getDocumentTypeParent().title + context.getString(R.string.space) + factorType.getCount() + context.getString(R.string.space) + context.getString(R.string.item);

        holder.descText.setText(desc);
        holder.itemView.setBackgroundColor(context.getResources().getColor(factorType.getDocumentTypeParent().getColorRes()));

        // The lambda captures this bind's model, so a recycled holder gets a new listener for the
        // row it now shows.
        holder.itemView.setOnClickListener(view -> onItemClick(factorType, view));

    }


    @Override
    public FactorTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*
         * Inflate the item layout.
         * */

        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_factor_type, parent, false);

        return new FactorTypeViewHolder(itemView);
    }


    @Override
    public int getItemCount() {
        return factorTypes.size();
    }


}
