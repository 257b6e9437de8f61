/*
 * Injects the activity's dependencies once a context exists: a listener registered in the
 * constructor calls inject(), and the injected flag turns every call after the first into a no-op.
 */
package online.prirarel.shop;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class ShopSettlementActivityBase extends BaseActivity {
    private boolean injected = false;

    ShopSettlementActivityBase() {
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
            // Unchecked casts: the activity must be a GeneratedComponentManager whose component is
            // a ShopSettlementComponent, otherwise ClassCastException.
            ShopSettlementComponent component =
                ((ShopSettlementComponent)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
