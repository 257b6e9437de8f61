/*
 * An observer for the discount percentage text that does nothing when the text changes.
 */
package callbacks

import androidx.lifecycle.Observer

/**
 * Watches the percentage typed for a product's discount; it holds nothing to change, the amount is
 * worked out from the percentage when the discount is applied.
 */
class PercentObserver : Observer<String> {
    override fun onChanged(value: String) {
    }
}
