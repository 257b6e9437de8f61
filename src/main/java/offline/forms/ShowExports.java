/*
 * Lists exported report files and lets the user print, delete or share each one. loadReports asks
 * for the Report kind of export files and builds a FileListAdapter whose three callbacks cast each
 * row back to FileModel. It runs on create, after a delete, and after a RESULT_OK with request
 * code 100. Printing reads the file's bytes into the PDF viewer, deletion waits for a yes in an
 * alert dialog, and sharing hands a content URI to openFileAction.
 */
package offline.forms;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.ArrayList;

import adapters.FileListAdapter;
import app.binding.ShowExportsBinding;
import dialog.AlertDialogBuilder;
import app.factor.FactorEnums;
import app.factor.PdfViewer;
import offline.controls.BaseActivity2;
import offline.model.FileModel;

public class ShowExports extends BaseActivity2 {
    private ShowExportsBinding binding;
    private Context hostContext;


    /**
     * Only the yes button calls deleteReport; the no button is given no listener.
     */
    private void confirmDeleteReport(FileModel report) {
        new AlertDialogBuilder(this)
                .setTitle(getString(R.string.delete_information))
                .setMessage(getString(R.string.ask_to_delete_report))
                .setPositiveButton(getString(R.string.yes), (d, w) -> deleteReport(report, d, w))
                .setNegativeButton(getString(R.string.no), null)
                .show();
    }


    /**
     * A failed delete shows nothing and leaves the list as it is. Success shows a long toast and
     * rebuilds the list.
     */
    private void deleteReport(FileModel report, DialogInterface dialog, int which) {
        boolean done = deleteFile(report.getName(), FactorEnums.ExportKind.Report);

        if (done) {
            Toast.makeText(hostContext,
                    getString(R.string.removed_successfully),
                    Toast.LENGTH_LONG).show();
            loadReports();
        }
    }



    /**
     * The adapter callbacks hand back plain Objects; each is cast to FileModel, the type the list
     * was built from.
     */
    private void printItem(Object item) {
        printReport((FileModel) item);
    }
    private void confirmDeleteItem(Object item) {
        confirmDeleteReport((FileModel) item);
    }
    private void shareItem(Object item) {
        shareReport((FileModel) item);
    }

    private void onCloseClicked(View view) {
        onBackPressed();
    }


    /**
     * The layout manager and adapter are replaced on every call, so each reload reflects the
     * current listing. A null listing becomes an empty list, so the adapter never receives null.
     */
    private void loadReports() {
        // LayoutManager
        binding.itemsRecycler.setLayoutManager(
                new LinearLayoutManager(binding.itemsRecycler.getContext(), RecyclerView.VERTICAL, false));

        ArrayList<FileModel> reports = listExportFiles(FactorEnums.ExportKind.Report);
        ArrayList<FileModel> items = (reports != null) ? reports : new ArrayList<>();

        FileListAdapter adapter = new FileListAdapter(
                items,
                this::printItem,
                this::confirmDeleteItem,
                this::shareItem
        );

        binding.itemsRecycler.setAdapter(adapter);
    }


    /**
     * Looks the file up by its id when one is set, otherwise by its name, together with its root.
     * Any exception from the viewer is shown in an error dialog carrying the exception text.
     */
    private void printReport(FileModel report) {
        byte[] data = loadFileBytes(
                report.getId() != null ? report.getId() : report.getName(),
                report.getFileRoot()
        );

        try {
            PdfViewer.showPdf(this, data);
        } catch (Exception ex) {
            new AlertDialogBuilder(hostContext)
                    .setTitle(getString(R.string.error_printing))
                    .setMessage(ex.toString())
                    .show();
        }
    }


    /**
     * Unlike printing, sharing looks the file up by id only, passing true as the third argument. A
     * null URI means nothing is shared and no message appears.
     */
    private void shareReport(FileModel report) {
        Uri pdfUri = findFileUri(
                FactorEnums.ExportKind.Report,
                report.getId(),
                true
        );

        if (pdfUri != null) {
            openFileAction(
                    pdfUri,
                    FactorEnums.ExportFormat.Pdf,
                    FactorEnums.OutputAction.Share
            );
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 with RESULT_OK rebuilds the list; every other result is ignored.
        if (requestCode == 100 &&
                resultCode == RESULT_OK) {
            loadReports();


        }
    }

    @Override
    public void onBackPressed() {
        // Finishes with the slide animation pair, which is also used when the back image is
        // tapped.
        finish();
        overridePendingTransition(
                R.anim.move_left_in_activity,
                R.anim.move_right_out_activity
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShowExportsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        hostContext = this;

        binding.backImage.setOnClickListener(this::onCloseClicked);

        loadReports();
    }
}
