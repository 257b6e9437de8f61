/*
 * Base fragment that gives a fragment a dependency-injection component and injects
 * VerificationCodeFragment members when the fragment attaches. Both onAttach overloads build a
 * context wrapper once and then call inject. inject asks the lazily created component manager for
 * the generated component and casts it to VerificationCodeFragmentInjector. getContext and
 * onGetLayoutInflater hand out contexts wrapped around this fragment, so views and lookups go
 * through the component. The default ViewModel factory is also routed through the component.
 * getComponentManager creates the manager on first use, so it exists before inject needs it.
 */
package online.prirarel;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Volatile, so the double-checked locking in getComponentManager sees a fully built manager from
   * any thread.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards inject so that attaching through both onAttach overloads still injects only once.
   */
  private boolean injected = false;

  HiltBaseFragment() {
    super();
  }

  HiltBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the unsynchronized test skips the lock once the manager exists, and
    // the second test inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager for this Fragment. Subclasses can override to return a
   * custom {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Injects the members of the Fragment, only once. */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VerificationCodeFragmentInjector) generatedComponent()).injectFragment(((VerificationCodeFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is given the framework's default factory as its fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private final Object lock = new Object();

  // 1. Wrap the base context once.
  private ContextWrapper contextWrapper;
  private boolean isHiltContext;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      // Records whether the get-context fix flag is disabled for this context; getContext uses it
      // to decide what to return when the fragment has no base context.
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // 2. Inject through onAttach.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is built only once, so a later attach must come from the same activity the
    // wrapper already points at; attaching to a different one fails here.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained."
    );
    ensureContextWrapper();
    inject();
  }

  // 3. Inject through onAttach.
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no base context and the fix flag was not found
    // disabled. In every other case the wrapper is built if needed and returned.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  // 4. Adjust the layout inflater with the context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that inflated views see a context wrapped around this fragment's
    // component.
    return defaultInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(defaultInflater, this)
    );
  }
}
