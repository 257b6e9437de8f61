/*
 * Shows a header for one cheque and a list of its operations. onCreate reads three extras:
 * "CHEQUE_LIST", the serialized list of TrsChequeOperationModel rows; "models", the
 * TrsChequeManagerModel whose number, due date and amount fill the header; and "IS_PAY", which
 * picks the paid or the received title. setupRecyclerView runs last because it needs both
 * recyclerView and chequeList to be set.
 */
package online.prirarel.general;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import online.draberex.BaseActivity;
import online.ellalix.cyridex.CyridexBarNoAction;
import online.cyvevan.TrsChequeManagerModel;
import online.cyvevan.TrsChequeOperationModel;

import adapter.ChequeOperationAdapter;
import widget.AppToolbar;

public class GardeshChequeListActivity extends BaseActivity {
    private RecyclerView recyclerView;
    /**
     * The list from the intent is passed to ChequeOperationAdapter as it is.
     */
    private List<TrsChequeOperationModel> chequeList;
    private TrsChequeManagerModel chequeManagerModel;
    private boolean isPay;

    private void setupRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the list once here; nothing else in this class changes it later.
        final ChequeOperationAdapter viewAdapter = new ChequeOperationAdapter(chequeList);
        recyclerView.setAdapter(viewAdapter);
    }

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_gardesh_cheque_list);
        super.onCreate(savedInstanceState);

        // Callers must supply extras: with none, getExtras() returns null and this line throws.
        chequeList = (List<TrsChequeOperationModel>) getIntent().getExtras().getSerializable("CHEQUE_LIST");
        // "models" is required as well, because the header lines below call methods on it.
        chequeManagerModel = (TrsChequeManagerModel) getIntent().getSerializableExtra("models");
        // A missing IS_PAY counts as a received cheque.
        isPay = getIntent().getBooleanExtra("IS_PAY", false);

        final CyridexBarNoAction cyridexToolbar = findViewById(R.id.cyridex_bar);
        recyclerView = findViewById(R.id.gardesh_cheque_recycler_view);
        final MaterialTextView gardeshChequeTitle = findViewById(R.id.gardesh_cheque_title);
        final MaterialTextView chequeCode = findViewById(R.id.gardesh_cheque_code);
        final MaterialTextView chequeDate = findViewById(R.id.gardesh_cheque_date);
        final MaterialTextView chequePrice = findViewById(R.id.gardesh_cheque_price);
        cyridexToolbar.setTheme(AppToolbar.ToolbarTheme.TRANSPARENT);
        cyridexToolbar.setText("گردش چک");
        // True selects the paid-cheque title and false the received-cheque title.
        gardeshChequeTitle.setText(isPay ? "چک پرداختی " : "چک دریافتی ");
        // Each header line is a fixed label followed by the model value turned into text.
        chequeCode.setText("شماره چک: " + chequeManagerModel.getChkNo());
        chequeDate.setText("تاریخ سررسید: " + chequeManagerModel.getDate_PaygriM());
        chequePrice.setText("مبلغ: " + chequeManagerModel.getMablagh());

        setupRecyclerView();
    }
}
