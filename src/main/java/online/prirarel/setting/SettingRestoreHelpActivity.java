/*
 * Shows the restore help screen, where Continue opens the restore selection screen. Whatever that
 * screen returns, this one closes as well, and close and cancel simply finish it.
 */
package online.prirarel.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import app.binding.RestoreHelpBinding;
import androidx.activity.result.contract.ActivityResultContracts;

import online.draberex.BaseActivity;

public class SettingRestoreHelpActivity extends BaseActivity {
    private RestoreHelpBinding binding;
    private ActivityResultLauncher<Intent> resultLauncher;

    private void registerResultLauncher() {
        // The launcher is registered from onCreate because the activity result API requires
        // registration before the activity is started.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResultReceived);
    }

    private void bindListeners() {
        binding.closeImage.setOnClickListener(this::onBackClick);
        binding.continueButton.setOnClickListener(this::onOpenRestoreClick);
        binding.cancelButton.setOnClickListener(this::onCloseClick);
    }

    /**
     * The result code is ignored, so any return from the selection screen finishes this one.
     */
    private void onResultReceived(ActivityResult result) {
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onOpenRestoreClick(View view) {
        Intent intent = new Intent(SettingRestoreHelpActivity.this, SettingRestoreChooseActivity.class);
        resultLauncher.launch(intent);
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RestoreHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        registerResultLauncher();
        bindListeners();
    }
}
