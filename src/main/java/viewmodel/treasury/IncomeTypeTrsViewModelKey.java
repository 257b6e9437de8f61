/*
 * Returns the income-type treasury view model's class name after it has been passed through
 * NameCodec.encode.
 */
package viewmodel.treasury;

import codec.NameCodec;
import keys.ViewModelKey;

public final class IncomeTypeTrsViewModelKey implements ViewModelKey {
    public static String getClassName() {
        return NameCodec.encode(IncomeTypeTrsViewModelName.getClassName());
    }
}
