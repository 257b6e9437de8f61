package provider;

import dagger.internal.Preconditions;

import app.api.HelpApi;
import app.settings.model.AppSettings;

public final class RepositoryHFactory implements i8.a_2 {
  public static HelpApi provide(ProviderModule instance, AppSettings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryH(settings));
  }
}
