package com.cyridex.shop.databinding;

import android.view.View;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Data binding of no_result, the placeholder of an empty list (component NoResult): a line telling
 * that there is no object of its kind yet (objectName) and a button to define one.
 */
public class NoResultBinding extends ShopDataBinding {

    public final MaterialTextView messageText;
    public final MaterialButton button;

    protected String mObjectName;

    public NoResultBinding(View[] roots) {
        super(roots[0], 0);
        messageText = roots[0].findViewById(R.id.message_text);
        button = roots[0].findViewById(R.id.button);
        setRootTag(roots);
        invalidateAll();
    }

    public void setObjectName(String objectName) {
        mObjectName = objectName;
        invalidateAll();
    }

    public String getObjectName() {
        return mObjectName;
    }

    private boolean dirty = true;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        TreasuryBindings.text(messageText, messageText.getResources().getString(R.string.p9c_no_result, mObjectName == null ? "" : mObjectName));
    }
}
