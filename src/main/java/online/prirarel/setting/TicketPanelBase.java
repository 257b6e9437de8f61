/*
 * Base activity for TicketPanel that owns its own component manager and injects fields once a
 * context is available. componentManager() lazily creates a single ActivityComponentManager under
 * double-checked locking. generatedComponent() and inject() both reach the component through it.
 * The constructor's listener calls inject(), which a flag limits to one run.
 */
package online.prirarel.setting;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Unlike the other bases, this extends AppCompatActivity and implements GeneratedComponentManager itself, so
 * generatedComponent() comes from its own manager.
 */
abstract class TicketPanelBase extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that a thread seeing a non-null value also sees a fully built manager. It is
     * written only inside the lock in componentManager().
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Private monitor used only to serialise creation of the component manager.
     */
    private final Object lock = new Object();
    private boolean injected = false;
    TicketPanelBase() {
        super();
        _initHiltInternal();
    }
    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }
    public final ActivityComponentManager componentManager() {
        // Checked first without the lock as a fast path, then again inside it, so that two threads
        // racing here create only one manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    /**
     * Factory hook that componentManager() calls at most once per instance. A subclass may
     * override it to supply a different manager.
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
        // Wraps the superclass's default factory with Hilt's activity-level factory, passing the
        // default along as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
    /**
     * Throws ClassCastException if the component is not a TicketPanelInjector or if this object is
     * not a TicketPanel. Because the flag is set first, a failed attempt is not repeated.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((TicketPanelInjector) generatedComponent()).inject(
                    (TicketPanel) UnsafeCasts.unsafeCast(this));
        }
    }
}
