/*
 * Holds the two icon padding dimension ids for other classes in app.util; the class is
 * package-private and cannot be instantiated.
 */
package app.util;

import com.cyridex.shop.R;

/** Padding sizes around icons: the large one and the small one. */
final class DimenIds {
    static final int iconId = R.dimen.icon_padding_large;
    static final int iconAltId = R.dimen.icon_padding_small;

    private DimenIds() {
    }
}
