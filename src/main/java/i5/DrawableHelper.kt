/*
 * Object wrapper over AppCompatResources.getDrawable, which also inflates vector drawables on
 * older Android versions.
 */
package i5

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Drawables of the app's resources, vector ones included, for the Kotlin program's own views. */
object DrawableHelper {
    @JvmStatic
    fun getInstance(): DrawableHelper = this

    fun getDrawable(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
}
