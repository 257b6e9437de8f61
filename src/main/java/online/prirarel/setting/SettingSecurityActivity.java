/*
 * Shows security settings: a fingerprint switch stored in AppSettings and a list with one
 * change-password entry. Tapping that entry opens phone verification in change-password mode.
 */
package online.prirarel.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import app.binding.SettingSecurityBinding;
import app.settings.model.AppSettings;
import app.settings.model.EnumLookup;

import com.example.fullmodulelist.FullModuleItemListModel;
import com.example.fullmodulelist.FullModuleListRenderer;

import java.util.ArrayList;
import java.util.List;

import online.cyvevan.ItemModel;
import online.prirarel.VerificationByPhoneChangePassActivity;

public class SettingSecurityActivity extends SecurityHiltBase {
    /**
     * Read in syncFingerprintSwitch and written by the switch listener, so it has to be set before
     * onCreate's body runs.
     */
    AppSettings appSettings;
    private SettingSecurityBinding binding;

    private void buildItems() {
        // Holds one entry, whose code is the ChangePassword value that onItemClicked matches back.
        List items = new ArrayList<>();
        ItemModel changePassItem = new ItemModel();
        changePassItem.setName("تغییر رمز");
        changePassItem.setId("تغییر رمز ورود به برنامه");
        changePassItem.setCode(SecurityOption.ChangePassword.getValue());
        items.add(changePassItem);

        FullModuleListRenderer renderer = new FullModuleListRenderer(items, binding.recyclerSecurity);
        renderer.setSelectable(true);
        renderer.setOnItemClickListener(this::onItemClicked).render();
    }

    private void onItemClicked(FullModuleItemListModel item) {
        // Codes are compared as strings, so the entry matches when its code is "1", the
        // ChangePassword value.
        if (item.getCode().equals(String.valueOf(SecurityOption.ChangePassword.getValue()))) {
            Intent changePass = new Intent(SettingSecurityActivity.this, VerificationByPhoneChangePassActivity.class);
            // The verification screen receives the ChangePassword action under the VERIFY_MODE
            // key.
            changePass.putExtra("VERIFY_MODE", EnumLookup.PasswordAction.ChangePassword);
            startActivity(changePass);
        }
    }

    private void bindListeners() {
        binding.swFinger.setOnCheckedChangeListener(this::onFingerprintToggled);
        binding.imgBack.setOnClickListener(this::onBackClick);
    }

    private void syncFingerprintSwitch() {
        binding.swFinger.setChecked(appSettings.isFingerprintEnabled());
    }

    private void onFingerprintToggled(CompoundButton buttonView, boolean isChecked) {
        appSettings.setFingerprintEnabled(isChecked);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingSecurityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The switch is set from the stored setting before its listener is attached, so this
        // initial setChecked does not write back to AppSettings.
        syncFingerprintSwitch();
        bindListeners();
        buildItems();
    }

    /**
     * Numeric codes that identify list entries, and getValue gives the code stored on an item.
     */
    private enum SecurityOption {
        ChangePassword(1), FingerPrint(2);
        final long value;

        SecurityOption(long i) {
            value = i;
        }

        public long getValue() {
            return value;
        }
    }
}
