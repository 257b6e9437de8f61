package online.db;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base activity that injects its members once a context is available.
 */
abstract class HiltActivityBase extends ComponentActivity implements e8.c_2 {
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManagerCache;
    private boolean injected = false;

    /**
     * Registering in the constructor makes injection run once the context is available, before
     * onCreate, so fields are set before subclasses use them.
     */
    HiltActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    /**
     * Double-checked locking on a volatile field: one manager is built, and later calls skip the
     * lock.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c8.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects once; the generated component must implement SaleDocumentComponent, or the cast
     * throws.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SaleDocumentComponent) generatedComponent()).injectSaleDocument(
                    e8.e_2.a(this));
        }
    }
}
