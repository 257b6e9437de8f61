/*
 * Shows a small title-less dialog with a title, a message and yes/no buttons, and reports the
 * choice to the caller as the activity result. onCreate reads the "title", "message" and
 * "IS_DIALOG_CANCELABLE" extras, fills the views and wires the two buttons to onConfirm and
 * onCancel.
 */
package online.prirarel.general;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import app.util.DeviceUtils;

import online.draberex.BaseActivity;

public class Confirm extends BaseActivity {

    private void onConfirm(View view) {
        // Sending getIntent() back with RESULT_OK returns the caller's own extras, so it can tell
        // which request was confirmed.
        setResult(RESULT_OK, getIntent());
        onBackPressed();
    }

    private void onCancel(View view) {
        // Cancel returns no data, only the result code.
        setResult(RESULT_CANCELED);
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.delete_confirm);
        String title = getIntent().getStringExtra("title");
        String message = getIntent().getStringExtra("message");
        boolean isDialogCancelable = getIntent().getBooleanExtra("IS_DIALOG_CANCELABLE", true);
        final MaterialTextView txtMessage = findViewById(R.id.delete_confirm_txtMessage);
        final MaterialTextView txtTitle = findViewById(R.id.delete_confirm_txtTitle);
        final MaterialTextView buttonYes = findViewById(R.id.delete_confirm_OK);
        final MaterialTextView buttonNo = findViewById(R.id.delete_confirm_NO);
        txtTitle.setText(title);
        // A null message keeps the layout's own text; the title is set even when it is null.
        if (message != null) txtMessage.setText(message);
        // Both branches size the window to wrap its content.
        double dm = DeviceUtils.getInstance().getScreenWidth(this) / 3;
        if (dm > 560) {
            getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The extra defaults to true, so only an explicit false stops a tap outside the window
        // from closing it.
        if (!isDialogCancelable) {
            setFinishOnTouchOutside(false);
        }
        buttonYes.setOnClickListener(v -> onConfirm(v));
        buttonNo.setOnClickListener(v -> onCancel(v));
    }

}
