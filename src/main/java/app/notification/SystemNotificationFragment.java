/*
 * Lists the notices held in PrefStore and lets the user open their links or delete them, one at a
 * time or all at once. When the host activity is created, initViews finds the views, selects the
 * host's notification tab if it is a MainShopActivity, marks every notice read and draws the list
 * through updateViews. Each deletion goes through the Confirm activity. An OK result reaches
 * onActivityResult, which removes the notice or notices from PrefStore and calls updateViews
 * again. prefStore must be assigned before the host activity is created, since initViews uses it
 * at once.
 */
package app.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import com.cyridex.shop.R;

import java.util.List;

import offline.forms.Confirm;
import offline.forms.general.MainShopActivity;
import offline.model.Notice;

import app.shop.AppHelper;
import app.shop.AppPaths;
import app.shop.PrefStore;

public class SystemNotificationFragment extends HiltNotificationFragmentBase {
    /**
     * The two request codes are distinct, so onActivityResult can tell a delete-all confirmation
     * from a single-notice confirmation.
     */
    public final int REQUEST_CONFIRM_DELETE_ALL = 5545;
    public final int REQUEST_DELETE_ONE = 6557;

    /**
     * Package-private so NotificationRepositoryBinder in this package can assign it from outside.
     * Every method here reads it without a null check.
     */
    PrefStore prefStore;
    private FragmentActivity activity;

    private TextView notificationEmptyText;
    private LinearLayoutCompat notificationContainer;
    private RecyclerView notificationRecycler;
    private AppCompatImageView moreButton, backButton;
    private AppHelper appHelper;

    /**
     * Every lookup goes through getView(), so this may only run after onCreateView has returned
     * the inflated layout.
     */
    private void initViews() {
        activity = getActivity();
        appHelper = AppHelper.getInstance();

        //image view
        moreButton = getView().findViewById(R.id.system_notification_more_img);
        backButton = getView().findViewById(R.id.system_notification_back_img);

        //text view
        notificationEmptyText = getView().findViewById(R.id.system_notification_txtNo);
        TextView title = getView().findViewById(R.id.factor_view_title_txt);

        //linear layout
        notificationContainer = getView().findViewById(R.id.system_notification_lin);

        //recycle view
        notificationRecycler = getView().findViewById(R.id.system_notification_recycle);

        backButton.setVisibility(View.GONE);
        // The list scrolls vertically in normal, non-reversed order.
        notificationRecycler.setLayoutManager(new LinearLayoutManager(notificationRecycler.getContext(), LinearLayoutManager.VERTICAL, false));

        // Only a MainShopActivity host gets its notification tab badge cleared; other hosts skip this
        // step.
        if (activity instanceof MainShopActivity) ((MainShopActivity) activity).selectNotificationTab();

        moreButton.setOnClickListener(this::showMoreMenu);

        // Notices are marked read before the list is drawn, so the first updateViews already sees
        // their read state.
        prefStore.markAllNoticesRead();
        updateViews();
    }

    public static SystemNotificationFragment newInstance() {
        return new SystemNotificationFragment();
    }

    /**
     * A new popup is built on each tap. Only item id 1 is handled: it opens Confirm with a title
     * and message, and the answer comes back under REQUEST_CONFIRM_DELETE_ALL. Any other id
     * returns false.
     */
    private void showMoreMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == 1) {
                    Intent intent = new Intent(activity, Confirm.class);
                    intent.putExtra("title", getString(R.string.delete_all));
                    intent.putExtra("message", getString(R.string.delete_all_notif));
                    activity.startActivityForResult(intent, REQUEST_CONFIRM_DELETE_ALL);
                    return true;
                }
                return false;
            }
        });
        // The check is only for null, so an empty but non-null list still gets the delete-all
        // entry.
        if (prefStore.getNotices() != null)
            popupMenu.getMenu().add(1, 1, 1, appHelper.createFontSpannable(getString(R.string.delete_all_message)));
        popupMenu.show();
    }

    /**
     * A non-empty list hides the empty text and the container and installs a fresh adapter over
     * the current notices. A null or empty list shows the centred empty text and hides the
     * recycler.
     */
    private void updateViews() {
        List<Notice> notifications = prefStore.getNotices();
        if (notifications != null && !notifications.isEmpty()) {
            notificationEmptyText.setVisibility(View.GONE);
            notificationContainer.setVisibility(View.GONE);
            notificationRecycler.setAdapter(new NotificationAdapter(notifications));
        } else {
            notificationEmptyText.setVisibility(View.VISIBLE);
            notificationEmptyText.setGravity(Gravity.CENTER_HORIZONTAL);
            notificationRecycler.setVisibility(View.GONE);
        }
        // The more button follows the null check alone. For example, an empty non-null list still
        // shows it.
        if (prefStore.getNotices() == null)
            moreButton.setVisibility(View.GONE);
        else moreButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        // Only OK results change anything. A cancelled Confirm leaves the store and the screen as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CONFIRM_DELETE_ALL:
                    prefStore.clearNotices();
                    Toast.makeText(activity, getString(R.string.successfully_removed), Toast.LENGTH_SHORT).show();
                    break;

                case REQUEST_DELETE_ONE:
                    // The id is read from the "id" extra of the returned Intent, the same key the
                    // delete button puts on its Confirm request.
                    String noticeId = data.getStringExtra("id");
                    prefStore.removeNotice(noticeId);
                    Toast.makeText(activity, getString(R.string.successfully_removed), Toast.LENGTH_SHORT).show();
                    break;
            }
            // Runs after either delete so the list and the more button match what PrefStore now
            // holds.
            updateViews();

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.system_notification, container, false);
    }

    public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

        private List<Notice> notifications;
        /**
         * Icon paths are this prefix plus the notice's big-icon name. For example, the name
         * "a.png" gives AppPaths.appDir + "Image/a.png".
         */
        String baseUrl = AppPaths.appDir + "Image/";

        NotificationAdapter(List<Notice> notifications) {
            this.notifications = notifications;
        }

        @Override
        public int getItemCount() {
            return notifications.size();
        }

        @Override
        public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
            if (notifications.get(position).getBigIcon() != null) {
                // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                // decoded. The image view is then shown with no picture.
                Bitmap bitmap = BitmapFactory.decodeFile(baseUrl + notifications.get(position).getBigIcon());
                holder.notificationImage.setVisibility(View.VISIBLE);
                holder.notificationImage.setImageBitmap(bitmap);
            } else {
                holder.notificationImage.setVisibility(View.GONE);
            }

            holder.titleText.setText(notifications.get(position).getTitle());
            // getBody() must not return null, since trim() is called on its result.
            holder.bodyText.setText(notifications.get(position).getBody().trim());

            if (notifications.get(position).getUrl() != null) {
                holder.showButton.setVisibility(View.VISIBLE);
                // The URL is kept in the button's tag so the click listener reads it at click time
                // from the view it is given.
                holder.showButton.setTag(notifications.get(position).getUrl());
            } else {
                holder.showButton.setVisibility(View.GONE);
            }
            // The notice ID is kept in the delete button's tag so the delete listener can pass it
            // on to Confirm.
            holder.deleteButton.setTag(notifications.get(position).getID());

            holder.showButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the stored URL with ACTION_VIEW and leaves it to the system to choose
                    // which app handles it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(v.getTag().toString()));
                    activity.startActivity(intent);
                }
            });

            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the notice id and a fixed title to Confirm, and the result comes back
                    // under REQUEST_DELETE_ONE.
                    Intent intent = new Intent(activity, Confirm.class);
                    intent.putExtra("id", view.getTag().toString());
                    intent.putExtra("title", "\u062d\u0630\u0641");
                    activity.startActivityForResult(intent, REQUEST_DELETE_ONE);
                }
            });


        }

        @Override
        public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.system_notification_template, parent, false);
            // The root of the template layout must be a LinearLayoutCompat, or this cast throws
            // ClassCastException.
            return new NotificationViewHolder((LinearLayoutCompat) view);
        }

        public class NotificationViewHolder extends RecyclerView.ViewHolder {
            private MaterialTextView titleText, bodyText;
            private MaterialTextView deleteButton, showButton;
            private AppCompatImageView notificationImage;

            /**
             * Each child view is found once here, so binding a row needs no further lookups.
             */
            public NotificationViewHolder(LinearLayoutCompat container) {
                super(container);
                titleText = container.findViewById(R.id.notification_template_txtTitle);
                bodyText = container.findViewById(R.id.notification_template_txtBody);
                deleteButton = container.findViewById(R.id.notification_template_txtDelete);
                showButton = container.findViewById(R.id.notification_template_txtShow);
                notificationImage = container.findViewById(R.id.notification_template_image);
            }
        }
    }

}
