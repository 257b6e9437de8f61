/*
 * Lists years from the server in a single-column grid and lets the user make a tapped year the
 * current one. A tap passes from the adapter through onYearClicked to onYearSelected, which flips
 * the current flags locally and sends the year's code to changeYear. On success, the returned
 * login info replaces the shared StaticManagerCloud.loginInfoModel and the list is fetched again.
 * On failure, the activity finishes with RESULT_CANCELED.
 */
package online.prirarel.definition;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.adapter.YearListAdapter;
import app.api.ApiCallback;
import app.api.GeneralApi;

import com.cyridex.shop.R;

import network.ApiCall;
import network.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import online.ellalix.RtlGridLayoutManager;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.general.CodeModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.LoginInfoModel;
import online.cyvevan.general.YearModel;

public class DefinitionYearList extends YearListActivityBase
{

    private AppCompatImageView imgBack;
    private AppCompatImageView imgHelp;
    private RecyclerView recycler;

    /**
     * Replaced whole by each loadYears response, and read by onYearSelected to find the year
     * flagged as current.
     */
    private List<YearModel> years = new ArrayList<>();

    GeneralApi apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_definition_year_list);
        findViews();
        bindListeners();
        loadYears();
    }

    private void onYearSelected(YearModel model){
        // The first year flagged as current is found before any flag changes, so it can be cleared
        // after the tapped year is marked.
        YearModel currentYear = years.stream().filter(DefinitionYearList::isCurrentYear).findFirst().orElse(null);
        for (YearModel yearModel : years) {
            if (yearModel.getCode() == model.getCode()){
                model.setCurrent(true);
            }
            if (currentYear != null) {
                currentYear.setCurrent(false);
            }
        }
        // The local flags only matter until the server replies, because a successful save reloads
        // the years and rebuilds the adapter.
        saveCurrentYear(model);
    }

    private void saveCurrentYear(YearModel model) {
        apiService.changeYear(new CodeModel(model.getCode())).enqueue(new ApiCallback<LoginInfoModel>() {
            @Override
            public void onError(ApiCall<LoginInfoModel> call, Throwable error) {
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onResponse(ApiCall<LoginInfoModel> call, ApiResponse<LoginInfoModel> response) {
                // The server's login info after the change replaces the shared copy that other
                // screens read, such as the admin check on the user detail screen.
                StaticManagerCloud.loginInfoModel = response.body();

                loadYears();
            }
        });

    }


    private void loadYears() {
        FilterModel filterModel = new FilterModel();
        // Years come sorted ascending by Code, with the page number set to -1.
        filterModel.setSort("Code");
        filterModel.setPageNo(-1);
        apiService.getYears(filterModel).enqueue(new ApiCallback<List<YearModel>>(this) {
            @Override
            public void onError(ApiCall<List<YearModel>> call, Throwable error) {

            }

            @Override
            public void onResponse(ApiCall<List<YearModel>> call, ApiResponse<List<YearModel>> response) {
                years = response.body();

                new ArrayList<>();
                setupAdapter();
            }
        });
    }

    private void bindListeners() {
        imgHelp.setOnClickListener(this::onHelpClick);
        imgBack.setOnClickListener(this::onBackClick);
    }

    private void findViews() {
        imgBack = findViewById(R.id.activity_definition_year_list_img_back);
        imgHelp = findViewById(R.id.activity_definition_year_list_img_help);
        recycler = findViewById(R.id.activity_definition_year_list_recycler);

    }

    private void setupAdapter() {
        // A new adapter is built over the current list on every load, so a reload shows the new
        // response.
        YearListAdapter yearListAdapter = new YearListAdapter(years, this::onYearClicked);
        recycler.setLayoutManager(new RtlGridLayoutManager(this, 1));
        recycler.setAdapter(yearListAdapter);
    }

    private static boolean isCurrentYear(YearModel model) {
        return model.isCurrent();
    }

    private void onHelpClick(View v) {
        getHelpList();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onYearClicked(Object item) {
        YearModel year = (YearModel) item;
        onYearSelected(year);
    }
}
