/*
 * Binds FileModel entries to two-line rows and sends user actions back to the three
 * ItemActionListener callbacks given to the constructor. onCreateViewHolder records the parent's
 * context, which onBindViewHolder and showFileMenu later use for the drawable, the strings and the
 * popup. A tap on a row calls the item-click callback. The more button opens a popup whose item
 * IDs 1 and 2 lead to share and remove in onMenuItemSelected.
 */
package adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import app.shop.AppUtils;
import app.util.BitmapUtils;
import app.util.ViewUtils;

import callbacks.ItemActionListener;

import offline.model.FileModel;

/**
 * Lists saved export files with name and date. A tap opens the file; a popup offers share and
 * delete.
 */
public class FileListAdapter extends RecyclerView.Adapter<CloudFileViewHolder> {

    private final List<FileModel> files;
    /**
     * This field is not final because onCreateViewHolder fills it, so it stays null until the
     * first holder is created.
     */
    private Context context;
    private final ItemActionListener onItemClick;
    private final ItemActionListener onRemove;
    private final ItemActionListener onShare;

    public FileListAdapter(List<FileModel> files, ItemActionListener onItemClick, ItemActionListener onRemove, ItemActionListener onShare) {
        this.files = files;
        this.onItemClick = onItemClick;
        this.onRemove = onRemove;
        this.onShare = onShare;
    }

    @Override
    public CloudFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        LinearLayoutCompat item = (LinearLayoutCompat) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_two_line, parent, false);
        return new CloudFileViewHolder(item);
    }

    @Override
    public void onBindViewHolder(final CloudFileViewHolder viewHolder, int position) {
        // The list is kept as the same reference the constructor received and is read by position
        // on each bind.
        var file = files.get(position);

        viewHolder.name.setText(file.getName());
        viewHolder.date.setText(AppUtils.getInstance().formatDate(file.getDateAdded()));
        viewHolder.itemView.setOnClickListener(v -> onItemClick.onAction(file));
        viewHolder.moreButton.setOnClickListener(v -> showFileMenu(file, v));

        // The tint color is chosen with position + 1, so row 0 asks BitmapUtils for color 1 and
        // row 1 for color 2.
        viewHolder.background.setBackgroundTintList(ColorStateList.valueOf(BitmapUtils.getInstance().getColor(position + 1)));
        viewHolder.icon.setImageDrawable(ViewUtils.getInstance().getTintedDrawable(context, R.drawable.sd_card, R.color.md_white_1000));
        ViewUtils.getInstance().setUniformPadding(viewHolder.icon, false);
    }

    /**
     * These IDs must match the ones added in showFileMenu. Any other ID returns false, which
     * leaves the click unhandled.
     */
    private boolean onMenuItemSelected(FileModel file, final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case 1 -> {
                onShare.onAction(file);
                return true;
            }
            case 2 -> {
                onRemove.onAction(file);
                return true;
            }
        }
        return false;
    }

    public void showFileMenu(FileModel file, View view) {
        PopupMenu popup = new PopupMenu(context, view);
        popup.setOnMenuItemClickListener(menuItem -> onMenuItemSelected(file, menuItem));
        // Both items are in group 1, and the order argument puts share before delete.
        popup.getMenu().add(1, 1, 1, context.getString(R.string.share));
        popup.getMenu().add(1, 2, 2, context.getString(R.string.delete));
        popup.show();
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return files.size();
    }
}
