/*
 * A single-method callback that receives the tapped bottom sheet entry as an untyped Object.
 */
package callbacks;

/**
 * Single-method callback that receives the bottom sheet entry the user tapped.
 */
public interface BottomSheetItemListener {
    void onItemSelected(Object item);
}
