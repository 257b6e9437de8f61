package online.prirarel.shop;

import android.content.Context;

import d.b_2;

import e8.e_2;

import online.draberex.BaseActivity;

/**
 * Injects ShopSettlementTabletActivity through its generated component, at most once per instance.
 */
abstract class ShopSettlementTabletActivityBase extends BaseActivity {
    private boolean injected = false;

    ShopSettlementTabletActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added from the constructor, so injection runs when the context becomes available.
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag makes repeat calls from the listener or a subclass no-ops.
        if (!injected) {
            injected = true;
            ShopSettlementTabletComponent component =
                ((ShopSettlementTabletComponent)((e8.c_2)e_2.a(this)).generatedComponent());
            component.inject((ShopSettlementTabletActivity)e_2.a(this));
        }
    }
}
