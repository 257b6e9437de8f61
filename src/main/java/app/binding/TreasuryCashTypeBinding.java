/*
 * Declares an abstract data-binding holder for a treasury cash-type layout, with twenty public
 * view fields and a protected view model reference. The static inflate methods hand the layout to
 * ViewDataBinding.inflateInternal and cast the result to this type. That works only if the data
 * binding library maps this layout to a subclass of it. setViewModel is left abstract for that
 * subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import online.dorreria.treasury.TreasuryCashTypeTrsViewModel;

public abstract class TreasuryCashTypeBinding extends ViewDataBinding {
    public final TextInputEditText editText1;

    public final TextInputEditText editText2;

    public final TextInputEditText editText3;

    public final TextInputEditText editText4;

    public final TextInputEditText editText5;

    public final TextInputEditText editText6;

    public final TextInputEditText editText7;

    public final AppCompatImageView imageView1;

    public final AppCompatImageView imageView2;

    public final TextInputLayout inputLayout1;

    public final TextInputLayout inputLayout2;

    public final TextInputLayout inputLayout3;

    public final TextInputLayout inputLayout4;

    public final TextInputLayout inputLayout5;

    public final TextInputLayout inputLayout6;

    public final TextInputLayout inputLayout7;

    public final RelativeLayout relativeLayout;

    public final ScrollView scrollView;

    public final MaterialTextView textView1;

    public final MaterialTextView textView2;

    /**
     * Protected so subclasses can reach it; no code in this class assigns it.
     */
    protected TreasuryCashTypeTrsViewModel mViewModel;

    /**
     * The parameter order is not the field order: relativeLayout comes before inputLayout7, so
     * callers must pass the views in that sequence. _localFieldCount and the binding component go
     * straight to the ViewDataBinding constructor.
     */
    protected TreasuryCashTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText editText1, TextInputEditText editText2, TextInputEditText editText3,
            TextInputEditText editText4, TextInputEditText editText5, TextInputEditText editText6,
            TextInputEditText editText7, AppCompatImageView imageView1, AppCompatImageView imageView2,
            TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3,
            TextInputLayout inputLayout4, TextInputLayout inputLayout5, TextInputLayout inputLayout6,
            RelativeLayout relativeLayout, TextInputLayout inputLayout7, ScrollView scrollView,
            MaterialTextView textView1, MaterialTextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.relativeLayout = relativeLayout;
        this.inputLayout7 = inputLayout7;
        this.scrollView = scrollView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * Abstract: this class declares how a view model is supplied but leaves storing and using it
     * to the subclass.
     */
    public abstract void setViewModel(TreasuryCashTypeTrsViewModel viewModel);

    /**
     * Uses DataBindingUtil.getDefaultComponent(), the component set globally through
     * DataBindingUtil, which is null if none was set.
     */
    public static TreasuryCashTypeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component and is marked deprecated; the three-argument form
     * supplies the default component instead.
     */
    @Deprecated
    public static TreasuryCashTypeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot is passed straight through, unlike the view bindings above, which attach by
        // hand. The cast throws ClassCastException if inflateInternal returns a binding of another
        // class for this layout.
        return ((TreasuryCashTypeBinding) ViewDataBinding.inflateInternal(inflater,
                com.cyridex.shop.R.layout.online_fragment_treasury_cash_type_trs, root, attachToRoot, component));
    }
}
