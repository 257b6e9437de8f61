/*
 * Keeps a dirty flag that ViewDataBinding consults through hasPendingBindings, so passes run only
 * after a change. requestRebind sets the flag, and a rebind callback clears it just before
 * executeBindings runs. Subclasses call requestRebind from their setters and their onFieldChange;
 * invalidateAll does the same for the first pass. The static mapBindings opens ViewDataBinding's
 * protected view mapping to the mapper, and the remaining overrides supply no-variable defaults.
 */
package com.cyridex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;

/**
 * Binding convention of the Kotlin program (com.cyridex.gheyasintegrated):
 * <ul>
 * <li>One class a layout, in this package, named after the layout (signup_activity_new ->
 * SignupActivityNewBinding); imports of it under u5.*, databinding.* are pointed here. Its layout
 * holds just the views it binds.</li>
 * <li>A layout that a screen takes with XBinding.inflate(layoutInflater) is a view binding in the
 * style of app/binding/*Binding: private constructor, public final view fields, getRoot(),
 * static inflate(inflater), inflate(inflater, parent, attach) and bind(view) that throws on a
 * missing view.</li>
 * <li>A layout that a screen takes through DataBindingUtil.setContentView / inflate (binding.viewModel,
 * binding.lifecycleOwner) is a data binding: it extends this class, has a public constructor (View)
 * that com.cyridex.gheyasintegrated.DataBinderMapperImpl calls, and its layout's root carries
 * android:tag="layout/NAME_0". It finds its views by id, holds its variables with setters
 * (setViewModel) and writes them to the views in executeBindings (watching LiveData through
 * updateLiveDataRegistration when a lifecycle owner is set); edits flow back where the layout
 * binds two ways.</li>
 * </ul>
 * This class gives the data bindings the members ViewDataBinding leaves abstract, for a binding with
 * no variables.
 */
public abstract class ShopDataBinding extends ViewDataBinding {

    protected ShopDataBinding(View root, int localFieldCount) {
        // No DataBindingComponent is passed, so layouts relying on component-supplied binding
        // adapters have none here.
        super((DataBindingComponent) null, root, localFieldCount);
        // Cleared just before executeBindings, so a change made while the views are written is
        // bound in the next pass.
        addOnRebindCallback(new OnRebindCallback<ShopDataBinding>() {
            @Override
            public boolean onPreBind(ShopDataBinding binding) {
                // Returning true lets the pass go ahead; returning false would halt it.
                dirty = false;
                return true;
            }
        });
    }

    /** The views of a layout by their slots, for the mapper (ViewDataBinding's is protected). */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        // Passes no component and no include layouts, so only the views in viewsWithIds are mapped
        // into their slots.
        return ViewDataBinding.mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    /** True from a change until the views show it (ViewDataBinding binds only while it is). */
    private boolean dirty = true;

    /** Schedules executeBindings; public for the mapper, which sets a binding's flags first. */
    @Override
    public void requestRebind() {
        // Set before super so the pass it schedules sees pending bindings; in the other order a
        // pass run at once would find nothing to do.
        dirty = true;
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ViewDataBinding asks for a rebind whenever this returns true, so any observed change is
        // treated as needing one.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variables are set through each subclass's typed setter, so setting by id always reports
        // that the variable is not known here.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Marks the binding dirty and schedules a pass; it keeps no per-field flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
    }
}
