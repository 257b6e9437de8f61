/*
 * Binds the store product detail layout, which holds three TextInputLayout wrappers, four text
 * inputs, back and help images, and a save control typed as MaterialTextView. inflate creates the
 * tree, optionally adds it to a parent, and passes the root to bind. bind searches the ten ids one
 * after another and builds the instance only when all are found. The first null result stops the
 * search and raises a NullPointerException carrying that id's resource name. Every field is final,
 * so the set of views is fixed for the life of the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

public final class ProductDetailBinding {
  /**
   * The root of the layout, returned by getRoot. bind requires it to be a LinearLayoutCompat and
   * throws ClassCastException otherwise.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputLayout inventoryLayout;

  @NonNull
  public final TextInputLayout priceLayout;

  @NonNull
  public final TextInputLayout storeNameLayout;

  @NonNull
  public final TextInputEditText inventoryInput;

  @NonNull
  public final TextInputEditText priceInput;

  @NonNull
  public final TextInputEditText storeNameInput;

  @NonNull
  public final TextInputEditText unitNameInput;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView helpButton;

  @NonNull
  public final MaterialTextView saveButton;

  private ProductDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputLayout inventoryLayout, @NonNull TextInputLayout priceLayout,
      @NonNull TextInputLayout storeNameLayout, @NonNull TextInputEditText inventoryInput,
      @NonNull TextInputEditText priceInput, @NonNull TextInputEditText storeNameInput,
      @NonNull TextInputEditText unitNameInput, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView helpButton, @NonNull MaterialTextView saveButton) {
    this.rootView = rootView;
    this.inventoryLayout = inventoryLayout;
    this.priceLayout = priceLayout;
    this.storeNameLayout = storeNameLayout;
    this.inventoryInput = inventoryInput;
    this.priceInput = priceInput;
    this.storeNameInput = storeNameInput;
    this.unitNameInput = unitNameInput;
    this.backButton = backButton;
    this.helpButton = helpButton;
    this.saveButton = saveButton;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent, which the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_activity_store_product_detaile, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_store_product_detail_lay_inventory;
      // The three wrapper layouts are searched before any input. A layout missing both the price
      // wrapper and edt_price therefore reports only the wrapper's id.
      TextInputLayout inventoryLayout = (TextInputLayout) ViewLookup.findChildViewById(rootView, id);
      if (inventoryLayout == null) {
        break missingId;
      }

      id = R.id.activity_store_product_detail_lay_price;
      TextInputLayout priceLayout = (TextInputLayout) ViewLookup.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.activity_store_product_detail_lay_store_name;
      TextInputLayout storeNameLayout = (TextInputLayout) ViewLookup.findChildViewById(rootView, id);
      if (storeNameLayout == null) {
        break missingId;
      }

      id = R.id.edt_inventory;
      TextInputEditText inventoryInput = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (inventoryInput == null) {
        break missingId;
      }

      id = R.id.edt_price;
      TextInputEditText priceInput = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (priceInput == null) {
        break missingId;
      }

      id = R.id.edt_store_name;
      TextInputEditText storeNameInput = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (storeNameInput == null) {
        break missingId;
      }

      id = R.id.edt_unit_name;
      TextInputEditText unitNameInput = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (unitNameInput == null) {
        break missingId;
      }

      id = R.id.img_back;
      // If a view of another class sits under this id, the cast throws ClassCastException instead
      // of leading to the missing-view message.
      AppCompatImageView backButton = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView helpButton = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.txt_save;
      // The save control is cast to MaterialTextView, so the element under txt_save must be that
      // class or a subclass.
      MaterialTextView saveButton = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Arguments are matched by position. The four inputs share TextInputEditText and the three
      // wrappers share TextInputLayout, so reordering within either group compiles yet binds the
      // wrong views.
      return new ProductDetailBinding((LinearLayoutCompat) rootView, inventoryLayout, priceLayout,
          storeNameLayout, inventoryInput, priceInput, storeNameInput, unitNameInput, backButton,
          helpButton, saveButton);
    }
    // id holds the failing lookup. For example, a missing edt_unit_name yields a message ending in
    // that id's resource name, and img_back, img_help and txt_save are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
