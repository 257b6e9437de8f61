package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_report (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityReportBinding extends ShopDataBinding {
    public ActivityReportBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
