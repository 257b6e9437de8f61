/*
 * Passes its root and 0 to the superclass, then calls setRootTag; nothing in the layout is looked
 * up.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_shop_main_report (see ShopDataBinding); it binds no views. */
public class FragmentShopMainReportBinding extends ShopDataBinding {
    public FragmentShopMainReportBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
