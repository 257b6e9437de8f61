/*
 * Acts as a Play services success listener for a file read. onSuccess first clears the view
 * model's isLoading flag, then shows an AlertDialog with the pair's first value as title and its
 * second as message, and a plain OK button that only closes it.
 */
package y6

import android.app.Activity
import android.util.Pair
import androidx.appcompat.app.AlertDialog
import com.cyridex.gheyasintegrated.presentation.viewmodel.GoogleDriveActivityViewModel
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Shows a Drive file that was read (its name as title, its text as message) and ends the loading
 * state.
 */
class FileOpenedHandler(
    private val model: GoogleDriveActivityViewModel,
    private val activity: Activity
) : OnSuccessListener<Pair<String, String>> {
    override fun onSuccess(nameAndContent: Pair<String, String>) {
        model.isLoading.value = false
        AlertDialog.Builder(activity)
            .setTitle(nameAndContent.first)
            .setMessage(nameAndContent.second)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
