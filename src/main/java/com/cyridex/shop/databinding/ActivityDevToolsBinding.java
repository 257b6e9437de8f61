/*
 * Wraps and tags the root of activity_dev_tools; no views or data are bound.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_dev_tools (see ShopDataBinding); it binds no views. */
public class ActivityDevToolsBinding extends ShopDataBinding {
    public ActivityDevToolsBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
