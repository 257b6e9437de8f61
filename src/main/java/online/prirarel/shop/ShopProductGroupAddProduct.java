/*
 * Lets the user pick products for a product group from a paged product list fetched from the
 * server, then returns the picks to the caller. onCreate reads the items already chosen, passed in
 * "selectedProducts", and loads page 1. A scroll listener then fetches later pages while
 * loadedCount is below the totalCount the server reports. Each fetched ProductModel list becomes
 * ItemModel rows, and rows matching an earlier choice are flagged and gathered into selectedItems.
 * Taps toggle that flag and both selection lists, and Save returns selectedItems as the "products"
 * extra. A bottom sheet offers to define a product or import from Excel, and a product defined
 * that way reloads page 1.
 */
package online.prirarel.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import app.shop.adapter.ProductGroupAdapter;
import app.api.ApiCallback;
import app.api.ShopApi;
import network.ApiCall;
import network.ApiResponse;
import online.ellalix.RtlGridLayoutManager;
import online.cyvevan.ItemModel;
import online.cyvevan.general.BottomSheetModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.shop.ProductModel;
import online.prirarel.store.StoreProductAddEdit;
import app.settings.model.AppSettings;
import app.util.PersianText;
import app.util.ReflectionUtils;

public class ShopProductGroupAddProduct extends ShopProductGroupAddProductBaseActivity {
    private NestedScrollView nestedScroll;
    private RecyclerView productRecycler;
    private RecyclerView searchRecycler;
    private TextInputLayout searchLayout;
    private TextInputEditText searchEdit;
    private FloatingActionButton addFab;
    private AppCompatImageView backImage;
    private AppCompatImageView searchImage;
    private AppCompatImageView saveText;
    private AppCompatImageView helpImage;
    private ProgressBar progressBar;

    /**
     * Total row count taken from the first row's __RC on page 1. It stays 0 until a non-empty page
     * 1 arrives, and while it is 0 the scroll listener never loads more pages.
     */
    private int totalCount = 0;
    /**
     * Last page requested. loadProducts resets it to 1, and the scroll listener increments it
     * before each page load.
     */
    private int pageNo=1;
    private int loadedCount = 0;
    /**
     * Items chosen on this screen; this is the list sent back on Save.
     */
    private List<ItemModel> selectedItems = new ArrayList<>();
    /**
     * Every row loaded so far across pages. toggleItem looks rows up here, and showProducts binds
     * it.
     */
    private List<ItemModel> allItems = new ArrayList<>();
    private List<ProductModel> products = new ArrayList<>();
    private List<ItemModel> items = new ArrayList<>();
    @Inject
    ShopApi api;
    @Inject
    AppSettings appSettings;


    /**
     * Items chosen before this screen opened, read from the launching intent. toggleItem adds to
     * it and removes from it as well, so later page loads flag the same choices.
     */
    private List<ItemModel> selectedProducts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here. Views are bound before listeners are attached, and
        // selectedProducts is read before loadProducts, whose response iterates it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_activity_shop_product_group_add_product);

        bindViews();
        setClickListeners();
        readSelectedProducts();
        loadProducts();
        setScrollListener();

    }



    private void onAddClicked(View view) {
        showAddOptions();
    }

    private void onBackClicked(View view) {
        closeActivity();
    }

    private void onSaveClicked(View view) {
        // The Serializable cast holds because selectedItems is the ArrayList it was initialised
        // with, and it is never reassigned.
        Intent intent = new Intent();
        intent.putExtra("products", (Serializable) selectedItems);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onSearchClicked(View view) {
        showSearch();
    }

    private void onSearchCloseClicked(View view) {
        // Hides search and reloads page 1 from the server. This restores the unfiltered list and
        // also resets pageNo and loadedCount.
        searchLayout.setVisibility(View.GONE);
        productRecycler.setVisibility(View.VISIBLE);
        addFab.setVisibility(View.VISIBLE);
        searchEdit.getText().clear();
        loadProducts();
    }

    private void onItemClicked(Object item) {
        toggleItem((ItemModel) item);

    }
    private void readSelectedProducts() {
        // Needs the launching intent to carry a "selectedProducts" list;
        // ShopProductGroupingDefinition puts its view model's products under that key.
        selectedProducts = (List<ItemModel>) getIntent().getExtras().getSerializable("selectedProducts");
    }

    //region Functions
    private void searchProducts() {
        // Searches for the text in searchEdit, always asking for page 1 sorted by name. The result
        // replaces items and allItems but leaves totalCount, loadedCount and pageNo as they were.
        FilterModel filter = new FilterModel();
        filter.setSort("Name");
        filter.setPageNo(1);
        filter.setSearch(searchEdit.getText().toString());
        api.getProductList(filter).enqueue(new ApiCallback<List<ProductModel>>() {
            @Override
            public void onError(ApiCall<List<ProductModel>> call, Throwable t) {
                PersianText.getInstance().logThrowable(t);
            }

            @Override
            public void onResponse(ApiCall<List<ProductModel>> call, ApiResponse<List<ProductModel>> response) {
                products = response.getBody();
                if (products != null) {
                    // Converts each ProductModel to an ItemModel, then gives every row a fresh "0"
                    // flag so no row looks selected before matching.
                    items = ReflectionUtils.getInstance().convertList(products, ItemModel.class);
                    items.stream().forEach(item -> resetInfo(item));
                    // For each earlier choice, the row with the same id is flagged "1" and
                    // replaces any entry with that id in selectedItems. selectedItems then holds
                    // the row objects now on screen, with no duplicates.
                    for (ItemModel item :
                            selectedProducts) {
                        ItemModel model = items.stream().filter(i -> isSameItemId(item, i)).findFirst().orElse(null);
                        if (model != null) {
                            model.getInfo().set(0, "1");
                            selectedItems.removeIf(s -> isSameItemId(model, s));
                            selectedItems.add(model);
                        }
                    }
                    allItems.clear();
                    allItems.addAll(items);
                }
                // When the body is null, items still holds the previous list, and that list is
                // bound again.
                ProductGroupAdapter adapter = new ProductGroupAdapter(items, ShopProductGroupAddProduct.this::onItemClicked);
                productRecycler.setLayoutManager(new RtlGridLayoutManager(ShopProductGroupAddProduct.this, 1));
                productRecycler.setAdapter(adapter);
            }
        });
    }

    private static boolean isSameItemId(ItemModel item, ItemModel i) {
        // Compares ids with equals, so the listed row i must have a non-null id.
        return i.getId().equals(item.getId());
    }

    private void toggleItem(ItemModel item) {
        // Membership is decided by equals on selectedItems. The flag is set on the row found in
        // allItems by id, while the tapped object itself is added to or removed from both
        // selection lists. Example: tapping an unselected row with id 7 sets that row's flag to
        // "1" and appends it to both lists. Tapping it again finds it in selectedItems, sets the
        // flag to "0" and removes it from both lists.
        if (selectedItems.contains(item)) {
            ItemModel model = allItems.stream().filter(i -> isSameItemId(item, i)
            ).findFirst().orElse(null);
            model.getInfo().set(0, "0");
            selectedItems.remove(item);
            selectedProducts.remove(item);

        } else {
            ItemModel model =
                    allItems.stream().filter(i -> isSameItemIdForAdd(item, i)
                    ).findFirst().orElse(null);
            model.getInfo().set(0, "1");
            selectedItems.add(item);
            selectedProducts.add(item);

        }
    }

    private static boolean isSameItemIdForAdd(ItemModel item, ItemModel i) {
        // Same id comparison as isSameItemId, used when finding the row to mark selected.
        return i.getId().equals(item.getId());
    }

    private List<BottomSheetModel> buildBottomSheetItems() {
        // Builds the two add options. Their ids, 1 and 2, are the values onBottomSheetSelected
        // switches on, so both places must change together.
        List<BottomSheetModel> items = new ArrayList<>();
        BottomSheetModel addProduct = new BottomSheetModel();
        addProduct.setDrawable(getDrawable(R.drawable.add_product));
        addProduct.setId(1L);
        addProduct.setBody(getString(R.string.product_definition));
        items.add(addProduct);
        addProduct.setBackColor(R.color.md_blue_grey_100);

        BottomSheetModel importFromExcel = new BottomSheetModel();
        importFromExcel.setBody(getString(R.string.import_from_excel));
        importFromExcel.setDrawable(getDrawable(R.drawable.import_from_excel));
        importFromExcel.setId(2L);
        importFromExcel.setBackColor(R.color.md_blue_grey_100);
        items.add(importFromExcel);
        return items;
    }

    private void showAddOptions() {
        showBottomSheet(getString(R.string.add_product_list),
                buildBottomSheetItems(),
                false,
                item -> onBottomSheetSelected(item));
    }

    private void loadProducts() {
        // Loads page 1 and rebuilds all list state from it. loadedCount and pageNo restart,
        // totalCount comes from the first row, and allItems is replaced rather than appended to.
        FilterModel filter = new FilterModel();
        filter.setSort("Name");
        filter.setPageNo(1);
        api.getProductList(filter).enqueue(new ApiCallback<List<ProductModel>>(this) {
            @Override
            public void onError(ApiCall<List<ProductModel>> call, Throwable t) {
                PersianText.getInstance().logThrowable(t);
            }

            @Override
            public void onResponse(ApiCall<List<ProductModel>> call, ApiResponse<List<ProductModel>> response) {
                products = response.getBody();
                if (products != null) {
                    // Rows received so far; page loads add to it. Once it reaches totalCount, paging stops.
                    loadedCount = products.size();
                    pageNo = 1;
                    if (!products.isEmpty()) {
                        // Only the first row's __RC is read as the total. An empty page keeps the
                        // earlier totalCount.
                        totalCount = products.get(0).get__RC();
                    }
                    items = ReflectionUtils.getInstance().convertList(products, ItemModel.class);
                    items.stream().forEach(item -> resetInfo(item));
                    for (ItemModel item:
                            selectedProducts) {
                        ItemModel model = items.stream().filter(i -> isSameItemId(item, i)).findFirst().orElse(null);
                        if (model != null) {
                            model.getInfo().set(0, "1");
                            selectedItems.removeIf(s -> isSameItemId(model, s));
                            selectedItems.add(model);
                        }
                    }
                    allItems.clear();
                    allItems.addAll(items);
                    showProducts(allItems);

                }
            }
        });
    }

    private void loadProductsPage(int pageNo) {
        // Fetches one later page and appends it. loadedCount grows by the page's size, allItems
        // gains the new rows, and the whole accumulated list is bound again. Example: page 1 gives
        // 20 of a totalCount of 45, so loadedCount is 20. Page 2 adds 20 for 40, which is still
        // below 45. Page 3 adds 5 for 45, and paging stops.
        FilterModel filter = new FilterModel();
        filter.setSort("Name");
        filter.setPageNo(pageNo);
        api.getProductList(filter).enqueue(new ApiCallback<List<ProductModel>>(this) {
            @Override
            public void onError(ApiCall<List<ProductModel>> call, Throwable t) {
                // Hides the progress bar that the scroll listener showed, on error as well as on
                // success.
                progressBar.setVisibility(View.GONE);
                PersianText.getInstance().logThrowable(t);
            }

            @Override
            public void onResponse(ApiCall<List<ProductModel>> call, ApiResponse<List<ProductModel>> response) {
                progressBar.setVisibility(View.GONE);
                products = response.getBody();
                if (products != null) {
                    loadedCount += products.size();
                    items = ReflectionUtils.getInstance().convertList(products, ItemModel.class);
                    items.stream().forEach(item -> resetInfo(item));
                    for (ItemModel item:
                            selectedProducts) {
                        // Here earlier choices are matched to new rows by code rather than by id,
                        // while duplicates in selectedItems are still removed by id.
                        ItemModel model = items.stream().filter(i -> isSameItemCode(item,i)).findFirst().orElse(null);
                        if (model != null){
                            model.getInfo().set(0,"1");
                            selectedItems.removeIf(s -> isSameItemId(model, s));
                            selectedItems.add(model);
                        }
                    }
                    allItems.addAll(items);
                    showProducts(allItems);

                }
            }
        });
    }

    private static boolean isSameItemCode(ItemModel item, ItemModel i) {
        // Compares codes with equals, so the listed row i must have a non-null code.
        return i.getCode().equals(item.getCode());
    }

    // The first info entry is the selection flag: "1" selected, "0" not selected
    private static void resetInfo(ItemModel item) {
        item.setInfo(Arrays.asList("0"));
    }

    private void setScrollListener() {
        nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Hides the add button while scrolling down and shows it otherwise.
                if (scrollY > oldScrollY) {
                    addFab.hide();
                } else {
                    addFab.show();
                }
                // Loads the next page only at the exact bottom, when scrollY equals the content
                // height minus the viewport height, and only while fewer rows are loaded than the
                // total. Example: with content 3000 tall and a viewport of 1200, it fires at
                // scrollY 1800.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && totalCount > loadedCount) {
                   pageNo++;
                   progressBar.setVisibility(View.VISIBLE);
                   loadProductsPage(pageNo);
                    addFab.hide();
                }
            }
        });
    }

    private void showSearch() {
        // Shows the search field and wires its start icon to close the search.
        searchLayout.setVisibility(View.VISIBLE);
        addFab.setVisibility(View.GONE);
        searchLayout.setStartIconOnClickListener(this::onSearchCloseClicked);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change schedules a search on the edit view 5000 ms later, so a search
                // runs five seconds after each edit and reads the text as it is at that moment.
                searchEdit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        searchProducts();
                    }
                }, 5000);
            }
        });
    }

    private void bindViews() {
        // The ids are looked up in the layout set in onCreate, so this must run after
        // setContentView.
        nestedScroll = findViewById(R.id.activity_shop_product_group_nested_scroll);
        backImage = findViewById(R.id.activity_shop_product_group_add_back_img);
        searchImage = findViewById(R.id.activity_shop_product_group_add_search_img);
        saveText = findViewById(R.id.activity_shop_product_group_add_save_txt);
        addFab = findViewById(R.id.activity_shop_product_group_add_fab);
        productRecycler = findViewById(R.id.activity_shop_product_group_add_product_recycler);
        progressBar = findViewById(R.id.activity_shop_product_group_progressbar);
        searchRecycler =findViewById(R.id.activity_shop_product_group_search_recycler);
        searchLayout = findViewById(R.id.activity_shop_product_group_search_lay);
        searchEdit = findViewById(R.id.activity_shop_product_group_search_edt);
        helpImage = findViewById(R.id.activity_shop_group_add_product_img_help);
    }

    private void setClickListeners() {
        helpImage.setOnClickListener(this::onHelpClicked);
        addFab.setOnClickListener(this::onAddClicked);
        backImage.setOnClickListener(this::onBackClicked);
        saveText.setOnClickListener(this::onSaveClicked);
        searchImage.setOnClickListener(this::onSearchClicked);
    }

    private void showProducts(List<ItemModel> list) {
        // Builds a new adapter and single-column layout manager on each call, so the whole list is
        // bound again rather than updated in place.
        ProductGroupAdapter adapter = new ProductGroupAdapter(list,this::onItemClicked);
        productRecycler.setLayoutManager(new RtlGridLayoutManager(this, 1));
        productRecycler.setAdapter(adapter);
    }

    private void onBottomSheetSelected(Object content) {
        BottomSheetModel item = (BottomSheetModel) content;
        // Option 1 opens the product form for a result with request code 1597, which
        // onActivityResult checks. Option 2 opens the Excel import without waiting for a result,
        // so no reload follows it.
        switch ((int) item.getId()) {
            case 1:
                Intent addProductIntent = new Intent(this, StoreProductAddEdit.class);
                startActivityForResult(addProductIntent, 1597);
                break;
            case 2:
                Intent importIntent = new Intent(this, ShopImportProductsFromExcel.class);
                startActivity(importIntent);
                break;
        }
    }

    private void onHelpClicked(View view) {
        getHelpList();
    }
 //endregion
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the product form (request 1597) reloads page 1 so the new
        // product is listed; other results are ignored.
        if (resultCode == RESULT_OK && requestCode== 1597){
            loadProducts();
        }
    }
}
