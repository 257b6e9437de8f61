/*
 * Hilt support for ShopCashDeskDocFragment: it lazily creates a FragmentComponentManager, wraps
 * the host context once, and injects the fragment on its first attach. Each onAttach overload runs
 * ensureComponentContext before injectOnce, so the wrapped context exists before injection;
 * getContext and the layout inflater both hand out the wrapped context.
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

abstract class ShopCashDeskDocFragmentBase extends BaseFragment implements GeneratedComponentManager {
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
     * Double-checked locking: the unsynchronized null check skips the lock after creation, and
     * volatile makes the fully built manager visible to other threads.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Protected so a subclass can supply another manager; getComponentManager calls it at most
     * once, while holding componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, so later getContext calls do not
            // query it again.
            contextFromComponent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void injectOnce() {
        if (!injectedOnce) {
            injectedOnce = true;
            // generatedComponent() creates the component manager on first use, so injection works
            // even if nothing has asked for the manager yet.
            ShopCashDeskDocFragmentComponent injector = ((ShopCashDeskDocFragmentComponent)generatedComponent());
            injector.inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so ViewModels requested through the
        // default provider can be built by Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentContext = this.componentContext;
        // On the first attach componentContext is null and the check passes; a later attach to a
        // different activity throws IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        // This overload and onAttach(Activity) can both run for one attach; the guards make the second one do
        // nothing.
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, because super.getContext() is null and the flag is still
        // false.
        if (super.getContext() == null && !contextFromComponent) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the inflater's context, so views inflated for this
        // fragment see its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
