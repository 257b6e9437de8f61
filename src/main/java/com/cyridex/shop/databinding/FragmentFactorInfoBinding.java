/*
 * Holds nine views that the caller has already found and passes in, storing each in the final
 * field of the same name. Unlike its siblings, it looks nothing up by id itself. The static
 * sViewsWithIds map is shared by every instance and starts empty, and mDirtyFlags starts at 0.
 */
package com.cyridex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding of fragment_factor_info, in the shape the family's DataBinderMapperImpl builds it
 * with (see ShopDataBinding): its root and the views of slots 1 to 8 (tags binding_1 ...).
 */
public class FragmentFactorInfoBinding extends ShopDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public final TextView textView3;
    public final TextView textView5;
    public final LinearLayout rootLayout;
    public final TextView textView1;
    public final RecyclerView recycler8;
    public final TextView textView4;
    public final TextView textView6;
    public final TextView textView2;
    public final TextView textView7;

    /**
     * Arguments are stored by position into the fields of the same name. Callers must therefore
     * pass them in this declared order, starting textView3, textView5, rootLayout, rather than by
     * slot number.
     */
    public FragmentFactorInfoBinding(View root, TextView textView3, TextView textView5, LinearLayout rootLayout,
            TextView textView1, RecyclerView recycler8, TextView textView4, TextView textView6, TextView textView2,
            TextView textView7) {
        super(root, 0);
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.recycler8 = recycler8;
        this.textView4 = textView4;
        this.textView6 = textView6;
        this.textView2 = textView2;
        this.textView7 = textView7;
    }
}
