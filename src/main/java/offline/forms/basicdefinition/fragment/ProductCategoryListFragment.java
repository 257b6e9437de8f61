/*
 * Shows Kala_Category rows sorted by Name inside BasicDefinitionsMainActivity, with search, add,
 * edit and delete. onCreate caches the host, onCreateView inflates the binding, and onViewCreated
 * registers the launcher, loads categories and builds the adapter. Search text posts
 * searchRunnable, which reloads from the database and filters by Name. Adds and edits open
 * ProductCategoryDefine, and any result reloads the list. Every reload or filter replaces
 * categories, and every new CategoryAdapter is built from it.
 */
package offline.forms.basicdefinition.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import app.shop.AppUtils;
import app.database.ShopDbHelper;
import app.binding.ProductCategoryListBinding2;
import dialog.AlertDialogBuilder;
import app.util.ListSearchUtils;

import java.util.Collections;
import java.util.List;

import offline.forms.basicdefinition.ProductCategoryDefine;
import offline.model.Kala_Category;

import adapters.CategoryAdapter;

public class ProductCategoryListFragment extends Fragment {
    /**
     * Assigned in onCreate. The cast there throws if the host is not BasicDefinitionsMainActivity.
     */
    private BasicDefinitionsMainActivity activity;

    private ActivityResultLauncher<Intent> categoryLauncher;
    private ProductCategoryListBinding2 binding;

    private List<Kala_Category> categories;
    private CategoryAdapter adapter;

    /**
     * The no-argument constructor binds it to the looper of the thread creating the fragment;
     * searchRunnable is posted there.
     */
    private final Handler handler = new Handler();
    private final ShopDbHelper database = ShopDbHelper.getInstance();

    private void registerResultLauncher() {
        categoryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCategoryResult);
    }

    private void deleteCategory(String id) {
        // When AppUtils.hasAtMostOneCategory() returns true, a visible category is refused with an
        // error and nothing is deleted. An invisible one falls through to deletion.
        if (AppUtils.hasAtMostOneCategory()) {
            List<Kala_Category> models = database.findWhere(Kala_Category.class, "Code=" + id);
            // get(0) throws if no Kala_Category row has this Code.
            Kala_Category category = models.get(0);
            if (category.isVisible()) {
                new AlertDialogBuilder(activity)
                        .setTitle(R.string.error)
                        .setMessage(R.string.error_cannot_remove_last_category)
                        .show();
                return;
            }
        }

        // An_MarketKalaList rows pointing at this category are deleted first. Because of &&,
        // Kala_Category is deleted only when that delete returns true, and a false from either
        // call shows the used-before error.
        boolean anyDelete = database.delete("An_MarketKalaList", "CodeCategory=" + id);
        boolean result = anyDelete && database.delete("Kala_Category", "Code=" + id);
        if (result) {
            // Reloads the unfiltered list, so an active search no longer limits the displayed
            // rows.
            reloadCategories();
            refreshList();
        } else {
            new AlertDialogBuilder(activity)
                    .setTitle(getString(R.string.error))
                    .setMessage(getString(R.string.error_used_before))
                    .show();
        }
    }

    private List<Kala_Category> loadCategories() {
        String sql = "SELECT * FROM Kala_Category ORDER BY Name";
        return database.findRaw(Kala_Category.class, sql, 0);
    }

    private void setListeners() {
        binding.fabAddCategory.setOnClickListener(this::onAddClick);
        binding.imgBack.setOnClickListener(this::onBackClick);
        binding.laySearch.setStartIconOnClickListener(this::onClearClick);
        binding.imgSearch.setOnClickListener(this::onSearchClick);
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                // Removing any pending runnable first leaves at most one search queued per burst
                // of typing.
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, 0L);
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
        // id and title are read when the dialog is built, so getCode() must be non-null here.
        String id = category.getCode().toString();
        String title = category.getName();
        new AlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(getString(R.string.sure_delete))
                .setPositiveButton(getString(R.string.confirm), (d, o) -> deleteCategory(id))
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                })
                .show();
    }

    private void openCategoryEditor(Kala_Category category) {
        String id = category.getCode().toString();
        String title = category.getName();
        Intent intent = new Intent(activity, ProductCategoryDefine.class);
        // Edits pass id and title extras, while onAddClick launches the same screen with none.
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        categoryLauncher.launch(intent);
    }

    private void onCategoryResult(ActivityResult result) {
        // Reloads on every result code, including a cancel, and drops any search filter from the
        // displayed list.
        categories = loadCategories();
        refreshList();
    }

    private void onAddClick(View view) {
        Intent intent = new Intent(activity, ProductCategoryDefine.class);
        categoryLauncher.launch(intent);
    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }

    private void onClearClick(View view) {
        binding.laySearch.setVisibility(View.GONE);
        // Clearing the text fires afterTextChanged, which queues searchRunnable again with the
        // empty text.
        binding.edtSearch.setText("");
        activity.toggleSoftInput(binding.edtSearch, false);
    }

    private void onSearchClick(View view) {
        binding.laySearch.setVisibility(View.VISIBLE);
        binding.edtSearch.requestFocus();
        activity.toggleSoftInput(binding.edtSearch, true);
    }

    private void onItemEdit(Object item) {
        openCategoryEditor((Kala_Category) item);
    }

    private void onItemDelete(Object item) {
        confirmDelete((Kala_Category) item);
    }

    private void refreshList() {
        // A null list skips the rebuild, so the previously set adapter stays on screen.
        if (categories != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(binding.recyclerItem.getContext(), RecyclerView.VERTICAL, false);
            binding.recyclerItem.setLayoutManager(layoutManager);
            adapter = new CategoryAdapter(categories, this::onItemEdit, this::onItemDelete);
            binding.recyclerItem.setAdapter(adapter);
        }
    }

    private void reloadCategories() {
        this.categories = loadCategories();
    }

    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Reloading first makes each search filter the full table, not the previous search
            // result.
            categories = loadCategories();
            List<String> keywords = Collections.singletonList("Name");
            categories = ListSearchUtils.getInstance().filterByKeywords(categories, keywords,
                    activity.getText(binding.edtSearch));
            refreshList();
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The launcher is registered before setListeners, so the add and edit paths always have
        // one. Categories load before refreshList so the first adapter has data.
        registerResultLauncher();
        reloadCategories();
        refreshList();
        setListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() returns the host here because onCreate runs after the fragment is
        // attached.
        activity = (BasicDefinitionsMainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = ProductCategoryListBinding2.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
