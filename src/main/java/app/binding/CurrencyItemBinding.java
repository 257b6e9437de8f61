/*
 * Binds one row of the currency selection list, exposing the row container, the icon layout and
 * the name and symbol texts. Only the three-argument inflate is offered, so the caller always
 * chooses the parent and whether to attach. bind checks the four ids in order and throws a
 * NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class CurrencyItemBinding {
    private final LinearLayoutCompat rootView;

    public final LinearLayoutCompat currencyItem;

    public final LinearLayoutCompat iconLayout;

    public final MaterialTextView currencyNameText;

    public final MaterialTextView currencySymbolText;

    private CurrencyItemBinding(LinearLayoutCompat rootView, LinearLayoutCompat currencyItem,
            LinearLayoutCompat iconLayout, MaterialTextView currencyNameText,
            MaterialTextView currencySymbolText) {
        this.rootView = rootView;
        this.currencyItem = currencyItem;
        this.iconLayout = iconLayout;
        this.currencyNameText = currencyNameText;
        this.currencySymbolText = currencySymbolText;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static CurrencyItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to the inflater; a true value is honoured by the addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.select_currency_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CurrencyItemBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A missing view breaks out before the constructor runs, so a CurrencyItemBinding never
        // holds null fields.
        missingId: {
            id = R.id.lin_currency_item;
            LinearLayoutCompat currencyItem = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
            if (currencyItem == null) {
                break missingId;
            }

            id = R.id.lin_icon;
            LinearLayoutCompat iconLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
            if (iconLayout == null) {
                break missingId;
            }

            id = R.id.txt_currency_name;
            MaterialTextView currencyNameText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (currencyNameText == null) {
                break missingId;
            }

            id = R.id.txt_currency_symbol;
            MaterialTextView currencySymbolText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (currencySymbolText == null) {
                break missingId;
            }

            // rootView and currencyItem are separate references: the root is the view given to
            // bind, while currencyItem is whatever ViewFinder returns for lin_currency_item under
            // it.
            return new CurrencyItemBinding((LinearLayoutCompat) rootView, currencyItem, iconLayout, currencyNameText, currencySymbolText);
        }
        // Reached only through a break, with id left at the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
