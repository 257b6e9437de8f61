/*
 * Screen for creating or editing a financial year, with an option to switch the session to that
 * year afterwards. onCreate inflates the binding, wires clicks and date pickers, tags the inputs
 * with model property names, and reads a YearModel from the intent to enter edit mode. Save
 * validates four fields, copies the inputs into a YearModel and calls insert or update. On
 * success, finishWithYear can ask the server to change the current year, stores the returned login
 * info in StaticManagerCloud, and closes with RESULT_OK. Checking the select-year box asks for
 * confirmation first.
 */
package online.prirarel.definition;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.cyridex.shop.R;

import app.api.ApiCallback;
import app.api.GeneralApi;

import app.binding.AddYearBinding;

import app.util2.DatePickerHelper;

import retrofit2.Call;
import java.util.ArrayList;
import java.util.List;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.general.CodeModel;
import online.cyvevan.general.LoginInfoModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.general.YearModel;
import online.renmeto.Common;
import network.ApiCall;
import network.ApiResponse;

public class DefinitionAddYear extends AddYearActivityBase {

    /**
     * Set to this in onCreate; the request callbacks use it for their Toasts.
     */
    private Context context;
    private AddYearBinding binding;

    GeneralApi service;

    private boolean editMode = false;
    /**
     * Year passed in through the intent; it is non-null exactly when editMode is true.
     */
    private YearModel editingYear;

    private void bindListeners() {
        binding.imgMore.setOnClickListener(this::onHelpClicked);

        binding.imgClose.setOnClickListener(this::onCloseClicked);

        binding.txtSave.setOnClickListener(this::onSaveClicked);

        DatePickerHelper.getInstance().bindDatePicker(getFragmentManager(),
                binding.edtFromDate,
                null,
                false);

        DatePickerHelper.getInstance().bindDatePicker(getFragmentManager(),
                binding.edtToDate,
                null,
                false);

        // Ticking the box opens a confirmation dialog; its outcome decides whether the box stays
        // checked.
        binding.selectYearCheckBox.setOnClickListener(this::confirmYearChange);
    }

    private void createYear() {
        // The model is built before the request, so the same object reaches finishWithYear and
        // supplies the code for a year change.
        YearModel model = (YearModel) setViewToModel(YearModel.class);

        service.insertYear(model).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onResponse(ApiCall<ResultModel> call,
                                   ApiResponse<ResultModel> response) {

                // Only a true result finishes the screen; a false result leaves it open with no
                // message.
                if (response.body().isResult()) {
                    Toast.makeText(context,
                            getString(R.string.year_defined_successfully),
                            Toast.LENGTH_LONG).show();

                    finishWithYear(model);
                }
            }

            @Override
            public void onError(Call<ResultModel> call, Throwable t) {
                Toast.makeText(context,
                        t.getMessage(),
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    private void onHelpItemSelected(Object o) {
        if ((int) o == 0) {
            getHelpList();
        }
    }

    private void onHelpClicked(View view) {
        List<String> options = new ArrayList<>();
        options.add(getString(R.string.help));

        Common.get()
                .popUpItemCreate(binding.imgMore,
                        options,
                        this::onHelpItemSelected);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = AddYearBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        context = this;
        bindListeners();
        setTag();
        // readIntentYear runs after setTag, so the loaded year can be copied into views that are
        // already tagged.
        readIntentYear();
    }

    private void onCloseClicked(View view) {
        closeActivity();
    }

    private void onSaveClicked(View view) {
        if (validateFields()) {
            if (editMode) {
                updateYear();
            } else {
                createYear();
            }
        }
    }

    private void finishWithYear(YearModel yearInfo) {
        // The box's state at save time decides whether the session's year is switched. The request
        // is enqueued and the activity finishes right away, so StaticManagerCloud.loginInfoModel
        // is replaced whenever the response arrives.
        if (binding.selectYearCheckBox.isChecked()) {
            service.changeYear(new CodeModel(yearInfo.getCode()))
                    .enqueue(new ApiCallback<LoginInfoModel>() {
                        @Override
                        public void onResponse(ApiCall<LoginInfoModel> call,
                                               ApiResponse<LoginInfoModel> response) {
                            StaticManagerCloud.loginInfoModel = response.body();
                        }

                        @Override
                        public void onError(Call<LoginInfoModel> call, Throwable t) {

                        }
                    });
        }

        setResult(RESULT_OK);
        finish();
    }

    /**
     * Confirming only closes the dialog, which leaves the checkbox checked.
     */
    private static void onChangeConfirmed(DialogInterface dialog,
                                          int which) {
    }

    private void onChangeCancelled(DialogInterface dialog, int which) {
        // Cancelling unchecks the box, so finishWithYear will not change the year.
        binding.selectYearCheckBox.setChecked(false);
    }

    private void confirmYearChange(View view) {
        // In edit mode the name comes from the year passed in; otherwise it is whatever the user
        // has typed so far.
        String yearName = editMode ? editingYear.getName() : getText(binding.edtYearName);
        new MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.change_year))
                .setMessage(getString(R.string.current_finance_year) + " " +
                        StaticManagerCloud.loginInfoModel.getCurrentYearName() + " " +
                        getString(R.string.change_to_finance_year) + " " +
                        yearName + " " +
                        getString(R.string.to_finance_year))
                .setPositiveButton(getString(R.string.confirm), DefinitionAddYear::onChangeConfirmed)
                .setNegativeButton(getString(R.string.cancel), this::onChangeCancelled)
                .show();
    }

    private void readIntentYear() {
        if (getIntent().getExtras() != null) {
            editingYear = (YearModel) getIntent()
                    .getExtras()
                    .getSerializable("YEAR_INFO");
            // Extras without YEAR_INFO leave editMode false, so the screen still creates a new
            // year.
            editMode = editingYear != null;

            applyEditMode();
        }
    }

    private void applyEditMode() {
        // In edit mode the code layout is disabled, so the loaded code stays unchanged; otherwise
        // the code input is enabled for entry.
        if (editMode) {
            binding.layCode.setEnabled(false);

            setModelToView(editingYear);
        } else {
            binding.edtCode.setEnabled(true);
        }
    }

    private void updateYear() {
        YearModel model = (YearModel) setViewToModel(YearModel.class);

        service.updateYear(model).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onResponse(ApiCall<ResultModel> call,
                                   ApiResponse<ResultModel> response) {

                if (response.body().isResult()) {
                    Toast.makeText(context,
                            getString(R.string.year_updated_successfully),
                            Toast.LENGTH_LONG).show();

                    finishWithYear(model);
                }
            }

            @Override
            public void onError(Call<ResultModel> call, Throwable t) {

            }
        });
    }

    private boolean validateFields() {
        List<EditText> fields = new ArrayList<>();
        fields.add(binding.edtCode);
        fields.add(binding.edtYearName);
        fields.add(binding.edtFromDate);
        fields.add(binding.edtToDate);

        // All four inputs must pass checkField; the active checkbox is not part of the check.
        return checkField(fields, null);
    }

    @Keep
    private void setTag() {
        // The code input gets both a text label and a tag. The date inputs map to FromDatePersian
        // and ToDatePersian, and the checkbox maps to Active.
        setViewModelText(binding.edtCode, "Code");
        setViewModelTag(binding.edtCode, "Code");
        setViewModelText(binding.edtYearName, "Name");
        setViewModelText(binding.edtFromDate, "FromDatePersian");
        setViewModelText(binding.edtToDate, "ToDatePersian");
        setViewModelText(binding.isActiveCheckBox, "Active");
    }
}
