package online.prirarel.shop;

import android.content.Context;

import d.b_2;

import e8.e_2;

import online.draberex.BaseActivity;

/**
 * Injects ShopReturnFactorVerifyActivity through its generated component, at most once per
 * instance.
 */
abstract class ShopReturnFactorVerifyActivityBase extends BaseActivity {
    private boolean injected = false;

    ShopReturnFactorVerifyActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection runs when the context becomes available.
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag is set before injecting, so repeat calls from the listener or subclasses are
        // skipped.
        if (!injected) {
            injected = true;
            ShopReturnFactorVerifyComponent component =
                ((ShopReturnFactorVerifyComponent)((e8.c_2)e_2.a(this)).generatedComponent());
            component.inject((ShopReturnFactorVerifyActivity)e_2.a(this));
        }
    }
}
