/*
 * Retrofit callback base that shows a wait indicator while a call runs, hides it when the call
 * ends, and sorts the outcome. A 403 ends the session through the activity. Other refused answers
 * become a Throwable carrying the server's message, and successes and failures flow down
 * overridable chains of hooks. The constructor picks the indicator, either a BaseActivity or a
 * ProgressHelper, and switches it on at once, so an instance belongs right before its call is
 * enqueued.
 */
package app.api;

import android.app.Activity;
import android.widget.Toast;

import com.cyridex.shop.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.UnknownHostException;

import be.ProgressHelper;

import com.google.gson.Gson;

import online.draberex.BaseActivity;
import online.cyvevan.RetrofitErrorModel;

import network.ApiCall;
import network.ApiResponse;

public abstract class ApiCallback<T> implements Callback<T> {

    /**
     * Null unless the Activity constructor ran; when set, it is cast to BaseActivity for the wait
     * indicator and also used for toasts.
     */
    private Activity activity;
    ProgressHelper progress;

    /**
     * Leaves activity and progress null, so no indicator, toast or 403 hook takes effect.
     */
    public ApiCallback() {
    }

    public ApiCallback(Activity activity) {
        this.activity = activity;
        if (activity != null) {
            ((BaseActivity) activity).showWait(true);
        }
    }

    public ApiCallback(ProgressHelper progress) {
        this.progress = progress;
        progress.setLoading(true);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Only a host that could not be resolved gets the long connection toast; every failure
        // still goes on to onError.
        if (t instanceof UnknownHostException && activity != null) {
            Toast.makeText(activity, "ارتباط با سرور برقرار نشد، لطفا تنظیمات شبکه خود را بررسی کنید", Toast.LENGTH_LONG).show();
        }
        // onError runs while the indicator is still visible; the indicator is hidden only
        // afterwards.
        onError(call, t);
        if (activity != null) {
            ((BaseActivity) activity).showWait(false);
        }
        if (progress != null) {
            progress.setLoading(false);
        }

    }

    /*
     * Callers override one overload of each chain; each default passes on to the next:
     * onError(Call) -> onFailure(ApiCall) -> onError(ApiCall) for a failed or refused call, and
     * onSuccess(Call) -> onSuccess(ApiCall) -> onResponse(ApiCall) for a successful one.
     */
    public void onError(Call<T> call, Throwable t) {
        onFailure(new ApiCall<>(call), t);
    }

    public void onFailure(ApiCall<T> call, Throwable t) {
        onError(call, t);
    }

    public void onError(ApiCall<T> call, Throwable t) {
    }

    /**
     * This is Retrofit's entry when the ApiCallback itself is enqueued. The default also runs when
     * route calls it after a success; answered then runs a second time, which only hides the
     * indicator again and returns true.
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (answered(call, response)) {
            onSuccess(call, response);
        }
    }

    /**
     * Hides the wait and hands a refused answer on (403: the session's end, else onError); true for
     * a successful answer. Also runs before a caller's own onResponse(Call, Response) (see route).
     */
    boolean answered(Call<T> call, Response<T> response) {
        hideWait();
        if (response.isSuccessful()) {
            return true;
        } else {
            // A 403 calls only doOnAuthTokenInvalidated, and onError is not called for it.
            if (response.code() == 403) {
                if (activity != null && activity instanceof BaseActivity) {
                    ((BaseActivity) activity).doOnAuthTokenInvalidated();
                }
            } else {
                // The status code is the fallback message. For example, a 500 whose body cannot be
                // read or parsed ends as Throwable("500") plus a toast of "500".
                String message = String.valueOf(response.code());
                try {
                    String errorStr = response.errorBody().source().readUtf8();
                    RetrofitErrorModel model = new Gson().fromJson(errorStr, RetrofitErrorModel.class);
                    // A parsed body that yields a null message passes null on. An empty message is
                    // replaced by operation_failed only when an activity exists, and this message
                    // is not toasted here.
                    message = model != null ? model.getMessage() : "";
                    if (activity != null) {
                        if (message != null && message.isEmpty())
                            message = activity.getString(R.string.operation_failed);
                    }
                } catch (Exception e) {
                    message = String.valueOf(response.code());
                    if (activity != null) {
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    }
                }
                onError(call, new Throwable(message));
            }
        }
        return false;
    }

    /**
     * What Retrofit is handed for a callback (network.ApiCall.enqueue): for an ApiCallback the wait
     * hides and a refused answer goes to onError first, also where the caller overrides Retrofit's
     * onResponse(Call, Response) as its success hook; only a successful answer reaches onResponse.
     */
    public static <T> Callback<T> route(Callback<T> callback) {
        if (!(callback instanceof ApiCallback)) {
            return callback;
        }
        ApiCallback<T> api = (ApiCallback<T>) callback;
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (api.answered(call, response)) {
                    api.onResponse(call, response);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Hides before handing on to onFailure, which hides again; the second call repeats
                // the same state.
                api.hideWait();
                api.onFailure(call, t);
            }
        };
    }

    private void hideWait() {
        if (activity != null) {
            ((BaseActivity) activity).showWait(false);
        }
        if (progress != null) {
            progress.setLoading(false);
        }
    }

    public void onSuccess(Call<T> call, Response<T> response) {
        onSuccess(new ApiCall<>(call), new ApiResponse<>(response));
    }

    public void onSuccess(ApiCall<T> call, ApiResponse<T> response) {
        onResponse(call, response);
    }

    public void onResponse(ApiCall<T> call, ApiResponse<T> response) {
    }

}
