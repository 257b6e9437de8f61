/*
 * Wraps this layout's root view and tags it, exposing no view fields and no variables.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_product_description_new (see ShopDataBinding); it binds no views. */
public class ActivityProductDescriptionNewBinding extends ShopDataBinding {
    public ActivityProductDescriptionNewBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
