/*
 * UriCallback used by BackupManagement's file picker: a chosen Uri triggers a restore
 * confirmation, "yes" calls restoreFromUri, and a cancel does nothing.
 */
package offline.forms.setting;

import android.content.DialogInterface;
import android.net.Uri;

import com.cyridex.shop.R;

import callbacks.UriCallback;

import dialog.AlertDialogBuilder;

class RestoreListener implements UriCallback {
    final BackupManagement activity;

    RestoreListener(final BackupManagement activity) {
        this.activity = activity;
    }

    private void restoreUri(Uri uri, DialogInterface dialogInterface, int i) {
        activity.restoreFromUri(uri);
    }

    @Override
    public void onCancel() {
    }

    /**
     * "No" only closes the dialog, so the database is untouched unless the user confirms.
     */
    @Override
    public void onUriSelected(Uri uri) {
        new AlertDialogBuilder(this.activity)
                .setTitle(R.string.restore_backup)
                .setMessage(R.string.backup_recovery_message)
                .setPositiveButton(R.string.yes, (dialog, which) -> restoreUri(uri, dialog, which))
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
