/*
 * Screen for creating or editing a POS entry, held as a BankModel. onCreate binds the views, wires
 * the clicks and registers the field-to-property mappings, then reads an optional BankModel from
 * the "PosCode" extra. A non-null model turns on editMode and fills the form. The bank field opens
 * a bank list fetched from TreasuryApi, and the chosen bank's name and code go into that field.
 * Save checks the required fields, builds a BankModel from the views, and sends it to update or
 * insert according to editMode. The activity finishes with RESULT_OK only when the server reports
 * success.
 */
package online.prirarel.treasury;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.api.ApiCallback;
import app.api.TreasuryApi;
import com.example.fullmodulelist.FullModuleListFragment;
import network.ApiCall;
import network.ApiResponse;
import online.cyvevan.BankModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.treasury.BankReq;
import online.renmeto.Common;
import app.util.ReflectionUtils;

public class TreasuryDefinePosDetailActivity extends DefinePosDetailActivityBase {

    private AppCompatImageView moreImage, closeImage;
    private MaterialTextView saveText;
    private TextInputEditText bankNameEdit, nameEdit, summeryEdit;
    /**
     * Holds the model received in the intent, and stays null when a new entry is being created.
     */
    private BankModel currentModel;

    @Inject
    TreasuryApi bankService;


    /**
     * Set to true only by readIntentModel when the intent carries a BankModel. saveForm uses it to
     * choose between updating and inserting.
     */
    private boolean editMode = false;

    /**
     * Only the bank and name fields are required, and the summary may be left empty. Whether
     * saving goes ahead rests entirely on the result of checkField.
     */
    private boolean validateFields() {
        List<EditText> txtFields = new ArrayList<>();
        txtFields.add(bankNameEdit);
        txtFields.add(nameEdit);
        return checkField(txtFields, null);
    }

    /**
     * Requests the full bank-account list with condition "where 1=1", sort "Code Desc" and page
     * number -1. The list is shown in a searchable picker when the response arrives. Errors are
     * ignored, so on failure no picker appears.
     */
    private void openBankPicker() {
        BankReq bankReq = new BankReq(true);
        bankReq.setCondition("where 1=1");
        bankReq.setSort("Code Desc");
        bankReq.setPageNo(-1);
        bankService.getBankAccountList(bankReq).enqueue(new ApiCallback<List<BankModel>>(this) {
            @Override
            public void onResponse(ApiCall<List<BankModel>> call, ApiResponse<List<BankModel>> response) {
                List<BankModel> list = response.getBody();
                FullModuleListFragment bankFragment = new FullModuleListFragment(list);
                bankFragment.setSubtitle(getString(R.string.banks))
                        .setTitle(getString(R.string.search))
                        .setShowSearch(true)
                        .setSearchEnabled(true)
                        .setMenuListener((Object item) -> {
                            bindBank(item);
                        }).show(getSupportFragmentManager(), "TreasuryDefinePosDetailActivity");
            }

            @Override
            public void onError(ApiCall<List<BankModel>> call, Throwable t) {
            }

            // The picker hands back a plain Object, so ReflectionUtils converts it to a BankModel
            // first. The name becomes the visible text and the code goes into the tag, which
            // initTag maps to ParentCode.
            private void bindBank(Object item) {
                ReflectionUtils reflectionUtils = ReflectionUtils.getInstance();
                BankModel model = reflectionUtils.convertObject(item, BankModel.class);
                bankNameEdit.setText(model.getName());
                bankNameEdit.setTag(model.getCode());
            }
        });
    }

    private void setClickListeners() {
        moreImage.setOnClickListener(v -> {
            showMoreMenu(v);
        });
        bankNameEdit.setOnClickListener(v -> {
            onBankClick(v);
        });
        saveText.setOnClickListener(v -> {
            onSaveClick(v);
        });
        closeImage.setOnClickListener(v -> {
            onCloseClick(v);
        });
    }

    private void bindViews() {
        moreImage = findViewById(R.id.activity_define_pos_img_more);
        closeImage = findViewById(R.id.activity_define_pos_close_img);
        saveText = findViewById(R.id.activity_define_pos_save_txt);
        bankNameEdit = findViewById(R.id.activity_define_pos_bank_name_edt);
        nameEdit = findViewById(R.id.activity_define_pos_name_edt);
        summeryEdit = findViewById(R.id.activity_define_pos_summery_edt);


    }

    /**
     * With a model, the caller receives its code under "PosCode". With null, only RESULT_OK is
     * set, with no data.
     */
    private void finishWithResult(BankModel model) {
        if (model != null) {
            Intent intent = new Intent();
            intent.putExtra("PosCode", model.getCode());
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * The result set here is provisional, because the server call runs asynchronously. On success
     * finishWithResult replaces it with the model's code. On failure the screen stays open, and in
     * edit mode the result still holds the whole model under "PosCode".
     */
    private void saveForm() {
        BankModel model = (BankModel) setViewToModel(BankModel.class);
        if (editMode) {
            updateModel(model);
            Intent intent = new Intent();
            intent.putExtra("PosCode", model);
            setResult(RESULT_OK, intent);
        } else {
            saveModel(model);
            Intent intent = new Intent();
            intent.putExtra("PosCode", model.getCode());
            setResult(RESULT_OK, intent);
        }
    }

    /**
     * The menu built in showMoreMenu has a single entry, so position 0 is the only one that does
     * anything.
     */
    private void onMoreItemSelected(Object item) {
        int position = ((Integer) item).intValue();
        if (position == 0) {
            getHelpList();
        }
    }

    private void showMoreMenu(View v) {
        List<String> strList = new ArrayList<>();
        strList.add(getString(R.string.help));
        Common.get().popUpItemCreate(moreImage, strList, (Object item) -> {
            onMoreItemSelected(item);
        });
    }

    private void onBankClick(View v) {
        openBankPicker();
    }

    private void onSaveClick(View v) {
        if (validateFields()) {
            saveForm();
        }
    }

    private void onCloseClick(View v) {
        closeActivity();
    }

    /**
     * An entry arriving under "PosCode" puts the screen into edit mode and fills the form from it.
     * With no such extra, the form stays empty for a new entry.
     */
    private void readIntentModel() {
        BankModel model = (BankModel) getIntent().getSerializableExtra("PosCode");
        this.currentModel = model;
        if (model != null)
            editMode = true;
        if (model != null)
            setModelToView(model);
    }

    /**
     * Finishes only when the returned ResultModel reports success. Errors are ignored, so the user
     * stays on the form and can try again.
     */
    private void saveModel(BankModel model) {
        bankService.insertBankAccount(model).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                ResultModel resultModel = response.getBody();
                if (resultModel.isResult())
                    finishWithResult(model);
            }

            @Override
            public void onError(ApiCall<ResultModel> call, Throwable t) {
            }
        });
    }

    /**
     * Works like saveModel but calls updateBankAccount. It finishes with the same model's code
     * when the result succeeds.
     */
    private void updateModel(BankModel model) {
        bankService.updateBankAccount(model).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                ResultModel resultModel = response.getBody();
                if (resultModel.isResult())
                    finishWithResult(model);
            }

            @Override
            public void onError(ApiCall<ResultModel> call, Throwable t) {
            }
        });
    }

    /**
     * The bank field carries two properties: its text maps to TafsilName and its tag to
     * ParentCode. The name field's tag maps to Code.
     */
    private void initTag() {
        setViewModelText(bankNameEdit, "TafsilName");   // ابتدا فیلد و بعد اسم مدل رو می نوهسم
        setViewModelTag(bankNameEdit, "ParentCode");
        setViewModelText(nameEdit, "Name");
        setViewModelTag(nameEdit, "Code");
        setViewModelText(summeryEdit, "Summery");

    }

    /**
     * initTag runs before readIntentModel, so the field mappings are registered before an incoming
     * model is written to the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_activity_treasury_define_pos_list);
        bindViews();
        setClickListeners();
        initTag();
        readIntentModel();
    }


}
