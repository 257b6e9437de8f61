/*
 * Edits or creates one product category and the set of products linked to it. onCreate registers
 * the picker launcher, reads the "id" extra into categoryCode and loads that category's products,
 * then binds listeners, which also fills the name and visibility fields and builds the list. The
 * product picker returns chosen codes that rebuild the shared products list in place, keeping rows
 * marked deleted. Saving writes the category and then its market links inside one database
 * transaction, and returns the saved category to the caller as the "item" extra.
 */
package offline.forms.basicdefinition;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import adapters.ProductListAdapter;
import app.binding.ProductCategoryDefineBinding;
import app.database.ShopDbHelper;
import app.factor.FactorHelper;
import app.shop.AppUtils;

import offline.controls.BaseActivity2;
import offline.forms.ImportExcelWizard;
import offline.model.An_MarketKalaList;
import offline.model.Kala;
import offline.model.Kala_Category;
import offline.model.ProductModel;

import dialog.AlertDialogBuilder;

public class ProductCategoryDefine extends BaseActivity2 {
    private final ShopDbHelper database = ShopDbHelper.getInstance();
    private ProductCategoryDefineBinding binding;
    /**
     * Shared by the adapter, showProducts and saveMarketLinks; it is changed in place so the
     * adapter always shows the current rows.
     */
    private List<ProductModel> products;
    /**
     * Holds a normalized integer string or null; null or "-1" means a new category.
     */
    private String categoryCode;
    private Context context;
    private ProductListAdapter adapter;
    private List<Integer> chosenProductIds;

    private ActivityResultLauncher<Intent> pickerLauncher;

    private void openProductPicker() {
        // Recomputed from the non-deleted rows so the picker opens with the current selection; the
        // result arrives in onPickerResult.
        chosenProductIds = getChosenProductIds();
        Intent intent = new Intent(context, ProductList.class);
        intent.putExtra("chosenProductIdList", (Serializable) chosenProductIds);
        intent.putExtra("isChoosingState", true);
        intent.putExtra("categoryID", categoryCode);
        pickerLauncher.launch(intent);
    }

    private void registerPickerLauncher() {
        // Registration has to happen during onCreate, before the activity starts, which is where
        // it is called.
        pickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPickerResult
        );
    }

    private void bindListeners() {
        binding.imgClose.setOnClickListener(this::onBackClicked);
        binding.txtSave.setOnClickListener(this::onSaveClicked);
        binding.linAddProduct.setOnClickListener(this::onProductsClicked);
        binding.linImportExcel.setOnClickListener(this::onImportClicked);

        // Runs after the listeners are set and also builds the product list, so it needs
        // categoryCode and products already loaded.
        loadCategory();
    }

    private void setupProductList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.recyclerProduct.setLayoutManager(layoutManager);

        // The adapter gets the same list object that showProducts clears and refills, and row
        // clicks are ignored.
        adapter = new ProductListAdapter(products, ProductCategoryDefine::ignoreItem);
        binding.recyclerProduct.setAdapter(adapter);
    }

    private void readCategoryCode() {
        Intent intent = getIntent();
        // Only a value that parses as an int is kept, e.g. "007" becomes "7" and "abc" becomes
        // null, so only digits and an optional sign reach the SQL below.
        categoryCode = parseCategoryCode(intent.getStringExtra("id"));

        // With no valid code the condition matches no rows and the list starts empty.
        String where = categoryCode == null
                ? " WHERE 1=0"
                : " WHERE kg.Code = '" + categoryCode + "'";

        products = FactorHelper.loadProducts(where, true);
    }

    private void loadCategory() {
        List<Kala_Category> categories = database.findWhere(Kala_Category.class, "Code=" + categoryCode);
        if (categories != null && !categories.isEmpty()) {
            Kala_Category category = categories.get(0);
            binding.edtName.setText(category.getName());
            // Puts the cursor after the loaded name.
            binding.edtName.setSelection(binding.edtName.getText().length());

            // The saved state is set before any listener is attached, so loading it never raises
            // the last-visible warning.
            binding.switchVisible.setChecked(category.isVisible());
            // Guard against hiding the only visible category
            if (!isNewCategory(categoryCode) && AppUtils.hasAtMostOneCategory() && category.isVisible())
                binding.switchVisible.setOnCheckedChangeListener((button, checked) -> onVisibleToggled(button, checked));
        }

        // Runs even when no category row was found, so a new category still gets an empty list.
        setupProductList();
    }


    private boolean validateInput() {
        return checkField(binding.edtName, null);
    }

    // Creates, moves or removes the market links of the listed products for the given category
    private boolean saveMarketLinks(int categoryId) {
        boolean success = true;

        // For the example of a picked product with no link: a row is inserted for this category,
        // its category then equals categoryId, and the loop continues with nothing more to do.
        for (ProductModel model : products) {
            An_MarketKalaList kalaList = new An_MarketKalaList();
            int marketId;

            if (model.getMarketId() == null) {
                kalaList.setCodeCategory(categoryId);
                kalaList.setUserId(1);
                kalaList.setCodeKala(model.getCode());

                // An insert failure returns false at once so saveCategory ends the transaction
                // without committing.
                success = database.insert(kalaList);
                if (!success) return false;

                marketId = database.lastInsertId;
            } else {
                marketId = model.getMarketId();
                // An existing link is loaded by its code to see which category it currently
                // belongs to.
                kalaList = database.findWhere(An_MarketKalaList.class, "Code=" + marketId).get(0);
            }

            // Link already in this category: a deleted row removes the link, otherwise nothing
            // changes.
            if (kalaList.getCodeCategory().equals(categoryId)) {
                if (model.isDeleted()) {
                    success = database.delete("An_MarketKalaList", "Code=" + marketId);
                }
                continue;
            }

            // Link in another category: it is moved here unless the row is deleted, in which case
            // it is left where it is.
            if (!model.isDeleted()) {
                kalaList.setCodeCategory(categoryId);
                success = database.saveWhere(kalaList, "Code=" + kalaList.getCode());
            }
        }

        // An empty product list returns true.
        return success;
    }

    private void saveCategory() {
        if (!validateInput()) return;

        // Hides the keyboard before the activity may close.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // The category row and all its links are written inside this one transaction.
        database.beginTransaction();

        Kala_Category category = isNewCategory(categoryCode)
                ? new Kala_Category()
                : database.findWhere(Kala_Category.class, "Code=" + categoryCode).get(0);
        category.setName(binding.edtName.getText().toString());
        category.setIsVisible(binding.switchVisible.isChecked());

        boolean success;

        if (!isNewCategory(categoryCode)) {
            success = database.saveWhere(category, "Code=" + categoryCode);
        } else {
            // A new code is the largest existing Code plus one, e.g. codes 3, 5 and 9 give 10.
            int newCode = (int) database.maxValue("Kala_Category", "Code", int.class) + 1;
            category.setCode(newCode);
            success = database.insert(category);
        }

        // Links are saved only after the category write succeeded, using the code just set or
        // loaded.
        if (success) success = saveMarketLinks(category.getCode());
        if (success) {
            database.commitTransaction();
        } else {
            // On failure the transaction ends without a commit, a toast is shown and the screen
            // stays open.
            database.endTransaction();
            String message = getString(R.string.error_saving_data);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }

        if (success) {
            Intent result = new Intent();
            // The caller receives the saved category, including a newly assigned code.
            result.putExtra("item", category);
            setResult(RESULT_OK, result);
            onBackPressed();
        }
    }

    private boolean isNewCategory(String code) {
        return code == null || code.equals("-1");
    }

    /**
     * Static helper used by readCategoryCode; any null or non-numeric input yields null.
     */
    private static String parseCategoryCode(String code) {
        if (code == null) return null;
        try {
            return String.valueOf(Integer.parseInt(code));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void onPickerResult(ActivityResult result) {
        // A cancelled picker or one without data leaves the current list unchanged.
        boolean success = result.getResultCode() == RESULT_OK && result.getData() != null;
        if (success) {
            Intent data = result.getData();
            chosenProductIds = (List<Integer>) data.getSerializableExtra("chosenProductIdList");
            showProducts(chosenProductIds);
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onSaveClicked(View view) {
        saveCategory();
    }

    private void onProductsClicked(View view) {
        openProductPicker();
    }

    private void onImportClicked(View view) {
        // Started without a result callback, so the list is not refreshed when the wizard returns.
        Intent intent = new Intent(context, ImportExcelWizard.class);
        startActivity(intent);
    }

    public List<Integer> getChosenProductIds() {
        List<Integer> ids = new ArrayList<>();
        // Returns an empty list when there are no products; deleted rows are never included.
        if (products == null || products.isEmpty()) return ids;

        for (ProductModel model : products)
            if (!model.isDeleted()) ids.add(model.getCode());

        return ids;
    }

    /**
     * No-op row callback for the adapter.
     */
    private static void ignoreItem(Object item) {
    }

    private void showProducts(List<Integer> chosenItems) {
        // The list is rebuilt from the picked codes, and every rebuilt item starts not deleted.
        // Products marked deleted that were not picked again are kept, so saving still removes
        // their links.
        List<ProductModel> deletedProducts = new ArrayList<>();
        // A deleted row is kept only if it was not picked again; a picked one is rebuilt below as
        // not deleted.
        for (ProductModel model : products)
            if (model.isDeleted() && (chosenItems == null || !chosenItems.contains(model.getCode())))
                deletedProducts.add(model);
        products.clear();
        products.addAll(deletedProducts);
        // With nothing picked the list is hidden, even though kept deleted rows still sit in
        // products for saving.
        if (chosenItems == null || chosenItems.isEmpty()) {
            binding.recyclerProduct.setVisibility(View.GONE);
        } else {
            binding.recyclerProduct.setVisibility(View.VISIBLE);
            for (Integer code : chosenItems) {
                // Each picked code is looked up and must match a Kala row.
                Kala kala = database.findWhere(Kala.class, "Code=" + code).get(0);
                ProductModel model = toProductModel(kala);
                products.add(model);
            }
        }

        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private ProductModel toProductModel(Kala kala) {
        ProductModel model = new ProductModel(
                kala.getCode(),
                kala.getShenaseh(),
                kala.getName(),
                kala.getEshopPrice(),
                kala.getPicThumb(),
                kala.getMashmol_Avarez(),
                kala.getmashmol_Maleyat(),
                kala.getCanSale()
        );

        // Rebuilt rows always start as not deleted.
        model.setDeleted(false);

        List<An_MarketKalaList> kalaLists = database.findWhere(
                An_MarketKalaList.class,
                "CodeKala=" + kala.getCode()
        );

        // The product's first link, in any category, becomes marketId, so saving moves that link
        // instead of inserting a new one.
        if (!kalaLists.isEmpty()) {
            model.setMarketId(kalaLists.get(0).getCode());
        }

        return model;
    }

    private void onVisibleToggled(CompoundButton button, boolean value) {
        // Switching on is always allowed.
        if (value) return;

        // Setting the switch back to true calls this listener again with true, which returns at
        // once, so the dialog shows only once.
        binding.switchVisible.setChecked(true);

        new AlertDialogBuilder(context)
                .setTitle(getString(R.string.error))
                .setMessage(getString(R.string.error_remove_last_visible_category_kala))
                .show();
    }

    @Override
    public void onBackPressed() {
        // Both the close button and a successful save leave through here with the slide-out
        // animation.
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProductCategoryDefineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
        // Set before bindListeners because setupProductList and the dialogs use context.
        context = this;
        // Must come before openProductPicker can be used and before the activity starts.
        registerPickerLauncher();
        readCategoryCode();
        bindListeners();
    }
}
