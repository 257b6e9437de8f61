/*
 * Lets the user build a factor's cart. It lists the products from FactorHelper.loadProducts, split
 * into category tabs, and adds to the shared AppState.products on a tap, a barcode scan, a product
 * picked in ProductDefine, or a count set in ProductEdit. AppState.selectedProducts holds the
 * products offered here and AppState.products holds the cart, both static state that other screens
 * can see. Each cart change goes through addToCart or onProductEditResult and then redraws through
 * showProducts or refreshFactorBar. onCreate must read the intent extras before setupViews, since
 * the toolbar colours come from the factor type passed in.
 */
package offline.forms.factor_registration;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.binding.ProductsBinding;

import app.database.ShopDbHelper;

import app.shop.AppState;
import app.shop.AppUtils;

import app.factor.FactorEnums;
import app.factor.FactorHelper;

import app.util.ListSearchUtils;
import app.util.PersianText;
import app.util.ReflectionUtils;

import offline.controls.BaseActivity2;
import offline.controls.ProductAdapter;
import offline.forms.ShopBarcodeActivity;
import offline.forms.basicdefinition.ProductDefine;
import offline.model.FactorTypes;
import offline.model.Kala;
import offline.model.Kala_Category;
import offline.model.ProductModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class ProductsActivity extends BaseActivity2 {
    private ProductsBinding binding;
    private final List<ProductModel> productList = new ArrayList<>();
    /**
     * Maps each visible category's code to its name, in insertion order; loadCategories builds one
     * tab per entry and stores the code as that tab's tag.
     */
    private final Map<Integer, String> categoryNames = new LinkedHashMap<>();
    private Context context;
    private ActivityResultLauncher<Intent> productEditLauncher;
    private ActivityResultLauncher<Intent> productPickLauncher;
    private ActivityResultLauncher<Intent> barcodeLauncher;
    private ProductAdapter adapter;
    private FactorTypes factorType;

    private boolean isSaleFactor;
    /**
     * Created in a field initializer, so it posts to the thread that builds the activity;
     * searchRunnable is posted here with the AppState.defaultLimit delay in milliseconds.
     */
    Handler handler = new Handler();

    /**
     * Returns the cart count for the product with this code, or 0.0 when it is not in the cart; if
     * several cart entries share the code, the last one's count wins. Example: the cart holds code
     * 12 with count 3, so getProductCount(12) gives 3.0.
     */
    public static double getProductCount(int code) {
        var count = 0.0;
        for (var item : AppState.products) {
            if (item.getCode().equals(code)) {
                count = item.getCount();
            }
        }
        return count;
    }

    // Returns a copy of the matching cart entry, or the given product when it is not in the cart
    private ProductModel loadStoredProduct(ProductModel product) {
        for (var item : AppState.products) {
            if (item.getCode().equals(product.getCode())) {
                product = ReflectionUtils.getInstance().convertObject(item, ProductModel.class);
            }
        }
        return product;
    }

    /**
     * Colours the status bar and toolbar from the FactorEnums entry that matches the passed factor
     * type's code, then wires every button. It dereferences factorType, so readIntentExtras must
     * run first.
     */
    private void setupViews() {
        var factorType = FactorEnums.findFactorType(this.factorType.getCode());
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(factorType.getDarkColor()));
        binding.toolbar.setBackgroundColor(getResources().getColor(factorType.getPrimaryColor()));

        binding.addProductLayout.setOnClickListener(this::onNewProductClicked);
        binding.addProductTopLayout.setOnClickListener(this::onDefineProductClicked);
        binding.barcodeImage.setOnClickListener(this::onBarcodeClicked);
        binding.searchImage.setOnClickListener(this::onSearchClicked);
        binding.searchLayout.setStartIconOnClickListener(this::onSearchCloseClicked);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Restart the delay so the search runs only after typing pauses
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, AppState.defaultLimit);

            }
        });
        binding.factorRegisterLayout.setOnClickListener(this::onDoneClicked);
        binding.backImage.setOnClickListener(this::onClearClicked);
    }

    /**
     * Opens ProductEdit with the product's current cart count, or 1 when it is not yet in the
     * cart, so the editor never starts at zero. The count is set on the passed object before
     * loadStoredProduct swaps in a copy of the cart entry when one exists. Example: a cart count
     * of 2.5 gives 2.5, and no cart entry gives 1.0.
     */
    private void openProductEdit(ProductModel product) {
        var intent = new Intent(ProductsActivity.this, ProductEdit.class);
        var productCount = getProductCount(product.getCode());
        product.setCount(productCount == 0.0 ? 1.0 : productCount);
        intent.putExtra("Factor_Product", loadStoredProduct(product));
        productEditLauncher.launch(intent);
    }

    /**
     * Applies the product returned by ProductEdit to the cart by code. An existing entry is
     * removed and re-added at the end, and a new one is appended. A returned count of 0 leaves the
     * product out, which is how the editor removes it. A cancelled result or missing data changes
     * nothing.
     */
    private void onProductEditResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            var data = result.getData();
            if (data != null) {
                var factor = (ProductModel) data.getSerializableExtra("Factor_Product");
                var remove = true;
                for (var product : AppState.products) {
                    if (product.getCode().equals(factor.getCode())) {
                        // The break below ends the loop right after this removal, so iteration
                        // never resumes over the changed list.
                        AppState.products.remove(product);
                        if (factor.getCount() != 0) AppState.products.add(factor);
                        adapter.notifyDataSetChanged();
                        remove = false;
                        showProducts(AppState.selectedProducts);
                        break;
                    }
                }
                if (remove) {
                    if (factor.getCount() != 0) AppState.products.add(factor);
                    adapter.notifyDataSetChanged();

                    showProducts(AppState.selectedProducts);
                }
            }
        }
    }

    /**
     * Handles a product chosen in ProductDefine. It reloads AppState.selectedProducts before
     * matching, so the match runs over the current product list, then adds the entry whose id
     * equals the picked item's code to the cart. When no entry matches, the list is only redrawn.
     */
    private void onProductPicked(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            var data = result.getData();
            if (data != null) {
                var product = (Kala) data.getSerializableExtra("item");
                AppState.selectedProducts = FactorHelper.loadProducts("", isSaleFactor);
                var currentProduct = AppState.selectedProducts.stream()
                        .filter(x -> matchesKala(product, x))
                        .findFirst().orElse(null);
                if (currentProduct != null) addToCart(currentProduct);

                showProducts(AppState.selectedProducts);

            }
        }
    }

    /**
     * Passes the scanned string from ShopBarcodeActivity to searchByBarcode; a cancelled scan or
     * missing data does nothing.
     */
    private void onBarcodeScanned(ActivityResult result) {

        if (result.getResultCode() == Activity.RESULT_OK) {
            var data = result.getData();

            if (data != null) {
                var extras = data.getStringExtra("SCANNED_BARCODE");
                searchByBarcode(extras);
            }
        }
    }

    /**
     * Runs only after the user confirms: it empties the shared cart and the local list, then
     * closes the screen.
     */
    private void onClearConfirmed(DialogInterface dialog, int which) {
        AppState.products.clear();
        productList.clear();
        onBackPressed();
        finish();
    }

    /**
     * The back arrow discards the cart. With an empty cart it closes at once; otherwise it asks
     * for confirmation first, and the cancel button only dismisses the dialog.
     */
    private void onClearClicked(View view) {
        if (AppState.products.size() == 0) {
            productList.clear();
            onBackPressed();
            finish();
        } else {
            new MaterialAlertDialogBuilder(context)
                    .setTitle(getString(R.string.warning))
                    .setMessage(getString(R.string.clear_all_products))
                    .setPositiveButton(getString(R.string.confirm), this::onClearConfirmed).setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    })
                    .show();
        }
    }

    /**
     * The bottom and the top add buttons both open ProductDefine through the same launcher, so
     * onProductPicked handles their results alike.
     */
    private void onNewProductClicked(View view) {
        var intent = new Intent(context, ProductDefine.class);
        productPickLauncher.launch(intent);
    }

    private void onDefineProductClicked(View view) {
        var intent = new Intent(context, ProductDefine.class);
        productPickLauncher.launch(intent);
    }

    private void onBarcodeClicked(View view) {
        var intent = new Intent(ProductsActivity.this, ShopBarcodeActivity.class);
        barcodeLauncher.launch(intent);
    }

    private void onSearchClicked(View view) {
        binding.searchLayout.setVisibility(View.VISIBLE);
        binding.searchEdit.requestFocus();
        binding.searchEdit.setFocusable(true);
        binding.toolbar.setVisibility(View.GONE);
        var imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchEdit, 0);
    }

    /**
     * Reverses onSearchClicked and clears the text, then redraws the full product list at once
     * instead of waiting for the delayed search.
     */
    private void onSearchCloseClicked(View view) {
        var imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        binding.searchLayout.setVisibility(View.GONE);
        binding.toolbar.setVisibility(View.VISIBLE);
        if (binding.searchEdit.getText() != null)
            binding.searchEdit.getText().clear();
        showProducts(AppState.selectedProducts);
    }

    private void onDoneClicked(View view) {
        finishWithResult();
    }

    private void onAdapterItemClicked(Object item) {
        addToCart((ProductModel) item);
    }

    private void onAdapterItemEdit(Object item) {
        openProductEdit((ProductModel) item);
    }

    /**
     * Held in one field so that removeCallbacks in the text watcher cancels the same instance that
     * was posted earlier.
     */
    private final Runnable searchRunnable = () -> runSearch();

    /**
     * Filters AppState.selectedProducts on the Name, Code, Barcode and Id fields, using the box
     * text after toEnglishDigits, and shows the result. The whole list is searched, whichever
     * category tab is selected.
     */
    private void runSearch() {

        var filtermodel = Arrays.asList("Name", "Code", "Barcode", "Id");
        var keyword = PersianText.getInstance().toEnglishDigits(PersianText.getInstance().getTextString(binding.searchEdit));
        var products = ListSearchUtils.getInstance().filterByKeywords(AppState.selectedProducts, filtermodel, keyword);
        showProducts(products);
    }

    /**
     * Reloads AppState.selectedProducts and builds the category tabs. An All entry with code 0
     * comes first, then every category from the database, and only visible ones get a tab. With no
     * visible category the tab bar is hidden.
     */
    private void loadCategories() {
        List<ProductModel> selected = new ArrayList<>();
        AppState.selectedProducts = FactorHelper.loadProducts("", isSaleFactor);
        List<Kala_Category> categories = new ArrayList<>();
        categories.add(createAllCategory());
        categories.addAll(ShopDbHelper.getInstance().findWhere(Kala_Category.class, ""));
        if ((AppState.selectedProducts == null || AppState.selectedProducts.size() == 0) && categories.isEmpty())
            return;
        categoryNames.clear();

        for (var item : categories) {
            if (item.isVisible()) {
                categoryNames.put(item.getCode(), item.getName());
            }
        }
        if (!categoryNames.isEmpty()) {
            AppUtils.sortMapByValue(categoryNames);
            var start = 0;
            // Adds one tab per entry of categoryNames, in insertion order, so hidden categories
            // get no tab.
            for (var item : categoryNames.entrySet()) {
                binding.categoryTabs.addTab(binding.categoryTabs.newTab());
                binding.categoryTabs.getTabAt(start).setText(item.getValue());
                binding.categoryTabs.getTabAt(start).setTag(item.getKey());
                start++;
            }
            // Tab selection drives the list filter: position 0 shows every product, and any other
            // tab shows the products whose category code equals that tab's tag.
            binding.categoryTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // TabLayout marks the first added tab as selected, so the select() call below
                    // arrives here as a reselection; forwarding it draws the initial list.
                    this.onTabSelected(tab);

                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // One list per loadCategories call is reused by every selection and is emptied
                    // before it is refilled.
                    selected.clear();
                    if (tab.getPosition() == 0) showProducts(AppState.selectedProducts);
                    else {
                        for (ProductModel product :
                                AppState.selectedProducts) {
                            // Products without a category appear only under position 0, never
                            // under a specific category tab.
                            if (product.getCodeCategory() == null) continue;
                            if (product.getCodeCategory().equals(tab.getTag())) {
                                selected.add(product);
                            }
                        }
                        showProducts(selected);

                    }
                }


                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }
            });
            binding.categoryTabs.getTabAt(0).select();
            binding.categoryLayout.setVisibility(View.VISIBLE);
        } else {
            binding.categoryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each call builds a new adapter over the given list, and adapter always refers to the last
     * one built. An empty list leaves the previous adapter in place, hides the list and shows the
     * empty view and addProductLayout.
     */
    private void showProducts(List<ProductModel> products) {

        if (products.size() > 0) {
            var layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.productsRecycler.setLayoutManager(layoutManager);
            adapter = new ProductAdapter(products, this::onAdapterItemClicked, this::onAdapterItemEdit);
            binding.productsRecycler.setAdapter(adapter);
            binding.productsRecycler.setVisibility(View.VISIBLE);
            binding.emptyViewLayout.setVisibility(View.GONE);
        } else {
            binding.productsRecycler.setVisibility(View.GONE);
            binding.emptyViewLayout.setVisibility(View.VISIBLE);
            binding.addProductLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * IS_SALE_FACTOR defaults to true when absent and is passed on to FactorHelper.loadProducts.
     * factor_type has no default, and setupViews reads its code.
     */
    private void readIntentExtras() {
        isSaleFactor = getIntent().getBooleanExtra("IS_SALE_FACTOR", true);
        factorType = (FactorTypes) getIntent().getSerializableExtra("factor_type");
    }

    /**
     * A picked item matches a product when the product's id string equals the item's code
     * converted with toString.
     */
    private static boolean matchesKala(Kala kala, ProductModel product) {
        return product.getId().equals(kala.getCode().toString());
    }

    /**
     * Adds the first product whose barcode equals the scanned string. When nothing matches, the
     * empty placeholder model stays in place, and its null name is what signals not found; a
     * matched product with a null name therefore also shows the toast.
     */
    private void searchByBarcode(String barcode) {
        var model = new ProductModel();
        for (var item : AppState.selectedProducts) {
            if (item.getBarcode() != null && item.getBarcode().equals(barcode)) {
                model = item;
                break;
            }
        }
        if (model.getName() != null) {
            addToCart(model);
        } else {
            Toast.makeText(this, getString(R.string.searched_item_not_found), Toast.LENGTH_LONG).show();
        }
    }

    private static boolean hasSameCode(ProductModel product, ProductModel model) {
        return model.getCode().equals(product.getCode());
    }

    private static boolean matchesCode(ProductModel product, ProductModel model) {
        return model.getCode().equals(product.getCode());
    }

    /**
     * Called from onCreate, because the Activity Result API requires launchers to be registered
     * before the activity starts.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void registerLaunchers() {
        productEditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onProductEditResult);
        productPickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onProductPicked);
        barcodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onBarcodeScanned);
    }

    /**
     * Returns RESULT_OK with the intent this screen was started with; the chosen products reach
     * the caller only through AppState.products.
     */
    public void finishWithResult() {
        setResult(Activity.RESULT_OK, getIntent());
        onBackPressed();
    }

    /**
     * Shows the number of distinct cart entries, not the sum of their counts: two of one product
     * and one of another shows 2. The register bar is hidden for an empty or null cart. With
     * addNew set, the list is rebuilt; otherwise only the current adapter is asked to redraw.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshFactorBar(boolean addNew) {
        if (AppState.products != null && !AppState.products.isEmpty()) {
            var count = AppState.products.size();
            binding.factorTitleText.setText(getString(R.string.add_to_factor));
            binding.productCountText.setText(String.valueOf(count));
            binding.registerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.registerLayout.setVisibility(View.GONE);
        }
        if (addNew)
            showProducts(AppState.selectedProducts);
        else if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Order matters: launchers first, then intent extras, then views, then the category tabs,
     * whose initial selection draws the first list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProductsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = ProductsActivity.this;
        registerLaunchers();
        readIntentExtras();
        setupViews();
        loadCategories();
    }

    /**
     * Adds one unit of a product to the cart by code. A new product is stored as the same object,
     * not a copy, with count 1; an existing entry's count rises by one. The entry is then moved to
     * the end. Example: with the cart [A×1, B×2], adding A gives A×2 and the order [B×2, A×2].
     */
    public void addToCart(ProductModel product) {
        var oldProduct = AppState.products.stream().filter(x -> hasSameCode(product, x)).findFirst().orElse(null);
        if (oldProduct == null) {
            try {
                product.setCount(1.0);
                AppState.products.add(product);
            } catch (Exception err) {
                err.printStackTrace();
            }
            oldProduct = product;
        } else {
            var val = oldProduct.getCount() + 1;
            // An entry whose count was -1 or below ends at 0 or less and is removed instead of
            // updated.
            if (val <= 0)
                AppState.products.remove(oldProduct);
            else
                oldProduct.setCount(val);
        }
        // Move the updated entry to the end of the cart
        if (AppState.products.removeIf(x -> matchesCode(product, x)))
            AppState.products.add(oldProduct);
        refreshFactorBar(false);
    }

    /**
     * Backs tab position 0; its code 0 is only a tag, since onTabSelected picks the unfiltered
     * view by position.
     */
    public Kala_Category createAllCategory() {
        var category = new Kala_Category();
        category.setCode(0);
        category.setName(getString(R.string.all));
        category.setIsVisible(true);
        return category;
    }

}
