/*
 * Shows CloudFile entries as two-line rows with the file name and its formatted creation date, and
 * passes user actions to four listeners given by the caller. Tapping a row calls onItemClick
 * directly. Tapping the more icon opens a popup menu built in code, whose item ids 1, 2 and 3 are
 * dispatched to restore, share and remove. The context field is captured in onCreateViewHolder and
 * later used by binding and by showFileMenu, so the menu needs at least one holder to have been
 * created first.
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

import offline.model.CloudFile;

public class CloudFileAdapter extends RecyclerView.Adapter<CloudFileViewHolder> {

    /**
     * The caller's list object is kept by reference, so edits the caller makes to it appear here
     * after a notify call.
     */
    private final List<CloudFile> files;
    private Context context;
    private final ItemActionListener onItemClick;
    private final ItemActionListener onShare;
    private final ItemActionListener onRestore;
    private final ItemActionListener onRemove;

    public CloudFileAdapter(List<CloudFile> files, ItemActionListener onItemClick, ItemActionListener onShare, ItemActionListener onRestore, ItemActionListener onRemove) {
        this.files = files;
        this.onItemClick = onItemClick;
        this.onShare = onShare;
        this.onRestore = onRestore;
        this.onRemove = onRemove;
    }

    @Override
    public CloudFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for later use by onBindViewHolder and showFileMenu, which have no parent view to
        // take a context from.
        this.context = parent.getContext();
        LinearLayoutCompat item = (LinearLayoutCompat) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_two_line, parent, false);
        return new CloudFileViewHolder(item);
    }

    @Override
    public void onBindViewHolder(final CloudFileViewHolder viewHolder, int position) {
        var file = files.get(position);

        viewHolder.name.setText(file.getName());

        viewHolder.date.setText(AppUtils.getInstance().formatDate(file.getCreatedDate().longValue()));
        // Both listeners are set again on every bind, so a recycled holder always acts on the file
        // it currently shows.
        viewHolder.itemView.setOnClickListener(v -> onOpenClick(file, v));
        viewHolder.moreButton.setOnClickListener(v -> onMoreClick(file, v));

        // The palette index is position plus one, so the first row asks BitmapUtils for colour 1
        // and each following row for the next index.
        viewHolder.background.setBackgroundTintList(ColorStateList.valueOf(BitmapUtils.getInstance().getColor(position + 1)));
        // Every row gets the same sd_card icon tinted white; only the background tint changes from
        // row to row.
        viewHolder.icon.setImageDrawable(ViewUtils.getInstance().getTintedDrawable(context, R.drawable.sd_card, R.color.md_white_1000));
        ViewUtils.getInstance().setUniformPadding(viewHolder.icon, false);
    }

    private void onOpenClick(CloudFile file, View view) {
        onItemClick.onAction(file);
    }

    private void onMoreClick(CloudFile file, View view) {
        showFileMenu(file, view);
    }

    /**
     * Maps the ids assigned in showFileMenu to the listeners. Ids 1 and 2 report the click as
     * handled by returning true.
     */
    private boolean onMenuItemSelected(CloudFile file, final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case 1 -> {
                onRestore.onAction(file);
                return true;
            }
            case 2 -> {
                onShare.onAction(file);
                return true;
            }
            case 3 -> {
                onRemove.onAction(file);
                break;
            }
        }
        return false;
    }

    public void showFileMenu(CloudFile file, View view) {
        PopupMenu popup = new PopupMenu(context, view);
        popup.setOnMenuItemClickListener(menuItem -> onMenuItemSelected(file, menuItem));
        // All three items are in group 1 and use their id as their order, so they appear as
        // restore, share, delete; these ids must match the cases in onMenuItemSelected.
        popup.getMenu().add(1, 1, 1, context.getString(R.string.restore));
        popup.getMenu().add(1, 2, 2, context.getString(R.string.share));
        popup.getMenu().add(1, 3, 3, context.getString(R.string.delete));
        popup.show();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
