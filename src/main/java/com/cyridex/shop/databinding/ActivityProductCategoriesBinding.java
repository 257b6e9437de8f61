/*
 * Finds the category list and the back and add buttons once, in the constructor. It holds no
 * variable and binds no data, leaving the list's adapter and the buttons' actions to the screen.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;

/** Data binding of activity_product_categories (see ShopDataBinding): the categories, and the buttons to go back and add one. */
public class ActivityProductCategoriesBinding extends ShopDataBinding {

    public final MaterialButton backButton;
    public final MaterialButton addButton;
    public final RecyclerView recyclerView;

    public ActivityProductCategoriesBinding(View root) {
        super(root, 0);
        backButton = root.findViewById(R.id.back_button);
        addButton = root.findViewById(R.id.add_button);
        recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }
}
