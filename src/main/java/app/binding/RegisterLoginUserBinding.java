/*
 * Resolves ten child views of R.layout.fragment_register_login_user into public final fields: four
 * TextInputEditText inputs, the four TextInputLayout wrappers they are looked up beside, a
 * background image and a MaterialButton. The three-argument inflate builds the tree and passes it
 * to bind. bind constructs the holder only after every lookup succeeds, and otherwise throws
 * naming the first missing id. getRoot returns that same root typed as RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are final and set once by the private constructor, so an instance always describes
 * exactly the tree bind was given.
 */
public final class RegisterLoginUserBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  /**
   * Bound as a MaterialButton, whereas DebtRegistrationBinding binds the same btn_register name as
   * a MaterialTextView; each binding relies on its own layout's declaration.
   */
  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final TextInputEditText businessEdit;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextInputEditText mobileEdit;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout businessLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  private RegisterLoginUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull MaterialButton registerButton,
      @NonNull TextInputEditText businessEdit, @NonNull TextInputEditText emailEdit,
      @NonNull TextInputEditText mobileEdit, @NonNull TextInputEditText nameEdit,
      @NonNull TextInputLayout businessLayout, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout mobileLayout, @NonNull TextInputLayout nameLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.registerButton = registerButton;
    this.businessEdit = businessEdit;
    this.emailEdit = emailEdit;
    this.mobileEdit = mobileEdit;
    this.nameEdit = nameEdit;
    this.businessLayout = businessLayout;
    this.emailLayout = emailLayout;
    this.mobileLayout = mobileLayout;
    this.nameLayout = nameLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is the one inflate overload, so a detached view is requested by passing a null parent and
   * false.
   */
  @NonNull
  public static RegisterLoginUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while passing parent still gives the root LayoutParams
    // suited to parent; with attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_register_login_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; any other root type passes all lookups and then throws
   * ClassCastException at the cast in the return.
   */
  @NonNull
  public static RegisterLoginUserBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A miss breaks out of the block, so id keeps the failed lookup's id for the error message
    // below.
    missingId: {
      id = R.id.bg_register_user;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.btn_register;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.edt_business;
      TextInputEditText businessEdit = ViewBindings.findChildViewById(rootView, id);
      if (businessEdit == null) {
        break missingId;
      }

      id = R.id.edt_email;
      TextInputEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      TextInputEditText mobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.lay_business;
      TextInputLayout businessLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessLayout == null) {
        break missingId;
      }

      id = R.id.lay_email;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.lay_mobile;
      TextInputLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.lay_name;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      return new RegisterLoginUserBinding((RelativeLayout) rootView, backgroundImage, registerButton,
          businessEdit, emailEdit, mobileEdit, nameEdit, businessLayout, emailLayout, mobileLayout,
          nameLayout);
    }
    // edt_name is the sixth lookup, so with the first five found and it absent, the message
    // carries edt_name's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
