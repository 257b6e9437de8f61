/*
 * Wraps one non-null object in a read-only single-element list.
 */
package app.settings.model;

import java.util.List;

public final class ListUtils {

    public static List wrapInList(Object o) {
        return ImmutableLists.fromArray(new Object[]{o});
    }

}
