/*
 * Lists bank accounts fetched from TreasuryApi and lets the user add, edit, delete or pick one.
 * onCreate binds the toolbar, the add button and the recycler view, then calls loadBanks, which
 * requests the accounts and builds a new adapter on each response. Add and edit open
 * TreasuryPosSaveActivity, and delete opens a Confirm screen; all three wait for a result, and a
 * RESULT_OK from any of them runs loadBanks again. Tapping a row returns its BankModel to the
 * caller under "ITEM" with RESULT_OK.
 */
package online.prirarel.treasury;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BankListAdapter;
import app.api.ApiCallback;
import app.api.TreasuryApi;
import com.cyridex.shop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import listener.BankItemListener;

import java.util.List;

import online.ellalix.cyridex.CyridexBarNoAction;
import online.cyvevan.BankModel;
import online.cyvevan.treasury.BankReq;
import online.prirarel.general.Confirm;
import retrofit2.Call;
import retrofit2.Response;

public class TreasuryPosListActivity extends TreasuryPosListActivityBase {
    TreasuryApi bankApi;
    private RecyclerView recyclerView;
    /**
     * These request codes let onActivityResult tell a Confirm result apart from a save result.
     */
    private final int deleteRequestCode = 5145 ;
    private final int editRequestCode = 8548 ;

    private void loadBanks(){
        BankReq req = new BankReq(false) ;
        req.setCondition("where 1=1");
        req.setSort("Code Desc");
        req.setPageNo(-1);
        bankApi.getBankAccountList(req).enqueue(new ApiCallback<List<BankModel>>(this) {
            @Override
            public void onResponse(Call<List<BankModel>> call, Response<List<BankModel>> response) {
                List<BankModel> bankModels = response.body();
                // A new adapter replaces the old one on every load, so the listeners below are
                // attached again each time. onError leaves the current list as it is.
                BankListAdapter adapter = new BankListAdapter(bankModels, getBaseContext(), false, true);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setAdapter(adapter);

                adapter.setActionListener(new BankItemListener() {
                    @Override
                    public void onDeleteClick(View v) {
                        // Each row view carries its BankModel as its tag. The Confirm screen
                        // receives that model under "ITEM", together with the title and message.
                        BankModel bank = (BankModel) v.getTag();
                        String title = getString(R.string.remove_bank);
                        String content = getString(R.string.do_you_want_delete_bank);
                        Intent intent = new Intent(getBaseContext(), Confirm.class);
                        intent.putExtra("title", title);
                        intent.putExtra("message", content);
                        intent.putExtra("ITEM", bank);
                        startActivityForResult(intent, deleteRequestCode);
                    }

                    @Override
                    public void onEditClick(View v) {

                        BankModel bank = (BankModel) v.getTag();
                        Intent intent = new Intent(getBaseContext(), TreasuryPosSaveActivity.class);
                        // Only the account code is passed, under "ID", and TreasuryPosSaveActivity
                        // fetches the record with that code.
                        intent.putExtra("ID", bank.getCode());
                        startActivityForResult(intent, editRequestCode);
                    }
                });

                // A plain tap on a row goes to returnBank and does not trigger the edit or delete
                // actions.
                adapter.setOnItemClickListener(this::returnBank);
            }

            private void returnBank(View v) {
                Intent output = new Intent();
                BankModel bank = (BankModel) (v.getTag());
                output.putExtra("ITEM", bank);
                setResult(RESULT_OK, output);
                // The result is set before onBackPressed closes the screen, so the caller receives
                // RESULT_OK and the chosen bank.
                onBackPressed();
            }

            @Override
            public void onError(Call<List<BankModel>> call, Throwable error) {
            }
        });
    }

    private void onAddClick(View v){
        Intent intent = new Intent(this,TreasuryPosSaveActivity.class);
        startActivityForResult(intent,editRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads the list, whether it came from Confirm or from the save screen. A
        // cancelled result leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            if(requestCode == deleteRequestCode){
                BankModel model = (BankModel) data.getSerializableExtra("ITEM");
            }

            loadBanks();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pos_list);
        // bankApi is filled by injection started from the base class, so loadBanks must stay after
        // this call.
        super.onCreate(savedInstanceState);

        CyridexBarNoAction cyridexToolbar = findViewById(R.id.cyridex_bar);

        FloatingActionButton addPosFab = findViewById(R.id.pos_define_add_fab);
        recyclerView = findViewById(R.id.pos_list_recycler_view);

        cyridexToolbar.setText(getString(R.string.poses));
        addPosFab.setOnClickListener(this::onAddClick);


        loadBanks();

    }
}
