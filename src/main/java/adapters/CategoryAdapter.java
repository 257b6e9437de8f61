/*
 * Shows a list of Kala_Category rows in a RecyclerView, each with its name and a displayable or
 * undisplayable label, and routes taps back through two ItemActionListener callbacks. Tapping a
 * row calls the edit listener with that category. Tapping its more icon opens a popup whose edit
 * and delete entries call the listeners with the category stored in the icon's tag. Delete is
 * acted on only while the list holds more than one category. The Context is captured in
 * onCreateViewHolder, which RecyclerView runs before binding or any menu can be shown.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import app.binding.ItemTwoLinesBinding;
import app.shop.AppHelper;

import callbacks.ItemActionListener;

import offline.model.Kala_Category;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private final AppHelper localizer = AppHelper.getInstance();
    private List<Kala_Category> categories;
    ItemActionListener editListener;
    ItemActionListener deleteListener;
    private ItemTwoLinesBinding binding;
    private Context context;

    public CategoryAdapter(List<Kala_Category> data, ItemActionListener editListener, ItemActionListener deleteListener)
    {
        this.categories = data;
        this.editListener = editListener;
        this.deleteListener = deleteListener;
    }

    /**
     * Handles a popup choice, where view is the more icon whose tag holds the bound category.
     * count is the list size captured when the menu opened, so with count 1 a delete choice falls
     * through and no listener is called. Returns true in every case, so the click counts as
     * consumed.
     */
    private boolean onMoreMenuItemClick(View view, int count, MenuItem menuItem)
    {
        int id = menuItem.getItemId();
        if(id == R.id.more_edit)
			editListener.onAction(view.getTag());
        else {
            if(count > 1) {
                if(id == R.id.more_delete)
                    deleteListener.onAction(view.getTag());
            }
        }

        return true;
    }
    private void onEditClick(Kala_Category data, View view)
    {
        editListener.onAction(data);
    }
    private void onMoreClick(View view)
    {
        showMoreMenu(view, categories.size());
    }
    /**
     * Picks the menu resource by count: above one it inflates two_more_offline, otherwise
     * one_more_offline. Both branches then pass each title through createFontSpannable before the
     * popup is shown.
     */
    private void showMoreMenu(View view, int count) {
        PopupMenu popupMenu = new PopupMenu(context, view);

        popupMenu.setOnMenuItemClickListener(menuItem -> onMoreMenuItemClick(view, count, menuItem));
        if(count > 1) {
            popupMenu.getMenuInflater().inflate(R.menu.two_more_offline, popupMenu.getMenu());
            for(int i=0; i<popupMenu.getMenu().size();i++) {
                MenuItem items = popupMenu.getMenu().getItem(i);
                CharSequence title = localizer.createFontSpannable(items.getTitle().toString());
                items.setTitle(title);
            }
        }
        else {
            popupMenu.getMenuInflater().inflate(R.menu.one_more_offline, popupMenu.getMenu());
            for(int i=0; i<popupMenu.getMenu().size();i++) {
                MenuItem items = popupMenu.getMenu().getItem(i);
                CharSequence title = localizer.createFontSpannable(items.getTitle().toString());
                items.setTitle(title);
            }
        }
        popupMenu.show();
    }
    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {

        Kala_Category item = categories.get(position);
        ItemTwoLinesBinding binding = holder.binding;

        // Both views are tagged with this position's category, so the menu handler reads the row's
        // current item after the holder is rebound for another position.
        binding.imgMore.setTag(item);
        binding.container.setTag(item);
        binding.txtName.setText(item.getName());
        binding.linIcon.setVisibility(View.GONE);
        binding.txtCode.setText(item.isVisible() ? context.getString(R.string.displayable) : context.getString(R.string.undisplayable));

        binding.container.setOnClickListener(view -> onEditClick(item, view));
        binding.imgMore.setOnClickListener(view -> onMoreClick(view));
    }
	
    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        // Kept for getString during binding and for building popup menus. A holder is always
        // created before it is bound, so context is set by the time it is read.
        context = parent.getContext();

        // Each holder keeps its own binding and onBindViewHolder reads holder.binding. This field
        // only ever refers to the most recently inflated one.
        binding = ItemTwoLinesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder
    {
        final ItemTwoLinesBinding binding;

        public CategoryViewHolder(ItemTwoLinesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
