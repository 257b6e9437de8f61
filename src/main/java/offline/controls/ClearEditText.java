package offline.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyridex.shop.R;

import app.shop.AppHelper;
import app.util.ConvertUtils;

/**
 * EditText that shows the close drawable on the left while it is enabled and has text. A tap
 * inside that drawable's bounds clears both the text and the tag.
 */
public class ClearEditText extends AppCompatEditText {

    private boolean maxLengthEnabled = false;
    private Drawable closeDrawable;
    /**
     * While true, text changes are handled. It is set to false just before the reformatting
     * setText, so the change that call triggers only flips it back to true.
     */
    private boolean suppressNextChange = true;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText, 0, 0);
        try {
            maxLengthEnabled = ta.getBoolean(0, false);
        } finally {
            ta.recycle();
        }
        // When enabled, input is capped at 15 characters and every change is reformatted as a
        // number.
        if (maxLengthEnabled)
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});

        if (!this.isEnabled()) {
            this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        final float textSize = this.getTextSize();
        applyTextSizeScale(textSize);
    }

    private void applyTextSizeScale(float textSize) {
        // Pixels divided by scaledDensity give sp, truncated by the int cast. For example, 42px at
        // a scaledDensity of 3.0 gives 14.
        float scaled = textSize / getResources().getDisplayMetrics().scaledDensity;
        AppHelper.applyFontSize(this, (int) scaled);
    }

    @Override
    protected void finalize() throws Throwable {
        closeDrawable = null;
        super.finalize();
    }

    @FunctionalInterface
    public interface AfterTextChangedListener {
        void onAfterTextChanged();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (suppressNextChange) {
            if (text.length() > 0) {

                if (isEnabled())
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.close, 0, 0, 0);

                if (maxLengthEnabled) {
                    // The flag must be cleared before setText. setText calls onTextChanged again
                    // right away, and without this the formatted text would be reformatted
                    // endlessly.
                    suppressNextChange = false;

                    text = ConvertUtils.getInstance().formatNumberWithDecimals(text, false);
                    this.setText(text);
                    // setText runs the 15-character filter, so the stored text can be shorter than
                    // the formatted value. In that case the exception is logged and the caret
                    // stays put.
                    try {
                        this.setSelection(text.length());
                    } catch (IndexOutOfBoundsException e) {
                        Log.e("Error", e.toString());
                    }
                }
            } else {
                this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            suppressNextChange = true;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Touch coordinates are moved into the drawable's own: it is drawn at the left padding,
            // centred between the top and bottom compound paddings.
            if (closeDrawable != null && closeDrawable.getBounds().contains(x - getPaddingLeft(),
                    y - (getHeight() + getCompoundPaddingTop() - getCompoundPaddingBottom() - closeDrawable.getBounds().height()) / 2)) {
                setText("");
                setTag(null);
                // Returning false skips the default handling, and no further events of this
                // gesture are delivered.
                return false;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Invokes the given callback after each later change of the text
     *
     * @param afterTextChanged callback to invoke
     */
    public void setAfterTextChangedListener(AfterTextChangedListener afterTextChanged) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                afterTextChanged.onAfterTextChanged();
            }
        });
    }

    /**
     * Remembers the left drawable, which serves as the clear button
     *
     * @param drawableLeft   Image to be placed on the left side
     * @param drawableTop    Image to be placed on the top
     * @param drawableRight  Image to be placed on the right side
     * @param drawableBottom Image to be placed on the bottom
     */
    @Override
    public void setCompoundDrawables(Drawable drawableLeft, Drawable drawableTop, Drawable drawableRight, Drawable drawableBottom) {
        // Passing null for the left drawable clears closeDrawable, so no hidden icon is matched.
        closeDrawable = drawableLeft;
        super.setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling always removes the icon. Enabling restores it only when there is text.
        if (!enabled) {
            this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            if (this.getText().length() > 0)
                this.setCompoundDrawablesWithIntrinsicBounds(R.drawable.close, 0, 0, 0);
        }
    }
}
