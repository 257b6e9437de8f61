/*
 * Wraps the view tree inflated from R.layout.online_fragment_enter_password and exposes seven of
 * its child views as typed, final public fields. The inflate method builds the tree and passes it
 * to bind; callers that already hold such a tree can call bind directly. The bind method looks up
 * every required child and calls the private constructor only when all of them were found, so a
 * binding it returns never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class EnterPasswordBinding {
  /**
   * Kept private and read through getRoot, which hands back the same FrameLayout that bind
   * received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView activityPasswordRecovery;

  @NonNull
  public final MaterialTextView btnReturnBack;

  @NonNull
  public final MaterialTextView btnSubmit;

  @NonNull
  public final MaterialTextView txtForceChangePassword;

  @NonNull
  public final TextInputEditText txtPassword;

  @NonNull
  public final MaterialTextView txtPasswordError;

  @NonNull
  public final TextInputEditText txtPasswordRepeat;

  private EnterPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView activityPasswordRecovery,
      @NonNull MaterialTextView btnReturnBack, @NonNull MaterialTextView btnSubmit,
      @NonNull MaterialTextView txtForceChangePassword,
      @NonNull TextInputEditText txtPassword,
      @NonNull MaterialTextView txtPasswordError,
      @NonNull TextInputEditText txtPasswordRepeat) {
    this.rootView = rootView;
    this.activityPasswordRecovery = activityPasswordRecovery;
    this.btnReturnBack = btnReturnBack;
    this.btnSubmit = btnSubmit;
    this.txtForceChangePassword = txtForceChangePassword;
    this.txtPassword = txtPassword;
    this.txtPasswordError = txtPasswordError;
    this.txtPasswordRepeat = txtPasswordRepeat;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attachToRoot false and attached by hand below, so bind
    // always receives the root of this layout; a non-null parent still lets the inflater build the
    // root's layout params for that container.
    View root = inflater.inflate(R.layout.online_fragment_enter_password, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPasswordBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each lookup searches only the descendants of rootView, not rootView itself, and leaves the
    // block at the first id it cannot find, so the order of these steps decides which id gets
    // reported.
    missingId: {
      id = R.id.activity_password_recovery;
      MaterialTextView activityPasswordRecovery = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (activityPasswordRecovery == null) {
        break missingId;
      }

      id = R.id.btn_return_back;
      MaterialTextView btnReturnBack = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnReturnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialTextView btnSubmit = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.txt_force_change_password;
      MaterialTextView txtForceChangePassword = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtForceChangePassword == null) {
        break missingId;
      }

      id = R.id.txt_password;
      TextInputEditText txtPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txt_password_error;
      MaterialTextView txtPasswordError = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordError == null) {
        break missingId;
      }

      id = R.id.txt_password_repeat;
      TextInputEditText txtPasswordRepeat = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordRepeat == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a FrameLayout, or this cast
      // throws a ClassCastException.
      return new EnterPasswordBinding((FrameLayout) rootView, activityPasswordRecovery, btnReturnBack,
          btnSubmit, txtForceChangePassword, txtPassword, txtPasswordError, txtPasswordRepeat);
    }
    // Example: if the first four views exist but txt_password does not, id still holds
    // R.id.txt_password, and getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
