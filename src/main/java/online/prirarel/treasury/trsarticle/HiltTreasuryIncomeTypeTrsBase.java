/*
 * Connects TreasuryIncomeTypeTrsFragment to Hilt. Either onAttach overload first builds the
 * wrapped component context and then injects through the TreasuryIncomeTypeTrsInjector taken from
 * the component manager, which is created on first use. The injected flag limits injection to one
 * run per instance, even though both overloads call inject. getContext and onGetLayoutInflater
 * return contexts wrapped around this fragment, and default ViewModels come from Hilt's fragment
 * factory.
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
abstract class HiltTreasuryIncomeTypeTrsBase extends BaseFragment implements GeneratedComponentManager {
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContext;

  private boolean injected = false;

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
          // The second null check inside the lock stops two threads that both saw null from
          // creating two managers. createComponentManager is a protected hook that a subclass can
          // override to supply its own manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * The explicit cast to TreasuryIncomeTypeTrsFragment throws ClassCastException if some other
   * class extends this base, so only that fragment may subclass it.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TreasuryIncomeTypeTrsInjector) generatedComponent()).inject((TreasuryIncomeTypeTrsFragment) UnsafeCasts.unsafeCast(this));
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
    // The check only bites once a wrapper exists: reattaching to an activity other than the one
    // the cached wrapper resolves to fails, rather than keeping a context from the earlier host.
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
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps both the inflater's context and this fragment, so
    // view-level lookups can reach the fragment's component.
    return cloneInContext.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }
}
