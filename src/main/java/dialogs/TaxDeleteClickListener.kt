/*
 * Dialog confirm handler that deletes the given tax through the repository found in ShopComponent,
 * then asks the activity's list view model to reload its rows.
 */
package dialogs

import android.content.DialogInterface
import androidx.lifecycle.ViewModelProvider
import com.cyridex.gheyasintegrated.di.ShopComponent
import com.cyridex.gheyasintegrated.data.source.local.db.model.Tax
import com.cyridex.gheyasintegrated.presentation.invoicing.TaxListActivity
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.TaxListActivityViewModel
import taxes.TaxRepository

/** Deletion of a fiscal year's tax rates, confirmed: the rows go and the list is read again. */
class TaxDeleteClickListener(
    private val activity: TaxListActivity,
    private val tax: Tax,
    private val which: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, button: Int) {
        ShopComponent.of(activity).get(TaxRepository::class.java).delete(tax)
        // This runs after the delete, so the reload no longer finds the row; ViewModelProvider on
        // the activity returns the same view model the screen already shows.
        ViewModelProvider(activity)[TaxListActivityViewModel::class.java].updateRecyclerData()
    }
}
