package provider;

import dagger.internal.Preconditions;

import android.content.Context;

import app.shop.PrefStore;

public final class StoreFactory implements i8.a_2 {
  public static PrefStore provide(ProviderModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStore(context));
  }
}
