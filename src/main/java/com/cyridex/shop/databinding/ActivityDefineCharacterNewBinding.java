package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_define_character_new (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityDefineCharacterNewBinding extends ShopDataBinding {
    public ActivityDefineCharacterNewBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
