/*
 * Holds typed references to the views of the register_factor_done layout: a toolbar with a close
 * image, print and share layouts with their texts, an add-customer layout, a card, a payable price
 * and title text, and an add-new button. Either inflate overload inflates the root and hands it to
 * bind. bind looks up all eleven children by ID and builds the object only when every one is
 * found; otherwise it throws with the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class RegisterFactorDoneBinding {
  @NonNull
  public final LinearLayoutCompat addCustomerLayout;

  @NonNull
  public final MaterialButton addNewButton;

  /**
   * Found under register_cart_name_linear. Its declared type is CardView, so the view under that
   * ID must be a CardView, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView cartNameCard;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayoutCompat printLayout;

  @NonNull
  public final MaterialTextView printDoneText;

  @NonNull
  public final MaterialTextView shareDoneText;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView payablePriceText;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Three LinearLayoutCompat and four MaterialTextView parameters sit side by side, so the bind
   * call must keep exactly this order. For instance, swapping printLayout and shareLayout would
   * compile yet store each row in the other's field.
   */
  private RegisterFactorDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addNewButton, @NonNull AppCompatImageView closeImage,
      @NonNull LinearLayoutCompat addCustomerLayout, @NonNull LinearLayoutCompat printLayout,
      @NonNull LinearLayoutCompat shareLayout, @NonNull RelativeLayout toolbar,
      @NonNull CardView cartNameCard, @NonNull MaterialTextView printDoneText,
      @NonNull MaterialTextView shareDoneText, @NonNull MaterialTextView payablePriceText,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.addNewButton = addNewButton;
    this.closeImage = closeImage;
    this.addCustomerLayout = addCustomerLayout;
    this.printLayout = printLayout;
    this.shareLayout = shareLayout;
    this.toolbar = toolbar;
    this.cartNameCard = cartNameCard;
    this.printDoneText = printDoneText;
    this.shareDoneText = shareDoneText;
    this.payablePriceText = payablePriceText;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFactorDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFactorDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by addView only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.register_factor_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFactorDoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that was not found.
    // For example, if lin_print is missing, the lookups of btn_add_new, img_close and
    // lin_add_customer have already succeeded, and the message names lin_print.
    missingId: {
      id = R.id.btn_add_new;
      MaterialButton addNewButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewButton == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.lin_add_customer;
      LinearLayoutCompat addCustomerLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCustomerLayout == null) {
        break missingId;
      }

      id = R.id.lin_print;
      LinearLayoutCompat printLayout = ViewBindings.findChildViewById(rootView, id);
      if (printLayout == null) {
        break missingId;
      }

      id = R.id.lin_share;
      LinearLayoutCompat shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.print_factor_toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.register_cart_name_linear;
      CardView cartNameCard = ViewBindings.findChildViewById(rootView, id);
      if (cartNameCard == null) {
        break missingId;
      }

      id = R.id.register_done_print_textview;
      MaterialTextView printDoneText = ViewBindings.findChildViewById(rootView, id);
      if (printDoneText == null) {
        break missingId;
      }

      id = R.id.register_done_share_textview;
      MaterialTextView shareDoneText = ViewBindings.findChildViewById(rootView, id);
      if (shareDoneText == null) {
        break missingId;
      }

      id = R.id.txt_payable_price;
      MaterialTextView payablePriceText = ViewBindings.findChildViewById(rootView, id);
      if (payablePriceText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is cast to RelativeLayout, which
      // throws ClassCastException if it is another type.
      return new RegisterFactorDoneBinding((RelativeLayout) rootView, addNewButton, closeImage,
          addCustomerLayout, printLayout, shareLayout, toolbar, cartNameCard, printDoneText,
          shareDoneText, payablePriceText, titleText);
    }
    // The variable shares the label's name, which is legal because Java keeps labels separate from
    // variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
