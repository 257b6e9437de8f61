package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of choose_character_dialog (see ShopDataBinding); its views join as its screen joins the build. */
public class ChooseCharacterDialogBinding extends ShopDataBinding {
    public ChooseCharacterDialogBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
