/*
 * Lets the user choose one of the active years sent by the server and switch the session to it.
 * loadYears fills the radio group with one option per active year, checks the one that matches the
 * login's current year and records taps in selectedYear. saveYear sends that year's code and
 * stores the returned login info in StaticManagerCloud.loginInfoModel before finishing. Defining a
 * new year opens DefinitionAddYear, and an OK result clears the list and loads it again.
 */
package online.prirarel.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.settings.model.AppSettings;
import app.settings.model.EnumLookup;

import network.ApiCall;
import network.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.general.CodeModel;
import online.cyvevan.general.DynamicViewId;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.LoginInfoModel;
import online.cyvevan.general.YearModel;
import online.prirarel.definition.DefinitionAddYear;

public class SettingChangeYearActivity extends ChangeYearHiltBase {
    private RadioGroup yearRadioGroup;
    private MaterialTextView addYearText;
    private ImageView backImage;
    private LinearLayoutCompat defineNewYearLayout;
    GeneralApi service;
    AppSettings appSettings;
    /**
     * Holds the views built by createDynamicView for the current list; it is recreated on each
     * load and cleared before a reload.
     */
    private List<DynamicViewId> yearViews;
    /**
     * While loading, this is set to the current year if it is active; a tap then replaces it. It
     * stays null when the current year is not active.
     */
    private YearModel selectedYear;

    private void saveYear() {
        // If the current year is not active and nothing was tapped, a save tap does nothing.
        if (selectedYear == null) {
            return;
        }

        service.changeYear(new CodeModel(selectedYear.getCode())).enqueue(new ApiCallback<LoginInfoModel>(SettingChangeYearActivity.this) {
            @Override
            public void onResponse(ApiCall<LoginInfoModel> call, ApiResponse<LoginInfoModel> response) {

                // The returned login info replaces the shared one, so later reads of
                // loginInfoModel see the new year.
                StaticManagerCloud.loginInfoModel = response.getBody() ;
                Toast.makeText(SettingChangeYearActivity.this, R.string.changed_year_success, Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(ApiCall<LoginInfoModel> call, Throwable ee) {
                // A failed change still closes the screen, with RESULT_CANCELED for the caller.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }


    private void setListeners(){

        addYearText.setOnClickListener(this::onSaveYearClick);
        backImage.setOnClickListener(this::onBackClick);
        defineNewYearLayout.setOnClickListener(this::onDefineYearClick);
    }


    private void loadYears(){
        FilterModel filterModel = new FilterModel();
        // Requests the list sorted by name; options are added in the order received.
        filterModel.setSort("Name");

        service.getYears(filterModel).enqueue(new ApiCallback<List<YearModel>>(SettingChangeYearActivity.this) {
            @Override
            public void onResponse(ApiCall<List<YearModel>> call, ApiResponse<List<YearModel>> response) {

                List<YearModel> yearModelList = response.getBody();
                yearViews = new ArrayList<>();
                for (YearModel yearModel:yearModelList){
                    if (yearModel.isActive()){

                        // Compares the login's current year with this year's code. Only active
                        // years reach this point, so an inactive current year leaves selectedYear
                        // unset.
                        Boolean isCurrentYear = StaticManagerCloud.loginInfoModel.getCurrentYear() == yearModel.getCode();
                        // Only the checked current year is preselected, so without a tap, save
                        // sends that year.
                        if (isCurrentYear) {
                            selectedYear = yearModel;
                        }
                        // The option label puts the name on one line and the from and to dates on
                        // the next, joined by space strings.
                        String text = yearModel.getName() +"\n"+getString(R.string.space)+getString(R.string.from_date)+
                                getString(R.string.space) +yearModel.getFromDatePersian()+ getString(R.string.space)+ getString(R.string.to_date)+
                                getString(R.string.space) + yearModel.getToDatePersian();
                        // isCurrentYear is passed as the checked flag, and the listener records
                        // the tapped year for saveYear.
                        createDynamicView(yearViews, EnumLookup.FieldType.RadioGroup, yearRadioGroup,
                                text, null, isCurrentYear, view -> onYearSelected(yearModel, view)
                        );
                    }
                }
            }

            private void onYearSelected(YearModel yearModel, View view) {
                selectedYear = yearModel;
            }

            @Override
            public void onError(ApiCall<List<YearModel>> call, Throwable ee) {

            }
        });
    }

    private void bindViews(){
        yearRadioGroup = findViewById(R.id.store_main_radio);
        addYearText = findViewById(R.id.setting_buy_sail_add_view);
        backImage = findViewById(R.id.img_back);
        defineNewYearLayout = findViewById(R.id.activity_setting_change_year_define_new_year);
    }

    private void onSaveYearClick(View view) {
        saveYear();
    }

    private void onBackClick(View view) {
        finish();
    }


    private void onDefineYearClick(View view) {
        Intent intent = new Intent(this, DefinitionAddYear.class);
        // The result of this screen comes back through onActivityResult below.
        startActivityForResult(intent, 3562);
    }

    private void setupExtra() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads, whatever the request code. removeAllViews stops old options from
        // staying beside the new ones, and yearViews may still be null if the first load has not
        // answered. When the current year is active, the reload sets selectedYear back to it, so
        // an earlier tap on another year is dropped.
        if(resultCode == RESULT_OK){
            yearRadioGroup.removeAllViews();
            if (yearViews != null) {
                yearViews.clear();
            }
            loadYears();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.online_activity_setting_change_year);
        super.onCreate(savedInstanceState);
        bindViews();
        setListeners();
        setupExtra();
        loadYears();
    }
}
