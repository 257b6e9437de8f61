package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_character_detail_new (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityCharacterDetailNewBinding extends ShopDataBinding {
    public ActivityCharacterDetailNewBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
