/*
 * A screen base that records, in milliseconds, the time its instance was created.
 */
package screens

import base.BaseActivity

/** Base of the settings screen: the program's screen base, and the time the screen was made. */
abstract class BaseSettingsActivity : BaseActivity() {
    val startTime: Long = System.currentTimeMillis()
}
