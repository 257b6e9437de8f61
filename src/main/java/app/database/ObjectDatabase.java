/*
 * Maps plain Java objects to SQLite tables by reflection, on top of Android's SQLiteOpenHelper,
 * matching columns to declared fields by exact name. Reads build a select from the class's simple
 * name or a given table, then copy each row into a new instance through readValue. Writes go the
 * other way: store gathers non-static fields into ContentValues through putField, then inserts or
 * updates. Every operation opens one writable connection on first use, keeps it in the database
 * field, and reports failure through lastError instead of throwing. Transactions are begun and
 * finished explicitly on that same connection.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * onCreate and onUpgrade are empty, so this class creates and migrates no tables itself.
 */
public class ObjectDatabase extends SQLiteOpenHelper {
    /**
     * Opened lazily by each operation and then reused, so transactions and last_insert_rowid all
     * apply to one connection.
     */
    private SQLiteDatabase database;

    /**
     * These are static, so every instance shares them, and the constructor passes them to the
     * helper, so they must be set before any instance is built.
     */
    protected static int databaseVersion;
    protected static String databaseName;
    protected static String databaseDir;

    /**
     * Each operation clears this at its start and sets it to the exception message on failure, so
     * read it right after the call in question.
     */
    public String lastError = null;
    /**
     * store sets this to -1 first and to the new row id only after a successful insert, so it
     * stays -1 after an update or a failed insert.
     */
    public Integer lastInsertId = null;

    public ObjectDatabase(Context context) {
        super(context, databaseName, null, databaseVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase database) { }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) { }

    @Override
    public void onOpen(SQLiteDatabase database) {
        super.onOpen(database);
        database.disableWriteAheadLogging();
        database.execSQL("PRAGMA foreign_keys = ON");
    }

    // A non-empty rawQuery is run as is; otherwise the select is built from the other arguments.
    private <T> List<T> queryList(Class<T> tClass, String rawQuery, String[] fields, String where, String orderBy, String table, int limit) {
        List<T> result = null;
        lastError = null;
        Cursor cursor = null;
        String query;
        if (rawQuery == null || rawQuery.isEmpty()) {
            StringBuilder fieldNames;
            StringBuilder fieldValues;
            // With no fields the query selects "*"; otherwise {"Id", "Name as Title"} is joined to
            // "Id,Name as Title" by appending a comma after each name and dropping the last one.
            if (fields == null || fields.length == 0) {
                fieldValues = new StringBuilder("*");
            } else {
                fieldNames = new StringBuilder();
                for (String field : fields) {
                    fieldNames.append(field).append(",");
                }
                fieldValues = new StringBuilder(fieldNames.substring(0, fieldNames.length() - 1));
            }
            String objectName;
            // With no table given, the class's simple name is used, so a class Customer reads
            // table Customer.
            if (table == null || table.isEmpty())
                objectName = tClass.getSimpleName();
            else
                objectName = table;
            // The where and order texts are pasted in verbatim. For example, where "Age > 30",
            // order "Name" and limit 5 with no fields give "select * from Customer where Age > 30
            // order by Name LIMIT 5"; a limit of zero or below adds no LIMIT clause.
            query = "select " + fieldValues + " from " + objectName
                    + ((where == null || where.isEmpty()) ? "" : " where " + where)
                    + ((orderBy == null || orderBy.isEmpty()) ? "" : " order by " + orderBy)
                    + ((limit > 0) ? " LIMIT " + limit : "");
        } else {
            query = rawQuery;
        }
        try {
            if (database == null)
                database = getWritableDatabase();
            cursor = database.rawQuery(query, null);
            if (cursor != null) {
                // On an empty result moveToFirst leaves the cursor after the last row, so the loop
                // is skipped and an empty list, not null, is returned.
                cursor.moveToFirst();
                T t;
                result = new ArrayList<>();
                while (!cursor.isAfterLast()) {
                    // The class needs an accessible no-argument constructor; without one the
                    // exception empties the result to null and sets lastError.
                    t = tClass.newInstance();
                    if (fields != null && fields.length > 0) {
                        for (String field : fields) {
                            // For an alias such as "Name as Title" only the text after " as " is
                            // used, both as the column name and as the field name, so the class
                            // needs a field Title.
                            if (field.indexOf(" as ") > 0)
                                field = field.split(" as ")[1].trim();
                            // Columns absent from the result are skipped, leaving the field as the
                            // constructor set it. A requested column with no field of that name
                            // declared in the class itself makes getDeclaredField throw, which
                            // fails the whole query.
                            if (cursor.getColumnIndex(field) > -1) {
                                Field tClassField = t.getClass().getDeclaredField(field);
                                tClassField.setAccessible(true);
                                tClassField.set(t, readValue(cursor, tClassField.getType(), field));
                            }
                        }
                    } else
                        for (Field field : t.getClass().getDeclaredFields()) {
                            // Static fields are skipped, so class constants are never overwritten.
                            // getDeclaredFields lists only the class's own fields, so inherited
                            // ones are never filled.
                            if (Modifier.isStatic(field.getModifiers()))
                                continue;
                            if (cursor.getColumnIndex(field.getName()) > -1) {
                                field.setAccessible(true);
                                field.set(t, readValue(cursor, field.getType(), field.getName()));
                            }
                        }
                    result.add(t);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
            // Any failure throws away the rows read so far, so null means an error and an empty
            // list means no rows.
            lastError = e.getMessage();
            result = null;
        } finally {
            // Closes the cursor when an exception left it open.
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        }
        return result;
    }

    /**
     * SQL NULL is detected by getString returning null. For a primitive field it becomes 0 or
     * false, because null cannot be set into a primitive. For a wrapper field the branch falls
     * through to the final null.
     */
    private Object readValue(Cursor cursor, Class<?> fieldType, String fieldName) {
        if (fieldType == long.class || fieldType == Long.class) {
            if (cursor.getString(cursor.getColumnIndex(fieldName)) != null)
                return cursor.getLong(cursor.getColumnIndex(fieldName));
            if (fieldType == long.class)
                return 0;
        } else if (fieldType == int.class || fieldType == Integer.class) {
            if (cursor.getString(cursor.getColumnIndex(fieldName)) != null)
                return cursor.getInt(cursor.getColumnIndex(fieldName));
            if (fieldType == int.class)
                return 0;
        } else if (fieldType == long.class || fieldType == Long.class) {
            if (cursor.getString(cursor.getColumnIndex(fieldName)) != null)
                return cursor.getLong(cursor.getColumnIndex(fieldName));
            if (fieldType == long.class)
                return 0;
        } else if (fieldType == float.class || fieldType == Float.class
                || fieldType == double.class || fieldType == Double.class) {
            // Float and Float fields are read with getFloat; double and Double fields with
            // getDouble.
            if (cursor.getString(cursor.getColumnIndex(fieldName)) != null)
                return (fieldType == float.class || fieldType == Float.class)
                        ? (Object) cursor.getFloat(cursor.getColumnIndex(fieldName))
                        : (Object) cursor.getDouble(cursor.getColumnIndex(fieldName));
            if (fieldType == float.class || fieldType == double.class)
                return 0;
        } else if (fieldType == boolean.class || fieldType == Boolean.class) {
            // Booleans are stored as integers, so 1 reads as true and 0 or any negative value
            // reads as false.
            if (cursor.getString(cursor.getColumnIndex(fieldName)) != null)
                return cursor.getInt(cursor.getColumnIndex(fieldName)) > 0;
            if (fieldType == boolean.class)
                return false;
        } else if (fieldType == byte[].class)
            return cursor.getBlob(cursor.getColumnIndex(fieldName));
        else
            return cursor.getString(cursor.getColumnIndex(fieldName));
        // Reached only for wrapper types whose column holds NULL.
        return null;
    }

    /**
     * Called only for fields whose value is not null. It turns the value into text and parses it
     * back into the column's type. Any exception is ignored, so that field simply stays out of
     * contentValues.
     */
    private void putField(Object object, Field field, ContentValues contentValues) {
        try {
            if (field.getType() == long.class || field.getType() == Long.class) {
                if (field.get(object).toString() == null) {
                    if (field.getType() == long.class)
                        contentValues.put(field.getName(), 0);
                    else
                        contentValues.putNull(field.getName());
                } else
                    contentValues.put(field.getName(), Long.parseLong(field.get(object).toString()));
            } else if (field.getType() == int.class || field.getType() == Integer.class) {
                if (field.get(object).toString() == null) {
                    if (field.getType() == int.class)
                        contentValues.put(field.getName(), 0);
                    else
                        contentValues.putNull(field.getName());
                } else
                    contentValues.put(field.getName(), Integer.parseInt(field.get(object).toString()));
            } else if (field.getType() == long.class || field.getType() == Long.class) {
                if (field.get(object).toString() == null) {
                    if (field.getType() == long.class)
                        contentValues.put(field.getName(), 0);
                    else
                        contentValues.putNull(field.getName());
                }
                contentValues.put(field.getName(), Long.parseLong(field.get(object).toString()));
            } else if (field.getType() == float.class || field.getType() == Float.class) {
                if (field.getType() == float.class)
                    contentValues.put(field.getName(), 0);
                else
                    contentValues.putNull(field.getName());
                contentValues.put(field.getName(), Float.parseFloat(field.get(object).toString()));
            } else if (field.getType() == boolean.class || field.getType() == Boolean.class) {
                if (field.get(object).toString() == null) {
                    if (field.getType() == boolean.class)
                        contentValues.put(field.getName(), false);
                    else
                        contentValues.putNull(field.getName());
                } else
                    contentValues.put(field.getName(), Boolean.parseBoolean(field.get(object).toString()) ? 1 : 0);
            } else if (field.getType() == byte[].class) {
                if (field.get(object).toString() == null)
                    contentValues.putNull(field.getName());
                else
                    contentValues.put(field.getName(), (byte []) field.get(object));
            } else
                contentValues.put(field.getName(), field.get(object).toString());
        } catch (Exception ignored) {
        }
    }

    private boolean store(Object object, String filter) {
        boolean result = false;
        lastError = null;
        lastInsertId = -1;
        // The table is always the class's simple name; a different table name is used only when
        // reading.
        String tableName = object.getClass().getSimpleName();
        ContentValues contentValues = new ContentValues();
        try {
            // The value of an "Identity" field names the column that is left out of the stored values.
            String IIDFieldValue = null;
            // For example, a field Identity = "Id" leaves column Id out, so an insert gets its
            // value from the table rather than the object. A class without an Identity field
            // stores every field.
            for (Field field : object.getClass().getDeclaredFields())
                if (field.getName().equals("Identity")) {
                    field.setAccessible(true);
                    IIDFieldValue = String.valueOf(field.get(object));
                    break;
                }
            for (Field field : object.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()))
                    continue;
                // Fields whose names start with "V_" are never written.
                if (field.getName().startsWith("V_"))
                    continue;
                if (IIDFieldValue != null && IIDFieldValue.equals(field.getName()))
                    continue;
                field.setAccessible(true);
                if (field.get(object) != null) {
                    putField(object, field, contentValues);
                } else {
                    // Null fields are written as explicit NULLs, so an update also clears those
                    // columns in every matching row.
                    contentValues.putNull(field.getName());
                }
            }

            if (database == null)
                database = getWritableDatabase();
            if (filter != null && !filter.isEmpty()) {
                // Every row matching filter is updated. The changed-row count is not checked, so
                // matching no rows still returns true.
                database.update(tableName, contentValues, filter, null);
            } else {
                // insertOrThrow turns constraint failures into exceptions, which end up in
                // lastError and a false result.
                database.insertOrThrow(tableName, null, contentValues);
                // last_insert_rowid is tracked per connection, so it is read on the same
                // connection right after the insert.
                lastInsertId = Integer.parseInt(queryScalar("select last_insert_rowid()", int.class).toString());
            }
            result = true;
        } catch (Exception e) {
            lastError = e.getMessage();
        }
        return result;
    }

    public <T> List<T> findWhere(Class<T> tClass, String filter) {
        return queryList(tClass, null, null, filter, null, null, 0);
    }

    public <T> List<T> findRaw(Class<T> tClass, String query, int returnType) {
        // The query runs as is, and columns are matched to fields by name as when no fields are
        // given.
        return queryList(tClass, query, null, null, null, null, 0);
    }

    public <T> List<T> findWhereOrdered(Class<T> tClass, String filter, String order) {
        return queryList(tClass, null, null, filter, order, null, 0);
    }

    /**
     * Each entry of fields may be a plain column or "column as field", as queryList explains.
     */
    public <T> List<T> findColumns(Class<T> tClass, String[] fields, String filter, String order) {
        return queryList(tClass, null, fields, filter, order, null, 0);
    }

    public <T> List<T> findColumnsLimit(Class<T> tClass, String[] fields, String filter, String order, int limit) {
        // A limit of zero or below returns every matching row.
        return queryList(tClass, null, fields, filter, order, null, limit);
    }

    // Rows of the named table into a model class whose name differs from the table's.
    public <T> List<T> selectByTable(Class<T> tClass, String table) {
        return queryList(tClass, null, null, null, null, table, 0);
    }

    public <T> List<T> selectByTable(Class<T> tClass, String table, String filter) {
        return queryList(tClass, null, null, filter, null, table, 0);
    }

    public <T> List<T> selectByTable(Class<T> tClass, String table, String[] fields, String filter, String order) {
        return queryList(tClass, null, fields, filter, order, table, 0);
    }

    public SQLiteDatabase beginTransaction() {
        if (database == null)
            database = getWritableDatabase();
        // Android transactions nest. Every later operation through this object runs inside the
        // transaction until commitTransaction or endTransaction ends it.
        database.beginTransaction();
        return database;
    }

    public boolean saveWhere(Object object, String filter) {
        // A null or empty filter makes this an insert; otherwise it updates the matching rows.
        return store(object, filter);
    }

    public Object maxValue(String tableName, String fieldName, Class<?> type) {
        return maxValueWhere(tableName, fieldName, null, type);
    }

    public Object maxValueWhere(String tableName, String fieldName, String where, Class<?> type) {
        lastError = null;
        Cursor cursor = null;
        Object result = null;
        try {
            if (database == null)
                database = getWritableDatabase();
            // A max aggregate without grouping always returns one row, so an empty match gives one
            // row holding NULL. For example, "SELECT max(Id) FROM Orders WHERE CustomerId = 7".
            cursor = database.rawQuery("SELECT max(" + fieldName + ") FROM " + tableName
                    + ((where == null || where.isEmpty()) ? "" : " WHERE " + where), null);
            if (cursor != null) {
                cursor.moveToNext();
                if (type == long.class)
                    result = cursor.getCount() > 0 ? cursor.getLong(0) : 0L;
                else if (type == int.class)
                    result = cursor.getCount() > 0 ? cursor.getInt(0) : 0;
                else if (type == long.class)
                    result = cursor.getCount() > 0 ? cursor.getLong(0) : 0L;
                else if (type == float.class)
                    result = cursor.getCount() > 0 ? cursor.getFloat(0) : 0f;
                else if (type == boolean.class)
                    result = cursor.getCount() > 0 && cursor.getInt(0) > 0;
                else if (type == byte[].class)
                    result = (cursor.getCount() > 0) ? cursor.getBlob(0) : 0;
                else
                    result = (cursor.getCount() > 0) ? cursor.getString(0) : null;
            }
            cursor.close();
        } catch (Exception e) {
            lastError = e.getMessage();
            result = null;
        }
        return result;
    }

    public void commitTransaction() {
        if (database != null) {
            // Marking the transaction successful before ending it commits the work. Nothing
            // happens if the connection was never opened.
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    }

    public boolean delete(String objectName, String filter, String... args) {
        boolean result = false;
        lastError = null;
        try {
            if (database == null)
                database = getWritableDatabase();
            // A null filter deletes every row in the table. The args fill the filter's "?" in
            // order. The number of deleted rows is not reported.
            database.delete(objectName, filter, args);
            result = true;
        } catch (Exception e) {
            lastError = e.getMessage();
        }
        return result;
    }

    /**
     * Each arg binds one "?" in sql, in order, for statements that return no rows.
     */
    public boolean execute(String sql, Object... args) {
        boolean result = false;
        lastError = null;
        try {
            if (database == null)
                database = getWritableDatabase();
            database.execSQL(sql, args);
            result = true;
        } catch (Exception e) {
            lastError = e.getMessage();
        }
        return result;
    }

    public boolean insert(Object object) {
        return store(object, null);
    }

    /**
     * Reads the first column of the first row. Only the primitive classes int, long, float and
     * boolean, plus byte[], get typed reads, so Integer.class or String.class returns the text
     * form. An empty result gives 0, false or null for string reads.
     */
    public Object queryScalar(String sql, Class<?> type) {
        lastError = null;
        Object result = null;
        try {
            if (database == null)
                database = getWritableDatabase();
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor != null) {
                cursor.moveToNext();
                if (type == long.class)
                    result = cursor.getCount() > 0 ? cursor.getLong(0) : 0L;
                else if (type == int.class)
                    result = cursor.getCount() > 0 ? cursor.getInt(0) : 0;
                else if (type == long.class)
                    result = cursor.getCount() > 0 ? cursor.getLong(0) : 0L;
                else if (type == float.class)
                    result = cursor.getCount() > 0 ? cursor.getFloat(0) : 0f;
                else if (type == boolean.class)
                    result = cursor.getCount() > 0 && cursor.getInt(0) > 0;
                else if (type == byte[].class)
                    result = (cursor.getCount() > 0) ? cursor.getBlob(0) : 0;
                else
                    result = (cursor.getCount() > 0) ? cursor.getString(0) : null;
            }
            cursor.close();
        } catch (Exception e) {
            lastError = e.getMessage();
            result = null;
        }
        return result;
    }

    /**
     * Without a prior commitTransaction, ending the transaction rolls back everything done since
     * beginTransaction.
     */
    public void endTransaction() {
        if (database != null)
            database.endTransaction();
    }

    public int count(String tableName, String where) {
        int result = 0;
        lastError = null;
        // For example, table Orders with where "Paid = 0" gives "select Count(*)  from  Orders
        // where Paid = 0".
        String query = "select Count(*)  from  " + tableName
                + ((where == null || where.isEmpty()) ? "" : " where " + where);
        try {
            if (database == null)
                database = getWritableDatabase();
            Cursor cursor = database.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    result = cursor.getInt(0);
                }
                cursor.close();
            }
        } catch (Exception e) {
            lastError = e.getMessage();
            // A failure also returns 0, so only lastError tells an error apart from an empty
            // table.
            result = 0;
        }
        return result;
    }
}
