/*
 * Binds the print_factor layout: inflate creates it, and bind collects its save button, print-type
 * input and its layout, close icon, toolbar and toolbar title under a RelativeLayout root. All six
 * children are required and checked in a fixed order. A missing child stops bind with a
 * NullPointerException naming its resource id; otherwise the private constructor stores the
 * children in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class PrintFactorBinding {
  private final RelativeLayout rootView;

  public final MaterialButton saveButton;

  public final TextInputEditText printTypeInput;

  public final AppCompatImageView closeImage;

  public final RelativeLayout toolbar;

  public final MaterialTextView toolbarTitle;

  public final TextInputLayout printTypeSizeLayout;

  private PrintFactorBinding(RelativeLayout rootView, MaterialButton saveButton,
      TextInputEditText printTypeInput, AppCompatImageView closeImage, RelativeLayout toolbar,
      MaterialTextView toolbarTitle, TextInputLayout printTypeSizeLayout) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.printTypeInput = printTypeInput;
    this.closeImage = closeImage;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.printTypeSizeLayout = printTypeSizeLayout;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, producing a detached root with no parent-derived layout
   * parameters.
   */
  public static PrintFactorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PrintFactorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.print_factor, parent, false);
    // Attaching happens here rather than in the inflater so that root stays the layout's top view;
    // a true flag with a null parent would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PrintFactorBinding bind(View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.edt_print_type;
      TextInputEditText printTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (printTypeInput == null) {
        break missingId;
      }

      // img_close is also looked up by other bindings; findChildViewById searches only beneath
      // this rootView, so the shared id resolves to this layout's own icon.
      id = R.id.img_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.print_factor_toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.print_factor_toolbar_title;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.print_type_size_lay;
      TextInputLayout printTypeSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (printTypeSizeLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new PrintFactorBinding((RelativeLayout) rootView, saveButton, printTypeInput,
          closeImage, toolbar, toolbarTitle, printTypeSizeLayout);
    }
    // Only reached through a break, when id is the print_factor child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
