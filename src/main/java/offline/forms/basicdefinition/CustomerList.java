/*
 * Lists TarafH parties sorted by name. The "isCustomer" and "isSupply" extras limit the list to
 * customers, suppliers, or records that are both. Each reload calls loadCustomers, which replaces
 * the shared customers list from the database, and then refreshList, which moves the record with
 * Code 3 to the front and builds a new PartyAdapter. The search runnable filters by name between
 * those two calls. Tapping a row returns it under "customer", or opens CustomerDefine when
 * "IS_STATE_EDIT" is set; a successful add, edit or delete triggers a fresh load.
 */
package offline.forms.basicdefinition;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import adapters.PartyAdapter;

import app.shop.AppHelper;
import androidx.activity.result.contract.ActivityResultContracts;
import app.database.ShopDbHelper;
import app.binding.CustomerListBinding2;
import dialog.AlertDialogBuilder;
import app.util.ListSearchUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import offline.model.TarafH;

public class CustomerList extends offline.controls.BaseActivity2 {

    private CustomerListBinding2 binding;
    private ActivityResultLauncher<Intent> editLauncher;

    private boolean supplyOnly;
    private boolean customerOnly;
    private boolean editMode;

    private Context context;

    private final ShopDbHelper database = ShopDbHelper.getInstance();
    /**
     * Created on the UI thread, so searches posted to it run on that thread and may touch the
     * views.
     */
    private final Handler searchHandler = new Handler();

    /**
     * Replaced as a whole by each load, filter and reorder, then handed to a new adapter.
     */
    private List<TarafH> customers = new ArrayList<>();

    // ===================== Read Extras =====================

    private void readExtras() {

        context = this;

        supplyOnly = getIntent().getBooleanExtra("isSupply", false);

        customerOnly = getIntent().getBooleanExtra("isCustomer", false);

        editMode = getIntent().getBooleanExtra("IS_STATE_EDIT", false);
    }

    // ===================== Setup Views =====================

    private void setupViews() {

        binding.emptyText.setText(getString(R.string.no_customer_found));

        binding.backImage.setOnClickListener(this::onBackClick);
        binding.searchLayout.setStartIconOnClickListener(this::onClearSearchClick);
        binding.searchImage.setOnClickListener(this::onSearchIconClick);
        binding.addCustomerButton.setOnClickListener(this::onAddClick);

        AppHelper.applyFontSize(binding.searchEdit, 13);

        binding.emptyImage.setImageResource(R.drawable.item_not_found);

        binding.searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {

                // Removing the pending search before posting keeps at most one queued. The zero
                // delay runs it on the next loop turn, not after a pause in typing.
                searchHandler.removeCallbacks(searchRunnable);

                searchHandler.postDelayed(searchRunnable, 0L);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });
    }

    // ===================== Load Data =====================

    private void loadCustomers() {

        String where;

        // With both flags set, only records that are both customer and supplier are listed, not
        // records that are either.
        if (customerOnly && supplyOnly) {

            where = "IsCustomer=1 AND IsSupplier=1";

        } else if (customerOnly) {

            where = "IsCustomer=1";

        } else if (supplyOnly) {

            where = "IsSupplier=1";

        } else {

            where = "1=1";
        }

        // The empty message is decided here, before any search filter. A search with no matches
        // therefore shows an empty list rather than the message.
        customers = database.findWhereOrdered(TarafH.class, where, "Name");

        binding.emptyLayout.setVisibility(customers.size() > 0 ? View.GONE : View.VISIBLE);

        binding.recyclerView.setVisibility(customers.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private List<TarafH> moveDefaultToTop(List<TarafH> list) {

        // For a null or empty list this returns null, not the empty list, and refreshList passes
        // that null on to the adapter.
        if (list == null || list.isEmpty()) return null;

        for (TarafH customer : list) {

            // Example: codes [1, 3, 5] become [3, 1, 5]. The break right after the change stops
            // the loop before the iterator moves on over the modified list.
            if (customer.getCode() == 3) {

                list.remove(customer);

                list.add(0, customer);

                break;
            }
        }

        return list;
    }

    private void refreshList() {

        customers = moveDefaultToTop(customers);

        // Each refresh builds a fresh layout manager and adapter rather than updating the current
        // ones.
        LinearLayoutManager manager =
                new LinearLayoutManager(binding.recyclerView.getContext(),
                        RecyclerView.VERTICAL,
                        false);

        binding.recyclerView.setLayoutManager(manager);

        PartyAdapter adapter =
                new PartyAdapter(
                        customers,
                        this::onItemClick,
                        this::onItemDelete,
                        this::onItemEdit
                );

        binding.recyclerView.setAdapter(adapter);
    }

    // ===================== Search =====================

    private final Runnable searchRunnable = new Runnable() {

        @Override
        public void run() {

            // Reloading first makes the filter apply to the full set rather than to an earlier
            // filtered list, so deleting characters brings rows back.
            loadCustomers();

            List<String> keys = Collections.singletonList("Name");

            customers = ListSearchUtils.getInstance()
                    .filterByKeywords(customers, keys, getText(binding.searchEdit));

            refreshList();
        }
    };

    // ===================== Actions =====================

    private void openEdit(TarafH customer) {

        // Sent as a string because CustomerDefine reads "id" with getStringExtra and appends it to
        // its "Code=" clause.
        String id = customer.getCode().toString();

        String title = customer.getName();

        Intent intent = new Intent(context, CustomerDefine.class);

        intent.putExtra("id", id);

        intent.putExtra("title", title);

        editLauncher.launch(intent);
    }

    private void returnCustomer(TarafH customer) {

        Intent data = new Intent();

        // The caller receives the party under "customer", a different key from the "item" that
        // CustomerDefine returns.
        data.putExtra("customer", customer);

        setResult(RESULT_OK, data);

        onBackPressed();
    }

    private void confirmDelete(TarafH customer) {

        String id = customer.getCode().toString();

        String title = customer.getName();

        // The row is deleted only after the user confirms; the cancel button just closes the
        // dialog.
        new AlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(R.string.sure_delete)
                .setPositiveButton(getString(R.string.confirm),
                        (d, i) -> deleteCustomer(id))
                .setNegativeButton(getString(R.string.cancel), (d, i) -> { })
                .show();
    }

    private void deleteCustomer(String id) {

        // On success the list is reloaded and reordered without applying the current search text.
        boolean result =
                database.delete("TarafH", "Code=" + id);

        if (result) {

            loadCustomers();
            refreshList();

        } else {

            new AlertDialogBuilder(context)
                    .setTitle(getString(R.string.error_filling_data))
                    .setMessage(getString(R.string.error_register_data))
                    .show();
        }
    }

    // ===================== Click Handlers =====================

    private void onBackClick(View view) {

        onBackPressed();
    }

    private void onClearSearchClick(View view) {

        // Clearing the text also fires the watcher, which posts a search; the explicit reload
        // below runs as well.
        binding.searchEdit.setText("");

        binding.searchLayout.setVisibility(View.GONE);

        loadCustomers();
        refreshList();

        toggleSoftInput(binding.searchEdit, false);
    }

    private void onSearchIconClick(View view) {

        binding.searchLayout.setVisibility(View.VISIBLE);

        toggleSoftInput(binding.searchEdit, true);
    }

    private void onAddClick(View view) {

        Intent intent = new Intent(context, CustomerDefine.class);

        // Passes a fixed title and no "id", so CustomerDefine creates a new record.
        intent.putExtra("title", "اضافه کردن شخص");

        editLauncher.launch(intent);
    }

    private void onItemClick(Object item) {

        TarafH customer = (TarafH) item;

        // The same tap either edits or selects, depending on the mode chosen by the caller.
        if (editMode) {

            openEdit(customer);

        } else {

            returnCustomer(customer);
        }
    }

    private void onItemDelete(Object item) {

        confirmDelete((TarafH) item);
    }

    private void onItemEdit(Object item) {

        openEdit((TarafH) item);
    }

    // ===================== Launchers =====================

    private void registerEditLauncher() {

        editLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        this::onEditResult
                );
    }

    private void onEditResult(ActivityResult result) {

        // Only RESULT_OK reloads. Leaving CustomerDefine with back or close sets no result, so the
        // list is left as it is.
        if (result.getResultCode() == RESULT_OK) {

            loadCustomers();

            refreshList();
        }
    }

    // ===================== Activity =====================

    @Override
    public void onBackPressed() {

        finish();

        overridePendingTransition(
                R.anim.move_left_in_activity,
                R.anim.move_right_out_activity
        );
    }

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = CustomerListBinding2.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        overridePendingTransition(
                R.anim.move_right_in_activity,
                R.anim.move_left_out_activity
        );

        // Registered during onCreate, before the activity starts, as the Activity Result API
        // requires.
        registerEditLauncher();

        readExtras();

        // Data is loaded before the views are set up and refreshList runs last, so the first
        // adapter gets the loaded list.
        loadCustomers();

        setupViews();

        refreshList();
    }
}
