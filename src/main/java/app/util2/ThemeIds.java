/*
 * Holds one fixed int constant named themeId, as a compile-time value.
 */
package app.util2;

public final class ThemeIds {

    public static final int themeId = 2132018301;
}
