/*
 * Holds per-activity prompt settings: a flag, and a click callback that does nothing until one is
 * set.
 */
package prompt

import android.app.Activity

/**
 * The offer of the unlimited (premium) version on a screen of the program: whether it replaces the
 * screen's message, and what its button does.
 */
class PremiumPrompt(val activity: Activity) {
    var disableMessageWithPrompt = false
    var callbackClickListener: () -> Unit = {}
        /**
         * Private setter, so outside code can replace the callback only through
         * setCallbackClickListener.
         */
        private set

    fun setCallbackClickListener(listener: () -> Unit) {
        callbackClickListener = listener
    }
}
