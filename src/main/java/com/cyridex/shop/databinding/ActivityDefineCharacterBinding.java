package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_define_character (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityDefineCharacterBinding extends ShopDataBinding {
    public ActivityDefineCharacterBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
