package online.prirarel.shop;

import android.content.Context;

import d.b_2;

import e8.e_2;

import online.draberex.BaseActivity;

/**
 * Hands ShopSettlementActivity to its generated component, at most once per instance.
 */
abstract class ShopSettlementActivityBase extends BaseActivity {
    private boolean injected = false;

    ShopSettlementActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added in the constructor so the hand-off runs as soon as a context exists.
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag makes every call after the first a no-op.
        if (!injected) {
            injected = true;
            ShopSettlementListener component =
                ((ShopSettlementListener)((e8.c_2)e_2.a(this)).generatedComponent());
            component.onSettlementReady((ShopSettlementActivity)e_2.a(this));
        }
    }
}
