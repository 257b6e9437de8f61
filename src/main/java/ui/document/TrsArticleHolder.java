/*
 * Keeps one section row's TrsArticleSaveBinding, whose root view becomes the holder's item view.
 */
package ui.document;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TrsArticleSaveBinding;

class TrsArticleHolder extends RecyclerView.ViewHolder {
    final TrsArticleSaveBinding binding;

    public TrsArticleHolder(TrsArticleSaveBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }


}
