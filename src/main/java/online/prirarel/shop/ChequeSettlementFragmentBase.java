/*
 * Gives a Hilt fragment its dependency component, injects the fragment, and makes its context and
 * inflater carry that component. getComponentManager builds one FragmentComponentManager lazily,
 * and generatedComponent reads the component from it. Each onAttach overload calls
 * ensureComponentContext and then injectOnce, which casts the component to ChequeFragmentInjector
 * and injects this fragment. The state written on attach (componentContext, contextFromComponent
 * and injectedOnce) is read by getContext afterwards. getDefaultViewModelProviderFactory hands
 * super's factory to DefaultViewModelFactories.getFragmentFactory.
 */
package online.prirarel.shop;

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

import online.draberex.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Owns the fragment's component manager and wrapped context, and injects dependencies once on
 * attach.
 */
abstract class ChequeSettlementFragmentBase extends BaseFragment implements GeneratedComponentManager {
    // Created lazily on first use
    private volatile FragmentComponentManager componentManager;

    // Guards the lazy creation of componentManager
    private final Object componentLock = new Object();

    // Only executes inject once within this lifecycle
    private boolean injectedOnce = false;

    // Created once, when the fragment is first attached
    private ContextWrapper componentContext;

    // Whether getContext() still returns the wrapped context after super.getContext() became null
    private boolean contextFromComponent;

    /**
     * Double-checked locking; the volatile field ensures other threads see only a fully built
     * manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock because another thread may have built the manager
                // between the first check and taking the lock.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Runs at most once per fragment, inside the lock; a subclass can override it to return a
     * different manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Wraps super.getContext() only on the first call; later attaches reuse the same wrapper.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            // super.getContext() is required here: this class's getContext() calls
            // ensureComponentContext while componentContext is still null, and would recurse
            // without end.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Assigned only inside this block, so the flag keeps the value read at the first
            // attach.
            contextFromComponent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void injectOnce() {
        // The flag is set before injecting, so a repeated attach skips injection even if the first
        // attempt threw.
        if (!injectedOnce) {
            injectedOnce = true;
            // If the component does not implement ChequeFragmentInjector, this cast throws
            // ClassCastException.
            ChequeFragmentInjector injector = ((ChequeFragmentInjector)generatedComponent());
            // unsafeCast does no check of its own, so the fragment must be of the type inject
            // takes.
            injector.inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first call also creates the manager through getComponentManager.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Read before ensureComponentContext fills it. Null means this is the first attach;
        // otherwise the earlier context's activity must match this one.
        ContextWrapper componentContext = this.componentContext;
        // A failed check throws IllegalStateException with this message, as when the fragment is
        // attached again to a different activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        // Both attach overloads may run for one attach; the guards make the second call a no-op.
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Before the first attach, super.getContext() is null and the flag is false, so null is returned
        // rather than building a wrapper.
        if (super.getContext() == null && !contextFromComponent) {
            return null;
        }
        ensureComponentContext();
        // With contextFromComponent true, this still returns the wrapper after super.getContext()
        // has become null.
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Unlike getContext, nothing is cached here: each call wraps the freshly obtained inflater
        // in a new context wrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped for this fragment, not the
        // bare inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
