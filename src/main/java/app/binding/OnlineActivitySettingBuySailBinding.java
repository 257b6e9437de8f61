/*
 * Binds the online_activity_setting_buy_sail layout: a LinearLayoutCompat root with two
 * TextInputEditText fields, two AppCompatImageView images, one TextInputLayout, five
 * SwitchMaterial toggles and one MaterialTextView. Either inflate overload builds the tree and
 * passes its root to bind. bind looks up the eleven children by id in a fixed order and builds the
 * binding only when all of them are found. Unlike the other bindings in this package, a
 * one-argument inflate is offered for use without a container.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class OnlineActivitySettingBuySailBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText edtAutoPrintForm;

  @NonNull
  public final TextInputEditText edtMaxRound;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgHelp;

  /**
   * Found by its own lookup, apart from edtMaxRound; bind does not check how the two views are
   * nested.
   */
  @NonNull
  public final TextInputLayout layMaxRound;

  @NonNull
  public final SwitchMaterial switchAllowNegativeStore;

  @NonNull
  public final SwitchMaterial switchAllowRoundPrice;

  @NonNull
  public final SwitchMaterial switchAutoConfirmDocument;

  @NonNull
  public final SwitchMaterial switchPrintAfterSave;

  @NonNull
  public final SwitchMaterial switchTotalDiscountTouchMode;

  @NonNull
  public final MaterialTextView txtRegister;

  /**
   * Parameter order must match the argument order in bind; the five SwitchMaterial parameters are
   * adjacent, so a swap among them would still compile.
   */
  private OnlineActivitySettingBuySailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText edtAutoPrintForm, @NonNull TextInputEditText edtMaxRound,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgHelp,
      @NonNull TextInputLayout layMaxRound, @NonNull SwitchMaterial switchAllowNegativeStore,
      @NonNull SwitchMaterial switchAllowRoundPrice,
      @NonNull SwitchMaterial switchAutoConfirmDocument,
      @NonNull SwitchMaterial switchPrintAfterSave,
      @NonNull SwitchMaterial switchTotalDiscountTouchMode, @NonNull MaterialTextView txtRegister) {
    this.rootView = rootView;
    this.edtAutoPrintForm = edtAutoPrintForm;
    this.edtMaxRound = edtMaxRound;
    this.imgClose = imgClose;
    this.imgHelp = imgHelp;
    this.layMaxRound = layMaxRound;
    this.switchAllowNegativeStore = switchAllowNegativeStore;
    this.switchAllowRoundPrice = switchAllowRoundPrice;
    this.switchAutoConfirmDocument = switchAutoConfirmDocument;
    this.switchPrintAfterSave = switchPrintAfterSave;
    this.switchTotalDiscountTouchMode = switchTotalDiscountTouchMode;
    this.txtRegister = txtRegister;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static OnlineActivitySettingBuySailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineActivitySettingBuySailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here as well; a given parent only supplies layout params, and addView
    // below does the attach.
    View root = inflater.inflate(R.layout.online_activity_setting_buy_sail, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineActivitySettingBuySailBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress, so a break reports the failing id.
    missingId: {
      id = R.id.edt_auto_print_form;
      TextInputEditText edtAutoPrintForm = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAutoPrintForm == null) {
        break missingId;
      }

      id = R.id.edt_max_round;
      TextInputEditText edtMaxRound = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMaxRound == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView imgHelp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.lay_max_round;
      TextInputLayout layMaxRound = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (layMaxRound == null) {
        break missingId;
      }

      id = R.id.switch_allow_negative_store;
      SwitchMaterial switchAllowNegativeStore = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchAllowNegativeStore == null) {
        break missingId;
      }

      id = R.id.switch_allow_round_price;
      SwitchMaterial switchAllowRoundPrice = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchAllowRoundPrice == null) {
        break missingId;
      }

      id = R.id.switch_auto_confirm_document;
      SwitchMaterial switchAutoConfirmDocument = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchAutoConfirmDocument == null) {
        break missingId;
      }

      id = R.id.switch_print_after_save;
      SwitchMaterial switchPrintAfterSave = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchPrintAfterSave == null) {
        break missingId;
      }

      // R.id field names are Java identifiers and so case-sensitive; the layout must declare this
      // id with the capital M exactly as written.
      id = R.id.switch_total_discount_touch_Mode;
      SwitchMaterial switchTotalDiscountTouchMode = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchTotalDiscountTouchMode == null) {
        break missingId;
      }

      // Example: if txt_register is absent, all ten earlier lookups succeed, id is set here, the
      // null result breaks out, and the exception names txt_register's resource.
      id = R.id.txt_register;
      MaterialTextView txtRegister = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new OnlineActivitySettingBuySailBinding((LinearLayoutCompat) rootView,
          edtAutoPrintForm, edtMaxRound, imgClose, imgHelp, layMaxRound, switchAllowNegativeStore,
          switchAllowRoundPrice, switchAutoConfirmDocument, switchPrintAfterSave,
          switchTotalDiscountTouchMode, txtRegister);
    }
    // Resolves the id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
