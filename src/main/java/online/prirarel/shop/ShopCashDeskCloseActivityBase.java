package online.prirarel.shop;

import android.content.Context;

import d.b_2;

import e8.e_2;

import online.draberex.BaseActivity;

/**
 * Injects ShopCashDeskCloseActivity through its generated component, at most once per instance.
 */
abstract class ShopCashDeskCloseActivityBase extends BaseActivity {
    private boolean injected = false;

    ShopCashDeskCloseActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection runs once a context is available.
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Set before injecting, so any later call is skipped.
        if (!injected) {
            injected = true;
            ShopCashDeskCloseActivityInjector component =
                ((ShopCashDeskCloseActivityInjector)((e8.c_2)e_2.a(this)).generatedComponent());
            component.injectCashDeskActivity((ShopCashDeskCloseActivity)e_2.a(this));
        }
    }
}
