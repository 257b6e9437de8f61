/*
 * Binds the tree of R.layout.product_category_define, whose root is a LinearLayoutCompat, to
 * fourteen typed, final child fields: text views, an edit text, image views, nested layouts, a
 * RecyclerView and a SwitchCompat. Both inflate overloads build the tree and end in bind; the
 * one-argument form uses no parent and never attaches. The bind method resolves the children one
 * by one and hands them to the private constructor only once every lookup has succeeded. Any
 * missing child ends bind with a NullPointerException that carries the resource name of that
 * child's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ProductCategoryDefineBinding {
  /**
   * Private and exposed only through getRoot, which returns the LinearLayoutCompat passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView categoryDefineAddTitle;

  @NonNull
  public final LinearLayoutCompat categoryDefineSwitchLinear;

  @NonNull
  public final MaterialTextView categoryDefineSwitchTextview;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgExcel;

  @NonNull
  public final MaterialTextView importExcel;

  @NonNull
  public final LinearLayoutCompat linAddProduct;

  @NonNull
  public final LinearLayoutCompat linImportExcel;

  @NonNull
  public final RecyclerView recyclerProduct;

  @NonNull
  public final SwitchCompat switchVisible;

  @NonNull
  public final MaterialTextView txtDeleteItem;

  @NonNull
  public final MaterialTextView txtSave;

  /**
   * Private, so bind is the only way to get an instance; each field is set once here and never
   * changes afterwards.
   */
  private ProductCategoryDefineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView categoryDefineAddTitle,
      @NonNull LinearLayoutCompat categoryDefineSwitchLinear,
      @NonNull MaterialTextView categoryDefineSwitchTextview,
      @NonNull TextInputEditText edtName, @NonNull AppCompatImageView imgAdd,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgExcel,
      @NonNull MaterialTextView importExcel, @NonNull LinearLayoutCompat linAddProduct,
      @NonNull LinearLayoutCompat linImportExcel, @NonNull RecyclerView recyclerProduct,
      @NonNull SwitchCompat switchVisible, @NonNull MaterialTextView txtDeleteItem,
      @NonNull MaterialTextView txtSave) {
    this.rootView = rootView;
    this.categoryDefineAddTitle = categoryDefineAddTitle;
    this.categoryDefineSwitchLinear = categoryDefineSwitchLinear;
    this.categoryDefineSwitchTextview = categoryDefineSwitchTextview;
    this.edtName = edtName;
    this.imgAdd = imgAdd;
    this.imgClose = imgClose;
    this.imgExcel = imgExcel;
    this.importExcel = importExcel;
    this.linAddProduct = linAddProduct;
    this.linImportExcel = linImportExcel;
    this.recyclerProduct = recyclerProduct;
    this.switchVisible = switchVisible;
    this.txtDeleteItem = txtDeleteItem;
    this.txtSave = txtSave;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoryDefineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryDefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_category_define, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument overload never takes
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryDefineBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The ids are checked in alphabetical order of their resource names, and the first missing one
    // in that order is the one reported, even if others are missing too.
    missingId: {
      id = R.id.category_define_add_title;
      MaterialTextView categoryDefineAddTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryDefineAddTitle == null) {
        break missingId;
      }

      id = R.id.category_define_switch_linear;
      LinearLayoutCompat categoryDefineSwitchLinear = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (categoryDefineSwitchLinear == null) {
        break missingId;
      }

      id = R.id.category_define_switch_textview;
      MaterialTextView categoryDefineSwitchTextview = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryDefineSwitchTextview == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputEditText edtName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.img_add;
      AppCompatImageView imgAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_excel;
      AppCompatImageView imgExcel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgExcel == null) {
        break missingId;
      }

      id = R.id.import_excel;
      MaterialTextView importExcel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (importExcel == null) {
        break missingId;
      }

      id = R.id.lin_add_product;
      LinearLayoutCompat linAddProduct = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linAddProduct == null) {
        break missingId;
      }

      id = R.id.lin_import_excel;
      LinearLayoutCompat linImportExcel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linImportExcel == null) {
        break missingId;
      }

      id = R.id.recycler_product;
      RecyclerView recyclerProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerProduct == null) {
        break missingId;
      }

      id = R.id.switch_visible;
      // The view with id switch_visible must be a SwitchCompat or a subclass; any other widget
      // type throws a ClassCastException instead of the missing-view error.
      SwitchCompat switchVisible = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchVisible == null) {
        break missingId;
      }

      id = R.id.txt_delete_item;
      MaterialTextView txtDeleteItem = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteItem == null) {
        break missingId;
      }

      id = R.id.txt_save;
      MaterialTextView txtSave = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views; the root must be a
      // LinearLayoutCompat for the cast to succeed.
      return new ProductCategoryDefineBinding((LinearLayoutCompat) rootView,
          categoryDefineAddTitle, categoryDefineSwitchLinear, categoryDefineSwitchTextview,
          edtName, imgAdd, imgClose, imgExcel, importExcel, linAddProduct, linImportExcel,
          recyclerProduct, switchVisible, txtDeleteItem, txtSave);
    }
    // Example: if every child exists except switch_visible and txt_save, the loop stops at
    // switch_visible, so id holds R.id.switch_visible and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
