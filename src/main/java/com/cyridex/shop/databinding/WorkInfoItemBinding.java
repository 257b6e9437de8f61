/*
 * A binding that only tags the root, with no views or variables.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of work_info_item (see ShopDataBinding); it binds no views. */
public class WorkInfoItemBinding extends ShopDataBinding {
    public WorkInfoItemBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
