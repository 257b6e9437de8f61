/*
 * Only onItemSelected is abstract, so a lambda fits. Every alias ends there unless an
 * implementation overrides that alias itself.
 */
package listener;

/**
 * Receives the item a list row stands for when the user acts on it. One method to implement; the
 * other names that adapters call hand on to it.
 */
public interface ItemListener {
    void onItemSelected(Object item);

    default void onItem(Object item) {
        onItemSelected(item);
    }

    default void onSelected(Object item) {
        onItemSelected(item);
    }

    default void onItemClick(Object item) {
        onItemSelected(item);
    }
}
