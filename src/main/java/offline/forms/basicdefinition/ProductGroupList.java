/*
 * Lists product groups in one of two modes chosen by the boolean "IS_STATE_EDIT" extra, which
 * defaults to false. In pick mode, tapping a group returns it to the caller as "item" with
 * RESULT_OK; in edit mode, tapping opens ProductGroupDefine for that group. Adding and editing
 * share one launcher whose callback reloads every group from KalaGroupRepo and rebuilds the
 * adapter. Typing in the search box posts a Runnable on a Handler that reloads the groups and
 * filters them by Name, and deleting asks for confirmation first, then reloads on success.
 */
package offline.forms.basicdefinition;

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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.binding.ProductGroupListBinding;
import app.database.ShopDbHelper;
import app.factor.KalaGroupRepo;
import app.shop.AppHelper;
import app.util.ListSearchUtils;

import dialog.AlertDialogBuilder;

import adapters.GroupAdapter;

import offline.controls.BaseActivity2;
import offline.model.Kala_Grp;

public class ProductGroupList extends BaseActivity2 {

    // ------------------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------------------
    private Context                                  context;
    /**
     * Replaced as a whole on every reload or search; refreshList hands the current list to a new
     * adapter.
     */
    private List<Kala_Grp>                           groups  = new ArrayList<>();
    private final  ShopDbHelper dataManager       = ShopDbHelper.getInstance();
    /**
     * Created without arguments, so it posts to the looper of the thread that builds the activity,
     * where the search Runnable also touches views.
     */
    private final Handler                            handler = new Handler();
    private ActivityResultLauncher<Intent>       addLauncher;
    private boolean                                  isEditMode;
    private GroupAdapter                           adapter;
    private ProductGroupListBinding               binding;
    /**
     * Every search starts from the full list in the repository, so both narrowing and widening a
     * query work; for example, deleting characters brings earlier matches back.
     */
    private final Runnable                           searchRunnable = new Runnable(){
        @Override
        public void run(){
            groups = KalaGroupRepo.getAllKalaGroups();
            groups = ListSearchUtils.getInstance().
                    filterByKeywords(groups, Collections.singletonList("Name"), getText(binding.edtSearch));
            refreshList();
        }
    };

    // ------------------------------------------------------------------------
    // Search handling
    // ------------------------------------------------------------------------

    private void onClearSearchClick(View view) {
        binding.laySearch.setVisibility(View.GONE);
        // Clearing the text fires the watcher, which restores the full list after the box is
        // hidden.
        binding.edtSearch.setText("");
        toggleSoftInput(binding.edtSearch, false);
    }

    private void onSearchOpenClick(View view) {
        binding.laySearch.setVisibility(View.VISIBLE);
        binding.edtSearch.requestFocus();
        toggleSoftInput(binding.edtSearch, true);
    }

    // ------------------------------------------------------------------------
    // Add new group
    // ------------------------------------------------------------------------

    private void onAddClick(View view) {
        // No "id" extra is passed, so ProductGroupDefine inserts a new group.
        Intent i = new Intent(context, ProductGroupDefine.class);
        i.putExtra("title", "اضافه کردن گروه کالا");
        addLauncher.launch(i);
    }

    // ------------------------------------------------------------------------
    // Deleting group
    // ------------------------------------------------------------------------
    private void onDeleteConfirmed(String code, DialogInterface dialog, int which) {
        deleteGroupByCode(code);
    }

    private static void onCancelClick(DialogInterface dialog, int which) {
    }

    private void onItemClick(Object item) {
        // The mode read in readIntent decides between editing the group and returning it to the
        // caller.
        if(isEditMode) openGroupEdit((Kala_Grp) item);
        else returnSelectedGroup((Kala_Grp) item);
    }

    private void onItemDeleteRequest(Object item) {
        showDeleteDialog((Kala_Grp) item);
    }

    // ------------------------------------------------------------------------
    // List & data loading
    // ------------------------------------------------------------------------
    private void refreshList() {
        // A new layout manager and adapter are built on every call instead of notifying the old
        // adapter, so the list always shows the groups field as it stands.
        LinearLayoutManager llm = new LinearLayoutManager(binding.recyclerItem.getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerItem.setLayoutManager(llm);
        adapter = new GroupAdapter(groups, t -> onItemClick(t), t -> onItemDeleteRequest(t));
        binding.recyclerItem.setAdapter(adapter);
    }

    private void readIntent() {
        groups = KalaGroupRepo.getAllKalaGroups();
        context = this;

        Intent intent = getIntent();
        // Defaults to false, so a caller that passes no extra, like ProductDefine, gets pick mode.
        isEditMode = intent.getBooleanExtra("IS_STATE_EDIT", false);
    }

    private void registerLauncher() {
        addLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onGroupSaved);
    }

    private void deleteGroupByCode(String code) {
        // On failure the list stays as it is and the dialog shows the error_used_before message.
        if (dataManager.delete("Kala_Grp", "Code=" + code)) {
            groups = KalaGroupRepo.getAllKalaGroups();
            refreshList();
        }
        else new AlertDialogBuilder(context).setTitle(getString(R.string.error)).
                setMessage(R.string.error_used_before).
                show();
    }

    // ------------------------------------------------------------------------
    // UI events binding
    // ------------------------------------------------------------------------
    private void setupListeners() {
        binding.imgBack.setOnClickListener(this::onBackClick);
        binding.laySearch.setStartIconOnClickListener(this::onClearSearchClick);
        binding.imgSearch.setOnClickListener(this::onSearchOpenClick);
        binding.fabAdd.setOnClickListener(this::onAddClick);

        AppHelper.applyFontSize(binding.edtSearch, 13);

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @SuppressLint ("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending run before posting keeps at most one search queued during
                // fast typing; with a zero delay, the search runs on the next pass of the message
                // loop.
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    // ------------------------------------------------------------------------
    // Dialogs / Navigation
    // ------------------------------------------------------------------------

    private void returnSelectedGroup(Kala_Grp item) {
        Intent resultIntent = new Intent();

        resultIntent.putExtra("item", item);
        setResult(Activity.RESULT_OK, resultIntent);
        onBackPressed();
    }

    private void showDeleteDialog(Kala_Grp item) {
        // The code is converted to a string here and captured by the confirm lambda, which deletes
        // by that code.
        String code = item.getCode().toString();
        String name = item.getName();
        new AlertDialogBuilder(context).
                setTitle(name).
                setMessage(getString(R.string.sure_delete)).
                setPositiveButton(getString(R.string.confirm), (dialog, which) -> onDeleteConfirmed(code, dialog, which)).
                setNegativeButton(getString(R.string.cancel), (dialog, which) -> onCancelClick(dialog, which)).
                show();
    }

    // ------------------------------------------------------------------------
    // Navigation
    // ------------------------------------------------------------------------
    private void openGroupEdit(Kala_Grp item) {
        // Passing "id" puts ProductGroupDefine into edit mode for this group.
        String code = item.getCode().toString();
        String name = item.getName();

        Intent i = new Intent(context, ProductGroupDefine.class);
        i.putExtra("id", code);
        i.putExtra("title", name);
        addLauncher.launch(i);
    }

    /**
     * Reloads whatever the result code is, so closing the define screen without saving also
     * refreshes the list.
     */
    private void onGroupSaved(ActivityResult result) {
        groups = KalaGroupRepo.getAllKalaGroups();
        refreshList();
    }

    // ------------------------------------------------------------------------
    // Lifecycle methods
    // ------------------------------------------------------------------------

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        this.finish();
        this.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @SuppressLint ("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers the launcher first, then readIntent sets the context, groups and mode before
        // setupListeners and the first refreshList use them.
        super.onCreate(savedInstanceState);
        binding = ProductGroupListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);

        registerLauncher();
        readIntent();
        setupListeners();

        // Shows every group on first display, because no search text has been entered yet.
        refreshList();
    }
}
