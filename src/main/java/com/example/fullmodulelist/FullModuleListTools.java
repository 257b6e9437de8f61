/*
 * Singleton helper that the list screens share through inst(). Its Gson mappers turn any object
 * into a FullModuleItemListModel by serializing it to JSON and parsing it back, matching by field
 * name. Its reflective listFilter keeps items whose named fields contain every search word. It
 * also prepends the "-1" unselected row, converts dp to px, styles popup titles with a sized span
 * and turns Persian digits into Latin ones before searching.
 */
package com.example.fullmodulelist;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.util.Log;

import androidx.annotation.Keep;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

@Keep
class FullModuleListTools {

    // Replaces Persian digits with Latin ones and the Arabic thousands separator with a comma.
    public static String toNumberLatin(String str) {
        final char[] persianNumbers =
                new char[]{'\u06F0', '\u06F1', '\u06F2', '\u06F3', '\u06F4', '\u06F5', '\u06F6',
                        '\u06F7', '\u06F8', '\u06F9'};
        for (int j = 0; j <= 9; j++) {
            // String.valueOf(j).charAt(0) is the Latin digit j, so U+06F1 followed by U+06F2
            // becomes "12".
            str = str.replace(persianNumbers[j], String.valueOf(j).charAt(0));
        }
        return str.replace("\u066C", ",");
    }

    private static FullModuleListTools sInstance = null;

    public static synchronized FullModuleListTools inst() {
        // Created lazily once; the method is synchronized so concurrent first calls share one
        // instance.
        if (sInstance == null) {
            sInstance = new FullModuleListTools();
        }
        return sInstance;
    }



    <G> List<FullModuleItemListModel> addUnselectedToList(List<G> list) {
        List<FullModuleItemListModel> result = new ArrayList<>();
        List<FullModuleItemListModel> mapped = listModelMapper(list,
                FullModuleItemListModel.class);
        // The fixed-label row with code "-1" goes first and the mapped items follow it, so 3 items
        // give 4 rows.
        FullModuleItemListModel unselectedItem = new FullModuleItemListModel();
        unselectedItem.setName("بدون انتخاب");
        unselectedItem.setCode("-1");
        result.add(unselectedItem);
        result.addAll(1, mapped);
        return result;
    }

    public int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 13 dp at density 2.75 is 35.75, plus 0.5 is 36.25,
        // truncated to 36 px.
        return (int) (dp * density + 0.5f);
    }

    class FontSizeSpan extends TypefaceSpan {

        private Typeface typeface;
        private int textSize = 13;

        public FontSizeSpan(int mTextSize, int Char) {
            super("");
            // 0 keeps the default of 13 dp.
            if (mTextSize != 0) textSize = mTextSize;
        }

        @Override
        public void updateMeasureState(TextPaint textPaint) {
            applyFont(textPaint);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            applyFont(textPaint);
        }


        private void applyFont(Paint paint) {
            paint.setTypeface(typeface);
            // The size is converted from dp to px with the system density on every measure and
            // draw.
            paint.setTextSize(inst().dpToPx(textSize));
        }
    }

    public SpannableString getCustomTitle(String value) {
        return getCustomTitle(value, 0);
    }

    public SpannableString getCustomTitle(String value, int size) {
        return getCustomTitle(value, size, 0);
    }

    /**
     * The parameter named Font is the text size in dp handed to FontSizeSpan, and the span covers
     * the whole string.
     */
    public SpannableString getCustomTitle(String value, int Font, int size) {
        FontSizeSpan sp = new FontSizeSpan(Font, size);
        SpannableString string = new SpannableString(value);
        string.setSpan(sp, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }


    public <T, G> T modelMapper(G source, Class<T> target) {
        Gson gson = new GsonBuilder().create();
        // Gson serializes by field name, so only source fields whose names match the target's,
        // such as Name or Code, carry over.
        String json = new Gson().toJson(source);
        T result = null;
        try {
            // If newInstance succeeds but parsing throws, the empty instance is returned; if
            // newInstance throws, the result is null.
            result = target.newInstance();
            result = gson.fromJson(json, target);
        } catch (Exception ignored) {

        }
        return result;
    }

    public <T, G> List<T> listModelMapper(List<G> source, Class<T> target) {
        List<T> result = new ArrayList<>();
        try {

            // A null source or a failure mid-loop is swallowed, and the items mapped so far are
            // returned, possibly none.
            for (int i = 0; i < source.size(); i++)
                result.add(modelMapper(source.get(i), target));

        } catch (Exception e) {
        }

        return result;
    }

    public <T> ArrayList<Field> getDeclaredModel(Class<T> tClass) {
        Field[] declaredFields;
        ArrayList<Field> fields = new ArrayList();
        Object source = null;
        try {
            // Walks up from tClass, adding each class's declared fields, until a class declares
            // none or reflection throws, for example on a superclass without a public no-arg
            // constructor; the fields gathered so far are returned either way.
            source = tClass.newInstance();
            declaredFields = source.getClass().getDeclaredFields();
            while (declaredFields.length > 0) {
                Collections.addAll(fields, declaredFields);
                declaredFields = source.getClass().getSuperclass().getDeclaredFields();
                source = source.getClass().getSuperclass().newInstance();
            }
        } catch (Exception ignored) {
        }

        return fields;
    }


    public <T> ArrayList<Field> getDeclaredModel(Object tClass) {
        Field[] declaredFields;
        ArrayList<Field> fields = new ArrayList();
        Object source = null;
        try {
            // Same walk, starting from the object's runtime class.
            source = tClass.getClass().newInstance();
            declaredFields = source.getClass().getDeclaredFields();
            while (declaredFields.length > 0) {
                Collections.addAll(fields, declaredFields);
                declaredFields = source.getClass().getSuperclass().getDeclaredFields();
                source = source.getClass().getSuperclass().newInstance();
            }
        } catch (Exception ignored) {
        }

        return fields;
    }

    private <T> String getFieldValue(T mClass, String fieldName) {
        Class cls = mClass.getClass();
        // Looks only at the object's own class, not its superclasses; returns the field's
        // toString, or null when the field is missing or its value is null.
        for (Field field : cls.getDeclaredFields()) {
            if (field.getName().equals(fieldName)) {
                field.setAccessible(true);
                try {
                    Object obj = field.get(mClass);
                    return obj != null ? obj.toString() : null;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    Log.d("ContentValues", "listSearch: " + e.toString());
                }
            }
        }
        return null;

    }

    public <T> List<T> listFilter(T mClass, String search, String filter) {
        return listFilter(Collections.singletonList(mClass), Collections.singletonList(search),
                filter);
    }

    public <T> List<T> listFilter(T mClass, List<String> searchList, String filterText) {
        return listFilter(Collections.singletonList(mClass), searchList, filterText);
    }

    public <T> List<T> listFilter(List<T> query, String search, String filter) {
        return listFilter(query, Collections.singletonList(search), filter);
    }

    // Keeps the items in which one of the named fields contains every space-separated word of the filter.
    public <T> List<T> listFilter(List<T> query, List<String> search, String filter) {
        // An empty filter returns the given list itself, not a copy.
        if (filter.isEmpty()) {
            return query;
        }
        List<T> result = new ArrayList<>();
        main:
        for (T q : query) {
            for (String s : search) {
                String mString = getFieldValue(q, s);
                if (mString == null) continue;
                boolean valid = true;
                // Example: filter "ab 12" keeps an item whose Name is "Abc-123", since both parts
                // occur ignoring case; two adjacent spaces give an empty part, which matches any
                // value.
                String[] parts = filter.split(" ");
                for (String part : parts) {
                    if (!mString.toLowerCase().contains(part.toLowerCase())) {
                        valid = false;
                        break;
                    }
                }
                if (valid) {
                    result.add(q);
                    // One matching field is enough: the item is added once and the next item is
                    // checked.
                    continue main;
                }
            }
        }
        return result;
    }


}
