/*
 * Ties the customer_list layout to typed view references. inflate builds the view tree and passes
 * its root to bind. bind finds each required child by id, casts it to its widget class and stores
 * it in a public final field of a new instance. A missing child stops bind with a
 * NullPointerException that names the resource; a root or child of another class fails its cast
 * with a ClassCastException. An instance holds only these references, so each call yields a
 * separate set tied to the view it was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class CustomerListBinding2 {
    /**
     * Root of the bound tree; bind casts the view it receives to RelativeLayout, so the layout's
     * top element must be one.
     */
    private final RelativeLayout rootView;

    public final TextInputEditText searchEdit;

    public final FloatingActionButton addCustomerButton;

    public final AppCompatImageView backImage;

    public final AppCompatImageView emptyImage;

    /**
     * Holds the child with id img_other.
     */
    public final AppCompatImageView otherImage;

    public final AppCompatImageView searchImage;

    public final TextInputLayout searchLayout;

    /**
     * Holds the child with id lin_empty.
     */
    public final LinearLayoutCompat emptyLayout;

    /**
     * Holds the child with id recycler_item.
     */
    public final RecyclerView recyclerView;

    /**
     * Holds the child with id toolbar, a RelativeLayout nested under the root and distinct from
     * it.
     */
    public final RelativeLayout toolbar;

    public final MaterialTextView emptyText;

    public final MaterialTextView titleText;

    /**
     * Called only from bind; five pairs of arguments share a type, so swapping two in the call
     * still compiles but binds the wrong views.
     */
    private CustomerListBinding2(RelativeLayout rootView, TextInputEditText searchEdit,
            FloatingActionButton addCustomerButton, AppCompatImageView backImage,
            AppCompatImageView emptyImage, AppCompatImageView otherImage,
            AppCompatImageView searchImage, TextInputLayout searchLayout,
            LinearLayoutCompat emptyLayout, RecyclerView recyclerView,
            RelativeLayout toolbar, MaterialTextView emptyText,
            MaterialTextView titleText) {
        this.rootView = rootView;
        this.searchEdit = searchEdit;
        this.addCustomerButton = addCustomerButton;
        this.backImage = backImage;
        this.emptyImage = emptyImage;
        this.otherImage = otherImage;
        this.searchImage = searchImage;
        this.searchLayout = searchLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.titleText = titleText;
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
    public static CustomerListBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomerListBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so that parent only supplies layout parameters and the
        // explicit addView does the attaching; with attachToParent true, parent must be non-null
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.customer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomerListBinding2 bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump past the return to the error path while id
        // still holds the id being searched.
        missingId: {
            // The order of these checks decides which id is reported when several views are
            // missing, since only the first failure is thrown.
            id = R.id.edt_search;
            // findChildViewById searches the views under rootView, not rootView itself; the cast
            // throws a ClassCastException if the id belongs to a view of another class.
            TextInputEditText searchEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.fab_add_customer;
            FloatingActionButton addCustomerButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (addCustomerButton == null) {
                break missingId;
            }

            id = R.id.img_back;
            AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.img_empty;
            AppCompatImageView emptyImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.img_other;
            AppCompatImageView otherImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (otherImage == null) {
                break missingId;
            }

            id = R.id.img_search;
            AppCompatImageView searchImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchImage == null) {
                break missingId;
            }

            id = R.id.lay_search;
            TextInputLayout searchLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.lin_empty;
            LinearLayoutCompat emptyLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.recycler_item;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_empty;
            MaterialTextView emptyText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.txt_title;
            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded.
            return new CustomerListBinding2((RelativeLayout) rootView, searchEdit, addCustomerButton, backImage,
                    emptyImage, otherImage, searchImage, searchLayout, emptyLayout, recyclerView, toolbar, emptyText,
                    titleText);
        }
        // Example: if img_back is absent, id still equals R.id.img_back, so getResourceName gives
        // its full name in package:type/entry form and that name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
