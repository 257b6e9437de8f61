/*
 * Text input field that shows a tinted close icon on its left while it holds text and clears the
 * text when that icon is touched. The constructor reads custom attributes, and a numeric flag
 * limits input to 15 characters and reformats the text after each change through DisplayUtils.
 * setCompoundDrawables records each non-null drawable in the matching field so onTouchEvent can
 * hit-test it, and does nothing at all when drawablesLocked is set. onTextChanged, setEnabled and
 * the constructor choose between getActiveDrawable and getDeactivateDrawable, which returns null
 * and so removes the icon.
 */
package com.cyridex.gheyasintegrated.util.legacy_tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;

import display.DisplayUtils;


public class CyridexText extends TextInputEditText {
    public Drawable leftDrawable;
    public Drawable rightDrawable;
    public Drawable topDrawable;
    public Drawable bottomDrawable;
    public boolean numeric = false;

    /**
     * Guards the numeric reformat in onTextChanged against running again on the text it sets
     * itself; true means the next change is handled.
     */
    public boolean skipNextChange = true;
    public String dataID = null;
    public String dataText = null;

    public CyridexText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.CyridexText,
                0, 0);

        try {
            // Attributes are read by raw index in the CyridexText styleable: 5 sets
            // drawablesLocked, 3 sets numeric, 0 and 2 fill dataID and dataText. recycle runs in
            // finally so the TypedArray is released even if a read throws.
            drawablesLocked = a.getBoolean(5, false);
            numeric = a.getBoolean(3, false);
            boolean required = a.getBoolean(1, false);
            dataID = a.getString(0);
            dataText = a.getString(2);
        } finally {
            a.recycle();
        }

        // Numeric fields accept at most 15 characters and open a number keyboard; the limit also
        // applies to the formatted text set back in onTextChanged.
        if (numeric) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // A field that starts disabled has its compound drawables cleared, since
        // getDeactivateDrawable returns null.
        if (!isEnabled()) {
            setCompoundDrawables(getDeactivateDrawable(), null, null, null);
        }
        setTextDirection(TEXT_DIRECTION_LOCALE);
    }

    /**
     * A fresh close icon sized 24 by 24 dp; setCompoundDrawables tints it with the current text
     * color when it is placed on the left.
     */
    public Drawable getActiveDrawable() {
        new DisplayUtils();
        Drawable drawable = getResources().getDrawable(R.drawable.close);
        drawable.setBounds(0, 0, DisplayUtils.dpToPx(24), DisplayUtils.dpToPx(24));
        return drawable;
    }

    public interface AfterTextChangedListener {
        void onAfterTextChanged();
    }

    public interface DrawableClickListener {
    }

    public interface EmptyListener {
    }

    public String getDataID() {
        return dataID;
    }

    public String getDataText() {
        return dataText;
    }

    public Drawable getDeactivateDrawable() {
        return null;
    }

    /**
     * The listener is run after each later change of the text.
     */
    public void setAfterTextChangedListener(AfterTextChangedListener afterTextChangedListener) {
        // Each call adds another watcher, so listeners from earlier calls keep running; the
        // setText of the numeric reformat triggers them too.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                afterTextChangedListener.onAfterTextChanged();
            }
        });
    }

    public boolean drawablesLocked = false;

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is examined; every other action, and any touch outside the left icon,
        // goes to the normal TextView handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            Rect bounds;

            if (leftDrawable != null && isEnabled()) {
                bounds = leftDrawable.getBounds();

                // Halved touch coordinates are tested against the icon bounds; a hit empties the
                // field, clears its tag and consumes the event.
                if (bounds.contains(x / 2, y / 2)) {
                    //this works for left since container shares 0,0 origin with bounds
                    setText("");
                    setTag(null);

                    return true;
                }
            }
            if (bottomDrawable != null) {
                bounds = bottomDrawable.getBounds();
                // touches on this drawable are not handled
                if (bounds.contains(x, y)) {
                    return super.onTouchEvent(event);
                }
            }
            if (topDrawable != null) {
                bounds = topDrawable.getBounds();
                // touches on this drawable are not handled
                if (bounds.contains(x, y)) {
                    return super.onTouchEvent(event);
                }
            }
            if (rightDrawable != null) {
                bounds = rightDrawable.getBounds();

                int x1 = x + 13;
                int y1 = y - 13;
                int w = this.getWidth() - x1;
                if (w <= 0) {
                    w += 13;
                }
                if (y1 <= 0) {
                    y1 = y;
                }
                bounds.contains(w, y1);
            }
        }
        return super.onTouchEvent(event);
    }

    public void setDataID(String dataID) {
        this.dataID = dataID;
    }

    public void setDataRequired(boolean required) {
    }

    public void setDataText(String dataText) {
        this.dataText = dataText;
    }

    public void setDrawableClickListener(DrawableClickListener listener) {

    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling shows the close icon only if text is present; enabling an empty field leaves
        // the drawables as they are. Disabling clears them.
        if (enabled) {
            if (getText().length() > 0)
                setCompoundDrawables(getActiveDrawable(), null, null, null);
        } else {
            setCompoundDrawables(getDeactivateDrawable(), null, null, null);
        }
    }

    /**
     * Also dims the field to 40% opacity while disabled.
     */
    public void setEnable(final boolean enable) {
        if (enable) {
            setAlpha(1f);
            setEnabled(true);
        } else {
            setAlpha(0.4f);
            setEnabled(false);
        }
    }

    public void setOnEmptyListener(EmptyListener listener) {

    }

    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Null arguments leave the stored field unchanged while super still removes the drawable
        // shown on that side; a left drawable is tinted to the current text color with SRC_IN.
        if (!drawablesLocked) {
            if (left != null) {
                leftDrawable = left;
                left.setColorFilter(new PorterDuffColorFilter(getCurrentTextColor(), PorterDuff.Mode.SRC_IN));
            }
            if (right != null) {
                rightDrawable = right;
            }
            if (top != null) {
                topDrawable = top;
            }
            if (bottom != null) {
                bottomDrawable = bottom;
            }
            super.setCompoundDrawables(left, top, right, bottom);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        // Example: typing into a numeric field while skipNextChange is true sets it false, then
        // setText of the formatted value calls onTextChanged again, which only resets the flag to
        // true, so formatting runs once per user change. Otherwise, non-empty text on an enabled
        // field shows the icon and empty text removes it.
        if (skipNextChange) {

            if (s.length() > 0) {
                if (isEnabled()) setCompoundDrawables(getActiveDrawable(), null, null, null);
                if (numeric) {
                    skipNextChange = false;
                    String temp = DisplayUtils.getInstance().formatNumber(s, false);
                    setText(temp);
                    try {
                        // The cursor moves to the end of the formatted text; an out-of-range index
                        // is logged instead of thrown.
                        this.setSelection(temp.length());
                    } catch (IndexOutOfBoundsException e) {
                        Log.e(this.getClass().getSimpleName(), e.toString());
                    }
                }
            } else {
                setCompoundDrawables(getDeactivateDrawable(), null, null, null);
            }
        } else skipNextChange = true;
    }
}
