/*
 * Edits the tax and toll percentages for the fiscal year carried in the "taxModel" extra. The
 * fields show each value with a "%" suffix. Save strips the suffix, parses both values and writes
 * them with one UPDATE on sl_defaultelements inside a transaction, then returns RESULT_OK on
 * success. AppSettings.fontEnabled hides or shows the toll field and picks which TypeName strings
 * the update matches.
 */
package offline.forms.basicdefinition;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cyridex.shop.R;

import app.shop.AppSettings;

import app.binding.TaxDefineBinding;

import app.database.ShopDbHelper;

import dialog.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import offline.controls.BaseActivity2;
import offline.model.TaxModel;

public class TaxDefine extends BaseActivity2 {

    private Context context;

    // UI Binding
    private TaxDefineBinding binding;

    // Data Structures
    private final ShopDbHelper database = ShopDbHelper.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TaxDefineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        context = this;
        setupListeners();
        loadTaxValues();
    }

    private void setupListeners() {
        binding.txtSave.setOnClickListener(this::onSaveClick);
        binding.imgClose.setOnClickListener(this::onCancelClick);
    }

    private void onSaveClick(View view) {
        saveTax();
    }

    private void onCancelClick(View view) {
        onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    private void loadTaxValues() {
        // The toll field is hidden when fontEnabled is false, but its text is still filled,
        // checked and saved.
        binding.edtTollRate.setVisibility(!AppSettings.fontEnabled ? View.GONE : View.VISIBLE);
        // The extra must be present; a null model would fail on the next line.
        TaxModel taxModel = (TaxModel) getIntent().getSerializableExtra("taxModel");
        // A null percent is shown as 0, so a model without a tax value displays "0%".
        int maliat = taxModel.getPercentMaliat() == null ? 0 : taxModel.getPercentMaliat();
        int avarez = taxModel.getPercentAvarez() == null ? 0 : taxModel.getPercentAvarez();
        // The "%" suffix is part of the field text; for example 9 shows as "9%", and saveTax
        // strips it again.
        binding.edtTaxRate.setText(maliat + "%");
        binding.edtTollRate.setText(avarez + "%");
    }

    private boolean validateInputs() {
        List<EditText> fields = new ArrayList<>();

        fields.add(binding.edtTaxRate);
        fields.add(binding.edtTollRate);

        // Both fields go through the base class's checkField together, even when the toll field is
        // hidden.
        return checkField(fields, null);
    }

    public void saveTax() {
        // The tax and toll rows' TypeNames differ with fontEnabled. The update matches rows by those names.
        String taxTypeName = AppSettings.fontEnabled ? "مالیات" : "Tax";
        String tollTypeName = AppSettings.fontEnabled ? "عوارض" : "Toll";
        if (!validateInputs()) return;

        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }

        TaxModel taxModel = (TaxModel) getIntent().getSerializableExtra("taxModel");
        // Only the "%" characters are removed before parsing, so what is left must be a plain
        // integer; "9%" gives 9.
        int maliat = Integer.parseInt(binding.edtTaxRate.getText().toString().replace("%", ""));
        int avarez = Integer.parseInt(binding.edtTollRate.getText().toString().replace("%", ""));

        // The transaction is committed when the update succeeds and only ended otherwise, so a
        // failed update writes nothing.
        database.beginTransaction();
        // Rows of that SalMali whose TypeName matches get the tax value. The toll row of that
        // year gets the toll value; its other rows are left alone.
        if (database.execute("UPDATE sl_defaultelements \n" +
                "SET Qty = CASE \n" +
                "     WHEN TypeName = '" + taxTypeName + "' THEN '" + maliat + "%' \n" +
                "       ELSE '" + avarez + "%'  END \n" +
                "WHERE SalMali = " + taxModel.getSalMali() + " AND TypeName IN (?, ?)", taxTypeName, tollTypeName)) {
            database.commitTransaction();

            // No data is returned; the caller only learns that the save succeeded.
            setResult(RESULT_OK);
            onBackPressed();
        } else {
            database.endTransaction();
            new AlertDialogBuilder(context)
                    .setTitle(getString(R.string.error_filling_data))
                    .setMessage(getString(R.string.error_register_data))
                    .show();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes with no transition override, unlike the list and define screens.
        finish();
    }
}
