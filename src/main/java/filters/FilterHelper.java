/*
 * Reads a filter object's own instance fields by reflection and keeps those whose value is
 * non-null with non-empty text. toQuery and toItems each call filledFields and walk its two
 * parallel lists, fields and values, where index i of one matches index i of the other.
 */
package filters;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import online.cyvevan.ItemModel;

/**
 * Turns the filled fields of a filter model into the filter text sent to the server
 * ("field=value" pairs joined by "&", values URL-encoded) and into one chip item per field
 * (name = field name, id = the value shown).
 */
public final class FilterHelper {
    private FilterHelper() {
    }

    private static List<Field> filledFields(Object filter, List<Object> values) {
        List<Field> fields = new ArrayList<>();
        if (filter == null)
            return fields;
        // getDeclaredFields skips inherited fields and returns them in no order that Java
        // promises, so the pairs may come out in any order.
        for (Field field : filter.getClass().getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers()))
                continue;
            try {
                field.setAccessible(true);
                Object value = field.get(filter);
                if (value == null || value.toString().isEmpty())
                    continue;
                fields.add(field);
                values.add(value);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return fields;
    }

    public static String toQuery(Object filter) {
        List<Object> values = new ArrayList<>();
        List<Field> fields = filledFields(filter, values);
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < fields.size(); i++) {
            if (query.length() > 0)
                query.append('&');
            try {
                // Only the value is encoded, with form encoding: a city field of "New York" gives
                // "city=New+York"; a null filter gives "".
                query.append(fields.get(i).getName()).append('=').append(URLEncoder.encode(values.get(i).toString(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                query.append(fields.get(i).getName()).append('=').append(values.get(i));
            }
        }
        return query.toString();
    }

    public static List<ItemModel> toItems(Object filter) {
        List<Object> values = new ArrayList<>();
        List<Field> fields = filledFields(filter, values);
        List<ItemModel> items = new ArrayList<>();
        for (int i = 0; i < fields.size(); i++) {
            ItemModel item = new ItemModel();
            item.setName(fields.get(i).getName());
            // The value's text becomes the id; with no filled field the list is empty.
            item.setId(values.get(i).toString());
            items.add(item);
        }
        return items;
    }
}
