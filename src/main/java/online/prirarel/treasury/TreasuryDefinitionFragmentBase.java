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

/**
 * Hilt base for TreasuryDefinitionFragment; injection casts to that type, so only that subclass
 * can be attached.
 */
abstract class TreasuryDefinitionFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * False until the wrapper is first built, so getContext() returns null whenever super.getContext() is null
     * before attachment.
     */
    private boolean contextFlag;

    /** Hilt context wrapper around the fragment's context. */
    private ContextWrapper contextWrapper;

    /** Whether or not the injector for this fragment has been injected. */
    private boolean injected = false;

    /** Lock guarding the lazy creation of {@link #componentManager}. */
    private final Object componentManagerLock = new Object();

    /**
     * Caches the {@link FragmentComponentManager} the first time it's created so that every call to
     * {@link #getComponentManager()} returns the same instance.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * {@inheritDoc}
     *
     * Clones the inflater so that inflated views get the Hilt context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * {@inheritDoc}
     *
     * Returns null while the fragment has no context, unless the context fix flag is set; otherwise returns the
     * Hilt context wrapper.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    private void initContextWrapper() {
        // Built only once: later calls keep the first wrapper and the first flag, even if
        // super.getContext() changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The volatile field lets this unlocked check see a fully built manager; the second check
        // under the lock stops two threads from each creating one.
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
            // Set before injecting, so the second call from either onAttach does nothing; if injection
            // throws, it is not retried.
            injected = true;
            ((TreasuryDefinitionFragmentInjector) this.generatedComponent()).injectDefinitionFragment(
                    (TreasuryDefinitionFragment) UnsafeCasts.unsafeCast(this));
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
        // Holds only when no wrapper exists yet or the existing wrapper resolves to this same
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Must come after the check above, which reads the wrapper from any earlier attach.
        this.initContextWrapper();
        this.injectOnce();
    }

    /** {@inheritDoc} */
    @Override
    public void onAttach(Context context) {
        // Same steps as onAttach(Activity); both guards make a call to each one build and inject only once.
        super.onAttach(context);
        this.initContextWrapper();
        this.injectOnce();
    }
}
