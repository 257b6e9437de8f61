/*
 * Looks up the product groups screen's views once, by id, from the given root, and keeps them in
 * final fields for the screen to use. Nothing is bound from a variable, so the screen fills the
 * search field and the list itself.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding of activity_product_groups (see ShopDataBinding): the groups of products with their search, and the buttons to add a group, refresh and go back.
 */
public class ActivityProductGroupsBinding extends ShopDataBinding {

    public final MaterialButton back;
    public final MaterialButton add;
    public final MaterialButton refresh;
    public final TextInputLayout searchLayout;
    public final TextInputEditText edtSearch;
    public final RecyclerView list;

    public ActivityProductGroupsBinding(View root) {
        super(root, 0);
        // Each field is null if the inflated layout has no view with that id, because findViewById
        // returns null then.
        back = root.findViewById(R.id.back);
        add = root.findViewById(R.id.add);
        refresh = root.findViewById(R.id.refresh);
        searchLayout = root.findViewById(R.id.search_layout);
        edtSearch = root.findViewById(R.id.edt_search);
        list = root.findViewById(R.id.list);
        // Tags the root only after every lookup has run, so all fields are assigned before the
        // binding is attached.
        setRootTag(root);
    }
}
