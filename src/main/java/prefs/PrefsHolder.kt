/*
 * Opens one private SharedPreferences file named after the package plus "_preferences", exposes it
 * under three property names, and keeps one shared editor.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The Kotlin program's settings: the app's default preferences file, under the names its callers
 * read it by, and the id of the web user that registration stored (null before registration).
 */
class PrefsHolder(context: Context) {

    /**
     * The same name that PreferenceManager's default preferences use, so both read one file.
     */
    val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    val sharedPreferences: SharedPreferences get() = preferences

    val prefs: SharedPreferences get() = preferences

    /**
     * lazy yields one editor for the holder's lifetime; its changes need apply() or commit() to be
     * saved.
     */
    val editor: SharedPreferences.Editor by lazy { preferences.edit() }

    /**
     * Null until a value is saved under KEY_WEB_USER_ID.
     */
    fun currentUserId(): String? = preferences.getString(KEY_WEB_USER_ID, null)

    companion object {
        const val KEY_WEB_USER_ID = "WebUserId"
    }
}
