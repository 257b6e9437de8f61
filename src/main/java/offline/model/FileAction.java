/*
 * Four file actions, each carrying a fixed int code from 1 to 4, read through value or getValue.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public enum FileAction {

    Show(1), Share(2), Save(3) , SaveEncryptc(4);

    public final int value;

    FileAction(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
