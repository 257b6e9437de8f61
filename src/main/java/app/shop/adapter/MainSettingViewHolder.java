/*
 * Wraps an inflated TwoLineSettingItemBinding so the adapter reaches the row's views through the
 * binding, whose root becomes the holder's item view.
 */
package app.shop.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TwoLineSettingItemBinding;

/**
 * It is a ViewHolder for the MainSettingsAdapter
 */
class MainSettingViewHolder extends RecyclerView.ViewHolder {

    final TwoLineSettingItemBinding binding;

    public MainSettingViewHolder(TwoLineSettingItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
