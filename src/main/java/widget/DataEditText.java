/*
 * Material text input that carries a data id, a stored data text and a required flag, and adds
 * optional number formatting and touch handling for compound drawables. setCompoundDrawables
 * records each non-null drawable so that onTouchEvent can hit-test it. Pressing the left drawable
 * shows the text plainly and the matching release masks it again, like a password reveal.
 * onTextChanged reformats through ConvertUtils when formatting is on, and ignoreChange keeps its
 * own setText from reformatting in a loop.
 */
package widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.google.android.material.textfield.TextInputEditText;

import app.util.ConvertUtils;

public class DataEditText extends TextInputEditText {

    private String dataText;
    /**
     * Press position from ACTION_DOWN, reused by the ACTION_UP branch so the release is judged at
     * the press point.
     */
    private int touchX, touchY;
    /**
     * Makes onTextChanged act only on alternate calls; starts false.
     */
    private boolean ignoreChange;
    /**
     * Formatting in onTextChanged happens only when this is true; it starts false.
     */
    private boolean formatEnabled;
    private boolean dataRequired;
    private String dataID;
    /**
     * Kept by setCompoundDrawables so onTouchEvent can test touches against their bounds.
     */
    private Drawable topDrawable, bottomDrawable, leftDrawable, rightDrawable;

    public DataEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface EmptyListener {
    }

    public interface TextChangedListener {
        void afterTextChanged(Editable editable);
    }

    public interface DrawableClickListener {
        public static enum DrawablePosition {TOP, BOTTOM, LEFT, RIGHT}

    }

    public boolean isDataRequired() {
        return this.dataRequired;
    }

    protected void finalize() throws Throwable {
        this.rightDrawable = null;
        this.bottomDrawable = null;
        this.leftDrawable = null;
        this.topDrawable = null;
        super.finalize();
    }

    public String getDataID() {
        return this.dataID;
    }

    /**
     * Separate from the displayed text; only setDataText changes it.
     */
    public String getDataText() {
        return this.dataText;
    }

    @Override // android.widget.TextView
    protected void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {
        // every other call is skipped, so the setText below does not format again
        if (this.ignoreChange) {
            // A format clears ignoreChange and the nested onTextChanged from setText sets it
            // again, so the next edit is formatted too; without formatting, the flag simply stays
            // true.
            if (charSequence.length() > 0) {
                isEnabled();
                if (this.formatEnabled) {
                    this.ignoreChange = false;
                    String formattedText = ConvertUtils.getInstance().formatNumberWithDecimals(charSequence, false);
                    setText(formattedText);
                    try {
                        // Keeps the cursor after the formatted text; an out-of-range offset, for
                        // example when input filters shortened the text, is logged instead of
                        // thrown.
                        setSelection(formattedText.length());
                    } catch (IndexOutOfBoundsException e) {
                        Log.e(getClass().getSimpleName(), e.toString());
                    }
                }
            }
        } else {
            this.ignoreChange = true;
        }
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.touchX = (int) motionEvent.getX();
            this.touchY = (int) motionEvent.getY();
            Drawable bottom = this.bottomDrawable;
            // A press inside the bottom or top drawable goes straight to default handling and
            // skips the left and right checks.
            if (bottom != null && bottom.getBounds().contains(this.touchX, this.touchY)) {
                DrawableClickListener.DrawablePosition position = DrawableClickListener.DrawablePosition.TOP;
                // no drawable click listener is kept
                return super.onTouchEvent(motionEvent);
            }
            Drawable top = this.topDrawable;
            if (top != null && top.getBounds().contains(this.touchX, this.touchY)) {
                DrawableClickListener.DrawablePosition position = DrawableClickListener.DrawablePosition.TOP;
                // no drawable click listener is kept
                return super.onTouchEvent(motionEvent);
            }
            Drawable left = this.leftDrawable;
            if (left != null) {
                Rect bounds = left.getBounds();
                // a touch just outside the drawable is moved inside by up to 13dp
                int tolerance = (int) (getResources().getDisplayMetrics().density * 13.0f + 0.5);
                int x = this.touchX;
                int y = this.touchY;
                // Example: density 2 gives tolerance 26, so a press at (30, 50) shifts to (4, 24),
                // and y is then lowered to x, giving (4, 4). A shift that would reach zero or
                // below keeps that coordinate unchanged.
                if (!bounds.contains(x, y)) {
                    x = this.touchX;
                    int shiftedX = x - tolerance;
                    y = this.touchY;
                    int shiftedY = y - tolerance;
                    if (shiftedX > 0) {
                        x = shiftedX;
                    }
                    if (shiftedY > 0) {
                        y = shiftedY;
                    }
                    if (x < y) {
                        y = x;
                    }
                }
                if (bounds.contains(x, y)) {
                    // A press on the left drawable unmasks the text and is rewritten to ACTION_UP
                    // before default handling.
                    setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    motionEvent.setAction(MotionEvent.ACTION_UP);
                }
            }
            Drawable right = this.rightDrawable;
            // With a right drawable set, the press ends here with default handling, after any
            // left-drawable change above.
            if (right != null) {
                Rect bounds = right.getBounds();
                int x = this.touchX + 13;
                int y = this.touchY - 13;
                int fromRight = getWidth() - x;
                bounds.contains(fromRight <= 0 ? fromRight + 13 : fromRight, y <= 0 ? this.touchY : y);
                return super.onTouchEvent(motionEvent);
            }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            Drawable left = this.leftDrawable;
            if (left != null) {
                Rect bounds = left.getBounds();
                int tolerance = (int) (getResources().getDisplayMetrics().density * 13.0f + 0.5);
                int x = this.touchX;
                int y = this.touchY;
                // Same tolerance shift as on press, applied to the saved press point.
                if (!bounds.contains(x, y)) {
                    x = this.touchX;
                    int shiftedX = x - tolerance;
                    y = this.touchY;
                    int shiftedY = y - tolerance;
                    if (shiftedX > 0) {
                        x = shiftedX;
                    }
                    if (shiftedY > 0) {
                        y = shiftedY;
                    }
                    if (x < y) {
                        y = x;
                    }
                }
                // A hit masks the text again and returns false as a cancelled event without
                // calling the default handler, so no click is performed.
                if (bounds.contains(x, y)) {
                    setTransformationMethod(PasswordTransformationMethod.getInstance());
                    motionEvent.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Each call adds another watcher and removes none, so repeated calls notify every listener
     * given; only afterTextChanged is forwarded.
     */
    public void setAfterTextChangedListener(TextChangedListener textChangedListener) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textChangedListener.afterTextChanged(s);
            }
        });
    }

    /**
     * A null argument leaves the stored drawable in place, so a removed drawable can still match
     * touches although it is no longer drawn.
     */
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (left != null) {
            this.leftDrawable = left;
        }
        if (right != null) {
            this.rightDrawable = right;
        }
        if (top != null) {
            this.topDrawable = top;
        }
        if (bottom != null) {
            this.bottomDrawable = bottom;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setDataID(String dataID) {
        this.dataID = dataID;
    }

    public void setDataRequired(boolean dataRequired) {
        this.dataRequired = dataRequired;
    }

    public void setDataText(String dataText) {
        this.dataText = dataText;
    }

    public void setDrawableClickListener(DrawableClickListener drawableClickListener) {
    }

    /**
     * Disabling also dims the view to 40% opacity; enabling restores full opacity.
     */
    public void setEnable(boolean enabled) {
        if (enabled) {
            setAlpha(1.0f);
            setEnabled(true);
            return;
        }
        setAlpha(0.4f);
        setEnabled(false);
    }

    public void setOnEmptyListener(EmptyListener emptyListener) {
    }
}
