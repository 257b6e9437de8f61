/*
 * Binds the views of the payment receipt management layout, with a RelativeLayout root, to eleven
 * typed final fields. inflate inflates the layout and hands its root to bind. bind looks up each
 * child id in order and constructs the binding only when all eleven are found; otherwise it
 * throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class PaymentReceiptManagementBinding {
  /**
   * Holds the exact view bind received, cast to RelativeLayout, and is returned unchanged by
   * getRoot.
   */
  private final RelativeLayout rootView;

  public final AppCompatImageView imgNotFound;

  public final ChipGroup chipGroup;

  public final AppCompatImageView imgClose;

  public final AppCompatImageView imgFilter;

  public final AppCompatImageView imgHelp;

  public final LinearLayoutCompat linNotFound;

  public final RelativeLayout mainAppbar;

  public final RecyclerView recyclerTrsArticle;

  public final HorizontalScrollView scrollChipGroup;

  public final MaterialTextView txtNotFound;

  public final MaterialTextView txtTitle;

  /**
   * Private, so bind is the only way to build an instance. Argument order must match the call in
   * bind, since several parameters share a type.
   */
  private PaymentReceiptManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgNotFound, @NonNull ChipGroup chipGroup,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgFilter,
      @NonNull AppCompatImageView imgHelp, @NonNull LinearLayoutCompat linNotFound,
      @NonNull RelativeLayout mainAppbar, @NonNull RecyclerView recyclerTrsArticle,
      @NonNull HorizontalScrollView scrollChipGroup, @NonNull MaterialTextView txtNotFound,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.imgNotFound = imgNotFound;
    this.chipGroup = chipGroup;
    this.imgClose = imgClose;
    this.imgFilter = imgFilter;
    this.imgHelp = imgHelp;
    this.linNotFound = linNotFound;
    this.mainAppbar = mainAppbar;
    this.recyclerTrsArticle = recyclerTrsArticle;
    this.scrollChipGroup = scrollChipGroup;
    this.txtNotFound = txtNotFound;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload. Callers with no parent pass null and false, and must then
   * attach the root themselves.
   */
  @NonNull
  public static PaymentReceiptManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the inflated view rather than
    // the parent. Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.online_activity_payment_receipt_managment, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentReceiptManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The break target lets any failed lookup skip the return and fall through to the throw below.
    // id always holds the id that was just tried.
    missingId: {
      // Only this first id carries a screen prefix. Shared names such as img_close and txt_title
      // are resolved only within this rootView, so views in other layouts do not interfere.
      id = R.id.activity_payment_receipt_management_img_not_found;
      AppCompatImageView imgNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imgNotFound == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_filter;
      AppCompatImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.lin_not_found;
      LinearLayoutCompat linNotFound = ViewBindings.findChildViewById(rootView, id);
      if (linNotFound == null) {
        break missingId;
      }

      // The app bar is a RelativeLayout like the root, but it is searched for among the views
      // under the root and kept as a separate field.
      id = R.id.main_appbar;
      RelativeLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.recycler_trs_article;
      RecyclerView recyclerTrsArticle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrsArticle == null) {
        break missingId;
      }

      id = R.id.scroll_chip_group;
      HorizontalScrollView scrollChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (scrollChipGroup == null) {
        break missingId;
      }

      id = R.id.txt_not_found;
      MaterialTextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all eleven children are found. A root of
      // another class throws ClassCastException here.
      return new PaymentReceiptManagementBinding((RelativeLayout) rootView, imgNotFound, chipGroup,
          imgClose, imgFilter, imgHelp, linNotFound, mainAppbar, recyclerTrsArticle,
          scrollChipGroup, txtNotFound, txtTitle);
    }
    // This is reached only after a break, and turns the failing id into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
