/*
 * Shows the reports fetched from the server and opens the sub-group screen for the one tapped.
 * onCreate sets the layout, binds the views and their click handlers, then requests the reports.
 * When a non-empty list comes back, each report gets a description built from its groups' child
 * names, and then the list goes to the adapter. A tap sends both the whole list and the chosen
 * report to ReportSubGroupActivity, which picks the report out of the list by its position.
 */
package online.prirarel.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import app.shop.adapter.ReportAdapter;
import app.api.ApiCallback;
import app.api.GeneralApi;
import app.util.PersianText;

import retrofit2.Call;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import online.ellalix.RtlGridLayoutManager;
import online.cyvevan.report.ReportChildModel;
import online.cyvevan.report.ReportGroupModel;
import online.cyvevan.report.ReportModel;
import network.ApiCall;
import network.ApiResponse;

public class ReportMainActivity extends ReportMainBaseActivity {
    private RecyclerView recycler;
    private AppCompatImageView backImg;
    private AppCompatImageView helpImg;
    /**
     * Package-private so that ReportMainFieldInjector, in this package, can assign it. It must be
     * set before loadReports calls getReports.
     */
    @Inject
    GeneralApi apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_report_main);
        super.onCreate(savedInstanceState);

        bindViews();
        bindListeners();
        // Runs after super.onCreate and relies on apiService being injected, which the base class
        // triggers when the context becomes available.
        loadReports();
    }

    private void loadReports() {

        apiService.getReports().enqueue(new ApiCallback<List<ReportModel>>(this) {
            @Override
            public void onResponse(ApiCall<List<ReportModel>> call, ApiResponse<List<ReportModel>> response) {
                List<ReportModel> models = response.body();

                // Only a non-empty body fills the list. An empty list gets no descriptions and
                // leaves the recycler without an adapter.
                if (!models.isEmpty()) {
                    buildDescriptions(models);
                    setupList(models);
                }
            }

            @Override
            public void onError(Call<List<ReportModel>> call, Throwable t) {
            }
        });
    }


    /**
     * For each report, appends per group a fixed label, the bracketed child names and the
     * separator, then stores the result through setDesc after cutting the last three characters.
     * The names come from List.toString, so a group with children A and B adds "[A, B]". A report
     * with no groups gets an empty description, because Math.max keeps the cut index at 0 instead
     * of -3.
     */
    private void buildDescriptions(List<ReportModel> models) {
        for (ReportModel model : models) {
            StringBuilder desc = new StringBuilder();

            for (ReportGroupModel group : model.getReportGroups()) {
                List<ReportChildModel> children = group.getReportChildren();
                List<String> names = new ArrayList<>();

                for (ReportChildModel child : children) {
                    names.add(child.getName());
                }
                desc.append("انواع گزارشات : ").append(names).append(PersianText.getInstance().getSeparator());
            }

            // drop the trailing separator
            model.setDesc(desc.substring(0, Math.max(0, desc.length() - 3)));
        }

    }

    /**
     * Builds a one-column RTL grid. The click callback closes over the same models list, so
     * openSubGroup can send the full list along with the tapped item.
     */
    private void setupList(List<ReportModel> models) {
        ReportAdapter adapter= new ReportAdapter(models, item -> {
            openSubGroup(models, item);
        });
        recycler.setLayoutManager(new RtlGridLayoutManager(this, 1));
        recycler.setNestedScrollingEnabled(true);
        recycler.setAdapter(adapter);
    }

    private void bindViews() {
        recycler = findViewById(R.id.report_main_recycler);
        backImg = findViewById(R.id.activity_main_report_back_img);
        helpImg = findViewById(R.id.activity_report_main_img_help);
    }

    private void bindListeners() {
        backImg.setOnClickListener(this::onBackClicked);
        helpImg.setOnClickListener(this::onHelpClicked);
    }

    /**
     * ReportSubGroupActivity reads both extras back by these keys. The item is cast to
     * ReportModel, so the adapter must hand back ReportModel items.
     */
    private void openSubGroup(List<ReportModel> models, Object item) {
        Intent intent = new Intent(this, ReportSubGroupActivity.class);
        intent.putExtra("REPORT_MODEL_LIST", (Serializable) models);
        intent.putExtra("SELECTED_REPORT", (ReportModel) item);
        startActivity(intent);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onHelpClicked(View view) {
        getHelpList();
    }

}
