/*
 * Shows the product list in pages fetched from the shop API, with a debounced server-side search
 * and a detail screen for each product. Every request uses the one shared filter. loadFirstPage
 * resets it to page 1, sorted by Name, with no search. The search runnable switches it to page -1
 * with the typed text, and the pagination listener advances its page number as the user scrolls to
 * the end. canLoadMore lets the scroll listener send one page request at a time and stops paging
 * after a short page or during a search. OK results from the detail and add screens reload the
 * first page.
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
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiCallback;
import app.api.ShopApi;
import app.binding.StoreListProductBinding;
import app.shop.adapter.ProductAdapter;
import app.util.PersianText;

import com.cyridex.shop.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import online.ellalix.RtlGridLayoutManager;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.general.FilterModel;
import online.cyvevan.shop.ProductModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class StoreProductList extends HiltStoreProductListActivity
{
    private StoreListProductBinding binding;
    private ActivityResultLauncher<Intent> resultLauncher;

    @Inject
    ShopApi api;

    /**
     * Rows currently shown. Page 1 or search results replace this list, and later pages extend it
     * in place.
     */
    private List<ProductModel> products = new ArrayList<>();

    private void showProducts(List<ProductModel> products)
    {
        ProductAdapter adapter = new ProductAdapter(products, this::onProductClick);

        // Kept in a field because the pagination listener reads visible positions from it; a span
        // count of 1 gives a single column.
        layoutManager = new RtlGridLayoutManager(this, 1);
        binding.recyclerProductList.setLayoutManager(layoutManager);
        // Stored so the pagination callback can notify the adapter after it appends a page.
        this.adapter = adapter;
        binding.recyclerProductList.setAdapter(adapter);
    }

    private void registerResultLauncher()
    {
        // The detail and add screens both report back through this launcher to onEditResult.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onEditResult);
    }

    private void loadFirstPage()
    {
        // Resetting the page, the paging flag, the sort and the search undoes whatever a search or
        // earlier paging left in the shared filter.
        filter.setPageNo(1);
        canLoadMore = true;
        filter.setSort("Name");
        filter.setSearch(null);
        api.getProductList(filter).enqueue(new ApiCallback<List<ProductModel>>(StoreProductList.this)
        {
            @Override
            public void onError(Call<List<ProductModel>> call, Throwable t)
            {
                PersianText.getInstance().logThrowable(t);
                Toast.makeText(StoreProductList.this, getResources().getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<List<ProductModel>> call, Response<List<ProductModel>> response)
            {
                // A null body keeps the rows already shown.
                if (response.body() == null)
                {
                    return;
                }
                products = response.body();
                // Remembers get__RC of the first row, or 0 when the page is empty.
                firstItemRc = products.size() > 0 ? products.get(0).get__RC() : 0;
                loadedCount += products.size();
                showProducts(products);
            }
        });
    }

    private final Handler searchHandler = new Handler();
    private final Runnable searchRunnable = new Runnable()
    {

        @Override
        public void run()
        {
            binding.progressbar.setVisibility(View.VISIBLE);
            // Page -1 asks for every match, and canLoadMore false keeps the scroll listener from
            // asking for more pages of search results. loadFirstPage turns paging back on.
            filter.setPageNo(-1);
            canLoadMore = false;
            // The search text is sent to the server; nothing is filtered locally here.
            filter.setSearch(binding.edtSearch.getText().toString());

            api.getProductList(filter).enqueue(new Callback<List<ProductModel>>()
            {
                @Override
                public void onFailure(Call<List<ProductModel>> call, Throwable t)
                {
                    binding.progressbar.setVisibility(View.GONE);
                    Toast.makeText(StoreProductList.this, getResources().getString(R.string.internet_error), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onResponse(Call<List<ProductModel>> call, Response<List<ProductModel>> response)
                {
                    // The spinner is hidden whether or not a body arrived, and a null body leaves
                    // the previous rows in place.
                    if (response.body() != null)
                    {
                        products = response.body();
                        showProducts(products);
                    }
                    binding.progressbar.setVisibility(View.GONE);
                }
            });
        }
    };


    private void setupListeners()
    {
        binding.imgHelp.setOnClickListener(this::onHelpClick);
        binding.imgClose.setOnClickListener(this::onBackClick);
        binding.imgSearch.setOnClickListener(this::onSearchShow);
        binding.laySearch.setStartIconOnClickListener(this::onSearchClear);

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
                // Non-empty text restarts the debounce timer. Empty text cancels any pending
                // search and reloads page 1 at once, which also turns paging back on.
                if (s != null && s.length() != 0)
                {
                    searchHandler.removeCallbacks(searchRunnable);
                    searchHandler.postDelayed(searchRunnable, StaticManagerCloud.searchDelay);
                }
                else
                {
                    searchHandler.removeCallbacks(searchRunnable);
                    loadFirstPage();
                }
            }
        });

        binding.fabAdd.setOnClickListener(this::onAddClick);
        // This listener only toggles the add button; setupPagination adds a second listener on the
        // same recycler that loads pages.
        binding.recyclerProductList.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView rc, int dx, int dy)
            {
                // A positive dy means scrolling toward later rows.
                if (dy > 0)
                {
                    binding.fabAdd.hide();
                }
                else
                {
                    binding.fabAdd.show();
                }

            }
        });

    }

    private void onProductClick(Object item)
    {
        ProductModel product = (ProductModel) item;
        Intent intent = new Intent(this, StoreShowProduct.class);
        // The product's code travels as "productId", which StoreShowProduct reads back with
        // getLong under the same key.
        intent.putExtra("productId", product.getCode());
        resultLauncher.launch(intent);
    }

    private void onEditResult(ActivityResult result)
    {
        // StoreShowProduct returns OK after a delete, or after an edit followed by its close
        // button. Any OK result, including one from the add screen, reloads page 1.
        if (result.getResultCode() == Activity.RESULT_OK)
        {
            loadFirstPage();
        }
    }

    private void onHelpClick(View v)
    {
        getHelpList();

    }

    private void onBackClick(View v)
    {
        onBackPressed();
    }

    private void onSearchShow(View v)
    {
        binding.laySearch.setVisibility(View.VISIBLE);
    }

    private void onSearchClear(View v)
    {
        binding.laySearch.setVisibility(View.GONE);
        // Clearing the text fires the watcher's empty branch, and that branch is what reloads the
        // first page.
        binding.edtSearch.setText("");
    }

    private void onAddClick(View v)
    {
        Intent intent = new Intent(this, StoreProductAddEdit.class);
        resultLauncher.launch(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = StoreListProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        registerResultLauncher();
        setupListeners();

        loadFirstPage();

        // Added after the first load is queued. Its listener reads layoutManager, which
        // showProducts assigns when the response arrives.
        setupPagination();
    }

    private int pageNo = 1;
    private int firstItemRc = 0;
    /**
     * Written by the pagination listener on each downward scroll and read only there.
     */
    private int childCount, firstVisiblePosition, totalItemCount;
    private int loadedCount = 0;
    /**
     * Shared by the first-page load, the search and pagination; each path sets the page number and
     * the search before its request.
     */
    FilterModel filter = new FilterModel();
    RtlGridLayoutManager layoutManager;
    RecyclerView.Adapter adapter;

    /**
     * Guards against overlapping page requests. It is cleared when a request or a search starts and
     * set again when a full page of 100 arrives or page 1 is reloaded. A short page, an empty page, a null
     * body or a failure leaves it false, which stops further page requests.
     */
    private boolean canLoadMore = true;

    private void setupPagination()
    {
        binding.recyclerProductList.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView rc, int dx, int dy)
            {
                // Only downward scrolls can reach the end of the list, so upward scrolls skip the
                // check.
                if (dy > 0)
                {
                    childCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                    if (canLoadMore)
                    {
                        // Fires when the last row is on screen. For example, with 100 rows loaded,
                        // first visible position 92 and 8 children, 92 + 8 = 100 reaches the
                        // total, so the next page is requested.
                        if (childCount + firstVisiblePosition >= totalItemCount)
                        {
                            binding.progressbar.setVisibility(View.VISIBLE);
                            canLoadMore = false;

                            // After loadFirstPage sets page 1, the first trigger asks for page 2,
                            // the next for page 3, and so on.
                            filter.setPageNo(filter.getPageNo() + 1);

                            api.getProductList(filter).enqueue(new Callback<List<ProductModel>>()
                            {
                                @Override
                                public void onFailure(Call<List<ProductModel>> call, Throwable t)
                                {
                                    binding.progressbar.setVisibility(View.GONE);
                                    Toast.makeText(StoreProductList.this, getResources().getString(R.string.internet_error), Toast.LENGTH_SHORT).show();

                                }

                                @Override
                                public void onResponse(Call<List<ProductModel>> call, Response<List<ProductModel>> response)
                                {
                                    if (response.body() != null)
                                    {
                                        // Appends to the list that was handed to the current
                                        // adapter, then redraws every row.
                                        products.addAll(response.body());
                                        adapter.notifyDataSetChanged();
                                        // a full page of 100 means more pages may follow
                                        if (response.body().size() == 100)
                                        {
                                            canLoadMore = true;
                                        }
                                    }
                                    binding.progressbar.setVisibility(View.GONE);
                                }
                            });

                        }
                    }

                }
                super.onScrolled(rc, dx, dy);

            }
        });
    }
}
