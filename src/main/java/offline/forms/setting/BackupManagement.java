/*
 * Screen that lists the app's backup files and lets the user create, restore, share and delete
 * them. onCreate inflates the binding, registers the result launcher, wires the buttons and fills
 * the list. loadBackupList turns listExportFiles output into CloudFile rows and gives the adapter
 * callbacks that lead to confirmRestore, shareBackup and confirmDeleteBackup. A restore from the
 * list and a restore from a picked file (through RestoreListener) both end in restoreFromUri,
 * which imports the database and reloads AppState.money. New backups come back from the BackUp
 * screen through onImportResult.
 */
package offline.forms.setting;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapters.CloudFileAdapter;
import app.binding.BackupManagementBinding;
import app.database.ShopDbHelper;
import app.factor.FactorEnums;
import app.shop.AppState;
import app.util.ConvertUtils;

import offline.controls.BaseActivity2;
import offline.model.CloudFile;
import offline.model.FileModel;
import offline.model.Money;

import dialog.AlertDialogBuilder;

/**
 * saveBytesToFile, listExportFiles, findFileUri, deleteFile, openFileAction and pickFile are
 * called unqualified and are not defined in this class, so they come from BaseActivity2 or its
 * ancestors.
 */
public class BackupManagement extends BaseActivity2 {
    /**
     * Set to this in onCreate and used for Toasts and Intents, so it is null until onCreate has
     * run.
     */
    private Context context;
    private BackupManagementBinding binding;
    /**
     * Both add buttons launch BackUp through this launcher, and every result it delivers goes to
     * onImportResult.
     */
    private ActivityResultLauncher<Intent> resultLauncher;


    /**
     * AndroidX requires registerForActivityResult before the activity reaches STARTED, which is
     * why onCreate calls this and not a click handler.
     */
    private void registerResultLauncher() {
        resultLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onImportResult(result));
    }

    /**
     * Acts only on RESULT_OK with a non-null data Intent. A cancelled BackUp screen leaves the
     * list untouched.
     */
    private void onImportResult(ActivityResult result) {
        // Handle the result
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                Intent y = result.getData();
                // A missing extra reads as false, so the local-save branch is the default.
                boolean fromDrop = y.getBooleanExtra("dropBox", false);
                String name = y.getStringExtra("name");
                if (!fromDrop) {
                    try {
                        // The path is built by plain concatenation of getDbPath and getDbName,
                        // with no separator added between them.
                        FileInputStream src = new FileInputStream(ShopDbHelper.getInstance().getDbPath() + ShopDbHelper.getInstance().getDbName());
                        // Reads the whole live database file into memory before it is handed to
                        // saveBytesToFile under the name returned by BackUp.
                        byte[] bytes = ConvertUtils.getInstance().readAllBytes(src);
                        saveBytesToFile(bytes, FactorEnums.ExportFormat.Bgs, name,
                                FactorEnums.OutputAction.SaveEncrypt, FactorEnums.ExportKind.BackUp);

                    } catch (Exception e) {
                        // Any failure (open, read or save) shows only the exception text. The list
                        // is still reloaded on the next line.
                        Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
                    }
                    loadBackupList();
                } else {
                    // Escape quotes so the name stays a plain SQL literal
                    String safeName = name == null ? null : name.replace("'", "''");
                    // For name "shop" the condition is Name='shop.bak'. A null name becomes the
                    // literal text null in the string, giving Name='null.bak'.
                    List<CloudFile> collection = ShopDbHelper.getInstance().findWhere(CloudFile.class, "Name='" + safeName + ".bak'");
                    loadBackupList();
                    // A match only triggers the duplicate-name dialog. Nothing else is done in
                    // this branch.
                    if (collection.size() > 0) {
                        new AlertDialogBuilder(this)
                                .setTitle(getString(R.string.error_saving_data))
                                .setMessage(getString(R.string.duplicated_name))
                                .show();
                    }
                }

            }
        }
    }

    /**
     * Package-private so RestoreListener can call it. On success it reloads the active money,
     * confirms, and sets RESULT_OK so the caller knows the data changed. On failure it only shows
     * a dialog and leaves the result unset.
     */
    final void restoreFromUri(Uri uri) {
        boolean restored = ShopDbHelper.getInstance().importDatabase(uri, "HS_SalMali");
        if (restored) {
            // The static AppState.money must point at the active row of the restored database
            // rather than the one it replaced.
            loadActiveMoney();
            Toast.makeText(context, getString(R.string.successfully_retrieved), Toast.LENGTH_SHORT).show();
            setResult(Activity.RESULT_OK);
        } else
            new AlertDialogBuilder(this)
                    .setTitle("خطا")
                    .setMessage(getString(R.string.restoring_failed))
                    .show();
    }

    private void loadActiveMoney() {
        // Takes the first IsActive=1 row. If findWhere returns an empty list, get(0) throws
        // IndexOutOfBoundsException.
        AppState.money = (Money) ShopDbHelper.getInstance().findWhere(Money.class, "IsActive= 1").get(0);
    }

    /**
     * Rebuilds everything on each call, including a new layout manager and a new adapter. It
     * switches between the list and emptyLayout depending on whether any backup exists.
     */
    private void loadBackupList() {
        List<CloudFile> cloudFiles = buildBackupList();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        if (cloudFiles.size() > 0) {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // onRestoreItemClick and onRestoreListItem both lead to confirmRestore. The other two
            // references handle sharing and deletion.
            RecyclerView.Adapter adapter = new CloudFileAdapter(cloudFiles, this::onRestoreItemClick, this::shareBackup, this::onRestoreListItem, this::onDeleteListItem);
            binding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }


    // Build list of available CloudFiles
    private List<CloudFile> buildBackupList() {
        List<CloudFile> cloudFiles = new ArrayList<>();
        ArrayList<FileModel> files = listExportFiles(FactorEnums.ExportKind.BackUp);
        // A null result from listExportFiles gives an empty list, which shows the empty layout.
        if (files != null) {
            for (FileModel file : files) {
                // Each FileModel becomes a CloudFile carrying its name, date added and id, with
                // cloud status 0.
                CloudFile cloudFile = new CloudFile();
                cloudFile.setName(file.getName());
                cloudFile.setCreatedDate(file.getDateAdded());
                cloudFile.setID(file.getId());
                cloudFile.setCloudStatus(0);
                cloudFiles.add(cloudFile);
            }
        }

        // Reverses the order returned by listExportFiles for display.
        Collections.reverse(cloudFiles);
        // For files returned as [a, b, c], the screen receives [c, b, a].
        return cloudFiles;
    }


    /**
     * imgAdd and addButton both open BackUp. imgPicker opens the file picker instead.
     */
    private void bindButtonListeners() {
        binding.imgClose.setOnClickListener(v -> onBackButtonClick(v));
        binding.imgAdd.setOnClickListener(v -> onNewBackupClick(v));
        binding.imgPicker.setOnClickListener(v -> showBackupPicker(v));
        binding.addButton.setOnClickListener(v -> onImportButtonClick(v));
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    private void onNewBackupClick(View view) {
        resultLauncher.launch(new Intent(context, BackUp.class));
    }

    private void showBackupPicker(View view) {
        // RestoreListener keeps this activity so that, after confirmation, it can call
        // restoreFromUri.
        pickFile(new RestoreListener(this));
    }

    private void onImportButtonClick(View view) {
        resultLauncher.launch(new Intent(context, BackUp.class));
    }

    private void onRestoreListItem(Object item) {
        CloudFile cloudFile = (CloudFile) item;
        // Restore and share look files up by getIdName, while delete uses getName.
        String fname = cloudFile.getIdName();
        confirmRestore(fname);
    }

    private void onDeleteListItem(Object item) {
        CloudFile cloudFile = (CloudFile) item;
        confirmDeleteBackup(cloudFile);
    }

    private void onRestoreItemClick(Object item) {
        CloudFile cloudFile = (CloudFile) item;
        String fname = cloudFile.getIdName();
        confirmRestore(fname);
    }

    /**
     * "No" only closes the dialog; "yes" passes fname on to restoreBackupConfirmed.
     */
    public void confirmRestore(final String fname) {
        new AlertDialogBuilder(this)
                .setTitle(getString(R.string.restore_backup))
                .setMessage(getString(R.string.backup_recovery_message))
                .setNegativeButton(getString(R.string.no), null)
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> restoreBackupConfirmed(fname, dialog, which))
                .show();
    }

    private void restoreBackupConfirmed(String fname, DialogInterface dialogInterface, int i) {
        // Passes false as the third argument, where shareBackup passes true.
        Uri uri = findFileUri(FactorEnums.ExportKind.BackUp, fname, false);
        restoreFromUri(uri);
    }

    private void confirmDeleteBackup(CloudFile cloudFile) {
        new AlertDialogBuilder(this)
                .setTitle(getString(R.string.delete_backup))
                .setMessage(getString(R.string.ask_to_delete_backup))
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> deleteBackupConfirmed(cloudFile, dialog, which))
                .setNegativeButton(getString(R.string.no), null)
                .show();
    }

    private void deleteBackupConfirmed(CloudFile cloudFile, DialogInterface dialog, int which) {
        // The toast appears only when deletion reports success, but the list is reloaded in both
        // cases.
        if (deleteFile(cloudFile.getName(), FactorEnums.ExportKind.BackUp)) {
            Toast.makeText(context, getString(R.string.removed_successfully), Toast.LENGTH_SHORT).show();
        }
        loadBackupList();
    }

    private void shareBackup(Object item) {
        CloudFile cloudFile = (CloudFile) item;
        String fname = cloudFile.getIdName();
        Uri fileUri = findFileUri(FactorEnums.ExportKind.BackUp, fname, true);
        // A null Uri means nothing is shared and no message is shown.
        if (fileUri != null)
            openFileAction(fileUri, FactorEnums.ExportFormat.Bgs, FactorEnums.OutputAction.Share);
    }


    @Override
    public void onBackPressed() {
        // A back press does nothing while the loading layout is visible.
        if (binding.loadingLayout.getVisibility() == View.VISIBLE)
            return;
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before loadBackupList reads its views.
        binding = BackupManagementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        context = this;
        // Registration is done here, before any click can call launch on the launcher.
        registerResultLauncher();
        bindButtonListeners();
        loadBackupList();
    }
}
