/*
 * Lists product categories, filters them by name, and either returns a tapped category to the
 * caller or opens it in ProductCategoryDefine, depending on the IS_STATE_EDIT extra. categories is
 * reloaded from the database ordered by name before each display, and the search runnable filters
 * that fresh list. Deleting asks for confirmation, refuses to remove a visible category when at
 * most one category exists, and removes the category's market links before its row. Edits and
 * additions come back through editLauncher, which reloads and redraws the list.
 */
package offline.forms.basicdefinition;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.Collections;
import java.util.List;

import adapters.CategoryAdapter;
import app.binding.ProductCategoryListBinding;
import app.database.ShopDbHelper;
import app.shop.AppUtils;
import app.util.ListSearchUtils;

import offline.controls.BaseActivity2;
import offline.model.Kala_Category;

import dialog.AlertDialogBuilder;

public class ProductCategoryList extends BaseActivity2 {
    private final ShopDbHelper database = ShopDbHelper.getInstance();
    private ProductCategoryListBinding binding;
    private Context context;
    private List<Kala_Category> categories;
    /**
     * False unless the caller passes IS_STATE_EDIT as true; decides whether a tap edits or returns
     * the category.
     */
    private boolean editMode;
    private ActivityResultLauncher<Intent> editLauncher;

    /**
     * Created on the thread running the activity, so posted searches run on the UI thread.
     */
    private final Handler searchHandler = new Handler();
    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Each search starts from the full list rather than the previous result, so deleting
            // characters widens the match again.
            loadCategories();

            List<String> searchFields = Collections.singletonList("Name");
            // Matches the search text against Name only.
            categories = ListSearchUtils.getInstance().filterByKeywords(categories, searchFields, getText(binding.edtSearch));

            showCategories();
        }
    };

    private void showCategories() {
        // A null list is shown as empty, so rows already on screen are always replaced.
        if (categories == null)
            categories = Collections.emptyList();

        // A new layout manager and adapter are built on each call, so the previous adapter is
        // dropped.
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.recyclerItem.getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerItem.setLayoutManager(layoutManager);

        // Row taps go to onItemClicked and delete requests to onItemDeleteRequested.
        CategoryAdapter rowAdapter = new CategoryAdapter(categories, this::onItemClicked, this::onItemDeleteRequested);
        binding.recyclerItem.setAdapter(rowAdapter);
    }

    private void registerEditLauncher() {
        editLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onEditResult
        );
    }

    private void initState() {
        loadCategories();
        context = this;
        Intent intent = getIntent();
        // Read here so onItemClicked knows the mode before any row can be tapped.
        editMode = intent.getBooleanExtra("IS_STATE_EDIT", false);
    }

    private void bindListeners() {
        binding.fabAddCategory.setOnClickListener(this::onAddClicked);
        binding.imgBack.setOnClickListener(this::onBackClicked);
        binding.laySearch.setStartIconOnClickListener(this::onClearSearchClicked);
        binding.imgSearch.setOnClickListener(this::onSearchOpened);

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                // A pending search is removed before posting, so several edits in one event cycle
                // run the search only once.
                searchHandler.removeCallbacks(searchRunnable);
                // Even with zero delay the search runs after the current text event finishes.
                searchHandler.postDelayed(searchRunnable, 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void confirmDelete(Kala_Category category) {
        // The code is captured as a string so the confirm callback deletes that category.
        String code = category.getCode().toString();
        String title = category.getName();

        new AlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(getString(R.string.sure_delete))
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> onDeleteConfirmed(code, dialog, which))
                .setNegativeButton(getString(R.string.cancel), ProductCategoryList::onDeleteCancelled).show();
    }

    private void returnCategory(Kala_Category category) {
        // Used outside edit mode; the caller receives the tapped category as "item" and this
        // screen closes.
        Intent result = new Intent();
        result.putExtra("item", category);
        setResult(RESULT_OK, result);
        onBackPressed();
    }

    private void openEditor(Kala_Category category) {
        String code = category.getCode().toString();
        String title = category.getName();

        Intent intent = new Intent(context, ProductCategoryDefine.class);
        // ProductCategoryDefine parses this as its category code.
        intent.putExtra("id", code);
        intent.putExtra("title", title);
        editLauncher.launch(intent);
    }

    private void onItemClicked(Object item) {
        Kala_Category category = (Kala_Category) item;
        if (editMode)
            openEditor(category);
        else
            returnCategory(category);
    }

    private void onItemDeleteRequested(Object item) {
        Kala_Category category = (Kala_Category) item;
        confirmDelete(category);
    }

    private void deleteCategory(String categoryId) {
        // The only visible category must not be removed
        if (AppUtils.hasAtMostOneCategory()) {
            // Only checked when at most one category exists; any visible category then blocks the
            // delete.
            List<Kala_Category> categories = database.findWhere(Kala_Category.class, "Code=" + categoryId);
            Kala_Category category = categories.get(0);
            if (category.isVisible()) {
                new AlertDialogBuilder(context)
                        .setTitle(R.string.error)
                        .setMessage(R.string.error_cannot_remove_last_category)
                        .show();
                return;
            }
        }

        // The category row is deleted only after its market links were removed successfully.
        boolean success = database.delete("An_MarketKalaList", "CodeCategory=" + categoryId);
        if (success)
            success = database.delete("Kala_Category", "Code=" + categoryId);

        if (success) {
            // On success the list is reloaded unfiltered and redrawn.
            loadCategories();
            showCategories();
        } else {
            String err = getString(R.string.error);
            // Any failed delete shows the error_used_before message.
            String msg = getString(R.string.error_used_before);
            new AlertDialogBuilder(context).setTitle(err).setMessage(msg).show();
        }
    }

    /**
     * No-op for the cancel button.
     */
    private static void onDeleteCancelled(DialogInterface dialog, int which) {
    }

    private void onDeleteConfirmed(String categoryId, DialogInterface dialog, int which) {
        deleteCategory(categoryId);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onSearchOpened(View view) {
        binding.laySearch.setVisibility(View.VISIBLE);
        binding.edtSearch.requestFocus();

        toggleSoftInput(binding.edtSearch, true);
    }

    private void onClearSearchClicked(View view) {
        binding.laySearch.setVisibility(View.GONE);
        // Clearing the text triggers afterTextChanged, so the search runs with empty text and the
        // full list returns.
        binding.edtSearch.setText("");

        toggleSoftInput(binding.edtSearch, false);
    }

    private void onAddClicked(View view) {
        // No "id" extra is passed, so ProductCategoryDefine opens as a new category.
        Intent intent = new Intent(context, ProductCategoryDefine.class);
        editLauncher.launch(intent);
    }

    private void loadCategories() {
        String select = "SELECT * FROM Kala_Category ORDER BY Name";
        categories = database.findRaw(Kala_Category.class, select, 0);
    }

    /**
     * Reloads whatever the result code, so a cancelled editor also refreshes the list.
     */
    private void onEditResult(ActivityResult result) {
        loadCategories();
        showCategories();
    }

    @Override
    public void onBackPressed() {
        // Used by the back button and after returning a category, with the slide-out animation.
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ProductCategoryListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
        // Registered during onCreate, before the activity starts, as required.
        registerEditLauncher();
        // Must run before bindListeners and showCategories, since it sets context and the first
        // category list.
        initState();

        bindListeners();
        loadCategories();
        showCategories();
    }
}
