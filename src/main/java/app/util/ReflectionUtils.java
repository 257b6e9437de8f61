/*
 * Reflection and Gson helpers behind a lazily created shared instance. getAllFields and
 * getAllFieldsOf collect the declared fields of a class and its superclasses by creating an
 * instance at each level. copyNonNullFields uses getAllFieldsOf on both objects to copy set values
 * from one onto the other. convertList and convertObject convert between types by writing an
 * object to JSON and reading it back as the target class, so values are carried by field name.
 */
package app.util;

import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReflectionUtils {

    static ReflectionUtils instance;

    public ReflectionUtils() {
    }

    public static ReflectionUtils getInstance() {
        if (instance == null)
            instance = new ReflectionUtils();
        return instance;
    }

    /**
     * Each level needs a no-argument constructor that newInstance can call. The walk stops when a
     * class declares no fields, which includes reaching Object, or when newInstance throws, and
     * the fields gathered so far are returned.
     */
    public <T> ArrayList<Field> getAllFields(Class<T> modelClass) {
        ArrayList<Field> fields = new ArrayList<Field>();
        try {
            T model = modelClass.newInstance();
            Field[] modelMap = model.getClass().getDeclaredFields();
            while (modelMap.length > 0) {
                Collections.addAll(fields, modelMap);
                modelMap = model.getClass().getSuperclass().getDeclaredFields();
                model = (T) model.getClass().getSuperclass().newInstance();
            }

        } catch (Exception ignored) {
        }
        return fields;
    }

    /**
     * Uses the same walk as getAllFields, starting from model's runtime class; the model itself is
     * used only for its class.
     */
    public <T> ArrayList<Field> getAllFieldsOf(Object model) {
        T current = null;
        ArrayList<Field> fields = new ArrayList<>();

        try {
            current = (T) model.getClass().newInstance();
            Field[] modelMap = current.getClass().getDeclaredFields();

            while (modelMap.length > 0) {
                Collections.addAll(fields, modelMap);
                modelMap = current.getClass().getSuperclass().getDeclaredFields();
                current = (T) current.getClass().getSuperclass().newInstance();
            }
        } catch (Exception ignored) {
            Log.d("ContentValues", "getDeclaredModel Error");
        }
        return fields;
    }

    /**
     * Converts the elements in order. An exception that escapes convertObject ends the loop, and
     * the elements converted so far are returned.
     */
    public <T, G> List<T> convertList(List<G> obj, Class<T> modelName) {
        List<T> Result = new ArrayList<>();
        try {
            for (int i = 0; i < obj.size(); i++) {
                T Element = convertObject(obj.get(i), modelName);
                Result.add(Element);
            }
        } catch (Exception error) {
            System.out.println(error.getMessage());
        }
        return Result;
    }

    /**
     * If modelName cannot be created through newInstance, the exception is printed and null is
     * returned without parsing. An exception from toJson is thrown to the caller.
     */
    public <T> T convertObject(Object obj, Class<T> modelName) {
        com.google.gson.Gson jsonMapper = new com.google.gson.GsonBuilder().create();
        com.google.gson.Gson mapper = new com.google.gson.Gson();
        Object Result = null;
        String jsonProduct = mapper.toJson(obj);
        try {
            Result = modelName.newInstance();
            Result = jsonMapper.fromJson(jsonProduct, modelName);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return (T) Result;
    }

    // Copies the non-null (and, for int/long, non-zero) fields of sourceModel onto destModel
    public Object copyNonNullFields(Object sourceModel, Object destModel) {
        // Both lists come from fresh instances of each class, so a class whose fields cannot be
        // collected leaves nothing to copy.
        ArrayList<Field> sourceFields = getAllFieldsOf(sourceModel);
        ArrayList<Field> destFields = getAllFieldsOf(destModel);
        for (Field ff : sourceFields) {
            for (Field f : destFields) {
                // Fields pair up only when their names match and their declared types are the
                // same.
                if (ff.getName().equals(f.getName()) && ff.getType() == f.getType()) {
                    f.setAccessible(true);
                    ff.setAccessible(true);
                    // Any failure to read or set a pair is ignored, and the loop goes on to the
                    // next pair.
                    try {
                        // Boxed Long and Integer values are copied whenever they are non-null, so
                        // a boxed 0 does overwrite.
                        if (ff.getType() == Long.class || (ff.getType() == Integer.class)) {
                            if (ff.get(sourceModel) != null)
                                f.set(destModel, ff.get(sourceModel));
                        } else if (ff.getType() == long.class || (ff.getType() == int.class)) {
                            // Primitive int and long values are copied unless they are 0, so a 0
                            // in the source never clears the destination. Other primitives, such
                            // as boolean or double, reach the else branch and are always copied.
                            if (!(ff.get(sourceModel) + "").equals("0"))
                                f.set(destModel, ff.get(sourceModel));
                        } else {
                            if (ff.get(sourceModel) != null) {
                                f.set(destModel, ff.get(sourceModel));
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        // destModel is changed in place, and the returned value is that same object.
        return destModel;
    }

}
