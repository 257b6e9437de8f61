/*
 * Injects the activity's dependencies on first context availability: the constructor registers a
 * listener, the listener calls inject(), and the injected flag makes inject() a no-op after its
 * first run.
 */
package online.prirarel.shop;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class ShopReturnFactorListActivityBase extends BaseActivity {
    private boolean injected = false;

    ShopReturnFactorListActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            // Unchecked casts: the activity must be a GeneratedComponentManager whose component
            // implements ShopReturnFactorListComponent, or ClassCastException is thrown.
            ShopReturnFactorListComponent component =
                ((ShopReturnFactorListComponent)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
