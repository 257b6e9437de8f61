/*
 * Injects the activity's dependencies when its context becomes available, through a listener added
 * in the constructor; the injected flag lets only the first inject() call do the work.
 */
package online.prirarel.shop;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class ShopShowFactorDetailsActivityBase extends BaseActivity {
    private boolean injected = false;

    ShopShowFactorDetailsActivityBase() {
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
            // Both casts are unchecked, so the component must implement
            // ShopShowFactorDetailsComponent or a ClassCastException is thrown.
            ShopShowFactorDetailsComponent component =
                ((ShopShowFactorDetailsComponent)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
