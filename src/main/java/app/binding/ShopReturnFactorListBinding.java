/*
 * Holds typed references to the views of the online_activity_shop_return_factor_list layout. These
 * are a toolbar container, back and search images, a search field with its layout, a title, a
 * recycler view, a list container and a help component view. inflate inflates that layout and
 * hands the root to bind, which finds each view by ID in a fixed order. bind then either passes
 * them all to the private constructor or throws naming the first ID it could not find. The fields
 * are final and set once, so one binding serves for the life of its view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import online.ellalix.HelpComponent;
import views.ViewFinder;

public final class ShopReturnFactorListBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The search input is a TextInputEditText, with searchLayout as its TextInputLayout and a
     * separate searchImage. The Material layout takes hint and error settings, while the edit
     * field holds the query text.
     */
    @NonNull
    public final TextInputEditText searchEdit;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView searchImage;

    @NonNull
    public final TextInputLayout searchLayout;

    /**
     * Found under main_toolbar. It is a plain RelativeLayout, not a Toolbar widget, so it offers
     * no title methods; the title is the separate MaterialTextView titleText.
     */
    @NonNull
    public final RelativeLayout mainToolbar;

    /**
     * Found under recycler_factor. The binding sets neither an adapter nor a layout manager, so
     * the caller must set both before any items can appear.
     */
    @NonNull
    public final RecyclerView factorRecycler;

    @NonNull
    public final RelativeLayout mainList;

    /**
     * A custom view found under shop_factor_list_help_component and cast to HelpComponent. The ID
     * differs from the constructor parameter name, so search by the ID when tracing this view in
     * the layout.
     */
    @NonNull
    public final HelpComponent helpComponent;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Private, so bind is the way to get an instance. Arguments are positional, and two pairs
     * share a type (the two images and the two RelativeLayouts), so swapping either pair would
     * compile and bind the wrong view.
     */
    private ShopReturnFactorListBinding(@NonNull LinearLayoutCompat rootView,
                                        @NonNull TextInputEditText edtSearch, @NonNull AppCompatImageView imgBack,
                                        @NonNull AppCompatImageView imgSearch, @NonNull TextInputLayout laySearch,
                                        @NonNull RelativeLayout mainToolbar, @NonNull RecyclerView recyclerFactor,
                                        @NonNull RelativeLayout relMainList,
                                        @NonNull HelpComponent shopReturnAllListHelpComponent,
                                        @NonNull MaterialTextView txtTitle) {
        this.rootView = rootView;
        this.searchEdit = edtSearch;
        this.backImage = imgBack;
        this.searchImage = imgSearch;
        this.searchLayout = laySearch;
        this.mainToolbar = mainToolbar;
        this.factorRecycler = recyclerFactor;
        this.mainList = relMainList;
        this.helpComponent = shopReturnAllListHelpComponent;
        this.titleText = txtTitle;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false); the root comes back detached, with no parent to
     * supply layout params.
     */
    @NonNull
    public static ShopReturnFactorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopReturnFactorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        @NonNull
        final ShopReturnFactorListBinding result;
            // attachToRoot stays false so the inflater returns the layout's root rather than the
            // parent. With attachToParent true, parent must be non-null for addView.
            @NonNull
            View root = inflater.inflate(R.layout.online_activity_shop_return_factor_list, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            result = bind(root);


        return result;
    }

    /**
     * Needs a root that is a LinearLayoutCompat and holds each ID below with the matching type. A
     * wrong type under a right ID throws ClassCastException at its cast instead of the
     * missing-view error.
     */
    @NonNull
    public static ShopReturnFactorListBinding bind(@NonNull View rootView) {
        // Views are looked up in turn; the first missing one is reported by its resource name.
        int id;
            // The lookup order starts with edt_search and ends with txt_title. For example, if
            // lay_search and txt_title are both absent, lay_search is reported because it is
            // checked fourth.
            id = R.id.edt_search;
            TextInputEditText edtSearch = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
            if (edtSearch != null) {
                id = R.id.img_back;
                AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
                if (imgBack != null) {
                    id = R.id.img_search;
                    AppCompatImageView imgSearch = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
                    if (imgSearch != null) {
                        id = R.id.lay_search;
                        TextInputLayout laySearch = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
                        if (laySearch != null) {
                            id = R.id.main_toolbar;
                            RelativeLayout mainToolbar = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
                            if (mainToolbar != null) {
                                id = R.id.recycler_factor;
                                RecyclerView recyclerFactor = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
                                if (recyclerFactor != null) {
                                    id = R.id.rel_main_list;
                                    RelativeLayout relMainList = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
                                    if (relMainList != null) {
                                        id = R.id.shop_factor_list_help_component;
                                        HelpComponent shopReturnAllListHelpComponent = (HelpComponent) ViewFinder.findChildViewById(rootView, id);
                                        if (shopReturnAllListHelpComponent != null) {
                                            id = R.id.txt_title;
                                            MaterialTextView txtTitle = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
                                            if (txtTitle != null) {

                                                // Reached only after all nine lookups returned
                                                // non-null; the root's cast to LinearLayoutCompat
                                                // happens here.
                                                return new ShopReturnFactorListBinding((LinearLayoutCompat) rootView, edtSearch,
                                                        imgBack, imgSearch, laySearch, mainToolbar, recyclerFactor, relMainList, shopReturnAllListHelpComponent, txtTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        // id holds the ID whose lookup returned null, since no assignment follows a failed lookup.
        // getResourceName gives that ID in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
