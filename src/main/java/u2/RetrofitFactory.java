package u2;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of ApiFactory: one shared HTTP client, JSON through Gson, the given
 * headers (the session token) on every request of the service, and the callbacks run on the main
 * thread (also where Retrofit does not see an Android runtime, as under Robolectric).
 */
public class RetrofitFactory {

    private static RetrofitFactory instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    public static synchronized RetrofitFactory getInstance() {
        if (instance == null)
            instance = new RetrofitFactory();
        return instance;
    }

    public <T> T create(Class<T> service, String baseUrl, List<Pair<String, String>> headers) {
        OkHttpClient.Builder builder = client.newBuilder();
        if (headers != null && !headers.isEmpty()) {
            builder.addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                for (Pair<String, String> header : headers) {
                    request.header(header.first, header.second);
                }
                return chain.proceed(request.build());
            });
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
