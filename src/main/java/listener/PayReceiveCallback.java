/*
 * A single no-argument callback, so the caller learns of success only, with no result data.
 */
package listener;

/**
 * Told when a pay/receive operation (e.g. deleting documents) has succeeded on the server.
 */
public interface PayReceiveCallback {
    void onSuccess();
}
