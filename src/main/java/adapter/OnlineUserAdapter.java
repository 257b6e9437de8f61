package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.settings.model.AppSettings;
import listener.ItemListener;
import online.cyvevan.unused.refund.OnlineUserModel;

/**
 * Rows of the sessions that are open for a user. A tap on a row hands its model to the listener,
 * which logs that session out. The row of this device's own session is marked.
 */
public class OnlineUserAdapter extends RecyclerView.Adapter<OnlineUserAdapter.OnlineUserViewHolder> {

    private final List<OnlineUserModel> onlineUsers;
    private final AppSettings settings;
    private final ItemListener itemListener;

    public OnlineUserAdapter(List<OnlineUserModel> onlineUsers, AppSettings settings, ItemListener itemListener) {
        this.onlineUsers = onlineUsers;
        this.settings = settings;
        this.itemListener = itemListener;
    }

    /**
     * Redraws every row from the list, which the caller may have changed.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OnlineUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_user, parent, false);
        return new OnlineUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OnlineUserViewHolder holder, int position) {
        OnlineUserModel user = onlineUsers.get(position);
        holder.userNameText.setText(user.getUserName());
        holder.deviceNameText.setText(user.getDeviceName());
        holder.loginDateText.setText(user.getLoginDateTimeLocal());
        holder.durationText.setText(user.getDuration());
        holder.companyText.setText(user.getCompanyName());
        boolean ownSession = settings != null && user.getSessionId() != null
                && user.getSessionId().equals(settings.getSessionId());
        holder.ownSessionText.setVisibility(ownSession ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> itemListener.onItemSelected(user));
    }

    @Override
    public int getItemCount() {
        return onlineUsers == null ? 0 : onlineUsers.size();
    }

    static class OnlineUserViewHolder extends RecyclerView.ViewHolder {
        final MaterialTextView userNameText;
        final MaterialTextView deviceNameText;
        final MaterialTextView loginDateText;
        final MaterialTextView durationText;
        final MaterialTextView companyText;
        final MaterialTextView ownSessionText;

        OnlineUserViewHolder(View itemView) {
            super(itemView);
            userNameText = itemView.findViewById(R.id.item_online_user_name_txt);
            deviceNameText = itemView.findViewById(R.id.item_online_user_device_txt);
            loginDateText = itemView.findViewById(R.id.item_online_user_login_date_txt);
            durationText = itemView.findViewById(R.id.item_online_user_duration_txt);
            companyText = itemView.findViewById(R.id.item_online_user_company_txt);
            ownSessionText = itemView.findViewById(R.id.item_online_user_own_session_txt);
        }
    }
}
