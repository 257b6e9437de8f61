package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_characters (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityCharactersBinding extends ShopDataBinding {
    public ActivityCharactersBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
