/*
 * Click handler that moves the wizard's pager back one page, to the index relativePage(-1)
 * computes from the current page.
 */
package offline.forms;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final ImportExcelWizard wizard;

    BackClickListener(ImportExcelWizard wizard) {
        this.wizard = wizard;
    }

    @Override
    public void onClick(View view) {
        wizard.pager.setCurrentItem(wizard.relativePage(-1));
    }
}
