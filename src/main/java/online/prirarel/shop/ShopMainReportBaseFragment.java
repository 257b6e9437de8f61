/*
 * Base fragment that hands out a Hilt-wrapped context and injects the subclass's fields once on
 * attach. Both onAttach overloads create the wrapper and then call injectFragment, which gets the
 * component from a lazily built FragmentComponentManager and casts it to the type named there.
 * getContext and onGetLayoutInflater return wrapped contexts, not the raw host context.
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

abstract class ShopMainReportBaseFragment extends BaseFragment implements GeneratedComponentManager {
  /**
   * Built on first use in ensureContextWrapper and kept afterwards; onAttach(Activity) uses it to
   * detect a re-attach to another activity.
   */
  private ContextWrapper contextWrapper;

  private boolean contextNeedsWrap;

  /**
   * Volatile so that the double-checked creation in getComponentManager publishes a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Not reset anywhere, so each fragment instance is injected at most once, even across
   * re-attaches.
   */
  private boolean injected = false;

  // Creates the Hilt context wrapper for this fragment only once.
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Remembered so that getContext can choose between null and the wrapper when the fragment
      // has no host context.
      contextNeedsWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // Lock-free fast path once the manager exists; the repeated check under the lock stops a
    // second manager from being created by a racing thread.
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
      injected = true;
      ((ShopMainReportInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt's fragment factory wrap the default one so that injected ViewModels can be
    // created.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // If a wrapper already exists, it must resolve to this same activity; a different activity
    // makes checkState throw with the retained-fragment message.
    Preconditions.checkState(
            contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // While the host context is null, the method returns null unless the flag read in
    // ensureContextWrapper requires the wrapper.
    if (super.getContext() == null && !contextNeedsWrap) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component wrapper, so views inflated for this fragment get the
    // wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
