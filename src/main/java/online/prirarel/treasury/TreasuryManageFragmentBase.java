/*
 * Gives a TreasuryManageFragment a wrapped context and one injection. Both onAttach overloads
 * build the ContextWrapper once through initContextWrapper, then injectOnce passes the fragment to
 * the component from a lazily created FragmentComponentManager. getContext, the layout inflater
 * and the default ViewModel factory all draw on these shared objects.
 */
package online.prirarel.treasury;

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

 abstract class TreasuryManageFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * False until the wrapper is first built, so getContext() returns null whenever super.getContext() is null.
     */
    private boolean contextFlag;
    /**
     * Built once and kept; onAttach(Activity) checks its activity on a later attach.
     */
    private ContextWrapper contextWrapper;
    private boolean injected = false;
    private final Object componentManagerLock = new Object();
    /**
     * volatile so the unlocked first read in getComponentManager sees a fully set reference.
     */
    private volatile FragmentComponentManager componentManager;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null and contextFlag is false, so null is returned
        // rather than a wrapper around null.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag read here decides whether getContext keeps returning the wrapper after
            // super.getContext() turns null.
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    protected void injectOnce() {
        if (!injected) {
            // Set before injecting, so the second onAttach call does nothing and a throwing
            // injection is not retried.
            injected = true;
            ((TreasuryManageFragmentComponent) generatedComponent()).inject((TreasuryManageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /** {@inheritDoc} */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** {@inheritDoc} */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity.
        ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is read before initContextWrapper, so only a wrapper from an earlier attach
        // is compared; a first attach passes because it is null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectOnce();
    }

    /** {@inheritDoc} */
    @Override
    public void onAttach(Context context) {
        // Same steps as onAttach(Activity); the guards make a call to each one inject only once.
        super.onAttach(context);
        this.initContextWrapper();
        this.injectOnce();
    }
}
