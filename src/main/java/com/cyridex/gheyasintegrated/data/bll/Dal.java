/*
 * Maps plain model objects to SQLite rows by reflection and runs raw SQL on one shared writable
 * connection. save and the select family take a class's simple name as the table name and its
 * declared field names as column names, converting values by field type in both directions. Every
 * operation lazily opens the same dbTR connection, so anything run between transaction() and
 * commit() or rollback() belongs to that transaction. Failures do not throw: methods return false,
 * 0 or null and leave the exception message in Error, which each call first resets to null.
 * DATABASE_NAME and DATABASE_VERSION must be set before a Dal is constructed.
 */
package com.cyridex.gheyasintegrated.data.bll;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Keep;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Model field names are read at runtime as column names, so renaming a model field changes the SQL
 * that save and select produce.
 */
@Keep
public class Dal extends SQLiteOpenHelper {

    protected static String DATABASE_PATH;
    /**
     * Read only once, when the constructor passes it to SQLiteOpenHelper, so it must be assigned
     * before the first Dal is created.
     */
    protected static String DATABASE_NAME;
    protected static int DATABASE_VERSION;
    /**
     * Message of the last failed operation, or null after a successful one; every public operation
     * resets it, including the executeScalar that save calls internally.
     */
    public String Error = null;
    /**
     * Set to -1 when a save starts and to the new rowid after a successful insert, so -1 after
     * insert() means no id was read.
     */
    public Integer InsertedID = null;
    /**
     * The single writable connection shared by all operations; it is opened on first use and kept
     * for the life of this object.
     */
    private SQLiteDatabase dbTR;

    public Dal(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Ending the transaction without setTransactionSuccessful discards every change made since
     * transaction().
     */
    public void rollback() {
        if (dbTR != null)
            dbTR.endTransaction();
    }

    /**
     * Transactions nest on the same connection, so each call needs its own matching commit() or
     * rollback().
     */
    public SQLiteDatabase transaction() {
        if (dbTR == null)
            dbTR = this.getWritableDatabase();
        dbTR.beginTransaction();
        return dbTR;
    }

    /**
     * Reads a column by name and uses getString to detect SQL NULL: a NULL goes into a primitive
     * field as 0 or false and into a wrapper as null, e.g. a NULL column read for an int field
     * gives 0 and for an Integer field gives null.
     */
    private Object getValue(Cursor c, Class<?> cls, String index) {
        if (cls == long.class || cls == Long.class) {
            if (c.getString(c.getColumnIndex(index)) != null)
                return c.getLong(c.getColumnIndex(index));
            else if (cls == long.class)
                return 0;
            else
                return null;
        } else if (cls == int.class || cls == Integer.class) {
            if (c.getString(c.getColumnIndex(index)) != null)
                return c.getInt(c.getColumnIndex(index));
            else if (cls == int.class)
                return 0;
            else
                return null;
        } else if (cls == long.class || cls == Long.class) {
            if (c.getString(c.getColumnIndex(index)) != null)
                return c.getLong(c.getColumnIndex(index));
            else if (cls == long.class)
                return 0l;
            else
                return null;
        } else if (cls == float.class || cls == double.class || cls == Float.class || cls == Double.class) {
            if (c.getString(c.getColumnIndex(index)) != null)
                return (cls == float.class || cls == Float.class) ? (Object) c.getFloat(c.getColumnIndex(index)) : (Object) c.getDouble(c.getColumnIndex(index));
            else if (cls == float.class || cls == double.class)
                return 0;
            else
                return null;
        } else if (cls == boolean.class || cls == Boolean.class) {
            // Booleans are stored as integers, so any value above 0 reads as true and 0 or a
            // negative reads as false.
            if (c.getString(c.getColumnIndex(index)) != null)
                return (c.getInt(c.getColumnIndex(index)) > 0);
            else if (cls == boolean.class)
                return false;
            else
                return null;
        } else if (cls == byte[].class)
            return c.getBlob(c.getColumnIndex(index));
        else
            return c.getString(c.getColumnIndex(index));
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        db.disableWriteAheadLogging();
        db.execSQL("PRAGMA foreign_keys = ON");
    }


    /**
     * No tables are created here, so the schema has to exist in the database file already or be
     * built through executeNonQuery.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Fails when the class has no table of the same simple name; check the return value and Error.
     */
    public boolean insert(Object obj) {
        return save(obj, null);
    }

    /**
     * where is inserted into the SQL as written; a null or empty where makes this an insert
     * instead of an update.
     */
    public boolean update(Object obj, String where) {
        return save(obj, where);
    }

    /**
     * A null where deletes every row of the table.
     */
    public boolean delete(String tablename, String where) {
        Error = null;
        try {
            if (dbTR == null)
                dbTR = this.getWritableDatabase();
            dbTR.delete(tablename, where, null);
        } catch (Exception ex) {
            Error = ex.getMessage();
            return false;
        }
        return true;
    }

    /**
     * Builds ContentValues from the object's own declared fields, since getDeclaredFields leaves
     * out fields inherited from superclasses.
     */
    private boolean save(Object obj, String where) {
        Error = null;
        InsertedID = -1;
        String tablename = obj.getClass().getSimpleName();
        ContentValues values = new ContentValues();
        try {
            // The value of a field named Identity names the column that is left out of the values,
            // so SQLite assigns that key itself; e.g. Identity holding "ID" means the field ID is
            // never written.
            String iD = null;
            for (Field field : obj.getClass().getDeclaredFields()) {
                if (field.getName().equals("Identity")) {
                    field.setAccessible(true);
                    iD = String.valueOf(field.get(obj));
                    break;
                }
            }
            for (Field field : obj.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()))
                    continue;
                // Fields prefixed V_ have no column and are skipped on write.
                if (field.getName().startsWith("V_"))
                    continue;
                if (iD != null && iD.equals(field.getName()))
                    continue;
                field.setAccessible(true);
                // A null field value becomes SQL NULL; non-null values go through the type
                // conversion in getValue.
                if (field.get(obj) != null)
                    getValue(obj, field, values);
                else
                    values.putNull(field.getName());
            }

            if (dbTR == null)
                dbTR = this.getWritableDatabase();

            if (where != null && !where.isEmpty())
                dbTR.update(tablename, values, where, null);
            else {
                dbTR.insertOrThrow(tablename, null, values);
                // last_insert_rowid belongs to a connection, so it must be read on dbTR, the same
                // connection executeScalar uses, to return this insert's id.
                InsertedID = Integer.parseInt(this.executeScalar("select last_insert_rowid()", int.class).toString());
            }
        } catch (Exception ex) {
            Error = ex.getMessage();
            return false;
        }
        return true;
    }

    /**
     * Converts one non-null field into its column value: integers and longs are parsed from their
     * text, booleans are stored as 1 or 0, byte arrays as blobs and any other type as its toString
     * text. An exception here is swallowed, so that column is left as last put or omitted.
     */
    private void getValue(Object obj, Field field, ContentValues values) {
        try {
            if (field.getType() == long.class || field.getType() == Long.class)
                if (field.get(obj).toString() != null)
                    values.put(field.getName(), Long.parseLong(field.get(obj).toString()));
                else {
                    if (field.getType() == long.class)
                        values.put(field.getName(), 0);
                    else
                        values.putNull(field.getName());
                }
            else if (field.getType() == int.class || field.getType() == Integer.class)
                if (field.get(obj).toString() != null)
                    values.put(field.getName(), Integer.parseInt(field.get(obj).toString()));
                else {
                    if (field.getType() == int.class)
                        values.put(field.getName(), 0);
                    else
                        values.putNull(field.getName());
                }
            else if (field.getType() == long.class || field.getType() == Long.class)
                if (field.get(obj).toString() != null)
                    values.put(field.getName(), Long.parseLong(field.get(obj).toString()));
                else {
                    if (field.getType() == long.class)
                        values.put(field.getName(), 0);
                    else
                        values.putNull(field.getName());
                }
            else if (field.getType() == float.class || field.getType() == Float.class) {
                if (field.get(obj) != null && field.getType() == float.class)
                    values.put(field.getName(), 0);
                else
                    values.putNull(field.getName());
                // a value that does not parse as a float keeps the default put above
                values.put(field.getName(), Float.parseFloat(field.get(obj).toString()));
            } else if (field.getType() == boolean.class || field.getType() == Boolean.class) {
                // For example, true is stored as 1 and false as 0, matching how the cursor reader
                // turns values above 0 into true.
                if (field.get(obj).toString() != null)
                    values.put(field.getName(), Boolean.parseBoolean(field.get(obj).toString()) ? 1 : 0);
                else if (field.getType() == boolean.class)
                    values.put(field.getName(), false);
                else
                    values.putNull(field.getName());
            } else if (field.getType() == byte[].class) {
                if (field.get(obj).toString() != null)
                    values.put(field.getName(), (byte[]) field.get(obj));
                else
                    values.putNull(field.getName());
            } else
                values.put(field.getName(), field.get(obj).toString());
        } catch (Exception e) {
        }
    }


    /**
     * Returns the first column of the first row as the requested type, or a default of 0, 0L, 0f,
     * false or null when the query gives no rows; any class not listed is read as a String.
     */
    public Object executeScalar(String sql, Class<?> valueclass) {
        Error = null;
        Object obj = null;
        try {
            if (dbTR == null)
                dbTR = this.getWritableDatabase();

            Cursor cursor = dbTR.rawQuery(sql, null);
            if (cursor != null) {
                // Moves onto the first row; when the result is empty the getCount checks below
                // choose the default instead of reading.
                cursor.moveToNext();

                if (valueclass == long.class) {
                    if (cursor.getCount() > 0)
                        obj = cursor.getLong(0);
                    else
                        obj = 0l;
                } else if (valueclass == int.class) {
                    if (cursor.getCount() > 0)
                        obj = cursor.getInt(0);
                    else
                        obj = 0;
                } else if (valueclass == long.class) {
                    if (cursor.getCount() > 0)
                        obj = cursor.getLong(0);
                    else
                        obj = 0l;
                } else if (valueclass == float.class) {
                    if (cursor.getCount() > 0)
                        obj = cursor.getFloat(0);
                    else
                        obj = 0f;
                } else if (valueclass == boolean.class) {
                    if (cursor.getCount() > 0)
                        obj = (cursor.getInt(0) > 0);
                    else
                        obj = false;
                } else if (valueclass == byte[].class) {
                    if (cursor.getCount() > 0)
                        obj = cursor.getBlob(0);
                    else
                        obj = 0;
                } else if (cursor.getCount() > 0)
                    obj = cursor.getString(0);
                else
                    obj = null;
            }
            cursor.close();
        } catch (Exception ex) {
            Error = ex.getMessage();
            return null;
        }
        return obj;
    }

    public Object Max(String tablename, String field, Class<?> valueclass) {
        return Max(tablename, field, null, valueclass);
    }

    /**
     * Returns the aggregate in the requested type; e.g. Max("T", "Code", "Kind=1", long.class)
     * runs SELECT max(Code) FROM T WHERE Kind=1.
     */
    public Object Max(String tablename, String field, String where, Class<?> valueclass) {
        Error = null;
        Object obj = null;
        try {
            if (dbTR == null)
                dbTR = this.getWritableDatabase();

            // An aggregate query always yields one row, so the getCount branches below always read
            // the column rather than using their defaults.
            Cursor cursor = dbTR.rawQuery("SELECT max(" + field + ") FROM " + tablename + (where != null && !where.isEmpty() ? " WHERE " + where : ""), null);
            if (cursor != null) {
                cursor.moveToNext();

                if (valueclass == long.class) {
                    if (cursor.getCount() > 0)
                        obj = cursor.getLong(0);
                    else
                        obj = 0l;
                } else if (valueclass == int.class) {
                    if (cursor.getCount() > 0)
                        obj = cursor.getInt(0);
                    else
                        obj = 0;
                } else if (valueclass == long.class) {
                    if (cursor.getCount() > 0)
                        obj = cursor.getLong(0);
                    else
                        obj = 0l;
                } else if (valueclass == float.class) {
                    if (cursor.getCount() > 0)
                        obj = cursor.getFloat(0);
                    else
                        obj = 0f;
                } else if (valueclass == boolean.class) {
                    if (cursor.getCount() > 0)
                        obj = (cursor.getInt(0) > 0);
                    else
                        obj = false;
                } else if (valueclass == byte[].class) {
                    if (cursor.getCount() > 0)
                        obj = cursor.getBlob(0);
                    else
                        obj = 0;
                } else if (cursor.getCount() > 0)
                    obj = cursor.getString(0);
                else
                    obj = null;
            }
            cursor.close();
        } catch (Exception ex) {
            Error = ex.getMessage();
            return null;
        }
        return obj;
    }

    /**
     * For statements that return no rows, such as CREATE or DROP; returns false and sets Error on
     * failure.
     */
    public boolean executeNonQuery(String sql) {
        Error = null;
        try {
            if (dbTR == null)
                dbTR = this.getWritableDatabase();
            dbTR.execSQL(sql);
            return true;
        } catch (Exception ex) {
            Error = ex.getMessage();
        }
        return false;
    }

    /**
     * Returns 0 both for an empty result and on failure; only a non-null Error tells them apart.
     */
    public int getCount(String TBName, String where) {
        Error = null;
        String sql = "select Count(*) from " + TBName;
        sql += ((where != null && !where.isEmpty()) ? " where " + where : "");

        int count = 0;
        try {
            if (dbTR == null)
                dbTR = this.getWritableDatabase();

            Cursor cursor = dbTR.rawQuery(sql, null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    count = cursor.getInt(0);
                } else
                    count = 0;
                cursor.close();
            }
        } catch (Exception ex) {
            Error = ex.getMessage();
            return 0;
        }

        return count;
    }

    /**
     * Counts the distinct groups by counting the rows that the grouped query returns; e.g. three
     * distinct values of groupby give 3.
     */
    public int getGroupByCount(String TBName, String where, String groupby){
        Error = null;
        String sql = "select " + groupby + " from " + TBName;
        sql += ((where != null && !where.isEmpty()) ? " where " + where : "");
        // groupby is used both as the selected column list and the grouping clause, so it must be
        // valid in both places.
        sql += " group by " + groupby;

        int count = 0;
        try {
            if (dbTR == null)
                dbTR = this.getWritableDatabase();

            Cursor cursor = dbTR.rawQuery(sql, null);
            if (cursor != null)
                count = cursor.getCount();
            cursor.close();
        } catch (Exception ex) {
            Error = ex.getMessage();
            return 0;
        }

        return count;
    }

    /**
     * Returns an open cursor already on its first row; the caller owns it and must close it.
     */
    public Cursor select(String sql) {
        Error = null;
        Cursor cursor;
        try {
            if (dbTR == null)
                dbTR = this.getWritableDatabase();
            cursor = dbTR.rawQuery(sql, null);
            if (cursor != null) {
                cursor.moveToNext();
                return cursor;
            }
        } catch (Exception ex) {
            Error = ex.getMessage();
        }
        return null;
    }

    /**
     * These overloads all delegate to the private select with sql set to null, so the query is
     * built from a table name, columns, where, order and limit.
     */
    public <T> List<T> select(Class<T> objmodel, String[] columns) {
        return select(objmodel, null, columns, null, null, null, 0);
    }

    public <T> List<T> selectByTable(Class<T> objmodel, String tablename) {
        return select(objmodel, null, null, null, null, tablename, 0);
    }

    public <T> List<T> select(Class<T> objmodel, String where) {
        return select(objmodel, null, null, where, null, null, 0);
    }

    public <T> List<T> selectByTable(Class<T> objmodel, String tablename, String[] columns) {
        return select(objmodel, null, columns, null, null, tablename, 0);
    }

    public <T> List<T> select(Class<T> objmodel, String[] columns, String where) {
        return select(objmodel, null, columns, where, null, null, 0);
    }

    public <T> List<T> selectByTable(Class<T> objmodel, String tablename, String[] columns, String where) {
        return select(objmodel, null, columns, where, null, tablename, 0);
    }

    public <T> List<T> select(Class<T> objmodel, String where, String orderby) {
        return select(objmodel, null, null, where, orderby, null,0);
    }

    public <T> List<T> selectByTable(Class<T> objmodel, String tablename, String where) {
        return select(objmodel, null, null, where, null, tablename,0);
    }

    public <T> List<T> select(Class<T> objmodel, String[] columns, String where, String orderby) {
        return select(objmodel, null, columns, where, orderby, null,0);
    }

    public <T> List<T> selectByTable(Class<T> objmodel, String tablename, String[] columns, String where, String orderby) {
        return select(objmodel, null, columns, where, orderby, tablename,0);
    }

    public <T> List<T> select(Class<T> objmodel, String[] columns, String where, String orderby,int limit) {
        return select(objmodel, null, columns, where, orderby, null,limit);
    }

    public <T> List<T> selectByTable(Class<T> objmodel, String tablename, String where, String orderby) {
        return select(objmodel, null, null, where, orderby, tablename,0);
    }

    /**
     * Runs the given SQL as written, and the rows are mapped onto fields by column name.
     */
    public <T> List<T> select(Class<T> objmodel, String sql,int limit) {
        return select(objmodel, sql, null, null, null, null,0);
    }

    /**
     * Builds the query unless sql is given, then maps each row onto a new instance of objmodel,
     * which needs an accessible no-argument constructor.
     */
    private <T> List<T> select(Class<T> objmodel, String sql, String[] columns, String where, String orderby, String tablename,int limit) {
        Error = null;
        List<T> list = null;

        if (sql == null || sql.isEmpty()) {
            String _columns;
            if (!(columns == null || columns.length == 0)) {
                StringBuilder columstr = new StringBuilder();
                for (String col : columns) {
                    columstr.append(col);
                    columstr.append(",");
                }
                // Drops the trailing comma; e.g. {"Code","Name as Title"} becomes "Code,Name as
                // Title".
                _columns = columstr.substring(0, columstr.length() - 1);
            } else
                _columns = "*";
            String tablename2 = "";
            // Without an explicit table the class's simple name is used, e.g. an Item model reads
            // from table Item.
            if (tablename == null || tablename.isEmpty())
                tablename2 = objmodel.getSimpleName();
            else
                tablename2 = tablename;

            sql = "select " + _columns + " from " + tablename2;
            sql += (!(where == null || where.isEmpty()) ? " where " + where : "") + (!(orderby == null || orderby.isEmpty()) ? " order by " + orderby : "");
            // For example, where "Code>5", orderby "Name" and limit 10 give "select ... from Item
            // where Code>5 order by Name LIMIT 10"; a limit of 0 adds nothing.
            sql+=limit>0?" LIMIT "+limit:"";
        }

        Cursor cursor = null;
        try {
            if (dbTR == null)
                dbTR = this.getWritableDatabase();
            cursor = dbTR.rawQuery(sql, null);
            if (cursor != null) {
                // On an empty result moveToFirst leaves the cursor after the last row, so the loop
                // does not run and an empty list is returned.
                cursor.moveToFirst();
                list = new ArrayList<T>();
                while (!cursor.isAfterLast()) {

                    T obj = (T) objmodel.newInstance();
                    // With an explicit column list each named column must match a declared field,
                    // or getDeclaredField throws and the whole select returns null with Error set.
                    if (columns != null && columns.length > 0) {
                        for (String field : columns) {
                            // an aliased column maps to the field named by its alias
                            if ((field.indexOf(" as ") > 0))
                                field = field.split(" as ")[1].trim();
                            // Only the lowercase " as " with spaces is split off, so a column that
                            // the cursor does not report under the resulting name is skipped.
                            if (cursor.getColumnIndex(field) > -1) {
                                java.lang.reflect.Field _field = obj.getClass().getDeclaredField(field);
                                _field.setAccessible(true);
                                Object object = getValue(cursor, _field.getType(), field);
                                _field.set(obj, object);
                            }
                        }
                    } else
                        for (java.lang.reflect.Field field1 : obj.getClass().getDeclaredFields()) {
                            // Without a column list every non-static declared field whose name
                            // matches a result column is filled, and the rest keep their defaults.
                            if (Modifier.isStatic(field1.getModifiers()))
                                continue;
                            if (cursor.getColumnIndex(field1.getName()) > -1) {
                                field1.setAccessible(true);
                                Object object = getValue(cursor, field1.getType(), field1.getName());
                                field1.set(obj, object);
                            }
                        }
                    list.add(obj);
                    cursor.moveToNext();
                }
                cursor.close();
            } else
                return null;
        } catch (Exception e) {
            Error = e.getMessage();
            return null;
        } finally {
            // Closes the cursor when an exception skipped the close inside the try.
            if (cursor != null)
                if (!cursor.isClosed())
                    cursor.close();
        }
        return list;
    }

    /**
     * Marks the outermost open transaction successful and ends it, making its changes permanent;
     * it has to follow a transaction() call.
     */
    public void commit() {
        if (dbTR != null) {
            dbTR.setTransactionSuccessful();
            dbTR.endTransaction();
        }
    }

}
