package provider;

import android.content.Context;

import app.settings.model.AppSettings;

public final class StorageFactory implements i8.a_2 {
  public static AppSettings provide(ProviderModule instance, Context context) {
    return f8.d_2.d(instance.provideStorage(context));
  }
}
