/*
 * Loads and saves receipt printing options as a list of named config parameters. bindViews gives
 * each switch and text field a parameter name, stored as a tag keyed by the view's own id, and
 * both the load request and the save list are built from those names. The response is matched back
 * to the views by name: switches read a true or false flag, and text fields take the value as text
 * or, when their layout shows an end icon, as the plain tag. The header and footer fields are
 * enabled only while their switch is on.
 */
package online.prirarel.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import network.ApiCall;
import network.ApiResponse;
import app.api.ApiCallback;
import app.api.GeneralApi;
import app.settings.model.EnumLookup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import online.velvanex.ConfigArrayModel;
import online.velvanex.SetConfigArrayModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.setting.ConfigParamModel;
import online.renmeto.Common;

public class SettingReceiptPrintActivity extends SettingReceiptPrintActivityBase {

    /**
     * The name comes from the id-keyed tag, and the value comes from the plain tag when one is
     * set, otherwise from the typed text. applySettings sets the plain tag on fields whose layout
     * has an end icon, so those fields send the loaded value back rather than their text.
     */
    private ConfigParamModel toConfigParam(TextInputEditText editText) {
        ConfigParamModel param = new ConfigParamModel();
        param.setParam(editText.getTag(editText.getId()).toString());
        param.setValue(editText.getTag() == null ? editText.getText().toString() : editText.getTag().toString());
        return param;
    }

    /**
     * A checked switch sends the True flag value and an unchecked one sends the False value.
     */
    private ConfigParamModel switchToConfigParam(SwitchMaterial materialSwitch) {
        ConfigParamModel param = new ConfigParamModel();
        param.setParam(materialSwitch.getTag(materialSwitch.getId()).toString());
        param.setValue(materialSwitch.isChecked() ? EnumLookup.BoolFlag.True.getValue() : EnumLookup.BoolFlag.False.getValue());
        return param;
    }

    /**
     * Requests the values for the names of all views in getAllViews and applies them on response;
     * a failure leaves the layout defaults.
     */
    private void loadSettings() {
        apiService.getConfigArray(this.buildConfigArray()).enqueue(new ApiCallback<List<ConfigParamModel>>(this) {
            // Mirrors the toggle listeners for loaded values. setChecked does not notify the
            // listener when the state is already the same, so the header and footer fields are
            // enabled here as well.
            private void updateTextEnabled(ConfigParamModel p, boolean isChecked) {
                if (p.getParam().equals("CheckBox_ShowJomlehUp"))
                    headerEdit.setEnabled(isChecked);
                else if (p.getParam().equals("CheckBox_ShowJomleh"))
                    footerEdit.setEnabled(isChecked);
            }

            // Compares each of the eleven views with every returned parameter by name, so the
            // order of the response does not matter and unknown names are skipped. A switch value
            // that equals neither flag leaves the switch as it is.
            private void applySettings(List<ConfigParamModel> ps) {
                for (View vw : getAllViews()) {
                    for (ConfigParamModel p : ps) {
                        if (vw.getTag(vw.getId()).equals(p.getParam())) {
                            if (vw instanceof SwitchMaterial) {
                                if (p.getValue().equals(EnumLookup.BoolFlag.True.getValue())) {
                                    ((SwitchMaterial) vw).setChecked(true);
                                    updateTextEnabled(p, true);
                                } else if (p.getValue().equals(EnumLookup.BoolFlag.False.getValue())) {
                                    ((SwitchMaterial) vw).setChecked(false);
                                    updateTextEnabled(p, false);
                                }

                            } else if (vw instanceof TextInputEditText) {
                                // The cast takes the TextInputLayout as the grandparent because
                                // that layout wraps its field in an inner frame.
                                View inputView = findViewById(vw.getId());
                                // With an end icon the value goes into the plain tag instead of
                                // the text, and toConfigParam then sends it back unchanged.
                                if (((TextInputLayout) inputView.getParent().getParent()).getEndIconDrawable() == null)
                                    ((TextInputEditText) vw).setText(p.getValue());
                                else
                                    vw.setTag(p.getValue());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<List<ConfigParamModel>> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<List<ConfigParamModel>> call, ApiResponse<List<ConfigParamModel>> response) {
                applySettings(response.body());
            }
        });
    }

    /**
     * The header and footer switches enable or disable their text fields as the user flips them.
     */
    private void bindClickListeners() {
        saveText.setOnClickListener(this::onSaveClick);

        showFooterSwitch.setOnCheckedChangeListener(this::onFooterToggle);

        showHeaderSwitch.setOnCheckedChangeListener(this::onHeaderToggle);

        closeImage.setOnClickListener(this::onCloseClick);

        moreImage.setOnClickListener(this::onMoreClick);
    }

    /**
     * The names must be assigned here before loadSettings builds its request, since
     * buildConfigArray and applySettings call toString or equals on each view's id-keyed tag.
     * Keying by view id keeps the plain tag free for loaded values.
     */
    private void bindViews() {
        closeImage = (ImageView) findViewById(R.id.setting_print_close_img);
        saveText = (MaterialTextView) findViewById(R.id.setting_print_save_txt);
        showCompanyNameSwitch = (SwitchMaterial) findViewById(R.id.setting_show_company_name_sw);
        showCompanyLogoSwitch = (SwitchMaterial) findViewById(R.id.setting_show_company_logo_sw);
        showAddressSwitch = (SwitchMaterial) findViewById(R.id.setting_show_customer_address_sw);
        showPhoneSwitch = (SwitchMaterial) findViewById(R.id.setting_show_custome_phone_no_sw);
        showDiscountSwitch = (SwitchMaterial) findViewById(R.id.setting_show_discount_sw);
        showFooterSwitch = (SwitchMaterial) findViewById(R.id.setting_show_footer_sw);
        showHeaderSwitch = (SwitchMaterial) findViewById(R.id.setting_show_header_sw);
        headerEdit = (TextInputEditText) findViewById(R.id.setting_header_edt);
        footerEdit = (TextInputEditText) findViewById(R.id.setting_footer_edt);
        leftMarginEdit = (TextInputEditText) findViewById(R.id.setting_left_marin_edt);
        rightMarginEdit = (TextInputEditText) findViewById(R.id.setting_right_marin_edt);

        // assign tags
        showCompanyNameSwitch.setTag(showCompanyNameSwitch.getId(), "CheckBox_Shownamesh");
        showCompanyLogoSwitch.setTag(showCompanyLogoSwitch.getId(), "CheckBox_showArm");
        showAddressSwitch.setTag(showAddressSwitch.getId(), "CheckBox_ShowAddress");
        showPhoneSwitch.setTag(showPhoneSwitch.getId(), "CheckBox_ShowTel");
        showDiscountSwitch.setTag(showDiscountSwitch.getId(), "CheckBox_ShowTakhfif");
        showFooterSwitch.setTag(showFooterSwitch.getId(), "CheckBox_ShowJomleh");
        showHeaderSwitch.setTag(showHeaderSwitch.getId(), "CheckBox_ShowJomlehUp");
        headerEdit.setTag(headerEdit.getId(), "JomlehTablighatiUp");
        footerEdit.setTag(footerEdit.getId(), "JomlehTablighati");
        leftMarginEdit.setTag(leftMarginEdit.getId(), "SpinEdit_LeftPrint");
        rightMarginEdit.setTag(rightMarginEdit.getId(), "SpinEdit_RightPrint");
        moreImage = findViewById(R.id.activity_setting_receipt_img_more);
    }

    private void onSaveClick(View v) {
        saveSettings();
    }

    private void onFooterToggle(CompoundButton buttonView, boolean isChecked) {
        footerEdit.setEnabled(isChecked);
    }

    private void onHeaderToggle(CompoundButton buttonView, boolean isChecked) {
        headerEdit.setEnabled(isChecked);
    }

    private void onCloseClick(View v) {
        closeActivity();
    }

    /**
     * Index 0 is the only popup item, help.
     */
    private void onHelpResult(Object res) {
        if ((int) res == 0)
            getHelpList();
    }

    private void onMoreClick(View view) {
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.help));
        Common.get().popUpItemCreate(moreImage, items, this::onHelpResult);
    }

    /**
     * The eleven views used for load and apply: seven switches followed by four text fields.
     */
    private List<View> getAllViews() {
        return new ArrayList<>(Arrays.asList(
                showCompanyNameSwitch,
                showCompanyLogoSwitch,
                showAddressSwitch,
                showPhoneSwitch,
                showDiscountSwitch,
                showFooterSwitch,
                showHeaderSwitch,
                headerEdit,
                footerEdit,
                leftMarginEdit,
                rightMarginEdit));
    }

    /**
     * Builds one parameter for each of the same eleven views, switches first, through
     * switchToConfigParam or toConfigParam.
     */
    private List<ConfigParamModel> collectSettings() {
        List<ConfigParamModel> lists = new ArrayList<>();
        for (SwitchMaterial s : new ArrayList<>(Arrays.asList(
                showCompanyNameSwitch,
                showCompanyLogoSwitch,
                showAddressSwitch,
                showPhoneSwitch,
                showDiscountSwitch,
                showFooterSwitch,
                showHeaderSwitch))) {
            lists.add(switchToConfigParam(s));
        }

        for (TextInputEditText t : new ArrayList<>(Arrays.asList(headerEdit, footerEdit, leftMarginEdit, rightMarginEdit))) {
            lists.add(toConfigParam(t));
        }

        return lists;
    }

    /**
     * Only a true result shows the success toast and closes the screen; any other answer keeps it
     * open.
     */
    private void saveSettings() {
        apiService.setConfigArray(new SetConfigArrayModel(collectSettings())).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onFailure(ApiCall<ResultModel> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                if (response.body().isResult()) {
                    Toast.makeText(SettingReceiptPrintActivity.this, getString(R.string.success_save), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    /**
     * Collects the eleven parameter names in getAllViews order for the load request.
     */
    private ConfigArrayModel buildConfigArray() {
        List<String> l = new ArrayList<>();
        for (View v : getAllViews()) {
            l.add(v.getTag(v.getId()).toString());
        }
        return new ConfigArrayModel(l);
    }

    /**
     * bindViews must run first, because the listeners, the tags and the load request all read the
     * bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_activity_setting_receipt_print);

        bindViews();

        bindClickListeners();

        loadSettings();
    }

    TextInputEditText leftMarginEdit;
    TextInputEditText rightMarginEdit;
    private AppCompatImageView moreImage;
    GeneralApi apiService;
    ImageView closeImage;
    MaterialTextView saveText;
    SwitchMaterial showCompanyNameSwitch;
    SwitchMaterial showCompanyLogoSwitch;
    SwitchMaterial showAddressSwitch;
    SwitchMaterial showPhoneSwitch;
    SwitchMaterial showDiscountSwitch;
    SwitchMaterial showFooterSwitch;
    SwitchMaterial showHeaderSwitch;
    TextInputEditText headerEdit;
    TextInputEditText footerEdit;

}
