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

    public AppSettings provideStorage(Context context) {
        return new AppSettings(context);
    }
    public PrefStore provideStore(Context context) {
        return new PrefStore(context);
    }

    public AccountingApi provideRepositoryA(AppSettings settings) {
        return new ApiFactory(settings).getAccountingApi();
    }

    public GeneralApi provideRepositoryC(AppSettings settings) {
        return new ApiFactory(settings).getGeneralApi();
    }
    public SmsApi provideRepositoryB(AppSettings settings) {
        return new ApiFactory(settings).getSmsApi();
    }

    public SettingsApi provideRepositoryF(AppSettings settings) {
        return new ApiFactory(settings).getRootApi();
    }

    public ShopApi provideRepositoryG(AppSettings settings) {
        return new ApiFactory(settings).getSaleApi();
    }
    public HelpApi provideRepositoryH(AppSettings settings) {
        return new ApiFactory(settings).getDynamicApi();
    }
    public TreasuryApi provideRepositoryI(AppSettings settings) {
        return new ApiFactory(settings).getTreasuryApi();
    }

}
