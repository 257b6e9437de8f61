/*
 * Resolves the report screen's back button, tabs and pager by id, then tags the root.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import com.cyridex.shop.R;

/**
 * Data binding of layout activity_report: its views by id and no variables; the screen
 * sets the views itself.
 */
public class ActivityReportBinding extends ShopDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivityReportBinding(View root) {
        super(root, 0);
        backButton = root.findViewById(R.id.back_button);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        // Clears any tag the layout set on the root before the binding attaches its own.
        root.setTag(null);
        setRootTag(root);
    }
}
