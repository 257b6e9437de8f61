/*
 * Binds only the root of activity_product_define; it finds no views and holds no variables.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_product_define (see ShopDataBinding); it binds no views. */
public class ActivityProductDefineBinding extends ShopDataBinding {
    public ActivityProductDefineBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
