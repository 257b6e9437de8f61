/*
 * Binds the views of the compony_define layout to typed fields, so callers reach them without
 * their own lookups. Each inflate overload builds the view tree and passes it to bind. bind looks
 * up eight required children in a fixed order and builds the holder only if every one is found;
 * otherwise it throws, naming the first missing id. The holder keeps nothing but final view
 * references, so each inflate or bind call yields a separate set tied to its own tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class CompanyDefineBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to LinearLayout, so
   * the layout's root must be of that type or bind fails with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextInputLayout companyNameLayout;

  public final TextInputEditText companyNameEdit;

  public final TextInputEditText storeNameEdit;

  public final TextInputLayout nameLayout;

  public final AppCompatImageView backImage;

  public final AppCompatImageView logoImage;

  public final ScrollView mainScroll;

  public final MaterialTextView saveText;

  /**
   * Private, so instances come only from bind, which has already checked that each child view
   * passed in is non-null.
   */
  private CompanyDefineBinding(LinearLayout rootView,
      TextInputLayout companyNameLayout, TextInputLayout nameLayout,
      TextInputEditText companyNameEdit, TextInputEditText storeNameEdit,
      AppCompatImageView backImage, AppCompatImageView logoImage,
      ScrollView mainScroll, MaterialTextView saveText) {
    this.rootView = rootView;
    this.companyNameLayout = companyNameLayout;
    this.companyNameEdit = companyNameEdit;
    this.storeNameEdit = storeNameEdit;
    this.nameLayout = nameLayout;
    this.backImage = backImage;
    this.logoImage = logoImage;
    this.mainScroll = mainScroll;
    this.saveText = saveText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no layout
   * params generated from a parent.
   */
  public static CompanyDefineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyDefineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params here, and any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.compony_define, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first miss, so only the earliest absent view is
   * reported; if both img_back and txt_save are missing, the message names img_back.
   */
  public static CompanyDefineBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.activity_company_define_company_name_lay;
      TextInputLayout companyNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLayout == null) {
        break missingId;
      }

      id = R.id.activity_company_define_name_lay;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.edt_company_name;
      TextInputEditText companyNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEdit == null) {
        break missingId;
      }

      id = R.id.edt_store_name;
      TextInputEditText storeNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (storeNameEdit == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.scroll_main;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.txt_save;
      MaterialTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      return new CompanyDefineBinding((LinearLayout) rootView, companyNameLayout, nameLayout,
          companyNameEdit, storeNameEdit, backImage, logoImage, mainScroll, saveText);
    }
    // Reached only through a break; the message carries the failing id in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
