/*
 * Binds the passcode layout and exposes its password field, the input layout around it and a back
 * button as final fields. inflate creates the tree detached, adds it to the parent only on
 * request, and hands the root to bind. bind must find all three views before it builds the
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import views.ViewLookup;

public final class PasscodeBinding {
  /**
   * The root type here is LinearLayout, and the cast in bind throws ClassCastException for any
   * other root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextInputLayout passwordLayout;

  private PasscodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText passwordInput, @NonNull AppCompatImageView backButton,
      @NonNull TextInputLayout passwordLayout) {
    this.rootView = rootView;
    this.passwordInput = passwordInput;
    this.backButton = backButton;
    this.passwordLayout = passwordLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.passcode, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edt_password;
      // edt_password is searched first and lay_password last, so if both are absent only
      // edt_password is reported.
      TextInputEditText passwordInput = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView backButton = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.lay_password;
      TextInputLayout passwordLayout = (TextInputLayout) ViewLookup.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // The three views have distinct, unrelated types, so passing them in the wrong order fails
      // to compile rather than binding the wrong view.
      return new PasscodeBinding((LinearLayout) rootView, passwordInput, backButton,
          passwordLayout);
    }
    // Resolves the failing id to its resource name for the message. This line is reached only
    // through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
