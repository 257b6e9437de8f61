/*
 * Wraps a MainSettingItemBinding so a section row exposes its title text and nested list through
 * the binding, whose root is the item view.
 */
package app.shop.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MainSettingItemBinding;

/**
 * It is a ViewHolder for the MainSettingsSectionAdapter
 */
class SectionViewHolder extends RecyclerView.ViewHolder {

    final MainSettingItemBinding binding;

    public SectionViewHolder(MainSettingItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
