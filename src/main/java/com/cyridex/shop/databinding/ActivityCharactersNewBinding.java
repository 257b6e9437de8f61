package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_characters_new (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityCharactersNewBinding extends ShopDataBinding {
    public ActivityCharactersNewBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
