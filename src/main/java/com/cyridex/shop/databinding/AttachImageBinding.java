package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of attach_image (see ShopDataBinding); its views join as its screen joins the build. */
public class AttachImageBinding extends ShopDataBinding {
    public AttachImageBinding(View[] roots) {
        super(roots[0], 0);
        setRootTag(roots);
    }
}
