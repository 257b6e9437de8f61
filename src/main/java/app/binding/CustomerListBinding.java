/*
 * Binds the activity_definition_customer_list layout's views to typed fields: a search field and
 * its layout, an add button, several icon images, a progress bar and the customer RecyclerView.
 * The inflate overloads create the tree and always finish in bind. bind checks ten required
 * children one after another and throws as soon as one is absent, so a holder only exists with all
 * its views present. Nothing else is stored, and each call produces a new holder for the tree it
 * was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CustomerListBinding {
  /**
   * Declared as LinearLayoutCompat because bind casts the root to that type; a layout with a
   * different root type makes bind throw ClassCastException.
   */
  private final LinearLayoutCompat rootView;

  public final FloatingActionButton addCustomerButton;

  public final TextInputEditText searchEdit;

  public final AppCompatImageView backImage;

  public final AppCompatImageView filterImage;

  public final AppCompatImageView helpImage;

  public final AppCompatImageView reportPdfImage;

  public final AppCompatImageView searchImage;

  public final TextInputLayout searchLayout;

  public final ProgressBar progressBar;

  public final RecyclerView customerRecycler;

  /**
   * Only bind calls this, after each of the ten child lookups has returned non-null, so the public
   * fields are never null.
   */
  private CustomerListBinding(LinearLayoutCompat rootView,
      FloatingActionButton addCustomerButton, TextInputEditText searchEdit,
      AppCompatImageView backImage, AppCompatImageView filterImage,
      AppCompatImageView helpImage, AppCompatImageView reportPdfImage,
      AppCompatImageView searchImage, TextInputLayout searchLayout,
      ProgressBar progressBar, RecyclerView customerRecycler) {
    this.rootView = rootView;
    this.addCustomerButton = addCustomerButton;
    this.searchEdit = searchEdit;
    this.backImage = backImage;
    this.filterImage = filterImage;
    this.helpImage = helpImage;
    this.reportPdfImage = reportPdfImage;
    this.searchImage = searchImage;
    this.searchLayout = searchLayout;
    this.progressBar = progressBar;
    this.customerRecycler = customerRecycler;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root with no parent; equivalent to passing null and false to the
   * three-argument overload.
   */
  public static CustomerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomerListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself; passing parent with false still lets the
    // root take layout params that fit that parent.
    View root = inflater.inflate(R.layout.activity_definition_customer_list, parent, false);
    // When true, parent may not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their subtrees, so each
   * id has to sit below the root; an id set only on the root itself would not be found.
   */
  public static CustomerListBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The add button is checked first, so if it is absent the exception names btn_add_customer
      // even when later views are missing too.
      id = R.id.btn_add_customer;
      FloatingActionButton addCustomerButton = ViewBindings.findChildViewById(rootView, id);
      if (addCustomerButton == null) {
        break missingId;
      }

      id = R.id.edt_search;
      TextInputEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.img_filter;
      AppCompatImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.img_report_pdf;
      AppCompatImageView reportPdfImage = ViewBindings.findChildViewById(rootView, id);
      if (reportPdfImage == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.lay_search;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_customer_list;
      RecyclerView customerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (customerRecycler == null) {
        break missingId;
      }

      return new CustomerListBinding((LinearLayoutCompat) rootView, addCustomerButton, searchEdit,
          backImage, filterImage, helpImage, reportPdfImage, searchImage, searchLayout,
          progressBar, customerRecycler);
    }
    // Only reachable by breaking out of the block, so id still holds the lookup that failed; the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
