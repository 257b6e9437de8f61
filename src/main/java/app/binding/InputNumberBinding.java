/*
 * Holds typed references to the six required views of the online_fragment_input_number layout.
 * inflate builds that layout and passes its root to bind. bind looks each id up beneath the root
 * in a fixed order. It either returns an instance with every field set or throws, naming the first
 * id it could not find. The fields are final, so an instance keeps the views it was built with.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class InputNumberBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as MaterialTextView rather than as a button class, so the cast in bind fails if the
   * layout gives btn_continue an unrelated view class.
   */
  @NonNull
  public final MaterialTextView btnContinue;

  @NonNull
  public final MaterialButton btnLocalMode;

  @NonNull
  public final CardView cardVerifyNumber;

  @NonNull
  public final TextInputEditText edtMobileNumber;

  @NonNull
  public final MaterialTextView txtErrorNumber;

  @NonNull
  public final MaterialTextView txtHeaderMessage;

  private InputNumberBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView btnContinue,
      @NonNull MaterialButton btnLocalMode, @NonNull CardView cardVerifyNumber,
      @NonNull TextInputEditText edtMobileNumber, @NonNull MaterialTextView txtErrorNumber,
      @NonNull MaterialTextView txtHeaderMessage) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLocalMode = btnLocalMode;
    this.cardVerifyNumber = cardVerifyNumber;
    this.edtMobileNumber = edtMobileNumber;
    this.txtErrorNumber = txtErrorNumber;
    this.txtHeaderMessage = txtHeaderMessage;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it to parent. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.online_fragment_input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputNumberBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this block leaves id on the first view not
    // found. For example, if btn_local_mode is absent, the later lookups are skipped and the
    // message names btn_local_mode.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById searches beneath rootView and returns null when nothing has the id,
      // which is what drives each break.
      MaterialTextView btnContinue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_local_mode;
      MaterialButton btnLocalMode = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLocalMode == null) {
        break missingId;
      }

      id = R.id.card_verify_number;
      CardView cardVerifyNumber = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardVerifyNumber == null) {
        break missingId;
      }

      id = R.id.edt_mobile_number;
      TextInputEditText edtMobileNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txt_error_number;
      MaterialTextView txtErrorNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtErrorNumber == null) {
        break missingId;
      }

      id = R.id.txt_header_message;
      MaterialTextView txtHeaderMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderMessage == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root itself must be a FrameLayout, or
      // this cast throws.
      return new InputNumberBinding((FrameLayout) rootView, btnContinue, btnLocalMode,
          cardVerifyNumber, edtMobileNumber, txtErrorNumber, txtHeaderMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
