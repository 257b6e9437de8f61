/*
 * Holds the single title text view of a help-document row, looked up once so that the adapter can
 * set each document's name without searching again.
 */
package app.shop.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class HelpTitleViewHolder extends RecyclerView.ViewHolder {

    MaterialTextView titleView;

    public HelpTitleViewHolder(@NonNull View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.help_title_item_lin_txt);
    }

}
