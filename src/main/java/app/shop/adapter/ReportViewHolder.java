/*
 * Caches the views of one report row: an icon, the name and description texts, and the main layout
 * that the adapter colours per row. The lookups by id happen once, in the constructor.
 */
package app.shop.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * It is a ViewHolder for the ReportAdapter
 */
class ReportViewHolder extends RecyclerView.ViewHolder {

    MaterialTextView nameText, descText;
    AppCompatImageView iconImage;
    LinearLayoutCompat mainLayout;

    public ReportViewHolder(@NonNull View itemView) {
        super(itemView);

        iconImage = itemView.findViewById(R.id.report_main_item_icon_img);
        nameText = itemView.findViewById(R.id.report_main_item_name_view);
        descText = itemView.findViewById(R.id.report_main_item_desc_view);
        mainLayout = itemView.findViewById(R.id.report_main_item_main_layout);
    }
}
