/*
 * Wraps this layout's root view and tags it, with no views or variables.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_sign_up (see ShopDataBinding); it binds no views. */
public class ActivitySignUpBinding extends ShopDataBinding {
    public ActivitySignUpBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
