/*
 * Binds an already inflated view whose root is a LinearLayout and exposes its single checkbox.
 * There is no inflate method, so callers supply the view themselves. A missing checkbox ends in a
 * NullPointerException that names its id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.cyridex.shop.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import views.ViewFinder;

public final class PriceListCheckboxBinding {
    private final LinearLayout root;

    public final MaterialCheckBox priceListCheckbox;

    private PriceListCheckboxBinding(LinearLayout root,
            MaterialCheckBox priceListCheckbox) {
        this.root = root;
        this.priceListCheckbox = priceListCheckbox;
    }

    public static PriceListCheckboxBinding bind(View rootView) {
        // The lookup and the error message use the same id constant, so the message always points
        // at this checkbox.
        MaterialCheckBox priceListCheckbox = (MaterialCheckBox) ViewFinder.findChildView(rootView,
                R.id.general_definition_character_price_list_checkbox);
        if (priceListCheckbox == null) {
            String missingId = rootView.getResources().getResourceName(R.id.general_definition_character_price_list_checkbox);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new PriceListCheckboxBinding((LinearLayout) rootView, priceListCheckbox);
    }
}
