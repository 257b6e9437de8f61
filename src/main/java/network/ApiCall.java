/*
 * Every method hands straight on to the wrapped call, except enqueue, which first wraps the
 * callback with ApiCallback.route.
 */
package network;

import java.io.IOException;

import app.api.ApiCallback;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The call that an ApiCallback hands to its onResponse/onError/onFailure/onSuccess overloads: the
 * Retrofit call it came from, seen through the same methods.
 */
public class ApiCall<T> implements Call<T> {

    private final Call<T> call;

    public ApiCall(Call<T> call) {
        this.call = call;
    }

    /**
     * getCall exposes the wrapped call, and enqueueing on it directly skips the routing.
     */
    public Call<T> getCall() {
        return call;
    }

    @Override
    public Response<T> execute() throws IOException {
        return call.execute();
    }

    @Override
    public void enqueue(Callback<T> callback) {
        // Only the asynchronous path is routed; execute returns the plain Retrofit response,
        // untouched by ApiCallback.
        call.enqueue(ApiCallback.route(callback));
    }

    @Override
    public boolean isExecuted() {
        return call.isExecuted();
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public boolean isCanceled() {
        return call.isCanceled();
    }

    @Override
    public Call<T> clone() {
        // clone wraps the cloned call again, so a retry through the copy keeps the routing of
        // enqueue.
        return new ApiCall<>(call.clone());
    }

    @Override
    public Request request() {
        return call.request();
    }

    @Override
    public Timeout timeout() {
        return call.timeout();
    }
}
