package api;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class UrlServiceProvider {
    private static UrlListService instance;

    public static UrlListService getInstance() {
        if (null == instance) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(2, TimeUnit.SECONDS)
                    .readTimeout(2, TimeUnit.SECONDS)
                    .build();

            instance = new Retrofit.Builder()
                    .client(client)
                    .baseUrl("http://directory.vendor.example")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(UrlListService.class);
        }
        return instance;
    }
}
