/*
 * Activity base that injects itself through Hilt's activity component. The constructor registers a
 * context listener, and the listener calls inject() once. inject() takes the component from
 * componentManager(), which builds one ActivityComponentManager per activity on first use, and
 * hands this activity to injectItemFactory. Because generatedComponent() and the view-model
 * factory go through that same manager, both share one component.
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
abstract class HiltItemFactory extends ComponentActivity implements GeneratedComponentManager {
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManagerCache;
    private boolean injected = false;

    /**
     * Registering here, in the constructor, makes injection run as soon as the activity's context
     * becomes available, ahead of onCreate.
     */
    HiltItemFactory() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // ComponentActivity calls this once the base context is attached; a listener added after
        // that point runs at once.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Double-checked locking: the volatile field lets the manager be created once and seen by
     * every thread without locking on later calls.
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

    /**
     * Runs at most once per activity, under componentLock; an override that returns null leaves
     * the cache empty, so every later call builds again.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves the view models its component knows and passes every other class
        // to the default factory given as the second argument.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag keeps a repeated context callback from injecting a second time.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call, so a failed injection is not retried on a
            // later callback. UnsafeCasts only silences the compiler: the call holds only when the
            // running object really is an ItemFactory.
            injected = true;
            ((ItemFactoryComponent) generatedComponent()).injectItemFactory(UnsafeCasts.unsafeCast(this));
        }
    }
}
