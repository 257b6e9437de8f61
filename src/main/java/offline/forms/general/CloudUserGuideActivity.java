/*
 * Guide screen that reads a USER_MOBILE extra from its launching intent and then offers two
 * actions. One button opens MainShopActivity and closes the guide; the other opens the vendor
 * upgrade URL through BaseActivity2.openUrl.
 */
package offline.forms.general;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.CloudUserGuideBinding;

import offline.controls.BaseActivity2;

/**
 * Guide screen with a button that opens the shop and one that opens the upgrade page.
 */
public class CloudUserGuideActivity extends BaseActivity2 {

    private CloudUserGuideBinding binding;
    private String userMobile;

    // ==================== Initialization ====================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CloudUserGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The extra is read before the views are set up and the listeners are bound.
        readUserMobile();
        setupViews();
        bindListeners();
    }

    private void readUserMobile() {
        // The launching intent must carry extras; if it carries none, bundle is null and the next
        // line throws.
        Bundle bundle = getIntent().getExtras();
        userMobile = bundle.getString("USER_MOBILE");
    }

    @SuppressLint("SetTextI18n")
    private void setupViews() {
    }

    // ==================== Listeners ====================

    private void bindListeners() {
        binding.loginButton.setOnClickListener(this::onGoToShopClick);
        binding.moreInfoButton.setOnClickListener(this::onUpgradeClick);
    }

    private void onGoToShopClick(View view) {
        Intent intent = new Intent(this, MainShopActivity.class);
        startActivity(intent);
        // Finishing removes the guide from the back stack, so pressing back in the shop does not
        // return here.
        finish();
    }

    private void onUpgradeClick(View view) {
        openUrl("https://www.vendor.example/upgrade");
    }
}
