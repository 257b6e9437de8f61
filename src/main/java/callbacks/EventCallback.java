/*
 * Listener with one generic, no-argument onEvent method for signalling an event.
 */
package callbacks;

public interface EventCallback {
    <T> void onEvent();
}
