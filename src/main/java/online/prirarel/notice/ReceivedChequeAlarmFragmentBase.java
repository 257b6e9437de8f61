/*
 * Base for ReceivedChequeAlarmFragment that hooks Hilt injection into the fragment lifecycle.
 * Whichever onAttach overload runs creates a component-aware ContextWrapper once and then injects
 * once, casting the lazily built component to ReceivedChequeAlarmFragmentInjector. That wrapper is
 * what getContext returns and what the cloned layout inflater uses. ViewModels come from Hilt's
 * fragment factory, which falls back to the superclass factory.
 */
package online.prirarel.notice;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import online.draberex.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

abstract class ReceivedChequeAlarmFragmentBase extends BaseFragment implements GeneratedComponentManager {

    // Lazily created component manager, see getComponentManager().
    private volatile FragmentComponentManager componentManager;

    // Lock used when lazily initializing the component manager. This prevents multiple
    // threads from creating different component managers if there is a race for
    // initialization.
    private final Object componentManagerLock = new Object();

    // Whether the dependencies have already been injected.
    private boolean injected = false;

    // When true, getContext() does not return null even if the base context is null.
    // Set together with the wrapped context in ensureComponentContext().
    private boolean contextFixEnabled;

    // Wrapped context returned from getContext().
    private ContextWrapper componentContext;
    @Override
    public Context getContext() {
        // Null is returned only when the base context is missing and the flag is false; once
        // ensureComponentContext has set the flag true, the existing wrapper keeps being returned
        // after detach.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    private void ensureComponentContext() {
        // Created only on the first call; the stored wrapper is later used by onAttach to detect a
        // different activity.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // The volatile field lets callers skip the lock after creation, and the re-check under the
        // lock keeps racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** @see #getComponentManager() */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // Marking before injecting makes a second onAttach callback skip injection.
            injected = true;
            ReceivedChequeAlarmFragmentInjector injector = (ReceivedChequeAlarmFragmentInjector) generatedComponent();
            // unsafeCast narrows this to ReceivedChequeAlarmFragment for the injector.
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
        ContextWrapper wrappedContext = componentContext;
        // Fails when an earlier attach built a wrapper for another activity, so one instance
        // cannot be reattached to a new activity.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(
                        wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component wrapper as their context.
        return superLayoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(
                        superLayoutInflater, this));
    }
}
