package online.prirarel.shop;

import android.content.Context;

import d.b_2;

import e8.e_2;

import online.draberex.BaseActivity;

/**
 * Injects ShopReturnFactorProductListActivity through its generated component, at most once per
 * instance.
 */
abstract class ShopReturnFactorProductListActivityBase extends BaseActivity {
    private boolean injected = false;

    ShopReturnFactorProductListActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added from the constructor so injection happens once a context exists, with no call
        // needed in onCreate.
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Flag set before injecting, so any later call is a no-op.
        if (!injected) {
            injected = true;
            ShopReturnFactorProductListInjector component =
                ((ShopReturnFactorProductListInjector)((e8.c_2)e_2.a(this)).generatedComponent());
            component.inject((ShopReturnFactorProductListActivity)e_2.a(this));
        }
    }
}
