/*
 * Gives a fragment subclass Hilt field injection: on attach it wraps the host context in a Hilt
 * ContextWrapper and has the generated component inject the fragment, at most once. The component
 * manager is built lazily under double-checked locking, and generatedComponent delegates to it.
 * getContext and onGetLayoutInflater return wrapped contexts so lookups and inflated views reach
 * the fragment's component, and the default ViewModel factory is routed through Hilt's fragment
 * factory.
 */
package app.notification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import offline.controls.BaseFragment;

import flags.ContextFixFlag;

/**
 * Fragment base that lazily creates its component manager and injects itself once when attached.
 */
abstract class HiltTransactionFragmentBase extends BaseFragment implements GeneratedComponentManager {

    // Wrapped context returned by getContext()
    private ContextWrapper hostContext;
    /**
     * Taken from ContextFixFlag when the wrapper is first built; when true, getContext still
     * returns the wrapper after super.getContext() becomes null.
     */
    private boolean hasContext;

    // Set once the injection has run
    private boolean injected = false;

    /**
     * Creates the wrapper only once, so every later attach reuses it; onAttach(Activity) verifies
     * the host activity is the same.
     */
    private void ensureContextWrapper() {
        if (hostContext == null) {
            hostContext = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            hasContext = ContextFixFlag.isEnabled(super.getContext());
        }
    }

    /**
     * volatile so a manager published inside the lock is fully seen by threads reading it outside
     * the lock.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    // Guards the lazy creation of the component manager
    private final Object componentLock = new Object();

    /**
     * The outer null check avoids locking after creation; the inner one prevents two racing
     * threads from each creating a manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /** Creates a new component manager. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment through the generated component, only on the first call.
     */
    protected void injectOnce() {
        if (!injected) {
            // The unchecked cast requires the concrete instance to be a TransactionFragment; both
            // attach overloads reach this, and the flag limits injection to one run.
            injected = true;
            ((TransactionFragmentInjector) generatedComponent()).inject((TransactionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = hostContext;
        // Since the wrapper is never rebuilt, an existing one must map back to the same activity,
        // or the attach fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Null only when detached with the flag off; otherwise the wrapper is built if needed and
        // returned.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureContextWrapper();
        return hostContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the cloned inflater's context lets views inflated through it reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
