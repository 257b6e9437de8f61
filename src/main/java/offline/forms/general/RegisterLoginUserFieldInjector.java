package offline.forms.general;

import app.settings.model.AppSettings;
import app.shop.PrefStore;

/**
 * Writes the two dependencies straight into the fragment's fields, so neither can be private.
 */
public final class RegisterLoginUserFieldInjector {
    public static void injectShopService(RegisterLoginUserFragment instance, PrefStore shopService) {
        instance.shopService = shopService;
    }

    public static void injectCloudService(RegisterLoginUserFragment instance, AppSettings cloudService) {
        instance.cloudService = cloudService;
    }
}
