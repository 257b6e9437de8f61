/*
 * Offers delete and share for one exported file, named by the name extra and typed by mainType, in
 * a full-width, wrap-height window without a title. Delete first opens Confirm under code 100 and
 * hides this window; a RESULT_OK answer deletes the file from the Exports folder and passes
 * RESULT_OK back to the caller. Share sends the file through a FileProvider content URI and a
 * chooser.
 */
package offline.forms;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.cyridex.shop.R;

import java.io.File;

import offline.controls.BaseActivity2;
import offline.controls.CyridexView;
import app.shop.AppPaths;

public class ShowDeleteShareDialog extends BaseActivity2 {
    private String fileType;
    private String fileName;

    /**
     * Builds the path as appDir plus Exports/ plus the file name, for example report.pdf inside
     * that folder. Returns null only when the Exports folder is missing; a non-null File may still
     * name a file that does not exist.
     */
    private File getExportFile() {
        String mainDir = AppPaths.appDir + "Exports/";
        File exportFolder = new File(mainDir);
        File exportFile;
        if (!exportFolder.exists())
            return null;
        exportFile = new File(mainDir + fileName);
        return exportFile;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed delete touches the file. Any other result, a missing folder, or a
        // failed delete just closes the dialog. In the failed cases no result is set, so the
        // caller gets RESULT_CANCELED.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            File fileToRemove = getExportFile();
            if (fileToRemove == null) {
                finish();
                return;
            }
            boolean result = fileToRemove.delete();
            if (result) {
                setResult(Activity.RESULT_OK, data);
                Toast.makeText(this, getResources().getString(R.string.removed_successfully),
                        Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.show_delete_share_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        CyridexView share = findViewById(R.id.show_delete_share_dialog_share);
        CyridexView delete = findViewById(R.id.show_delete_share_dialog_delete);
        //Intent
        Intent intent = getIntent();
        fileType = intent.getStringExtra("mainType");
        fileName = intent.getStringExtra("name");
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentError = new Intent(ShowDeleteShareDialog.this, Confirm.class);
                intentError.putExtra("title", "حذف");
                startActivityForResult(intentError, 100);
                // The dialog hides itself while Confirm is on screen; once the answer arrives it
                // is finished, not shown again.
                setVisible(false);
            }
        });
        share.setOnClickListener(this::shareFile);
    }

    private void shareFile(View view) {
        File file = getExportFile();
        if (file == null)
            return;
        Intent intentShareFile = new Intent(Intent.ACTION_SEND);
        // The MIME type is set for Pdf and Excel only; any other mainType sends the intent without
        // one. getUriForFile needs the authority and folder to match a FileProvider declared in
        // the manifest.
        if (file.exists()) {
            if (fileType.equals("Pdf"))
                intentShareFile.setType("application/pdf");
            else
            if (fileType.equals("Excel"))
                intentShareFile.setType("application/vnd.ms-excel");
            Uri uri = FileProvider.getUriForFile(self(), "com.cyridex.shop.contentprovider", file);
            intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intentShareFile, "Share File"));
        }
        // The dialog closes whether or not the file existed; only a missing Exports folder,
        // handled above, returns without closing.
        finish();
    }
}
