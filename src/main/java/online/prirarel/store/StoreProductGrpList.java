/*
 * Shows the product groups returned by the shop API in a list whose rows can be edited or deleted,
 * and opens StoreAddProductGrp to add or edit a group. loadGroups fetches the full list into
 * groups and hands it to populateList. An OK result from the editor, a successful delete and
 * closing the search box each call loadGroups again. Typed search text filters the locally held
 * groups by name and code after a pause, with no extra request. onCreate sets up the result
 * launcher and the listeners before the first load.
 */
package online.prirarel.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiCallback;
import app.api.ShopApi;
import app.binding.OnlineActivityStoreGroupProductBinding;
import app.item.ItemListAdapter;
import app.util.ListSearchUtils;
import app.util.PersianText;

import com.cyridex.shop.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.ItemModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.ResultModel;

import retrofit2.Call;
import retrofit2.Response;

@AndroidEntryPoint
public class StoreProductGrpList extends HiltStoreProductGrpListActivity
{
    private OnlineActivityStoreGroupProductBinding binding;
    /**
     * Registered in onCreate; adding and editing both launch through it, so onEditResult sees both
     * of their results.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    @Inject
    ShopApi api;
    /**
     * Last list received from the server. The search filters this list, so it always reflects the
     * most recent loadGroups response.
     */
    private List<ItemModel> groups = new ArrayList<>();


    private void populateList(List<ItemModel> dataProduct)
    {
        // Each call builds a new adapter and layout manager, so a reload or a search result
        // replaces the rows rather than updating them.
        ItemListAdapter adapter = new ItemListAdapter(dataProduct, this::onItemEdit, this::onItemDelete);

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
    }

    private void registerResultLauncher()
    {
        // AndroidX requires this registration before the activity reaches STARTED, which is why
        // onCreate calls it.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onEditResult);
    }

    private void deleteGroup(ItemModel dataDelete)
    {
        api.deleteProductGroup(dataDelete).enqueue(new ApiCallback<ResultModel>()
        {
            @Override
            public void onError(Call<ResultModel> call, Throwable t)
            {
                Toast.makeText(StoreProductGrpList.this, t.getMessage(), Toast.LENGTH_LONG).show();
                PersianText.getInstance().logThrowable(t);
            }

            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response)
            {
                ResultModel res = response.body();
                // A false result leaves the list as it was and shows the server's error message in
                // a dialog; only success triggers a reload.
                if(res.isResult())
                {
                    loadGroups();
                }
                else
                {
                    new MaterialAlertDialogBuilder(StoreProductGrpList.this)
                            .setTitle(R.string.error)
                            .setMessage(res.getErrorMessage().toString())
                            .create().show();
                }

            }
        });

    }

    private void openEditGroup(ItemModel item)
    {
        Intent intent = new Intent(this, StoreAddProductGrp.class);
        // Editing differs from onAddClick only by this "GrpProduct" extra, which carries the
        // selected group.
        intent.putExtra("GrpProduct", item);
        resultLauncher.launch(intent);
    }

    private void loadGroups()
    {
        FilterModel filter = new FilterModel();
        filter.setSort("");

        api.getProductGroupList(filter)
                .enqueue(new ApiCallback<List<ItemModel>>(this)
                {
                    @Override
                    public void onError(Call<List<ItemModel>> call, Throwable t)
                    {
                        PersianText.getInstance().logThrowable(t);
                    }

                    @Override
                    public void onResponse(Call<List<ItemModel>> call, Response<List<ItemModel>> response)
                    {
                        groups = response.body();
                        populateList(groups);
                    }
                });

    }

    /**
     * Created along with the activity on the main thread, so the posted filter runs there and can
     * touch views.
     */
    private final Handler searchHandler = new Handler();
    private final Runnable searchRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Keywords are matched against these two fields of each group, and the list is
            // filtered in memory without a request.
            List<String> fields = Arrays.asList("Name","Code");//name of filed you want to search

            List<ItemModel> filteredList = ListSearchUtils.getInstance().filterByKeywords(
                    groups,
                    fields,
                    getText(binding.edtSearch));

            populateList(filteredList);
        }
    };

    private void setupListeners()
    {
        binding.imgBack.setOnClickListener(this::onBackClick);
        binding.floatBtn.setOnClickListener(this::onAddClick);

        // The cast picks NestedScrollView's own listener type among the overloaded setters, which
        // matches the signature of onScrollChanged.
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
        binding.imgSearch.setOnClickListener(this::onSearchShow);
        binding.laySearch.setStartIconOnClickListener(this::onSearchClear);


        // Each edit cancels the pending filter run and schedules a new one. For example, three
        // characters typed within searchDelay of each other produce a single filter run,
        // searchDelay after the last one.
        binding.edtSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // debounce: filter only after typing pauses
                searchHandler.removeCallbacks(searchRunnable);
                searchHandler.postDelayed(searchRunnable, StaticManagerCloud.searchDelay);
            }
        });

    }

    private void onItemEdit(Object item)
    {
        openEditGroup((ItemModel) item);
    }

    private void onItemDelete(Object item)
    {
        deleteGroup((ItemModel) item);
    }

    private void onEditResult(ActivityResult result)
    {
        // Any other result code, such as the cancelled result from leaving the editor with back,
        // keeps the current list without a request.
        if (result.getResultCode() == Activity.RESULT_OK)
        {
            loadGroups();
        }
    }

    private void onBackClick(View v)
    {
        onBackPressed();
    }

    private void onAddClick(View v)
    {
        Intent intent = new Intent(this, StoreAddProductGrp.class);
        resultLauncher.launch(intent);
    }

    private void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
    {
        // Scrolling toward later content (scrollY growing) hides the add button; scrolling back,
        // or no vertical change, shows it.
        if (scrollY > oldScrollY)
        {
            binding.floatBtn.hide();
        }
        else
        {
            binding.floatBtn.show();
        }
    }

    private void onSearchShow(View v)
    {
        binding.laySearch.setVisibility(View.VISIBLE);
    }

    private void onSearchClear(View v)
    {
        // Hiding the box also reloads the full list from the server, which replaces any filtered
        // rows.
        binding.laySearch.setVisibility(View.GONE);
        loadGroups();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = OnlineActivityStoreGroupProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        registerResultLauncher();
        setupListeners();

        // First fetch; the rows appear only when its response arrives.
        loadGroups();
    }
}
