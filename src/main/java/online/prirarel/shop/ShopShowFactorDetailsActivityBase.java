package online.prirarel.shop;

import android.content.Context;

import d.b_2;

import e8.e_2;

import online.draberex.BaseActivity;

/**
 * Injects ShopShowFactorDetailsActivity through its generated component, at most once per
 * instance.
 */
abstract class ShopShowFactorDetailsActivityBase extends BaseActivity {
    private boolean injected = false;

    ShopShowFactorDetailsActivityBase() {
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
        // The flag makes every later call from the listener or a subclass a no-op.
        if (!injected) {
            injected = true;
            ShopShowFactorDetailsComponent component =
                ((ShopShowFactorDetailsComponent)((e8.c_2)e_2.a(this)).generatedComponent());
            component.inject((ShopShowFactorDetailsActivity)e_2.a(this));
        }
    }
}
