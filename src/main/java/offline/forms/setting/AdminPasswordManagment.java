/*
 * Runs a small screen with one button and a toolbar back arrow. The button opens the Password
 * screen with isAdmin set to true. Back, from the arrow or the system, finishes with the reverse
 * slide of the entry animation.
 */
package offline.forms.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.cyridex.shop.R;

import app.shop.AppUtils;

import offline.controls.BaseActivity2;
import offline.controls.CyridexView;

public class AdminPasswordManagment extends BaseActivity2 {

    private Context context;

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_password_managment);
        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
        // The keyboard is hidden as soon as the screen opens.
        AppUtils.hideKeyboard(this);
        context = this;
        CyridexView btnAdminChangePass = findViewById(R.id.security_admin_change_pass);
        Toolbar toolbar = findViewById(R.id.main_toolbar);
        // The title view and back arrow are found inside the toolbar view, not the whole layout.
        CyridexView headerTextView = toolbar.findViewById(R.id.factor_view_title_txt);
        AppCompatImageView btnBack = toolbar.findViewById(R.id.factor_view_back_img);
        headerTextView.setText("رمز عبور مدیر سیستم");
        btnAdminChangePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(context, Password.class);
                myIntent.putExtra("isAdmin", true);
                startActivity(myIntent);
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every result to the superclass and adds no handling of its own.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
