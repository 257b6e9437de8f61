/*
 * Loads, edits and saves a fixed set of sale and purchase settings that the server stores as named
 * configuration parameters. Each switch and text field carries its parameter name as a tag keyed
 * by its own view id. The same tags build the list of names to fetch, match the fetched values
 * back to views and name the values sent on save. On load, switches and numeric fields are filled,
 * while the print-form field keeps the report code in its plain tag and then shows the matching
 * report name. A separate access check can hide some controls, and a successful save closes the
 * screen with RESULT_OK.
 */
package online.prirarel.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.ShopApi;
import app.binding.OnlineActivitySettingBuySailBinding;
import app.settings.model.AppSettings;
import app.settings.model.EnumLookup;
import app.util.ConvertUtils;

import online.velvanex.ConfigArrayModel;
import online.velvanex.SetConfigArrayModel;
import online.cyvevan.ItemModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.report.ReportPrintFactorModel;
import online.cyvevan.setting.ConfigParamModel;
import network.ApiCall;
import network.ApiResponse;

public class SettingBuySailActivity extends BuySailHiltBase {

    /**
     * Created in onCreate before anything else. Every other method reaches the controls through
     * it.
     */
    private OnlineActivitySettingBuySailBinding binding;

    /**
     * The report and config services are not assigned in this class, so they must be set before
     * onCreate starts its requests.
     */
    ShopApi reportService;

    GeneralApi configService;

    AppSettings appSettings;

    /**
     * The keyed tag gives the parameter name. The value is the plain tag when present, otherwise
     * the text, so the print-form field sends its stored report code, not the report name it
     * displays.
     */
    private ConfigParamModel buildTextParam(TextInputEditText editText) {
        ConfigParamModel model = new ConfigParamModel();
        model.setParam(editText.getTag(editText.getId()).toString());
        model.setValue(editText.getTag() == null ? editText.getText().toString() : editText.getTag().toString());
        return model;
    }

    private ConfigParamModel buildSwitchParam(SwitchMaterial switchComponent) {
        ConfigParamModel model = new ConfigParamModel();
        model.setParam(switchComponent.getTag(switchComponent.getId()).toString());
        // Switch state is sent as one of the two BoolFlag values, the same values loadConfigValues
        // compares against when loading.
        model.setValue(switchComponent.isChecked() ? EnumLookup.BoolFlag.True.getValue() : EnumLookup.BoolFlag.False.getValue());
        return model;
    }

    private void loadConfigValues() {
        // Requests the current value of every parameter named by the tagged views from
        // collectCheckableViews.
        configService.getConfigArray(buildConfigArray()).enqueue(new ApiCallback<List<ConfigParamModel>>(this) {
            @Override
            public void onError(Call<List<ConfigParamModel>> call, Throwable throwable) {

            }

            @Override
            public void onResponse(ApiCall<List<ConfigParamModel>> call, ApiResponse<List<ConfigParamModel>> response) {

                List<View> views = collectCheckableViews();

                // Every view is compared with every returned parameter. A parameter with no
                // matching tag is skipped, and a view with no returned parameter keeps its layout
                // state.
                for (View view : views) {
                    for (ConfigParamModel model : response.body()) {
                        if (view.getTag(view.getId()).equals(model.getParam())) {
                            if (view instanceof SwitchMaterial) {
                                // Values other than the two BoolFlag values leave the switch and
                                // its dependent field untouched.
                                if (model.getValue().equals(EnumLookup.BoolFlag.True.getValue())) {
                                    ((SwitchMaterial) view).setChecked(true);
                                    // setChecked also fires the listeners from setupListeners when
                                    // the state actually changes, and those set the same enabled
                                    // state on the dependent field.
                                    applyParamEnabled(model, true);
                                } else if (model.getValue().equals(EnumLookup.BoolFlag.False.getValue())) {
                                    ((SwitchMaterial) view).setChecked(false);
                                    applyParamEnabled(model, false);
                                }
                            } else if (view instanceof TextInputEditText) {
                                // A TextInputEditText sits inside a frame inside its
                                // TextInputLayout, so the grandparent is the layout whose end icon
                                // decides how the value is stored.
                                View editView = findViewById(view.getId());
                                ViewParent par = editView.getParent();
                                TextInputLayout tlp = (TextInputLayout) par.getParent();
                                // fields with an end icon keep the value in their tag instead of the text
                                if (tlp.getEndIconDrawable() == null) {
                                    ((TextInputEditText) view).setText(ConvertUtils.getInstance().formatNumber(model.getValue()));
                                } else {
                                    // The raw value stays in the plain tag, where buildTextParam
                                    // reads it on save and loadPrintForms compares it with report
                                    // codes.
                                    view.setTag(model.getValue());
                                }
                            }
                        }
                    }
                }

                // print form reload
                loadPrintForms(binding.edtAutoPrintForm, false);
            }

            // Enables or disables a dependent field by parameter name. Any other name leaves every
            // field as it is.
            private void applyParamEnabled(ConfigParamModel model, boolean isTrue) {

                if (model.getParam().equals("PrintAfterSave"))
                    binding.edtAutoPrintForm.setEnabled(isTrue);
                else if  (model.getParam().equals("RoundingLimit"))
                    binding.edtMaxRound.setEnabled(isTrue);

            }
        });
    }


    /**
     * Fetches the sale report list. With isDialog it shows a searchable list anchored to editText.
     * Otherwise it writes into the field the name of the report whose code equals the field's
     * plain tag.
     */
    private void loadPrintForms(TextInputEditText editText, boolean isDialog) {
        reportService.getSaleReportList().enqueue(new ApiCallback<List<ReportPrintFactorModel>>(this) {
            @Override
            public void onError(Call<List<ReportPrintFactorModel>> call, Throwable throwable) {

            }

            @Override
            public void onResponse(ApiCall<List<ReportPrintFactorModel>> call, ApiResponse<List<ReportPrintFactorModel>> response) {
                List<ReportPrintFactorModel> list = response.body();

                if (isDialog) {
                    new FullModuleListFragment<>(list)
                            .setSubtitle(getString(R.string.auto_print_form))
                            .setAnchorView(editText)
                            .setShowSearch(true)
                            .setSearchEnabled(true)
                            .show(getSupportFragmentManager(), getClass().getName());
                } else {
                    // If no code matches, the field text stays as it was. If several match, the
                    // last one wins.
                    for (ReportPrintFactorModel model : list) {
                        if (model.getCode().equals(editText.getTag())) {
                            editText.setText(model.getName());
                        }
                    }
                }
            }
        });
    }

    private void setupListeners() {
        // Listeners are set before loadConfigValues runs, so switches changed by loaded values
        // also update their dependent fields.
        binding.txtRegister.setOnClickListener(this::onSaveClicked);
        binding.switchPrintAfterSave.setOnCheckedChangeListener(this::onPrintAfterSaveChanged);
        binding.switchAllowRoundPrice.setOnCheckedChangeListener(this::onRoundingLimitChanged);
        binding.edtAutoPrintForm.setOnClickListener(this::onPrintFormClicked);
        binding.imgClose.setOnClickListener(this::onCloseClicked);
        correctCurrency(binding.edtMaxRound);
        binding.imgHelp.setOnClickListener(this::onHelpClicked);
    }

    private void onSaveClicked(View view) {
        saveSettings();
    }

    private void onPrintAfterSaveChanged(CompoundButton buttonView, boolean isChecked) {
        // The print-form field is editable only while the print-after-save switch is on.
        binding.edtAutoPrintForm.setEnabled(isChecked);
    }

    private void onRoundingLimitChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps the rounding limit field usable only while rounding is allowed.
        binding.edtMaxRound.setEnabled(isChecked);;
    }

    private void onPrintFormClicked(View view) {
        // This listener is attached only to edtAutoPrintForm, so the cast to TextInputEditText
        // holds.
        loadPrintForms((TextInputEditText) view, true);
    }

    private void onCloseClicked(View view) {
        closeActivity();
    }

    private void onHelpClicked(View view) {
        getHelpList();
    }

    /**
     * Asks the server about access for item code 422. A true answer hides the touch-mode discount
     * switch, the auto-confirm switch and both rounding controls. A false answer leaves them
     * visible.
     */
    private void applyFeatureVisibility() {
        ItemModel itemModel = new ItemModel();
        itemModel.setCode(422L);
        configService.checkSystemAccess(itemModel).enqueue(new ApiCallback<Boolean>(this) {
            @Override
            public void onError(Call<Boolean> call, Throwable throwable) {

            }

            @Override
            public void onResponse(ApiCall<Boolean> call, ApiResponse<Boolean> response) {
                boolean show = response.body();
                if (show) {
                    // Hidden controls stay in buildConfigParams, so a save still sends their
                    // current values.
                    binding.switchTotalDiscountTouchMode.setVisibility(View.GONE);
                    binding.switchAutoConfirmDocument.setVisibility(View.GONE);
                    binding.switchAllowRoundPrice.setVisibility(View.GONE);
                    binding.layMaxRound.setVisibility(View.GONE);
                }
            }
        });
    }

    private List<View> collectCheckableViews() {
        // Membership and order here define both the names requested on load and the views matched
        // against the answer. A new setting needs an entry here and a tag in initTag.
        List<View> views = new ArrayList<>(Arrays.asList(
                binding.switchPrintAfterSave,
                binding.switchTotalDiscountTouchMode,
                binding.switchAllowNegativeStore,
                binding.switchAutoConfirmDocument,
                binding.switchAllowRoundPrice,
                binding.edtAutoPrintForm,
                binding.edtMaxRound
        ));
        return views;
    }

    private List<ConfigParamModel> buildConfigParams() {
        List<ConfigParamModel> list = new ArrayList<>();
        // Five switches followed by two text fields give seven parameters, the same seven views
        // that are loaded.
        List<SwitchMaterial> listSwitches = new ArrayList<>(Arrays.asList(
                binding.switchPrintAfterSave,
                binding.switchTotalDiscountTouchMode,
                binding.switchAllowNegativeStore,
                binding.switchAutoConfirmDocument,
                binding.switchAllowRoundPrice
        ));

        for (SwitchMaterial sm : listSwitches) {
            list.add(buildSwitchParam(sm));
        }

        List<TextInputEditText> listTexts = new ArrayList<>(Arrays.asList(
                binding.edtAutoPrintForm,
                binding.edtMaxRound
        ));

        for (TextInputEditText ti : listTexts) {
            list.add(buildTextParam(ti));
        }

        return list;
    }

    private void saveSettings() {
        SetConfigArrayModel model = new SetConfigArrayModel(
                buildConfigParams());

        // All parameters go in one request. The screen closes only when the result flag is true;
        // otherwise it stays open with the edited values.
        configService.setConfigArray(model).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onError(Call<ResultModel> call, Throwable throwable) {

            }

            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                if (response.body().isResult()) {
                    Toast.makeText(SettingBuySailActivity.this, getString(R.string.success_save), Toast.LENGTH_SHORT).show();
                    // RESULT_OK tells the launching screen the settings were stored, and finish
                    // follows so the toast outlives this screen.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    private ConfigArrayModel buildConfigArray() {
        List<String> list = new ArrayList<>();
        List<View> views = collectCheckableViews();

        for (View view : views) {
            // Each view must already carry its keyed tag, or toString fails. onCreate runs initTag
            // first for this reason.
            list.add(view.getTag(view.getId()).toString());
        }

        return new ConfigArrayModel(list);
    }

    @Keep
    private void initTag() {
        // The view id serves as the tag key, which is a resource id as View.setTag(int, Object)
        // requires, and it leaves the plain tag slot free for stored values.
        binding.switchPrintAfterSave.setTag(binding.switchPrintAfterSave.getId(), "PrintAfterSave");
        binding.switchTotalDiscountTouchMode.setTag(binding.switchTotalDiscountTouchMode.getId(), "AllowTakhfifKoliInTouchForm");
        binding.switchAllowNegativeStore.setTag(binding.switchAllowNegativeStore.getId(), "AnbarAllowNegative");
        binding.switchAutoConfirmDocument.setTag(binding.switchAutoConfirmDocument.getId(), "AnbarAutoGateeSanad");
        binding.switchAllowRoundPrice.setTag(binding.switchAllowRoundPrice.getId(), "AllowRoundingLimit");
        binding.edtAutoPrintForm.setTag(binding.edtAutoPrintForm.getId(), "DefultreportPrintAfterSave");
        binding.edtMaxRound.setTag(binding.edtMaxRound.getId(), "RoundingLimit");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated first because every later step reads controls from it.
        binding = OnlineActivitySettingBuySailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Tags come before any request that reads them, and listeners before loaded values toggle
        // the switches.
        initTag();
        setupListeners();
        // Both requests are enqueued without waiting on each other, so their responses may arrive
        // in either order.
        applyFeatureVisibility();
        loadConfigValues();
    }
}
