package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_google_drive (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityGoogleDriveBinding extends ShopDataBinding {
    public ActivityGoogleDriveBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
