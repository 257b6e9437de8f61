/*
 * Wraps the password layout: three password inputs with their three TextInputLayout wrappers, a
 * back image, a scroll view and a save text. inflate builds the tree and passes it to bind, which
 * also accepts an existing tree. bind looks up all nine children in a fixed order and returns a
 * holder only when every lookup succeeds, so no field of a returned instance is null. The root
 * stays private and is reached through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class PasswordBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText newPasswordInput;

  /**
   * Bound from edt_password; the id has no "previous" in it, so search for that id when tracing
   * this field in the layout.
   */
  @NonNull
  public final TextInputEditText previousPasswordInput;

  @NonNull
  public final TextInputEditText passwordRepeatInput;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputLayout passwordRepeatLayout;

  /**
   * Bound from lay_previous_password, the wrapper that pairs with the edt_password input above.
   */
  @NonNull
  public final TextInputLayout previousPasswordLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView saveText;

  private PasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText newPasswordInput,
      @NonNull TextInputEditText previousPasswordInput,
      @NonNull TextInputEditText passwordRepeatInput, @NonNull AppCompatImageView backImage,
      @NonNull TextInputLayout newPasswordLayout, @NonNull TextInputLayout passwordRepeatLayout,
      @NonNull TextInputLayout previousPasswordLayout, @NonNull ScrollView scrollView,
      @NonNull MaterialTextView saveText) {
    this.rootView = rootView;
    this.newPasswordInput = newPasswordInput;
    this.previousPasswordInput = previousPasswordInput;
    this.passwordRepeatInput = passwordRepeatInput;
    this.backImage = backImage;
    this.newPasswordLayout = newPasswordLayout;
    this.passwordRepeatLayout = passwordRepeatLayout;
    this.previousPasswordLayout = previousPasswordLayout;
    this.scrollView = scrollView;
    this.saveText = saveText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attaching is
    // done by the addView below when requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so the exception can name the missing view.
    int id;
    // Lookups run edit texts first, then the back image, the three layouts, the scroll view and
    // the save text. A null result for any of them jumps straight to the throw. The first missing
    // view in that order is reported, so with both img_back and txt_save absent the message names
    // img_back.
    missingId: {
      id = R.id.edt_new_password;
      TextInputEditText newPasswordInput = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText previousPasswordInput = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (previousPasswordInput == null) {
        break missingId;
      }

      id = R.id.edt_password_repeat;
      TextInputEditText passwordRepeatInput = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (passwordRepeatInput == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView backImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.lay_new_password;
      TextInputLayout newPasswordLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.lay_password_repeat;
      TextInputLayout passwordRepeatLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (passwordRepeatLayout == null) {
        break missingId;
      }

      id = R.id.lay_previous_password;
      TextInputLayout previousPasswordLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (previousPasswordLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_save;
      MaterialTextView saveText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails with ClassCastException here
      // rather than with the missing-view message.
      return new PasswordBinding((LinearLayout) rootView, newPasswordInput, previousPasswordInput,
          passwordRepeatInput, backImage, newPasswordLayout, passwordRepeatLayout,
          previousPasswordLayout, scrollView, saveText);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // message shows the resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
