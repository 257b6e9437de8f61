/*
 * Hooks a SmsValidationCodeFragment into Dagger Hilt. On attach it builds a context wrapper around
 * the host context, then asks the component from generatedComponent() to inject the fragment's
 * members, and the injected flag makes repeat attaches skip injection. The component manager is
 * created lazily, once, under double-checked locking. getContext() and the layout inflater both
 * hand out wrappers tied to this fragment instead of the raw host context.
 */
package offline.forms.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import flags.ContextFixFlag;

import offline.controls.BaseFragment;

abstract class SmsValidationFragmentBase extends BaseFragment implements
    GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * Read from ContextFixFlag only when the wrapper is first built. While it is false, getContext()
   * yields null whenever the base context is null, as after detach.
   */
  private boolean contextAvailable;

  /**
   * volatile so that the unlocked null check in getComponentManager() only sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Runs its body only once. Later calls keep the first wrapper and flag, even if the fragment is
   * attached to a new context.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = ContextFixFlag.isEnabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Called at most once, from inside the lock in getComponentManager(). A subclass may override it
   * to supply another manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The outer check skips locking once the manager exists; the inner check stops two racing
   * threads from each creating one.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The flag is set before injecting, so a throw during injection is not retried on a later
   * attach. The casts require the concrete subclass to be a SmsValidationCodeFragment.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((SmsValidationCodeFragmentComponent) generatedComponent())
          .injectSmsValidationCodeFragment((SmsValidationCodeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass factory, which it receives as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that is already wrapped must not be attached to another activity
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity
        , "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");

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
    // Before attach the wrapper is only handed out when the context fix flag is set
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Each call builds a fresh wrapper around the inflater's own context, separate from the cached
   * contextWrapper.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
