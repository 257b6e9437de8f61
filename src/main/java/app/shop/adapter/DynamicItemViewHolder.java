/*
 * Holds the LinearLayoutCompat of a list row, looked up by id once in the constructor so binding
 * code can fill it without searching the view tree again.
 */
package app.shop.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

class DynamicItemViewHolder extends RecyclerView.ViewHolder {

    LinearLayoutCompat linearLayout;

    public DynamicItemViewHolder(@NonNull View itemView) {
        super(itemView);

        linearLayout = itemView.findViewById(R.id.dynamic_item_linear);
    }
}
