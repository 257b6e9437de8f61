/*
 * Binds the online_activity_setting_user_detail layout, rooted in a LinearLayoutCompat, to five
 * image views and six text views. Callers get an instance from inflate or directly from bind. bind
 * resolves the eleven ids in declaration order and builds the object only once all exist;
 * otherwise it throws naming the first missing id. The fields are public and final, so the binding
 * is a fixed set of references with no logic of its own.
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
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Field names here are the camel-case form of their ids, img_close becoming imgClose, whereas
 * ProductEditBinding binds the same img_close id as closeImg.
 */
public final class SettingUserDetailBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final AppCompatImageView imgPicture;

  @NonNull
  public final AppCompatImageView imgSignature;

  @NonNull
  public final MaterialTextView txtCharacter;

  @NonNull
  public final MaterialTextView txtEmail;

  @NonNull
  public final MaterialTextView txtPhoneNumber;

  @NonNull
  public final MaterialTextView txtSignatureTitle;

  @NonNull
  public final MaterialTextView txtUserCode;

  @NonNull
  public final MaterialTextView txtUserName;

  /**
   * Called only from bind; every one of the eleven view parameters shares its type with others, so
   * a reordering mistake would compile and silently swap views.
   */
  private SettingUserDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgEdit,
      @NonNull AppCompatImageView imgHelp, @NonNull AppCompatImageView imgPicture,
      @NonNull AppCompatImageView imgSignature, @NonNull MaterialTextView txtCharacter,
      @NonNull MaterialTextView txtEmail, @NonNull MaterialTextView txtPhoneNumber,
      @NonNull MaterialTextView txtSignatureTitle, @NonNull MaterialTextView txtUserCode,
      @NonNull MaterialTextView txtUserName) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgEdit = imgEdit;
    this.imgHelp = imgHelp;
    this.imgPicture = imgPicture;
    this.imgSignature = imgSignature;
    this.txtCharacter = txtCharacter;
    this.txtEmail = txtEmail;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtSignatureTitle = txtSignatureTitle;
    this.txtUserCode = txtUserCode;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent, so no layout params are derived for the root and nothing is attached.
   */
  @NonNull
  public static SettingUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns this layout's root, which bind must receive; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.online_activity_setting_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayoutCompat root of this layout; the cast is deferred to the end,
   * after all eleven lookups.
   */
  @NonNull
  public static SettingUserDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // With img_help and txt_email both missing, the img_help check breaks first and the message
    // names only img_help; adding it and binding again then reports txt_email.
    missingId: {
      // The lookup's generic return casts at assignment, so a view of another class under
      // img_close throws ClassCastException rather than being treated as missing.
      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_edit;
      AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.img_picture;
      AppCompatImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.img_signature;
      AppCompatImageView imgSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.txt_character;
      MaterialTextView txtCharacter = ViewBindings.findChildViewById(rootView, id);
      if (txtCharacter == null) {
        break missingId;
      }

      id = R.id.txt_email;
      MaterialTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      MaterialTextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_signature_title;
      MaterialTextView txtSignatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSignatureTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_code;
      MaterialTextView txtUserCode = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCode == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      MaterialTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after all lookups have passed.
      return new SettingUserDetailBinding((LinearLayoutCompat) rootView, imgClose, imgEdit, imgHelp,
          imgPicture, imgSignature, txtCharacter, txtEmail, txtPhoneNumber, txtSignatureTitle,
          txtUserCode, txtUserName);
    }
    // getResourceName gives the package:type/entry name of whichever id broke out of the block, so
    // the message points at the exact view to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
