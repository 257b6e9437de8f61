/*
 * Shows settings grouped into sections. Each section row gets a title and a nested vertical list
 * backed by a fresh MainSettingsAdapter. The section at position p collects every setting whose
 * header code is p + 1. The number of sections depends on the logged-in user: four for an admin
 * and three otherwise.
 */
package app.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MainSettingItemBinding;
import listener.ItemListener;

import java.util.ArrayList;
import java.util.List;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.setting.MainSettingItemModel;

public class MainSettingsSectionAdapter extends RecyclerView.Adapter<SectionViewHolder> {

    /**
     * Only the lengths of these arrays are read, to size the list; the codes they hold line up
     * with position + 1.
     */
    private static final Integer[] userSectionCodes = new Integer[]{1, 2, 3};
    private static final Integer[] adminSectionCodes = new Integer[]{1, 2, 3, 4};
    private final List<MainSettingItemModel> settings;
    private final ItemListener listener;
    private MainSettingItemBinding binding;
    private Context context;

    public MainSettingsSectionAdapter(List<MainSettingItemModel> settings, ItemListener listener) {

        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        // Reads the global login info on every call, so that info must be set before the list is
        // shown.
        if (StaticManagerCloud.loginInfoModel.isAdminUser()) return adminSectionCodes.length;
        else return userSectionCodes.length;
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {

        List<MainSettingItemModel> sameTypeSettings = new ArrayList<>();
        for (MainSettingItemModel item : settings) {

            // Header codes are 1-based: position 0 gathers code 1, and position 3, which only
            // admins see, gathers code 4.
            if (item.getHeaderCode().equals(1 + position)) {

                sameTypeSettings.add(item);
            }
        }

        MainSettingItemBinding binding = holder.binding;
        // The section title is the header name of the first matching setting, so every header code
        // that is shown needs at least one setting, or get(0) throws.
        binding.titleText.setText(sameTypeSettings.get(0).getHeaderName());


        // Each bind builds a new inner adapter and a new layout manager, replacing those of the
        // recycled row.
        MainSettingsAdapter adapter = new MainSettingsAdapter(sameTypeSettings, listener);
        binding.listRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.listRecycler.setAdapter(adapter);
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();

        binding = MainSettingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SectionViewHolder(binding);
    }
}
