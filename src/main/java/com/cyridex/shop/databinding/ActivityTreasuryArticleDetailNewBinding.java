package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_treasury_article_detail_new (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityTreasuryArticleDetailNewBinding extends ShopDataBinding {
    public ActivityTreasuryArticleDetailNewBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
