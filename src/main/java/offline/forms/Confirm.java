/*
 * Confirmation dialog activity: the caller passes a title, an optional message and an
 * IS_DIALOG_CANCELABLE flag in the intent. It gets RESULT_OK with its own intent back on OK, or
 * RESULT_CANCELED on cancel. onCreate sets up the window, then bindViews fills the view fields,
 * then setupContent reads the extras and wires the buttons, so setupContent depends on bindViews
 * having run first.
 */
package offline.forms;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import app.shop.AppPaths;

import offline.controls.BaseActivity2;

public class Confirm extends BaseActivity2 {

    private MaterialTextView titleText;
    private MaterialTextView messageText;
    private MaterialTextView cancelButton;
    private MaterialTextView okButton;

    private void setupContent() {
        String title = getIntent().getStringExtra("title");
        String message = getIntent().getStringExtra("message");
        boolean finishOnTouchOutside = getIntent().getBooleanExtra("IS_DIALOG_CANCELABLE", true);

        titleText.setText(title);
        // Without a message extra, the text from the layout is left as it is.
        if (message != null) {
            messageText.setText(message);
        }

        // The dialog is 600 pixels wide when AppPaths.enabled is set, otherwise full width.
        if (AppPaths.enabled)
            getWindow().setLayout(600, ViewGroup.LayoutParams.WRAP_CONTENT);
        else
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Touching outside closes the dialog unless the flag was passed as false.
        if (!finishOnTouchOutside)
            setFinishOnTouchOutside(false);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning the launching intent hands the caller's own extras back with the
                // result.
                setResult(RESULT_OK, getIntent());
                finish();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    private void bindViews() {
        titleText = findViewById(R.id.delete_confirm_txtTitle);
        messageText = findViewById(R.id.delete_confirm_txtMessage);
        cancelButton = findViewById(R.id.delete_confirm_NO);
        okButton = findViewById(R.id.delete_confirm_OK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.delete_confirm);
        bindViews();
        setupContent();
    }

}
