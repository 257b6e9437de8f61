/*
 * Lists every Kala_Unit from KalaUnitRepo and filters the list by Name as the search text changes.
 * A tap returns the unit to the caller under "item". Edit and add open ProductUnitDefine through
 * one launcher, which reloads the list when it gets RESULT_OK. Delete asks for confirmation first.
 * units always holds the full set; filtered results are only shown, never stored, so each search
 * starts again from every unit.
 */
package offline.forms.basicdefinition;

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

import adapters.UnitAdapter;

import app.binding.UnitDefineListBinding;

import dialog.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import offline.controls.BaseActivity2;
import offline.forms.Confirm;
import offline.model.Kala_Unit;

import app.factor.KalaUnitRepo;

import app.util.ListSearchUtils;

public class ProductUnitList extends BaseActivity2 {

    private Context context;

    // UI Components
    private UnitDefineListBinding binding;
    private boolean isEditState;

    // Data Structures
    private final Handler handler = new Handler();
    /**
     * The full unit list, replaced whenever the repository is read again; showUnits may display a
     * filtered copy of it.
     */
    private List<Kala_Unit> units = new ArrayList<>();

    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UnitDefineListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);

        // readIntentExtras loads units and sets context before showUnits and the listeners need
        // them; the launcher is registered during onCreate, as registerForActivityResult requires.
        registerResultLauncher();
        readIntentExtras();
        setupListeners();
        showUnits(units);
    }

    private void showUnits(List<Kala_Unit> items) {
        // A new layout manager and adapter are built on every call, so whatever list is passed in
        // becomes the whole display.
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.recyclerItem.getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerItem.setLayoutManager(layoutManager);
        // Wires the adapter's three callbacks: tap returns the unit, delete asks for confirmation,
        // and edit opens the editor.
        UnitAdapter unitAdapter = new UnitAdapter(items, this::onUnitClick, this::onUnitDelete, this::onUnitEdit);
        binding.recyclerItem.setAdapter(unitAdapter);
    }

    /**
     * Besides the edit flag, this sets context and loads every unit from the repository.
     */
    private void readIntentExtras() {
        context = this;
        isEditState = getIntent().getBooleanExtra("IS_STATE_EDIT", false);
        units = KalaUnitRepo.getAllKalaUnits();
    }

    private void registerResultLauncher() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onEditResult);
    }

    private void setupListeners() {
        binding.imgBack.setOnClickListener(this::onBackClick);
        binding.imgOther.setOnClickListener(this::onSearchIconClick);
        binding.layoutSearch.setStartIconOnClickListener(this::onClearSearchClick);
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable edit) {
                // Removing the pending run before posting again means several quick edits lead to
                // one filter pass, run after the current event.
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, 0);
            }
        });
        binding.fabAddUnit.setOnClickListener(this::onAddUnitClick);
    }

    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Filters the full units list, not the one on screen, so deleting characters widens
            // the matches again.
            List<Kala_Unit> items = ListSearchUtils.getInstance().
                    filterByKeywords(units, Collections.singletonList("Name"), getText(binding.edtSearch));
            showUnits(items);
        }
    };

    private void returnUnit(Kala_Unit unit) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("item", unit);
        setResult(RESULT_OK, returnIntent);
        onBackPressed();
    }

    private void confirmDeleteUnit(Kala_Unit unit) {
        // Code must be non-null; its string form is the id given to deleteUnit.
        String id = unit.getCode().toString();
        String title = unit.getName();
        Intent intent = new Intent(context, Confirm.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        // The title joins the delete string, a fixed literal and the unit's name.
        new AlertDialogBuilder(context).
                setTitle(context.getString(R.string.delete) + " واحد " + title)
                .setMessage(R.string.sure_delete)
                .setPositiveButton(context.getString(R.string.confirm), (dialog, i) -> deleteUnit(id, dialog, i))
                .setNegativeButton(context.getString(R.string.cancel), ProductUnitList::onCancelDialog)
                .show();
    }

    private void openEditor(Kala_Unit item) {
        String id = item.getCode().toString();
        String name = item.getName();
        Intent intent = new Intent(context, ProductUnitDefine.class);
        intent.putExtra("id", id);
        intent.putExtra("title", name);
        resultLauncher.launch(intent);
    }

    private void deleteUnit(String id, DialogInterface dialog, int which) {
        // Branches on KalaUnitRepo.existsKalaUnit(id): true re-reads and redraws all units, while
        // false shows the used-before error.
        if (KalaUnitRepo.existsKalaUnit(id)) {
            units = KalaUnitRepo.getAllKalaUnits();
            showUnits(units);
        } else {
            new AlertDialogBuilder(context).
                    setTitle(context.getString(R.string.error))
                    .setMessage(context.getString(R.string.error_used_before))
                    .show();
        }
    }

    private static void onCancelDialog(DialogInterface dialog, int which) {
    }

    /**
     * Every tap returns the unit and closes the screen; isEditState does not change this.
     */
    private void onUnitClick(Object item) {
        returnUnit((Kala_Unit) item);
    }

    private void onUnitDelete(Object item) {
        confirmDeleteUnit((Kala_Unit) item);
    }

    private void onUnitEdit(Object item) {
        openEditor((Kala_Unit) item);
    }

    private void onAddUnitClick(View view) {
        Intent intent = new Intent(context, ProductUnitDefine.class);
        // No "id" extra is sent, so ProductUnitDefine starts as a new unit with the type combo
        // preloaded.
        intent.putExtra("title", "اضافه کردن واحد کالا");
        resultLauncher.launch(intent);
    }

    /**
     * On RESULT_OK the full list is redrawn; any text still in the search box is not applied again
     * until it changes.
     */
    private void onEditResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            units = KalaUnitRepo.getAllKalaUnits();
            showUnits(units);
        }
    }

    private void onClearSearchClick(View view) {
        binding.layoutSearch.setVisibility(View.GONE);
        // Clearing the text fires the watcher, which filters with empty text and redraws the list.
        binding.edtSearch.setText("");
        toggleSoftInput(binding.edtSearch, false);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSearchIconClick(View view) {
        binding.layoutSearch.setVisibility(View.VISIBLE);
        toggleSoftInput(binding.edtSearch, true);
    }

    /**
     * The reverse slide animation is set right after finish to mirror the entry animation.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }
}
