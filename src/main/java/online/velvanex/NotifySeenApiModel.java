/*
 * Wraps a list of Long codes in a private field set by the constructor; the class has no getter
 * for it.
 */
package online.velvanex;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class NotifySeenApiModel {
    private List<Long> Codes;

    public NotifySeenApiModel(List<Long> codes) {
        Codes = codes;
    }
}
