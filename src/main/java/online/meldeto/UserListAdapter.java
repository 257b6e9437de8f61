/*
 * RecyclerView adapter for a list of users. Each row shows a photo, the name, a role and status
 * line, and a divider that is hidden on the last row. Tapping the row calls the show listener. The
 * more icon opens a popup with show, edit and, when invites are allowed, invite, and the popup
 * maps the chosen index to the matching listener. The context stored in onCreateViewHolder is used
 * for strings, for the popup and for the BaseActivity cast in the image callback.
 */
package online.meldeto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import listener.ItemListener;

import com.cyridex.shop.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Callback;
import transform.ImageTransform;

import java.util.ArrayList;
import java.util.List;

import online.draberex.BaseActivity;
import online.cyvevan.accounting.LUsersModel;
import online.renmeto.Common;

import app.data.image.ImageUrlHelper;
import app.util.ViewUtils;

public class UserListAdapter extends RecyclerView.Adapter<UserViewHolder> {

    private ItemListener onShowListener, onEditListener, onInviteListener;
    private Context context;
    /**
     * The initializer is replaced by the list passed to the constructor.
     */
    private List<LUsersModel> users = new ArrayList<>();
    /**
     * It is unboxed in onMoreClick, so it must not be null.
     */
    private Boolean canInvite;

    public UserListAdapter(List<LUsersModel> users, Boolean canInvite, ItemListener onShowListener, ItemListener onEditListener, ItemListener onInviteListener) {
        this.users = users;
        this.canInvite = canInvite;
        this.onShowListener = onShowListener;
        this.onEditListener = onEditListener;
        this.onInviteListener = onInviteListener;
    }

    private void onItemClick(LUsersModel user, View view) {
        onShowListener.onSelected(user);
    }

    // positions follow the popup items: show, edit, invite
    private void onPopupItemSelected(LUsersModel user, Object tag) {
        // The index follows the order built in onMoreClick; with canInvite false only two items
        // exist, so only 0 and 1 can arrive, and other values do nothing.
        int selectedItem = ((int)tag);
        switch (selectedItem) {
            case 0:
                onShowListener.onSelected(user);
                break;
            case 1:
                onEditListener.onSelected(user);
                break;
            case 2:
                onInviteListener.onSelected(user);
                break;
        }
    }

    private void onMoreClick(LUsersModel user, View view) {
        List<String> items = new ArrayList<>();
        items.add(context.getString(R.string.show));
        items.add(context.getString(R.string.edit));
        if (canInvite) {
            items.add(context.getString(R.string.invite_user_to_cloud));
        }
        // The popup reports the chosen item through the tag, which is handled for this row's user.
        Common.get().popUpItemCreate(view, items, tag -> onPopupItemSelected(user, tag));
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_list, parent, false);
        return new UserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, int position) {
        LUsersModel user = users.get(position);
        // Unlike the customer list, every user row loads a photo, and caching is again disabled so
        // that a replaced picture appears.
        String photoUrl = ImageUrlHelper.getInstance().getUserImageUrl(user.getUserCode(), true);
        Picasso.get()
                .load(photoUrl)
                .transform(new ImageTransform())
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .placeholder(R.drawable.person)
                .into(holder.userImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        ((BaseActivity)context).unPaddedView(holder.userImage);
                    }

                    @Override
                    public void onError(Exception e) {
                        ViewUtils.getInstance().setUniformPadding(holder.userImage, false);
                    }
                });

        // An admin shows only the admin text. Anyone else gets the normal-user text, a slash, and
        // the active or inactive text, so an inactive normal user reads as those three strings
        // joined.
        String userInfo = user.isAdminUser() ?
                context.getString(R.string.system_admin) :
        (
                context.getString(R.string.normal_user) +
                context.getString(R.string.slash) +
                (user.isActiveUser() ? context.getString(R.string.active_user) :
                        context.getString(R.string.inactive_user))
        );
        holder.infoText.setText(userInfo);
        holder.nameText.setText(user.getUserName());

        // Both branches are set because a recycled row that was once last would otherwise keep its
        // divider hidden.
        if (position == users.size() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(v -> {
            onItemClick(user, v);
        });

        holder.moreImage.setOnClickListener(view -> {
            onMoreClick(user, view);
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
