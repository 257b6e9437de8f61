/*
 * Looks up the back button and the entry list of the definitions screen for the screen to wire.
 * With no variables, it observes no data.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;

/** Data binding of activity_definitions (no variables): the back button and the hub's entries. */
public class ActivityDefinitionsBinding extends ShopDataBinding {

    public final MaterialButton backButton;
    public final RecyclerView recyclerView;

    public ActivityDefinitionsBinding(View root) {
        super(root, 0);
        backButton = root.findViewById(R.id.back_button);
        recyclerView = root.findViewById(R.id.recycler_view);
        root.setTag(null);
        setRootTag(root);
    }
}
