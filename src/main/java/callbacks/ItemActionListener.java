/*
 * A single-method callback that receives the item acted on, as an untyped Object.
 */
package callbacks;

/**
 * Single-method callback that receives the item a list row or menu entry acted on.
 */
public interface ItemActionListener {
    void onAction(Object item);
}
