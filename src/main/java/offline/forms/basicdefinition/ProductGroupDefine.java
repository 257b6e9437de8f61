/*
 * Shows a one-field form that creates a product group (Kala_Grp) or renames an existing one. An
 * "id" extra puts it in edit mode: the group is loaded by code, and saving rewrites that row with
 * saveWhere. Without the extra, a new group is inserted and takes lastInsertId as its code. On
 * success the group goes back as the "item" extra with RESULT_OK, and ProductGroupList's launcher
 * callback then reloads its list.
 */
package offline.forms.basicdefinition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.database.ShopDbHelper;
import app.factor.KalaGroupRepo;
import app.shop.AppHelper;

import dialog.AlertDialogBuilder;

import offline.controls.BaseActivity2;
import offline.model.Kala_Grp;

public class ProductGroupDefine extends BaseActivity2 {

    private AppCompatImageView       closeButton;
    private MaterialTextView         saveButton;
    private Context                      context;
    private ShopDbHelper       dataManager;
    private TextInputEditText            nameInput;
    private AppHelper inputHelper;
    /**
     * Null for a new group; otherwise the code used in the "Code=" where clause and for repository
     * lookups.
     */
    private String                       groupCode;

    // ------------------------------------------------------------------------
    // Lifecycle methods
    // ------------------------------------------------------------------------

    @Override
    public void onBackPressed() {
        this.finish();
        this.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_group_define);

        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);

        context = this;

        dataManager = ShopDbHelper.getInstance();
        inputHelper = AppHelper.getInstance();

        // Views must be bound after setContentView and before loadGroup writes the stored name
        // into nameInput.
        bindViews();

        groupCode = getIntent().getStringExtra("id");
        if (groupCode != null) loadGroup();

        closeButton.setOnClickListener(this::onCloseClick);
        saveButton.setOnClickListener(this::onSaveClick);
    }

    // ------------------------------------------------------------------------
    // Form handling
    // ------------------------------------------------------------------------

    /**
     * Checks whether the form is valid.
     */
    private boolean isFormValid() {
        // The name is the only field that must pass the inherited check.
        return checkField(nameInput, null);
    }

    /**
     * Binds XML views to UI fields.
     */
    private void bindViews() {
        saveButton = findViewById(R.id.activity_product_group_define_save_txt);
        closeButton = findViewById(R.id.activity_product_group_define_close_img);
        nameInput = findViewById(R.id.product_group_define_name_title);
    }

    /**
     * Close button click.
     */
    private void onCloseClick(View view) {
        onBackPressed();
    }

    /**
     * Save button click.
     */
    private void onSaveClick(View view) {
        if (!isFormValid()) return;

        // Editing starts from the stored group, so any values the form does not show are written
        // back unchanged.
        Kala_Grp group = (groupCode != null) ? KalaGroupRepo.getKalaGroupByCode(groupCode) : new Kala_Grp();

        fillGroupFromForm(group);

        boolean success;
        if (groupCode != null) success = dataManager.saveWhere(group, "Code=" + groupCode);
        else {
            success = dataManager.insert(group);
            // The inserted group takes its new key here, so the caller receives a group with its
            // code.
            group.setCode(dataManager.lastInsertId);
        }

        if (success) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("item", group);
            setResult(Activity.RESULT_OK, resultIntent);
            onBackPressed();
        }
        else new AlertDialogBuilder(context).setTitle(getString(R.string.error_filling_data)).setMessage(getString(R.string.error_register_data)).show();
    }

    private void loadGroup() {
        Kala_Grp group = KalaGroupRepo.getKalaGroupByCode(groupCode);
        nameInput.setText(group.getName());
    }

    private void fillGroupFromForm(Kala_Grp group) {
        // The text is saved exactly as typed, with no trimming.
        group.setName(nameInput.getText().toString());
    }
}
