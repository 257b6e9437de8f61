package online.prirarel.shop;

import android.content.Context;

import d.b_2;

import e8.e_2;

import online.draberex.BaseActivity;

/**
 * Injects ShopBankPosSelectActivity through its generated component, at most once per instance.
 */
abstract class ShopBankPosSelectActivityBase extends BaseActivity {
    private boolean injected = false;

    ShopBankPosSelectActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, so injection runs once a context is available.
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Set first so that later calls from the listener or a subclass do nothing.
        if (!injected) {
            injected = true;
            ShopBankPosSelectComponent component =
                ((ShopBankPosSelectComponent)((e8.c_2)e_2.a(this)).generatedComponent());
            component.inject((ShopBankPosSelectActivity)e_2.a(this));
        }
    }
}
