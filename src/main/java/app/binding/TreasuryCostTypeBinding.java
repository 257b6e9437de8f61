/*
 * Binds the treasury cost type form to typed fields: eleven text inputs, eleven input layouts,
 * back and help images, a scroll view, a toolbar and a register text. inflate builds the view tree
 * without attaching it, adds it to the parent only when asked, and passes the root to bind. bind
 * resolves the 27 required views in a fixed order, with edits first, then images, input layouts
 * and the remaining containers. It returns a binding only if all are found and otherwise throws
 * naming the first missing ID. Every field is final and is set once by the private constructor, so
 * the binding stays tied to one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TreasuryCostTypeBinding {
  /**
   * Private; exposed only through getRoot.
   */
  private final LinearLayoutCompat rootView;

  public final TextInputEditText bottomCostCenterEdit;

  public final TextInputEditText bottomDlEdit;

  public final TextInputEditText bottomProjectEdit;

  public final TextInputEditText commissionEdit;

  public final TextInputEditText costTypeEdit;

  /**
   * fromEdit is bound to edt_from, while the input layout list holds sendToLayout from lay_send_to
   * and no lay_from. Code that pairs an edit with its layout by name must handle these two
   * separately.
   */
  public final TextInputEditText fromEdit;

  public final TextInputEditText priceEdit;

  public final TextInputEditText summeryEdit;

  public final TextInputEditText topCostCenterEdit;

  public final TextInputEditText topDlEdit;

  public final TextInputEditText topProjectEdit;

  public final AppCompatImageView backImage;

  public final AppCompatImageView helpImage;

  public final TextInputLayout bottomCostCenterLayout;

  public final TextInputLayout bottomDlLayout;

  public final TextInputLayout bottomProjectLayout;

  public final TextInputLayout commissionLayout;

  public final TextInputLayout costTypeLayout;

  public final TextInputLayout priceLayout;

  public final TextInputLayout sendToLayout;

  public final TextInputLayout summeryLayout;

  public final TextInputLayout topCostCenterLayout;

  public final TextInputLayout topDlLayout;

  public final TextInputLayout topProjectLayout;

  public final ScrollView mainScroll;

  public final RelativeLayout toolbar;

  public final MaterialTextView txtRegister;

  /**
   * Private, so only bind builds instances. The argument order must match the call in bind
   * exactly, because most parameters share a type and a swap would still compile.
   */
  private TreasuryCostTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText bottomCostCenterEdit, @NonNull TextInputEditText bottomDlEdit,
      @NonNull TextInputEditText bottomProjectEdit, @NonNull TextInputEditText commissionEdit,
      @NonNull TextInputEditText costTypeEdit, @NonNull TextInputEditText fromEdit,
      @NonNull TextInputEditText priceEdit, @NonNull TextInputEditText summeryEdit,
      @NonNull TextInputEditText topCostCenterEdit, @NonNull TextInputEditText topDlEdit,
      @NonNull TextInputEditText topProjectEdit, @NonNull AppCompatImageView backImage,
      @NonNull AppCompatImageView helpImage, @NonNull TextInputLayout bottomCostCenterLayout,
      @NonNull TextInputLayout bottomDlLayout, @NonNull TextInputLayout bottomProjectLayout,
      @NonNull TextInputLayout commissionLayout, @NonNull TextInputLayout costTypeLayout,
      @NonNull TextInputLayout priceLayout, @NonNull TextInputLayout sendToLayout,
      @NonNull TextInputLayout summeryLayout, @NonNull TextInputLayout topCostCenterLayout,
      @NonNull TextInputLayout topDlLayout, @NonNull TextInputLayout topProjectLayout,
      @NonNull ScrollView mainScroll, @NonNull RelativeLayout toolbar,
      @NonNull MaterialTextView txtRegister) {
    this.rootView = rootView;
    this.bottomCostCenterEdit = bottomCostCenterEdit;
    this.bottomDlEdit = bottomDlEdit;
    this.bottomProjectEdit = bottomProjectEdit;
    this.commissionEdit = commissionEdit;
    this.costTypeEdit = costTypeEdit;
    this.fromEdit = fromEdit;
    this.priceEdit = priceEdit;
    this.summeryEdit = summeryEdit;
    this.topCostCenterEdit = topCostCenterEdit;
    this.topDlEdit = topDlEdit;
    this.topProjectEdit = topProjectEdit;
    this.backImage = backImage;
    this.helpImage = helpImage;
    this.bottomCostCenterLayout = bottomCostCenterLayout;
    this.bottomDlLayout = bottomDlLayout;
    this.bottomProjectLayout = bottomProjectLayout;
    this.commissionLayout = commissionLayout;
    this.costTypeLayout = costTypeLayout;
    this.priceLayout = priceLayout;
    this.sendToLayout = sendToLayout;
    this.summeryLayout = summeryLayout;
    this.topCostCenterLayout = topCostCenterLayout;
    this.topDlLayout = topDlLayout;
    this.topProjectLayout = topProjectLayout;
    this.mainScroll = mainScroll;
    this.toolbar = toolbar;
    this.txtRegister = txtRegister;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TreasuryCostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only inflate entry here. Callers without a container pass null and false, and a
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.online_fragment_treasury_cost_type_trs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreasuryCostTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // The labelled block sends any failed lookup straight to the exception, skipping all later
    // lookups.
    missingId: {
      // Detection order is eleven edits, two images, eleven input layouts, then scroll, toolbar
      // and register text. If several views are missing, the earliest in that order is the one
      // reported.
      id = R.id.edt_bottom_cost_center;
      TextInputEditText bottomCostCenterEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomCostCenterEdit == null) {
        break missingId;
      }

      id = R.id.edt_bottom_dl;
      TextInputEditText bottomDlEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomDlEdit == null) {
        break missingId;
      }

      id = R.id.edt_bottom_project;
      TextInputEditText bottomProjectEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomProjectEdit == null) {
        break missingId;
      }

      id = R.id.edt_commission;
      TextInputEditText commissionEdit = ViewBindings.findChildViewById(rootView, id);
      if (commissionEdit == null) {
        break missingId;
      }

      id = R.id.edt_cost_type;
      TextInputEditText costTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (costTypeEdit == null) {
        break missingId;
      }

      id = R.id.edt_from;
      TextInputEditText fromEdit = ViewBindings.findChildViewById(rootView, id);
      if (fromEdit == null) {
        break missingId;
      }

      id = R.id.edt_price;
      TextInputEditText priceEdit = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.edt_summery;
      TextInputEditText summeryEdit = ViewBindings.findChildViewById(rootView, id);
      if (summeryEdit == null) {
        break missingId;
      }

      id = R.id.edt_top_cost_center;
      TextInputEditText topCostCenterEdit = ViewBindings.findChildViewById(rootView, id);
      if (topCostCenterEdit == null) {
        break missingId;
      }

      id = R.id.edt_top_dl;
      TextInputEditText topDlEdit = ViewBindings.findChildViewById(rootView, id);
      if (topDlEdit == null) {
        break missingId;
      }

      id = R.id.edt_top_project;
      TextInputEditText topProjectEdit = ViewBindings.findChildViewById(rootView, id);
      if (topProjectEdit == null) {
        break missingId;
      }

      // R.id constants are shared across layouts, so img_back is the same ID the currency type
      // binding uses. Only the search under this rootView keeps them apart.
      id = R.id.img_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.lay_bottom_cost_center;
      TextInputLayout bottomCostCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCostCenterLayout == null) {
        break missingId;
      }

      id = R.id.lay_bottom_dl;
      TextInputLayout bottomDlLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomDlLayout == null) {
        break missingId;
      }

      id = R.id.lay_bottom_project;
      TextInputLayout bottomProjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomProjectLayout == null) {
        break missingId;
      }

      id = R.id.lay_commission;
      TextInputLayout commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.lay_cost_type;
      TextInputLayout costTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (costTypeLayout == null) {
        break missingId;
      }

      id = R.id.lay_price;
      TextInputLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.lay_send_to;
      TextInputLayout sendToLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendToLayout == null) {
        break missingId;
      }

      id = R.id.lay_summery;
      TextInputLayout summeryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summeryLayout == null) {
        break missingId;
      }

      id = R.id.lay_top_cost_center;
      TextInputLayout topCostCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (topCostCenterLayout == null) {
        break missingId;
      }

      id = R.id.lay_top_dl;
      TextInputLayout topDlLayout = ViewBindings.findChildViewById(rootView, id);
      if (topDlLayout == null) {
        break missingId;
      }

      id = R.id.lay_top_project;
      TextInputLayout topProjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (topProjectLayout == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      // The toolbar ID is the same constant the backup binding looks up. Both work because each
      // lookup is limited to its own root.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_register;
      MaterialTextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The root must be a LinearLayoutCompat or the
      // cast throws ClassCastException.
      return new TreasuryCostTypeBinding((LinearLayoutCompat) rootView, bottomCostCenterEdit,
          bottomDlEdit, bottomProjectEdit, commissionEdit, costTypeEdit, fromEdit, priceEdit,
          summeryEdit, topCostCenterEdit, topDlEdit, topProjectEdit, backImage, helpImage,
          bottomCostCenterLayout, bottomDlLayout, bottomProjectLayout, commissionLayout,
          costTypeLayout, priceLayout, sendToLayout, summeryLayout, topCostCenterLayout, topDlLayout,
          topProjectLayout, mainScroll, toolbar, txtRegister);
    }
    // Example: if lay_price is missing, the 18 lookups before it pass (eleven edits, two images,
    // five layouts), id holds R.id.lay_price at the break, and the message ends with that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
