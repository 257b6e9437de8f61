/*
 * Finds the store filter screen's buttons and badge anchor by id and tags the root. The screen
 * decides the badge's count and what each button does.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import android.widget.TextView;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding of activity_store_filter (see ShopDataBinding): the buttons that choose products and groups for the search, the badge anchor that counts the chosen products, and apply.
 */
public class ActivityStoreFilterBinding extends ShopDataBinding {

    public final MaterialButton backButton;
    public final TextView badgeAnchor;
    public final MaterialButton selectFilterButton;
    public final MaterialButton selectGroupButton;
    public final MaterialButton applyButton;

    /**
     * Passes 0 to the base because nothing is observed; a missing id leaves its field null.
     */
    public ActivityStoreFilterBinding(View root) {
        super(root, 0);
        backButton = root.findViewById(R.id.back_button);
        badgeAnchor = root.findViewById(R.id.badge_anchor);
        selectFilterButton = root.findViewById(R.id.select_filter_button);
        selectGroupButton = root.findViewById(R.id.select_group_button);
        applyButton = root.findViewById(R.id.apply_button);
        setRootTag(root);
    }
}
