/*
 * Shows the groups of one report chosen on the main report screen and opens the parameter screen
 * for a tapped group item. It reads the full report list and the selected report from the intent.
 * The selected report's position picks the report out of that list, whose groups fill a one-column
 * RTL grid under the report's name as title.
 */
package online.prirarel.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import java.io.Serializable;
import java.util.List;

import app.shop.adapter.ReportGroupAdapter;

import online.draberex.BaseActivity;
import online.ellalix.RtlGridLayoutManager;
import online.cyvevan.report.ReportModel;

public class ReportSubGroupActivity extends BaseActivity {
    private AppCompatImageView backImg;
    private RecyclerView recycler;
    private MaterialTextView titleText;
    private AppCompatImageView helpImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.online_activity_report_sub_group);
        super.onCreate(savedInstanceState);

        bindViews();
        bindListeners();
        readIntentData();
    }


    /**
     * position indexes models, so it must fall within the list's bounds. The groups shown come
     * from that list entry, not from the selected report object itself.
     */
    private void setupList(int position, List<ReportModel> models) {
        ReportGroupAdapter adapter= new ReportGroupAdapter(models.get(position).getReportGroups(), item -> {
            openParameters(item);
        });
        recycler.setLayoutManager(new RtlGridLayoutManager(this, 1));
        recycler.setNestedScrollingEnabled(true);
        recycler.setAdapter(adapter);
    }

    private void bindViews() {
        helpImg = findViewById(R.id.activity_report_sub_group_img_help);
        backImg = findViewById(R.id.activity_report_sub_group_back_img);
        recycler = findViewById(R.id.activity_report_sub_group_recycler);
        titleText = findViewById(R.id.activity_report_sub_group_title_txt);
    }

    private void bindListeners() {
        backImg.setOnClickListener(this::onBackClicked);
        helpImg.setOnClickListener(this::onHelpClicked);
    }

    /**
     * ReportParameterActivity reads this extra as a ReportChildModel, so the item from the group
     * adapter's callback must be one.
     */
    private void openParameters(Object item) {
        Intent intent = new Intent(this, ReportParameterActivity.class);
        intent.putExtra("ReportModelReq", (Serializable) item);
        startActivity(intent);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onHelpClicked(View view) {
        getHelpList();
    }

    private void readIntentData() {
        // Unchecked cast of the serialized list. Both keys match what
        // ReportMainActivity.openSubGroup puts in the intent.
        List<ReportModel> models = (List<ReportModel>) getIntent().getSerializableExtra("REPORT_MODEL_LIST");
        ReportModel model = (ReportModel) getIntent().getSerializableExtra("SELECTED_REPORT");
        setupList(model.getPosition(), models);
        titleText.setText(model.getName());
    }

}
