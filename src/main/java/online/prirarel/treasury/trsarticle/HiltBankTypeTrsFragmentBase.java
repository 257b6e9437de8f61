/*
 * Wires the bank type fragment into a Hilt fragment component. On attach, it builds a context
 * wrapper once and then injects the fragment once, casting the component to
 * TreasuryBankTypeTrsInjector. The component manager is created lazily and backs both injection
 * and generatedComponent. getContext and the layout inflater hand out contexts wrapped around this
 * fragment, and Hilt's fragment factory wraps the view model factory.
 */
package online.prirarel.treasury.trsarticle;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import online.draberex.BaseFragment;

abstract class HiltBankTypeTrsFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once by ensureContext and never cleared here, so a later attachment reuses it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Only assigned together with contextWrapper, so it can be true only after a wrapper exists.
     */
    private boolean fragmentContextReady;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Keeps injection to one run, even if onAttach is called again.
     */
    private boolean injected = false;

    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager is set, and the
     * second check under the lock stops two threads from each creating one.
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

    protected void injectFragment() {
        if (!injected) {
            // The flag is set before the inject call, so a repeated attach never injects twice.
            injected = true;
            ((TreasuryBankTypeTrsInjector) generatedComponent()).inject((TreasuryBankTypeTrsFragment) UnsafeCasts.unsafeCast(this));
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper outlives detachment, so reattaching to a different activity fails here
        // rather than keeping a context of the old one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContext();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // When detached, super.getContext() is null, so with the flag false the caller gets null
        // rather than the stored wrapper.
        if (super.getContext() == null && !fragmentContextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper bound to this fragment lets views inflated from it reach the
        // fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
