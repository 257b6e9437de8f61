/*
 * Dialog activity that asks for a file name, prefilled from the current date and time, and returns
 * it to the caller as the fileName extra with RESULT_OK. Both cancel and a successful submit close
 * through onBackPressed, so a cancel leaves the default RESULT_CANCELED.
 */
package offline.forms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyridex.shop.R;

import app.binding.ExportFileDialogBinding;
import app.shop.AppHelper;
import app.shop.DeviceInfo;
import app.util.PersianText;

import offline.controls.BaseActivity2;

public class ExportFileDialog extends BaseActivity2 {

    private ExportFileDialogBinding binding;
    private Context appContext;

    private final DeviceInfo dateTimeProvider = new DeviceInfo();

    private void submitFileName() {
        String enteredName = PersianText.getInstance().getTextString(binding.edtName);
        // An empty name only shows an error on the input layout and keeps the dialog open.
        if (enteredName.isEmpty()) {
            binding.layName.setError(getString(R.string.enter_file_name));
        } else {
            Intent data = new Intent();
            data.putExtra("fileName", PersianText.getInstance().getTextString(binding.edtName));
            setResult(RESULT_OK, data);
            onBackPressed();
        }
    }

    private void cancelExport() {
        onBackPressed();
    }

    private void setupViews() {
        // Slashes in the date and colons in the time become dashes, so the default name contains
        // neither character; date and time are then joined with another dash.
        String currentDate = dateTimeProvider.getPersianDate().replace("/", "-");
        String currentTime = dateTimeProvider.getTime().replace(":", "-");
        String defaultName = currentDate + "-" + currentTime;

        AppHelper.applyFontSize(binding.edtName, 13);
        binding.edtName.setText(defaultName);
        // The cursor is placed after the prefilled text so typing appends to it.
        binding.edtName.setSelection(PersianText.getInstance().getTextString(binding.edtName).length());

        binding.txtConfirm.setOnClickListener(this::onSaveClick);
        binding.txtCancel.setOnClickListener(this::onCancelClick);
    }

    private void onSaveClick(View view) {
        submitFileName();
    }

    private void onCancelClick(View view) {
        cancelExport();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ExportFileDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        appContext = this;
        setupViews();
    }
}
