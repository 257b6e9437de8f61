/*
 * Shows the stored notices in a vertical list inside the main screen, reading them from
 * PrefManager each time the view is refreshed. On setup it clears the menu badge, marks notices as
 * no longer new and wires the toolbar overflow button to a popup whose delete-all entry opens the
 * Confirm activity. Deletions go through Confirm: a RESULT_OK reply with REQ_DELETE_ALL or
 * REQ_DELETE_ITEM removes notices in PrefManager, shows a toast and calls updateViews to rebuild
 * the list. Initialize needs the inflated view, so it runs from onActivityCreated rather than
 * onCreate.
 */
package forms.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyridex.shop.R;

import forms.Confirm;
import forms.Main;

import java.util.List;

import model.Notice;

import tools.Events;
import tools.MessageBox;
import tools.MySettings;
import tools.PrefManager;

public class ActivityMainNotification extends Fragment {
    public static ActivityMainNotification newInstance() {
        return new ActivityMainNotification();
    }

    /**
     * Request codes passed to Confirm, which onActivityResult switches on to choose between
     * clearing every notice and removing one by id; the constant initializers make them
     * compile-time constants, so they are legal case labels.
     */
    public final int REQ_DELETE_ALL = 5545;
    public final int REQ_DELETE_ITEM = 6557;
    /**
     * Host activity, captured in Initialize and used as the Context for intents, toasts, the
     * helpers and launches from the list adapter.
     */
    private FragmentActivity context;
    private Events event;
    private PrefManager pref;
    private RecyclerView notificationRecycler;
    private TextView emptyView;
    private ImageView toolbarMore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with attachToRoot false leaves attaching to the fragment manager; the views
        // are looked up later in Initialize through getView.
        View lowerView = inflater.inflate(R.layout.system_notification, container, false);
        return lowerView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView is non-null here because onCreateView has already returned, and every
        // findViewById in Initialize relies on that.
        Initialize();
    }

    private void openPopupMore(View view) {
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only item id 1 is handled and returns true; any other id returns false so the
                // click is reported as unhandled.
                boolean state = false;
                if (item.getItemId() == 1) {
                    // Confirm receives a title and a question; because the fragment itself starts
                    // it, the reply comes back to this fragment's onActivityResult with
                    // REQ_DELETE_ALL.
                    Intent intent = new Intent(context, Confirm.class);
                    intent.putExtra("title", "حذف همه");
                    intent.putExtra("message", "آیا مایل به حذف همه پیام ها هستید ؟");
                    ActivityMainNotification.this.startActivityForResult(intent, REQ_DELETE_ALL);
                    state = true;
                }
                return state;
            }
        });
        // The delete-all entry is added whenever PrefManager returns a list at all, so a null list
        // yields a popup with no entries.
        List<Notice> noticeList = pref.selectNoticeList();
        if (noticeList != null) {
            popup.getMenu().add(1, 1, 1, event.getCustomTitle("حذف تمام پیام ها"));
        }
        popup.show();
    }

    private void Initialize() {
        // These fields are set first because openPopupMore, updateViews and the adapter all read
        // context, event and pref.
        this.context = getActivity();
        this.event = Events.getInstance(this.context);
        this.pref = new PrefManager(this.context);
        // This layout's toolbar becomes the activity's support action bar with its built-in title
        // turned off, so the custom toolbar_title view carries the heading.
        Toolbar toolbar = (Toolbar) getView().findViewById(R.id.main_toolbar);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.toolbarMore = (ImageView) toolbar.findViewById(R.id.toolbar_more);
        ImageView toolbarBack = (ImageView) toolbar.findViewById(R.id.toolbar_back);
        this.emptyView = (TextView) getView().findViewById(R.id.system_notification_txtNo);
        this.notificationRecycler = (RecyclerView) getView().findViewById(R.id.system_notification_recycle);

        TextView txtTitle = (TextView) getView().findViewById(R.id.toolbar_title);
        this.event.changeFont(txtTitle, 15);
        this.event.changeFont(emptyView, 13);

        toolbarBack.setVisibility(View.GONE);
        txtTitle.setText("پیام ها");

        // Vertical and not reversed, so notices appear top to bottom in the order PrefManager
        // returns them.
        notificationRecycler.setLayoutManager(new LinearLayoutManager(notificationRecycler.getContext(), LinearLayoutManager.VERTICAL, false));

        // remove badge from menu
        if(this.context instanceof Main){
            ((Main)this.context).removeBadge();
        }
        toolbarMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPopupMore(v);
            }
        });
        // Notices are flagged as seen as soon as the screen opens, before the list is drawn from
        // the store.
        pref.setNoticeNotNew();
        updateViews();
    }

    private void updateViews() {
        // The list is re-read on every call, so after a deletion a fresh adapter is built from
        // current data instead of updating the old one in place.
        List<Notice> noticeList = pref.selectNoticeList();
        // Null and empty lists both show the empty message; otherwise a new ListAdapter replaces
        // any previous one.
        if (noticeList == null || noticeList.isEmpty()) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.notificationRecycler.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.GONE);
            this.notificationRecycler.setAdapter(new ListAdapter(noticeList));
        }
        // The overflow button is hidden only when PrefManager returns null.
        if(pref.selectNoticeList() == null){
            this.toolbarMore.setVisibility(View.GONE);
        }else {
            this.toolbarMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds each Notice to a row holding its title, trimmed body, an optional image, an optional
     * open-link button and a delete button. It keeps the list reference handed over by updateViews
     * without copying it.
     */
    public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {
        private List<Notice> container;
        /**
         * Image files named by a notice's big icon are read from the Image folder under the app
         * path.
         */
        String path = MySettings.APP_PATH + "Image/";

        ListAdapter(List<Notice> list) {
            this.container = list;
        }

        @NonNull
        @Override
        public ListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.system_notification_template, parent, false);
            ListAdapter.ViewHolder myViewHolder = new ViewHolder(linearLayout);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Bitmap imageBitmap;

            // A notice with a big icon name shows the decoded file; rows without one hide the
            // image, so a recycled row does not keep the previous row's picture.
            if (container.get(position).getBigIcon() != null) {
                imageBitmap = BitmapFactory.decodeFile(path + container.get(position).getBigIcon());
                holder.notificationImage.setVisibility(View.VISIBLE);
                holder.notificationImage.setImageBitmap(imageBitmap);
            } else {
                holder.notificationImage.setVisibility(View.GONE);
            }

            holder.txtTitle.setText(container.get(position).getTitle());
            // The body is trimmed before display, so getBody must not return null here.
            holder.txtBody.setText(container.get(position).getBody().trim());

            // The url is stored in the view's tag so the shared click listener reads the bound
            // row's link when clicked; hiding the button when there is no url keeps a recycled row
            // from offering a stale link.
            if (container.get(position).getUrl() != null) {
                holder.notificationShow.setVisibility(View.VISIBLE);
                holder.notificationShow.setTag(container.get(position).getUrl());
            } else {
                holder.notificationShow.setVisibility(View.GONE);
            }

            // The notice id rides on the delete button's tag and is forwarded to Confirm as the id
            // extra.
            holder.txtDelete.setTag(container.get(position).getID());

            holder.notificationShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_VIEW with the parsed url lets the system choose an app, such as a
                    // browser, to open the link.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(v.getTag().toString()));
                    context.startActivity(intent);
                }
            });

            holder.txtDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Confirm.class);
                    intent.putExtra("id", v.getTag().toString());
                    intent.putExtra("title", "حذف");
                    context.startActivityForResult(intent, REQ_DELETE_ITEM);
                }
            });
        }

        @Override
        public int getItemCount() {
            return container.size();
        }

        /**
         * Looks up the row views and applies the app fonts once per holder, so binding only sets
         * text, tags and visibility.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView txtTitle, txtBody, txtDelete, notificationShow;
            private ImageView notificationImage;

            public ViewHolder(@NonNull LinearLayout itemView) {
                super(itemView);
                txtTitle = (TextView) itemView.findViewById(R.id.notification_template_txtTitle);
                txtBody = (TextView) itemView.findViewById(R.id.notification_template_txtBody);
                txtDelete = (TextView) itemView.findViewById(R.id.notification_template_txtDelete);
                notificationShow = (TextView) itemView.findViewById(R.id.notification_template_txtShow);
                notificationImage = (ImageView) itemView.findViewById(R.id.notification_template_image);

                event.changeFont(txtTitle, 13);
                event.changeFont(txtBody, 12);
                event.changeFont(txtDelete, 12);
                event.changeFont(notificationShow, 12);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed confirmation leaves notices and views untouched; only RESULT_OK
        // deletes and refreshes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_DELETE_ALL:
                    this.pref.removeNoticeAll();
                    MessageBox.Toast(this.context, "با موفقیت حذف شد.");
                    break;

                case REQ_DELETE_ITEM:
                    // The id is read back from the result intent, so for this case data must be
                    // non-null and carry an id extra.
                    String id = data.getStringExtra("id");
                    this.pref.removeNoticeAt(id);
                    MessageBox.Toast(this.context, "با موفقیت حذف شد.");
                    break;

            }
            // Either deletion is followed by a refresh that rebuilds the list and the overflow
            // button's visibility from PrefManager.
            updateViews();
        }
    }
}
