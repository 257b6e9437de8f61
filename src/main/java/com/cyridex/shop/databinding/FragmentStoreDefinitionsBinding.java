/*
 * Gives the superclass the root with 0 and tags it via setRootTag, binding no views or variables.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_store_definitions (see ShopDataBinding); it binds no views. */
public class FragmentStoreDefinitionsBinding extends ShopDataBinding {
    public FragmentStoreDefinitionsBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
