/*
 * Builds Retrofit service interfaces for the server, each at its own URL and each with a "Token"
 * header when a session exists. The server root is fixed once in the constructor. The header is
 * rebuilt on every get call from the current session and token.
 */
package app.api;

import android.util.Pair;

import app.settings.model.AppSettings;

import java.util.Collections;
import java.util.List;

import online.ixdavik.StaticManagerCloud;

import u2.RetrofitFactory;

public class ApiFactory {

    AppSettings settings;

    String baseUrl;

    public ApiFactory(AppSettings settings) {
        this.settings = settings;
        // A StaticManagerCloud.baseUrl starting with "http" wins over the settings URL. Later
        // changes to either are not seen by this instance.
        baseUrl = StaticManagerCloud.baseUrl != null && StaticManagerCloud.baseUrl.startsWith("http") ? StaticManagerCloud.baseUrl : settings.getBaseUrl();

    }

    private List<Pair<String, String>> buildTokenHeader() {
        if (StaticManagerCloud.loginInfoModel.getSessionId() != null) {
            // The assignment also publishes the header to StaticManagerCloud.headerToken; for
            // example, token "abc" gives the value "abc:". Without a session, null is returned and
            // headerToken keeps its previous value.
            return StaticManagerCloud.headerToken = Collections.singletonList(new Pair<>("Token", settings.getToken() + ":"));
        }
        return null;
    }

    public AccountingApi getAccountingApi() {
        String url = baseUrl + "accountingApi/";
        return RetrofitFactory.getInstance().create(AccountingApi.class, url, buildTokenHeader());
    }

    public SmsApi getSmsApi() {
        // SmsApi and HelpApi use dynamicApiAddress rather than baseUrl, falling back to a fixed
        // host when it is unset.
        String url = StaticManagerCloud.dynamicApiAddress == null ? "https://api.vendor.example/" : StaticManagerCloud.dynamicApiAddress;
        return RetrofitFactory.getInstance().create(SmsApi.class, url, buildTokenHeader());
    }


    public GeneralApi getGeneralApi() {
        String url = baseUrl + "generalApi/";
        return RetrofitFactory.getInstance().create(GeneralApi.class, url, buildTokenHeader());
    }

    public ShopApi getSaleApi() {
        String url = baseUrl + "SaleApi/";
        return RetrofitFactory.getInstance().create(ShopApi.class, url, buildTokenHeader());
    }

    public HelpApi getDynamicApi() {
        String url = StaticManagerCloud.dynamicApiAddress == null ? "https://api.vendor.example/" : StaticManagerCloud.dynamicApiAddress;
        return RetrofitFactory.getInstance().create(HelpApi.class, url, buildTokenHeader());
    }

    public TreasuryApi getTreasuryApi() {
        String url = baseUrl + "TreasuryApi/";

        return RetrofitFactory.getInstance().create(TreasuryApi.class, url, buildTokenHeader());
    }

    public SettingsApi getRootApi() {
        return RetrofitFactory.getInstance().create(SettingsApi.class, baseUrl, buildTokenHeader());
    }


}
