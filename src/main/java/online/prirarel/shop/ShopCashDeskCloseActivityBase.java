/*
 * Injects the activity's dependencies when its context becomes available: the listener added in
 * the constructor calls inject(), and the injected flag makes any second call return without doing
 * anything.
 */
package online.prirarel.shop;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class ShopCashDeskCloseActivityBase extends BaseActivity {
    private boolean injected = false;

    ShopCashDeskCloseActivityBase() {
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
            // The component is cast to ShopCashDeskCloseActivityInjector without a check, so a
            // component of another type fails with ClassCastException.
            ShopCashDeskCloseActivityInjector component =
                ((ShopCashDeskCloseActivityInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
