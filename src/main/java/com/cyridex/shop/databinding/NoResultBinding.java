/*
 * Shows the "no X found" message for whatever object name the screen sets, and exposes the add
 * button. The setter stores the name and schedules a pass, and executeBindings formats the message
 * from it.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import android.widget.TextView;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding of no_result (see ShopDataBinding): "no X found" for the bound objectName, and the
 * button that adds one.
 */
public class NoResultBinding extends ShopDataBinding {

    public final TextView noResultText;
    public final MaterialButton button;

    private String mObjectName;

    /**
     * Only the first root's views are bound, but every root in the array gets the binding tag.
     */
    public NoResultBinding(View[] roots) {
        super(roots[0], 0);
        noResultText = roots[0].findViewById(R.id.no_result_text);
        button = roots[0].findViewById(R.id.button);
        setRootTag(roots);
    }

    /**
     * Each call schedules a rebind, even when the name has not changed.
     */
    public void setObjectName(String objectName) {
        mObjectName = objectName;
        requestRebind();
    }

    public String getObjectName() {
        return mObjectName;
    }

    @Override
    protected void executeBindings() {
        // A null name formats as an empty string, so the message is never given a null argument;
        // for "customer", R.string.no_result is formatted with "customer".
        noResultText.setText(getRoot().getContext().getString(R.string.no_result,
                mObjectName == null ? "" : mObjectName));
    }
}
