package provider;

import dagger.internal.Preconditions;

import android.content.Context;

import app.settings.model.AppSettings;

public final class StorageFactory implements i8.a_2 {
  public static AppSettings provide(ProviderModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorage(context));
  }
}
