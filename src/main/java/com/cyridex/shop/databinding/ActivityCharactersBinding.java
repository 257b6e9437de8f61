/*
 * Tags the root and nothing more. It has no views, variables or slots, so the screen sets
 * everything itself.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_characters (see ShopDataBinding); it binds no views. */
public class ActivityCharactersBinding extends ShopDataBinding {
    public ActivityCharactersBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
