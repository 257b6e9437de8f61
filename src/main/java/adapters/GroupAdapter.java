/*
 * Lists Kala_Grp groups with their name and the number of Kala rows in each group, counted through
 * ShopDbHelper during binding. Tapping a row calls onEdit with the group. The more icon opens the
 * two_more_offline menu, whose edit and delete items call their listeners with the group read from
 * the icon's tag. Each holder keeps its own view binding.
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

import app.database.ShopDbHelper;
import app.binding.ItemTwoLinesBinding;
import app.shop.AppHelper;

import callbacks.ItemActionListener;

import offline.model.Kala_Grp;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> {
    /**
     * Holds only the binding of the latest inflated row, replaced on every onCreateViewHolder.
     */
    private ItemTwoLinesBinding binding;
    private final AppHelper appHelper = AppHelper.getInstance();
    private final ShopDbHelper repository = ShopDbHelper.getInstance();
    Context context;
    List<Kala_Grp> groups;
    private final ItemActionListener onEdit;
    private final ItemActionListener onDelete;

    public GroupAdapter(List<Kala_Grp> groups, ItemActionListener onEdit, ItemActionListener onDelete) {
        this.context = context;
        this.groups = groups;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        binding = ItemTwoLinesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GroupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final GroupViewHolder viewHolder, int position) {
        Kala_Grp model = groups.get(position);
        // bind into the views of this holder, not the most recently inflated one
        ItemTwoLinesBinding binding = viewHolder.binding;

        // Runs one count query for each bound row, with a condition such as "Code_grp = 7" for
        // group code 7.
        var items = repository.count("Kala", "Code_grp = " + model.getCode());
        // The menu handler reads the group from this tag, because the popup listener only receives
        // the view.
        binding.imgMore.setTag(model);
        binding.container.setTag(model);
        binding.txtName.setText(model.getName());
        binding.txtCode.setText(context.getString(R.string.number_of_items) + " " + items);
        // The icon area is hidden, so group rows show text only.
        binding.linIcon.setVisibility(View.GONE);

        binding.container.setOnClickListener(v -> onEditClick(model, v));
        binding.imgMore.setOnClickListener(v -> showMoreMenu(v));
    }

    private void onEditClick(Kala_Grp model, View view) {
        onEdit.onAction(model);
    }

    /**
     * The view is the more icon, so its tag from binding is the group that gets passed on. Ids
     * that are not listed are also reported as handled.
     */
    private boolean onMoreMenuItemSelected(View view, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.more_edit -> onEdit.onAction(view.getTag());
            case R.id.more_delete -> onDelete.onAction(view.getTag());
        }
        return true;
    }

    private void showMoreMenu(View view) {
        PopupMenu popup = new PopupMenu(context, view);
        popup.setOnMenuItemClickListener(item -> onMoreMenuItemSelected(view, item));
        popup.getMenuInflater().inflate(R.menu.two_more_offline, popup.getMenu());
        // Each title is wrapped by createFontSpannable so the menu uses the app's font.
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            item.setTitle(appHelper.createFontSpannable(item.getTitle().toString()));
        }
        popup.show();
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        final ItemTwoLinesBinding binding;

        public GroupViewHolder(ItemTwoLinesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
