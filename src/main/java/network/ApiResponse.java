/*
 * A wrapper whose accessors all read the one Retrofit response; only the error text is computed,
 * and it is cached.
 */
package network;

import com.google.gson.Gson;

import okhttp3.Headers;
import okhttp3.ResponseBody;
import online.cyvevan.RetrofitErrorModel;
import retrofit2.Response;

/**
 * The response that an ApiCallback hands to its onResponse/onSuccess overloads: the Retrofit
 * response it wraps, with the body also under getBody()/getData() and the server's error text
 * under getErrorMessage().
 */
public class ApiResponse<T> {

    private final Response<T> response;
    /**
     * errorText stays null until getErrorMessage first runs. Once set, it is returned from then
     * on, even if the first read failed and only the status text was kept.
     */
    private String errorText;

    public ApiResponse(Response<T> response) {
        this.response = response;
    }

    public Response<T> getResponse() {
        return response;
    }

    public T body() {
        return response.body();
    }

    public T getBody() {
        return response.body();
    }

    public T getData() {
        return response.body();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public int code() {
        return response.code();
    }

    public String message() {
        return response.message();
    }

    public Headers headers() {
        return response.headers();
    }

    public ResponseBody errorBody() {
        return response.errorBody();
    }

    /**
     * The Message of the server's error body ({"Message": ..., "Description": ...}); the HTTP
     * status text when the body holds none. The error body can be read once, so the text is kept.
     */
    public String getErrorMessage() {
        if (errorText != null) {
            return errorText;
        }
        // The status text is stored first, so a missing error body, unreadable JSON, a thrown
        // exception or a body without Message all fall back to it.
        errorText = response.message();
        ResponseBody body = response.errorBody();
        if (body != null) {
            try {
                // string() consumes the error body, which is why the result is cached instead of
                // read again; for a body such as {"Message":"Not found"}, the text becomes Not
                // found.
                RetrofitErrorModel model = new Gson().fromJson(body.string(), RetrofitErrorModel.class);
                if (model != null && model.getMessage() != null) {
                    errorText = model.getMessage();
                }
            } catch (Exception ignored) {
            }
        }
        return errorText;
    }
}
