/*
 * A single no-argument callback, so a lambda can serve as the button's handler.
 */
package listeners;

/** Retry button of the error panel. */
public interface RetryListener {
    void onRetry();
}
