/*
 * Subclasses implement onResult only; onResponse passes every response it receives straight to
 * onResult, with the same call and response objects.
 */
package network;

import app.api.ApiCallback;

/**
 * A server call's callback that hands a successful answer to onResult (and a failed or refused
 * one to onFailure, as ApiCallback does).
 */
public abstract class RequestCallback<T> extends ApiCallback<T> {

    public abstract void onResult(ApiCall<T> call, ApiResponse<T> response);

    @Override
    public void onResponse(ApiCall<T> call, ApiResponse<T> response) {
        onResult(call, response);
    }
}
