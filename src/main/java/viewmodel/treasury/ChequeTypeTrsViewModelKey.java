/*
 * Returns the cheque-type treasury view model's class name after it has been passed through
 * NameCodec.encode.
 */
package viewmodel.treasury;

import codec.NameCodec;
import keys.ViewModelKey;

public final class ChequeTypeTrsViewModelKey implements ViewModelKey {
    public static String getClassName() {
        return NameCodec.encode(ChequeTypeTrsViewModelName.getClassName());
    }
}
