/*
 * Holds a group's title view and the inner RecyclerView that ReportGroupAdapter fills with that
 * group's child reports on each bind.
 */
package app.shop.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class ReportGroupViewHolder extends RecyclerView.ViewHolder {

    MaterialTextView titleView;
    RecyclerView recyclerView;

    ReportGroupViewHolder(@NonNull View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.item_list_recycler_title);
        recyclerView = itemView.findViewById(R.id.item_list_recycler);
    }

}
