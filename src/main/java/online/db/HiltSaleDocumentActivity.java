/*
 * Base activity wired to Hilt the same way as HiltItemFactory, differing only in the component
 * interface and its inject method. The listener added in the constructor calls inject() when the
 * context arrives. inject() passes this activity to injectSaleDocument on the component that
 * componentManager() builds lazily. generatedComponent() and the view-model factory reuse that one
 * cached manager, so everything this activity asks of Hilt comes from the same component.
 */
package online.db;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base activity that injects its members once a context is available.
 */
abstract class HiltSaleDocumentActivity extends ComponentActivity implements GeneratedComponentManager {
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManagerCache;
    private boolean injected = false;

    /**
     * Registering in the constructor makes injection run once the context is available, before
     * onCreate, so fields are set before subclasses use them.
     */
    HiltSaleDocumentActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // If the context is already attached when this listener is added, ComponentActivity runs
        // it at once instead of waiting.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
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
        // Subclasses may return another manager here; it is called only inside the locked block,
        // so only one manager per activity is kept.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models not known to Hilt's component still come from the activity's own default
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects once; the generated component must implement SaleDocumentComponent, or the cast
     * throws.
     */
    protected void inject() {
        if (!injected) {
            // Set before the call, so a repeated callback, or one after an injection that threw,
            // does nothing.
            injected = true;
            ((SaleDocumentComponent) generatedComponent()).injectSaleDocument(
                    UnsafeCasts.unsafeCast(this));
        }
    }
}
