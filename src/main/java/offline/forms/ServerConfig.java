/*
 * Edits the server settings: a web API address and five numeric account fields. onCreate reads the
 * stored ServerConfigModel from PrefStore and fills the form only when its address is non-empty.
 * The save button validates, parses and stores a new model, then closes with the same slide-out
 * animation as the cancel button and the back key. Validation errors appear in the error view
 * paired with each field in bindViews.
 */
package offline.forms;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.cyridex.shop.R;

import offline.controls.ClearEditText;
import offline.controls.CyridexView;
import offline.modelserver.ServerConfigModel;
import app.shop.AppHelper;
import app.shop.PrefStore;

public class ServerConfig extends ServerConfigBase {
    PrefStore settingsStore;
    private CyridexView captionText, webApiError, personMoeinError, userMoeinError, saleMoeinError, taxMoeinError, tollMoeinError;
    private ImageView cancelButton;
    private CyridexView saveButton;
    private AppHelper validator;
    private ClearEditText webApiEdit, personMoeinEdit, userMoeinEdit, saleMoeinEdit, taxMoeinEdit, tollMoeinEdit;

    /**
     * The cancel button is looked up inside the toolbar, while the save button and caption are
     * searched from the activity root. Each edit is registered with AppHelper.watchEditText
     * together with the error view that validateInputs marks.
     */
    private void bindViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_appbar);

        // شناسایی ویوهای مربوط به Toolbar
        saveButton = findViewById(R.id.toolbar_savecancel_btnSave);
        captionText = findViewById(R.id.toolbar_savecancel_txtCaption);
        cancelButton = toolbar.findViewById(R.id.toolbar_savecancel_btnCancel);

        //Controls
        webApiEdit =  findViewById(R.id.server_config_webapi);
        personMoeinEdit = findViewById(R.id.server_config_personMoein);
        userMoeinEdit = findViewById(R.id.server_config_userMoein);
        saleMoeinEdit = findViewById(R.id.server_config_saleMoein);
        taxMoeinEdit = findViewById(R.id.server_config_taxMoein);
        tollMoeinEdit = findViewById(R.id.server_config_tollMoein);
        webApiError = findViewById(R.id.server_config_webapi_error);
        personMoeinError = findViewById(R.id.server_config_personMoein_error);
        userMoeinError = findViewById(R.id.server_config_userMoein_error);
        saleMoeinError = findViewById(R.id.server_config_saleMoein_error);
        taxMoeinError = findViewById(R.id.server_config_taxMoein_error);
        tollMoeinError = findViewById(R.id.server_config_tollMoein_error);
        AppHelper.watchEditText(webApiEdit, webApiError);
        AppHelper.watchEditText(personMoeinEdit, personMoeinError);
        AppHelper.watchEditText(userMoeinEdit, userMoeinError);
        AppHelper.watchEditText(saleMoeinEdit, saleMoeinError);
        AppHelper.watchEditText(taxMoeinEdit, taxMoeinError);
        AppHelper.watchEditText(tollMoeinEdit, tollMoeinError);
    }

    /**
     * Returns true when at least one field is blank, so true means an error. Every field is
     * checked without stopping early, so all blank fields are marked at once: with the address and
     * the tax field blank, both get marked and the result is true.
     */
    private boolean validateInputs() {
        boolean hasError = false;
        if (webApiEdit.getText().toString().isEmpty()) {
            validator.markInvalid(webApiEdit, webApiError);
            hasError = true;
        }
        if (personMoeinEdit.getText().toString().isEmpty()) {
            validator.markInvalid(personMoeinEdit, personMoeinError);
            hasError = true;
        }
        if (userMoeinEdit.getText().toString().isEmpty()) {
            validator.markInvalid(userMoeinEdit, userMoeinError);
            hasError = true;
        }
        if (saleMoeinEdit.getText().toString().isEmpty()) {
            validator.markInvalid(saleMoeinEdit, saleMoeinError);
            hasError = true;
        }
        if (taxMoeinEdit.getText().toString().isEmpty()) {
            validator.markInvalid(taxMoeinEdit, taxMoeinError);
            hasError = true;
        }
        if (tollMoeinEdit.getText().toString().isEmpty()) {
            validator.markInvalid(tollMoeinEdit, tollMoeinError);
            hasError = true;
        }
        return hasError;

    }

    /**
     * validateInputs checks only for emptiness. Nothing is stored unless all six fields are
     * filled and each numeric field holds decimal digits that fit a long.
     */
    private void saveSettings() {
        if (validateInputs())
            return;
        ServerConfigModel model = new ServerConfigModel();
        model.setWebApiAddress(webApiEdit.getText().toString());
        // Long.parseLong rejects text such as 12a, 12.5 or 9223372036854775808, which is one past
        // Long.MAX_VALUE, but accepts a leading minus sign such as -5. Any single failure returns
        // before the store is written and shows no message.
        try {
            model.setPersonMoein(Long.parseLong(personMoeinEdit.getText().toString()));
            model.setUserTafsil(Long.parseLong(userMoeinEdit.getText().toString()));
            model.setSaleMoein(Long.parseLong(saleMoeinEdit.getText().toString()));
            model.setTaxMoein(Long.parseLong(taxMoeinEdit.getText().toString()));
            model.setTollMoein(Long.parseLong(tollMoeinEdit.getText().toString()));
        } catch (NumberFormatException e) {
            return;
        }
        // The window closes only after the model is saved, through onBackPressed, so save shares
        // its exit animation with cancel.
        settingsStore.saveServerConfig(model);
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
        // Uses the reverse of the transition pair set in onCreate.
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.server_config);
        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
        // The shared AppHelper instance is kept for the markInvalid calls made during validation.
        validator = AppHelper.getInstance();
        bindViews();
        captionText.setText("پیکربندی");
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ServerConfigModel model = settingsStore.getServerConfig();
        // An empty stored address is treated as no saved config, which leaves all six fields
        // blank. Otherwise each number is shown as its decimal text, so a stored 0 appears as 0.
        if (!(model.getWebApiAddress().isEmpty())) {
            webApiEdit.setText(model.getWebApiAddress());
            personMoeinEdit.setText("" + model.getPersonMoein());
            userMoeinEdit.setText("" + model.getUserTafsil());
            saleMoeinEdit.setText("" + model.getSaleMoein());
            taxMoeinEdit.setText("" + model.getTaxMoein());
            tollMoeinEdit.setText("" + model.getTollMoein());
        }
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSettings();
            }
        });

    }
}
