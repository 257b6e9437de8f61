/*
 * Binds the custom currency type screen's layout to typed fields for its three text inputs (name,
 * symbol, decimal count), their wrapping input layouts, a back image and two text views. inflate
 * builds the view tree and delegates to bind, and bind can also be used alone on an existing tree.
 * bind checks nine required views in order and throws on the first that is missing, so a binding
 * exists only when the whole set was found. Every field is final and set once by the private
 * constructor.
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

public final class CreateCustomCurrencyTypeBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  private final LinearLayoutCompat rootView;

  public final TextInputEditText edtCurrencyName;

  public final TextInputEditText edtCurrencySymbol;

  public final TextInputEditText edtDecimalCount;

  public final AppCompatImageView backImage;

  public final TextInputLayout layCurrencyName;

  public final TextInputLayout layCurrencySymbol;

  public final TextInputLayout layDecimalCount;

  public final MaterialTextView saveText;

  public final MaterialTextView titleText;

  /**
   * Only bind calls this, after each of the nine views has been found, so no field is ever null.
   */
  private CreateCustomCurrencyTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText edtCurrencyName, @NonNull TextInputEditText edtCurrencySymbol,
      @NonNull TextInputEditText edtDecimalCount, @NonNull AppCompatImageView backImage,
      @NonNull TextInputLayout layCurrencyName, @NonNull TextInputLayout layCurrencySymbol,
      @NonNull TextInputLayout layDecimalCount, @NonNull MaterialTextView saveText,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.edtCurrencyName = edtCurrencyName;
    this.edtCurrencySymbol = edtCurrencySymbol;
    this.edtDecimalCount = edtDecimalCount;
    this.backImage = backImage;
    this.layCurrencyName = layCurrencyName;
    this.layCurrencySymbol = layCurrencySymbol;
    this.layDecimalCount = layDecimalCount;
    this.saveText = saveText;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCustomCurrencyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCustomCurrencyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent.
    // Attaching is done manually, and that step needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_create_custom_currency_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCustomCurrencyTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips every later lookup, so only the first missing ID is ever
    // reported.
    missingId: {
      // If two views are missing, the one earlier in this sequence is the one named in the
      // exception.
      id = R.id.edt_currency_name;
      TextInputEditText edtCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrencyName == null) {
        break missingId;
      }

      id = R.id.edt_currency_symbol;
      TextInputEditText edtCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.edt_decimal_count;
      TextInputEditText edtDecimalCount = ViewBindings.findChildViewById(rootView, id);
      if (edtDecimalCount == null) {
        break missingId;
      }

      // The field names reverse the IDs' word order: backImage comes from img_back, saveText from
      // txt_save and titleText from txt_title.
      id = R.id.img_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.lay_currency_name;
      TextInputLayout layCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (layCurrencyName == null) {
        break missingId;
      }

      id = R.id.lay_currency_symbol;
      TextInputLayout layCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (layCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.lay_decimal_count;
      TextInputLayout layDecimalCount = ViewBindings.findChildViewById(rootView, id);
      if (layDecimalCount == null) {
        break missingId;
      }

      id = R.id.txt_save;
      MaterialTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The root must really be a LinearLayoutCompat, or
      // the cast throws ClassCastException.
      return new CreateCustomCurrencyTypeBinding((LinearLayoutCompat) rootView, edtCurrencyName,
          edtCurrencySymbol, edtDecimalCount, backImage, layCurrencyName, layCurrencySymbol,
          layDecimalCount, saveText, titleText);
    }
    // Example: if edt_decimal_count is missing, the name and symbol lookups pass, id holds
    // R.id.edt_decimal_count at the break, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
