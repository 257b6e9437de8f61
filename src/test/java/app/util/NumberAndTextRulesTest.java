/*
 * Checks the shared number and text helpers: ConvertUtils' amount formatting, PersianText's digit
 * and letter normalising, Validator's mobile and ten-digit rules, and ListSearchUtils' keyword
 * filter. The default locale is set to US before each test and restored afterwards, because the
 * formatting reads it and two tests switch to Persian to show the output stays Latin with commas
 * and a point.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import online.cyvevan.general.CodeNameModel;

@RunWith(RobolectricTestRunner.class)
public class NumberAndTextRulesTest {
    /**
     * The locale in force before the test; tearDown puts it back so the change does not reach
     * other test classes.
     */
    private Locale saved;

    @Before
    public void setUp() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        Locale.setDefault(saved);
    }

    @Test
    public void amountsAreGroupedWithAtMostTwoDecimalsAndTheSignAfter() {
        ConvertUtils convert = ConvertUtils.getInstance();
        assertEquals("1,234,567", convert.formatNumber("1234567"));
        // Input that is already grouped comes out unchanged.
        assertEquals("1,234,567", convert.formatNumber("1,234,567"));
        // Rounded to two decimals, so 1.239 becomes 1.24.
        assertEquals("1.24", convert.formatNumber("1.239"));
        // Zero decimals are dropped, so "12.00" gives "12".
        assertEquals("12", convert.formatNumber("12.00"));
        // The minus sign moves to the end, so -1234.5 is written "1,234.5-".
        assertEquals("1,234.5-", convert.formatNumber("-1234.5"));
        // Empty input formats as "0".
        assertEquals("0", convert.formatNumber(""));
        // Typing keeps the fraction width and a trailing point.
        assertEquals("12.50", convert.formatNumberWithDecimals("12.50", false));
        assertEquals("1,200.", convert.formatNumberWithDecimals("1200.", false));
    }

    @Test
    public void persianLocaleStillGivesLatinDigitsAndCommas() {
        Locale.setDefault(new Locale("fa"));
        // Input given as escaped digits still comes out with Latin digits and Latin commas under
        // the Persian locale.
        assertEquals("1,234,567", ConvertUtils.getInstance().formatNumber("\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7"));
    }

    @Test
    public void persianLocaleKeepsTheDecimalPoint() {
        Locale.setDefault(new Locale("fa"));
        assertEquals("1,234.5", ConvertUtils.getInstance().formatNumber("1234.5"));
    }

    @Test
    public void persianAndArabicDigitsAndLettersAreNormalised() {
        PersianText text = PersianText.getInstance();
        // The surrounding spaces are trimmed and every digit is converted, giving "0912345".
        assertEquals("0912345", text.toEnglishDigits(" \u06f0\u06f9\u06f1\u06f2\u0663\u0664\u0665 "));
        // Arabic yeh and kaf become the Persian letters.
        assertEquals("\u06cc\u06a9", text.toEnglishDigits("\u064a\u0643"));
        // A null input gives an empty string, not null.
        assertEquals("", text.toEnglishDigits(null));
    }

    @Test
    public void mobileNumbersAreElevenDigitsStartingWith09OrEmpty() {
        Validator validator = Validator.getInstance();
        assertTrue(validator.isMobileNumber("09121234567"));
        // An empty number counts as valid.
        assertTrue(validator.isMobileNumber(""));
        // Ten digits without the leading 0 fail, and so do ten digits that start with it.
        assertFalse(validator.isMobileNumber("9121234567"));
        assertFalse(validator.isMobileNumber("0912123456"));
        assertFalse(validator.isValidValue("-1"));
        // Exactly ten digits are needed; nine fail.
        assertTrue(validator.isTenDigits("0123456789"));
        assertFalse(validator.isTenDigits("012345678"));
    }

    private static CodeNameModel model(String code, String name) {
        CodeNameModel model = new CodeNameModel();
        model.setCode(code);
        model.setName(name);
        return model;
    }

    @Test
    public void everySearchWordMustBeInOneField() {
        List<CodeNameModel> list = Arrays.asList(
                model("10", "Red apple"), model("11", "Green apple"), model("12", "Red pepper"));
        List<String> fields = Arrays.asList("Code", "Name");
        ListSearchUtils search = ListSearchUtils.getInstance();

        // Only "Red apple" holds both words, and the word order and letter case of the query do
        // not matter.
        assertEquals(Arrays.asList(list.get(0)), search.filterByKeywords(list, fields, "apple red"));
        // "11" is found in the Code field of "Green apple".
        assertEquals(Arrays.asList(list.get(1)), search.filterByKeywords(list, fields, "11"));
        // "12" and "red" are each found, but never in the same field.
        assertTrue(search.filterByKeywords(list, fields, "12 red").isEmpty());
        // An empty query returns the same list object, unfiltered.
        assertSame(list, search.filterByKeywords(list, fields, ""));
    }
}
