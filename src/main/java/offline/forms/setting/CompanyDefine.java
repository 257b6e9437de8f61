/*
 * Edits the single stored company record: company name, store name and logo. loadCompanyInfo
 * copies the first Gn_CompanyInfo row into the form and into logoBytes. Picking a logo replaces
 * logoBytes with JPEG data. Saving validates the name field, builds a fresh record from the form
 * and logoBytes, then, inside one transaction, deletes the old rows and stores the new one,
 * committing only if storing succeeds.
 */
package offline.forms.setting;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cyridex.shop.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.binding.CompanyDefineBinding;
import app.database.ShopDbHelper;
import app.shop.PrefStore;
import app.util.PersianText;

import offline.model.Gn_CompanyInfo;

import dialog.AlertDialogBuilder;

public class CompanyDefine extends CompanyDefineBase {
    private CompanyDefineBinding binding;
    private final ShopDbHelper dbHelper = ShopDbHelper.getInstance();

    /**
     * Null means no logo. Both loadCompanyInfo and onLogoPicked set it, and fillCompanyInfo stores
     * it as it is.
     */
    private byte[] logoBytes = null;
    /**
     * Read in saveCompanyInfo to switch off the company-name-for-PDF flag.
     */
    PrefStore prefs;


    private void bindListeners() {
        binding.logoImage.setOnClickListener(v -> onLogoClick(v));
        binding.saveText.setOnClickListener(v -> onSaveClick(v));
        binding.backImage.setOnClickListener(v -> onCloseClick(v));
    }

    private void onLogoClick(View v) {
        pickLogo();
    }

    private void onSaveClick(View v) {
        // Only companyNameEdit is checked, so the store name may be left empty.
        if (validateFields())
            saveCompanyInfo();
    }

    private void onCloseClick(View v) {
        onBackPressed();

    }

    private void onLogoPicked(Bitmap bitmap) {
        unPaddedView(binding.logoImage);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 60 is lossy, and the result replaces any earlier logo bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        logoBytes = stream.toByteArray();
        try {
            stream.flush();
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        binding.logoImage.setImageDrawable(getRoundedBitmap(bitmap));
    }

    private void loadCompanyInfo() {
        // An empty condition is passed and the first row is taken. If findWhere returns an empty
        // list, get(0) throws.
        Gn_CompanyInfo companyInfo = (Gn_CompanyInfo) dbHelper.findWhere(Gn_CompanyInfo.class, "").get(0);

        // Fill data into bindings & views
        binding.companyNameEdit.setText(companyInfo.getName());
        binding.storeNameEdit.setText(companyInfo.getSoftWareName());
        logoBytes = companyInfo.getLogoImage();
        if (logoBytes != null) {
            unPaddedView(binding.logoImage);
            Bitmap bm = BitmapFactory.decodeByteArray(logoBytes, 0, logoBytes.length);
            Drawable d = getRoundedBitmap(bm);
            binding.logoImage.setImageDrawable(d);
        } else {
            // With no stored logo, the view gets compact padding and a white-tinted add-photo
            // icon.
            setCompactPadding(binding.logoImage, false);
            Drawable drawable = getTintedDrawable(R.drawable.add_a_photo, R.color.md_white_1000);
            binding.logoImage.setImageDrawable(drawable);
        }
    }

    private boolean validateFields() {
        List<EditText> allFields = new ArrayList<>();
        allFields.add(binding.companyNameEdit);
        return checkField(allFields, binding.mainScroll);
    }

    private Gn_CompanyInfo fillCompanyInfo(Gn_CompanyInfo companyInfo) {
        companyInfo.setName(PersianText.getInstance().getTextString(binding.companyNameEdit));
        companyInfo.setLogoImage(logoBytes);
        companyInfo.setSoftWareName(PersianText.getInstance().getTextString(binding.storeNameEdit));
        // The fixed value "1" is also the condition used by saveWhere below.
        companyInfo.setWebUserPass("1");
        return companyInfo;
    }

    public void pickLogo() {
        showPhotoSourceDialog(bitmap -> onLogoPicked(bitmap));
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CompanyDefineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindListeners();
        loadCompanyInfo();
    }

    public void saveCompanyInfo() {
        // Hide keyboard before save
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }

        // Turn off store name showing in pdf
        if (getText(binding.storeNameEdit).trim().isEmpty()) {
            if (prefs.isCompanyNameForPdf())
                prefs.setCompanyNameForPdf(false);
        }

        // A new object is filled so that every saved field comes from the form and logoBytes.
        Gn_CompanyInfo companyInfo = fillCompanyInfo(new Gn_CompanyInfo());
        dbHelper.beginTransaction();
        dbHelper.delete("Gn_CompanyInfo", "");
        int saved = 0;
        if (
                dbHelper.insert(companyInfo) || dbHelper.saveWhere(companyInfo, "WebUserPass=" + "1")

        ) {
            saved = 1;
        }
        if (saved != 0) {
            // After commit the screen closes with RESULT_OK.
            dbHelper.commitTransaction();
            setResult(RESULT_OK);
            onBackPressed();
            return;
        }

        // Ends the transaction without committing and keeps the screen open with an error dialog.
        dbHelper.endTransaction();
        new AlertDialogBuilder(this).setTitle(getString(R.string.error_filling_data)).setMessage(getString(R.string.error_register_data)).show();

    }

}
