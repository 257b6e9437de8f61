/*
 * Shows setting entries as rows with a title, an icon and an info line, and passes the tapped
 * MainSettingItemModel to the listener. The info line is built from a string resource followed by
 * the entry's own info. MainSettingsSectionAdapter creates one instance of this adapter for each
 * header group.
 */
package app.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import app.binding.TwoLineSettingItemBinding;
import listener.ItemListener;

import online.cyvevan.setting.MainSettingItemModel;

public class MainSettingsAdapter extends RecyclerView.Adapter<MainSettingViewHolder> {

    private final List<MainSettingItemModel> settings;
    private final ItemListener listener;
    private TwoLineSettingItemBinding binding;
    /**
     * Set in onCreateViewHolder; binding needs it to resolve the description string and the space
     * string.
     */
    private Context context;

    public MainSettingsAdapter(List<MainSettingItemModel> settings, ItemListener listener) {

        this.settings = settings;
        this.listener = listener;
    }

    private void onItemClicked(MainSettingItemModel model, View v) {

        // The listener is called without a null check, so one must be supplied.
        listener.onItemSelected(model);
    }

    @Override
    public int getItemCount() {

        return settings.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MainSettingViewHolder holder, int position) {

        MainSettingItemModel settingItem = settings.get(position);
        TwoLineSettingItemBinding binding = holder.binding;
        binding.txtTitle.setText(settingItem.getTitle());
        // getDescription returns a string resource id. The line reads description, then the space
        // string, then info, e.g. "Version" + " " + "3".
        binding.txtInfo.setText(context.getString(settingItem.getDescription()) + context.getString(R.string.space) + settingItem.getInfo());
        binding.imgTitle.setImageResource(settingItem.getIcon());

        // The listener is set on linMain rather than on the item view, so only taps inside that
        // layout are caught.
        binding.linMain.setOnClickListener((v) -> onItemClicked(settingItem, v));
    }

    @Override
    public MainSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        binding = TwoLineSettingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainSettingViewHolder(binding);
    }
}
