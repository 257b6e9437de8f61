package app.shop.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MainSettingItemBinding;

/**
 * It is a ViewHolder for the MainSettingsSectionAdapter
 */
class SectionViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keeps only the binding's root view. The binding itself is not stored.
     */
    public SectionViewHolder(MainSettingItemBinding binding) {
        super(binding.getRoot());
    }
}
