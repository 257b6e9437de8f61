/*
 * Supplies the app's settings, preference store and API objects. Each API method builds a fresh
 * ApiFactory from the AppSettings passed in and returns one of its getters.
 */
package provider;

import android.content.Context;

import app.api.AccountingApi;
import app.api.ApiFactory;
import app.api.GeneralApi;
import app.api.HelpApi;
import app.api.SettingsApi;
import app.api.ShopApi;
import app.api.SmsApi;
import app.api.TreasuryApi;

import app.settings.model.AppSettings;

import app.shop.PrefStore;

public class ProviderModule {

    /**
     * Returns a new AppSettings on every call; caching, if any, is left to the caller.
     */
    public AppSettings provideStorage(Context context) {
        return new AppSettings(context);
    }
    public PrefStore provideStore(Context context) {
        return new PrefStore(context);
    }

    /**
     * A new ApiFactory is made for each call, so two APIs provided from the same settings do not
     * share a factory.
     */
    public AccountingApi provideAccountingApi(AppSettings settings) {
        return new ApiFactory(settings).getAccountingApi();
    }

    public GeneralApi provideGeneralApi(AppSettings settings) {
        return new ApiFactory(settings).getGeneralApi();
    }
    public SmsApi provideSmsApi(AppSettings settings) {
        return new ApiFactory(settings).getSmsApi();
    }

    /**
     * SettingsApi comes from getRootApi, not from a getter with a matching name.
     */
    public SettingsApi provideSettingsApi(AppSettings settings) {
        return new ApiFactory(settings).getRootApi();
    }

    /**
     * ShopApi comes from getSaleApi.
     */
    public ShopApi provideShopApi(AppSettings settings) {
        return new ApiFactory(settings).getSaleApi();
    }
    /**
     * HelpApi comes from getDynamicApi.
     */
    public HelpApi provideHelpApi(AppSettings settings) {
        return new ApiFactory(settings).getDynamicApi();
    }
    public TreasuryApi provideTreasuryApi(AppSettings settings) {
        return new ApiFactory(settings).getTreasuryApi();
    }

}
