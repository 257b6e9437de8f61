/*
 * Injects the activity's dependencies once it has a context: the constructor registers a
 * context-available listener that calls inject(), and the injected flag turns every later call
 * into a no-op.
 */
package online.prirarel.shop;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class ShopBankPosSelectActivityBase extends BaseActivity {
    private boolean injected = false;

    ShopBankPosSelectActivityBase() {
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
            // Both casts are unchecked, so a runtime object that is not a
            // GeneratedComponentManager with a component of this type throws ClassCastException
            // here.
            ShopBankPosSelectComponent component =
                ((ShopBankPosSelectComponent)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
