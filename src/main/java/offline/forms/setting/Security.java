/*
 * Settings screen that opens the user and admin password flows. Each entry goes to Passcode when
 * the session already holds that password, and otherwise to the screen that creates it. The admin
 * flows run for a result, with 399 for creation and 400 for verification. onActivityResult passes
 * RESULT_OK to this screen's caller, and after a first-time admin password it opens the admin
 * management screen.
 */
package offline.forms.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;

import app.shop.AppUtils;
import app.shop.PrefStore;

public class Security extends SecurityBase {
    private Context context;
    private AppCompatImageView backImage;
    private LinearLayoutCompat userPasswordLayout, adminPasswordLayout;

    PrefStore session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security);
        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);

        AppUtils.hideKeyboard(this);
        context = Security.this;
        // Must run before the listeners below, which are attached to the views it looks up.
        bindViews();

        userPasswordLayout.setOnClickListener(this::onUserPasswordClick);
        adminPasswordLayout.setOnClickListener(this::onAdminPasswordClick);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK is passed up, including one for request 400; only request 399 goes on to
        // another screen.
        if (resultCode == RESULT_OK) {
            setResult(resultCode);
            // 399: admin password was just set for the first time
            if (requestCode == 399) {
                Intent intent = new Intent(context, AdminPasswordManagment.class);
                intent.putExtra("isAdmin", true);
                startActivity(intent);
            }
        }
    }


    private void onUserPasswordClick(View view) {
        // A null user password means none is set yet, so the user goes to the creation screen
        // instead of the passcode check.
        if (session.getUserPassword() != null) {
            Intent intent = new Intent(context, Passcode.class);
            intent.putExtra("isAdmin", false);
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, UserPasswordManagement.class);
            intent.putExtra("isAdmin", false);
            startActivity(intent);
        }
    }

    private void onAdminPasswordClick(View view) {
        if (session.getAdminPassword() != null){
            Intent intent = new Intent(context, Passcode.class);
            intent.putExtra("isAdmin", true);
            // Request code 400 marks a check of an existing admin password; onActivityResult only
            // passes its RESULT_OK up.
            startActivityForResult(intent, 400);
        } else {
            Intent intent = new Intent(context, Password.class);
            intent.putExtra("isAdmin", true);
            // Request code 399 marks first-time creation, which onActivityResult uses to open
            // AdminPasswordManagment afterwards.
            startActivityForResult(intent, 399);
        }
    }

    private void bindViews() {
        backImage = findViewById(R.id.activity_security_back_img);
        userPasswordLayout = findViewById(R.id.security_linearUserPassword);
        adminPasswordLayout = findViewById(R.id.security_AdminPassWord);
    }
}
