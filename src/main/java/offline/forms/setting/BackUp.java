/*
 * Runs a screen that asks for a backup name, prefilled from the current date and time, and returns
 * it to its caller. Confirm returns the name with RESULT_OK. Cancel finishes with no result set.
 */
package offline.forms.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyridex.shop.R;

import app.binding.BackupBinding;
import app.shop.DeviceInfo;
import app.util.PersianText;

import offline.controls.BaseActivity2;

public class BackUp extends BaseActivity2 {

    private final DeviceInfo dateTimeProvider = new DeviceInfo();
    private BackupBinding binding;

    private void onSaveClick(View view) {
        // A blank name marks the field with an error and keeps the screen open. Any non-empty text
        // is returned under "name".
        if (PersianText.getInstance().getTextString(binding.edtName).isEmpty()) {
            binding.layName.setEnabled(true);
            binding.layName.setError(getString(R.string.field_error));
        } else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("name", PersianText.getInstance().getTextString(binding.edtName));
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    private void onCancelClick(View v) {
        // No result is set here, so the caller receives RESULT_CANCELED.
        finish();
    }

    private void setupViews() {
        binding.imgClose.setOnClickListener(this::onBackClick);
        // Default backup name is built from the current date and time.
        String name = dateTimeProvider.getPersianDate().replace("/", "-") + "-" + dateTimeProvider.getTime().replace(":", "-");
        // Every slash and colon becomes a hyphen in the prefilled name, so a time of "14:30"
        // becomes "14-30".
        binding.edtName.setText(name);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnConfirm.setOnClickListener(this::onSaveClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BackupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
    }
}
