/*
 * Plain data holder for one bottom sheet entry: text, icon, numeric id and icon background colour,
 * filled through setters after the no-argument constructor. BottomSheetAdapter treats a background
 * colour of 0, the default, as no tint.
 */
package offline.controls;

import android.graphics.drawable.Drawable;

public class BottomSheetItem {
    private String text;
    private Drawable icon;
    private long id;
    private int backgroundColor;
    public BottomSheetItem() {
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getText() {
        return text;
    }

    public Drawable getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }
}
