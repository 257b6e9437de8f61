/*
 * Creates Retrofit service proxies from one lazily built singleton that holds a base OkHttpClient
 * with fixed timeouts. Each create derives a client from it, adds a header interceptor when
 * headers are given, and posts callbacks to the main looper. It also wraps every Call in ApiCall
 * and decodes bodies with Gson.
 */
package u2;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import network.ApiCall;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of ApiFactory: one shared HTTP client, JSON through Gson, the given
 * headers (the session token) on every request of the service, the callbacks run on the main
 * thread (also where Retrofit does not see an Android runtime, as under Robolectric), and each
 * call handed out as a network.ApiCall, so that an ApiCallback hides its wait and routes refused
 * answers to onError also where its caller overrides Retrofit's onResponse.
 */
public class RetrofitFactory {

    private static RetrofitFactory instance;

    /**
     * Clients derived through newBuilder share this client's connection pool and dispatcher, so
     * services made with different headers still reuse connections.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * synchronized makes concurrent first calls end with a single instance.
     */
    public static synchronized RetrofitFactory getInstance() {
        if (instance == null)
            instance = new RetrofitFactory();
        return instance;
    }

    public <T> T create(Class<T> service, String baseUrl, List<Pair<String, String>> headers) {
        OkHttpClient.Builder builder = client.newBuilder();
        if (headers != null && !headers.isEmpty()) {
            // header() replaces any header of the same name already on the request, so these
            // values win. The list is read on every request.
            builder.addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                for (Pair<String, String> header : headers) {
                    request.header(header.first, header.second);
                }
                return chain.proceed(request.build());
            });
        }
        // Retrofit runs enqueued callbacks through the callback executor, and this one posts them
        // to the main thread.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addCallAdapterFactory(new CallAdapter.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                        // Returning null hands every return type other than Call to the next
                        // adapter factory.
                        if (getRawType(returnType) != Call.class) {
                            return null;
                        }
                        // nextCallAdapter skips this factory and finds the adapter that would
                        // apply without it. That adapter's result is then wrapped in ApiCall.
                        CallAdapter<Object, Call<Object>> next = (CallAdapter<Object, Call<Object>>) retrofit.nextCallAdapter(this, returnType, annotations);
                        return new CallAdapter<Object, Call<Object>>() {
                            @Override
                            public Type responseType() {
                                // The response type is passed through unchanged, so Gson decodes
                                // the same body type as without the wrapper.
                                return next.responseType();
                            }

                            @Override
                            public Call<Object> adapt(Call<Object> call) {
                                return new ApiCall<>(next.adapt(call));
                            }
                        };
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
