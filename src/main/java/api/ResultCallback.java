/*
 * Receives a successful reply's body.
 */
package api;

/**
 * T is chosen by the caller, not checked against the reply, so a wrong choice fails only where the
 * value is used.
 */
public interface ResultCallback {
    <T> void onResult(T data);
}
