/*
 * Performs one-time injection for the activity: the constructor adds a listener, the listener
 * calls inject() once a context exists, and the injected guard stops repeated injection within the
 * same instance.
 */
package online.prirarel.shop;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class ShopCashDeskCloseDetailsActivityBase extends BaseActivity {
    private boolean injected = false;

    ShopCashDeskCloseDetailsActivityBase() {
        _initHiltInternal();
    }

    /**
     * Registered from the constructor, so the listener is already in place before the context
     * becomes available.
     */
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
            // a ShopCashDeskCloseDetailsInjector.
            ShopCashDeskCloseDetailsInjector component =
                ((ShopCashDeskCloseDetailsInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
