/*
 * Connects a TicketFragment to Dagger Hilt. Each onAttach first ensures a single context wrapper
 * over the host context, then injects the fragment, at most once, through the
 * TicketFragmentComponent returned by generatedComponent(). The component manager is built on
 * first use under double-checked locking. getContext() returns the wrapper rather than the host
 * context, and inflaters are re-created over a wrapper bound to this fragment.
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

abstract class TicketFragmentBase extends BaseFragment implements
    GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * Copy of ContextFixFlag taken when the wrapper is built. If it is false, getContext() returns
   * null whenever the base context is gone.
   */
  private boolean contextAvailable;

  /**
   * Volatile for safe publication across the lock-free fast path in getComponentManager().
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The wrapper and flag are fixed on the first call; nothing here resets them on a later attach.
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
   * Invoked once, inside the lock. Overriding it lets a subclass substitute its own manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The first null test avoids the lock after creation; the second, under the lock, keeps
   * concurrent callers from building two managers.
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
   * Marks injection as done before calling the component, so a failure is not repeated on the next
   * attach. This object must be a TicketFragment, or the cast throws.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((TicketFragmentComponent) generatedComponent())
          .injectTicketFragment((TicketFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
   * A new wrapper is created on every call and is not the cached contextWrapper.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
