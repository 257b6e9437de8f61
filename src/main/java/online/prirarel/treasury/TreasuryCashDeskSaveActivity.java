/*
 * Shows the form for saving a cash desk. onCreate reads an "ID" extra; any value other than -1
 * loads that desk from the server, fills the views and the users list, and locks the
 * detailed-account dropdown. Taps on the dropdown and on the users title fetch lists that
 * TafsiliListCallback and UsersListCallback display, and onActivityResult writes choices returned
 * under "ITEM" back into the dropdown or the users list.
 */
package online.prirarel.treasury;

import retrofit2.Call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import adapter.ComboItemAdapter;
import app.api.AccountingApi;
import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.TreasuryApi;

import online.ellalix.cyridex.CyridexBarNoSearch;
import online.ellalix.cyridex.CyridexDropDown;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.ComboItem;
import online.cyvevan.ItemModel;
import online.cyvevan.general.DlReqModel;
import online.cyvevan.treasury.CashDeskModel;
import network.ApiCall;
import network.ApiResponse;

public class TreasuryCashDeskSaveActivity extends CashDeskSaveActivityBase {
    /**
     * Holds -1 when no "ID" extra was given, which onCreate treats as a new desk.
     */
    private long deskId;

    private CyridexBarNoSearch barView;
    private CyridexDropDown dropDown;
    private MaterialTextView titleText;
    private RecyclerView usersRecycler;

    /**
     * showUsers is the only place that assigns this, creating a new adapter each time, so it holds
     * the list shown most recently.
     */
    private ComboItemAdapter usersAdapter;

    private CashDeskModel cashDesk;

    /**
     * Request codes that onActivityResult compares with requestCode to tell the three kinds of
     * returned choice apart.
     */
    private final int detailedRequestCode = 8545;
    private final int usersRequestCode = 5522;
    private final int textRequestCode = 8209;

    AccountingApi tafsilApi;

    TreasuryApi cashDeskApi;

    GeneralApi itemApi;


    /**
     * Copies each user's code and name; the code is unboxed with longValue() and boxed again as a
     * Long.
     */
    private List<ComboItem> toComboItems(CashDeskModel cashDesk) {
        List<ComboItem> users = new ArrayList<>();
        for (ItemModel item : cashDesk.getUsers()) {
            ComboItem u = new ComboItem();
            u.setCode(Long.valueOf(item.getCode().longValue()));
            u.setName(item.getName());
            users.add(u);
        }
        return users;
    }

    /**
     * Copies only the code, so names are dropped; null or empty input gives an empty list, never
     * null.
     */
    private List<ItemModel> toItemModels(List<ComboItem> users) {
        List<ItemModel> items = new ArrayList<>();
        if (users == null || users.isEmpty()) return items;
        for (ComboItem u : users) {
            ItemModel m = new ItemModel();
            m.setCode(u.getCode());
            items.add(m);
        }
        return items;
    }

    private void bindClicks() {
        dropDown.setOnClickListener(this::onDetailedClicked);
        titleText.setOnClickListener(this::onUsersClicked);
    }

    private void bindViews() {
        barView = findViewById(R.id.cyridex_bar);
        TextInputEditText name = findViewById(R.id.chest_define_name_text);
        TextInputEditText desc = findViewById(R.id.chest_define_desc_text);
        SwitchCompat isActive = findViewById(R.id.chest_define_isActive_checkBox);
        dropDown = findViewById(R.id.chest_define_detailed_text);
        titleText = findViewById(R.id.chest_define_users);
        usersRecycler = findViewById(R.id.chest_define_usersRecycler);
    }

    private void onDetailedClicked(View view) {
        DlReqModel model = new DlReqModel(true);
        // The group code is read from the static login info's getSandoog_Group, so that login data
        // must be set before this tap.
        model.setTafsilGroupCode(StaticManagerCloud.loginInfoModel.getSandoog_Group());
        tafsilApi.getTafsilList(model).enqueue(new TafsiliListCallback(this, this, view));
    }

    private void onUsersClicked(View view) {
        List<ItemModel> selectedUsers = new ArrayList<>();
        if (usersAdapter != null && usersAdapter.getItems() != null)
            selectedUsers = toItemModels(usersAdapter.getItems());
        // UsersListCallback shows the fetched list anchored to the tapped title.
        itemApi.getShobehUsers().enqueue(new UsersListCallback(this, this, view));
    }

    private void loadCashDesk() {
        cashDeskApi.getCashDesk(deskId).enqueue(new ApiCallback<CashDeskModel>() {
            @Override
            public void onError(Call<CashDeskModel> call, Throwable t) {

            }

            @Override
            public void onResponse(ApiCall<CashDeskModel> call, ApiResponse<CashDeskModel> response) {
                // The loaded desk is kept in cashDesk, pushed into the views through the base's
                // setModelToViews, and its users are converted and displayed.
                cashDesk = response.body();
                setModelToViews(cashDesk);
                List<ComboItem> users = toComboItems(cashDesk);
                showUsers(users);
            }

        });
    }

    private void showUsers(List<ComboItem> users) {
        updateUsersTitle(users);
        // A new adapter and layout manager replace the old ones on each call, so the recycler
        // shows exactly the list passed in.
        usersAdapter = new ComboItemAdapter(users);
        usersRecycler.setLayoutManager(new LinearLayoutManager(usersRecycler.getContext()));
        usersRecycler.setAdapter(usersAdapter);
    }

    private void updateUsersTitle(List<ComboItem> users) {
        if (users == null || users.isEmpty()) {
            titleText.setText(getString(R.string.choose_user));
        } else {
            int usersCount = users.size();
            // With three users the title reads the choose_user string followed by "(3)"; a null or
            // empty list shows the string alone.
            titleText.setText(getString(R.string.choose_user) + "(" + usersCount + ")");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == detailedRequestCode) {
                // The detailed result carries a ComboItem under "ITEM"; its name becomes the
                // dropdown text and its code the tag.
                Bundle bundle = data.getExtras();
                ComboItem item = (ComboItem) bundle.get("ITEM");
                dropDown.setText(item.getName());
                dropDown.setTag(item.getCode());
            } else if (requestCode == usersRequestCode) {
                // The users result replaces the whole list with the serialized List<ComboItem>
                // under "ITEM"; a missing bundle or item leaves the current list in place.
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    Object users = bundle.getSerializable("ITEM");
                    if (users != null) {
                        showUsers((List<ComboItem>) users);
                    }
                }
            } else if (requestCode == textRequestCode) {
                String text = data.getStringExtra("ITEM");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it already exists when the base's onCreate
        // runs.
        setContentView(R.layout.online_activity_cash_desk_save);
        super.onCreate(savedInstanceState);
        deskId = getIntent().getLongExtra("ID", -1);
        bindViews();
        barView.setText(getString(R.string.register_chest));
        // An existing desk keeps its detailed account fixed because the dropdown is disabled; a
        // new desk can choose one.
        if (deskId != -1) {
            loadCashDesk();
            dropDown.setEnable(false);
        } else {
            dropDown.setEnable(true);
        }
        bindClicks();
    }
}
