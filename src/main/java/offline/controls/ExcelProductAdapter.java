/*
 * Lists ExcelProductModel entries, each shown as a fixed label plus its cell position, with the
 * error text below. A row slides in from the left the first time a higher position is bound.
 */
package offline.controls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import offline.model.ExcelProductModel;

import online.draberex.CloudBaseApplication;

public class ExcelProductAdapter extends RecyclerView.Adapter<ExcelProductAdapter.ExcelProductViewHolder> {

    private List<ExcelProductModel> products;
    /**
     * Holds the highest position animated so far. It starts at 0, so the row at position 0 never
     * slides in, and scrolling back up does not animate rows again.
     */
    private int lastAnimatedPosition;

    public ExcelProductAdapter(List<ExcelProductModel> products) {
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public ExcelProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup mainView = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.excel_product_item, parent, false);
        return new ExcelProductAdapter.ExcelProductViewHolder(mainView);
    }

    @Override
    public void onBindViewHolder(ExcelProductViewHolder holder, int position) {
        final ExcelProductModel product = products.get(position);

        // The label prefix is a fixed escaped string, joined by a space to the model's cell
        // position.
        holder.nameView.setText("\u0631\u062f\u06cc\u0641" + " " + product.getCellPosition());
        holder.errorView.setText(product.getError());
        this.animateItem(holder.itemView, position);
    }

    private void animateItem(View view, int position) {
        // Only positions beyond the last animated one are animated, so each position slides in at
        // most once per adapter instance.
        if (position > this.lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(new CloudBaseApplication().getAppContext(),
                    android.R.anim.slide_in_left);
            view.startAnimation(animation);
            this.lastAnimatedPosition = position;
        }
    }

    /**
     * This is a non-static inner holder, so each instance keeps a reference to its adapter.
     */
    public class ExcelProductViewHolder extends RecyclerView.ViewHolder {
        private MaterialTextView nameView;
        private MaterialTextView errorView;

        public ExcelProductViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.excel_product_item_name);
            errorView = itemView.findViewById(R.id.excel_product_item_error);
        }
    }
}
