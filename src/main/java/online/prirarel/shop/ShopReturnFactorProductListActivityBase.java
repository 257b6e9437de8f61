/*
 * Runs injection for the activity once a context is available, through a listener added in the
 * constructor; the injected flag keeps repeated inject() calls from injecting a second time.
 */
package online.prirarel.shop;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class ShopReturnFactorProductListActivityBase extends BaseActivity {
    private boolean injected = false;

    ShopReturnFactorProductListActivityBase() {
        _initHiltInternal();
    }

    /**
     * Added during construction, so the listener exists before the context-available event it
     * waits for.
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
            // Neither cast is checked; the component has to be a
            // ShopReturnFactorProductListInjector for this line to succeed.
            ShopReturnFactorProductListInjector component =
                ((ShopReturnFactorProductListInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
