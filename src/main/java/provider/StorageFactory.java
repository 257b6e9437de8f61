/*
 * Adapts ProviderModule.provideStorage to Dagger's Factory: get() resolves a Context and then
 * delegates to the static provide.
 */
package provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

import app.settings.model.AppSettings;

public final class StorageFactory implements Factory<AppSettings> {
  private final ProviderModule module;

  /**
   * Queried again on every get(), so each result uses the Context current at that time.
   */
  private final Provider<Context> contextProvider;

  public StorageFactory(ProviderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettings get() {
    return provide(module, contextProvider.get());
  }

  public static StorageFactory create(ProviderModule module, Provider<Context> contextProvider) {
    return new StorageFactory(module, contextProvider);
  }

  /**
   * Callers can use this without a factory instance; a null result from the module throws instead
   * of being returned.
   */
  public static AppSettings provide(ProviderModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorage(context));
  }
}
