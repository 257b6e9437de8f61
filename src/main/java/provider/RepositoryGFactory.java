package provider;

import dagger.internal.Preconditions;

import app.api.ShopApi;
import app.settings.model.AppSettings;

public final class RepositoryGFactory implements i8.a_2 {
  public static ShopApi provide(ProviderModule instance, AppSettings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryG(settings));
  }
}
