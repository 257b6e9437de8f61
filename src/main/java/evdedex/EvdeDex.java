/*
 * Exposes one Android view resource id as a shared public constant.
 */
package evdedex;

import com.cyridex.shop.R;

public final class EvdeDex {
    public static final int layoutId = R.id.checkOutLayoutId;
}
