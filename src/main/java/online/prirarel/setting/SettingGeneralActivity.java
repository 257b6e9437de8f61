/*
 * Shows the general settings menu and the value-added tax list. onCreate inflates the view
 * binding, wires the back and help buttons, and renders three menu rows into the recycler. Picking
 * a row opens the buy/sale settings screen, the printer settings screen or the tax list fragment.
 * Opening, editing or adding a tax starts SettingTaxActivity for a result, and a RESULT_OK return
 * reloads the list into the same fragment. Deleting calls ShopApi and refreshes the list when the
 * result is true.
 */
package online.prirarel.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.ApiCallback;
import app.api.ShopApi;
import app.binding.GeneralSettingBinding;
import app.settings.model.AppSettings;

import com.example.fullmodulelist.FullModuleItemListModel;
import com.example.fullmodulelist.FullModuleListFragment;
import com.example.fullmodulelist.FullModuleListRenderer;
import com.cyridex.shop.R;

import network.ApiCall;
import network.ApiResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import online.db.ItemFactory;
import online.cyvevan.ItemModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.shop.TaxModel;

public class SettingGeneralActivity extends GeneralHiltBase {

    /**
     * Kept between loads so a refresh can update the shown tax list instead of showing a second
     * fragment. It stays null until the first tax list response arrives.
     */
    private FullModuleListFragment itemListFragment;
    @Inject
    ShopApi taxService;
    @Inject
    AppSettings settingsService;
    // Request code for SettingTaxActivity
    private static final int SETTING_TAX_REQUEST = 886;

    private GeneralSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = GeneralSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindClickListeners();
        loadMenuItems();
    }

    private void bindClickListeners() {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.helpButton.setOnClickListener(this::onHelpClick);
    }

    /**
     * Menu row codes. Only buySaleGeneralSetting, buySalePrinterSetting and buySaleValueAdded are
     * added in loadMenuItems, and rows are matched by the string form of these values.
     */
    private enum SettingCode {
        changeYear(1),
        buySaleGeneralSetting(2),
        buySalePrinterSetting(3),
        buySaleDocument(4),
        buySaleValueAdded(5),
        importBackup(6),
        resetFactory(7),
        lockSerial(8),
        userDetail(9),
        ownerDescription(10),
        appDetail(11),
        creditExtending(12),
        buySaleSetting(13),
        UpgradeApp(14),
        Ticket(15);
        final long value;

        SettingCode(long value) {
            this.value = value;
        }

        public long getValue() {
            return value;
        }
    }


    private void loadMenuItems() {

        List<ItemModel> itemList = new ArrayList<>();

        // BuildItem takes the code and two strings. The value-added row below is built by hand,
        // with its description string placed in setId.
        itemList.add(ItemFactory.getInstance().BuildItem(SettingCode.buySaleGeneralSetting.getValue(), getString(R.string.general_buy_sale_setting), getString(R.string.general_setting)));
        itemList.add(ItemFactory.getInstance().BuildItem(SettingCode.buySalePrinterSetting.getValue(), getString(R.string.buy_sale_printer_setting), getString(R.string.buy_sale_printer_setting)));
        ItemModel model = new ItemModel();
        model.setName(getString(R.string.setting_value_added));
        model.setId(getString(R.string.add_edit_delete_value_added));
        model.setCode(SettingCode.buySaleValueAdded.getValue());
        itemList.add(model);



        // An empty list closes the screen instead of rendering an empty menu.
        if (itemList.isEmpty()) {
            this.finish();
        } else {
            FullModuleListRenderer menuRenderer = new FullModuleListRenderer(itemList, binding.generalRecycler);
            menuRenderer.setEnabled(true);
            menuRenderer.setOnItemClickListener(this::onMenuItemSelected).render();
        }
    }

    private void onMenuItemSelected(FullModuleItemListModel menuItem) {
        // Row codes arrive as strings, so each enum value is compared through String.valueOf; the
        // value-added row carries "5". Because the three codes differ, at most one branch runs
        // even though the first check is a separate if.
        if (menuItem.getCode().equals(String.valueOf(SettingCode.buySaleGeneralSetting.getValue()))) {
            Intent intent = new Intent(this, SettingBuySailActivity.class);
            startActivity(intent);
        }
        if (menuItem.getCode().equals(String.valueOf(SettingCode.buySalePrinterSetting.getValue()))) {
            Intent intent = new Intent(this, SettingReceiptPrintActivity.class);
            startActivity(intent);
        } else if (menuItem.getCode().equals(String.valueOf(SettingCode.buySaleValueAdded.getValue()))) {
            loadTaxList(false);
        }
    }

    private void onBackClick(View v) {
        this.finish();
    }

    private void onHelpClick(View v) {
        getHelpList();
    }

    // region Fragments&NavigationCallback

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from SettingTaxActivity reloads the list, so a cancelled edit
        // leaves it as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == SETTING_TAX_REQUEST) {
                loadTaxList(true);
            }
        }
    }

    // endregion

    private void loadTaxList(boolean isRefresh) {
        // The option order matters: handleTaxAction treats index 0 as edit and index 1 as delete.
        ArrayList<String> actionNames = new ArrayList<>(Arrays.asList(
                getString(R.string.edit),
                getString(R.string.delete)
        ));
        taxService.getTaxList(new FilterModel()).enqueue(new ApiCallback<List<TaxModel>>(this) {
            @Override
            public void onError(@NonNull ApiCall<List<TaxModel>> call, @NonNull Throwable error) {

            }

            @Override
            public void onResponse(@NonNull ApiCall<List<TaxModel>> call,
                                   @NonNull ApiResponse<List<TaxModel>> response) {
                List<TaxModel> taxList = response.body();

                // A refresh reuses itemListFragment from an earlier load; when it is null, as
                // after recreation, a new fragment is shown instead.
                if (isRefresh && itemListFragment != null)
                    itemListFragment.setItems(taxList).refreshView();
                else {

                    itemListFragment = new FullModuleListFragment<>(taxList);
                    // Inside this callback, this::onTaxItemAction and this::onTaxAddClick refer to
                    // the helper methods of the anonymous ApiCallback below, not to methods of the
                    // activity.
                    itemListFragment.setSubtitle(getString(R.string.setting_value_added))
                            .setTitle(getString(R.string.search))
                            .setSearchEnabled(true)
                            .setMenuListener((model) -> {
                                TaxModel selectedTax = (TaxModel) model;
                                Intent intent = new Intent(SettingGeneralActivity.this, SettingTaxActivity.class);
                                // Tapping a row opens the tax editor with the row's code as a
                                // string, whereas the add action passes a null code.
                                intent.putExtra("SELECTED_TAX_CODE", selectedTax.getCode().toString());

                                startActivityForResult(intent, SETTING_TAX_REQUEST);
                            }).setOptionListener(actionNames, this::onTaxItemAction)
                            .setActionListener(this::onTaxAddClick);

                    itemListFragment.show(getSupportFragmentManager(), getClass().getName());
                }
            }

            private void onTaxItemAction(int actionIndex, FullModuleItemListModel selectedItemList) {
                // Passes the fragment's displayed items so delete can match the selected code
                // against them.
                handleTaxAction(actionIndex, selectedItemList, itemListFragment.getDisplayItems());
            }

            private void onTaxAddClick() {
                Intent intent = new Intent(SettingGeneralActivity.this, SettingTaxActivity.class);
                intent.putExtra("SELECTED_TAX_CODE", (String) null);
                startActivityForResult(intent, SETTING_TAX_REQUEST);
            }

            private void handleTaxAction(int actionIndex, FullModuleItemListModel selectedItem, List<FullModuleItemListModel> allItems) {
                switch (actionIndex) {
                    case 0:
                        Intent intent = new Intent(SettingGeneralActivity.this, SettingTaxActivity.class);
                        intent.putExtra("SELECTED_TAX_CODE", selectedItem.getCode());

                        startActivityForResult(intent, SETTING_TAX_REQUEST);
                        break;
                    case 1:
                        ItemModel model = new ItemModel();
                        // The selected code is parsed as a Long, so a non-numeric code throws
                        // NumberFormatException before any request is sent.
                        model.setCode(Long.valueOf(selectedItem.getCode()));

                        // One delete request is sent for each displayed item whose code matches
                        // the selected one. No match sends nothing, and repeated codes send
                        // several requests.
                        for (var menuModel : allItems) {
                            if (String.valueOf(menuModel.getCode()).equals(selectedItem.getCode())) {
                                taxService.deleteTax(model).enqueue(new ApiCallback<ResultModel>() {
                                    @Override
                                    public void onError(@NonNull ApiCall<ResultModel> call, @NonNull Throwable error) {
                                        Toast.makeText(SettingGeneralActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onResponse(@NonNull ApiCall<ResultModel> call,
                                                           @NonNull ApiResponse<ResultModel> response) {
                                        var result = response.body();
                                        // A true result shows the final message and reloads into
                                        // the same fragment. Otherwise the error message is shown
                                        // and the list is left unchanged.
                                        if (result.isResult()) {
                                            Toast.makeText(SettingGeneralActivity.this
                                                    , result.getFinalMessage().toString()
                                                    , Toast.LENGTH_SHORT).show();
                                            loadTaxList(true);
                                        } else {
                                            Toast.makeText(SettingGeneralActivity.this
                                                    , result.getErrorMessage().toString()
                                                    , Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            }
                        }
                        break;
                }
            }

        });

    }
}
