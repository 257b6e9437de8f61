package provider;

import android.content.Context;

import app.shop.PrefStore;

public final class StoreFactory implements i8.a_2 {
  public static PrefStore provide(ProviderModule instance, Context context) {
    return f8.d_2.d(instance.provideStore(context));
  }
}
