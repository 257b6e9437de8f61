/*
 * Material text field with a built-in clear icon and optional number formatting. On each text
 * change it puts the close icon in the left slot while enabled and non-empty, and the deactivate
 * drawable when empty; a touch on that icon empties the field. Enabling or disabling re-applies
 * the same choice. Numeric fields reformat their text on every change, using a flag to skip the
 * change event their own setText causes.
 */
package online.ellalix.cyridex;

import android.annotation.SuppressLint;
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

import res.attrs.AttrIds;
import app.util.ConvertUtils;

public class CyridexText extends TextInputEditText {

    // GENERAL
    private boolean numeric = false;
    /**
     * True means the next onTextChanged is handled; it is set false just before the view's own
     * setText, so the nested call only resets it to true.
     */
    private boolean ignoreChange = true;
    private boolean dataRequired = false;
    private String dataID = null;
    private String dataText = null;
    /**
     * When true, every setCompoundDrawables call is ignored, so the clear and deactivate icons
     * never change.
     */
    private boolean drawablesLocked = false;

    private Drawable rightDrawable, leftDrawable, bottomDrawable, topDrawable;


    // //////////////////////////////////////////////////////////////////////////////
    // CONSTRUCTOR
    // //////////////////////////////////////////////////////////////////////////////
    public CyridexText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Indexes follow AttrIds.textAttrs: 0 data id, 1 required, 2 data text, 3 numeric, 5
        // drawables locked.
        TypedArray attributes = context.obtainStyledAttributes(attrs, AttrIds.textAttrs, 0, 0);

        try {
            drawablesLocked = attributes.getBoolean(5, false);
            numeric = attributes.getBoolean(3, false);
            dataRequired = attributes.getBoolean(1, false);
            dataID = attributes.getString(0);
            dataText = attributes.getString(2);
        } finally {
            attributes.recycle();
        }

        if (numeric) {
            // Caps the field at 15 characters and asks for a number keyboard; setRawInputType
            // changes only the input type, not the accepted characters, so the formatter's output
            // can still be set.
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // A view declared disabled in XML shows its deactivate drawable from the start.
        if (!isEnabled()) {
            setCompoundDrawables(getDeactivateDrawable(), null, null, null);
        }

        setTextDirection(TEXT_DIRECTION_LOCALE);
    }

    public boolean isDataRequired() {
        return dataRequired;
    }

    public Drawable getActiveDrawable() {
        ConvertUtils convertUtils = new ConvertUtils();
        Drawable drawable = getResources().getDrawable(R.drawable.close);
        // A 24 dp square, converted to pixels so the icon keeps its size across screen densities.
        drawable.setBounds(0, 0, convertUtils.dpToPx(24), convertUtils.dpToPx(24));
        return drawable;
    }

    public String getDataID() {
        return dataID;
    }

    public String getDataText() {
        return dataText;
    }

    /**
     * Icon for an empty or disabled field; null here, so the left slot is cleared, while
     * subclasses return their own.
     */
    public Drawable getDeactivateDrawable() {
        return null;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (ignoreChange) {
            // Non-empty text shows the clear icon if enabled and, for numeric fields, is replaced
            // by its formatted form. Empty text shows the deactivate drawable even when enabled.
            if (text.length() > 0) {
                // SHOW DRAWABLE
                if (isEnabled()) {
                    setCompoundDrawables(getActiveDrawable(), null, null, null);
                }
                if (numeric) {
                    ignoreChange = false;
                    String formatted = ConvertUtils.getInstance().formatNumberWithDecimals(text, false);
                    // This setText re-enters onTextChanged, which sees the false flag and only
                    // sets it back to true, so formatting runs once per user edit.
                    setText(formatted);
                    try {
                        // If the 15-character filter shortened the text set above,
                        // formatted.length() lies past the end and setSelection throws; the
                        // exception is logged and the cursor stays where setText left it.
                        setSelection(formatted.length());
                    } catch (IndexOutOfBoundsException ex) {
                        Log.e(this.getClass().getSimpleName(), ex.toString());
                    }

                }
            } else {
                setCompoundDrawables(getDeactivateDrawable(), null, null, null);
            }
        } else {
            ignoreChange = true;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            int x = (int) event.getX();
            int y = (int) event.getY();

            // A down touch whose halved coordinates fall inside the left drawable's bounds empties
            // the field, drops its tag and consumes the event without passing it to the text view.
            if (leftDrawable != null && isEnabled()) {
                if (leftDrawable.getBounds().contains(x / 2, y / 2)) {
                    setText("");
                    setTag(null);
                    return true;
                }
            }
            if (bottomDrawable != null) {
                if (bottomDrawable.getBounds().contains(x, y)) {
                    DrawableClickListener.DrawablePosition pos = DrawableClickListener.DrawablePosition.TOP;
                    // no drawable click listener is kept
                    return super.onTouchEvent(event);
                }
            }
            if (topDrawable != null) {
                if (topDrawable.getBounds().contains(x, y)) {
                    DrawableClickListener.DrawablePosition pos = DrawableClickListener.DrawablePosition.TOP;
                    // no drawable click listener is kept
                    return super.onTouchEvent(event);
                }
            }

            if (rightDrawable != null) {
                Rect rect = rightDrawable.getBounds();
                int rightPadding = 13;
                x += rightPadding;
                int paddedY = y - rightPadding;
                int fromRight = this.getWidth() - x;

                rect.contains(fromRight <= 0 ? fromRight + rightPadding : fromRight, paddedY > 0 ? paddedY : y);
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * Each call adds another watcher and earlier ones stay registered, so after two calls both
     * listeners are notified.
     */
    public void setAfterTextChangedListener(AfterTextChangedListener afterTextChangedListener) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                afterTextChangedListener.afterTextChanged(s);
            }
        });
    }


    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Left drawables are tinted with the current text color so the icon matches the text.
        if (!drawablesLocked) {
            if (left != null) {
                leftDrawable = left;
                left.setColorFilter(new
                        PorterDuffColorFilter(getCurrentTextColor(), PorterDuff.Mode.SRC_IN));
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

    public void setDataID(String dataID) {
        this.dataID = dataID;
    }

    public void setDataRequired(boolean dataRequired) {
        this.dataRequired = dataRequired;
    }

    public void setDataText(String dataText) {
        this.dataText = dataText;
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
    }

    /**
     * Unlike setEnabled alone, also dims the view to 40 percent opacity when disabled and restores
     * full opacity when enabled.
     */
    public void setEnable(boolean enable) {
        if (enable) {
            setAlpha(1f);
            setEnabled(true);
        } else {
            setAlpha(0.4f);
            setEnabled(false);
        }
    }

    @Override
    public void setEnabled(boolean enable) {
        // Enabling shows the clear icon only when text is present, leaving an empty field's left
        // slot as it was; disabling always shows the deactivate drawable.
        super.setEnabled(enable);

        if (enable) {
            if (getText().length() > 0) {
                setCompoundDrawables(getActiveDrawable(), null, null, null);
            }
        } else {
            setCompoundDrawables(getDeactivateDrawable(), null, null, null);
        }
    }


    public void setOnEmptyListener(EmptyListener emptyListener) {
    }


    // //////////////////////////////////////////////////////////////////////////////
    // INTERFACES
    // //////////////////////////////////////////////////////////////////////////////

    public interface DrawableClickListener {

        enum DrawablePosition {
            TOP, BOTTOM, LEFT, RIGHT
        }
    }

    public interface AfterTextChangedListener {
        void afterTextChanged(Editable editable);
    }

    public interface EmptyListener {
    }

}
