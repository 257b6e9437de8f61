/*
 * Shows one year record passed in the intent under YEAR_INFO. The intent model sets the active
 * label at once, then the record is fetched again by its code and the response fills the tagged
 * views and the active checkbox. Editing opens DefinitionAddYear with the intent model through
 * editLauncher and refetches when it returns RESULT_OK. Deleting asks for confirmation and
 * finishes with RESULT_OK when the server confirms. Close always reports RESULT_OK.
 */
package online.prirarel.definition;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.binding.DefinitionShowYearBinding;

import com.cyridex.shop.R;

import androidx.activity.result.contract.ActivityResultContracts;

import network.ApiCall;
import network.ApiResponse;

import online.cyvevan.ItemModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.general.YearModel;

import dialog.AlertDialogBuilder;

public class DefinitionShowYearActivity extends ShowYearActivityBase {

    ActivityResultLauncher<Intent> editLauncher;
    GeneralApi apiService;
    private YearModel year;
    private DefinitionShowYearBinding binding;

    public DefinitionShowYearActivity() {
        // Registering in the constructor meets the rule that launchers are registered before the
        // activity starts.
        editLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onEditResult);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DefinitionShowYearBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindClickListeners();
        setTag();
        loadYearFromIntent();
    }

    private void bindClickListeners() {
        binding.imgClose.setOnClickListener(this::onBackClick);
        binding.imgDelete.setOnClickListener(this::onDeleteClick);
        binding.imgEdit.setOnClickListener(this::onEditClick);
        binding.imgHelp.setOnClickListener(this::onHelpClick);
    }

    private void onBackClick(View view) {
        // RESULT_OK is returned whether or not anything changed, so the caller always refreshes.
        setResult(RESULT_OK);
        finish();
    }

    private void onDeleteClick(View view) {
        new AlertDialogBuilder(this)
                .setTitle(getString(R.string.warning))
                .setMessage(getString(R.string.year_delete_message))
                .setPositiveButton(getString(R.string.confirm), this::onDeleteConfirmed)
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        deleteYear();
    }

    private void onEditClick(View view) {
        Intent intent = new Intent(DefinitionShowYearActivity.this, DefinitionAddYear.class);
        // The field still holds the model from the intent, because loadYear writes its response to
        // a local variable, so edits start from the values the screen was opened with.
        intent.putExtra("YEAR_INFO", year);
        editLauncher.launch(intent);
    }

    private void onHelpClick(View view) {
        getHelpList();
    }

    private void onEditResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK)
            loadYear();
    }

    private void loadYearFromIntent() {
        Bundle bundle = getIntent().getExtras();
        // The extras must contain YEAR_INFO; otherwise year is null and isActive throws.
        year = (YearModel) bundle.getSerializable("YEAR_INFO");

        if (year.isActive())
            binding.txtIsActive.setText(getString(R.string.active));
        else
            binding.txtIsActive.setText(getString(R.string.de_active));

        loadYear();
    }

    private void loadYear() {
        ItemModel item = new ItemModel();
        item.setCode(year.getCode());

        apiService.getYear(item).enqueue(new ApiCallback<YearModel>() {
            @Override
            public void onFailure(ApiCall<YearModel> call, Throwable error) {
            }

            @Override
            public void onResponse(ApiCall<YearModel> call, ApiResponse<YearModel> response) {
                // This local shadows the field, so the fetched model only updates the views.
                YearModel year = response.body();
                if (year == null)
                    return;
                setModelToView(year);
                setEnableCheckBoxView(binding.imgActive, binding.txtIsActive, year.isActive());
            }
        });
    }

    private void setTag() {
        setViewModelText(binding.txtYearCode, "Code");
        setViewModelText(binding.txtYearName, "Name");
        setViewModelText(binding.txtYearFromDate, "FromDatePersian");
        setViewModelText(binding.txtYearToDate, "ToDatePersian");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results carrying request code 1234 and RESULT_OK trigger a reload; the edit
        // screen's result arrives through onEditResult.
        if (resultCode == RESULT_OK && requestCode == 1234)
            loadYear();
    }

    private void deleteYear() {
        ItemModel item = new ItemModel();
        item.setCode(year.getCode());

        apiService.deleteYear(item).enqueue(
                new ApiCallback<ResultModel>() {
                               @Override
                               public void onFailure(ApiCall<ResultModel> call, Throwable error) {

                               }

                               @Override
                               public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                                   // A null body, a refused delete or a network failure leaves the
                                   // screen open with no message.
                                   if (response.body() != null && response.body().isResult()) {
                                       Toast.makeText(DefinitionShowYearActivity.this, getString(R.string.year_deleted_successfully), Toast.LENGTH_LONG).show();
                                       setResult(RESULT_OK);
                                       finish();
                                   }
                               }
                           }
        );
    }
}
