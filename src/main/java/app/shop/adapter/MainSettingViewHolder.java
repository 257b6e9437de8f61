package app.shop.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TwoLineSettingItemBinding;

/**
 * It is a ViewHolder for the MainSettingsAdapter
 */
class MainSettingViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keeps only the binding's root view. The binding itself is not stored.
     */
    public MainSettingViewHolder(TwoLineSettingItemBinding binding) {
        super(binding.getRoot());
    }
}
