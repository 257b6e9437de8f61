/*
 * Wraps the online_calculate_product_price_discount layout so callers reach its buttons, discount
 * inputs and result texts through typed final fields instead of repeated id lookups. Either
 * inflate overload creates the layout and hands its root to bind. bind finds sixteen required
 * children under that root and passes them, with the root, to the private constructor. An instance
 * therefore exists only when every child was found; a missing child ends bind with a
 * NullPointerException that names the id. The fields never change after construction.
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
import com.google.android.material.textview.MaterialTextView;

public final class CalculateProductPriceDiscountBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot; bind casts it to
   * RelativeLayout, so the layout's top-level element must be one.
   */
  private final RelativeLayout rootView;

  public final MaterialButton cancelButton;

  /**
   * Found under R.id.btn_discount_type_amount but held as a MaterialTextView; if the layout
   * declares an incompatible widget there, the typed assignment in bind fails with a
   * ClassCastException rather than yielding null.
   */
  public final MaterialTextView discountTypeAmountText;

  public final MaterialTextView discountTypePercentText;

  public final MaterialButton saveButton;

  public final TextInputLayout discountAmountAfterCalcLayout;

  public final LinearLayoutCompat discountButtonLayout;

  public final RelativeLayout toolbar;

  public final TextInputEditText discountAfterCalcAmountInput;

  public final TextInputEditText discountPriceAmountInput;

  public final AppCompatImageView closeImage;

  public final AppCompatImageView helpImage;

  public final TextInputLayout discountAmountLayout;

  public final MaterialTextView payablePriceText;

  public final MaterialTextView profitAmountText;

  public final MaterialTextView totalAmountText;

  public final MaterialTextView valueAddedText;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null; it
   * only stores references and does no lookups itself.
   */
  private CalculateProductPriceDiscountBinding(RelativeLayout rootView,
      MaterialButton cancelButton, MaterialTextView discountTypeAmountText,
      MaterialTextView discountTypePercentText, MaterialButton saveButton,
      TextInputLayout discountAmountAfterCalcLayout, LinearLayoutCompat discountButtonLayout,
      RelativeLayout toolbar, TextInputEditText discountAfterCalcAmountInput,
      TextInputEditText discountPriceAmountInput, AppCompatImageView closeImage,
      AppCompatImageView helpImage, TextInputLayout discountAmountLayout,
      MaterialTextView payablePriceText, MaterialTextView profitAmountText,
      MaterialTextView totalAmountText, MaterialTextView valueAddedText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.discountTypeAmountText = discountTypeAmountText;
    this.discountTypePercentText = discountTypePercentText;
    this.saveButton = saveButton;
    this.discountAmountAfterCalcLayout = discountAmountAfterCalcLayout;
    this.discountButtonLayout = discountButtonLayout;
    this.toolbar = toolbar;
    this.discountAfterCalcAmountInput = discountAfterCalcAmountInput;
    this.discountPriceAmountInput = discountPriceAmountInput;
    this.closeImage = closeImage;
    this.helpImage = helpImage;
    this.discountAmountLayout = discountAmountLayout;
    this.payablePriceText = payablePriceText;
    this.profitAmountText = profitAmountText;
    this.totalAmountText = totalAmountText;
    this.valueAddedText = valueAddedText;
  }

  /**
   * Returns the view bind received, the top of the hierarchy that all the public fields point
   * into.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToParent false, so the root is created without layout
   * parameters from any container and is left detached.
   */
  public static CalculateProductPriceDiscountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalculateProductPriceDiscountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because with true LayoutInflater returns the
    // parent rather than the layout root, and bind would then search and cast the wrong view. The
    // parent is still passed so the root's layout parameters are generated from it.
    View root = inflater.inflate(R.layout.online_calculate_product_price_discount, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the layout's own top view; passing true with a
      // null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CalculateProductPriceDiscountBinding bind(View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Each null result breaks out of this labeled block, skipping the remaining lookups and the
    // return, and falls through to the throw below. id is assigned before each lookup, so after a
    // break it still holds the id that failed.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_discount_type_amount;
      MaterialTextView discountTypeAmountText = ViewBindings.findChildViewById(rootView, id);
      if (discountTypeAmountText == null) {
        break missingId;
      }

      // Example: if btn_cancel and btn_discount_type_amount are found but
      // btn_discount_type_percent is not, the break here leaves id equal to
      // R.id.btn_discount_type_percent and the thirteen later lookups never run.
      id = R.id.btn_discount_type_percent;
      MaterialTextView discountTypePercentText = ViewBindings.findChildViewById(rootView, id);
      if (discountTypePercentText == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.calculate_product_price_discount_amount_after_calc_lay;
      TextInputLayout discountAmountAfterCalcLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountAfterCalcLayout == null) {
        break missingId;
      }

      id = R.id.calculate_product_price_discount_btn_lin;
      LinearLayoutCompat discountButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountButtonLayout == null) {
        break missingId;
      }

      id = R.id.calculate_product_price_discount_toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.edt_discount_after_calc_amount;
      TextInputEditText discountAfterCalcAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (discountAfterCalcAmountInput == null) {
        break missingId;
      }

      id = R.id.edt_discount_price_amount;
      TextInputEditText discountPriceAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceAmountInput == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.lay_discount_amount;
      TextInputLayout discountAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountLayout == null) {
        break missingId;
      }

      id = R.id.txt_discount_payable_price;
      MaterialTextView payablePriceText = ViewBindings.findChildViewById(rootView, id);
      if (payablePriceText == null) {
        break missingId;
      }

      id = R.id.txt_discount_profit_amount;
      MaterialTextView profitAmountText = ViewBindings.findChildViewById(rootView, id);
      if (profitAmountText == null) {
        break missingId;
      }

      id = R.id.txt_discount_total_amount;
      MaterialTextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.txt_discount_value_added;
      MaterialTextView valueAddedText = ViewBindings.findChildViewById(rootView, id);
      if (valueAddedText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root view is not a RelativeLayout.
      return new CalculateProductPriceDiscountBinding((RelativeLayout) rootView, cancelButton,
          discountTypeAmountText, discountTypePercentText, saveButton, discountAmountAfterCalcLayout,
          discountButtonLayout, toolbar, discountAfterCalcAmountInput, discountPriceAmountInput,
          closeImage, helpImage, discountAmountLayout, payablePriceText, profitAmountText,
          totalAmountText, valueAddedText);
    }
    // Only reached by a break, so id is the first missing child; getResourceName turns it into a
    // readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
