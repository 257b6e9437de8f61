package online.prirarel.shop;

import android.content.Context;

import d.b_2;

import e8.e_2;

import online.draberex.BaseActivity;

/**
 * Injects ShopReturnFactorListActivity through its generated component, at most once per instance.
 */
abstract class ShopReturnFactorListActivityBase extends BaseActivity {
    private boolean injected = false;

    ShopReturnFactorListActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, so injection runs as soon as a context is available.
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag is set first, so repeat calls from the listener or a subclass do nothing.
        if (!injected) {
            injected = true;
            ShopReturnFactorListComponent component =
                ((ShopReturnFactorListComponent)((e8.c_2)e_2.a(this)).generatedComponent());
            component.inject((ShopReturnFactorListActivity)e_2.a(this));
        }
    }
}
