/*
 * Wraps the views of the add-product-unit layout so that callers reach its two text inputs, their
 * container layouts, the close and help icons and the save label through typed final fields
 * instead of repeated lookups. An instance comes only from bind. Callers reach bind either
 * directly, with a tree inflated elsewhere, or through inflate, which first turns the layout
 * resource into a view tree. bind looks up each required child by ID and either builds the object
 * with every reference filled or throws, so a constructed instance never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout file
 * {@code R.layout.online_activity_store_add_product_unit}
 * <ul>
 * <li>{@linkplain AddProductUnitBinding#getRoot()} contains a reference to the root view
 * at index 0 in the hierarchy.</li>
 * </ul>
 */
public final class AddProductUnitBinding {
  /**
   * Kept private and exposed only through getRoot; its type is fixed by the cast in bind.
   */
  private final @NonNull LinearLayoutCompat root;

  public final @NonNull TextInputEditText edtUnitDecimal;

  public final @NonNull TextInputEditText edtUnitName;

  public final @NonNull AppCompatImageView imgClose;

  public final @NonNull AppCompatImageView imgHelp;

  public final @NonNull TextInputLayout layUnitDecimal;

  public final @NonNull TextInputLayout layUnitName;

  public final @NonNull MaterialTextView txtSave;

  /**
   * Private so that instances come only from bind, after every view has been found and checked for
   * null.
   */
  private AddProductUnitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText edtUnitDecimal, @NonNull TextInputEditText edtUnitName,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgHelp,
      @NonNull TextInputLayout layUnitDecimal, @NonNull TextInputLayout layUnitName,
      @NonNull MaterialTextView txtSave) {
    this.root = rootView;
    this.edtUnitDecimal = edtUnitDecimal;
    this.edtUnitName = edtUnitName;
    this.imgClose = imgClose;
    this.imgHelp = imgHelp;
    this.layUnitDecimal = layUnitDecimal;
    this.layUnitName = layUnitName;
    this.txtSave = txtSave;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static AddProductUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must put getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProductUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater can take layout params for the root from
    // the parent, while the add happens below only when asked. With attachToParent true and a null
    // parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.online_activity_store_add_product_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProductUnitBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its resource ID into id before searching. A break therefore leaves id
    // naming the first view that was not found, and the later views are not searched.
    missingId: {
      id = R.id.edt_unit_decimal;
      TextInputEditText edtUnitDecimal = ViewBindings.findChildViewById(rootView, id);
      if (edtUnitDecimal == null) {
        break missingId;
      }

      id = R.id.edt_unit_name;
      TextInputEditText edtUnitName = ViewBindings.findChildViewById(rootView, id);
      if (edtUnitName == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.lay_unit_decimal;
      TextInputLayout layUnitDecimal = ViewBindings.findChildViewById(rootView, id);
      if (layUnitDecimal == null) {
        break missingId;
      }

      id = R.id.lay_unit_name;
      TextInputLayout layUnitName = ViewBindings.findChildViewById(rootView, id);
      if (layUnitName == null) {
        break missingId;
      }

      id = R.id.txt_save;
      MaterialTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayoutCompat.
      return new AddProductUnitBinding((LinearLayoutCompat) rootView, edtUnitDecimal, edtUnitName,
          imgClose, imgHelp, layUnitDecimal, layUnitName, txtSave);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its resource name, so the
    // exception names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
