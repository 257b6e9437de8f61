package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of no_result (see ShopDataBinding); its views join as its screen joins the build. */
public class NoResultBinding extends ShopDataBinding {
    public NoResultBinding(View[] roots) {
        super(roots[0], 0);
        setRootTag(roots);
    }
}
