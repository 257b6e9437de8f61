/*
 * Shows alert dialogs and short toasts, then applies the app font to their text through
 * BaseActivity.changeFont, so the context must be a BaseActivity or the casts throw.
 */
package app.settings.model;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyridex.shop.R;

import online.draberex.BaseActivity;

public class MessageUtils {
    /**
     * The title comes from the error string resource.
     */
    public static void showErrorDialog(Context context, String message) {
        showDialog(context, context.getString(R.string.error), message);
    }

    public static void showDialog(Context context, String title, String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(AppUtils.createSizedStyledText(context, title, 17));
        // Each "</ br>" marker becomes a period, and the null listener means the button only
        // closes the dialog.
        dialog.setMessage(message.replace("</ br>", "."));
        dialog.setPositiveButton(context.getString(R.string.continues), null);

        final AlertDialog alert = dialog.create();
        alert.show();
        // The message view is looked up only after show(), when the dialog's views exist.
        TextView textView = (TextView) (alert.findViewById(android.R.id.message));
        ((BaseActivity) context).changeFont(textView);
        ((BaseActivity) context).changeFont(alert.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    public static void showToast(Context context, String message) {
        showSizedToast(context, message, null);
    }

    public static void showSizedToast(Context context, String message, Integer textSize) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        View toastView = toast.getView(); // toast.getView is a Layout.
        if (toastView == null) { // text toasts of apps targeting SDK 30+ have no view: shown unstyled
            toast.show();
            return;
        }
        // The view is taken to be a LinearLayout whose first child is the message TextView; any
        // other layout makes these casts fail.
        LinearLayout toastLayout = (LinearLayout) toastView;
        TextView textView = (TextView) toastLayout.getChildAt(0); // The first child of this layout is the message text
        // A null size keeps changeFont's default size; otherwise the given size is passed on.
        if (textSize != null) {
            ((BaseActivity) context).changeFont(textView, textSize);
        } else {
            ((BaseActivity) context).changeFont(textView);
        }
        toast.show();
    }

}
