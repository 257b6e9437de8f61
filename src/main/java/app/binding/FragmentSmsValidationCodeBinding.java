/*
 * Holds typed references to the views of the fragment_sms_validation_code layout: a phone field
 * inside its input layout, a continue button, two images, a toolbar and a mobile text. Only the
 * three-argument inflate is offered, and it ends in bind. bind finds each child by ID and builds
 * the object only when all seven are present; otherwise it throws and names the first missing ID.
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
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSmsValidationCodeBinding {
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextInputEditText phoneEdit;

  @NonNull
  public final MaterialTextView mobileText;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final AppCompatImageView sourceImage;

  /**
   * rootView and toolbar are both RelativeLayouts. rootView is the layout root itself, while
   * toolbar is the child found under rel_toolbar.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Parameter order differs from field order, and two parameters are AppCompatImageViews
   * (backImage, then sourceImage). The call in bind must keep exactly this order, because swapping
   * them compiles but stores each image in the other's field.
   */
  private FragmentSmsValidationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull TextInputEditText phoneEdit,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView sourceImage,
      @NonNull TextInputLayout phoneLayout, @NonNull RelativeLayout toolbar,
      @NonNull MaterialTextView mobileText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.phoneEdit = phoneEdit;
    this.backImage = backImage;
    this.sourceImage = sourceImage;
    this.phoneLayout = phoneLayout;
    this.toolbar = toolbar;
    this.mobileText = mobileText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsValidationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. Attaching happens just
    // below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sms_validation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsValidationCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried. For instance, if only
    // img_src is missing, id holds R.id.img_src and the message names it.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      TextInputEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.img_src;
      AppCompatImageView sourceImage = ViewBindings.findChildViewById(rootView, id);
      if (sourceImage == null) {
        break missingId;
      }

      id = R.id.lay_phone;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.rel_toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      MaterialTextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentSmsValidationCodeBinding((RelativeLayout) rootView, continueButton,
          phoneEdit, backImage, sourceImage, phoneLayout, toolbar, mobileText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
