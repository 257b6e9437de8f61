/*
 * Looks up the settings screen's views by id and keeps them in final fields. The screen fills the
 * capacity text and the settings list and wires the buttons and the info bar itself, since the
 * binding has no variables.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cyridex.gheyasintegrated.presentation.settings.component.AppInfoBar;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding of activity_settings (see ShopDataBinding): the premium offer with the free capacity, the profile button, the list of settings, the info bar that unlocks the developer tools, and the button to the work states.
 */
public class ActivitySettingsBinding extends ShopDataBinding {

    public final MaterialButton profileButton;
    public final MaterialButton premiumButton;
    public final TextView capacityText;
    public final RecyclerView settingsList;
    public final MaterialButton workStatesButton;
    public final AppInfoBar appInfoBar;

    /**
     * Passes 0 to the base, which is the count used by bindings with no observed sources; a
     * missing id leaves its field null.
     */
    public ActivitySettingsBinding(View root) {
        super(root, 0);
        profileButton = root.findViewById(R.id.profile_button);
        premiumButton = root.findViewById(R.id.premium_button);
        capacityText = root.findViewById(R.id.capacity_text);
        settingsList = root.findViewById(R.id.settings_list);
        workStatesButton = root.findViewById(R.id.work_states_button);
        appInfoBar = root.findViewById(R.id.app_info_bar);
        setRootTag(root);
    }
}
