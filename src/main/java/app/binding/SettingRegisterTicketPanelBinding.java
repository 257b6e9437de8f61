/*
 * Wraps the online_activity_setting_register_user_ticket_panel layout with typed fields for its
 * help and panel images, button container, phone-number and code inputs with their
 * TextInputLayouts, and accept and cancel buttons. inflate builds the tree under a RelativeLayout
 * root and passes it to bind, which finds the nine children in a set order. The binding is
 * constructed only when all nine exist. Otherwise bind throws a NullPointerException carrying the
 * resource name of the first absent child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SettingRegisterTicketPanelBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView helpImage;

  public final LinearLayoutCompat buttonLayout;

  public final TextInputEditText phoneNumberInput;

  /**
   * The typed text lives in phoneNumberInput, while this field is the surrounding TextInputLayout
   * that carries hint and error display.
   */
  public final TextInputLayout phoneNumberLayout;

  public final MaterialButton acceptButton;

  public final MaterialButton cancelButton;

  public final AppCompatImageView panelImage;

  public final TextInputEditText inputCodeInput;

  public final TextInputLayout inputCodeLayout;

  private SettingRegisterTicketPanelBinding(RelativeLayout rootView,
      AppCompatImageView helpImage, LinearLayoutCompat buttonLayout,
      TextInputEditText phoneNumberInput, TextInputLayout phoneNumberLayout,
      MaterialButton acceptButton, MaterialButton cancelButton, AppCompatImageView panelImage,
      TextInputEditText inputCodeInput, TextInputLayout inputCodeLayout) {
    this.rootView = rootView;
    this.helpImage = helpImage;
    this.buttonLayout = buttonLayout;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberLayout = phoneNumberLayout;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.panelImage = panelImage;
    this.inputCodeInput = inputCodeInput;
    this.inputCodeLayout = inputCodeLayout;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with a null parent and no attaching, so the panel root is returned
   * detached.
   */
  public static SettingRegisterTicketPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingRegisterTicketPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here because LayoutInflater returns the parent when asked to attach,
    // and bind could neither cast that to RelativeLayout nor search it correctly.
    View root = inflater.inflate(R.layout.online_activity_setting_register_user_ticket_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingRegisterTicketPanelBinding bind(View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Each step assigns id before its lookup; a null result breaks out of this block with id still
    // set, so the throw below can name exactly that view.
    missingId: {
      id = R.id.activity_setting_register_user_ticket_panel_img_help;
      AppCompatImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.button_linear;
      LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      TextInputEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.lay_phone_number;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.setting_register_user_ticket_panel_accept_btn;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.setting_register_user_ticket_panel_cancel_btn;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.setting_register_user_ticket_panel_img;
      AppCompatImageView panelImage = ViewBindings.findChildViewById(rootView, id);
      if (panelImage == null) {
        break missingId;
      }

      // Example: if every view through setting_register_user_ticket_panel_img was found but the
      // code input was not, id is the code input's id and the final lookup for its layout is
      // skipped.
      id = R.id.setting_register_user_ticket_panel_input_code_edt;
      TextInputEditText inputCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeInput == null) {
        break missingId;
      }

      id = R.id.setting_register_user_ticket_panel_input_code_lay;
      TextInputLayout inputCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeLayout == null) {
        break missingId;
      }

      return new SettingRegisterTicketPanelBinding((RelativeLayout) rootView, helpImage, buttonLayout,
          phoneNumberInput, phoneNumberLayout, acceptButton, cancelButton, panelImage, inputCodeInput,
          inputCodeLayout);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message identifies
    // the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
