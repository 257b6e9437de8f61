/*
 * Wraps this layout's root view and tags it, with no view fields or variables.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_treasury_article_detail (see ShopDataBinding); it binds no views. */
public class ActivityTreasuryArticleDetailBinding extends ShopDataBinding {
    public ActivityTreasuryArticleDetailBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
