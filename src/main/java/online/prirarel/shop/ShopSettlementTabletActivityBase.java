/*
 * Performs one-time injection: the constructor adds a context-available listener that calls
 * inject(), and the injected flag makes further calls return without touching the component.
 */
package online.prirarel.shop;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class ShopSettlementTabletActivityBase extends BaseActivity {
    private boolean injected = false;

    ShopSettlementTabletActivityBase() {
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
            // The casts are not checked; a component that does not implement
            // ShopSettlementTabletComponent causes a ClassCastException here.
            ShopSettlementTabletComponent component =
                ((ShopSettlementTabletComponent)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
