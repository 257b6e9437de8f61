/*
 * Lists the toll and tax percentages for each salmali in sl_defaultelements, and lets the user
 * search and edit them. onCreate loads rows into taxModels and binds them to a new TaxAdapter.
 * Search text posts searchRunnable, which reloads from the database, filters and rebinds. Tapping
 * a row opens TaxDefine through taxLauncher, and an OK result reloads the full list.
 */
package offline.forms.basicdefinition;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyridex.shop.R;

import app.shop.AppSettings;
import app.database.ShopDbHelper;
import app.binding.TaxListBinding;
import app.util.ListSearchUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import offline.controls.BaseActivity2;
import offline.model.TaxModel;

import adapters.TaxAdapter;

public class TaxList extends BaseActivity2 {
    private TaxListBinding binding;
    private ActivityResultLauncher<Intent> taxLauncher;
    private Context context;
    private List<TaxModel> taxModels = new ArrayList<>();

    /**
     * The no-argument constructor binds to the looper of the thread creating the activity, so
     * searchRunnable runs there.
     */
    private final Handler handler = new Handler();
    private final ShopDbHelper database = ShopDbHelper.getInstance();

    private void registerResultLauncher() {
        taxLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onTaxDefineResult);
    }

    private void loadTaxes() {
        // The salmali lower bound and both typename values switch together on
        // AppSettings.fontEnabled.
        int limit = AppSettings.fontEnabled ? 95 : 2020;
        String avarezName = AppSettings.fontEnabled ? "عوارض" : "Toll";
        String taxName = AppSettings.fontEnabled ? "مالیات" : "Tax";
        // Gives one row per distinct salmali above the bound. Each subquery reads qty from that
        // salmali's row of the given typename with '%' stripped, so '9%' comes back as '9'. A
        // missing row yields NULL.
        String sql = "SELECT DISTINCT salmali, \n" +
                "                (SELECT Replace(qty, '%', '') \n" +
                "                 FROM   sl_defaultelements \n" +
                "                 WHERE  typename = '" + avarezName + "' \n" +
                "                        AND salmali = Master.salmali) AS PercentAvarez, \n" +
                "                (SELECT Replace(qty, '%', '') \n" +
                "                 FROM   sl_defaultelements \n" +
                "                 WHERE  typename = '" + taxName + "' \n" +
                "                        AND salmali = Master.salmali) AS PercentMaliat \n" +
                "FROM   sl_defaultelements AS Master \n" +
                "WHERE  salmali > " + limit;

        taxModels = database.findRaw(TaxModel.class, sql, 0);
    }

    private void setListeners() {
        binding.imgBack.setOnClickListener(this::onBackClick);
        binding.laySearch.setStartIconOnClickListener(this::onClearClick);
        binding.imgSearch.setOnClickListener(this::onSearchClick);
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending runnable before posting keeps at most one search queued, so
                // fast typing runs one reload with the latest text.
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, 0L);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void openTaxDefine(TaxModel model) {
        // For example, a model whose getSalMali() gives 1402 produces the tax_toll string followed
        // by " 1402".
        String title = getString(R.string.tax_toll) + " " + model.getSalMali();
        Intent intent = new Intent(context, TaxDefine.class);
        intent.putExtra("title", title);
        intent.putExtra("taxModel", model);
        taxLauncher.launch(intent);
    }

    private void onTaxDefineResult(ActivityResult result) {
        // Only RESULT_OK reloads, and the reload fetches every row, so a filtered view is replaced
        // by the full list while the search text stays in the box.
        if (result.getResultCode() == RESULT_OK) {
            loadTaxes();
            setupRecycler();
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onClearClick(View view) {
        binding.laySearch.setVisibility(View.GONE);
        // Clearing the text fires afterTextChanged, which queues searchRunnable with the empty
        // text.
        binding.edtSearch.setText("");
    }

    private void onSearchClick(View view) {
        binding.laySearch.setVisibility(View.VISIBLE);
        binding.edtSearch.requestFocus();
    }

    private void onItemClick(Object item) {
        openTaxDefine((TaxModel) item);
    }

    private void setupRecycler() {
        // Each call builds a new layout manager and adapter over the current taxModels.
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.recyclerItem.getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerItem.setLayoutManager(layoutManager);
        TaxAdapter adapter = new TaxAdapter(taxModels, this::onItemClick);
        binding.recyclerItem.setAdapter(adapter);
    }

    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Reloading first makes each search filter the full table, not the previous search
            // result.
            loadTaxes();
            // Only the SalMali field, the year shown in each row's title, is matched.
            List<String> keywords = Collections.singletonList("SalMali");
            taxModels = ListSearchUtils.getInstance().filterByKeywords(taxModels, keywords,
                    getText(binding.edtSearch));
            setupRecycler();
        }
    };

    @Override
    public void onBackPressed() {
        this.finish();
        // Exit animation that pairs with the enter animation set in onCreate.
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TaxListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
        // Must be set before any row click reaches openTaxDefine, which builds its Intent from it.
        context = this;
        registerResultLauncher();
        // Rows are loaded before setupRecycler so the first adapter is built over the query
        // result.
        loadTaxes();
        setListeners();
        setupRecycler();
    }
}
