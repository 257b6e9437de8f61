/*
 * Shows the stored Kala products in a list and narrows it by the search text as it changes. It
 * runs in one of three modes, chosen from intent extras. In edit mode a tap opens ProductDefine,
 * and the list reloads when that screen returns RESULT_OK. In pick mode a tap returns the tapped
 * Kala to the caller. In choosing mode the adapter gets the incoming selectedIds, and Save returns
 * that list. A long press asks to delete the product by its Code. products is the one list every
 * path replaces, and refreshList rebuilds the adapter from it each time.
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

import com.cyridex.shop.R;

import adapters.KalaAdapter;

import app.shop.AppHelper;

import app.binding.ProductListBinding;

import app.database.ShopDbHelper;

import dialog.AlertDialogBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import offline.controls.BaseActivity2;
import offline.forms.Confirm;
import offline.model.Kala;

import app.util.ListSearchUtils;

public class ProductList extends BaseActivity2 {

    private Context context;

    // UI Binding
    private ProductListBinding binding;
    /**
     * Read from "IS_STATE_EDIT"; onItemClick uses it to choose between opening the editor and
     * returning the tapped item.
     */
    private boolean isEditState;
    /**
     * When true, refreshList gives the adapter selectedIds and no click callbacks, and setupViews
     * shows the Save button.
     */
    private boolean isChoosingState = false;

    // Data Structures
    private final ShopDbHelper database = ShopDbHelper.getInstance();
    /**
     * The list on screen, replaced as a whole by loadProducts or by the search; after a search it
     * holds only the matching subset.
     */
    private List<Kala> products = new ArrayList<>();
    /**
     * Taken unchanged from the "chosenProductIdList" extra, handed to the adapter in choosing mode
     * and sent back as is by returnSelection; it is null when the caller sends no such extra.
     */
    private List<Integer> selectedIds;
    /**
     * Created during construction on the main thread, so posted search runs execute on the UI
     * thread.
     */
    private final Handler handler = new Handler();

    private void setupViews() {
        // Save is made visible only in choosing mode; in other modes it keeps its layout default.
        if (isChoosingState)
            binding.txtSave.setVisibility(View.VISIBLE);
        binding.txtTitle.setText(getString(R.string.products));
        binding.txtEmpty.setText(getString(R.string.not_found_product));
        binding.imgEmpty.setImageResource(R.drawable.item_not_found);

        AppHelper.applyFontSize(binding.edtSearch, 13);

        binding.imgBack.setOnClickListener(this::onBackButtonClick);
        binding.laySearch.setStartIconOnClickListener(this::onClearSearchClick);
        binding.imgSearch.setOnClickListener(this::onSearchIconClick);
        binding.fabAdd.setOnClickListener(this::onAddProductClick);
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("DefaultLocale")
            public void afterTextChanged(Editable edit) {
                // Removing the pending run before posting again means several edits made before
                // the queue runs lead to only one search; the zero delay still defers it until the
                // current event has finished.
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, 0);
            }
        });
        binding.txtSave.setOnClickListener(this::onSelectClick);

    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        isEditState = intent.getBooleanExtra("IS_STATE_EDIT", false);
        // Unchecked cast of the serializable extra; the caller must send a list of Integer.
        selectedIds = (List<Integer>) intent.getSerializableExtra("chosenProductIdList");
        isChoosingState = intent.getBooleanExtra("isChoosingState", false);
    }

    @Override
    @SuppressLint("InflateParams")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProductListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);

        context = this;

        // Extras are read before setupViews and refreshList because both depend on
        // isChoosingState, and the launcher is registered during onCreate, as
        // registerForActivityResult requires.
        readIntentExtras();
        registerResultLauncher();
        loadProducts();
        setupViews();
        refreshList();
    }

    private void loadProducts() {
        // Replaces products with a fresh read of the Kala rows; each caller follows it with
        // refreshList so the screen matches.
        products = database.findColumns(Kala.class, null,
                null, "name");
    }

    private void handleActivityResult(ActivityResult result) {
        // Only RESULT_OK triggers a reload; a cancelled editor leaves the current list, filtered
        // or not, as it was.
        if (result.getResultCode() == RESULT_OK) {
            loadProducts(); // Reload the list
            refreshList();
        }
    }

    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // The full list is reloaded before filtering, so each search covers all products and
            // not the last result; typing "ab" and then deleting the "b" widens the matches again.
            loadProducts();
            // The match is made against the Name, Code, No_Fany and Id fields with the current
            // search text.
            products = ListSearchUtils.getInstance().
                    filterByKeywords(products, Arrays.asList("Name", "Code", "No_Fany", "Id"),
                            getText(binding.edtSearch));
            refreshList();
        }
    };

    public void refreshList() {
        // Exactly one of the empty-state layout and the list is visible, chosen by whether
        // products has any entries.
        binding.linEmpty.setVisibility(products.size() > 0 ? View.GONE : View.VISIBLE);
        binding.recyclerItem.setVisibility(products.size() > 0 ? View.VISIBLE : View.GONE);

        // A new layout manager and adapter are set on every refresh, so the list always reflects
        // the current products reference.
        binding.recyclerItem.setLayoutManager(new LinearLayoutManager(this));

        if(isChoosingState){
            KalaAdapter adapter = new KalaAdapter(products, selectedIds);
            binding.recyclerItem.setAdapter(adapter);
        } else {
            KalaAdapter adapter = new KalaAdapter(products, this::onItemClick, this::onItemLongClick);
        binding.recyclerItem.setAdapter(adapter);
        }
    }

    /**
     * Hands the tapped Kala back under "kala" with RESULT_OK, then closes through the overridden
     * onBackPressed.
     */
    private void returnKala(Kala item) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("kala", item);
        setResult(RESULT_OK, returnIntent);
        onBackPressed();
    }

    private void confirmDelete(Kala item) {
        // Code must be non-null; its string form becomes the key used by the delete.
        String id = item.getCode().toString();
        String title = item.getName();
        Intent intent = new Intent(context, Confirm.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        // The positive button deletes by this id; the negative button only dismisses the dialog.
        new AlertDialogBuilder(context).
                setTitle(title)
                .setMessage(getString(R.string.ask_delete_product_message))
                .setPositiveButton(getString(R.string.confirm), (dialog, i) -> deleteProduct(id, dialog, i))
                .setNegativeButton(getString(R.string.cancel), ProductList::onCancelDialog)
                .show();
    }

    /**
     * Opens ProductDefine through the launcher with the product's Code as "id", so
     * handleActivityResult reloads the list after a successful save.
     */
    private void openEditor(Kala item) {
        String id = item.getCode().toString();
        String name = item.getName();
        Intent intent = new Intent(context, ProductDefine.class);
        intent.putExtra("id", id);
        intent.putExtra("title", name);
        resultLauncher.launch(intent);
    }

    private void deleteProduct(String id, DialogInterface dialog, int which) {
        deleteProductByCode(id);
    }

    private static void onCancelDialog(DialogInterface dialog, int which) {
    }

    private void deleteProductByCode(String id) {
        // A false result from the delete on Code keeps the list unchanged and shows the
        // used-before error message.
        if (database.delete("Kala", "Code=" + id)) {
            loadProducts();
            refreshList();
        } else {
            new AlertDialogBuilder(context).
                    setTitle(getString(R.string.error))
                    .setMessage(getString(R.string.error_used_before))
                    .show();
        }
    }

    /**
     * Taps only arrive outside choosing mode, because the choosing-mode adapter is built without
     * click callbacks.
     */
    private void onItemClick(Object item) {
        if (isEditState) {
            openEditor((Kala) item);
        } else {
            returnKala((Kala) item);
        }
    }

    /**
     * Shared by the editor and the add button, so both routes end in handleActivityResult.
     */
    ActivityResultLauncher<Intent> resultLauncher;


    private void registerResultLauncher() {
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::handleActivityResult);
    }

    private void onItemLongClick(Object item) {
        confirmDelete((Kala) item);
    }

    private void returnSelection() {
        Intent returnIntent = new Intent();
        // The list is cast to Serializable for the extra, so the incoming list must be
        // serializable, as an ArrayList is.
        returnIntent.putExtra("chosenProductIdList", (Serializable) selectedIds);
        setResult(RESULT_OK, returnIntent);
        onBackPressed();
    }

    private void onSelectClick(View view) {
        returnSelection();
    }

    /**
     * Opens ProductDefine with no "id" extra; after a RESULT_OK the list is reloaded by the shared
     * launcher.
     */
    private void onAddProductClick(View view) {
        Intent intent = new Intent(context, ProductDefine.class);
        resultLauncher.launch(intent);
    }

    private void onSearchIconClick(View view) {
        binding.laySearch.setVisibility(View.VISIBLE);
        binding.edtSearch.requestFocus();
        toggleSoftInput(binding.edtSearch, true);
    }

    /**
     * Clearing the text also fires the watcher, which runs the search once more and shows the full
     * list.
     */
    private void onClearSearchClick(View view) {
        binding.laySearch.setVisibility(View.GONE);
        binding.edtSearch.setText("");
        toggleSoftInput(binding.edtSearch, false);
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * The reverse slide animation is set right after finish so that the exit mirrors the entry
     * animation used in onCreate.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }
}
