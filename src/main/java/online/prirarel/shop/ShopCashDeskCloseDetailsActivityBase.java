package online.prirarel.shop;

import android.content.Context;

import d.b_2;

import e8.e_2;

import online.draberex.BaseActivity;

/**
 * Injects ShopCashDeskCloseDetailsActivity through its generated component, at most once per
 * instance.
 */
abstract class ShopCashDeskCloseDetailsActivityBase extends BaseActivity {
    private boolean injected = false;

    ShopCashDeskCloseDetailsActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection happens as soon as a context exists.
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Set before injecting, so every later call does nothing.
        if (!injected) {
            injected = true;
            ShopCashDeskCloseDetailsInjector component =
                ((ShopCashDeskCloseDetailsInjector)((e8.c_2)e_2.a(this)).generatedComponent());
            component.inject((ShopCashDeskCloseDetailsActivity)e_2.a(this));
        }
    }
}
