/*
 * A callback that receives an error as a message string.
 */
package api;

public interface ErrorCallback {
    void onError(String error);
}
