/*
 * Keeps one row's SaveTrsArticleTypeBinding, using its root as the item view, for
 * PayReceiveSimpleAdapter's bind.
 */
package ui.document;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SaveTrsArticleTypeBinding;

class PayReceiveSimpleHolder extends RecyclerView.ViewHolder {
    final SaveTrsArticleTypeBinding binding;

    public PayReceiveSimpleHolder(SaveTrsArticleTypeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


}
