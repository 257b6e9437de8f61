/*
 * Gives TreasurySaveArticleFragment Hilt injection while extending the plain androidx Fragment. On
 * the first onAttach call it builds a context wrapper tied to this fragment, then asks the
 * component for TreasurySaveArticleInjector and injects the fragment. The component comes from a
 * FragmentComponentManager created once under a lock. The same wrapper is what getContext returns,
 * layout inflaters are cloned around a fresh wrapper, and the ViewModel factory is routed through
 * Hilt.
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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Generated class from Hilt annotations, do not use this directly.
 */
abstract class HiltTreasurySaveArticleBase extends Fragment implements GeneratedComponentManager {
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContext;

  private boolean injected = false;

  HiltTreasurySaveArticleBase() {
  }

  /**
   * The constructors mirror Fragment's. The int form passes a layout resource to Fragment, so that
   * layout is inflated as the content view without overriding onCreateView.
   */
  HiltTreasurySaveArticleBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Runs at most once per instance: the volatile read outside the lock skips locking once
          // the manager exists, and the inner check covers threads that raced to the lock.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting so the two onAttach overloads together inject once.
      injected = true;
      ((TreasurySaveArticleInjector) generatedComponent()).inject((TreasurySaveArticleFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is built over the fragment's own default factory, so ViewModels
    // requested without an explicit factory go through Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
            .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A cached wrapper whose activity differs from the one now attaching makes this fail. Only the
    // Activity overload checks this; onAttach(Context) just reuses whatever is cached.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment has no base context, both before the first attach and after
    // detach. The one exception is when Hilt's context fix is disabled, in which case a wrapper
    // already built is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    return cloneInContext.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }
}
