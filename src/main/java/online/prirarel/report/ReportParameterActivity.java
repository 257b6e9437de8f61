/*
 * Lets the user pick a report type, fill in that report's parameters and request a PDF export. The
 * chosen report item arrives through the intent, and its group name drives a server request. The
 * result, kept in paramModel, supplies both the report types for the picker and the parameter list
 * for the adapter. On accept, the selected type name is matched back to a type id. Each dynamic
 * view the adapter created then becomes a name, control type and value entry in the export
 * request.
 */
package online.prirarel.report;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.shop.adapter.ReportParamAdapter;
import app.api.ApiCallback;
import app.api.GeneralApi;
import app.settings.model.EnumLookup;
import app.util.FileTypeUtils;
import app.util.PersianText;

import retrofit2.Call;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import online.ellalix.RtlGridLayoutManager;
import online.cyvevan.ComboValuesModel;
import online.cyvevan.general.DynamicViewId;
import online.cyvevan.general.ExportReportFileModel;
import online.cyvevan.general.ExportReportReqModel;
import online.cyvevan.report.ReportChildModel;
import online.cyvevan.report.ReportParamDetailModel;
import online.cyvevan.report.ReportParamModel;
import online.cyvevan.report.ReportParamReqModel;
import online.cyvevan.report.ReportParamTypeModel;
import online.cyvevan.report.ReportParamValueModel;

import dialog.ListPickerDialog;
import date.DateHelper;
import network.ApiCall;
import network.ApiResponse;

public class ReportParameterActivity extends ReportParameterBaseActivity {
    private TextInputEditText typeText;
    private RecyclerView recycler;
    private AppCompatImageView backImg;
    private LinearLayoutCompat acceptLayout;
    private MaterialTextView titleText;
    private AppCompatImageView helpImg;
    /**
     * Package-private so that ReportParameterFieldInjector can assign it before loadParameters
     * uses it.
     */
    @Inject
    GeneralApi apiService;

    /**
     * Null until the parameter response arrives. onTypeClicked checks for null, and the export
     * path reads its report types.
     */
    private ReportParamModel paramModel;

    /**
     * Created in setupAdapter. Its dynamicViews list is what collectParamValues reads back when
     * exporting.
     */
    private ReportParamAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_report_parameter);
        super.onCreate(savedInstanceState);

        bindViews();
        bindListeners();
        readIntentData();
    }

    private void readIntentData() {
        // The key and type match what ReportSubGroupActivity.openParameters puts in the intent.
        // The item's group name is sent as the report type, and its name becomes the screen title.
        ReportChildModel model = (ReportChildModel) getIntent().getExtras().getSerializable("ReportModelReq");
        loadParameters(model.getGroupName());
        titleText.setText(model.getName());
    }

    private void loadParameters(String type) {

        apiService.getReportParams(new ReportParamReqModel(type)).enqueue(new ApiCallback<ReportParamModel>(this) {
            @Override
            public void onResponse(ApiCall<ReportParamModel> call, ApiResponse<ReportParamModel> response) {
                paramModel = response.body();
                // A type with no code is given its id as code, so every type in the list has a
                // code before the adapter is built.
                for (ReportParamTypeModel it : paramModel.getReportTypes()) {
                    if (it.getCode() == null) {
                        it.setCode(it.getId());
                    }
                }

                setupAdapter();
            }


            @Override
            public void onError(Call<ReportParamModel> call, Throwable t) {
                // A failure is only logged. paramModel keeps its previous value and no adapter is
                // set.
                PersianText.getInstance().logThrowable(t);
            }
        });
    }

    private void setupAdapter() {
        adapter = new ReportParamAdapter(paramModel.getParameters());
        recycler.setLayoutManager(new RtlGridLayoutManager(this, 1));
        recycler.setAdapter(adapter);
    }

    private void bindViews() {
        typeText = findViewById(R.id.report_parameter_type_txt);
        recycler = findViewById(R.id.report_parameter_recycler);
        backImg = findViewById(R.id.activity_report_back_img);
        acceptLayout = findViewById(R.id.report_parameter_accept_lin);
        titleText = findViewById(R.id.activity_report_title_txt);
        helpImg = findViewById(R.id.activity_report_parameter_img_help);
    }

    private void bindListeners() {
        typeText.setOnClickListener(this::onTypeClicked);
        acceptLayout.setOnClickListener(this::onExportClicked);
        backImg.setOnClickListener(this::onBackClicked);
        helpImg.setOnClickListener(this::onHelpClicked);
    }

    /**
     * Shows the picked combo entry's name in the field and keeps its code in the view tag.
     * collectParamValues later sends that tag as the parameter value.
     */
    private static void bindComboValue(View view, Object item) {
        ComboValuesModel comboItem = (ComboValuesModel) item;
        EditText editText = (EditText) view;
        editText.setText(comboItem.getName());
        editText.setTag(comboItem.getCode());
    }

    private void onTypeClicked(View view) {
        // The type picker needs the server's report types, so taps before the response arrives do
        // nothing.
        if (paramModel == null) {
            return;
        }
        ListPickerDialog.getInstance().show(this, paramModel.getReportTypes(), (TextInputEditText) view, getString(R.string.report_title));
    }

    private void onExportClicked(View view) {
        exportReport();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onHelpClicked(View view) {
        getHelpList();
    }

    /**
     * For Combo and ComboBox controls only, opens a searchable list of the parameter's combo
     * values anchored to the given view. A null or other control type does nothing. The chosen
     * value is written into the view through bindComboValue, so the view must be an EditText.
     */
    public void showComboPicker(ReportParamDetailModel item, View view) {
        if (item.getCtrlType() != null)
            switch (item.getCtrlType()) {
                case ComboBox:
                case Combo:
                    new FullModuleListFragment<>(item.getComboValues()).setSubtitle(item.getCaption()).setAnchorView(view).setShowSearch(true).setSearchEnabled(true).setMenuListener(o ->
                    {
                        bindComboValue(view, o);
                    }).show(getSupportFragmentManager(), this.getClass().getName());
                    break;
                default:
                    break;
            }
    }

    private void exportReport() {
        // The current date-time, passed through sanitizeFileName, names the PDF file, and the
        // export uses the Show action.
        String name = new DateHelper().getCurrentDateTime();
        ExportReportFileModel file = new ExportReportFileModel(EnumLookup.FileType.Pdf, FileTypeUtils.getInstance().sanitizeFileName(name), EnumLookup.ReportAction.Show);

        // Nothing is sent unless checkField accepts the type field.
        if (validateInput())
            getExportReport(buildExportRequest(), file);
    }

    private boolean validateInput() {
        return checkField(typeText, null);
    }

    /**
     * Matches the type field's text against each type's name. The loop does not stop at a match,
     * so with duplicate names the last match's id is used. With no match, the id stays the empty
     * string.
     */
    private ExportReportReqModel buildExportRequest() {
        String typeRepId = "";
        for (ReportParamTypeModel item : paramModel.getReportTypes()) {
            if (item.getName().equals(typeText.getText().toString())) {
                typeRepId = item.getId();
            }
        }
        return new ExportReportReqModel(typeRepId, collectParamValues());
    }


    /**
     * Builds one value entry per adapter dynamic view, in the adapter's order. Returns an empty
     * list when no adapter exists yet or the adapter created no views.
     */
    private List<ReportParamValueModel> collectParamValues() {
        List<ReportParamValueModel> items = new ArrayList<>();
        if (adapter == null || adapter.dynamicViews.isEmpty()) {
            return items;
        }
        TextInputEditText editText = null;
        MaterialCheckBox checkBox = null;


        // editText or checkBox is reassigned from each entry's child view just before use, so
        // every value is read from that entry's own view.
        for (DynamicViewId item : adapter.dynamicViews) {
            if (item.getViewType() == EnumLookup.FieldType.CheckBox) {
                checkBox = (MaterialCheckBox) item.getChildView();
            } else {
                editText = (TextInputEditText) item.getChildView();
            }

            ReportParamValueModel model;

            if (item.getViewType() == EnumLookup.FieldType.Combo || item.getViewType() == EnumLookup.FieldType.ComboBox) {
                model = new ReportParamValueModel();
                model.setName(item.getExtraData().toString());
                model.setCtrlType(item.getViewType().getCode());
                // A combo with nothing picked has no tag and is sent as "-1". Once a value is
                // picked, the tag holds the code set by bindComboValue.
                model.setValue(editText.getTag() == null ? "-1" : editText.getTag().toString());
            } else if (item.getViewType() == EnumLookup.FieldType.CheckBox) {
                model = new ReportParamValueModel();
                // The checkbox state is sent as the string "true" or "false".
                model.setValue(checkBox.isChecked() ? "true" : "false");
                model.setCtrlType(item.getViewType().getCode());
                model.setName(item.getExtraData().toString());
            } else {
                model = new ReportParamValueModel();
                model.setCtrlType(item.getViewType().getCode());
                model.setName(item.getExtraData().toString());
                // Any other field type sends its text as typed.
                model.setValue(editText.getText().toString());
            }
            items.add(model);
        }

        return items;
    }

}
