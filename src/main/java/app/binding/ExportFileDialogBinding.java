/*
 * Binds the layout inflated from export_file_dialog to typed references for its views. Either
 * inflate overload hands the new root to bind, which checks each required child in a fixed order
 * and then either returns an instance or throws naming the first missing id. One field, body, is
 * not looked up but is the root itself, so body and getRoot() return the same object. The private
 * constructor means only bind creates instances.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class ExportFileDialogBinding {
  private final RelativeLayout root;

  public final TextInputEditText edtName;

  public final MaterialTextView titleTxt;

  public final AppCompatImageView imgClose;

  public final AppCompatImageView imgLogo;

  public final TextInputLayout layName;

  /**
   * Always the root view itself, assigned in bind without a lookup, so it can never be reported
   * missing.
   */
  public final RelativeLayout body;

  public final RelativeLayout toolbar;

  public final MaterialButton txtCancel;

  public final MaterialButton txtConfirm;

  private ExportFileDialogBinding(RelativeLayout rootView,
      TextInputEditText edtName, MaterialTextView titleTxt,
      AppCompatImageView imgClose, AppCompatImageView imgLogo,
      TextInputLayout layName, RelativeLayout body,
      RelativeLayout toolbar, MaterialButton txtCancel,
      MaterialButton txtConfirm) {
    this.root = rootView;
    this.edtName = edtName;
    this.titleTxt = titleTxt;
    this.imgClose = imgClose;
    this.imgLogo = imgLogo;
    this.layName = layName;
    this.body = body;
    this.toolbar = toolbar;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static ExportFileDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExportFileDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.export_file_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if edt_name, the title and img_close resolve but img_logo does not, bind stops at
   * the fourth check and names img_logo; lay_name, toolbar and both buttons are never looked up.
   */
  public static ExportFileDialogBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.edt_name;
      TextInputEditText edtName = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.export_file_dialog_txtTitle;
      MaterialTextView titleTxt = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lay_name;
      TextInputLayout layName = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (layName == null) {
        break missingId;
      }

      // No break follows this step, so id needs no new value here. The cast runs before the
      // toolbar lookup, so a root that is not a RelativeLayout throws ClassCastException at this
      // point even when later children are missing.
      RelativeLayout body = (RelativeLayout) rootView;

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      MaterialButton txtCancel = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      MaterialButton txtConfirm = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // The root goes in twice, as root and as body, so both fields hold one object.
      return new ExportFileDialogBinding((RelativeLayout) rootView, edtName, titleTxt, imgClose,
          imgLogo, layName, body, toolbar, txtCancel, txtConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
