/*
 * Binds the views of the factor_view layout to typed, final fields so callers can reach them
 * without their own lookups. Control runs one way: either inflate overload inflates the layout and
 * passes its root to bind, which looks up each child id in a fixed order. If every lookup
 * succeeds, bind calls the private constructor, which stores the root and all children. The first
 * id that is not found stops the lookups, and bind throws. Once built, an instance only hands out
 * the stored references and holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FactorViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root cannot be replaced. It is the same view
   * object that bind received, cast to LinearLayoutCompat.
   */
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is final and assigned once in the constructor. None is null, because bind
   * constructs an instance only after every lookup has returned a view.
   */
  public final MaterialTextView allTitle;

  public final CardView cardView;

  public final LinearLayoutCompat discountLinear;

  public final MaterialTextView discountTitle;

  public final MaterialTextView payTitle;

  public final NestedScrollView scrollView;

  public final MaterialTextView tollTitle;

  public final AppCompatImageView imgBack;

  public final AppCompatImageView imgCoin;

  public final AppCompatImageView imgEdit;

  public final AppCompatImageView imgFactorType;

  public final AppCompatImageView imgMore;

  public final LinearLayoutCompat linDocument;

  public final LinearLayoutCompat linFactorTypeBackground;

  public final RecyclerView recyclerviewItems;

  public final AppCompatImageView reportFactorImgDocument;

  public final MaterialTextView txtAddressTitle;

  public final MaterialTextView txtCustomerName;

  public final MaterialTextView txtDate;

  public final MaterialTextView txtDeliveryAddress;

  public final MaterialTextView txtDescription;

  public final MaterialTextView txtDocument;

  public final MaterialTextView txtFactorItem;

  public final MaterialTextView txtFactorNumber;

  public final MaterialTextView txtFactorPrice;

  public final MaterialTextView txtFooter;

  public final MaterialTextView txtFooterTitle;

  public final MaterialTextView txtPayablePrice;

  public final MaterialTextView txtTime;

  public final MaterialTextView txtTitle;

  public final MaterialTextView txtTollPrice;

  public final MaterialTextView txtTotalDiscountPrice;

  public final MaterialTextView txtTotalPrice;

  public final View viewDividerBottom;

  /**
   * Only bind calls this constructor. The arguments are positional and many share a type, so
   * swapping two MaterialTextView arguments here or at the call in bind would still compile but
   * would wire the wrong views to the fields.
   */
  private FactorViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialTextView allTitle,
      @NonNull CardView cardView, @NonNull LinearLayoutCompat discountLinear,
      @NonNull MaterialTextView discountTitle, @NonNull MaterialTextView payTitle,
      @NonNull NestedScrollView scrollView, @NonNull MaterialTextView tollTitle,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgCoin,
      @NonNull AppCompatImageView imgEdit, @NonNull AppCompatImageView imgFactorType,
      @NonNull AppCompatImageView imgMore, @NonNull LinearLayoutCompat linDocument,
      @NonNull LinearLayoutCompat linFactorTypeBackground, @NonNull RecyclerView recyclerviewItems,
      @NonNull AppCompatImageView reportFactorImgDocument,
      @NonNull MaterialTextView txtAddressTitle, @NonNull MaterialTextView txtCustomerName,
      @NonNull MaterialTextView txtDate, @NonNull MaterialTextView txtDeliveryAddress,
      @NonNull MaterialTextView txtDescription, @NonNull MaterialTextView txtDocument,
      @NonNull MaterialTextView txtFactorItem, @NonNull MaterialTextView txtFactorNumber,
      @NonNull MaterialTextView txtFactorPrice, @NonNull MaterialTextView txtFooter,
      @NonNull MaterialTextView txtFooterTitle, @NonNull MaterialTextView txtPayablePrice,
      @NonNull MaterialTextView txtTime, @NonNull MaterialTextView txtTitle,
      @NonNull MaterialTextView txtTollPrice, @NonNull MaterialTextView txtTotalDiscountPrice,
      @NonNull MaterialTextView txtTotalPrice, @NonNull View viewDividerBottom) {
    this.rootView = rootView;
    this.allTitle = allTitle;
    this.cardView = cardView;
    this.discountLinear = discountLinear;
    this.discountTitle = discountTitle;
    this.payTitle = payTitle;
    this.scrollView = scrollView;
    this.tollTitle = tollTitle;
    this.imgBack = imgBack;
    this.imgCoin = imgCoin;
    this.imgEdit = imgEdit;
    this.imgFactorType = imgFactorType;
    this.imgMore = imgMore;
    this.linDocument = linDocument;
    this.linFactorTypeBackground = linFactorTypeBackground;
    this.recyclerviewItems = recyclerviewItems;
    this.reportFactorImgDocument = reportFactorImgDocument;
    this.txtAddressTitle = txtAddressTitle;
    this.txtCustomerName = txtCustomerName;
    this.txtDate = txtDate;
    this.txtDeliveryAddress = txtDeliveryAddress;
    this.txtDescription = txtDescription;
    this.txtDocument = txtDocument;
    this.txtFactorItem = txtFactorItem;
    this.txtFactorNumber = txtFactorNumber;
    this.txtFactorPrice = txtFactorPrice;
    this.txtFooter = txtFooter;
    this.txtFooterTitle = txtFooterTitle;
    this.txtPayablePrice = txtPayablePrice;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtTollPrice = txtTollPrice;
    this.txtTotalDiscountPrice = txtTotalDiscountPrice;
    this.txtTotalPrice = txtTotalPrice;
    this.viewDividerBottom = viewDividerBottom;
  }

  /**
   * Returns the view that was passed to bind. After inflate it is the freshly inflated layout, not
   * the parent ViewGroup.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, and the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static FactorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates factor_view and binds it. The parent, when given, is used for layout params and, if
   * attachToParent is true, as the container the root is added to.
   */
  @NonNull
  public static FactorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. With true, LayoutInflater returns
    // the parent instead of the inflated view, and bind would then run its lookups on the wrong
    // root.
    View root = inflater.inflate(R.layout.factor_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates. In that case the root may already have been added to the
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and returns a binding holding all of them. It
   * throws on the first child that cannot be found.
   */
  @NonNull
  public static FactorViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block exists so any failed lookup can jump past the return. The code after the
    // block runs only when some view is missing, because the successful path returns from inside
    // it.
    missingId: {
      // id is set before each lookup, so at a break it still holds the id that failed. The
      // statements after the block rely on this to name the missing view.
      id = R.id.factor_view_all_title;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when no
      // view with that id is found there. The lookups run in a fixed order, so only the first
      // missing view is reported.
      MaterialTextView allTitle = ViewBindings.findChildViewById(rootView, id);
      if (allTitle == null) {
        break missingId;
      }

      id = R.id.factor_view_card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.factor_view_discount_linear;
      LinearLayoutCompat discountLinear = ViewBindings.findChildViewById(rootView, id);
      if (discountLinear == null) {
        break missingId;
      }

      id = R.id.factor_view_discount_title;
      MaterialTextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.factor_view_pay_title;
      MaterialTextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.factor_view_scrollview;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.factor_view_toll_title;
      MaterialTextView tollTitle = ViewBindings.findChildViewById(rootView, id);
      if (tollTitle == null) {
        break missingId;
      }

      // Ids such as img_back, txt_title and img_close carry no layout prefix and can be shared
      // with other layouts. That causes no clash, because each lookup searches only within this
      // rootView.
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_coin;
      AppCompatImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.img_edit;
      AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_factor_type;
      AppCompatImageView imgFactorType = ViewBindings.findChildViewById(rootView, id);
      if (imgFactorType == null) {
        break missingId;
      }

      id = R.id.img_more;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.lin_document;
      LinearLayoutCompat linDocument = ViewBindings.findChildViewById(rootView, id);
      if (linDocument == null) {
        break missingId;
      }

      id = R.id.lin_factor_type_background;
      LinearLayoutCompat linFactorTypeBackground = ViewBindings.findChildViewById(rootView, id);
      if (linFactorTypeBackground == null) {
        break missingId;
      }

      id = R.id.recyclerview_items;
      RecyclerView recyclerviewItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewItems == null) {
        break missingId;
      }

      id = R.id.report_factor_img_document;
      AppCompatImageView reportFactorImgDocument = ViewBindings.findChildViewById(rootView, id);
      if (reportFactorImgDocument == null) {
        break missingId;
      }

      id = R.id.txt_address_title;
      MaterialTextView txtAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressTitle == null) {
        break missingId;
      }

      id = R.id.txt_customer_name;
      MaterialTextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txt_date;
      MaterialTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_delivery_address;
      MaterialTextView txtDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.txt_description;
      MaterialTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_document;
      MaterialTextView txtDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtDocument == null) {
        break missingId;
      }

      id = R.id.txt_factor_item;
      MaterialTextView txtFactorItem = ViewBindings.findChildViewById(rootView, id);
      if (txtFactorItem == null) {
        break missingId;
      }

      id = R.id.txt_factor_number;
      MaterialTextView txtFactorNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtFactorNumber == null) {
        break missingId;
      }

      id = R.id.txt_factor_price;
      MaterialTextView txtFactorPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtFactorPrice == null) {
        break missingId;
      }

      id = R.id.txt_footer;
      MaterialTextView txtFooter = ViewBindings.findChildViewById(rootView, id);
      if (txtFooter == null) {
        break missingId;
      }

      id = R.id.txt_footer_title;
      MaterialTextView txtFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFooterTitle == null) {
        break missingId;
      }

      id = R.id.txt_payable_price;
      MaterialTextView txtPayablePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPayablePrice == null) {
        break missingId;
      }

      id = R.id.txt_time;
      MaterialTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_toll_price;
      MaterialTextView txtTollPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTollPrice == null) {
        break missingId;
      }

      id = R.id.txt_total_discount_price;
      MaterialTextView txtTotalDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDiscountPrice == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      MaterialTextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // The divider is typed as plain View, so whatever view class carries this id is accepted
      // without a cast.
      id = R.id.view_divider_bottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      // The cast runs only after every child has been found. If the inflated root is not a
      // LinearLayoutCompat, it throws ClassCastException rather than the missing-view error.
      return new FactorViewBinding((LinearLayoutCompat) rootView, allTitle, cardView,
          discountLinear, discountTitle, payTitle, scrollView, tollTitle, imgBack, imgCoin, imgEdit,
          imgFactorType, imgMore, linDocument, linFactorTypeBackground, recyclerviewItems,
          reportFactorImgDocument, txtAddressTitle, txtCustomerName, txtDate, txtDeliveryAddress,
          txtDescription, txtDocument, txtFactorItem, txtFactorNumber, txtFactorPrice, txtFooter,
          txtFooterTitle, txtPayablePrice, txtTime, txtTitle, txtTollPrice, txtTotalDiscountPrice,
          txtTotalPrice, viewDividerBottom);
    }
    // This is reached only through a break. getResourceName returns the full name in
    // package:type/entry form, so if txt_date were missing the message would end in id/txt_date.
    // The local String may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name. No partially
    // built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
