/*
 * Gives typed access to the views of the online_activity_filter_pay_rec layout: a toolbar with
 * close and help icons and a title, text inputs for dates, codes, prices, status, operation type,
 * user name and description, and save and delete-filter texts. Callers either inflate the layout
 * through one of the inflate overloads or hand an already inflated root to bind. Both routes end
 * in bind, which looks up every required child and only then calls the private constructor. A
 * returned binding therefore has only non-null, final fields, and an absent child stops
 * construction with a NullPointerException naming that child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FilterPayRecBinding {
  /**
   * Outer view of the layout, held privately and handed out unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with id cheque_management_modal_date rather than an id matching the field
   * name, so renaming either side must keep this mapping in bind.
   */
  @NonNull
  public final TextInputLayout chequeDateLayout;

  @NonNull
  public final TextInputEditText edtDateFrom;

  /**
   * Looked up under edt_Date_to; R ids are case-sensitive Java identifiers, so the capital D must
   * match the layout exactly.
   */
  @NonNull
  public final TextInputEditText edtDateTo;

  @NonNull
  public final TextInputEditText edtDescription;

  /**
   * Looked up under id edt_document_cod, so the field name and the id differ.
   */
  @NonNull
  public final TextInputEditText edtDocumentCode;

  @NonNull
  public final TextInputEditText edtDocumentStatus;

  @NonNull
  public final TextInputEditText edtFrom;

  @NonNull
  public final TextInputEditText edtOperationType;

  @NonNull
  public final TextInputEditText edtPaidChequeCode;

  @NonNull
  public final TextInputEditText edtPriceMax;

  @NonNull
  public final TextInputEditText edtPriceMin;

  @NonNull
  public final TextInputEditText edtReceivedChequeCode;

  @NonNull
  public final TextInputEditText edtSubmitDateFrom;

  @NonNull
  public final TextInputEditText edtTo;

  @NonNull
  public final TextInputEditText edtUserName;

  /**
   * Like filterPayReceiveDocumentCodeLayout, this is a TextInputLayout wrapper, the Material type
   * through which hints and error messages are set, not an editable field itself.
   */
  @NonNull
  public final TextInputLayout filterModelPayReceiveFromLayout;

  @NonNull
  public final TextInputLayout filterPayReceiveDocumentCodeLayout;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final MaterialTextView toolbarTitleView;

  @NonNull
  public final MaterialTextView txtDeleteFilter;

  @NonNull
  public final MaterialTextView txtSaveFilter;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument arrives null; each
   * reference is stored as given.
   */
  private FilterPayRecBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout chequeDateLayout, @NonNull TextInputEditText edtDateFrom,
      @NonNull TextInputEditText edtDateTo, @NonNull TextInputEditText edtDescription,
      @NonNull TextInputEditText edtDocumentCode, @NonNull TextInputEditText edtDocumentStatus,
      @NonNull TextInputEditText edtFrom, @NonNull TextInputEditText edtOperationType,
      @NonNull TextInputEditText edtPaidChequeCode, @NonNull TextInputEditText edtPriceMax,
      @NonNull TextInputEditText edtPriceMin, @NonNull TextInputEditText edtReceivedChequeCode,
      @NonNull TextInputEditText edtSubmitDateFrom, @NonNull TextInputEditText edtTo,
      @NonNull TextInputEditText edtUserName,
      @NonNull TextInputLayout filterModelPayReceiveFromLayout,
      @NonNull TextInputLayout filterPayReceiveDocumentCodeLayout,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgHelp,
      @NonNull RelativeLayout toolbar, @NonNull MaterialTextView toolbarTitleView,
      @NonNull MaterialTextView txtDeleteFilter, @NonNull MaterialTextView txtSaveFilter) {
    this.rootView = rootView;
    this.chequeDateLayout = chequeDateLayout;
    this.edtDateFrom = edtDateFrom;
    this.edtDateTo = edtDateTo;
    this.edtDescription = edtDescription;
    this.edtDocumentCode = edtDocumentCode;
    this.edtDocumentStatus = edtDocumentStatus;
    this.edtFrom = edtFrom;
    this.edtOperationType = edtOperationType;
    this.edtPaidChequeCode = edtPaidChequeCode;
    this.edtPriceMax = edtPriceMax;
    this.edtPriceMin = edtPriceMin;
    this.edtReceivedChequeCode = edtReceivedChequeCode;
    this.edtSubmitDateFrom = edtSubmitDateFrom;
    this.edtTo = edtTo;
    this.edtUserName = edtUserName;
    this.filterModelPayReceiveFromLayout = filterModelPayReceiveFromLayout;
    this.filterPayReceiveDocumentCodeLayout = filterPayReceiveDocumentCodeLayout;
    this.imgClose = imgClose;
    this.imgHelp = imgHelp;
    this.toolbar = toolbar;
    this.toolbarTitleView = toolbarTitleView;
    this.txtDeleteFilter = txtDeleteFilter;
    this.txtSaveFilter = txtSaveFilter;
  }

  /**
   * Returns the exact view passed to bind; after inflate with attachToParent false it has no
   * parent yet, and the caller must add it somewhere, for example through setContentView, before
   * it shows.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not turned into
   * LayoutParams until some container later assigns its own.
   */
  @NonNull
  public static FilterPayRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPayRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so the returned view is the layout's own root,
    // which bind needs; passing true here would return the parent instead, while a given parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.online_activity_filter_pay_rec, parent, false);
    // When attaching, parent must be non-null; the single-argument overload never takes this
    // branch because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView for each required id in field declaration order and returns a binding
   * only if all 23 children are found; the first one absent in that order ends the search.
   */
  @NonNull
  public static FilterPayRecBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Labeled block: any null result breaks out past the return with id still holding the id that
    // failed, so the return is reached only when every lookup succeeded.
    missingId: {
      id = R.id.cheque_management_modal_date;
      TextInputLayout chequeDateLayout = ViewBindings.findChildViewById(rootView, R.id.cheque_management_modal_date);
      if (chequeDateLayout == null) {
        break missingId;
      }

      id = R.id.edt_date_from;
      TextInputEditText edtDateFrom = ViewBindings.findChildViewById(rootView, R.id.edt_date_from);
      if (edtDateFrom == null) {
        break missingId;
      }

      id = R.id.edt_Date_to;
      TextInputEditText edtDateTo = ViewBindings.findChildViewById(rootView, R.id.edt_Date_to);
      if (edtDateTo == null) {
        break missingId;
      }

      id = R.id.edt_description;
      TextInputEditText edtDescription = ViewBindings.findChildViewById(rootView, R.id.edt_description);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edt_document_cod;
      TextInputEditText edtDocumentCode = ViewBindings.findChildViewById(rootView, R.id.edt_document_cod);
      if (edtDocumentCode == null) {
        break missingId;
      }

      id = R.id.edt_document_status;
      TextInputEditText edtDocumentStatus = ViewBindings.findChildViewById(rootView, R.id.edt_document_status);
      if (edtDocumentStatus == null) {
        break missingId;
      }

      id = R.id.edt_from;
      TextInputEditText edtFrom = ViewBindings.findChildViewById(rootView, R.id.edt_from);
      if (edtFrom == null) {
        break missingId;
      }

      id = R.id.edt_operation_type;
      TextInputEditText edtOperationType = ViewBindings.findChildViewById(rootView, R.id.edt_operation_type);
      if (edtOperationType == null) {
        break missingId;
      }

      id = R.id.edt_paid_cheque_code;
      TextInputEditText edtPaidChequeCode = ViewBindings.findChildViewById(rootView, R.id.edt_paid_cheque_code);
      if (edtPaidChequeCode == null) {
        break missingId;
      }

      id = R.id.edt_price_max;
      TextInputEditText edtPriceMax = ViewBindings.findChildViewById(rootView, R.id.edt_price_max);
      if (edtPriceMax == null) {
        break missingId;
      }

      id = R.id.edt_price_min;
      TextInputEditText edtPriceMin = ViewBindings.findChildViewById(rootView, R.id.edt_price_min);
      if (edtPriceMin == null) {
        break missingId;
      }

      id = R.id.edt_received_cheque_code;
      TextInputEditText edtReceivedChequeCode = ViewBindings.findChildViewById(rootView, R.id.edt_received_cheque_code);
      if (edtReceivedChequeCode == null) {
        break missingId;
      }

      id = R.id.edt_submitDate_from;
      TextInputEditText edtSubmitDateFrom = ViewBindings.findChildViewById(rootView, R.id.edt_submitDate_from);
      if (edtSubmitDateFrom == null) {
        break missingId;
      }

      id = R.id.edt_to;
      TextInputEditText edtTo = ViewBindings.findChildViewById(rootView, R.id.edt_to);
      if (edtTo == null) {
        break missingId;
      }

      id = R.id.edt_user_name;
      TextInputEditText edtUserName = ViewBindings.findChildViewById(rootView, R.id.edt_user_name);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.filterModel_pay_receive_from_layout;
      TextInputLayout filterModelPayReceiveFromLayout = ViewBindings.findChildViewById(rootView, R.id.filterModel_pay_receive_from_layout);
      if (filterModelPayReceiveFromLayout == null) {
        break missingId;
      }

      id = R.id.filter_pay_receive_document_code_layout;
      TextInputLayout filterPayReceiveDocumentCodeLayout = ViewBindings.findChildViewById(rootView, R.id.filter_pay_receive_document_code_layout);
      if (filterPayReceiveDocumentCodeLayout == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView imgHelp = ViewBindings.findChildViewById(rootView, R.id.img_help);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_view;
      MaterialTextView toolbarTitleView = ViewBindings.findChildViewById(rootView, R.id.toolbar_title_view);
      if (toolbarTitleView == null) {
        break missingId;
      }

      id = R.id.txt_delete_filter;
      MaterialTextView txtDeleteFilter = ViewBindings.findChildViewById(rootView, R.id.txt_delete_filter);
      if (txtDeleteFilter == null) {
        break missingId;
      }

      id = R.id.txt_save_filter;
      MaterialTextView txtSaveFilter = ViewBindings.findChildViewById(rootView, R.id.txt_save_filter);
      if (txtSaveFilter == null) {
        break missingId;
      }

      // The root cast happens only after all lookups, so a root of another type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new FilterPayRecBinding((LinearLayout) rootView, chequeDateLayout, edtDateFrom,
          edtDateTo, edtDescription, edtDocumentCode, edtDocumentStatus, edtFrom, edtOperationType,
          edtPaidChequeCode, edtPriceMax, edtPriceMin, edtReceivedChequeCode, edtSubmitDateFrom,
          edtTo, edtUserName, filterModelPayReceiveFromLayout, filterPayReceiveDocumentCodeLayout,
          imgClose, imgHelp, toolbar, toolbarTitleView, txtDeleteFilter, txtSaveFilter);
    }
    // Reached only by a break; getResourceName turns the failing int id into its full
    // package:type/entry name, so a missing edt_to yields a name ending in id/edt_to. The local
    // variable may share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
