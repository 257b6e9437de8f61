/*
 * Lazily builds one FragmentComponentManager per fragment, wraps the host context on the first
 * attach, and injects the fragment through ShopDefinitionsFragmentComponent at most once. Each
 * onAttach overload runs ensureComponentContext before injectOnce; getContext and
 * onGetLayoutInflater then hand out the wrapped context in place of the raw one.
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

abstract class ShopDefinitionsFragmentBase extends BaseFragment implements GeneratedComponentManager {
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
     * Double-checked locking: only the first caller that finds the manager null creates it under
     * the lock, and the volatile field publishes the built object.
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, at the same moment the wrapper is built, and not refreshed afterwards.
            contextFromComponent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void injectOnce() {
        if (!injectedOnce) {
            injectedOnce = true;
            // generatedComponent() builds the component manager here if nothing has requested it
            // yet.
            ShopDefinitionsFragmentComponent injector = ((ShopDefinitionsFragmentComponent)generatedComponent());
            injector.inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentContext = this.componentContext;
        // The first attach passes because componentContext is still null; reattaching to a
        // different activity throws IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        // One attach can reach both onAttach overloads; the componentContext and injectedOnce
        // guards make the second pass do nothing.
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Before the first attach super.getContext() is null and the flag is false, so null is
        // returned; after detach the wrapped context is returned only if the flag was true.
        if (super.getContext() == null && !contextFromComponent) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's wrapped context lets views inflated for this fragment reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
