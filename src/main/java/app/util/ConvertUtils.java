/*
 * Number, text and file conversion helpers behind a lazily created shared instance. The parsing
 * methods remove grouping commas and map "٫" or "/" to a decimal point before calling the standard
 * Java parsers. The formatting methods pass DecimalFormat output through normalizeDigits, which
 * maps the characters of one table onto ASCII digits. formatNumberWithDecimals is the main
 * formatter, and formatNumber calls it with the fraction capped at two digits. readFileBytes reads
 * a file through readAllBytes and then deletes it.
 */
package app.util;

import android.content.res.Resources;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class ConvertUtils {
    static ConvertUtils instance;

    public ConvertUtils() {

    }

    public static ConvertUtils getInstance() {
        if (instance == null)
            instance = new ConvertUtils();
        return instance;
    }

    public byte[] decodeBase64(String input) {
        return Base64.decode(input, Base64.DEFAULT);
    }

    public String encodeBase64(byte[] input) {
        return Base64.encodeToString(input, Base64.DEFAULT);
    }

    public Long parseToLong(String num) {
        // Empty input, "-" and "0" all give 0. A '-' anywhere in the text makes the result
        // negative, so "-1,500" becomes "1500" and then -1500. Any other non-digit character
        // throws NumberFormatException.
        if (num.isEmpty() || num.equals("-") || num.equals("0")) return 0L;
        else if (num.contains("-")) {
            String cleanString = num.replaceAll(",", "").replaceAll("-", "");
            return Long.parseLong(cleanString) * -1;
        } else {
            String cleanString = num.replaceAll(",", "");
            return Long.parseLong(cleanString);
        }
    }

    public String formatDouble(double input) {
        // Allows up to five fraction digits, no grouping, and drops trailing zeros: 2.5 gives
        // "2.5" and 3.0 gives "3". Rounding follows DecimalFormat's default, HALF_EVEN.
        DecimalFormat formatter = new DecimalFormat("##########.#####");
        String output = formatter.format(input);
        // The formatter uses the default locale's symbols, so its digits and its "٫" separator are
        // mapped back to ASCII here.
        return ConvertUtils.getInstance().normalizeDigits(output).replace("٫", ".");
    }

    public String stripTrailingZero(String input) {
        // Removes only a final ".0" or "/0": "12.0" and "12/0" both give "12", while "12.05" is
        // returned unchanged.
        if (!input.endsWith("/0") && !input.endsWith(".0")) {
            return input;
        }
        return input.substring(0, input.length() - 2);
    }

    public int dpToPx(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which truncates to 28. The density is the system display density, not one
        // taken from a Context.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public byte[] readFileBytes(File file) {
        byte[] thumbnail = null;
        try {
            // The file is deleted only after a successful read, and the result of the delete is
            // only logged. On any exception the file is kept and null is returned.
            thumbnail = readAllBytes(new FileInputStream(file));
            boolean deleteResult = file.delete();
            Log.d("ContentValues", "fileToByteArray: " + deleteResult);
        } catch (Exception e) {
            Log.e("ContentValues", "fileToByteArray: Convertors::class :" + e.getMessage());
        }
        return thumbnail;
    }

    public String getMimeType(String filePath) {
        String type = "*/*";
        String extension = PersianText.getInstance().getExtension(filePath);
        switch (extension) {
            case "pdf":
                type = "application/pdf";
                break;
            case "doc":
                type = "application/msword";
                break;
            case "docx":
                type = "application/msword";
                break;
            case "txt":
                type = "text/plain";
                break;
            case "jpg":
            case "png":
            case "jpeg":
                type = "image/jpeg";
                break;
            case "gif":
                type = "image/gif";
                break;
            case "mp3":
                type = "audio/x-wav";
                break;
            case "wav":
                type = "audio/x-wav";
                break;
            case "mp4":
                type = "video/*";
                break;
            case "ppt":
                type = "application/vnd.ms-powerpoint";
                break;
            case "pptx":
                type = "application/vnd.ms-powerpoint";
                break;
            case "xls":
                type = "application/vnd.ms-excel";
                break;
            case "xlsx":
                type = "application/vnd.ms-excel";
                break;
            case "rtf":
                type = "application/rtf";
                break;
            case "zip":
                type = "application/zip";
                break;
            case "rar":
                type = "application/x-rar-compressed";
                break;
            case "mpeg":
                type = "video/*";
                break;
            case "3gp":
                type = "video/*";
                break;
            case "avi":
                type = "video/*";
                break;
            case "mpg":
                type = "video/*";
                break;
            case "mpe":
                type = "video/*";
                break;
        }
        return type;
    }

    public byte[] readAllBytes(InputStream inputStream) throws IOException {
        final int bufLen = 1024;
        byte[] buf = new byte[bufLen];
        int readLen;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        while ((readLen = inputStream.read(buf)) != -1) outputStream.write(buf, 0, readLen);
        outputStream.close();
        return outputStream.toByteArray();
    }

    public String formatNumber(Object input) {
        return formatNumberWithDecimals(input, true);
    }

    public String formatNumberWithDecimals(Object input, boolean limitDecimals) {
        // Null or empty input gives "0". Commas are treated as grouping, "٫" becomes a decimal
        // point, and a leading '.' gets a 0 in front.
        if (input == null || input.toString().isEmpty()) return "0";

        String cleanInput = input.toString().replace(",", "").replace("٫", ".");
        if (cleanInput.startsWith(".")) cleanInput = "0" + cleanInput;

        BigDecimal bigDecimal = new BigDecimal(cleanInput);
        // The sign is removed here and appended at the end. Example: formatNumber(-1234.5) has
        // fraction digits "5", so its pattern ends in ".0" and the result is "1,234.5-".
        String signPrefix = bigDecimal.signum() < 0 ? "-" : "";

        BigDecimal absoluteValue = bigDecimal.abs();
        BigDecimal fractionalPart = absoluteValue.remainder(BigDecimal.ONE);
        // Turns the fraction into its digits as text: 0.25 gives "25". A whole number gives "0",
        // because "0" contains no "0." to strip.
        String decimalDigits = fractionalPart.toPlainString().replace("0.", "");

        long decimalCount = 0;
        if (limitDecimals) {
            // With the limit on, a nonzero fraction keeps one or two decimals: 1.5 shows one
            // decimal and 1.2345 shows two. A zero fraction, as in 7.00, shows no decimal part.
            if (Long.parseLong(decimalDigits) > 0) {
                decimalCount = ("" + decimalDigits).length();
                if (decimalCount > 2) decimalCount = 2;
            } else decimalCount = -1;
        } else {
            // Without the limit, any non-digit in the input turns on exact decimals, unless the
            // input ends with '.'. So "-5" has fraction "0", gets one decimal and gives "5.0-".
            if (!cleanInput.replaceAll("\\d", "").isEmpty() && !cleanInput.endsWith(".")) {
                decimalCount = ("" + decimalDigits).length();
            } else decimalCount = -1;
        }

        // Builds "." followed by decimalCount zeros, so 2 gives ".00". A count of -1 adds no
        // decimal part.
        String decimalFormat = decimalCount > -1 ? "." + new String(new char[(int) decimalCount]).replace("\0", "0") : "";
        DecimalFormat formatter = new DecimalFormat("###,###,###,###,###,###,###,###,###" + decimalFormat);

        // The value is formatted through a double, so digits beyond double precision are lost.
        double doubleValue = Double.parseDouble(ConvertUtils.getInstance().normalizeDigits(cleanInput));
        String formattedNumber = formatter.format(Math.abs(doubleValue));
        formattedNumber = ConvertUtils.getInstance().normalizeDigits(formattedNumber).replace("٫", ".");

        if (formattedNumber.startsWith(".")) formattedNumber = "0" + formattedNumber;
        // A trailing '.' in the input is kept: "12." returns "12.".
        if (cleanInput.endsWith(".")) formattedNumber += ".";

        return formattedNumber + signPrefix;
    }

    public double parseDouble(String input) {
        // Spaces and commas are dropped, and '/' and "٫" act as decimal points: "1,234/5" gives
        // 1234.5. Empty input gives 0.0, "3." gives 3.0, and unparsable text is logged and returns
        // 0.0.
        input = input.replace(",", "").replace(" ", "").replace("/", ".").replace("٫", ".");
        if (input.isEmpty()) return 0.0;
        if (input.endsWith(".")) input += "0";
        try {
            return Double.parseDouble(input);
        } catch (Exception e) {
            Log.e("ERROR", e.getMessage());
            return 0.0;
        }
    }

    public long parseLong(String input) {
        // '/' becomes '.', so input such as "12/5" turns into "12.5". Long.parseLong rejects that,
        // so the error is logged and 0 is returned.
        input = input.replace(",", "").replace(" ", "").replace("/", ".");
        if (input.isEmpty()) return 0;
        if (input.endsWith(".")) input += "0";
        try {
            return Long.parseLong(input);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
            return 0;
        }
    }

    public String normalizeDigits(String input) {
        // Row 0 holds the characters to replace and row 1 holds the replacement at the same index.
        // The loop walks row 0's length, so row 1 must be at least as long.
        char[][] replacements = {
                (((("\u06f0\u0660\u0661\u06f2\u0662\u06f3\u0663\u06f4\u0664\u0665\u06f5\u06f6\u0666\u0667\u06f7\u06f8\u0668\u0669\u06f9\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9")) + "").toCharArray()),
                ((("00122334455667788990123456789") + "").toCharArray())
        };
        for (int i = 0; i < replacements[0].length; i++)
            input = input.replace(replacements[0][i], replacements[1][i]);
        // After the digits are mapped, "٬" is turned into an ASCII comma.
        return input.replace("٬", ",");
    }
}
