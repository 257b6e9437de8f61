package provider;

import dagger.internal.Preconditions;

import app.api.SmsApi;
import app.settings.model.AppSettings;

public final class RepositoryBFactory implements i8.a_2 {
  public static SmsApi provide(ProviderModule instance, AppSettings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryB(settings));
  }
}
