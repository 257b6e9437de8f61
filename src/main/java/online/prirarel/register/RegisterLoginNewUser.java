/*
 * Shows a static screen for users without an account, whose text views open external web pages
 * through openHttpLink. The demo entry is hidden right after creation, so only the shop and
 * company entries can be tapped. The back button does nothing, which leaves the user on this
 * screen.
 */
package online.prirarel.register;

import android.os.Bundle;
import android.view.View;

import app.binding.RegisterLoginNewUserBinding;

import online.draberex.BaseActivity;

public class RegisterLoginNewUser extends BaseActivity {

    private RegisterLoginNewUserBinding binding;

    //region bind

    private void setClickListeners() {
        binding.buyTxt.setOnClickListener(v -> openShopLink(v));
        binding.demoTxt.setOnClickListener(v -> openDemoLink(v));
        binding.companyTxt.setOnClickListener(v -> openWebsiteLink(v));
    }

    private void hideNewUserButton() {
        binding.demoTxt.setVisibility(View.GONE);
    }

    //endregion

    //region action
    private void openShopLink(View view) {
        openHttpLink("https://www.vendor.example/vendorshop");
    }

    private void openDemoLink(View view) {
        openHttpLink("https://www.vendor.example/cloud/demo");
    }

    private void openWebsiteLink(View view) {
        openHttpLink("https://www.vendor.example/");
    }
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = RegisterLoginNewUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        hideNewUserButton();
        setClickListeners();
    }

    /**
     * The empty override keeps the default back handling from running, so back never closes this
     * screen.
     */
    @Override
    public void onBackPressed() {
    }
}
