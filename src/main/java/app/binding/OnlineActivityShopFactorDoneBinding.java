/*
 * Holds typed references to the views of the online_activity_shop_factor_done layout. Most of them
 * are text views for factor number, serial, prices and summary, alongside layouts, a toolbar and a
 * close image. Both inflate overloads end in bind, which looks up the thirteen required children
 * by ID and only then builds the object, so no public field is ever null. If any child is absent,
 * bind throws and names the first missing ID. getRoot returns the RelativeLayout root.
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
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

public final class OnlineActivityShopFactorDoneBinding {
  /**
   * Each public field holds the view bind found under the matching ID; for instance,
   * doneButtonLayout comes from activity_shop_factor_done_btn_lin. All fields are assigned through
   * the constructor in its parameter order, not in the order they are declared here.
   */
  @NonNull
  public final LinearLayoutCompat addDetailLayout;

  @NonNull
  public final LinearLayoutCompat doneButtonLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final MaterialTextView factorNumberText;

  @NonNull
  public final MaterialTextView factorPriceText;

  @NonNull
  public final MaterialTextView factorSerialText;

  @NonNull
  public final MaterialTextView netPriceText;

  @NonNull
  public final MaterialTextView newFactorText;

  @NonNull
  public final MaterialTextView paidPriceText;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView shareText;

  @NonNull
  public final MaterialTextView showText;

  @NonNull
  public final MaterialTextView summeryText;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Nine of the thirteen child parameters are MaterialTextViews, so their positions, not their
   * types, decide which field each one lands in. The bind call must follow this order: moving
   * netPriceText after factorNumberText there would still compile but swap the two fields.
   */
  private OnlineActivityShopFactorDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat doneButtonLayout, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatImageView closeImage, @NonNull LinearLayoutCompat addDetailLayout,
      @NonNull MaterialTextView netPriceText, @NonNull MaterialTextView factorNumberText,
      @NonNull MaterialTextView factorPriceText, @NonNull MaterialTextView factorSerialText,
      @NonNull MaterialTextView newFactorText, @NonNull MaterialTextView paidPriceText,
      @NonNull MaterialTextView shareText, @NonNull MaterialTextView showText,
      @NonNull MaterialTextView summeryText) {
    this.rootView = rootView;
    this.doneButtonLayout = doneButtonLayout;
    this.toolbar = toolbar;
    this.closeImage = closeImage;
    this.addDetailLayout = addDetailLayout;
    this.netPriceText = netPriceText;
    this.factorNumberText = factorNumberText;
    this.factorPriceText = factorPriceText;
    this.factorSerialText = factorSerialText;
    this.newFactorText = newFactorText;
    this.paidPriceText = paidPriceText;
    this.shareText = shareText;
    this.showText = showText;
    this.summeryText = summeryText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineActivityShopFactorDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineActivityShopFactorDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and any attach is done by addView below. That needs a
    // non-null parent when attachToParent is true. If bind then throws, the root stays added to
    // parent.
    View root = inflater.inflate(R.layout.online_activity_shop_factor_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineActivityShopFactorDoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the ID currently being looked up, so a break leaves it pointing at the missing
    // view. With txt_factor_price and txt_share both absent, the lookup of txt_factor_price fails
    // first and the message names it.
    missingId: {
      id = R.id.activity_shop_factor_done_btn_lin;
      LinearLayoutCompat doneButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneButtonLayout == null) {
        break missingId;
      }

      id = R.id.activity_shop_factor_done_toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.lin_add_detail;
      LinearLayoutCompat addDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDetailLayout == null) {
        break missingId;
      }

      id = R.id.txt_factor_net_price;
      MaterialTextView netPriceText = ViewBindings.findChildViewById(rootView, id);
      if (netPriceText == null) {
        break missingId;
      }

      id = R.id.txt_factor_number;
      MaterialTextView factorNumberText = ViewBindings.findChildViewById(rootView, id);
      if (factorNumberText == null) {
        break missingId;
      }

      id = R.id.txt_factor_price;
      MaterialTextView factorPriceText = ViewBindings.findChildViewById(rootView, id);
      if (factorPriceText == null) {
        break missingId;
      }

      id = R.id.txt_factor_serial;
      MaterialTextView factorSerialText = ViewBindings.findChildViewById(rootView, id);
      if (factorSerialText == null) {
        break missingId;
      }

      id = R.id.txt_new_factor;
      MaterialTextView newFactorText = ViewBindings.findChildViewById(rootView, id);
      if (newFactorText == null) {
        break missingId;
      }

      id = R.id.txt_paid_price;
      MaterialTextView paidPriceText = ViewBindings.findChildViewById(rootView, id);
      if (paidPriceText == null) {
        break missingId;
      }

      id = R.id.txt_share;
      MaterialTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.txt_show;
      MaterialTextView showText = ViewBindings.findChildViewById(rootView, id);
      if (showText == null) {
        break missingId;
      }

      id = R.id.txt_summery;
      MaterialTextView summeryText = ViewBindings.findChildViewById(rootView, id);
      if (summeryText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast to RelativeLayout throws
      // ClassCastException for a root of another type.
      return new OnlineActivityShopFactorDoneBinding((RelativeLayout) rootView, doneButtonLayout,
          toolbar, closeImage, addDetailLayout, netPriceText, factorNumberText, factorPriceText,
          factorSerialText, newFactorText, paidPriceText, shareText, showText, summeryText);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message ends in,
    // say, id/txt_summery. The failure is thrown as a NullPointerException, not as a resource
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
