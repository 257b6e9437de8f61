/*
 * Wraps and tags the root of activity_define_character; it has no views or variables to bind.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_define_character (see ShopDataBinding); it binds no views. */
public class ActivityDefineCharacterBinding extends ShopDataBinding {
    public ActivityDefineCharacterBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
