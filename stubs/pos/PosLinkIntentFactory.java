package pos;

import android.content.Intent;

/**
 * STAND-IN for the payment request of the PosLink card terminal app (outside code: the terminal
 * vendor's app on a POS device, which can't be had here). ShopFactorPosPayment asks it for the
 * intent that starts a card payment of an amount on a terminal, and reads the terminal app's
 * answer itself. This stand-in builds a plain intent to an action that no installed app answers
 * (on a device without the vendor's app the launch finds no activity); tests hand in the answer.
 */
public class PosLinkIntentFactory {

    public static final String ACTION = "pos.poslink.PAYMENT";
    public static final String EXTRA_AMOUNT = "amount";
    public static final String EXTRA_TERMINAL_ID = "terminalId";

    public Intent createIntent(String amount, String terminalId) {
        Intent intent = new Intent(ACTION);
        intent.putExtra(EXTRA_AMOUNT, amount);
        intent.putExtra(EXTRA_TERMINAL_ID, terminalId);
        return intent;
    }
}
