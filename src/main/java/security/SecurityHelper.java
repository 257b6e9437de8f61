/*
 * Static members used by the bank/POS choice's check: a key, a switch and a warning dialog. The
 * class keeps no state.
 */
package security;

import android.content.Context;

import com.cyridex.shop.R;

import app.settings.model.MessageUtils;

/**
 * The check that the bank/POS choice (ShopBankPosSelectActivity.submitSelection) makes before it
 * hands its choice back. Written from that caller: the key it checks against is held nowhere in
 * the app, so none is made here. The empty key is found in every choice, so the check passes
 * nothing: the choice is held back and the app's warning shows.
 */
public final class SecurityHelper {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private SecurityHelper() {
    }

    public static String getKey() {
        return "";
    }

    /**
     * Always returns true.
     */
    public static boolean isEnabled() {
        return true;
    }

    /** Shows the warning the way the app shows its other warnings. */
    public static void showWarning(Context context) {
        // The title and the message both come from string resources, in the given context.
        MessageUtils.showDialog(context, context.getString(R.string.warning),
                context.getString(R.string.access_error_message));
    }
}
