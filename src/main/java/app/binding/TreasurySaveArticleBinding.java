/*
 * Declares the data-binding holder for the online_fragment_treasury_save_article layout. It keeps
 * fifteen view references and leaves the binding work to the ViewDataBinding base class. The
 * factories here are the two inflate overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal; there is no bind method taking an existing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class TreasurySaveArticleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final TextInputEditText inputSearch;

    @NonNull
    public final TextInputEditText inputName;

    @NonNull
    public final AppCompatImageView imageStart;

    @NonNull
    public final AppCompatImageView imageEnd;

    @NonNull
    public final LinearLayoutCompat linearFirst;

    @NonNull
    public final LinearLayoutCompat linearSecond;

    @NonNull
    public final TextInputLayout inputLayoutSecond;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final MaterialTextView textFirst;

    @NonNull
    public final MaterialTextView textSecond;

    @NonNull
    public final MaterialTextView textThird;

    @NonNull
    public final MaterialTextView textFourth;

    protected TreasurySaveArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageIcon, TextInputLayout inputLayout, CardView cardContainer,
            TextInputEditText inputSearch, TextInputEditText inputName, AppCompatImageView imageStart,
            AppCompatImageView imageEnd, LinearLayoutCompat linearFirst, LinearLayoutCompat linearSecond,
            TextInputLayout inputLayoutSecond, RecyclerView recyclerList, MaterialTextView textFirst,
            MaterialTextView textSecond, MaterialTextView textThird, MaterialTextView textFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.inputLayout = inputLayout;
        this.cardContainer = cardContainer;
        this.inputSearch = inputSearch;
        this.inputName = inputName;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.linearFirst = linearFirst;
        this.linearSecond = linearSecond;
        this.inputLayoutSecond = inputLayoutSecond;
        this.recyclerList = recyclerList;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    @NonNull
    public static TreasurySaveArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component, so code that has no component of its own
        // should call this overload rather than the deprecated one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TreasurySaveArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is handed straight to the framework inflation rather than inflating
        // detached and calling addView, so with true the root is attached during inflation. The
        // generic inflateInternal result is cast to this type on return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.online_fragment_treasury_save_article, root,
                attachToRoot, component);
    }
}
