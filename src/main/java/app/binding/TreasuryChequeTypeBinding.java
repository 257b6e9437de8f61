/*
 * Binds a cheque entry form, rooted in a RelativeLayout, to twenty-eight child views: eleven
 * TextInputEditText fields, eleven TextInputLayout wrappers, close and more icons, a ScrollView, a
 * toolbar container and two texts. The single inflate overload takes a parent argument and ends in
 * bind, which may also be given a root built elsewhere. Bind checks the edit fields first, then
 * the icons, then the layouts, then the scroll view, toolbar and texts. It constructs the binding
 * only when every lookup succeeds, so callers can use any public field without a null check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class TreasuryChequeTypeBinding {
  /**
   * Reachable only through getRoot; the cast in bind guarantees it is a RelativeLayout.
   */
  private final RelativeLayout root;

  /**
   * Bind treats each of the twenty-eight views independently and does not pair any edit field with
   * a layout, so any link between them must be made by the caller.
   */
  public final TextInputEditText cashDeskEdit;

  public final TextInputEditText chequeBookEdit;

  public final TextInputEditText chequeNumEdit;

  public final TextInputEditText chequeTypeEdit;

  public final TextInputEditText costCenterEdit;

  public final TextInputEditText covenantBankEdit;

  public final TextInputEditText customerEdit;

  public final TextInputEditText dateEdit;

  public final TextInputEditText priceEdit;

  public final TextInputEditText projectEdit;

  public final TextInputEditText summeryEdit;

  public final AppCompatImageView closeImage;

  public final AppCompatImageView moreImage;

  public final TextInputLayout cashDeskLayout;

  public final TextInputLayout chequeAmountLayout;

  public final TextInputLayout chequeBookLayout;

  public final TextInputLayout chequeDueDateLayout;

  public final TextInputLayout chequeNumLayout;

  public final TextInputLayout chequeTypeLayout;

  public final TextInputLayout costCenterLayout;

  public final TextInputLayout covenantBankLayout;

  public final TextInputLayout customerLayout;

  public final TextInputLayout projectLayout;

  public final TextInputLayout summeryLayout;

  public final ScrollView mainScroll;

  public final RelativeLayout toolbarMain;

  public final MaterialTextView saveText;

  public final MaterialTextView titleText;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. Many
   * parameters share a type, so a swapped argument in bind would still compile; the order here and
   * in that call must match exactly.
   */
  private TreasuryChequeTypeBinding(RelativeLayout root, TextInputEditText cashDeskEdit,
      TextInputEditText chequeBookEdit, TextInputEditText chequeNumEdit,
      TextInputEditText chequeTypeEdit, TextInputEditText costCenterEdit,
      TextInputEditText covenantBankEdit, TextInputEditText customerEdit, TextInputEditText dateEdit,
      TextInputEditText priceEdit, TextInputEditText projectEdit, TextInputEditText summeryEdit,
      AppCompatImageView closeImage, AppCompatImageView moreImage, TextInputLayout cashDeskLayout,
      TextInputLayout chequeAmountLayout, TextInputLayout chequeBookLayout,
      TextInputLayout chequeDueDateLayout, TextInputLayout chequeNumLayout,
      TextInputLayout chequeTypeLayout, TextInputLayout costCenterLayout,
      TextInputLayout covenantBankLayout, TextInputLayout customerLayout,
      TextInputLayout projectLayout, TextInputLayout summeryLayout, ScrollView mainScroll,
      RelativeLayout toolbarMain, MaterialTextView saveText, MaterialTextView titleText) {
    this.root = root;
    this.cashDeskEdit = cashDeskEdit;
    this.chequeBookEdit = chequeBookEdit;
    this.chequeNumEdit = chequeNumEdit;
    this.chequeTypeEdit = chequeTypeEdit;
    this.costCenterEdit = costCenterEdit;
    this.covenantBankEdit = covenantBankEdit;
    this.customerEdit = customerEdit;
    this.dateEdit = dateEdit;
    this.priceEdit = priceEdit;
    this.projectEdit = projectEdit;
    this.summeryEdit = summeryEdit;
    this.closeImage = closeImage;
    this.moreImage = moreImage;
    this.cashDeskLayout = cashDeskLayout;
    this.chequeAmountLayout = chequeAmountLayout;
    this.chequeBookLayout = chequeBookLayout;
    this.chequeDueDateLayout = chequeDueDateLayout;
    this.chequeNumLayout = chequeNumLayout;
    this.chequeTypeLayout = chequeTypeLayout;
    this.costCenterLayout = costCenterLayout;
    this.covenantBankLayout = covenantBankLayout;
    this.customerLayout = customerLayout;
    this.projectLayout = projectLayout;
    this.summeryLayout = summeryLayout;
    this.mainScroll = mainScroll;
    this.toolbarMain = toolbarMain;
    this.saveText = saveText;
    this.titleText = titleText;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * No one-argument overload exists; a caller without a parent passes null with attachToParent
   * false, while null with true throws at addView.
   */
  public static TreasuryChequeTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root, which bind needs; the
    // parent, if non-null, only supplies layout parameters.
    View root = inflater.inflate(R.layout.online_fragment_treasury_cheque_type_trs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TreasuryChequeTypeBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Every failed check breaks out of this labeled block, skipping the constructor call, with id
    // still set to the resource that failed.
    missingId: {
      // Checks run top to bottom, so when several views are missing the earliest one here is
      // reported; e.g. if both edt_cash_desk and txt_title are absent, only edt_cash_desk appears
      // in the message.
      id = R.id.edt_cash_desk;
      // A view found under this id but of another class fails this cast with ClassCastException
      // instead of the missing-view error.
      TextInputEditText cashDeskEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (cashDeskEdit == null) {
        break missingId;
      }

      id = R.id.edt_cheque_book;
      TextInputEditText chequeBookEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (chequeBookEdit == null) {
        break missingId;
      }

      id = R.id.edt_cheque_num;
      TextInputEditText chequeNumEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (chequeNumEdit == null) {
        break missingId;
      }

      id = R.id.edt_cheque_type;
      TextInputEditText chequeTypeEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (chequeTypeEdit == null) {
        break missingId;
      }

      id = R.id.edt_cost_center;
      TextInputEditText costCenterEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (costCenterEdit == null) {
        break missingId;
      }

      id = R.id.edt_covenant_bank;
      TextInputEditText covenantBankEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (covenantBankEdit == null) {
        break missingId;
      }

      id = R.id.edt_customer;
      TextInputEditText customerEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (customerEdit == null) {
        break missingId;
      }

      id = R.id.edt_date;
      TextInputEditText dateEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (dateEdit == null) {
        break missingId;
      }

      id = R.id.edt_price;
      TextInputEditText priceEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.edt_project;
      TextInputEditText projectEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (projectEdit == null) {
        break missingId;
      }

      id = R.id.edt_summery;
      TextInputEditText summeryEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (summeryEdit == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView closeImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_more;
      AppCompatImageView moreImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.lay_cash_desk;
      TextInputLayout cashDeskLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (cashDeskLayout == null) {
        break missingId;
      }

      id = R.id.lay_cheque_amount;
      TextInputLayout chequeAmountLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (chequeAmountLayout == null) {
        break missingId;
      }

      id = R.id.lay_cheque_book;
      TextInputLayout chequeBookLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (chequeBookLayout == null) {
        break missingId;
      }

      id = R.id.lay_cheque_due_date;
      TextInputLayout chequeDueDateLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (chequeDueDateLayout == null) {
        break missingId;
      }

      id = R.id.lay_cheque_num;
      TextInputLayout chequeNumLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (chequeNumLayout == null) {
        break missingId;
      }

      id = R.id.lay_cheque_type;
      TextInputLayout chequeTypeLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (chequeTypeLayout == null) {
        break missingId;
      }

      id = R.id.lay_cost_center;
      TextInputLayout costCenterLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (costCenterLayout == null) {
        break missingId;
      }

      id = R.id.lay_covenant_bank;
      TextInputLayout covenantBankLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (covenantBankLayout == null) {
        break missingId;
      }

      id = R.id.lay_customer;
      TextInputLayout customerLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.lay_project;
      TextInputLayout projectLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.lay_summery;
      TextInputLayout summeryLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (summeryLayout == null) {
        break missingId;
      }

      // The cast accepts a ScrollView or a subclass; another scrolling container under main_scroll
      // fails with ClassCastException.
      id = R.id.main_scroll;
      ScrollView mainScroll = (ScrollView) ViewFinder.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      RelativeLayout toolbarMain = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      // txt_save and txt_title are bound by other bindings too; each bind passes its own rootView
      // to the lookup.
      id = R.id.txt_save;
      MaterialTextView saveText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MaterialTextView titleText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Twenty-eight children plus the root are passed by position and must follow the
      // constructor's parameter order.
      return new TreasuryChequeTypeBinding((RelativeLayout) rootView, cashDeskEdit, chequeBookEdit,
          chequeNumEdit, chequeTypeEdit, costCenterEdit, covenantBankEdit, customerEdit, dateEdit,
          priceEdit, projectEdit, summeryEdit, closeImage, moreImage, cashDeskLayout,
          chequeAmountLayout, chequeBookLayout, chequeDueDateLayout, chequeNumLayout,
          chequeTypeLayout, costCenterLayout, covenantBankLayout, customerLayout, projectLayout,
          summeryLayout, mainScroll, toolbarMain, saveText, titleText);
    }
    // getResourceName gives the full resource name for the failing id and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view yields the same exception type; only the message differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
