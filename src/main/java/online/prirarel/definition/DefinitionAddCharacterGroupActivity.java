/*
 * Screen for creating or editing a customer group. onCreate binds views, tags each input with a
 * model property name, loads an existing group from the intent if one was passed (which switches
 * to edit mode), and then wires clicks. On save the form is checked, the inputs are copied into a
 * CustomerGroupModel by the base class, and the model goes to the insert or the update endpoint. A
 * true result closes the screen with RESULT_OK; a false one shows an error dialog.
 */
package online.prirarel.definition;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.api.ApiCallback;
import app.api.GeneralApi;

import retrofit2.Call;
import java.util.ArrayList;
import java.util.List;

import online.cyvevan.general.CustomerGroupModel;
import online.cyvevan.general.ResultModel;
import online.renmeto.Common;
import network.ApiCall;
import network.ApiResponse;

public class DefinitionAddCharacterGroupActivity extends AddCharacterGroupActivityBase  {

    /**
     * API client that createGroup and updateGroup both call through; it must be assigned before
     * save is clicked.
     */
    GeneralApi service;

    private TextInputEditText nameEdit;
    private TextInputEditText summaryEdit;
    private MaterialTextView saveText;
    private AppCompatImageView closeImage;
    private TextInputLayout idLayout;
    private TextInputEditText idEdit;
    private AppCompatImageView moreImage;
    /**
     * Set by loadEditModel when extras are present; on save it chooses update over insert.
     */
    private boolean editMode = false;

    private boolean isFormValid() {
        // Only the name input is checked; summary and code are not.
        return checkField(nameEdit, null);
    }

    private void bindClicks() {
        closeImage.setOnClickListener(this::onCloseClicked);

        saveText.setOnClickListener(this::onSaveClicked);

        moreImage.setOnClickListener(this::onHelpClicked);
    }

    private void bindViews() {
        nameEdit = findViewById(R.id.add_character_group_define_name_edt);
        summaryEdit = findViewById(R.id.add_character_group_define_summary_edt);
        saveText = findViewById(R.id.add_character_group_define_save_txt);
        closeImage = findViewById(R.id.add_character_group_define_close_img);
        idLayout = findViewById(R.id.add_character_group_define_id_lay);
        idEdit = findViewById(R.id.add_character_group_define_id_edt);
        moreImage = findViewById(R.id.activity_definition_customer_group_img_more);
    }

    private void createGroup(CustomerGroupModel definitionGroupCustomer) {
        service.insertCustomerGroup(definitionGroupCustomer).enqueue(new ApiCallback<ResultModel>() {
            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                // The body's isResult flag decides success. A false result keeps the screen open
                // behind an error dialog, so the user can edit and save again.
                if (response.body().isResult()) {
                    setResult(RESULT_OK);
                    finish();
                } else {

                    new MaterialAlertDialogBuilder(DefinitionAddCharacterGroupActivity.this)
                            .setTitle(R.string.error)
                            .setMessage(R.string.operation_failed)
                            .create()
                            .show();
                }
            }

            @Override
            public void onError(Call<ResultModel> call, Throwable t) {

            }
        });
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onSaveClicked(View view) {
        if (isFormValid()) {

            CustomerGroupModel definitionGroupCustomer =
                    (CustomerGroupModel) setViewToModel(CustomerGroupModel.class);

            if (editMode) {
                updateGroup(definitionGroupCustomer);
            } else {
                createGroup(definitionGroupCustomer);
            }
        }
    }

    private void onHelpItemSelected(Object o) {
        // Index 0 is the only option, the help entry added in onHelpClicked.
        if ((int) o == 0) {
            getHelpList();
        }
    }

    private void onHelpClicked(View view) {
        List<String> options = new ArrayList<>();
        options.add(getString(R.string.help));

        Common.get()
                .popUpItemCreate(moreImage, options, this::onHelpItemSelected);
    }

    private void loadEditModel() {
        // Any extras at all switch to edit mode; the serialized group stored under
        // customerGroupModel fills the form.
        if (getIntent().getExtras() != null) {
            CustomerGroupModel definitionGroupCustomer =
                    (CustomerGroupModel) getIntent().getExtras().getSerializable("customerGroupModel");
            setModelToView(definitionGroupCustomer);
            idLayout.setVisibility(View.VISIBLE);
            // The code field is shown but disabled, so an edit cannot change the group's code.
            idLayout.setEnabled(false);
            editMode = true;
        }
    }

    private void updateGroup(CustomerGroupModel definitionGroupCustomer) {
        service.updateCustomerGroup(definitionGroupCustomer).enqueue(new ApiCallback<ResultModel>() {
            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                if (response.body().isResult()) {
                    setResult(RESULT_OK);
                    finish();
                } else {

                    new MaterialAlertDialogBuilder(DefinitionAddCharacterGroupActivity.this)
                            .setTitle(R.string.error)
                            .setMessage(R.string.operation_failed)
                            .create()
                            .show();
                }
            }

            @Override
            public void onError(Call<ResultModel> call, Throwable t) {

            }
        });
    }

    @Keep
    private void initTag() {
        // Labels each input with a model property name, used exactly as written (Summery
        // included). The labels are in place before loadEditModel fills the form or a save reads
        // it.
        setViewModelText(idEdit, "Code");
        setViewModelText(nameEdit, "Name");
        setViewModelText(summaryEdit, "Summery");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout is set before super.onCreate, so the views already exist when the base
        // class's onCreate runs.
        setContentView(R.layout.activity_definition_add_customer_group);

        super.onCreate(savedInstanceState);

        bindViews();
        // Tags must be set before loadEditModel copies the model into the views.
        initTag();
        loadEditModel();
        bindClicks();
    }
}
