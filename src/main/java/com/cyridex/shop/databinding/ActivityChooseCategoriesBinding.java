/*
 * Looks up the four views of the category chooser and hands them to the screen. It holds no
 * variables, so it observes no data, and the screen fills the list and wires the buttons itself.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding of activity_choose_categories (see ShopDataBinding): the categories to tick, and the buttons to go back, clear the ticks and confirm.
 */
public class ActivityChooseCategoriesBinding extends ShopDataBinding {

    public final MaterialButton previousButton;
    public final MaterialButton nextButton;
    public final RecyclerView categoriesRecyclerView;
    public final MaterialButton confirmButton;

    public ActivityChooseCategoriesBinding(View root) {
        // Zero LiveData slots, since nothing is registered here.
        super(root, 0);
        previousButton = root.findViewById(R.id.previous_button);
        nextButton = root.findViewById(R.id.next_button);
        categoriesRecyclerView = root.findViewById(R.id.categories_recycler_view);
        confirmButton = root.findViewById(R.id.confirm_button);
        setRootTag(root);
    }
}
