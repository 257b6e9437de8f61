/*
 * All three language ids point at the same font resource, so every language renders with one font.
 */
package app.util;

import com.cyridex.shop.R;

/** Font resources of the languages: first English, second Persian, third Arabic. */
final class FontIds {
    static final int firstId = R.font.app_font;
    static final int secondId = R.font.app_font;
    static final int thirdId = R.font.app_font;

    private FontIds() {
    }
}
