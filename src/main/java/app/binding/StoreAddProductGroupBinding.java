/*
 * Binds the layout inflated from online_activity_store_add_product_group to typed references for
 * two image views, two TextInputLayouts, two TextInputEditTexts and a text view. Both inflate
 * overloads lead to bind, which checks each child in a fixed order and then either builds an
 * instance or throws a NullPointerException naming the first missing id. Only bind can build an
 * instance, since the constructor is private.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class StoreAddProductGroupBinding {
  /**
   * Named rootView here rather than root; getRoot returns it, and bind casts it to
   * LinearLayoutCompat.
   */
  private final LinearLayoutCompat rootView;

  /**
   * Declared ahead of the fields, which Java allows; it reads the final field that the constructor
   * sets.
   */
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Public final child references, each non-null once bind has built the instance.
   */
  public final AppCompatImageView imgMore;

  public final AppCompatImageView productGroupDefineCloseImg;

  public final TextInputEditText productGroupDefineCodeEdt;

  public final TextInputLayout productGroupDefineCodeLay;

  public final TextInputEditText productGroupDefineNameEdt;

  public final TextInputLayout productGroupDefineNameLayout;

  public final MaterialTextView productGroupDefineSaveView;

  /**
   * Copies references without checks, so it is reachable only through bind.
   */
  private StoreAddProductGroupBinding(LinearLayoutCompat rootView,
      AppCompatImageView imgMore, AppCompatImageView productGroupDefineCloseImg,
      TextInputEditText productGroupDefineCodeEdt,
      TextInputLayout productGroupDefineCodeLay,
      TextInputEditText productGroupDefineNameEdt,
      TextInputLayout productGroupDefineNameLayout,
      MaterialTextView productGroupDefineSaveView) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.productGroupDefineCloseImg = productGroupDefineCloseImg;
    this.productGroupDefineCodeEdt = productGroupDefineCodeEdt;
    this.productGroupDefineCodeLay = productGroupDefineCodeLay;
    this.productGroupDefineNameEdt = productGroupDefineNameEdt;
    this.productGroupDefineNameLayout = productGroupDefineNameLayout;
    this.productGroupDefineSaveView = productGroupDefineSaveView;
  }

  /**
   * With no parent, the root stays unattached and gets no layout params from a container.
   */
  public static StoreAddProductGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StoreAddProductGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_activity_store_add_product_group, parent, false);
    // Attaching is done here because the inflater was told not to attach; parent must not be null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with the first four ids present but product_group_define_name_edt absent, bind stops
   * at the fifth check and names that id; the name layout and the save view are never looked up.
   */
  public static StoreAddProductGroupBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id holding the id that failed, and the lines after the block read it to
    // build the message.
    missingId: {
      id = R.id.activity_store_add_product_group_img_more;
      AppCompatImageView imgMore = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.product_group_define_close_img;
      AppCompatImageView productGroupDefineCloseImg = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (productGroupDefineCloseImg == null) {
        break missingId;
      }

      id = R.id.product_group_define_code_edt;
      TextInputEditText productGroupDefineCodeEdt = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (productGroupDefineCodeEdt == null) {
        break missingId;
      }

      id = R.id.product_group_define_code_lay;
      TextInputLayout productGroupDefineCodeLay = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (productGroupDefineCodeLay == null) {
        break missingId;
      }

      id = R.id.product_group_define_name_edt;
      TextInputEditText productGroupDefineNameEdt = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (productGroupDefineNameEdt == null) {
        break missingId;
      }

      id = R.id.product_group_define_name_layout;
      TextInputLayout productGroupDefineNameLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (productGroupDefineNameLayout == null) {
        break missingId;
      }

      id = R.id.product_group_define_save_view;
      MaterialTextView productGroupDefineSaveView = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (productGroupDefineSaveView == null) {
        break missingId;
      }

      // Argument order must match the constructor. The two image views, two edit fields and two
      // input layouts share types pairwise, so swapping the members of a pair still compiles and
      // binds the wrong view.
      return new StoreAddProductGroupBinding((LinearLayoutCompat) rootView, imgMore,
          productGroupDefineCloseImg, productGroupDefineCodeEdt, productGroupDefineCodeLay,
          productGroupDefineNameEdt, productGroupDefineNameLayout, productGroupDefineSaveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
