/*
 * Shows a software-lock registration screen with a close button and a continue button. Continue
 * opens a fixed website in the browser when the PrefStore holds a web user id. Otherwise it starts
 * RegisterSms, passing this class's simple name under ActivityClassName.
 */
package offline.forms;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.cyridex.shop.R;

import offline.forms.setting.RegisterSms;
import app.shop.AppHelper;
import app.shop.PrefStore;

public class SoftwareLockRegister extends SoftwareLockRegisterBase {
    private ImageView closeButton;
    private Button continueButton;
    PrefStore lockStore;
    private Context hostContext;

    /**
     * Static and usable from any Context; startActivity throws ActivityNotFoundException if no app
     * can handle the VIEW intent.
     */
    public static void openWebsite(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example"));
        context.startActivity(intent);
    }

    private void bindViews() {
        closeButton = (ImageView) findViewById(R.id.software_lock_toolbar_close);
        continueButton = (Button) findViewById(R.id.software_lock_continue);
        AppHelper.applyDefaultFont(continueButton);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.software_lock_register);
        hostContext = this;
        bindViews();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-null web user id, even an empty one, sends the user to the website
                // instead of RegisterSms.
                if (lockStore.getWebUserId() != null) {
                    SoftwareLockRegister.openWebsite(hostContext);
                } else {
                    Intent intent = new Intent(hostContext, RegisterSms.class);
                    intent.putExtra("ActivityClassName", SoftwareLockRegister.class.getSimpleName());
                    startActivity(intent);
                }
            }
        });
    }
}
