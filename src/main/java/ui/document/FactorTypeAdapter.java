/*
 * Shows one tappable row per FactorItem, with the type's icon and background color, the formatted
 * total price with the base currency name, and a line made of the type title, the count and the
 * item word. A tap hands the row's FactorItem to the ItemListener. The context used for strings
 * and colors is taken in onCreateViewHolder, which RecyclerView calls before any bind, so binding
 * depends on that order.
 */
package ui.document;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import listener.ItemListener;

import com.cyridex.shop.R;

import factor.FactorItem;

import java.util.List;

import online.ixdavik.StaticManagerCloud;

import app.util.ConvertUtils;

public class FactorTypeAdapter extends RecyclerView.Adapter<FactorTypeHolder>{
  @Override
  public FactorTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    this.context = parent.getContext();
    View view = LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.item_factor_type, parent, false);
    return new FactorTypeHolder(view);
  }
  
  private List<FactorItem> factorItems;
  Context context;
  private ItemListener itemListener;
  
  /**
   * Keeps the list reference as given, so getItemCount and bind read the caller's list directly.
   */
  public FactorTypeAdapter(List<FactorItem> factorItems, ItemListener itemListener) {
    this.factorItems  = factorItems;
    this.itemListener = itemListener;
  }
  
  
  private void onFactorClick(FactorItem factorItem, View view) {
    itemListener.onItemSelected(factorItem);
  }
  
  @Override
  public void onBindViewHolder(FactorTypeHolder holder, int position) {
    FactorItem factorItem = this.factorItems.get(position);
  
    holder.icon.setImageResource(factorItem.getType().getIconRes());

    // The title is built as the formatted total, then the space string, then the base currency
    // name from the logged-in info model.
    String totalPrice = ConvertUtils.getInstance().formatNumber(factorItem.getTotalPrice()) + context.getString(R.string.space)
                          +StaticManagerCloud.loginInfoModel.getBaseCurrencyName();

    holder.titleText.setText(totalPrice);

    // The description joins type title, count and the item string with the space string, for
    // example title, 3, item for a count of three.
    String factorDescription = factorItem.getType().getTitle()+context.getString(R.string.space)
                                  +factorItem.getCount()+context.getString(R.string.space)
                                  +context.getString(R.string.item);

    holder.descriptionText.setText(factorDescription);
    holder.itemView.setBackgroundColor(context.getResources().getColor(factorItem.getType().getColorRes()));

    // The clicked view is passed along, but only the item reaches the listener.
    holder.itemView.setOnClickListener(view -> onFactorClick(factorItem,view));
  }
  
  @Override
  public int getItemCount() {
    return this.factorItems.size();
  }
}
