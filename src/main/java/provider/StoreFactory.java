/*
 * Adapts ProviderModule.provideStore to Dagger's Factory, resolving the Context on each get() and
 * delegating to the static provide.
 */
package provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

import app.shop.PrefStore;

public final class StoreFactory implements Factory<PrefStore> {
  private final ProviderModule module;

  /**
   * Read on every get(), never stored as a Context.
   */
  private final Provider<Context> contextProvider;

  public StoreFactory(ProviderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefStore get() {
    return provide(module, contextProvider.get());
  }

  public static StoreFactory create(ProviderModule module, Provider<Context> contextProvider) {
    return new StoreFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from provideStore into an exception, so callers never
   * receive null.
   */
  public static PrefStore provide(ProviderModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStore(context));
  }
}
