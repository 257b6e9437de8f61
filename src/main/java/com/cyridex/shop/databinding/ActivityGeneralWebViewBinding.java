/*
 * Finds the single web view of activity_general_web_view once, in the constructor; it holds no
 * variables, and nothing here loads a page.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import android.webkit.WebView;

import com.cyridex.shop.R;

/** Data binding of activity_general_web_view (see ShopDataBinding): the web view of the payment page. */
public class ActivityGeneralWebViewBinding extends ShopDataBinding {

    public final WebView webView;

    public ActivityGeneralWebViewBinding(View root) {
        super(root, 0);
        webView = root.findViewById(R.id.web_view);
        setRootTag(root);
    }
}
