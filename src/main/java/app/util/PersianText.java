/*
 * Gathers text helpers for a Persian-language app: fixing URL schemes, normalizing letters,
 * capitalizing words, finding file extensions, giving colors per letter, choosing fonts, reading
 * an EditText and converting digits. One shared instance is made on the first getInstance call and
 * kept in a static field. The methods keep no state, so they can be called in any order.
 * getEnglishDigits chains getTextString and toEnglishDigits, so null EditText text becomes ""
 * before its digits are converted.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

public class PersianText {
    static PersianText instance = null;

    public static PersianText getInstance() {
        if (instance == null) {
            instance = new PersianText();
        }
        return instance;
    }

    /**
     * Lower-cases the url and prefixes it with http:// when it has no http or https scheme.
     *
     * @param url url to convert
     * @return lower-cased url starting with http:// or https://
     */
    public String toHttpUrl(String url) {
        url = url.toLowerCase();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        return url;
    }

    public String normalizePersianChars(String rawText) {
        return rawText.replace("ي", "ی").replace("ك", "ک");
    }

    public String capitalizeWords(String line) {
        if (TextUtils.isEmpty(line)) {
            return line;
        }
        boolean cap = true;

        char[] buf = line.toCharArray();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < buf.length; i++) {
            // Only a letter clears the flag, so leading punctuation is kept and the next letter is
            // still capitalized: "hi (there" becomes "Hi (There". Later letters in a word keep
            // their case.
            if (cap && Character.isLetter(buf[i])) {
                b.append(Character.toUpperCase(buf[i]));
                cap = false;
            } else {
                if (Character.isWhitespace(buf[i])) {
                    cap = true;
                }
                b.append(buf[i]);
            }
        }
        return b.toString();
    }


    public String getSeparator() {
        return " , ";
    }

    public String getExtension(final String path) {
        final String ext;
        final int indexStart = path.lastIndexOf('.');

        // A dot at index 0 does not count, so ".bashrc", which has no slash, comes back whole,
        // while "photo.jpg" gives "jpg".
        if (indexStart > 0) {
            // extension exists
            final int indexEnd = indexStart + 1;
            ext = path.substring(indexEnd);
        } else if (path.contains("//.") || path.contains("/")) {
            ext = "";
        } else {
            // if no dot is found assume file ext
            ext = path;
        }
        return ext;
    }

    public String getLetterColor(String letter) {
        // Unlisted strings, multi-letter ones included, fall through to "#000000", and a null
        // letter throws NullPointerException from the string switch. Some letters share a color,
        // such as the two alef forms, or khah with dal and thal.
        switch (letter) {
            case "ا":
                return "#96281B";
            case "آ":
                return "#96281B";
            case "ب":
                return "#342049";
            case "پ":
                return "#22313F";
            case "ت":
                return "#4B77BE";
            case "ث":
                return "#5C97BF";
            case "ج":
                return "#4DAF7C";
            case "چ":
                return "#EB974E";
            case "ح":
                return "#1F3A93";
            case "خ":
                return "#3A539B";
            case "د":
                return "#3A539B";
            case "ذ":
                return "#3A539B";
            case "ر":
                return "#D2527F";
            case "ز":
                return "#DB0A5B";
            case "ژ":
                return "#224E6B";
            case "س":
                return "#0B2F47";
            case "ش":
                return "#3B3F4C";
            case "ص":
                return "#744C40";
            case "ض":
                return "#413333";
            case "ط":
                return "#9E5428";
            case "ظ":
                return "#3B0102";
            case "ع":
                return "#1F9EA3";
            case "غ":
                return "#C0392B";
            case "ف":
                return "#E74C3C";
            case "ق":
                return "#D35400";
            case "ک":
                return "#E67E22";
            case "گ":
                return "#F39C12";
            case "ل":
                return "#F1C40F";
            case "م":
                return "#2C3E50";
            case "ن":
                return "#34495E";
            case "و":
                return "#8E44AD";
            case "ه":
                return "#9B59B6";
            case "ی":
                return "#2980B9";

        }
        return "#000000";
    }

    public Typeface getFont(Context context, app.language.Language language) {
        Typeface typeface;
        // Only English and Arabic get their own fonts. Every other language gets the secondId
        // font, and a null language throws from the switch.
        switch (language) {
            case English:
                typeface = ResourcesCompat.getFont(context, FontIds.firstId);
                break;
            case Arabic:
                typeface = ResourcesCompat.getFont(context, FontIds.thirdId);
                break;
            default:
                typeface = ResourcesCompat.getFont(context, FontIds.secondId);
                break;
        }
        return typeface;
    }

    public String getTextString(EditText editText) {
        String value;
        // A null Editable becomes an empty string, so callers can chain string calls without a
        // null check.
        if (editText.getText() == null) {
            value = "";
        } else {
            value = editText.getText().toString();
        }
        return value;
    }

    public void logThrowable(Throwable throwable) {
        // The message is used as both the log tag and the text, and a throwable without a message
        // logs nothing.
        if (throwable.getMessage() != null)
            Log.d(throwable.getMessage(), throwable.getMessage());
    }

    public String toEnglishDigits(Object persianed) {

        // Null, or an object whose toString is empty, gives an empty string before any trimming.
        if (persianed == null || persianed.toString().isEmpty())
            return "";

        // After trimming, code points 1610 and 1603 become the Persian yeh and kaf, and code point
        // 8207 is removed.
        String easyEnglished = persianed.toString()
                                        .trim()
                                        .replace(Character.toString((char) 1610), "ی")
                                        .replace(Character.toString((char) 1603), "ک")
                                        .replace(Character.toString((char) 8207), "");

        // Persian and Arabic-Indic digits, each mapped to the Latin digit at the same index
        char[][] chars = new char[2][];
        char[] persianDigits =
                "\u06f0\u0660\u0661\u06f2\u0662\u06f3\u0663\u06f4\u0664\u06f5\u0665\u06f6\u0666\u0667\u06f7\u06f8\u0668\u0669\u06f9\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9".toCharArray();
        char[] englishDigits =
                "00122334455667788990123456789".toCharArray();
        chars[0] = persianDigits;
        chars[1] = englishDigits;

        // Each character of the first array is replaced by the one at the same index of the
        // second, so " ۱۲۳ " becomes "123". The loop runs over the first array's length, so both
        // arrays must stay the same length.
        for (int j = 0; j < chars[0].length; j++) {
            easyEnglished = easyEnglished
                                    .toString()
                                    .replace(chars[0][j], chars[1][j]);
        }
        return easyEnglished.toString();
    }


    public String getEnglishDigits(EditText editText) {
        return toEnglishDigits(getTextString(editText));
    }
}
