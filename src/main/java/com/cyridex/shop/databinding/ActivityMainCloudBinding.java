/*
 * Keeps the activity_main_cloud root layout and one text view, both passed in by the caller
 * instead of found by id. It registers no observed fields. mDirtyFlags starts at zero and
 * sViewsWithIds starts empty, and nothing in this class changes either.
 */
package com.cyridex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

/**
 * Data binding of activity_main_cloud, in the shape the family's DataBinderMapperImpl builds it
 * with (see ShopDataBinding): its root and the text view of slot 1 (tag binding_1); the mapper
 * sets the flags and asks for the first rebind.
 */
public class ActivityMainCloudBinding extends ShopDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public final View rootLayout;

    public final MaterialTextView textView1;

    public ActivityMainCloudBinding(View root, View rootLayout, MaterialTextView textView1) {
        super(root, 0);
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
    }
}
