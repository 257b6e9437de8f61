/*
 * Returns the save-article treasury view model's class name after it has been passed through
 * NameCodec.encode.
 */
package viewmodel.treasury;

import codec.NameCodec;
import keys.ViewModelKey;

public final class SaveTrsArticleViewModelKey implements ViewModelKey {
    public static String getClassName() {
        return NameCodec.encode(SaveTrsArticleViewModelName.getClassName());
    }
}
