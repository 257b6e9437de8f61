/*
 * Creates or edits a tax. The screen loads the sale document types as checkboxes. In edit mode it
 * also fetches the existing tax, ticks its factor codes and fills in the title, description and
 * dated detail rows. Detail rows are added or changed in SettingAddTaxValidationActivity under
 * request code 311, and they live in taxDetails, which refreshTaxList redraws. Saving validates
 * the form, builds a TaxViewModel from the form and the ticked boxes, then calls insertTax or
 * updateTax and finishes with RESULT_OK once the server reports success.
 */
package online.prirarel.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import network.ApiCall;
import network.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import app.settings.model.EnumLookup;
import app.shop.adapter.CheckBoxAdapter;
import online.ellalix.RtlGridLayoutManager;
import online.db.ItemFactory;
import online.cyvevan.CheckedModel;
import online.cyvevan.ItemModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.setting.TaxDetailModel;
import online.cyvevan.setting.TaxViewModel;
import online.cyvevan.shop.DocumentTypeListReqModel;
import online.cyvevan.shop.TaxModel;
import online.dalnozo.NotScrollRecyclerView;
import app.util.ReflectionUtils;
import app.api.ApiCallback;
import app.api.ShopApi;
import dialog.AlertDialogBuilder;

public class SettingTaxActivity extends TaxHiltBase {

    private ImageView closeImage;
    /**
     * True only when the extras carry a non-empty SELECTED_TAX_CODE. It decides whether the
     * checkbox load also fetches the tax, and whether saving updates or inserts.
     */
    private boolean isEdit;
    /**
     * Set only by loadTaxForEdit's response. In edit mode buildTaxModel takes the existing tax
     * code from it.
     */
    private TaxViewModel taxViewModel;
    /**
     * Parsed with Long.valueOf in loadTaxForEdit, so in edit mode it must be a decimal number. It
     * stays null when the intent has no extras.
     */
    private String selectedTaxCode;
    private MaterialTextView saveTextView;
    /**
     * The dated tax and toll rows. Edit mode replaces this list with the server's rows, and
     * onActivityResult appends or swaps entries. The list is then handed to the saved model.
     */
    private List<TaxDetailModel> taxDetails = new ArrayList<>();
    private TextInputEditText summaryEdit;
    private TextInputEditText titleEdit;
    /**
     * Built only after the document types arrive. buildTaxModel reads the ticked state from its
     * items.
     */
    private CheckBoxAdapter checkboxAdapter;
    private NotScrollRecyclerView checkboxRecycler;
    private NotScrollRecyclerView listRecycler;
    private LinearLayoutCompat addTaxLayout;
    private MaterialTextView addTaxText;
    private ScrollView documentTypeScroll;
    private AppCompatImageView helpImage;
    /**
     * Package-private, with no setter in this class. Every server call on this screen goes through
     * it.
     */
    ShopApi service;

    /**
     * Checks run in this order: the empty-row check comes first, so a missing title is reported
     * only once at least one detail row exists.
     */
    private boolean validate() {

        // A null or empty row list shows an error dialog and blocks saving. Otherwise the result
        // of the inherited checkField on the title decides.
        if (taxDetails == null || taxDetails.isEmpty()) {
            new AlertDialogBuilder(this).setTitle(R.string.error).setMessage(R.string.force_fill_one_row_tax).setPositiveButton(R.string.confirm, null).show();
            return false;
        }

        return checkField(titleEdit, documentTypeScroll);
    }

    /**
     * Makes a new adapter on each call, laid out as a two-column right-to-left grid. In edit mode
     * it runs after the saved codes are ticked, so the ticks show.
     */
    private void setupCheckboxList(List<CheckedModel> checkedModels) {
        checkboxAdapter = new CheckBoxAdapter(checkedModels);
        checkboxRecycler.setLayoutManager(new RtlGridLayoutManager(this, 2));
        checkboxRecycler.setNestedScrollingEnabled(true);
        checkboxRecycler.setAdapter(checkboxAdapter);
    }

    /**
     * Builds a new model from the current form and never changes the loaded taxViewModel.
     */
    private TaxViewModel buildTaxModel() {
        TaxViewModel taxViewModel = new TaxViewModel();
        TaxModel tax = new TaxModel();
        // The code is copied only when editing, so an insert always sends a tax with no code.
        if (isEdit && this.taxViewModel.getTax().getCode() != null) {
            tax.setCode(this.taxViewModel.getTax().getCode());
        }
        tax.setName(titleEdit.getText().toString());
        tax.setDescription(summaryEdit.getText().toString());
        taxViewModel.setTax(tax);
        List<Long> taxFactorList = new ArrayList<>();

        // Collects getCode(true) of each ticked box. For example, boxes 5 (ticked), 7 (not ticked)
        // and 9 (ticked) give [5, 9].
        for (CheckedModel t : checkboxAdapter.getItems()) {
            if (t.isChecked()) {
                taxFactorList.add(t.getCode(true));
            }
        }
        taxViewModel.setTaxFactorCodeList(taxFactorList);

        taxViewModel.setTaxDetailList(taxDetails);

        return taxViewModel;
    }

    /**
     * Rebuilds every row from taxDetails on each call. Each row's item code is the detail's
     * getCodeSl_Tax, and onTaxItemSelected uses that code to find the detail again.
     */
    private void refreshTaxList() {
        List<ItemModel> items = new ArrayList<>();
        for (TaxDetailModel tax : taxDetails) {
            String title = getString(R.string.valid_from) + getString(R.string.two_points) + tax.getFromDateLocal();
            // With a tax value of 9 and a toll value of 3, this joins the tax label, separator, 9,
            // the percent sign, "and", the toll label, separator, 3 and the percent sign, all
            // taken from string resources.
            String details = getString(R.string.tax) + getString(R.string.two_points) + tax.getTaxValue() + getString(R.string.percent_symbol) + getString(R.string.space)
                    + getString(R.string.and) + getString(R.string.space) + getString(R.string.toll) + getString(R.string.two_points) + tax.getTollValue() + getString(R.string.percent_symbol);
            items.add(ItemFactory.getInstance().BuildItem(tax.getCodeSl_Tax(), title, details));
        }

        // The only arguments that matter here are the rows, the target recycler and the tap
        // handler, which is onTaxItemSelected.
        createTwoLineListRecycler(
                items,
                null,
                listRecycler,
                true,
                null,
                false,
                false,
                null,
                this::onTaxItemSelected
        );
    }

    /**
     * The form cannot work without these types, so an error shows a toast and closes the screen.
     * On success the items are converted to CheckedModel by reflection.
     */
    private void loadCheckboxItems() {
        DocumentTypeListReqModel request = new DocumentTypeListReqModel(EnumLookup.DocumentType.SaleDocument.getCode());
        service.getDocumentTypeLiteList(request)
                .enqueue(new ApiCallback<List<ItemModel>>() {
                    @Override
                    public void onError(ApiCall<List<ItemModel>> call, Throwable t) {
                        Toast.makeText(SettingTaxActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onResponse(ApiCall<List<ItemModel>> call, ApiResponse<List<ItemModel>> response) {
                        List<ItemModel> items = response.body();
                        List<CheckedModel> checkedModels = ReflectionUtils.getInstance().convertList(items, CheckedModel.class);
                        // In edit mode the adapter is held back until the tax arrives, so the
                        // saved ticks are in place before the list is first drawn.
                        if (isEdit) {
                            loadTaxForEdit(checkedModels);
                        } else {
                            setupCheckboxList(checkedModels);
                        }
                    }
                });
    }

    private void loadTaxForEdit(List<CheckedModel> items) {
        ItemModel request = new ItemModel();
        // Throws NumberFormatException if selectedTaxCode is not numeric.
        request.setCode(Long.valueOf(selectedTaxCode));
        service.getTax(request)
                .enqueue(new ApiCallback<TaxViewModel>() {
                    @Override
                    public void onError(ApiCall<TaxViewModel> call, Throwable t) {
                        Toast.makeText(SettingTaxActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onResponse(ApiCall<TaxViewModel> call, ApiResponse<TaxViewModel> response) {
                        taxViewModel = response.body();
                        List<Long> checkedCodes = taxViewModel.getTaxFactorCodeList();
                        // Ticks every item whose code equals a saved factor code. For saved codes
                        // [5, 9] and items 5, 7 and 9, items 5 and 9 end up ticked. Codes with no
                        // matching item are ignored, and duplicate codes just tick the same item
                        // again.
                        for (long checkedCode : checkedCodes) {
                            for (CheckedModel item : items) {
                                // checkedCode is a primitive long, so this compares by numeric
                                // value and not by object identity.
                                if (item.getCode(true) == checkedCode) {
                                    item.setChecked(true);
                                }
                            }
                        }
                        setupCheckboxList(items);

                        // Replaces the row list with the server's rows, so later edits and the
                        // save act on this copy.
                        taxDetails = ReflectionUtils.getInstance().convertList(taxViewModel.getTaxDetailList(), TaxDetailModel.class);
                        titleEdit.setText(taxViewModel.getTax().getName());
                        summaryEdit.setText(taxViewModel.getTax().getDescription());

                        refreshTaxList();
                    }
                });
    }

    private void bindClickListeners() {
        helpImage.setOnClickListener(this::onHelpClicked);
        addTaxLayout.setOnClickListener(this::onAddTaxClicked);
        closeImage.setOnClickListener(this::onCloseClicked);
        saveTextView.setOnClickListener(this::onSaveClicked);
    }

    /**
     * Must run before anything else reads these views, which is why onCreate calls it first.
     */
    private void bindViews() {
        checkboxRecycler = findViewById(R.id.setting_tax_checkbox_recycler);
        titleEdit = findViewById(R.id.setting_tax_header_title_edt);
        summaryEdit = findViewById(R.id.setting_tax_header_summery_txt);
        listRecycler = findViewById(R.id.setting_tax_list_recycler);
        addTaxText = findViewById(R.id.setting_tax_add_tax_txt);
        closeImage = findViewById(R.id.setting_tax_toolbar_close_img);
        saveTextView = findViewById(R.id.setting_tax_toolbar_save_txt);
        documentTypeScroll = findViewById(R.id.setting_document_type_scroll);
        addTaxLayout = findViewById(R.id.setting_tax_add_tax_lin);
        helpImage = findViewById(R.id.activity_setting_tax_img_help);
    }

    /**
     * Only a result whose isResult() is true closes the screen with RESULT_OK. A false result
     * leaves the form open and shows no message.
     */
    private void saveNewTax() {

        TaxViewModel taxViewModel = buildTaxModel();
        service.insertTax(taxViewModel)
                .enqueue(new ApiCallback<online.cyvevan.general.ResultModel>() {
                    @Override
                    public void onError(ApiCall<online.cyvevan.general.ResultModel> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(ApiCall<online.cyvevan.general.ResultModel> call, ApiResponse<online.cyvevan.general.ResultModel> response) {
                        online.cyvevan.general.ResultModel result = response.body();
                        if (result.isResult()) {
                            Toast.makeText(SettingTaxActivity.this, getString(R.string.success_save), Toast.LENGTH_SHORT).show();
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });

    }

    /**
     * The row passed in is null for a new row. Both extras come back in the result, where
     * onActivityResult uses the flag to choose between appending and replacing.
     */
    private void openTaxDetailEditor(TaxDetailModel taxDetailModel, boolean newTaxDetails) {
        Intent intent = new Intent(this, SettingAddTaxValidationActivity.class);
        intent.putExtra("TAX_TOLL_VALUE", taxDetailModel);
        intent.putExtra("IS_NEW_TAX_DETAILS", newTaxDetails);
        startActivityForResult(intent, 311);
    }

    /**
     * Row item codes are the string form of getCodeSl_Tax, so the match compares strings. The
     * first matching detail opens the editor.
     */
    private void onTaxItemSelected(Object model) {
        ItemModel item = (ItemModel) model;
        for (TaxDetailModel tax : taxDetails) {
            if (item.getCode().equals(String.valueOf(tax.getCodeSl_Tax()))) {
                openTaxDetailEditor(tax, false);
                break;
            }
        }
    }

    private void onHelpClicked(View v) {
        getHelpList();
    }

    private void onAddTaxClicked(View v) {
        openTaxDetailEditor(null, true);
    }

    private void onCloseClicked(View v) {
        onBackPressed();
    }

    /**
     * isEdit, fixed when the extras are read, decides whether the tax is updated or inserted.
     */
    private void onSaveClicked(View v) {
        if (validate()) {
            if (isEdit) {
                updateTax();
            } else {
                saveNewTax();
            }
        }
    }

    /**
     * For example, "12" turns on edit mode, while "" or a missing key means a new tax. With no
     * extras at all neither branch runs, isEdit stays false and taxDetails keeps its initial empty
     * list.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            selectedTaxCode = getIntent().getExtras().getString("SELECTED_TAX_CODE", "");
            if (!selectedTaxCode.equals("")) {
                isEdit = true;
            } else {
                isEdit = false;
                taxDetails = new ArrayList<>();
            }
        }
    }

    /**
     * Works like saveNewTax but calls updateTax. Because isEdit is true, the built model carries
     * the existing tax code.
     */
    private void updateTax() {
        TaxViewModel request = new TaxViewModel();
        request = buildTaxModel();
        service.updateTax(request)
                .enqueue(new ApiCallback<ResultModel>() {
                    @Override
                    public void onError(ApiCall<ResultModel> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                        ResultModel result = response.body();
                        if (result.isResult()) {
                            Toast.makeText(SettingTaxActivity.this, getString(R.string.success_save), Toast.LENGTH_SHORT).show();
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 311 with RESULT_OK is handled. Cancelled or other results leave the rows
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 311) {
            TaxDetailModel taxDetailModel = (TaxDetailModel) data.getExtras().getSerializable("TAX_TOLL_VALUE");
            if (data.getExtras().getBoolean("IS_NEW_TAX_DETAILS")) {
                // A new row goes to the end of the list and the list is redrawn.
                taxDetails.add(taxDetailModel);
                refreshTaxList();
            } else {
                // Replace the edited row (matched by its code) with the returned one
                for (int i = 0; i < taxDetails.size(); i++) {
                    if (taxDetails.get(i).getCodeSl_Tax() == taxDetailModel.getCodeSl_Tax()) {
                        taxDetails.remove(taxDetails.get(i));
                        // The replacement is appended rather than put back in place, so an edited
                        // row moves to the end of the list.
                        taxDetails.add(taxDetailModel);
                    }
                    refreshTaxList();
                }
            }
        }
    }

    /**
     * Back presses, including the close icon, go through the inherited closeActivity instead of
     * the default finish.
     */
    @Override
    public void onBackPressed() {
        closeActivity();
    }

    /**
     * The order matters: views are bound before the extras are read, and isEdit must be set before
     * loadCheckboxItems' response checks it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_activity_setting_tax);
        bindViews();
        readIntentExtras();
        bindClickListeners();
        loadCheckboxItems();
    }
}
