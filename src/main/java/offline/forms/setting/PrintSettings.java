/*
 * Settings screen for PDF printing: whether the company name and logo appear, and which page size
 * is used. loadSettings fills the switches and the page-type field from prefs and stores the
 * picker position (0 for A4, 1 for A8) in the field's tag; getPrintSizeValue turns that tag back
 * into a size name. Picking a type saves the size at once. The register button first runs
 * validateAndSave, which checks the first company-info row for a name and a logo before saving the
 * switches. Missing company data leads to a dialog that can open CompanyDefine.
 */
package offline.forms.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.PrintSettingsBinding;
import app.database.ShopDbHelper;
import app.factor.FactorEnums;
import app.shop.PrefStore;

import offline.model.Gn_CompanyInfo;
import offline.model.ItemListModel;

import dialog.AlertDialogBuilder;

public class PrintSettings extends PrintSettingsBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PrintSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        loadSettings();
        setListeners();
    }

    PrefStore prefs;
    private PrintSettingsBinding binding;
    private Context context;

    private void setListeners() {

        binding.closeImage.setOnClickListener(this::goBack);
        binding.registerText.setOnClickListener(this::saveSettings);
        binding.printTypeInput.setOnClickListener(this::showPrintTypePicker);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void saveSettings(View view) {

        boolean isValid;

        // The tag is null when the stored page type was neither A4 nor A8 and nothing has been
        // picked. In that case no setting is saved and checkField marks the field.
        if (binding.printTypeInput.getTag() != null) {
            isValid = validateAndSave();
            if (isValid) {
                // Switch states are saved inside validateAndSave and the page size is saved here;
                // the screen closes only when both succeed.
                String pageType = getPrintSizeValue(String.valueOf(binding.printTypeInput.getTag()));
                prefs.setPdfPageType(pageType);
                onBackPressed();
            }
        } else {
            checkField(binding.printTypeInput, null);
        }
    }

    @SuppressLint("SetTextI18n")
    private void loadSettings() {
        binding.storeNameSwitch.setChecked(prefs.isCompanyNameForPdf());
        binding.companyLogoSwitch.setChecked(prefs.isCompanyLogoForPdf());
        // The shown text is the stored type followed by the print_size string, for example A4 plus
        // that suffix.
        binding.printTypeInput.setText(prefs.getPdfPageType() + getString(R.string.print_size));
        // Any other stored value leaves the tag unset, which saveSettings treats as nothing
        // selected.
        switch (prefs.getPdfPageType()) {
            case "A4":
                binding.printTypeInput.setTag(0);
                break;
            case "A8":
                binding.printTypeInput.setTag(1);
                break;
        }
    }

    private void showPrintTypePicker(View view) {
        String title = getResources().getString(R.string.print_type);
        List<ItemListModel> items = new ArrayList<>();
        String[] names = getResources().getStringArray(R.array.print_type_names);
        // Codes follow array order, so print_type_names must list A4 first and A8 second to agree
        // with getPrintSizeValue.
        for (int i = 0; i < names.length; i++) {
            ItemListModel item = new ItemListModel();
            item.setName(names[i]);
            item.setCode(i);
            items.add(item);
        }
        showItemPicker(items, view, title,
                selected -> onPrintTypeSelected(view, items, selected));
    }

    // Maps the picker position stored in the tag to the page size name.
    public static String getPrintSizeValue(String type) {
        switch (type) {
            case "0":
                return FactorEnums.PaperSize.A4.getName();
            case "1":
                return FactorEnums.PaperSize.A8.getName();
        }
        // Any other position yields null, which callers pass straight to setPdfPageType.
        return null;
    }

    private void onPrintTypeSelected(View view, List<ItemListModel> items, Object selected) {
        ItemListModel printType = (ItemListModel) selected;
        // The page size is read back from the tag after setSelectedItem, so the saved value
        // follows whatever tag that call leaves on the field.
        setSelectedItem(view, items, Integer.parseInt(printType.getCode()));
        String pageType = getPrintSizeValue(String.valueOf(binding.printTypeInput.getTag()));
        prefs.setPdfPageType(pageType);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public boolean validateAndSave() {
        String message;
        String title;
        boolean isValid = true;
        boolean isStoreNameEnabled = binding.storeNameSwitch.isChecked();
        boolean isLogoEnabled = binding.companyLogoSwitch.isChecked();
        // The form is invalid only when an enabled switch lacks its data. For example, name on
        // with a name defined and logo off with no logo is valid, and both switches are then
        // saved.
        if ((isStoreNameEnabled && !hasCompanyName()) || (isLogoEnabled && !hasCompanyLogo())) {
            // The message describes what is missing overall, not which switch caused the failure.
            // With the name switch on and neither a name nor a logo defined, the combined message
            // is shown even if the logo switch is off.
            if (!hasCompanyName() && !hasCompanyLogo()) {
                title = getString(R.string.edit_store_profile);
                message = getString(R.string.logo_name_not_defined);
            } else if (!hasCompanyName()) {
                title = getString(R.string.define_name);
                message = getString(R.string.name_not_defined) + getString(R.string.ask_edit_store_profile);
            } else {
                title = getString(R.string.define_name);
                message = getString(R.string.logo_not_defined) + getString(R.string.ask_edit_store_profile);
            }

            new AlertDialogBuilder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.confirm), this::openCompanyDefine)
                    .setNegativeButton(getString(R.string.cancel), null)
                    .show();

            // Nothing is written to prefs on this path, so the stored switches keep their old
            // values.
            isValid = false;
        } else {
            prefs.setCompanyNameForPdf(isStoreNameEnabled);
            prefs.setCompanyLogoForPdf(isLogoEnabled);
        }
        return isValid;
    }

    public static boolean hasCompanyName() {
        String companyName;
        // Takes the first row of an unfiltered query, so at least one company row must exist. Each
        // call runs its own query, and validateAndSave may call these checks several times.
        Gn_CompanyInfo companyInfo = (Gn_CompanyInfo) ShopDbHelper.getInstance().findWhere(Gn_CompanyInfo.class, "").get(0);
        companyName = companyInfo.getSoftWareName();
        return companyName != null && !companyName.isEmpty();
    }

    public static boolean hasCompanyLogo() {
        byte[] bitmap;
        Gn_CompanyInfo companyInfo = (Gn_CompanyInfo) ShopDbHelper.getInstance().findWhere(Gn_CompanyInfo.class, "").get(0);
        bitmap = companyInfo.getLogoImage();
        // Null and zero-length logo data both count as no logo.
        return !(bitmap == null || bitmap.length == 0);
    }

    private void openCompanyDefine(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(context, CompanyDefine.class);
        startActivity(intent);
    }
}
