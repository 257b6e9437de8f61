/*
 * Filters a list by free-text keywords matched against named fields, which are read through
 * reflection. filterByKeywords asks findFieldValue for the string form of each named field and
 * keeps an item when any one of those fields contains every keyword, ignoring case. Items keep
 * their original order.
 */
package app.util;

import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ListSearchUtils {

    static ListSearchUtils instance;

    public ListSearchUtils() {
    }

    public static ListSearchUtils getInstance() {
        if (instance == null)
            instance = new ListSearchUtils();
        return instance;
    }

    /**
     * Looks only at fields declared on the item's own class, not inherited ones. A null value, a
     * missing field or an access error all give null.
     */
    private <T> String findFieldValue(T item, String fieldName) {
        Field[] fields = item.getClass().getDeclaredFields();
        for (Field f : fields)
            if (f.getName().equals(fieldName)) {
                f.setAccessible(true);
                try {
                    Object getObject = f.get(item);
                    if (getObject != null)
                        return getObject.toString();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    Log.d("ContentValues", "listSearch: " + e);
                }
            }
        return null;
    }

    public <T> List<T> filterByKeywords(List<T> list, List<String> fields, String searchKeys) {
        // An empty query returns the same list object, not a copy.
        if (searchKeys.isEmpty())
            return list;
        List<T> filteredList = new ArrayList<>();
        for (T item : list) {
            for (String f : fields) {
                String searchField = findFieldValue(item, f);
                if (searchField == null) continue;

                boolean additem = true;
                // Keywords are split on single spaces, so "a  b" also yields an empty key, which
                // every string contains. Example: the query "red car" matches the field value "Red
                // sports car".
                for (String key : searchKeys.split(" ")) {
                    if (!searchField.toLowerCase().contains(key.toLowerCase())) {
                        additem = false;
                        break;
                    }
                }
                if (additem) {
                    filteredList.add(item);
                    // Stops at the first matching field, so an item is added at most once.
                    break;
                }
            }
        }
        return filteredList;
    }
}
