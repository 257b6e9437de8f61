/*
 * Provides typed access to the online_activity_treasury_show_pos_detail layout: four action icons
 * and eight text views under a LinearLayoutCompat root. The inflate overloads create the tree and
 * always route through bind. bind looks up the twelve children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only a complete lookup reaches the
 * private constructor, which stores every view in a final field so later code can set text or
 * listeners without searching again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

public final class TreasuryPosDetailBinding {
  /**
   * Kept private and exposed by getRoot; bind casts the view it receives to LinearLayoutCompat, so
   * a different top-level element fails there.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView closeImage;

  public final AppCompatImageView deleteImage;

  public final AppCompatImageView editImage;

  public final AppCompatImageView helpImage;

  public final MaterialTextView addressText;

  public final MaterialTextView bankNameText;

  public final MaterialTextView currencyTypeText;

  public final MaterialTextView portSpeedText;

  public final MaterialTextView portTypeText;

  public final MaterialTextView posNameText;

  public final MaterialTextView posTypeText;

  public final MaterialTextView summeryText;

  private TreasuryPosDetailBinding(LinearLayoutCompat rootView,
      AppCompatImageView closeImage, AppCompatImageView deleteImage,
      AppCompatImageView editImage, AppCompatImageView helpImage, MaterialTextView addressText,
      MaterialTextView bankNameText, MaterialTextView currencyTypeText,
      MaterialTextView portSpeedText, MaterialTextView portTypeText, MaterialTextView posNameText,
      MaterialTextView posTypeText, MaterialTextView summeryText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.deleteImage = deleteImage;
    this.editImage = editImage;
    this.helpImage = helpImage;
    this.addressText = addressText;
    this.bankNameText = bankNameText;
    this.currencyTypeText = currencyTypeText;
    this.portSpeedText = portSpeedText;
    this.portTypeText = portTypeText;
    this.posNameText = posNameText;
    this.posTypeText = posTypeText;
    this.summeryText = summeryText;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Null parent and false flag: the returned root is detached and has no layout parameters derived
   * from a container.
   */
  public static TreasuryPosDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TreasuryPosDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own top view; attaching through the
    // inflater would return the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.online_activity_treasury_show_pos_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true a non-null parent is required, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TreasuryPosDetailBinding bind(View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // img_close, img_help and similar ids recur in other layouts; findChildViewById searches
      // only this root's descendants, so each binding gets its own views.
      id = R.id.img_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_delete;
      AppCompatImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.img_edit;
      AppCompatImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.txt_address;
      MaterialTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.txt_bank_name;
      MaterialTextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.txt_currency_type;
      MaterialTextView currencyTypeText = ViewBindings.findChildViewById(rootView, id);
      if (currencyTypeText == null) {
        break missingId;
      }

      id = R.id.txt_port_speed;
      MaterialTextView portSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (portSpeedText == null) {
        break missingId;
      }

      id = R.id.txt_port_type;
      MaterialTextView portTypeText = ViewBindings.findChildViewById(rootView, id);
      if (portTypeText == null) {
        break missingId;
      }

      id = R.id.txt_pos_name;
      MaterialTextView posNameText = ViewBindings.findChildViewById(rootView, id);
      if (posNameText == null) {
        break missingId;
      }

      id = R.id.txt_pos_typ;
      MaterialTextView posTypeText = ViewBindings.findChildViewById(rootView, id);
      if (posTypeText == null) {
        break missingId;
      }

      id = R.id.txt_summery;
      MaterialTextView summeryText = ViewBindings.findChildViewById(rootView, id);
      if (summeryText == null) {
        break missingId;
      }

      // The cast needs the top element to be a LinearLayoutCompat; a child of the wrong widget
      // class would already have failed at its own typed assignment above.
      return new TreasuryPosDetailBinding((LinearLayoutCompat) rootView, closeImage, deleteImage,
          editImage, helpImage, addressText, bankNameText, currencyTypeText, portSpeedText,
          portTypeText, posNameText, posTypeText, summeryText);
    }
    // Example: if the four icons and txt_address are found but txt_bank_name is not, id is
    // R.id.txt_bank_name, the remaining six lookups are skipped, and the exception message carries
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
