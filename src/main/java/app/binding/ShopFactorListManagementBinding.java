/*
 * Binds the factor list management layout to ten typed fields under a RelativeLayout root. These
 * are a RecyclerView, a chip group with its horizontal scroll view, a bottom loading container, a
 * factor list container, back, filter and help images, and a not-found image and text. Only the
 * three-argument inflate exists, so callers always state a parent and whether to attach. It
 * inflates the layout, optionally adds it to the parent, and hands it to bind. bind returns a
 * fully populated instance or throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public final class ShopFactorListManagementBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLoading;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * A plain LinearLayout, unlike the LinearLayoutCompat bottomLoading. Each field's type must
   * match the widget in the layout, or bind fails with a ClassCastException on that lookup.
   */
  @NonNull
  public final LinearLayout factorList;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final AppCompatImageView imgNotFound;

  @NonNull
  public final RecyclerView recyclerFactor;

  @NonNull
  public final HorizontalScrollView scrollChipGroup;

  @NonNull
  public final MaterialTextView txtNotFound;

  private ShopFactorListManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bottomLoading, @NonNull ChipGroup chipGroup,
      @NonNull LinearLayout factorList, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgFilter, @NonNull AppCompatImageView imgHelp,
      @NonNull AppCompatImageView imgNotFound, @NonNull RecyclerView recyclerFactor,
      @NonNull HorizontalScrollView scrollChipGroup, @NonNull MaterialTextView txtNotFound) {
    this.rootView = rootView;
    this.bottomLoading = bottomLoading;
    this.chipGroup = chipGroup;
    this.factorList = factorList;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.imgHelp = imgHelp;
    this.imgNotFound = imgNotFound;
    this.recyclerFactor = recyclerFactor;
    this.scrollChipGroup = scrollChipGroup;
    this.txtNotFound = txtNotFound;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on parent when
   * attaching is requested.
   */
  @NonNull
  public static ShopFactorListManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the parent only contributes layout params and the returned view is
    // the layout root.
    View root = inflater.inflate(R.layout.online_fragment_shop_factor_list_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFactorListManagementBinding bind(@NonNull View rootView) {
    int id;
    // Shared failure exit: the ten lookups run in order, and the first missing one breaks here
    // with id still holding its value.
    missingId: {
      id = R.id.bottom_loading;
      LinearLayoutCompat bottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoading == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.factor_list;
      LinearLayout factorList = ViewBindings.findChildViewById(rootView, id);
      if (factorList == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.img_not_found;
      AppCompatImageView imgNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imgNotFound == null) {
        break missingId;
      }

      // Only the view is resolved here; no adapter or layout manager is set on it in this code.
      id = R.id.recycler_factor;
      RecyclerView recyclerFactor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFactor == null) {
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

      // Throws ClassCastException if rootView is not a RelativeLayout; this cast is reached only
      // after all ten lookups succeed.
      return new ShopFactorListManagementBinding((RelativeLayout) rootView, bottomLoading, chipGroup,
          factorList, imgBack, imgFilter, imgHelp, imgNotFound, recyclerFactor, scrollChipGroup,
          txtNotFound);
    }
    // Builds the error text from the failed id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
