/*
 * Keeps the invoice settings screen and its view model in step in both directions. The constructor
 * finds the views and attaches listeners that push the footer text and the two switch states into
 * the view model's MutableLiveData. executeBindings registers the four LiveData values and copies
 * them back into the views, and onFieldChange asks for another pass whenever any of them changes.
 * Each direction compares before it writes, so a value set from one side is not written back
 * again, which stops the two directions from feeding each other in a loop.
 */
package com.cyridex.shop.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.MutableLiveData;

import offline.model.Gn_CompanyInfo;
import com.cyridex.gheyasintegrated.presentation.settings.component.AttachView;
import com.cyridex.gheyasintegrated.presentation.settings.viewmodel.FactorSettingsActivityViewModel;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Data binding of activity_factor_settings (see ShopDataBinding): the company logo, the invoice
 * footer text and the switches that show the footer and the logo, bound both ways to the view
 * model; the buttons to the payment ways, the returned invoices and the print template.
 */
public class ActivityFactorSettingsBinding extends ShopDataBinding {

    public final AttachView companyLogo;
    public final TextInputEditText footerTextEdit;
    public final SwitchCompat showFooterSwitch;
    public final SwitchCompat showLogoSwitch;
    public final MaterialButton factorPaymentList;
    public final MaterialButton refundFactorList;
    public final MaterialButton templateSettings;

    private FactorSettingsActivityViewModel mViewModel;

    public ActivityFactorSettingsBinding(View root) {
        // Four observed slots, numbered 0 to 3, match the four LiveData registrations in
        // executeBindings.
        super(root, 4);
        companyLogo = root.findViewById(R.id.company_logo);
        footerTextEdit = root.findViewById(R.id.footer_text_edit);
        showFooterSwitch = root.findViewById(R.id.show_footer_switch);
        showLogoSwitch = root.findViewById(R.id.show_logo_switch);
        factorPaymentList = root.findViewById(R.id.factor_payment_list);
        refundFactorList = root.findViewById(R.id.refund_factor_list);
        templateSettings = root.findViewById(R.id.template_settings);
        setRootTag(root);
        footerTextEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This is skipped while no view model is set. The equality check stops text that a
                // binding pass just put in the field from being written back as a new value.
                if (mViewModel != null && !s.toString().equals(mViewModel.getFooterText().getValue())) {
                    mViewModel.getFooterText().setValue(s.toString());
                }
            }
        });
        // With no view model, put receives null and does nothing, so toggles made before
        // setViewModel are not kept.
        showFooterSwitch.setOnCheckedChangeListener((v, checked) -> put(mViewModel == null ? null : mViewModel.getShowFooter(), checked));
        showLogoSwitch.setOnCheckedChangeListener((v, checked) -> put(mViewModel == null ? null : mViewModel.getShowLogo(), checked));
    }

    /**
     * Writes checked only when it differs from the stored value. A null value counts as different,
     * so a checked state of false with a null value still stores false.
     */
    private static void put(MutableLiveData<Boolean> data, boolean checked) {
        if (data != null && !Boolean.valueOf(checked).equals(data.getValue())) data.setValue(checked);
    }

    /**
     * Storing the model alone shows nothing; the views are filled once a rebind runs
     * executeBindings with it.
     */
    public void setViewModel(FactorSettingsActivityViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    public FactorSettingsActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        FactorSettingsActivityViewModel vm = mViewModel;
        // With no view model, the views keep what they show and no LiveData is registered.
        if (vm == null) return;
        updateLiveDataRegistration(0, vm.getFooterText());
        updateLiveDataRegistration(1, vm.getShowFooter());
        updateLiveDataRegistration(2, vm.getShowLogo());
        updateLiveDataRegistration(3, vm.getCompanyInfo());
        // A null footer is shown as empty text. setText runs only when the field differs, which
        // avoids resetting the cursor and re-firing the text watcher for unchanged text.
        String footer = vm.getFooterText().getValue() == null ? "" : vm.getFooterText().getValue();
        if (footerTextEdit.getText() == null || !footer.equals(footerTextEdit.getText().toString())) {
            footerTextEdit.setText(footer);
        }
        // A null or false value unchecks the switch. If setChecked changes the state, the listener
        // fires, and put writes only a differing value; for example, a null value becomes false.
        showFooterSwitch.setChecked(Boolean.TRUE.equals(vm.getShowFooter().getValue()));
        showLogoSwitch.setChecked(Boolean.TRUE.equals(vm.getShowLogo().getValue()));
        Gn_CompanyInfo info = vm.getCompanyInfo().getValue();
        // The logo bytes reach the view as Base64 text. The view gets null when there is no
        // company info or no logo.
        byte[] logo = info == null ? null : info.getLogoImage();
        companyLogo.setImageData(logo == null ? null : Base64.encodeToString(logo, Base64.DEFAULT));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any of the four registered LiveData leads to a full pass, whatever its slot,
        // and true is returned for every change.
        requestRebind();
        return true;
    }
}
