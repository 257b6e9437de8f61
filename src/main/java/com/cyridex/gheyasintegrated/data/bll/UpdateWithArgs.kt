/*
 * Builds ContentValues from a model object's instance fields and passes them, with string-bound
 * where arguments, to SQLiteDatabase.update. A thrown failure is caught into Error.
 */
package com.cyridex.gheyasintegrated.data.bll

import android.content.ContentValues
import java.lang.reflect.Modifier

/**
 * Writes [row] over the rows of its table (the class's simple name) that [where] chooses, with its
 * values given as [args] (one a "?"): each field its column, as BllDataAccess.update writes them
 * (fields named V_ are not columns). False, with the reason in Error, when the database refuses.
 */
fun BllDataAccess.updateWithArgs(row: Any, where: String, vararg args: Any?): Boolean {
    val values = ContentValues()
    for (field in row.javaClass.declaredFields) {
        if (Modifier.isStatic(field.modifiers) || field.name.startsWith("V_")) continue
        field.isAccessible = true
        // Null becomes SQL NULL, and true and false become 1 and 0; a type without its own case,
        // such as a String, goes in as its toString.
        when (val value = field.get(row)) {
            null -> values.putNull(field.name)
            is Boolean -> values.put(field.name, if (value) 1 else 0)
            is ByteArray -> values.put(field.name, value)
            is Int -> values.put(field.name, value)
            is Long -> values.put(field.name, value)
            is Double -> values.put(field.name, value)
            is Float -> values.put(field.name, value)
            else -> values.put(field.name, value.toString())
        }
    }
    return try {
        // Returns true even when where matches no row, since the count that update returns is not
        // read.
        writableDatabase.update(row.javaClass.simpleName, values, where, args.map { it?.toString() }.toTypedArray())
        true
    } catch (e: Exception) {
        Error = e.message
        false
    }
}
