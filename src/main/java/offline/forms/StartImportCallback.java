/*
 * When its event fires, starts a new ExcelImportTask for the stored Uri and puts it in the
 * wizard's importTask, so the back button on the results page cancels this run.
 */
package offline.forms;

import android.net.Uri;

import callbacks.EventCallback;

class StartImportCallback implements EventCallback {

    final ImportExcelWizard wizard;
    final Uri uri;

    StartImportCallback(ImportExcelWizard wizard, Uri importUri) {
        this.wizard = wizard;
        this.uri = importUri;
    }

    @Override
    public <T> void onEvent() {
        wizard.importTask = wizard.new ExcelImportTask();
        wizard.importTask.execute(uri);
    }
}
