/*
 * Holds direct references to the six child views of a reset-password layout whose root is a
 * LinearLayoutCompat: two password inputs, a close icon, a more icon, a save text and the input
 * layout for the new password. A binding can only be created through bind. Callers either pass an
 * existing root to bind or use inflate, which inflates the layout and then calls bind. bind
 * resolves every child once and throws if any is absent, so a constructed instance never holds a
 * null reference. getRoot returns the same root that bind was given.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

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

/**
 * The private constructor leaves bind as the only way in. The final fields keep the views found at
 * bind time for the life of the binding.
 */
public final class ResetPasswordBinding {
  /**
   * Exposed only through getRoot; its type matches the cast applied to the root in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputEditText repeatPasswordEdit;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final MaterialTextView saveText;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  private ResetPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText passwordEdit, @NonNull TextInputEditText repeatPasswordEdit,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatImageView moreImage,
      @NonNull MaterialTextView saveText, @NonNull TextInputLayout newPasswordLayout) {
    this.rootView = rootView;
    this.passwordEdit = passwordEdit;
    this.repeatPasswordEdit = repeatPasswordEdit;
    this.closeImage = closeImage;
    this.moreImage = moreImage;
    this.saveText = saveText;
    this.newPasswordLayout = newPasswordLayout;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means no parent produces layout parameters for the root, so
    // layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still lets the inflater build matching layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.activity_definition_user_reset_password, parent, false);
    // Attachment is done by hand after inflation. Passing attachToParent true with a null parent
    // makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Example: if img_close is absent, the two password lookups succeed and id is left as
    // R.id.img_close. The break then skips the constructor call, and the code after the block
    // reports that id. Reaching the end of the block means all six views were found.
    missingId: {
      id = R.id.edt_password;
      TextInputEditText passwordEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.edt_repeat_password;
      TextInputEditText repeatPasswordEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordEdit == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_more;
      AppCompatImageView moreImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.txt_save;
      MaterialTextView saveText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.user_definition_reset_password_new_pass_lay;
      TextInputLayout newPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ResetPasswordBinding((LinearLayoutCompat) rootView, passwordEdit,
          repeatPasswordEdit, closeImage, moreImage, saveText, newPasswordLayout);
    }
    // Turns the numeric id into its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
