/*
 * Filter screen for the customer list: onCreate binds the views, wires the buttons and adds the
 * account status radio buttons. Tapping the group field loads customer groups sorted by name into
 * a searchable picker; the chosen group's name is shown and its code kept in the field's tag.
 * Apply reads the tag, the checked radio button and four party checkboxes into one CustomerModel,
 * which the list screen turns into a query.
 */
package online.prirarel.definition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.api.ApiCallback;
import app.api.GeneralApi;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import online.cyvevan.ItemModel;
import online.cyvevan.general.CustomerGroupModel;
import online.cyvevan.general.CustomerModel;
import online.cyvevan.general.DynamicViewId;
import online.cyvevan.general.FilterModel;

import retrofit2.Call;
import retrofit2.Response;

import app.settings.model.EnumLookup;

/**
 * Lets the user pick a customer group, an account status and party kinds. Apply gathers them into
 * filter and returns it under "CUSTOMER_FILTER_MODEL".
 */
public class DefinitionCustomerListFilterActivity extends CustomerListFilterActivityBase {

    private AppCompatImageView closeButton;
    private AppCompatImageView helpButton;
    private TextInputEditText groupEdit;
    private MaterialButton applyButton;
    private RadioGroup radioGroup;
    private MaterialCheckBox customerCheck;
    private MaterialCheckBox supplierCheck;
    private MaterialCheckBox staffCheck;
    private MaterialCheckBox mediatorCheck;
    /**
     * Text of the last checked account status button; applyAccountStatus maps it to a code.
     */
    private String selectedType;
    GeneralApi customerGroupService;
    /**
     * Collects the choices; one instance per screen, sent back whole on apply.
     */
    private CustomerModel filter = new CustomerModel();
    /**
     * Radio buttons made by buildTypeOptions and read again by collectFilter.
     */
    private List<DynamicViewId> dynamicViews;

    private void bindViews() {
        closeButton = findViewById(R.id.activity_definition_customer_list_filer_close_img);
        helpButton = findViewById(R.id.activity_definition_customer_filter_list_help_img);
        applyButton = findViewById(R.id.activity_definition_customer_list_filter_apply_filter_btn);
        groupEdit = findViewById(R.id.activity_definition_customer_list_filer_group_edt);
        radioGroup = findViewById(R.id.activity_definition_customer_list_filter_radio_group);
        customerCheck = findViewById(R.id.activity_definition_customer_list_filer_customer_chk);
        supplierCheck = findViewById(R.id.activity_definition_customer_list_filer_supplier_chk);
        staffCheck = findViewById(R.id.activity_definition_customer_list_filer_staff_chk);
        mediatorCheck = findViewById(R.id.activity_definition_customer_list_filer_mediator_chk);
    }

    private void setupListeners() {
        closeButton.setOnClickListener(this::onCloseClicked);
        helpButton.setOnClickListener(this::onHelpClicked);
        groupEdit.setOnClickListener(this::showCustomerGroupPicker);
        applyButton.setOnClickListener(this::onApplyClicked);
    }

    private void onCloseClicked(View v) {
        closeActivity();
    }

    private void onHelpClicked(View v) {
        getHelpList();
    }

    /**
     * The picker is built only after the groups arrive, anchored to the tapped field.
     */
    private void showCustomerGroupPicker(View view) {
        var filterInput = new FilterModel();
        filterInput.setSort("Name");
        customerGroupService.getCustomerGroups(filterInput).enqueue(new ApiCallback<List<CustomerGroupModel>>(this) {
            @Override
            public void onError(Call<List<CustomerGroupModel>> call, Throwable t) {
            }

            @Override
            public void onSuccess(Call<List<CustomerGroupModel>> call, Response<List<CustomerGroupModel>> response) {
                List<CustomerGroupModel> characterModels = response.body();
                FullModuleListFragment dialog = new FullModuleListFragment<>(characterModels);
                dialog.setSubtitle(getString(R.string.account_party_list))
                        .setAnchorView(view)
                        .setShowSearch(true)
                        .setSearchEnabled(true)
                        .setMenuListener(this::applyCustomerGroup)
                        .show(getSupportFragmentManager(), getClass().getName());
            }

            private void applyCustomerGroup(Object model) {
                CustomerGroupModel characterModel = (CustomerGroupModel) model;
                groupEdit.setText(characterModel.getName());
                // The code goes in the tag so collectFilter can send it while the text shows the
                // name.
                groupEdit.setTag(characterModel.getCode());
            }
        });
    }

    private void onTypeSelected(View v) {
        selectedType = ((MaterialRadioButton) v).getText().toString();
    }

    /**
     * Adds one radio button for each AccountFilter value whose code is below 4. Each pass checks
     * the first button again, so the first option is selected unless the user picks another.
     */
    private void buildTypeOptions() {
        dynamicViews = new ArrayList<>();
        for (var item : EnumLookup.AccountFilter.values()) {
            if (item.getCode() < 4) {
                var characterModelInput = new ItemModel();
                characterModelInput.setCode((long) item.getCode());
                characterModelInput.setName(item.getTitle());
                // The ItemModel code is set, but only its name reaches the button.
                createDynamicView(dynamicViews, EnumLookup.FieldType.RadioGroup, radioGroup, characterModelInput.getName(), null, false, this::onTypeSelected);
                ((MaterialRadioButton) dynamicViews.get(0).getChildView()).setChecked(true);
            }
        }
    }

    /**
     * Maps the selected label to status code 0, 1 or 2; any other text leaves the status as it
     * was.
     */
    private void applyAccountStatus() {
        switch (selectedType) {
            case "همه":
                filter.setAccountStatus(0L);
                break;
            case "بستانکار":
                filter.setAccountStatus(1L);
                break;
            case "بدهکار":
                filter.setAccountStatus(2L);
                break;
        }
    }

    private void collectFilter() {
        // The tag stays null until a group is picked; the code then stays 0, all groups.
        if (groupEdit.getTag() != null)
            filter.setCustomerGroupCode((Long) groupEdit.getTag());
        filter.setCustomerGroupName(groupEdit.getText().toString());
        // Only the checked button sets selectedType and the status, so the default first option
        // applies when the user taps none.
        for (var item : dynamicViews) {
            if (((MaterialRadioButton) (item.getChildView())).isChecked()) {
                selectedType = ((MaterialRadioButton) (item.getChildView())).getText().toString();
                applyAccountStatus();
            }
        }
        // Each checkbox maps to one party flag: customer, supplier, staff to personnel, mediator
        // to marketer.
        filter.setCustomer(customerCheck.isChecked());
        filter.setSupplier(supplierCheck.isChecked());
        filter.setPersonnel(staffCheck.isChecked());
        filter.setMarketer(mediatorCheck.isChecked());
    }

    private void onApplyClicked(View v) {
        collectFilter();
        Intent result = new Intent();
        result.putExtra("CUSTOMER_FILTER_MODEL", filter);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_definition_customer_list_filter);
        // Views are bound first because the listeners and the radio options use these fields.
        bindViews();
        setupListeners();
        buildTypeOptions();
    }

}
