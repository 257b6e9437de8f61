/*
 * Binds the online_fragment_treasury_income_type_trs layout's twenty-five views to typed fields:
 * paired edit texts and input layouts for top and bottom entries, income type, price, summery and
 * recipient, plus toolbar, scroll view and register text. inflate builds the tree and passes it to
 * bind. bind checks every child in id order and throws on the first absent one, so a built holder
 * has no null fields. Only the three-argument inflate is offered, so callers always state a parent
 * and an attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TreasuryIncomeTypeBinding {
  /**
   * Held privately and returned by getRoot; bind casts the given view to LinearLayoutCompat, so
   * the layout root must have that type.
   */
  private final LinearLayoutCompat rootView;

  public final TextInputEditText bottomDlEdit;

  public final TextInputEditText summeryEdit;

  /**
   * Found by the edt_to id; its surrounding input layout is the field sendToLayout, found by
   * lay_send_to, so the two names do not follow the same pattern as the other pairs.
   */
  public final TextInputEditText toEdit;

  public final TextInputEditText priceEdit;

  public final TextInputEditText incomeTypeEdit;

  public final TextInputEditText bottomProjectEdit;

  public final TextInputEditText bottomCostCenterEdit;

  public final TextInputEditText topProjectEdit;

  public final TextInputEditText topDlEdit;

  public final TextInputEditText topCostCenterEdit;

  public final TextInputLayout priceLayout;

  public final TextInputLayout topDlLayout;

  public final TextInputLayout summeryLayout;

  public final TextInputLayout bottomCostCenterLayout;

  public final TextInputLayout bottomDlLayout;

  public final TextInputLayout bottomProjectLayout;

  /**
   * Wraps toEdit, even though its id and name say send_to rather than to.
   */
  public final TextInputLayout sendToLayout;

  public final TextInputLayout topCostCenterLayout;

  public final TextInputLayout topProjectLayout;

  public final AppCompatImageView backImage;

  public final AppCompatImageView helpImage;

  public final TextInputLayout incomeTypeLayout;

  public final ScrollView mainScroll;

  /**
   * The toolbar is a RelativeLayout found by the plain toolbar id, unlike the other bindings that
   * prefix toolbar ids.
   */
  public final RelativeLayout toolbar;

  public final MaterialTextView registerText;

  /**
   * Parameters follow the order bind looks the views up, not the order the fields are declared, so
   * a new view must be added in the same place here and in the call at the end of bind.
   */
  private TreasuryIncomeTypeBinding(LinearLayoutCompat rootView,
      TextInputEditText bottomCostCenterEdit, TextInputEditText bottomDlEdit,
      TextInputEditText bottomProjectEdit, TextInputEditText incomeTypeEdit,
      TextInputEditText priceEdit, TextInputEditText summeryEdit,
      TextInputEditText toEdit, TextInputEditText topCostCenterEdit,
      TextInputEditText topDlEdit, TextInputEditText topProjectEdit,
      AppCompatImageView backImage, AppCompatImageView helpImage,
      TextInputLayout bottomCostCenterLayout, TextInputLayout bottomDlLayout,
      TextInputLayout bottomProjectLayout, TextInputLayout incomeTypeLayout,
      TextInputLayout priceLayout, TextInputLayout sendToLayout,
      TextInputLayout summeryLayout, TextInputLayout topCostCenterLayout,
      TextInputLayout topDlLayout, TextInputLayout topProjectLayout,
      ScrollView mainScroll, RelativeLayout toolbar,
      MaterialTextView registerText) {
    this.rootView = rootView;
    this.bottomCostCenterEdit = bottomCostCenterEdit;
    this.bottomDlEdit = bottomDlEdit;
    this.bottomProjectEdit = bottomProjectEdit;
    this.incomeTypeEdit = incomeTypeEdit;
    this.priceEdit = priceEdit;
    this.summeryEdit = summeryEdit;
    this.toEdit = toEdit;
    this.topCostCenterEdit = topCostCenterEdit;
    this.topDlEdit = topDlEdit;
    this.topProjectEdit = topProjectEdit;
    this.backImage = backImage;
    this.helpImage = helpImage;
    this.bottomCostCenterLayout = bottomCostCenterLayout;
    this.bottomDlLayout = bottomDlLayout;
    this.bottomProjectLayout = bottomProjectLayout;
    this.incomeTypeLayout = incomeTypeLayout;
    this.priceLayout = priceLayout;
    this.sendToLayout = sendToLayout;
    this.summeryLayout = summeryLayout;
    this.topCostCenterLayout = topCostCenterLayout;
    this.topDlLayout = topDlLayout;
    this.topProjectLayout = topProjectLayout;
    this.mainScroll = mainScroll;
    this.toolbar = toolbar;
    this.registerText = registerText;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload here; with null parent and false it behaves like a parentless
   * inflate, while true requires a non-null parent for addView.
   */
  public static TreasuryIncomeTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, and parent only informs the root's layout params; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.online_fragment_treasury_income_type_trs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twenty-five lookups run in sequence; if only txt_register is missing, the twenty-four earlier
   * views are found and then dropped when the exception is thrown.
   */
  public static TreasuryIncomeTypeBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The edit texts come first, then images, input layouts, scroll, toolbar and text, which
      // follows the alphabetical order of their ids.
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

      id = R.id.edt_income_type;
      TextInputEditText incomeTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (incomeTypeEdit == null) {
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

      id = R.id.edt_to;
      TextInputEditText toEdit = ViewBindings.findChildViewById(rootView, id);
      if (toEdit == null) {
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

      // img_back is an id also used by other layouts, but the lookup only searches below this
      // rootView, so another screen's view cannot be matched.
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

      id = R.id.lay_income_type;
      TextInputLayout incomeTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeTypeLayout == null) {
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

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_register;
      MaterialTextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      // Reached only after all twenty-five checks pass; the argument list must keep the
      // constructor's parameter order, since many adjacent parameters share a type and a swap
      // would still compile.
      return new TreasuryIncomeTypeBinding((LinearLayoutCompat) rootView, bottomCostCenterEdit,
          bottomDlEdit, bottomProjectEdit, incomeTypeEdit, priceEdit, summeryEdit, toEdit,
          topCostCenterEdit, topDlEdit, topProjectEdit, backImage, helpImage, bottomCostCenterLayout,
          bottomDlLayout, bottomProjectLayout, incomeTypeLayout, priceLayout, sendToLayout,
          summeryLayout, topCostCenterLayout, topDlLayout, topProjectLayout, mainScroll, toolbar,
          registerText);
    }
    // The message names the id of the single lookup that failed, taken from id as it stood when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
