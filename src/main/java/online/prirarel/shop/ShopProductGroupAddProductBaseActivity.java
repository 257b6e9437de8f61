/*
 * Base activity that injects dependencies once the activity has a context. The constructor
 * registers a context-available listener, and that listener calls inject(). inject() then asks the
 * generated component for ShopProductGroupAddComponent and injects this instance.
 */
package online.prirarel.shop;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class ShopProductGroupAddProductBaseActivity extends BaseActivity {
    /**
     * Guards inject() so it runs once, whether the listener or another caller triggers it.
     */
    private boolean injected = false;

    ShopProductGroupAddProductBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                }
        );
    }

    /**
     * The checked cast needs the runtime object to implement GeneratedComponentManager, or it
     * throws ClassCastException.
     */
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ShopProductGroupAddComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
