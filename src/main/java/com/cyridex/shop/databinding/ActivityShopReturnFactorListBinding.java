/*
 * Looks up the return invoice list screen's toolbar, back button, title, help component and list
 * by id, then tags the root; it has no variables.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import com.cyridex.shop.R;

/**
 * Data binding of layout activity_shop_return_factor_list: its views by id and no variables; the screen
 * sets the views itself.
 */
public class ActivityShopReturnFactorListBinding extends ShopDataBinding {
    public final android.widget.LinearLayout toolbar;
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final online.ellalix.HelpComponent helpComponent;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityShopReturnFactorListBinding(View root) {
        super(root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        backButton = root.findViewById(R.id.back_button);
        titleText = root.findViewById(R.id.title_text);
        helpComponent = root.findViewById(R.id.help_component);
        recyclerView = root.findViewById(R.id.recycler_view);
        // Clears the layout's tag on the root before the binding sets its own.
        root.setTag(null);
        setRootTag(root);
    }
}
