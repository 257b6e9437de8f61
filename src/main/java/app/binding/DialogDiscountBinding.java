/*
 * Binds the layout inflated from dialog_discount to typed references for its child views, so
 * callers read fields instead of searching the view tree. Both inflate overloads end in bind,
 * which checks every required child in a fixed order and then either builds an instance or throws
 * naming the first child it could not find. The constructor is private, so every instance comes
 * from bind, and each child field it holds was checked to be non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class DialogDiscountBinding {
  private final RelativeLayout root;

  /**
   * Public final view fields let callers use the views directly; none is reassigned after
   * construction, and each was non-null when bind built the instance.
   */
  public final LinearLayout container;

  public final TextInputEditText discountInput;

  public final AppCompatImageView imgClose;

  public final TextInputLayout layPrice;

  public final LinearLayoutCompat linPrice;

  public final RelativeLayout toolbar;

  public final MaterialTextView txtAmount;

  public final MaterialTextView txtDiscountPrice;

  public final MaterialTextView txtPercent;

  public final MaterialTextView txtSave;

  public final MaterialTextView txtTitle;

  public final MaterialTextView txtTotalPrice;

  public final MaterialTextView txtType;

  /**
   * Only stores references and checks nothing, so it stays private and runs only after bind has
   * tested every argument.
   */
  private DialogDiscountBinding(RelativeLayout rootView, LinearLayout container,
      TextInputEditText discountInput, AppCompatImageView imgClose,
      TextInputLayout layPrice, LinearLayoutCompat linPrice,
      RelativeLayout toolbar, MaterialTextView txtAmount,
      MaterialTextView txtDiscountPrice, MaterialTextView txtPercent,
      MaterialTextView txtSave, MaterialTextView txtTitle,
      MaterialTextView txtTotalPrice, MaterialTextView txtType) {
    this.root = rootView;
    this.container = container;
    this.discountInput = discountInput;
    this.imgClose = imgClose;
    this.layPrice = layPrice;
    this.linPrice = linPrice;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtPercent = txtPercent;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
    this.txtTotalPrice = txtTotalPrice;
    this.txtType = txtType;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no container to build layout
   * params from, and the view is left unattached for the caller to place.
   */
  public static DialogDiscountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDiscountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_discount, parent, false);
    // The inflater was told not to attach, so attaching happens here instead; parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, a root holding every id from asd through txt_discount_price but lacking
   * txt_percent stops at the ninth check and names txt_percent in the exception; txt_save and
   * later ids are never looked up.
   */
  public static DialogDiscountBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break exits this labeled block with id still holding the id that just failed, which the
    // lines after the block read. Every break follows an assignment to id, which also lets the
    // compiler treat id as definitely assigned there.
    missingId: {
      id = R.id.asd;
      LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.discount_input;
      TextInputEditText discountInput = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (discountInput == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lay_price;
      TextInputLayout layPrice = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (layPrice == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayoutCompat linPrice = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      MaterialTextView txtAmount = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_discount_price;
      MaterialTextView txtDiscountPrice = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtDiscountPrice == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      MaterialTextView txtPercent = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txt_save;
      MaterialTextView txtSave = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MaterialTextView txtTitle = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      MaterialTextView txtTotalPrice = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_type;
      MaterialTextView txtType = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      return new DialogDiscountBinding((RelativeLayout) rootView, container, discountInput, imgClose,
          layPrice, linPrice, toolbar, txtAmount, txtDiscountPrice, txtPercent, txtSave, txtTitle,
          txtTotalPrice, txtType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends,
    // for example, in id/txt_percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
