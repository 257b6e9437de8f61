/*
 * Runs a raw query with string-bound arguments and builds one object per row by reflection,
 * matching declared fields to column names. use closes the cursor once the list is built.
 */
package com.cyridex.gheyasintegrated.data.bll

import android.database.Cursor
import java.lang.reflect.Modifier

/**
 * Rows of [sql], whose values are given as [args] (one a "?"), as objects of [type]: each field takes
 * the column of its name, as BllDataAccess.select fills them.
 */
fun <T> BllDataAccess.selectWithArgs(type: Class<T>, sql: String, vararg args: Any?): List<T> =
    readableDatabase.rawQuery(sql, args.map { it?.toString() }.toTypedArray()).use { c ->
        val rows = ArrayList<T>()
        while (c.moveToNext()) {
            val row = type.getDeclaredConstructor().newInstance()
            for (field in type.declaredFields) {
                val index = c.getColumnIndex(field.name)
                // Static fields, columns the query lacks and NULL values are skipped, so such
                // fields keep what the no-argument constructor set.
                if (Modifier.isStatic(field.modifiers) || index < 0 || c.isNull(index)) continue
                field.isAccessible = true
                field.set(row, value(c, index, field.type))
            }
            rows.add(row)
        }
        rows
    }

/**
 * Chooses the getter by the field's type. A Boolean reads any nonzero value as true, so 2 gives
 * true; any other type gets the column's text.
 */
private fun value(c: Cursor, index: Int, type: Class<*>): Any? = when (type) {
    Int::class.javaPrimitiveType, Int::class.javaObjectType -> c.getInt(index)
    Long::class.javaPrimitiveType, Long::class.javaObjectType -> c.getLong(index)
    Double::class.javaPrimitiveType, Double::class.javaObjectType -> c.getDouble(index)
    Float::class.javaPrimitiveType, Float::class.javaObjectType -> c.getFloat(index)
    Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> c.getInt(index) != 0
    ByteArray::class.java -> c.getBlob(index)
    else -> c.getString(index)
}
