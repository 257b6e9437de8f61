/*
 * Every method has a default, so each answer is optional.
 */
package listeners;

/**
 * Answer of a fingerprint login (success or error) or of a permission request (granted or denied).
 * Each caller implements the answers it waits for; the others do nothing.
 */
public interface BiometricCallback {
    default void onSuccess() {
    }

    default void onError() {
    }

    /**
     * The permission answers forward to onDenied and onGranted, so an implementation may override
     * either name; overriding the long name bypasses the short one.
     */
    default void onPermissionDenied() {
        onDenied();
    }

    default <T> void onPermissionGranted() {
        onGranted();
    }

    default void onDenied() {
    }

    default <T> void onGranted() {
    }
}
