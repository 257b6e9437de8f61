/*
 * Base fragment that wraps its host context in a Hilt FragmentComponentManager context wrapper and
 * injects the subclass's fields once on attach. Both onAttach overloads build the wrapper and then
 * call injectFragment, which gets the lazily created component and casts it to
 * ShopFactorListManagementComponent. getContext and onGetLayoutInflater hand out wrapped contexts
 * instead of the raw host context.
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

abstract class ShopFactorListManagementBaseFragment extends BaseFragment
        implements GeneratedComponentManager {
  /**
   * Created lazily in ensureContextWrapper and never cleared, so a later attach reuses it;
   * onAttach(Activity) checks that it still leads back to the same activity.
   */
  private ContextWrapper contextWrapper;

  private boolean contextNeedsWrap;

  /**
   * Volatile, so the double-checked locking in getComponentManager publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Never reset, so the fields are injected once per fragment instance even when it is attached
   * again.
   */
  private boolean injected = false;

  // Creates the Hilt context wrapper for this fragment only once.
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read by getContext to decide whether the wrapper is still returned while the fragment has
      // no host context.
      contextNeedsWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // The first null check skips the lock on the common path; the second, inside the lock, stops
    // two threads from each creating a manager.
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
      ((ShopFactorListManagementComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's fragment factory so ViewModels obtained through it can
    // be injected.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach to a different activity fails here: once a wrapper exists, it must resolve
    // to the same activity, otherwise checkState throws with this message.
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
    // With no host context, before attach for example, null is returned unless the flag set in
    // ensureContextWrapper asks for the wrapper anyway.
    if (super.getContext() == null && !contextNeedsWrap) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component wrapper, so views inflated for this fragment see the
    // wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
