/*
 * Injects the activity's dependencies when its context becomes available; the
 * constructor-registered listener calls inject(), and the injected flag lets only the first call
 * fetch the component and inject.
 */
package online.prirarel.shop;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class ShopReturnFactorVerifyActivityBase extends BaseActivity {
    private boolean injected = false;

    ShopReturnFactorVerifyActivityBase() {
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
            // Both casts are unchecked, so a component that is not a
            // ShopReturnFactorVerifyComponent fails here with ClassCastException.
            ShopReturnFactorVerifyComponent component =
                ((ShopReturnFactorVerifyComponent)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
