/*
 * Data binding class for the treasury cash-type layout that turns three edit fields into click
 * targets calling TreasuryCashTypeTrsViewModel. The constructor maps the layout's 21 binding
 * slots, hands typed views to the superclass, creates three BindingClickListener instances
 * numbered 1 to 3 and marks the bindings dirty. executeBindings then attaches those listeners, and
 * each click returns through _internalCallbackOnClick, which picks the view-model call by number.
 * Dirty state lives in mDirtyFlags, which is read and written under the object lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import online.dorreria.treasury.TreasuryCashTypeTrsViewModel;

public class TreasuryCashTypeBinding2 extends TreasuryCashTypeBinding implements BindingClickListener.ClickHandler {

    /**
     * Maps view ids to their slots in the array built by mapBindings; slots 4 to 20 come from
     * here, while slot 0 (the root) and slots 1 to 3 are not in this map and are located by
     * mapBindings without it.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyridex.shop.R.id.main_toolbar, 4);
        sViewsWithIds.put(com.cyridex.shop.R.id.img_close, 5);
        sViewsWithIds.put(com.cyridex.shop.R.id.txt_title, 6);
        sViewsWithIds.put(com.cyridex.shop.R.id.img_more, 7);
        sViewsWithIds.put(com.cyridex.shop.R.id.txt_save, 8);
        sViewsWithIds.put(com.cyridex.shop.R.id.scroll_main, 9);
        sViewsWithIds.put(com.cyridex.shop.R.id.lay_customer, 10);
        sViewsWithIds.put(com.cyridex.shop.R.id.edt_customer, 11);
        sViewsWithIds.put(com.cyridex.shop.R.id.lay_cash_desc, 12);
        sViewsWithIds.put(com.cyridex.shop.R.id.lay_price, 13);
        sViewsWithIds.put(com.cyridex.shop.R.id.edt_price, 14);
        sViewsWithIds.put(com.cyridex.shop.R.id.lay_cost_center, 15);
        sViewsWithIds.put(com.cyridex.shop.R.id.lay_project, 16);
        sViewsWithIds.put(com.cyridex.shop.R.id.lay_tracking_code, 17);
        sViewsWithIds.put(com.cyridex.shop.R.id.edt_tracking_code, 18);
        sViewsWithIds.put(com.cyridex.shop.R.id.receipt_page_detail_cash_desc_description_layout, 19);
        sViewsWithIds.put(com.cyridex.shop.R.id.edt_summery, 20);
    }

    /**
     * Bit 0x1 marks a changed view model and bit 0x2 marks a full invalidation; starting at -1L
     * sets every bit until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public TreasuryCashTypeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the slot count, one more than the highest index, 20, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private TreasuryCashTypeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[20]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (android.widget.ScrollView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        this.editText5.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        // Comes after the listeners are created, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: executeBindings acts only on 0x2, so dropping a pending 0x1
            // loses nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 from setViewModel alone, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // For example, tapping editText2 fires listener 2, so case 2 calls
        // loadCostProjects(Boolean.TRUE), while editText5 passes FALSE; when no view model is set,
        // each case does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TreasuryCashTypeTrsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.loadCashDesks();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TreasuryCashTypeTrsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.loadCostProjects(Boolean.TRUE);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TreasuryCashTypeTrsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.loadCostProjects(Boolean.FALSE);
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(online.dorreria.treasury.TreasuryCashTypeTrsViewModel ViewModel) {
        // The listeners read mViewModel at click time, so a new model takes effect on the next tap
        // without re-attaching them; this is why only 0x1 is set here.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means bits set by another thread after this
            // point wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after construction or invalidateAll, so listeners are attached once per full
        // invalidation and not on every view model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.editText1.setOnClickListener(mCallback1);
            this.editText2.setOnClickListener(mCallback2);
            this.editText5.setOnClickListener(mCallback3);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout's one variable, viewModel, has binding id 1.
        if (variableId == 1) {
            // A variable of another type throws ClassCastException here instead of making the
            // method return false.
            setViewModel((TreasuryCashTypeTrsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
