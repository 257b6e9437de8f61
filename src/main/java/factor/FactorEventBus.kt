/*
 * One MutableLiveData held in an object, so every screen observes the same latest invoice type.
 */
package factor

import androidx.lifecycle.MutableLiveData
import invoice.InvoiceType

/** The invoice type that the invoicing screens are working on, shared between them. */
object FactorEventBus {
    val factorLiveData = MutableLiveData<InvoiceType>()
}
