/*
 * Binds a single string, the type name, into one text view; the image and both buttons are only
 * looked up. The constructor takes an array of roots, searches roots[0] for the views and hands
 * the whole array to setRootTag. setTypeName stores the name and calls requestRebind.
 * executeBindings then shows it, writing an empty string when it is null.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding of attach_image (see ShopDataBinding): the attached picture, the button that
 * attaches one and the one that removes it, under the bound type name.
 */
public class AttachImageBinding extends ShopDataBinding {

    public final ImageView image;
    public final MaterialButton attach;
    public final MaterialButton deleteAttach;
    public final TextView typeNameText;

    private String mTypeName;

    public AttachImageBinding(View[] roots) {
        super(roots[0], 0);
        image = roots[0].findViewById(R.id.image);
        attach = roots[0].findViewById(R.id.attach);
        deleteAttach = roots[0].findViewById(R.id.delete_attach);
        typeNameText = roots[0].findViewById(R.id.type_name_text);
        setRootTag(roots);
    }

    public void setTypeName(String typeName) {
        mTypeName = typeName;
        requestRebind();
    }

    public String getTypeName() {
        return mTypeName;
    }

    @Override
    protected void executeBindings() {
        typeNameText.setText(mTypeName == null ? "" : mTypeName);
    }
}
