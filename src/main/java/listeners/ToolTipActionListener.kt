/*
 * The flag is stored on every dismissal, whether userInitiated is true or false, and it is written
 * through the view model's preferences rather than the activity's.
 */
package listeners

import com.cyridex.gheyasintegrated.presentation.characters.CharacterDefineActivity
import com.getkeepsafe.taptargetview.TapTargetView

/** The define-person walkthrough: once dismissed it is not shown again. */
class ToolTipActionListener(private val activity: CharacterDefineActivity) : TapTargetView.Listener() {
    override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
        activity.viewModel.preferences.editor.putBoolean("character-define-walkthrough", true).apply()
    }
}
