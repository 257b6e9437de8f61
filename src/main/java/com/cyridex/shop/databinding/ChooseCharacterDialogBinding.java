/*
 * Hands the dialog's root to the superclass with 0, then calls setRootTag on it; no views are
 * found and nothing is bound.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of choose_character_dialog (see ShopDataBinding); it binds no views. */
public class ChooseCharacterDialogBinding extends ShopDataBinding {
    public ChooseCharacterDialogBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
