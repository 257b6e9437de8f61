/*
 * Single-method callback that a bottom sheet calls with the picked item; the item comes as Object,
 * so the receiver casts it.
 */
package app.sheet;

/** Receives the item chosen in a bottom sheet. */
public interface OnSheetItemClickListener {
    void onSheetItemSelected(Object item);
}
