/*
 * Finds the categorize screen's search field, list and two buttons once and tags the root. It
 * holds no variable and registers nothing, so the screen does the filtering, list filling and
 * button handling itself.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** Data binding of activity_categorize_products (see ShopDataBinding): the search, the products to tick, and the buttons to confirm and go back. */
public class ActivityCategorizeProductsBinding extends ShopDataBinding {

    public final TextInputEditText search;
    public final RecyclerView recyclerView;
    public final MaterialButton confirmButton;
    public final MaterialButton dayButton;

    public ActivityCategorizeProductsBinding(View root) {
        // Zero slots, so nothing here is observed.
        super(root, 0);
        search = root.findViewById(R.id.search);
        recyclerView = root.findViewById(R.id.recycler_view);
        confirmButton = root.findViewById(R.id.confirm_button);
        dayButton = root.findViewById(R.id.day_button);
        setRootTag(root);
    }
}
