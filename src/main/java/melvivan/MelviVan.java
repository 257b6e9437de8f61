/*
 * Groups two Android view resource ids as public constants for reuse elsewhere.
 */
package melvivan;

import com.cyridex.shop.R;

public final class MelviVan {

    public static final int firstItemId = R.id.promotionResidentUserItemImageViewItemId;
    public static final int secondItemId = R.id.promotionResidentUserItemRadioCheckBtnId;
}
