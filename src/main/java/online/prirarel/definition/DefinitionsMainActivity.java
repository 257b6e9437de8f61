/*
 * Presents a menu of definition areas, filtered by the login's menu permissions, and handles a
 * tapped entry by its DefinitionKind code. People and users open their own list screens, while
 * customer groups and years are shown in FullModuleListFragment dialogs filled from the server.
 * Each dialog is created on its first opening and later refreshed in place through the update
 * flag. A refresh follows a delete, or an add, edit or detail screen that returns RESULT_OK
 * through one of the two launchers. The year dialog's listeners capture the fetched year list, so
 * a tapped row can be matched back to its full YearModel.
 */
package online.prirarel.definition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.binding.OnlineActivityMainDefinitionBinding;
import dialog.AlertDialogBuilder;
import app.settings.model.AppSettings;
import app.settings.model.EnumLookup;
import app.util.ReflectionUtils;

import com.example.fullmodulelist.FullModuleItemListModel;
import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;

import network.ApiCall;
import network.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import online.db.ItemFactory;
import online.cyvevan.ItemModel;
import online.cyvevan.general.CustomerGroupModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.general.YearModel;

public class DefinitionsMainActivity extends DefinitionsMainActivityBase {


    private OnlineActivityMainDefinitionBinding binding;

    /**
     * Each dialog is paired with the launcher whose OK result refreshes it.
     */
    private FullModuleListFragment yearDialog;
    private ActivityResultLauncher<Intent> yearLauncher;
    private FullModuleListFragment characterGroupDialog;
    private ActivityResultLauncher<Intent> characterGroupLauncher;

    GeneralApi apiService;
    /**
     * Holds the latest getYears response; the year listeners capture the list passed to them
     * rather than reading this field later.
     */
    List<YearModel> years = new ArrayList<>();
    AppSettings appSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OnlineActivityMainDefinitionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        registerLaunchers();
        bindListeners();
        setupList();
    }


    private List<ItemModel> buildItems() {
        List<ItemModel> items = new ArrayList<>();
        // An entry is added only when the login has the matching menu permission. Its code comes
        // from DefinitionKind so onItemClick can tell the entries apart. With no permissions, the
        // list is empty.
        if (ItemFactory.getInstance().hasPermission(EnumLookup.MenuItem2.General_Customer_Definition.getKey()))
            items.add(ItemFactory.getInstance().buildItem(DefinitionKind.Character.getCode(), getString(R.string.characters), getString(R.string.definition_persons_details)));
        if (ItemFactory.getInstance().hasPermission(EnumLookup.MenuItem2.General_Customer_Group.getKey()))
            items.add(ItemFactory.getInstance().buildItem(DefinitionKind.CharacterGrp.getCode(), getString(R.string.persons_group), getString(R.string.definition_persons_group_details)));
        if (ItemFactory.getInstance().hasPermission(EnumLookup.MenuItem2.General_User_Definition.getKey()))
            items.add(ItemFactory.getInstance().buildItem(DefinitionKind.UserDefine.getCode(), getString(R.string.user_define), getString(R.string.user_define_details)));
        if (ItemFactory.getInstance().hasPermission(EnumLookup.MenuItem2.General_Financial_period_definition.getKey()))
            items.add(ItemFactory.getInstance().buildItem(DefinitionKind.YearDefine.getCode(), getString(R.string.Financial_course_management), getString(R.string.year_define_details)));
        return items;
    }

    private void registerLaunchers() {
        // Both launchers are registered during onCreate, before the activity is started, as the
        // result API requires.
        yearLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onYearResult);
        characterGroupLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCharacterGroupResult);
    }

    private void setupList() {
        createTwoLineListRecycler(buildItems(), null, binding.recycler, true, null, false, false, null, this::onItemClick);
    }

    private void deleteYear(ItemModel item) {

        // Sends the row to deleteCustomerGroup. Its only callers are the group dialog's delete
        // options, and a successful delete refreshes that dialog in place.
        apiService.deleteCustomerGroup(item).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onError(ApiCall<ResultModel> call, Throwable error) {
                // A failed call shows the error text under a warning title, while a refused delete
                // below shows the server's message under an error title.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(DefinitionsMainActivity.this);
                alertDialogBuilder.setTitle(R.string.warning).setMessage(error.getMessage())
                        .setPositiveButton(R.string.close, null).show();
            }

            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                ResultModel resultModel = response.body();
                if (resultModel.isResult()) {
                    showCharacterGroups(true);
                } else {
                    new AlertDialogBuilder(DefinitionsMainActivity.this).setTitle(R.string.error).setMessage(resultModel.getErrorMessage().toString()).show();
                }
            }
        });
    }

    private void openAddYear() {
        Intent intent = new Intent(this, DefinitionAddYear.class);
        yearLauncher.launch(intent);
    }

    private void showCharacterGroups(boolean update) {

        FilterModel filterModel = new FilterModel();
        filterModel.setSort("Name");

        apiService.getCustomerGroups(filterModel).enqueue(new ApiCallback<List<CustomerGroupModel>>() {
            @Override
            public void onError(ApiCall<List<CustomerGroupModel>> call, Throwable error) {

            }

            @Override
            public void onResponse(ApiCall<List<CustomerGroupModel>> call, ApiResponse<List<CustomerGroupModel>> response) {
                List<CustomerGroupModel> groups = response.body();

                List<String> options = new ArrayList<>();
                // Option positions 0 (edit) and 1 (delete) are what onGroupItemAction and
                // onGroupActionSelected switch on.
                options.add(getString(R.string.edit));
                options.add(getString(R.string.delete));

                // The update path reuses the dialog made by an earlier call with update false and
                // only swaps its listeners and items, so that dialog must already exist.
                if (update) {
                    characterGroupDialog.setMenuListener(this::openGroupDetail)
                            .setOptionListener(options, (index, model) -> onGroupActionSelected(groups, index, model))
                            .setItems(groups).refreshView();
                } else {
                    characterGroupDialog = new FullModuleListFragment<>(groups);
                    characterGroupDialog.setSubtitle(getString(R.string.character_group)).setTitle("جستجو")
                            .setShowSearch(false)
                            .setOptionListener(options, (index, model) -> onGroupItemAction(groups, index, model))
                            .setActionListener(this::openAddCharacterGroup)
                            .setMenuListener(this::onGroupClick)
                            .show(getSupportFragmentManager(), this.getClass().getName());
                }
            }

            private void onGroupItemAction(List<CustomerGroupModel> groups, int i, FullModuleItemListModel model) {
                // The tapped row is converted to an ItemModel so its code can be matched against
                // the fetched groups or sent to the delete call.
                ItemModel item = ReflectionUtils.getInstance().convertObject(model, ItemModel.class);
                switch (i) {
                    case 0:
                        openCharacterGroupForItem(item, groups);
                        break;
                    case 1:
                        deleteYear(item);
                        break;
                }

            }

            private void openAddCharacterGroup() {
                // Unlike openEditCharacterGroup, no customerGroupModel extra is attached here.
                Intent intent = new Intent(DefinitionsMainActivity.this, DefinitionAddCharacterGroupActivity.class);
                characterGroupLauncher.launch(intent);
            }

            private void onGroupActionSelected(List<CustomerGroupModel> groups, int index, FullModuleItemListModel model) {
                ItemModel item = ReflectionUtils.getInstance().convertObject(model, ItemModel.class);
                switch (index) {
                    case 0:
                        openCharacterGroupForItem(item, groups);
                        break;
                    case 1:
                        deleteYear(item);
                        break;
                }
            }

            private void openGroupDetail(Object item) {
                openEditCharacterGroup((CustomerGroupModel) item);
            }

            private void onGroupClick(Object item) {
                openEditCharacterGroup((CustomerGroupModel) item);
            }

        });
    }

    private void loadYears(boolean update) {
        FilterModel filterModel = new FilterModel();
        // The highest codes come first because the sort is descending; the page number is -1 as in
        // the other year request.
        filterModel.setSort("Code desc");
        filterModel.setPageNo(-1);
        apiService.getYears(filterModel).enqueue(new ApiCallback<List<YearModel>>(this) {
            @Override
            public void onError(ApiCall<List<YearModel>> call, Throwable error) {

            }

            @Override
            public void onResponse(ApiCall<List<YearModel>> call, ApiResponse<List<YearModel>> response) {
                years = response.body();

                List<ItemModel> items = new ArrayList<>();
                if (years != null) {
                    for (YearModel year : years) {
                        ItemModel model = new ItemModel();
                        model.setName(year.getName());
                        model.setCode(year.getCode());
                        // The id is the code as text, so a year with code 12 gets the id "12".
                        model.setId(String.valueOf(year.getCode()));
                        items.add(model);
                    }

                    // The update path rebinds the listeners and replaces the items of yearDialog,
                    // so it relies on showYearList having created that dialog first.
                    if (update) {
                        bindYearListeners(years);
                        showYearDialog(items);
                    } else {
                        showYearList(items, years);
                    }
                }
            }


        });
    }

    /**
     * Dismissing the dialog opens the add-year screen.
     */
    private void showYearList(List<ItemModel> items, List<YearModel> years) {
        // The dialog is stored in the field so that later update calls can refresh it in place.
        yearDialog = new FullModuleListFragment<>(items);
        bindYearListeners(years);
        yearDialog.setSubtitle(getString(R.string.year_list)).setTitle(getString(R.string.search))
                .setShowSearch(true)
                .setActionListener(this::openAddYear)
                .show(getSupportFragmentManager(), "year_list");
    }

    /**
     * Option order fixes the indexes that handleYearAction uses: 0 is show, 1 is edit, 2 is change
     * year. The rows are looked up in the given years.
     */
    private void bindYearListeners(List<YearModel> years) {
        List<String> options = new ArrayList<>();
        options.add(getString(R.string.show));
        options.add(getString(R.string.edit));
        options.add(getString(R.string.change_year));

        // Both lambdas capture the years passed in, so after a reload the listeners must be bound
        // again for lookups to see the new list.
        yearDialog.setMenuListener(model -> onYearRowClick(years, model))
                .setOptionListener(options, (index, model) -> onYearActionSelected(years, index, model));
    }

    private void bindListeners() {
        binding.imgHelp.setOnClickListener(this::onHelpClick);
        binding.imgBack.setOnClickListener(this::onCloseClick);

    }

    private void openEditCharacterGroup(CustomerGroupModel model) {
        Intent intent = new Intent(this, DefinitionAddCharacterGroupActivity.class);
        // The chosen group travels in the customerGroupModel extra, and an OK result refreshes the
        // group dialog.
        intent.putExtra("customerGroupModel", model);
        characterGroupLauncher.launch(intent);
    }

    private void openEditYear(ItemModel item) {
        // The full year is fetched first and passed to the add-year screen in the YEAR_INFO extra;
        // a failed fetch opens nothing.
        ApiCallback<YearModel> callback = new ApiCallback<YearModel>(this) {
            @Override
            public void onError(ApiCall<YearModel> call, Throwable error) {

            }

            @Override
            public void onResponse(ApiCall<YearModel> call, ApiResponse<YearModel> response) {
                YearModel year = response.body();
                Intent intent = new Intent(DefinitionsMainActivity.this, DefinitionAddYear.class);
                intent.putExtra("YEAR_INFO", year);
                yearLauncher.launch(intent);
            }
        };
        apiService.getYear(item).enqueue(callback);
    }

    private void onYearResult(ActivityResult result) {
        // Any screen started through yearLauncher that returns OK causes a refetch with update
        // true, which refreshes the existing year dialog.
        if (result.getResultCode() == RESULT_OK) {
            loadYears(true);
        }
    }

    private void onCharacterGroupResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            showCharacterGroups(true);
        }
    }

    private void onItemClick(Object item) {
        ItemModel module = (ItemModel) item;
        // The item code is matched against the DefinitionKind codes, and a code that matches no
        // branch does nothing.
        if (module.getCode().equals(DefinitionKind.Character.getCode())) {
            Intent intent = new Intent(this, DefinitionCustomerListActivity.class);
            intent.putExtra("fromFactorRegister", false);
            startActivity(intent);
        } else if (module.getCode().equals(DefinitionKind.CharacterGrp.getCode())) {
            showCharacterGroups(false);
        } else if (module.getCode().equals(DefinitionKind.UserDefine.getCode())) {
            startActivity(new Intent(this, DefinitionUserListActivity.class));
        } else if (module.getCode().equals(DefinitionKind.YearDefine.getCode())) {
            loadYears(false);
        }
    }

    private void onYearRowClick(List<YearModel> model, Object item) {
        openYearDetails(model, (ItemModel) item);
    }


    private void onYearActionSelected(List<YearModel> model, int index, FullModuleItemListModel moduleItem) {
        handleYearAction(index, moduleItem, model);
    }

    private void onHelpClick(View v) {
        getHelpList();
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void openCharacterGroupForItem(ItemModel item, List<CustomerGroupModel> groups) {
        CustomerGroupModel group = new CustomerGroupModel();
        // If several groups share the code, the last one wins; if none matches, an empty
        // CustomerGroupModel is sent.
        for (CustomerGroupModel groupModel : groups) {
            if (item.getCode().longValue() == groupModel.getCode()) {
                group = groupModel;
            }
        }
        Intent intent = new Intent(this, DefinitionAddCharacterGroupActivity.class);
        intent.putExtra("customerGroupModel", group);
        characterGroupLauncher.launch(intent);
    }

    private void handleYearAction(int index, FullModuleItemListModel moduleItem, List<YearModel> yearModels) {
        ItemModel item = ReflectionUtils.getInstance().convertObject(moduleItem, ItemModel.class);

        // Edit (1) and change year (2) both fetch the year and open the add-year screen with it,
        // while show (0) opens the detail screen from the captured list without a fetch.
        switch (index) {
            case 0:
                openYearDetails(yearModels, item);
                break;

            case 1:
            case 2:
                openEditYear(item);
                break;
        }
    }


    private void showYearDialog(List<ItemModel> items) {
        // This assumes showYearList has already created yearDialog; the new items replace the old
        // ones and refreshView redraws the dialog.
        yearDialog.setItems(items);
        yearDialog.refreshView();

    }

    private void openYearDetails(List<YearModel> yearModels, ItemModel item) {
        YearModel yearModel = null;
        // The last year whose code equals the row's code is used, and with no match nothing is
        // launched.
        for (YearModel model : yearModels) {
            if (model.getCode() == item.getCode().longValue()) {
                yearModel = model;
            }
        }
        if (yearModel != null) {
            Intent intent = new Intent(this, DefinitionShowYearActivity.class);
            intent.putExtra("YEAR_INFO", yearModel);
            yearLauncher.launch(intent);
        }
    }

    /**
     * The codes are those given to the menu entries; for example, the years entry has code 4,
     * which onItemClick routes to loadYears(false).
     */
    private enum DefinitionKind {
        Character(1L),
        CharacterGrp(2L),
        UserDefine(3L),
        YearDefine(4L),
        ProductGrp(5L);

        final long code;

        DefinitionKind(long code) {
            this.code = code;
        }

        public long getCode() {
            return this.code;
        }
    }
}
