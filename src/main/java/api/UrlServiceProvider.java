/*
 * Builds the single Retrofit proxy for UrlListService on first request and reuses it afterwards.
 * It uses 2-second connect and read timeouts and delivers callbacks on the main thread. baseUrl is
 * read only during that first build, so it has to be set before getInstance is first called.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class UrlServiceProvider {
    /**
     * Stays null until the first getInstance call; no lock guards its creation.
     */
    private static UrlListService instance;

    /** The address of the vendor's address directory: this machine unless set otherwise. */
    public static String baseUrl = "http://127.0.0.1/";

    /**
     * Later calls skip the builder entirely and return the cached proxy.
     */
    public static UrlListService getInstance() {
        if (null == instance) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(2, TimeUnit.SECONDS)
                    .readTimeout(2, TimeUnit.SECONDS)
                    .build();

            instance = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(baseUrl)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(UrlListService.class);
        }
        return instance;
    }
}
