package online.prirarel.shop;

import android.app.Activity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.example.fullmodulelist.FullModuleItemListModel;
import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;

import app.settings.model.EnumLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.binding.ShopDefinitionsBinding;

import online.db.ItemFactory;
import online.cyvevan.ItemModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.shop.LocalProductGroupModel;
import online.cyvevan.shop.LocalProductGroupViewModel;

import app.api.ApiCallback;
import app.api.ShopApi;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Shop definitions screen. It lists the price list and product grouping entries, and manages local
 * product groups through a list dialog and an editor activity.
 */
public class ShopDefinitionsFragment extends ShopDefinitionsFragmentBase {
    private ShopDefinitionsBinding binding;
    private ShopMainActivity mainActivity;
    private ActivityResultLauncher<Intent> editLauncher;
    private FullModuleListFragment groupListDialog;
    ShopApi productGroupService;

    /**
     * Loads the main menu items depending on the user's permissions.
     */
    private void setupMenuList() {
        // Codes 1 and 2 are matched as strings in onMenuItemClicked. The price list entry appears
        // only with the SaleAndBuy_Price_List permission.
        List<ItemModel> items = new ArrayList<>();
        if (ItemFactory.getInstance().hasPermission(EnumLookup.MenuItem2.SaleAndBuy_Price_List.getKey())) {
            items.add(ItemFactory.getInstance().BuildItem(1L, getString(R.string.price_list), getString(R.string.price_list_operation)));
        }
        items.add(ItemFactory.getInstance().BuildItem(2L, getString(R.string.product_grouping), getString(R.string.product_grouping_operation)));
        mainActivity.createTwoLineListRecycler(items, null, binding.definitionsRecycler, true, null, false,
                false, null, this::onMenuItemClicked);
    }

    /**
     * Displays the list of local product groups in a list dialog.
     *
     * @param list The list of product groups.
     */
    private void showProductGroupList(List<LocalProductGroupViewModel> list) {
        // Delete is the only option, so it has index 0. confirmDelete acts only on index 0, so
        // adding or reordering options changes what triggers deletion.
        List<String> addButtonList = new ArrayList<>();
        addButtonList.add(getString(R.string.delete));
        // Kept in a field so that loadProductGroups(true) can refresh this dialog in place.
        // Loading with isUpdate true therefore requires this method to have run first.
        groupListDialog = new FullModuleListFragment<LocalProductGroupViewModel>(list);
        groupListDialog
                .setSubtitle(getString(R.string.product_grouping_title))
                .setTitle(getString(R.string.search))
                .setShowSearch(false)
                .setActionListener(this::openNewGroupEditor)
                .setMenuListener(this::onGroupClicked)
                .setOptionListener(addButtonList, this::onGroupAction)
                .show(mainActivity.getSupportFragmentManager(), getClass().getName());
    }


    /**
     * Registers the launcher for the product group editor.
     */
    private void registerEditorLauncher() {
        // AndroidX requires registerForActivityResult to be called before the fragment is started.
        // onViewCreated runs early enough for that.
        editLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onEditorResult);
    }

    /**
     * Deletes a product group by name and reloads the list.
     *
     * @param name The name of the group.
     */
    private void deleteProductGroup(String name) {
        LocalProductGroupModel groupModel = new LocalProductGroupModel();
        groupModel.setGroupName(name);
        productGroupService.deleteLocalProductGroup(groupModel).enqueue(new ApiCallback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                ResultModel result = response.body();
                // The list is reloaded only when the server reports success. The reload refreshes
                // the open dialog instead of opening a second one.
                if (result != null && result.isResult())
                    loadProductGroups(true);
            }

            @Override
            public void onFailure(Call<ResultModel> call, Throwable t) {

            }
        });

    }

    /**
     * Opens the product group editor for a new group.
     */
    private void openNewGroupEditor() {
        Intent intent = new Intent(getActivity(), ShopProductGroupingDefinition.class);
        editLauncher.launch(intent);
    }

    /**
     * Opens the product group editor for an existing group.
     *
     * @param localProductGroupViewModel The local product group to be edited.
     */
    private void openGroupEditor(LocalProductGroupViewModel localProductGroupViewModel) {
        Intent intent = new Intent(getActivity(), ShopProductGroupingDefinition.class);
        // The editor receives the existing group under "LOCAL_PRODUCT_GROUP". openNewGroupEditor
        // omits this extra.
        intent.putExtra("LOCAL_PRODUCT_GROUP", localProductGroupViewModel);
        editLauncher.launch(intent);
    }

    /**
     * Confirms the deletion of a product group.
     *
     * @param buttonNo The button number.
     * @param groupName The name of the group to be deleted.
     */
    private void confirmDelete(int buttonNo, String groupName) {
        // Option index 0 is the delete entry added in showProductGroupList.
        if (buttonNo == 0) {
            new MaterialAlertDialogBuilder(context)
                    .setTitle(getString(R.string.warning))
                    .setMessage(getString(R.string.sure_delete))
                    .setNegativeButton(getString(R.string.cancel), null)
                    .setPositiveButton(getString(R.string.confirm), (dialog, which) -> onDeleteConfirmed(groupName, dialog, which))
                    .show();
        }
    }

    /**
     * Loads the product groups from the server.
     *
     * @param isUpdate Indicates whether the method is called for updating the list.
     */
    private void loadProductGroups(Boolean isUpdate) {
        ApiCallback<List<LocalProductGroupViewModel>> apiCallback = new ApiCallback<List<LocalProductGroupViewModel>>() {
            @Override
            public void onResponse(Call<List<LocalProductGroupViewModel>> call, Response<List<LocalProductGroupViewModel>> response) {
                List<LocalProductGroupViewModel> filteredList = response.body();
                if (filteredList == null)
                    return;
                for (LocalProductGroupViewModel model : filteredList) {
                    // The group name is used as both code and display name, so groups are
                    // identified by name. deleteProductGroup also sends only the name.
                    model.setCode(model.getGroupName());
                    model.setName(model.getGroupName());
                    model.getProducts().forEach(c -> {
                        resetInfo(c);
                    });
                }
                // true refreshes the dialog already shown; false builds and shows a new one.
                if (isUpdate) {
                    groupListDialog.setItems(filteredList);
                    groupListDialog.refreshView();
                } else {
                    showProductGroupList(filteredList);
                }
            }
            private static void resetInfo(ItemModel itemModel) {
                itemModel.setId(itemModel.getId());
                // Every product's info is replaced with the single value "0".
                itemModel.setInfo(Collections.singletonList("0"));
            }

            @Override
            public void onFailure(Call<List<LocalProductGroupViewModel>> call, Throwable t) {

            }
        };
        productGroupService.getLocalProductGroupList().enqueue(apiCallback);
    }

    /**
     * Sets up click listeners for the toolbar buttons.
     */
    private void setupClickListeners() {
        binding.backImage.setOnClickListener(this::onBackClicked);
        binding.helpImage.setOnClickListener(this::onHelpClicked);
    }

    /**
     * Handles clicks on the main menu items.
     *
     * @param item The clicked menu item.
     */
    private void onMenuItemClicked(Object item) {
        // The code is turned into a string, so 1L and 2L match the cases "1" and "2". Other codes
        // do nothing.
        String id = String.valueOf(((ItemModel) item).getCode());
        switch (id) {
            case "1":
                startActivity(new Intent(getActivity(), ShopPriceListActivity.class));
                break;
            case "2":
                loadProductGroups(false);
                break;
        }
    }

    /**
     * Handles clicks on a product group to open its editor.
     *
     * @param item The clicked product group.
     */
    private void onGroupClicked(Object item) {
        openGroupEditor(((LocalProductGroupViewModel) item));
    }

    /**
     * Handles actions on a product group (like delete).
     *
     * @param option The selected option.
     * @param item The product group item.
     */
    private void onGroupAction(int option, FullModuleItemListModel item) {
        confirmDelete(option, item.getName());
    }

    /**
     * Handles the result from the product group editor.
     *
     * @param result The result from the editor activity.
     */
    private void onEditorResult(ActivityResult result) {
        // Only RESULT_OK reloads the groups. A cancelled editor leaves the list as it is.
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                boolean isUpdate = result.getData().getBooleanExtra("update_mode", false);
                loadProductGroups(isUpdate);
            } else {
                loadProductGroups(true);
            }
        }
    }

    private void onDeleteConfirmed(String groupName, DialogInterface dialog, int which) {
        deleteProductGroup(groupName);
    }

    private void onBackClicked(View view) {
        getBaseActivity().onBackPressed();
    }

    private void onHelpClicked(View view) {
        getBaseActivity().getHelpList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerEditorLauncher();
        setupClickListeners();
        setupMenuList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be a ShopMainActivity, or this cast throws ClassCastException.
        mainActivity = (ShopMainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ShopDefinitionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


}
