/*
 * Looks up the tax list screen's list, add button and back button by id, then tags the root; no
 * variables are bound.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import com.cyridex.shop.R;

/**
 * Data binding of layout activity_tax_list: its views by id and no variables; the screen
 * sets the views itself.
 */
public class ActivityTaxListBinding extends ShopDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.button.MaterialButton addButton;
    public final androidx.appcompat.widget.AppCompatImageView backButton;

    public ActivityTaxListBinding(View root) {
        super(root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
        addButton = root.findViewById(R.id.add_button);
        backButton = root.findViewById(R.id.back_button);
        // Clears the root's layout tag before the binding attaches.
        root.setTag(null);
        setRootTag(root);
    }
}
