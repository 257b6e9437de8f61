/*
 * Lists every cheque from the treasury API in a RecyclerView and returns the tapped one to the
 * caller. The list uses the same filter as the other treasury screens: an always-true condition,
 * sorted by code descending. Tapping an item puts it in the result under "ITEM" and leaves the
 * screen. A RESULT_OK coming back from another screen reloads the list; for the remove request
 * code, it first deletes that cheque by code on the server.
 */
package online.prirarel.treasury;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import app.adapter.TrsChequeAdapter;
import app.api.ApiCallback;
import app.api.TreasuryApi;
import network.ApiCall;
import network.ApiResponse;
import app.settings.model.MessageUtils;
import widget.AppToolbar;
import online.ellalix.cyridex.CyridexBarNoAction;
import online.cyvevan.general.FilterModel;
import online.cyvevan.treasury.TrsChequeModel;

public class TreasuryChequeListActivity extends ChequeListActivityBase {
    private RecyclerView recyclerView;
    TreasuryApi treasuryService;
    private final int removeRequestCode = 1010;
    private final int addRequestCode = 2149;
    private final int pageSize = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.online_activity_cheque_list);
        super.onCreate(savedInstanceState);

        //Initial view
        AppToolbar cyridexBar = (CyridexBarNoAction) findViewById(R.id.cyridex_bar);
        FloatingActionButton addItemFab = findViewById(R.id.chequebook_list_add_fab);
        recyclerView = findViewById(R.id.chequebook_list_recycler_view);

        cyridexBar.setText(getString(R.string.checkbooks));

        loadCheques();
    }


    private void loadCheques() {
        FilterModel request = new FilterModel();

        request.setSort("Code Desc");
        request.setCondition("where 1=1");
        request.setPageNo(-1);

        // Each call builds a new adapter and layout manager, so a reload replaces the whole list
        // instead of merging into it.
        treasuryService.getChequeList(request).enqueue(new ApiCallback<List<TrsChequeModel>>(this) {
            private void returnSelected(View view) {
                final Intent data = new Intent();
                // The cast requires TrsChequeAdapter to have set each item view's tag to its
                // TrsChequeModel.
                data.putExtra("ITEM", (TrsChequeModel) view.getTag());
                setResult(RESULT_OK, data);
                TreasuryChequeListActivity.this.onBackPressed();
            }

            @Override
            public void onResponse(ApiCall<List<TrsChequeModel>> call, ApiResponse<List<TrsChequeModel>> response) {
                List<TrsChequeModel> items = response.body();
                TrsChequeAdapter adapter = new TrsChequeAdapter(items, getBaseContext());
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(this::returnSelected);
            }

            @Override
            public void onError(ApiCall<List<TrsChequeModel>> call, Throwable error) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            // A delete needs the removed cheque under "ITEM" in the returned data; the toast
            // reports whether the server answered true.
            if (requestCode == removeRequestCode) {
                TrsChequeModel item = (TrsChequeModel) data.getSerializableExtra("ITEM");

                treasuryService.deleteCheque(item.getCode()).enqueue(new ApiCallback<Boolean>(this) {
                    @Override
                    public void onResponse(ApiCall<Boolean> call, ApiResponse<Boolean> response) {
                        if (response.body()) {
                            MessageUtils.showToast(getBaseContext(), getString(R.string.removed_successfully));
                        } else
                            MessageUtils.showToast(getBaseContext(), getString(R.string.not_saved));
                    }

                    @Override
                    public void onError(ApiCall<Boolean> call, Throwable error) {

                    }
                });
            }

            //Refresh list
            loadCheques();
        }
    }
}
