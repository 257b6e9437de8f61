/*
 * Copies an array into a read-only list; a null array or any null element throws
 * NullPointerException instead of being stored.
 */
package app.settings.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableLists {
    public static List fromArray(Object[] a) {
        List list = new ArrayList(a.length);
        for (Object e : a) {
            list.add(Objects.requireNonNull(e));
        }
        return Collections.unmodifiableList(list);
    }
}
