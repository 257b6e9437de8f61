/*
 * Wraps the bank account detail layout and hands out typed references to its seven required child
 * views. Either inflate method inflates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each child id through ViewFinder in a fixed order. The first id that
 * yields null ends the search, and bind throws a NullPointerException carrying that id's resource
 * name, so no instance ever exists with a null view field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class BankAccountDetailBinding {
    private final LinearLayoutCompat rootView;

    public final TextInputEditText addressEdit;

    public final TextInputEditText bankNameEdit;

    public final TextInputEditText currencyTypeEdit;

    public final TextInputEditText summaryEdit;

    public final AppCompatImageView backImage;

    public final AppCompatImageView helpImage;

    public final MaterialTextView registerText;

    private BankAccountDetailBinding(LinearLayoutCompat rootView, TextInputEditText addressEdit,
            TextInputEditText bankNameEdit, TextInputEditText currencyTypeEdit,
            TextInputEditText summaryEdit, AppCompatImageView backImage,
            AppCompatImageView helpImage, MaterialTextView registerText) {
        // Only bind calls this constructor, and only after every lookup has returned non-null.
        this.rootView = rootView;
        this.addressEdit = addressEdit;
        this.bankNameEdit = bankNameEdit;
        this.currencyTypeEdit = currencyTypeEdit;
        this.summaryEdit = summaryEdit;
        this.backImage = backImage;
        this.helpImage = helpImage;
        this.registerText = registerText;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static BankAccountDetailBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root detached, with no layout params
        // generated from a parent.
        return inflate(inflater, null, false);
    }

    public static BankAccountDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, while
        // attaching is left to the explicit addView below; attachToParent true with a null parent
        // fails at parent.addView.
        View root = inflater.inflate(R.layout.activity_treasury_bank_account_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BankAccountDetailBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and landing on
        // the error path with id still naming the missing view; if edt_address and img_help were
        // both absent, only edt_address would be reported.
        missingId: {
            id = R.id.edt_address;
            TextInputEditText edtAddress = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
            if (edtAddress == null) {
                break missingId;
            }

            id = R.id.edt_bank_name;
            TextInputEditText edtBankName = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
            if (edtBankName == null) {
                break missingId;
            }

            id = R.id.edt_currency_type;
            TextInputEditText edtCurrencyType = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
            if (edtCurrencyType == null) {
                break missingId;
            }

            id = R.id.edt_summery;
            TextInputEditText edtSummery = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
            if (edtSummery == null) {
                break missingId;
            }

            id = R.id.img_back;
            AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_help;
            AppCompatImageView imgHelp = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (imgHelp == null) {
                break missingId;
            }

            id = R.id.txt_register;
            MaterialTextView txtRegister = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (txtRegister == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayoutCompat; a different
            // root type throws ClassCastException here, as does a found child of the wrong type at
            // its own cast above.
            return new BankAccountDetailBinding((LinearLayoutCompat) rootView, edtAddress,
                    edtBankName, edtCurrencyType, edtSummery, imgBack, imgHelp, txtRegister);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
