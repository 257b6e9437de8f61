/*
 * Only tags the root. With no views, variables or slots, it never updates anything by itself.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_character_detail (see ShopDataBinding); it binds no views. */
public class ActivityCharacterDetailBinding extends ShopDataBinding {
    public ActivityCharacterDetailBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
