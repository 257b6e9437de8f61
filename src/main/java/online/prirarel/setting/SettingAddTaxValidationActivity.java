/*
 * Edits one tax/toll entry and hands it back to the activity that launched it. onCreate binds the
 * three input fields, wires the help, close and save actions, and pairs each field with a model
 * property name. It then loads any entry passed in. Saving rebuilds a TaxDetailModel from the
 * fields, keeps the code of the entry being edited, and returns it with RESULT_OK together with
 * the new-entry flag it received.
 */
package online.prirarel.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import app.util2.DatePickerHelper;
import online.draberex.BaseActivity;
import online.cyvevan.setting.TaxDetailModel;
import online.renmeto.Common;

public class SettingAddTaxValidationActivity extends BaseActivity {


    private TextInputEditText validDateEdit;
    private TextInputEditText taxEdit;
    private TextInputEditText tollEdit;
    private ImageView closeImage;
    private MaterialTextView saveText;
    private AppCompatImageView helpImage;

    /**
     * Entry received from the caller. It stays null for a new entry, and then no code is copied on
     * save.
     */
    private TaxDetailModel taxModel;

    /**
     * Read from the launching intent and returned unchanged, so the caller can tell an insert from
     * an update.
     */
    private boolean isNewTax;
    /**
     * ----------------------------------------------------------------------------------------------------------------------
     * set listener for views
     */

    private void setupListeners() {


        helpImage.setOnClickListener(this::showHelpMenu);
        closeImage.setOnClickListener(this::onCloseClicked);
        saveText.setOnClickListener(this::onSaveClicked);

        // The valid-date field is bound to a date picker here, so its value comes from a picked
        // date rather than free typing.
        DatePickerHelper.getInstance().bindDatePicker(this.getFragmentManager(),
                validDateEdit,null, false);
    }

    /**
     * ----------------------------------------------------------------------------------------------------------------------
     * set views from layout
     */

    private void bindViews() {
        validDateEdit=findViewById(R.id.setting_add_tax_valid_edt);
        taxEdit=findViewById(R.id.setting_add_tax_edt);
        tollEdit=findViewById(R.id.setting_add_toll_edt);
        saveText=findViewById(R.id.setting_add_tax_save_txt);
        closeImage=findViewById(R.id.setting_add_tax_close_img);
        helpImage=findViewById(R.id.activity_add_tax_validation_img_help);
    }

    private void onHelpMenuItemSelected(Object index) {
        // The popup built in showHelpMenu has a single item, so 0 is the only position handled.
        // Any other index does nothing.
        switch ((int) index) {
            case 0: // Help
                getHelpList();
                break;
        }
    }

    private void showHelpMenu(View view) {
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.help));

        // The popup is anchored to the help icon and reports the chosen position to
        // onHelpMenuItemSelected.
        Common.get().popUpItemCreate(helpImage, items, this::onHelpMenuItemSelected);
    }


    private void onCloseClicked(View view) {
        // Sends the close icon through onBackPressed, so both ways out end in closeActivity.
        onBackPressed();
    }

    private void onSaveClicked(View view) {

        // Builds a fresh model from the tagged fields. When editing, the original code is copied
        // across so the caller can match the returned values to the existing entry.
        TaxDetailModel taxDetailModel = (TaxDetailModel) setViewToModel(TaxDetailModel.class);
        if (taxModel != null)
            taxDetailModel.setCodeSl_Tax(taxModel.getCodeSl_Tax());
        Intent intent = new Intent();
        // Uses the same extra keys that loadIntentData reads, so the caller gets the result in the
        // shape it sent.
        intent.putExtra("TAX_TOLL_VALUE", taxDetailModel);
        intent.putExtra("IS_NEW_TAX_DETAILS", isNewTax);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * ----------------------------------------------------------------------------------------------------------------------
     * get values from intent
     */

    private void loadIntentData() {
        // getExtras() must be non-null, so the launching intent has to carry extras. A missing
        // flag reads as false.
        isNewTax = getIntent().getExtras().getBoolean("IS_NEW_TAX_DETAILS");
        if (getIntent().getExtras().getSerializable("TAX_TOLL_VALUE") != null) {
            taxModel = (TaxDetailModel) getIntent().getExtras().getSerializable("TAX_TOLL_VALUE");
            setModelToView(taxModel);
        }
    }

    /**
     * ----------------------------------------------------------------------------------------------------------------------
     * tag helper
     */

    @Keep
    private void initTag() {

        // Pairs each field with a property name for the view/model mapping. onCreate runs this
        // before loadIntentData, so the pairings exist when setModelToView fills the fields.
        setViewModelText(validDateEdit, "FromDateLocal");
        setViewModelText(taxEdit, "TaxValue");
        setViewModelText(tollEdit, "TollValue");

    }

    /**
     * ----------------------------------------------------------------------------------------------------------------------
     * back press
     */
    @Override
    public void onBackPressed() {
        // Sets no result itself, unlike onSaveClicked.
        closeActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_activity_add_tax_validation);
        bindViews();
        setupListeners();
        initTag();
        // Runs last, so the fields are bound and tagged before incoming values are written into
        // them.
        loadIntentData();
    }
}
