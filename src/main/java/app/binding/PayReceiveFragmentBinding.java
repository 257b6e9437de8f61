/*
 * Wraps the online_fragment_pay_receive layout in an object holding its RelativeLayout root and 24
 * typed child views, so callers reach each view as a field instead of searching the tree. inflate
 * builds the view tree and hands it to bind. bind looks up every required id in a fixed order and
 * calls the private constructor only when all are found, and the constructor stores each view
 * once. Nothing else is kept or done after construction, and a tree lacking any id fails in bind
 * with an exception naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import online.ellalix.weekView.CalendarView;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so holding one means every
 * public field was found and is non-null.
 */
public final class PayReceiveFragmentBinding {
  /**
   * The inflated layout's root, exposed only through getRoot rather than as a public field like
   * the children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat mainLin;

  @NonNull
  public final LinearLayoutCompat payReceiveTypeLin;

  @NonNull
  public final MaterialTextView allTrsTypeTxt;

  @NonNull
  public final MaterialTextView payReceiveNumber;

  @NonNull
  public final MaterialTextView payReceiveNumberTitle;

  @NonNull
  public final RecyclerView payReceiveRecycle;

  @NonNull
  public final RecyclerView payReceiveTypeRecycler;

  @NonNull
  public final MaterialTextView mainTitle;

  @NonNull
  public final MaterialTextView transactAddFactorTypeTxt;

  @NonNull
  public final MaterialTextView transactEmptyDescription1;

  /**
   * Declared as TextView rather than MaterialTextView, so the layout may put either class under
   * this id; callers then get only TextView methods without a cast.
   */
  @NonNull
  public final TextView transactEmptyDescription2;

  @NonNull
  public final MaterialTextView transactFactorTypeTxt;

  @NonNull
  public final CalendarView transactLinearWeek;

  /**
   * Declared as plain View, so any widget class under activity_main_transact_view passes the
   * lookup and no class mismatch can fail here.
   */
  @NonNull
  public final View transactView;

  @NonNull
  public final LinearLayoutCompat treasuryWeekLinear;

  @NonNull
  public final AppCompatImageView payReceiveFragmentImgBack;

  @NonNull
  public final AppCompatImageView payReceiveFragmentImgHelp;

  @NonNull
  public final RelativeLayout payReceiveFragmentToolbar;

  @NonNull
  public final FloatingActionButton payReceiveMainFab;

  @NonNull
  public final LinearLayout shopMainFragmentEmptyLinear;

  @NonNull
  public final LinearLayout shopMainFragmentEmptyMessageLinear;

  @NonNull
  public final MaterialTextView shopMainFragmentEmptyTitleView;

  @NonNull
  public final MaterialTextView shopMainFragmentFactorTypeTxt;

  @NonNull
  public final AppCompatImageView shopProductAddProductSmallImageView;

  private PayReceiveFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat mainLin, @NonNull LinearLayoutCompat payReceiveTypeLin,
      @NonNull MaterialTextView allTrsTypeTxt, @NonNull MaterialTextView payReceiveNumber,
      @NonNull MaterialTextView payReceiveNumberTitle, @NonNull RecyclerView payReceiveRecycle,
      @NonNull RecyclerView payReceiveTypeRecycler, @NonNull MaterialTextView mainTitle,
      @NonNull MaterialTextView transactAddFactorTypeTxt,
      @NonNull MaterialTextView transactEmptyDescription1,
      @NonNull TextView transactEmptyDescription2, @NonNull MaterialTextView transactFactorTypeTxt,
      @NonNull CalendarView transactLinearWeek, @NonNull View transactView,
      @NonNull LinearLayoutCompat treasuryWeekLinear,
      @NonNull AppCompatImageView payReceiveFragmentImgBack,
      @NonNull AppCompatImageView payReceiveFragmentImgHelp,
      @NonNull RelativeLayout payReceiveFragmentToolbar,
      @NonNull FloatingActionButton payReceiveMainFab,
      @NonNull LinearLayout shopMainFragmentEmptyLinear,
      @NonNull LinearLayout shopMainFragmentEmptyMessageLinear,
      @NonNull MaterialTextView shopMainFragmentEmptyTitleView,
      @NonNull MaterialTextView shopMainFragmentFactorTypeTxt,
      @NonNull AppCompatImageView shopProductAddProductSmallImageView) {
    // Each field is final and set once here, so a binding stays tied to one inflated tree; a tree
    // inflated again needs a new binding.
    this.rootView = rootView;
    this.mainLin = mainLin;
    this.payReceiveTypeLin = payReceiveTypeLin;
    this.allTrsTypeTxt = allTrsTypeTxt;
    this.payReceiveNumber = payReceiveNumber;
    this.payReceiveNumberTitle = payReceiveNumberTitle;
    this.payReceiveRecycle = payReceiveRecycle;
    this.payReceiveTypeRecycler = payReceiveTypeRecycler;
    this.mainTitle = mainTitle;
    this.transactAddFactorTypeTxt = transactAddFactorTypeTxt;
    this.transactEmptyDescription1 = transactEmptyDescription1;
    this.transactEmptyDescription2 = transactEmptyDescription2;
    this.transactFactorTypeTxt = transactFactorTypeTxt;
    this.transactLinearWeek = transactLinearWeek;
    this.transactView = transactView;
    this.treasuryWeekLinear = treasuryWeekLinear;
    this.payReceiveFragmentImgBack = payReceiveFragmentImgBack;
    this.payReceiveFragmentImgHelp = payReceiveFragmentImgHelp;
    this.payReceiveFragmentToolbar = payReceiveFragmentToolbar;
    this.payReceiveMainFab = payReceiveMainFab;
    this.shopMainFragmentEmptyLinear = shopMainFragmentEmptyLinear;
    this.shopMainFragmentEmptyMessageLinear = shopMainFragmentEmptyMessageLinear;
    this.shopMainFragmentEmptyTitleView = shopMainFragmentEmptyTitleView;
    this.shopMainFragmentFactorTypeTxt = shopMainFragmentFactorTypeTxt;
    this.shopProductAddProductSmallImageView = shopProductAddProductSmallImageView;
  }

  /**
   * Returns the same object that was passed to bind, already cast to RelativeLayout, so it can be
   * handed to a container without further casting.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent throws
   * NullPointerException at addView, before bind runs.
   */
  @NonNull
  public static PayReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // parent; parent, when given, still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.online_fragment_pay_receive, parent, false);
    // Attaching by hand afterwards keeps root, not parent, as the view bind receives; because
    // addView runs before bind, a missing-view failure in bind still leaves root attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout; rootView must be a RelativeLayout, but
   * that cast is checked only after all 24 lookups succeed.
   */
  @NonNull
  public static PayReceiveFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The return at the end of this block is its only normal exit, so reaching the lines after it
    // always means a break. Lookups run in field order, so when several views are absent only the
    // first is reported: if both pay_receive_fragment_toolbar and pay_receive_main_fab are
    // missing, the break at the toolbar check fires and the message names only the toolbar id.
    missingId: {
      id = R.id.activity_main_main_lin;
      // findChildViewById is generic in its return type, so the cast to LinearLayoutCompat happens
      // at this assignment; a view of another class under this id throws ClassCastException here
      // instead of returning null.
      LinearLayoutCompat mainLin = ViewBindings.findChildViewById(rootView, id);
      if (mainLin == null) {
        break missingId;
      }

      id = R.id.activity_main_pay_receive_all_trs_type_lin;
      LinearLayoutCompat payReceiveTypeLin = ViewBindings.findChildViewById(rootView, id);
      if (payReceiveTypeLin == null) {
        break missingId;
      }

      id = R.id.activity_main_pay_receive_all_trs_type_txt;
      MaterialTextView allTrsTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (allTrsTypeTxt == null) {
        break missingId;
      }

      id = R.id.activity_main_pay_receive_number;
      MaterialTextView payReceiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (payReceiveNumber == null) {
        break missingId;
      }

      id = R.id.activity_main_pay_receive_number_title;
      MaterialTextView payReceiveNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (payReceiveNumberTitle == null) {
        break missingId;
      }

      // payReceiveRecycle and payReceiveTypeRecycler are two separate RecyclerViews under
      // different ids; the binding sets no adapter or layout manager on either, which stays the
      // caller's job.
      id = R.id.activity_main_pay_receive_recycle;
      RecyclerView payReceiveRecycle = ViewBindings.findChildViewById(rootView, id);
      if (payReceiveRecycle == null) {
        break missingId;
      }

      id = R.id.activity_main_pay_receive_type_recycler;
      RecyclerView payReceiveTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (payReceiveTypeRecycler == null) {
        break missingId;
      }

      id = R.id.activity_main_title;
      MaterialTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.activity_main_transact_add_factor_type_txt;
      MaterialTextView transactAddFactorTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (transactAddFactorTypeTxt == null) {
        break missingId;
      }

      id = R.id.activity_main_transact_empty_description1;
      MaterialTextView transactEmptyDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (transactEmptyDescription1 == null) {
        break missingId;
      }

      id = R.id.activity_main_transact_empty_description2;
      TextView transactEmptyDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (transactEmptyDescription2 == null) {
        break missingId;
      }

      id = R.id.activity_main_transact_factor_type_txt;
      MaterialTextView transactFactorTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (transactFactorTypeTxt == null) {
        break missingId;
      }

      id = R.id.activity_main_transact_linearWeek;
      // This CalendarView is the class from online.ellalix.weekView, not
      // android.widget.CalendarView. A layout using the platform widget under this id would fail
      // the cast.
      CalendarView transactLinearWeek = ViewBindings.findChildViewById(rootView, id);
      if (transactLinearWeek == null) {
        break missingId;
      }

      id = R.id.activity_main_transact_view;
      View transactView = ViewBindings.findChildViewById(rootView, id);
      if (transactView == null) {
        break missingId;
      }

      id = R.id.activity_main_treasury_weekLinear;
      LinearLayoutCompat treasuryWeekLinear = ViewBindings.findChildViewById(rootView, id);
      if (treasuryWeekLinear == null) {
        break missingId;
      }

      id = R.id.pay_receive_fragment_img_back;
      AppCompatImageView payReceiveFragmentImgBack = ViewBindings.findChildViewById(rootView, id);
      if (payReceiveFragmentImgBack == null) {
        break missingId;
      }

      id = R.id.pay_receive_fragment_img_help;
      AppCompatImageView payReceiveFragmentImgHelp = ViewBindings.findChildViewById(rootView, id);
      if (payReceiveFragmentImgHelp == null) {
        break missingId;
      }

      id = R.id.pay_receive_fragment_toolbar;
      RelativeLayout payReceiveFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (payReceiveFragmentToolbar == null) {
        break missingId;
      }

      id = R.id.pay_receive_main_fab;
      FloatingActionButton payReceiveMainFab = ViewBindings.findChildViewById(rootView, id);
      if (payReceiveMainFab == null) {
        break missingId;
      }

      // Lookups match by id value alone, so these shop_-prefixed ids bind the same way as the
      // rest; only their presence under rootView matters.
      id = R.id.shop_main_fragment_empty_linear;
      LinearLayout shopMainFragmentEmptyLinear = ViewBindings.findChildViewById(rootView, id);
      if (shopMainFragmentEmptyLinear == null) {
        break missingId;
      }

      id = R.id.shop_main_fragment_empty_message_linear;
      LinearLayout shopMainFragmentEmptyMessageLinear = ViewBindings.findChildViewById(rootView, id);
      if (shopMainFragmentEmptyMessageLinear == null) {
        break missingId;
      }

      id = R.id.shop_main_fragment_empty_title_view;
      MaterialTextView shopMainFragmentEmptyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (shopMainFragmentEmptyTitleView == null) {
        break missingId;
      }

      id = R.id.shop_main_fragment_factor_type_txt;
      MaterialTextView shopMainFragmentFactorTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (shopMainFragmentFactorTypeTxt == null) {
        break missingId;
      }

      id = R.id.shop_product_add_product_small_image_view;
      AppCompatImageView shopProductAddProductSmallImageView = ViewBindings.findChildViewById(rootView, id);
      if (shopProductAddProductSmallImageView == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the last check: a root of another class throws
      // ClassCastException here, after every lookup passed, rather than the missing-view exception
      // below.
      return new PayReceiveFragmentBinding((RelativeLayout) rootView, mainLin, payReceiveTypeLin,
          allTrsTypeTxt, payReceiveNumber, payReceiveNumberTitle, payReceiveRecycle,
          payReceiveTypeRecycler, mainTitle, transactAddFactorTypeTxt, transactEmptyDescription1,
          transactEmptyDescription2, transactFactorTypeTxt, transactLinearWeek, transactView,
          treasuryWeekLinear, payReceiveFragmentImgBack, payReceiveFragmentImgHelp,
          payReceiveFragmentToolbar, payReceiveMainFab, shopMainFragmentEmptyLinear,
          shopMainFragmentEmptyMessageLinear, shopMainFragmentEmptyTitleView,
          shopMainFragmentFactorTypeTxt, shopProductAddProductSmallImageView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends with, e.g., id/pay_receive_main_fab and tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise, so a layout that drifts
    // from this class fails at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
