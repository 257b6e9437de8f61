/*
 * Holds the views of one list row, found once when the holder is built, so that binding a row
 * later only reads these fields.
 */
package com.example.fullmodulelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Views of one row of FullModuleListAdapter. */
class FullModuleViewHolder extends RecyclerView.ViewHolder {
    final View imageContainer;
    final ImageView imageView;
    final TextView nameText;
    final TextView idText;
    final View optionsButton;
    final View divider;

    /**
     * Each lookup searches itemView's tree by an id from FullModuleIds; an id that the row layout
     * lacks leaves its field null.
     */
    FullModuleViewHolder(View itemView) {
        super(itemView);
        imageContainer = itemView.findViewById(FullModuleIds.itemImageContainer);
        imageView = itemView.findViewById(FullModuleIds.itemImage);
        nameText = itemView.findViewById(FullModuleIds.itemNameText);
        idText = itemView.findViewById(FullModuleIds.itemIdText);
        optionsButton = itemView.findViewById(FullModuleIds.itemOptionsButton);
        divider = itemView.findViewById(FullModuleIds.itemDivider);
    }
}
