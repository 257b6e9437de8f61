/*
 * Ties the lock layout to typed view references. inflate builds the view tree and passes its root
 * to bind. bind finds each of thirteen children by id, casts it to its widget class and keeps it
 * in a public final field of a new instance. A missing child stops bind with a
 * NullPointerException naming the resource, and a root or child of another class fails its cast
 * with a ClassCastException. Apart from these references the class keeps no state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class LockBinding {
    /**
     * Root of the bound tree; bind casts the view it receives to RelativeLayout, so the layout's
     * top element must be one.
     */
    private final RelativeLayout rootView;

    /**
     * Holds the child with id lock_logo, the only image among the bound views.
     */
    public final AppCompatImageView lockLogo;

    public final MaterialTextView eightText;

    public final MaterialTextView enterText;

    public final MaterialTextView fiveText;

    public final MaterialTextView fourText;

    public final MaterialTextView nineText;

    public final MaterialTextView oneText;

    /**
     * Holds the child with id txt_pass.
     */
    public final MaterialTextView passText;

    public final MaterialTextView sevenText;

    public final MaterialTextView sixText;

    public final MaterialTextView threeText;

    public final MaterialTextView twoText;

    public final MaterialTextView zeroText;

    /**
     * Called only from bind; twelve arguments in a row are MaterialTextView, so swapping any two
     * in the call still compiles but puts views in the wrong fields.
     */
    private LockBinding(RelativeLayout rootView, AppCompatImageView lockLogo,
            MaterialTextView eightText, MaterialTextView enterText,
            MaterialTextView fiveText, MaterialTextView fourText,
            MaterialTextView nineText, MaterialTextView oneText,
            MaterialTextView passText, MaterialTextView sevenText,
            MaterialTextView sixText, MaterialTextView threeText,
            MaterialTextView twoText, MaterialTextView zeroText) {
        this.rootView = rootView;
        this.lockLogo = lockLogo;
        this.eightText = eightText;
        this.enterText = enterText;
        this.fiveText = fiveText;
        this.fourText = fourText;
        this.nineText = nineText;
        this.oneText = oneText;
        this.passText = passText;
        this.sevenText = sevenText;
        this.sixText = sixText;
        this.threeText = threeText;
        this.twoText = twoText;
        this.zeroText = zeroText;
    }

    /**
     * Returns the same view object that was passed to bind.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is
     * attached nowhere.
     */
    public static LockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LockBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so that parent only supplies layout parameters and the
        // explicit addView does the attaching; with attachToParent true, parent must be non-null
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LockBinding bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump past the return to the error path while id
        // still holds the id being searched.
        missingId: {
            // The order of these checks decides which id is reported when several views are
            // missing, since only the first failure is thrown.
            id = R.id.lock_logo;
            // findChildViewById searches the views under rootView, not rootView itself; the cast
            // throws a ClassCastException if the id belongs to a view of another class.
            AppCompatImageView lockLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockLogo == null) {
                break missingId;
            }

            id = R.id.txt_eight;
            MaterialTextView eightText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (eightText == null) {
                break missingId;
            }

            id = R.id.txt_enter;
            MaterialTextView enterText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (enterText == null) {
                break missingId;
            }

            id = R.id.txt_five;
            MaterialTextView fiveText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (fiveText == null) {
                break missingId;
            }

            id = R.id.txt_four;
            MaterialTextView fourText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (fourText == null) {
                break missingId;
            }

            id = R.id.txt_nine;
            MaterialTextView nineText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (nineText == null) {
                break missingId;
            }

            id = R.id.txt_one;
            MaterialTextView oneText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (oneText == null) {
                break missingId;
            }

            id = R.id.txt_pass;
            MaterialTextView passText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (passText == null) {
                break missingId;
            }

            id = R.id.txt_seven;
            MaterialTextView sevenText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (sevenText == null) {
                break missingId;
            }

            id = R.id.txt_six;
            MaterialTextView sixText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (sixText == null) {
                break missingId;
            }

            id = R.id.txt_three;
            MaterialTextView threeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (threeText == null) {
                break missingId;
            }

            id = R.id.txt_two;
            MaterialTextView twoText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (twoText == null) {
                break missingId;
            }

            id = R.id.txt_zero;
            MaterialTextView zeroText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (zeroText == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the arguments follow the
            // constructor's parameter order, which matches the lookup order here.
            return new LockBinding((RelativeLayout) rootView, lockLogo, eightText, enterText, fiveText, fourText,
                    nineText, oneText, passText, sevenText, sixText, threeText, twoText, zeroText);
        }
        // Example: if txt_five is absent, id still equals R.id.txt_five, so getResourceName gives
        // its full name in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
