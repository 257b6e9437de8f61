package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_treasury_add_article (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityTreasuryAddArticleBinding extends ShopDataBinding {
    public ActivityTreasuryAddArticleBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
