/*
 * Passes the caller's intent through unchanged and turns the returned intent into the picked
 * object.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import java.io.Serializable

/** Opens a picking screen and reads what it picked from its result's extra "data". */
class PickResult<T : Serializable> : ActivityResultContract<Intent, T?>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    /**
     * Any result other than OK, such as a back press, gives null. The cast is unchecked, so a
     * value of the wrong type only fails where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): T? =
        if (resultCode == Activity.RESULT_OK) intent?.getSerializableExtra("data") as T? else null
}
