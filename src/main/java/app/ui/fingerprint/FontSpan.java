/*
 * Styles a span of text with the app's default font, a size in dp and an optional color resource,
 * applying the same settings when measuring and when drawing so the laid-out width matches the
 * drawn text.
 */
package app.ui.fingerprint;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import app.util.ConvertUtils;
import app.util.PersianText;
import app.fonts.FontResources;

public class FontSpan extends TypefaceSpan {

    private Context context;
    private int textSize = 13;
    private int color = 0;

    public FontSpan(Context context, int fontSize, int color) {
        super("");
        this.context = context;

        // A size of 0 keeps the default of 13 dp.
        if (fontSize != 0)
            textSize = fontSize;
        this.color = color;
    }
    private void applyFont(Paint paint) {
        Typeface font = PersianText.getInstance().getFont(context , FontResources.DEFAULT_FONT);
        paint.setTypeface(font);
        ConvertUtils convertUtils = new ConvertUtils();
        paint.setTextSize(convertUtils.dpToPx(textSize));
        // A color of 0 leaves the paint's current color; any other value is treated as a color
        // resource id and looked up here.
        if (color != 0)
        paint.setColor(context.getResources().getColor(color));

    }

    @Override
    public void updateDrawState(TextPaint paint) {
        applyFont(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyFont(paint);
    }
}
