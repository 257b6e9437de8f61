/*
 * Turns a BigDecimal amount into spoken-style words. toPriceText splits the amount into sign,
 * whole part and a two-digit fraction. toWords breaks a long into three-digit groups from the
 * lowest up, and groupWords spells out each group. The fixed word tables are indexed by digit.
 */
package offline.controls;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Writes an amount out in Persian words followed by its currency symbol, as printed under the
 * invoice total, e.g. 1250 and "ریال" give "یک هزار و دویست و پنجاه ریال".
 */
public class CurrencyTextFormatter {

    private static final String[] ONES = {"", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه"};
    private static final String[] TEENS = {"ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده"};
    private static final String[] TENS = {"", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود"};
    private static final String[] HUNDREDS = {"", "صد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد"};
    /**
     * One entry per three-digit group from the lowest up; the last entry covers everything above
     * its position.
     */
    private static final String[] SCALES = {"", "هزار", "میلیون", "میلیارد", "هزار میلیارد"};
    private static final String ZERO = "صفر";
    private static final String AND = " و ";
    private static final String MINUS = "منفی ";
    private static final String POINT = " ممیز ";

    /**
     * The whole part is written in words; a non-zero fraction (at most two digits, rounded half
     * up) follows as its own number after "ممیز", a leading zero digit written as "صفر". A null
     * amount counts as zero.
     */
    public static String toPriceText(BigDecimal amount, String symbol) {
        if (amount == null)
            amount = BigDecimal.ZERO;
        String sign = amount.signum() < 0 ? MINUS : "";
        // Rounding to two places comes first, so 12.345 becomes 12.35, with whole 12 and fraction
        // 35.
        BigDecimal value = amount.abs().setScale(2, RoundingMode.HALF_UP);
        long whole = value.longValue();
        int fraction = value.subtract(BigDecimal.valueOf(whole)).movePointRight(2).intValue();
        String text = sign + toWords(whole);
        if (fraction > 0)
            text += POINT + (fraction < 10 ? ZERO + " " : "") + toWords(fraction % 10 == 0 ? fraction / 10 : fraction);
        if (symbol != null && !symbol.isEmpty())
            text += " " + symbol;
        return text;
    }

    public static String toWords(long number) {
        if (number == 0)
            return ZERO;
        StringBuilder result = new StringBuilder();
        int scale = 0;
        // For 1250, the first pass takes group 250 at scale 0 and the second takes group 1 at
        // scale 1, and each new group is put in front of the text already built.
        while (number > 0 && scale < SCALES.length) {
            int group = (int) (number % 1000);
            // the last scale takes whatever is left
            if (scale == SCALES.length - 1) {
                // At the last scale, all that is left is written through toWords, so a count
                // beyond one group of that scale still spells out in full.
                group = (int) number;
                number = 0;
            } else {
                number /= 1000;
            }
            // Zero groups add no words, so 1,000,005 has no word for its middle group.
            if (group > 0) {
                String words = (scale == SCALES.length - 1 ? toWords(group) : groupWords(group))
                        + (SCALES[scale].isEmpty() ? "" : " " + SCALES[scale]);
                result.insert(0, result.length() == 0 ? words : words + AND);
            }
            scale++;
        }
        return result.toString();
    }

    /**
     * Takes a group of 1..999 and joins its hundreds and its remainder with AND; for example, 215
     * gives HUNDREDS[2], AND, TEENS[5].
     */
    private static String groupWords(int group) {
        StringBuilder words = new StringBuilder();
        int hundreds = group / 100;
        int rest = group % 100;
        if (hundreds > 0)
            words.append(HUNDREDS[hundreds]);
        if (rest > 0) {
            if (words.length() > 0)
                words.append(AND);
            if (rest < 10)
                words.append(ONES[rest]);
            else if (rest < 20)
                words.append(TEENS[rest - 10]);
            else {
                // For 47 this gives TENS[4], AND, ONES[7]; round tens such as 40 get no ones word.
                words.append(TENS[rest / 10]);
                if (rest % 10 > 0)
                    words.append(AND).append(ONES[rest % 10]);
            }
        }
        return words.toString();
    }
}
