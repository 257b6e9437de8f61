/*
 * Enum of the three display languages. Each ordinal follows declaration order.
 */
package app.language;

/** Languages the app's text can be shown in; each has its own font (PersianText.getFont). */
public enum Language {
    Persian,
    English,
    Arabic
}
