/*
 * Ties the treasury filter fragment to Hilt's fragment component. On attach it wraps the host
 * context, creates a FragmentComponentManager on first use, casts that component to
 * TreasuryFilterTrsArticleInjector and injects the fragment. The injected flag makes sure this
 * happens once per instance. After that, getContext and the layout inflater hand out contexts
 * wrapped around this fragment, so later lookups go through its component, and default ViewModels
 * come from Hilt's fragment factory.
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

import online.draberex.BaseFragment;

/**
 * Generated class from Hilt annotations, do not use this directly.
 */
abstract class HiltTreasuryFilterTrsArticleBase extends BaseFragment implements GeneratedComponentManager {
  /**
   * Volatile so that a thread which passes the unlocked null check in getComponentManager sees a
   * fully built manager rather than a partly published one.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Read from Hilt's flag during the first context setup. When true, getContext keeps returning
   * the cached wrapper even after the base context is gone.
   */
  private boolean disableGetContext;

  private boolean injected = false;

  private void initializeContext() {
    if (componentContext == null) {
      // Built once and reused on later attaches, which is why onAttach(Activity) checks that the
      // cached wrapper still belongs to the same activity.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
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
      // Set before injecting, so the calls from both onAttach overloads inject only once.
      injected = true;
      ((TreasuryFilterTrsArticleInjector) generatedComponent()).inject((TreasuryFilterTrsArticleFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
            .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The first attach passes because no wrapper is cached yet. A later attach to a different
    // activity, for example a retained fragment that outlives its activity, fails this check
    // instead of reusing a wrapper tied to the old activity.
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
    // Before any attach, disableGetContext is still false, so this returns null instead of
    // wrapping a null base context. After detach it also returns null, unless the fix flag is
    // disabled.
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
