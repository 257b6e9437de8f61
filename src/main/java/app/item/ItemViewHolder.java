/*
 * Holds one inflated two-line row binding, so the adapter can reach its views without repeated
 * lookups.
 */
package app.item;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemTwoLineSimpleBinding;

class ItemViewHolder extends RecyclerView.ViewHolder {
    final ItemTwoLineSimpleBinding binding;

    public ItemViewHolder(ItemTwoLineSimpleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
