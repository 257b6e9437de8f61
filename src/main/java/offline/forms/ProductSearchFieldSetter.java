package offline.forms;

import app.shop.PrefStore;

public final class ProductSearchFieldSetter {
  public static void setSearchField(ProductSearch object, PrefStore field) {
    object.recentStore = field;
  }
}
