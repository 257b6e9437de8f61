package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_choose_categories (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityChooseCategoriesBinding extends ShopDataBinding {
    public ActivityChooseCategoriesBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
