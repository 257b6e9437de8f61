/*
 * Text input layout that paints a thin rounded bar along its right edge, beside the edit text. The
 * bar is teal by default and takes the current error color while an error is set.
 */
package com.cyridex.gheyasintegrated.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class RequiredTextInputLayout extends TextInputLayout {

    public final Paint underlinePaint;

    /**
     * The height from the first draw is kept and reused on every later draw, even if the layout's
     * height changes afterwards.
     */
    public boolean heightCaptured = false;
    public int baseHeight;

    public RequiredTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.underlinePaint = new Paint();
        this.underlinePaint.setColor(0xFF00687B);
        this.underlinePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(!heightCaptured){
            baseHeight = getHeight();
            heightCaptured = true;
        }

        EditText editText = getEditText();
        // With a first-draw height of 120 px and an edit text 100 px tall whose top is at 10,
        // offset is 20 and the bar spans 30 to 130 px. Without an edit text, top and bottom are
        // both 0.
        final int offset = (editText == null? 0 : baseHeight - getEditText().getHeight());
        int top = (getEditText() == null? 0 : offset + getEditText().getTop());
        int bottom = (getEditText() == null? 0 : offset + getEditText().getBottom());
        // The bar is 5 dp wide with 8 dp corners; at density 2 that is 10 px wide with 16 px
        // radii.
        canvas.drawRoundRect(getWidth() - 5 * getContext().getResources().getDisplayMetrics().density, top, getWidth(), bottom, 8 * getContext().getResources().getDisplayMetrics().density, 8 *getContext().getResources().getDisplayMetrics().density, underlinePaint);
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);

        if(error != null){
            // A null error restores the default teal.
            underlinePaint.setColor(getErrorCurrentTextColors());
        } else {
            underlinePaint.setColor(0xFF00687B);
        }
    }

}
