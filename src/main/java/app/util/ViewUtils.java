/*
 * Gathers view helpers: stepping a number in a TextView up or down, locking an EditText, padding,
 * tinting and visibility. The instance methods go through one shared instance made on first use.
 * The two number steppers are static and parse and format through ConvertUtils.
 */
package app.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class ViewUtils
{
    private static ViewUtils instance;

    public static ViewUtils getInstance()
    {
        if (instance == null)
        {
            instance = new ViewUtils();
        }

        return instance;
    }

    public static void decrementNumber(TextView textView)
    {
        if (textView.getText() != null && textView.getText().length() > 0)
        {
            String rawNumber = textView.getText().toString();
            double number = ConvertUtils
                                    .getInstance()
                                    .parseDouble(rawNumber);
            // Values below 1, such as 0.5, are set to "0" instead of going negative.
            if (number < 1)
            {
                textView.setText("0");
            } else
            {
                // Appending "" gives the double's text, so "5" becomes "4.0", and the dot is
                // swapped for "/" as "4/0" before stripTrailingZero.
                String newNumber = number - 1 + "";
                newNumber = newNumber.replace(".", "/");
                textView.setText(ConvertUtils
                                         .getInstance()
                                         .stripTrailingZero(newNumber));
            }
        }
    }

    public static void incrementNumber(TextView textView)
    {
        if (textView.getText() != null && textView.getText().length() > 0)
        {
            String rawNumber = textView.getText().toString();
            double number = ConvertUtils
                                    .getInstance()
                                    .parseDouble(rawNumber);

            // Here the dot form is passed on unchanged: "2" becomes "3.0" before
            // stripTrailingZero.
            String newNumber = number + 1 + "";
            textView.setText(ConvertUtils
                                     .getInstance()
                                     .stripTrailingZero(newNumber));

        } else
        {
            // Empty or null text counts as 0, so the first increment shows "1".
            textView.setText("1");
        }

    }



    public void disableEditing(EditText editText)
    {
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setCursorVisible(false);
        // A null key listener stops key input from reaching the text, on top of the disabled and
        // unfocusable state.
        editText.setKeyListener(null);
    }

    public void setUniformPadding(View view, boolean large)
    {
        int padding;
        if (large) padding = view
                                     .getContext()
                                     .getResources()
                                     .getDimensionPixelSize(DimenIds.iconId);
        else padding = view
                               .getContext()
                               .getResources()
                               .getDimensionPixelSize(DimenIds.iconAltId);
        view.setPadding(padding, padding, padding, padding);
    }

    public void tintBackground(View view, int colorId)
    {
        Drawable backgroundDrawable = view.getBackground();
        // The view's current background is tinted in place and set back. A view with no background
        // throws NullPointerException in applyColorFilter.
        view.setBackground(applyColorFilter(view.getContext(), backgroundDrawable, colorId));
    }

    public Drawable getTintedDrawable(Context context, int iconId, int colorId)
    {
        Drawable toolbarIcon = ContextCompat.getDrawable(context, iconId);
        // Returns null when the resource cannot be loaded, so callers must check before use.
        if (toolbarIcon == null)
            return null;

        return applyColorFilter(context, toolbarIcon, colorId);
    }

    public Drawable applyColorFilter(Context context, Drawable drawable, int colorId)
    {
        // colorId is a color resource id resolved here. SRC_ATOP paints the color only over the
        // drawable's existing pixels, keeping its shape, and the passed drawable itself is changed
        // and returned.
        drawable.setColorFilter(context
                                        .getResources()
                                        .getColor(colorId), PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    public void clearPadding(View view)
    {
        view.setPadding(0, 0, 0, 0);
    }

    /** Shows the view, or takes it out of the layout (GONE). */
    public void setVisible(View view, boolean visible)
    {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
