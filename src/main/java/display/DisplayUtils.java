package display;

import android.content.res.Resources;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Numbers as the Kotlin program shows them: grouped by thousands; sizes from dp to pixels. */
public class DisplayUtils {

    private static final DisplayUtils INSTANCE = new DisplayUtils();

    public static DisplayUtils getInstance() {
        return INSTANCE;
    }

    /** The whole number in text as it is shown (digits with separators and a unit); 0 for none. */
    public static long parseNumber(String text) {
        StringBuilder digits = new StringBuilder();
        for (char c : text.toCharArray()) if (Character.isDigit(c)) digits.append(Character.digit(c, 10));
        return digits.length() == 0 ? 0 : Long.parseLong(digits.toString());
    }

    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The number in value (a number, or text that may hold separators already) grouped by
     * thousands, with its decimals where withDecimals is set; text that holds no number comes back
     * as it is.
     */
    public String formatNumber(Object value, boolean withDecimals) {
        String text = value == null ? "" : value.toString().replace(",", "").trim();
        try {
            BigDecimal number = new BigDecimal(text);
            DecimalFormat format = new DecimalFormat(withDecimals ? "#,##0.##" : "#,##0",
                    DecimalFormatSymbols.getInstance(Locale.US));
            return format.format(number);
        } catch (NumberFormatException e) {
            return value == null ? "" : value.toString();
        }
    }
}
