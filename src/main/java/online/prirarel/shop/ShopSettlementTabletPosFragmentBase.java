/*
 * Gives ShopSettlementTabletPosFragment its Hilt component, injects it once, and wraps the context
 * its views see. getComponentManager creates the FragmentComponentManager on demand, and
 * generatedComponent takes the component from it. Both onAttach overloads run
 * ensureComponentContext before injectOnce, which casts the component to
 * ShopSettlementTabletPosComponent and calls inject with this fragment. The fields set on attach
 * stay in place for getContext and onGetLayoutInflater. getDefaultViewModelProviderFactory passes
 * super's factory into DefaultViewModelFactories.getFragmentFactory.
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
 * Owns the component manager and wrapped context for ShopSettlementTabletPosFragment, and injects
 * once on attach.
 */
abstract class ShopSettlementTabletPosFragmentBase extends BaseFragment implements GeneratedComponentManager {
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
     * Double-checked locking; volatile publishes the manager to other threads only after
     * construction.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second test under the lock stops a thread that waited on it from building a
                // second manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called once at most, while holding componentLock; subclasses may override it to provide
     * another manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The wrapper is created on the first call only, and later attaches reuse it.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            // This must be super.getContext(): the overridden getContext() would call back into
            // this method before componentContext is set and loop forever.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Only assigned here, next to the wrapper, so later attaches never change the flag.
            contextFromComponent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void injectOnce() {
        // The flag is set before the call, so a repeated attach skips injection even if the first
        // one threw.
        if (!injectedOnce) {
            injectedOnce = true;
            // Throws ClassCastException when the component does not implement
            // ShopSettlementTabletPosComponent.
            ShopSettlementTabletPosComponent injector = ((ShopSettlementTabletPosComponent)generatedComponent());
            // unsafeCast itself checks nothing; the fragment's runtime type has to match what
            // inject accepts.
            injector.inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Builds the manager on the first call via getComponentManager.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Read before ensureComponentContext assigns it. Null marks the first attach; otherwise
        // the activity must be the same one as before.
        ContextWrapper componentContext = this.componentContext;
        // When the check fails, IllegalStateException carries this message, for example when the
        // fragment is reattached to another activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        // onAttach(Activity) and this overload can both fire for one attach; the guards keep the second from
        // repeating work.
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Before the first attach this returns null instead of creating a wrapper around a null
        // context.
        if (super.getContext() == null && !contextFromComponent) {
            return null;
        }
        ensureComponentContext();
        // If contextFromComponent is true, the wrapper is returned even once super.getContext() is
        // null.
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Not cached like componentContext: every call produces a new wrapper around the inflater
        // super returns.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here see a context wrapped for this fragment, not the plain inflater
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
