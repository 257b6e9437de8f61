/*
 * Holds direct, typed references to the eleven named child views of the register layout, so
 * callers do not need repeated findViewById calls. Instances come from bind. A caller can call
 * bind on a view it already inflated, or use the inflate overloads, which inflate the layout first
 * and then call bind. bind looks up the ids in a fixed order and builds the object only when every
 * one is found, so all public fields are non-null once an instance exists. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RegisterBinding {

  /**
   * Outer view of the layout, returned by getRoot. bind casts the given view to this type, so the
   * layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout emailLay;

  @NonNull
  public final TextInputLayout nameLay;

  @NonNull
  public final TextInputLayout phoneLay;

  @NonNull
  public final AppCompatImageView bgImg;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final LinearLayoutCompat buttonLinear;

  @NonNull
  public final TextInputEditText edtUserEmail;

  @NonNull
  public final TextInputEditText edtUserName;

  @NonNull
  public final TextInputEditText edtUserPhone;

  @NonNull
  public final LinearLayoutCompat linPhoneRegister;

  @NonNull
  public final ScrollView mainScrollview;

  private RegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout emailLay, @NonNull TextInputLayout nameLay,
      @NonNull TextInputLayout phoneLay, @NonNull AppCompatImageView bgImg,
      @NonNull MaterialButton btnRegister, @NonNull LinearLayoutCompat buttonLinear,
      @NonNull TextInputEditText edtUserEmail, @NonNull TextInputEditText edtUserName,
      @NonNull TextInputEditText edtUserPhone, @NonNull LinearLayoutCompat linPhoneRegister,
      @NonNull ScrollView mainScrollview) {
    this.rootView = rootView;
    this.emailLay = emailLay;
    this.nameLay = nameLay;
    this.phoneLay = phoneLay;
    this.bgImg = bgImg;
    this.btnRegister = btnRegister;
    this.buttonLinear = buttonLinear;
    this.edtUserEmail = edtUserEmail;
    this.edtUserName = edtUserName;
    this.edtUserPhone = edtUserPhone;
    this.linPhoneRegister = linPhoneRegister;
    this.mainScrollview = mainScrollview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params suited
    // to that parent without adding it. The view is added below instead, so bind always receives
    // the layout's own root rather than the parent. attachToParent set to true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block is a shared failure exit: any failed lookup breaks out to the error code
    // after the block, and only full success returns from inside it. Because id is set before each
    // lookup, at the break it holds the id that was not found, e.g. the name layout's id when the
    // email layout was found but the name layout was not.
    missingId: {
      id = R.id.activity_register_user_email_lay;
      // findChildViewById is cast to the declared type at this assignment, so a view of another
      // type under this id throws ClassCastException instead of taking the missing-id path.
      TextInputLayout emailLay = ViewBindings.findChildViewById(rootView, id);
      if (emailLay == null) {
        break missingId;
      }

      id = R.id.activity_register_user_name_lay;
      TextInputLayout nameLay = ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
        break missingId;
      }

      id = R.id.activity_register_user_phone_number_lay;
      TextInputLayout phoneLay = ViewBindings.findChildViewById(rootView, id);
      if (phoneLay == null) {
        break missingId;
      }

      id = R.id.bg_register_user;
      AppCompatImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.button_linear;
      LinearLayoutCompat buttonLinear = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinear == null) {
        break missingId;
      }

      id = R.id.edt_user_email;
      TextInputEditText edtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtUserEmail == null) {
        break missingId;
      }

      id = R.id.edt_user_name;
      TextInputEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.edt_user_phone;
      TextInputEditText edtUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtUserPhone == null) {
        break missingId;
      }

      id = R.id.lin_phone_register;
      LinearLayoutCompat linPhoneRegister = ViewBindings.findChildViewById(rootView, id);
      if (linPhoneRegister == null) {
        break missingId;
      }

      id = R.id.main_scrollview;
      ScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout; this cast is reached only
      // after all eleven lookups succeed.
      return new RegisterBinding((RelativeLayout) rootView, emailLay, nameLay, phoneLay, bgImg,
          btnRegister, buttonLinear, edtUserEmail, edtUserName, edtUserPhone, linPhoneRegister,
          mainScrollview);
    }
    // Turns the numeric id into its full resource name for the message, e.g. an absent
    // btn_register yields a name ending in id/btn_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
