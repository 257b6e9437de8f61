package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_treasury_article_detail (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityTreasuryArticleDetailBinding extends ShopDataBinding {
    public ActivityTreasuryArticleDetailBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
