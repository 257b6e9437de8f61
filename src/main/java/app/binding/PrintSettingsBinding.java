/*
 * Exposes the print_settings layout as typed fields: a print-type input, a date text, a close
 * icon, two title texts, two switches and a register text, all children of a LinearLayoutCompat
 * root. The inflate overloads build the view tree and defer to bind. bind finds all eight children
 * in order and either constructs the binding or throws a NullPointerException naming the first
 * missing id. The fields are final, so a binding stays tied to the one tree it was created from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class PrintSettingsBinding {
  private final LinearLayoutCompat rootView;

  public final TextInputEditText printTypeInput;

  /**
   * Found under R.id.filter_factor_from_date; ids are shared across the app's R class, so bind
   * only requires that a view with this id exists somewhere under this root.
   */
  public final MaterialTextView fromDateText;

  public final AppCompatImageView closeImage;

  public final MaterialTextView companyLogoTitle;

  public final MaterialTextView companyNameTitle;

  public final SwitchCompat companyLogoSwitch;

  public final SwitchCompat storeNameSwitch;

  public final MaterialTextView registerText;

  private PrintSettingsBinding(LinearLayoutCompat rootView, TextInputEditText printTypeInput,
      MaterialTextView fromDateText, AppCompatImageView closeImage,
      MaterialTextView companyLogoTitle, MaterialTextView companyNameTitle,
      SwitchCompat companyLogoSwitch, SwitchCompat storeNameSwitch,
      MaterialTextView registerText) {
    this.rootView = rootView;
    this.printTypeInput = printTypeInput;
    this.fromDateText = fromDateText;
    this.closeImage = closeImage;
    this.companyLogoTitle = companyLogoTitle;
    this.companyNameTitle = companyNameTitle;
    this.companyLogoSwitch = companyLogoSwitch;
    this.storeNameSwitch = storeNameSwitch;
    this.registerText = registerText;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static PrintSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PrintSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches manually, keeping root as the print_settings top view that
    // bind expects.
    View root = inflater.inflate(R.layout.print_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PrintSettingsBinding bind(View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // edt_print_type is also used by PrintFactorBinding; lookups are confined to rootView, so
      // the two layouts don't interfere.
      id = R.id.edt_print_type;
      TextInputEditText printTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (printTypeInput == null) {
        break missingId;
      }

      id = R.id.filter_factor_from_date;
      MaterialTextView fromDateText = ViewBindings.findChildViewById(rootView, id);
      if (fromDateText == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.print_factor_company_logo_title;
      MaterialTextView companyLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoTitle == null) {
        break missingId;
      }

      id = R.id.print_factor_company_name_title;
      MaterialTextView companyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTitle == null) {
        break missingId;
      }

      id = R.id.switch_company_logo;
      SwitchCompat companyLogoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoSwitch == null) {
        break missingId;
      }

      id = R.id.switch_store_name;
      SwitchCompat storeNameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (storeNameSwitch == null) {
        break missingId;
      }

      id = R.id.txt_register;
      MaterialTextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      // Reached only after eight non-null lookups; the root cast fails with ClassCastException if
      // the layout's top element is not a LinearLayoutCompat.
      return new PrintSettingsBinding((LinearLayoutCompat) rootView, printTypeInput, fromDateText,
          closeImage, companyLogoTitle, companyNameTitle, companyLogoSwitch, storeNameSwitch,
          registerText);
    }
    // id names the first missing child, for example R.id.switch_company_logo when the two title
    // texts were found but the logo switch was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
