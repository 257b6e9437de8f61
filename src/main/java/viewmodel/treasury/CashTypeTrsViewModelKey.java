/*
 * Returns the cash-type treasury view model's class name after passing it through
 * NameCodec.encode.
 */
package viewmodel.treasury;

import codec.NameCodec;
import keys.ViewModelKey;

public final class CashTypeTrsViewModelKey implements ViewModelKey {
    public static String getClassName() {
        return NameCodec.encode(CashTypeTrsViewModelName.getClassName());
    }
}
