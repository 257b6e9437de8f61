/*
 * Fragment listing the treasury definitions the user has permission for: bank accounts and POS
 * entries. Picking an entry fetches the matching list and shows it in a FullModuleListFragment. In
 * that dialog, tapping an item opens its detail screen and the action button opens a create
 * screen, each started for a result. When one of those screens returns, onActivityResult fetches
 * the list again and refreshes the dialog already on screen, held in bankListDialog or
 * posListDialog. A refresh therefore depends on an earlier call having created that dialog.
 */
package online.prirarel.treasury;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.api.ApiCallback;
import app.api.TreasuryApi;
import app.settings.model.EnumLookup;
import com.example.fullmodulelist.FullModuleListFragment;
import network.ApiCall;
import network.ApiResponse;
import online.draberex.BaseActivity;
import online.db.ItemFactory;
import online.cyvevan.BankModel;
import online.cyvevan.ItemModel;
import online.cyvevan.treasury.BankReq;

public class TreasuryDefinitionFragment extends TreasuryDefinitionFragmentBase {

    private AppCompatImageView helpImage, backImage;
    private RecyclerView itemRecycler;
    @Inject
    TreasuryApi bankService;

    /**
     * Created by loadBanks(false) and reused by loadBanks(true), so refreshed items appear in the
     * dialog already on screen.
     */
    private FullModuleListFragment bankListDialog;
    /**
     * Plays the same role for loadPoses as bankListDialog does for loadBanks.
     */
    private FullModuleListFragment posListDialog;

    /**
     * The codes 1 and 2 become the ids of the list items built in buildDefinitionItems.
     * onDefinitionSelected compares them back to decide which list to load.
     */
    private enum DefinitionItemKind {
        BankAccount(1),
        Pos(2);

        final long code;

        DefinitionItemKind(long code) {
            this.code = code;
        }

        public long getCode() {
            return code;
        }
    }

    /**
     * Casts the host activity to BaseActivity, so this fragment must be hosted by one. Any other
     * host throws ClassCastException. A tap on a row is passed to onDefinitionSelected.
     */
    private void setupDefinitionList() {
        List<ItemModel> items = buildDefinitionItems();
        BaseActivity baseActivity = (BaseActivity) this.getActivity();
        baseActivity.createTwoLineListRecycler(items, null, itemRecycler, true, null, false, false, null, (Object item) -> {
            onDefinitionSelected(item);
        });
    }

    /**
     * Each entry is added only when ItemFactory grants its menu permission. A user with neither
     * permission sees an empty list.
     */
    private List<ItemModel> buildDefinitionItems() {
        List<ItemModel> items = new ArrayList<>();
        if (ItemFactory.getInstance().hasPermission(EnumLookup.MenuItem2.TRs_Pay_Receive_Bank_Account.getKey())) {
            items.add(ItemFactory.getInstance().buildItem(DefinitionItemKind.BankAccount.getCode(),
                    getString(R.string.define_bank),
                    getString(R.string.define_bank_description)));
        }
        if (ItemFactory.getInstance().hasPermission(EnumLookup.MenuItem2.TRs_Pay_Receive_Pos.getKey())) {
            items.add(ItemFactory.getInstance().buildItem(DefinitionItemKind.Pos.getCode(),
                    getString(R.string.define_pos),
                    getString(R.string.define_your_pos)));
        }
        return items;
    }

    /**
     * With updateList false, a new dialog is created and shown. With true, the dialog from an
     * earlier call is reused and only its items are swapped, so a true call needs a prior false
     * call. The action listener starts TreasuryBankAccountDetailActivity with request 1213.
     */
    private void loadBanks(boolean updateList) {
        // Uses the same request as the bank picker on the POS screen: condition "where 1=1", sort
        // "Code Desc", page number -1.
        BankReq bankReq = new BankReq(true);
        bankReq.setCondition("where 1=1");
        bankReq.setSort("Code Desc");
        bankReq.setPageNo(-1);
        bankService.getBankAccountList(bankReq).enqueue(new ApiCallback<List<BankModel>>() {
            @Override
            public void onError(ApiCall<List<BankModel>> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<List<BankModel>> call, ApiResponse<List<BankModel>> response) {
                List<BankModel> bankList = response.getBody();
                // On a refresh the existing dialog object is kept, and only the item list is
                // replaced further down.
                if (!updateList)
                    bankListDialog = new FullModuleListFragment(bankList);
                bankListDialog.setSubtitle(getString(R.string.banks))
                        .setTitle(getString(R.string.search))
                        .setShowSearch(false)
                        .setMenuListener(data -> {
                            // Codes are compared as text through String.valueOf, so a code of 5 on
                            // both sides matches as "5" whatever numeric type each side uses. The
                            // list's own element is sent to the detail screen with request 1231.
                            for (int i = 0; i < bankList.size(); i++)
                                if (String.valueOf(bankList.get(i).getCode()).equals(String.valueOf(((BankModel) data).getCode()))) {
                                    Intent intent = new Intent(getActivity(), TreasuryShowBankAccountDetail.class);
                                    intent.putExtra("BankCode", bankList.get(i));
                                    startActivityForResult(intent, 1231);
                                    break;
                                }
                        })
                        .setActionListener(
                                () -> {
                                    Intent intent = new Intent(context, TreasuryBankAccountDetailActivity.class);
                                    startActivityForResult(intent, 1213);
                                }
                        );
                // A refresh swaps the items into the open dialog. A first load shows the dialog
                // under the tag "TreasuryDefinitionFragment".
                if (updateList)
                    bankListDialog.setItems(bankList).refreshView();
                else
                    bankListDialog.show(getActivity().getSupportFragmentManager(), "TreasuryDefinitionFragment");
            }
        });
    }

    /**
     * Follows the same flow as loadBanks, but the request is BankReq(false) with no condition,
     * sort or page set. Items open TreasuryShowPosDetail with request 1234, and the action button
     * opens TreasuryPosSaveActivity with request 1513.
     */
    private void loadPoses(boolean updatePosList) {
        BankReq bankReq = new BankReq(false);
        bankService.getBankAccountList(bankReq).enqueue(new ApiCallback<List<BankModel>>() {
            @Override
            public void onError(ApiCall<List<BankModel>> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<List<BankModel>> call, ApiResponse<List<BankModel>> response) {
                List<BankModel> posList = response.getBody();
                if (!updatePosList)
                    posListDialog = new FullModuleListFragment(posList);
                posListDialog.setSubtitle(getString(R.string.poses))
                        .setTitle(getString(R.string.search))
                        .setShowSearch(false)
                        .setMenuListener(data -> {
                            // Matches on the text form of the codes, as in loadBanks, and passes
                            // the matched element under "PosCode".
                            for (int i = 0; i < posList.size(); i++)
                                if (String.valueOf(posList.get(i).getCode()).equals(String.valueOf(((BankModel) data).getCode()))) {
                                    Intent intent = new Intent(getActivity(), TreasuryShowPosDetail.class);
                                    intent.putExtra("PosCode", posList.get(i));
                                    startActivityForResult(intent, 1234);
                                    break;
                                }
                        })
                        .setActionListener(
                                () -> {
                                    Intent intent = new Intent(getActivity(), TreasuryPosSaveActivity.class);
                                    startActivityForResult(intent, 1513);
                                }
                        );
                if (updatePosList)
                    posListDialog.setItems(posList).refreshView();
                else
                    posListDialog.show(getActivity().getSupportFragmentManager(), getClass().getName());
            }
        });
    }

    private void setClickListeners() {
        backImage.setOnClickListener(v -> {
            onBackClick(v);
        });
        helpImage.setOnClickListener(v -> {
            onHelpClick(v);
        });
    }

    /**
     * Relies on getView(), so it can only run after onCreateView has returned the inflated layout.
     * onActivityCreated guarantees that order.
     */
    private void bindViews() {
        helpImage = getView().findViewById(R.id.fragment_treasury_definition_img_help);
        backImage = getView().findViewById(R.id.fragment_treasury_definition_back_img);
        itemRecycler = getView().findViewById(R.id.fragment_treasury_definition_recycler);
    }

    /**
     * The item code is compared with the enum code, which is autoboxed. An item that matches
     * neither code does nothing.
     */
    private void onDefinitionSelected(Object item) {
        ItemModel itemModel = (ItemModel) item;
        if (itemModel.getCode().equals(DefinitionItemKind.BankAccount.getCode())) {
            loadBanks(false);
        } else if (itemModel.getCode().equals(DefinitionItemKind.Pos.getCode())) {
            loadPoses(false);
        }
    }

    private void onBackClick(View v) {
        getActivity().onBackPressed();
    }

    private void onHelpClick(View v) {
        getBaseActivity().getHelpList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.online_fragment_treasury_definition, container, false);
    }

    /**
     * Views are bound first, because both setClickListeners and setupDefinitionList use the fields
     * that bindViews fills.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindViews();
        setClickListeners();
        setupDefinitionList();
    }

    /**
     * resultCode is ignored, so returning from any of these four requests reloads the list, even
     * after a cancel. Requests 1231 and 1213 refresh banks, and 1513 and 1234 refresh POS entries.
     * These codes are only started from inside an open dialog, so the dialog to refresh already
     * exists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1231:
            case 1213:
                loadBanks(true);
                break;
            case 1513:
            case 1234:
                loadPoses(true);
        }
    }
}
