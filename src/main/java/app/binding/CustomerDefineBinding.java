/*
 * Holds typed references to the views of the customer_define layout. That layout is a customer
 * form with text fields, four role switches with titles, two images, a scroll view and a save
 * text. Callers get an instance from inflate, which inflates R.layout.customer_define and hands
 * the root to bind, or from bind directly with a view tree they already have. bind looks up every
 * view by ID in a fixed order, then either passes all of them to the private constructor or throws
 * with the name of the first one it could not find. Every field is final, non-null and set exactly
 * once, so a binding does not change after it is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import com.cyridex.shop.R;
import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class CustomerDefineBinding {
    /**
     * Root of the view tree, kept private and handed out through getRoot; bind fills it by casting
     * the view it was given to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Most form inputs come as a pair: a TextInputLayout field, which in the Material library
     * carries the hint and the error display, and a TextInputEditText field that holds the typed
     * text. Error messages go on the layout field, while reading and writing values goes through
     * the edit field.
     */
    @NonNull
    public final TextInputLayout accountNumberLayout;

    @NonNull
    public final TextInputEditText accountNumberEdit;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final TextInputEditText addressEdit;

    /**
     * Found under R.id.customer_define_customer_title; sellerTitle, staffTitle and supplierTitle
     * come from the matching customer_define_seller_title, customer_define_staff_title and
     * customer_define_supplier_title IDs.
     */
    @NonNull
    public final MaterialTextView customerTitle;

    @NonNull
    public final TextInputLayout deliveryAddressLayout;

    @NonNull
    public final TextInputEditText deliveryAddressEdit;

    @NonNull
    public final TextInputLayout economicCodeLayout;

    @NonNull
    public final TextInputEditText economicCodeEdit;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputEditText emailEdit;

    @NonNull
    public final TextInputLayout mobileNumberLayout;

    @NonNull
    public final TextInputEditText mobileNumberEdit;

    /**
     * nameEdit and nationalCodeEdit are paired with nameLayout and nationalCodeLayout, which are
     * declared further down. Those two layouts are found under lay_name and lay_national_code, not
     * under the customer_define_*_lay IDs that the other layouts use.
     */
    @NonNull
    public final TextInputEditText nameEdit;

    @NonNull
    public final TextInputEditText nationalCodeEdit;

    @NonNull
    public final TextInputLayout phoneNumberLayout;

    @NonNull
    public final TextInputEditText phoneNumberEdit;

    @NonNull
    public final TextInputLayout postalCodeLayout;

    @NonNull
    public final TextInputEditText postalCodeEdit;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatImageView customerImage;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout nationalCodeLayout;

    /**
     * Found under scroll_main and held as a ScrollView, so scrollTo and smoothScrollTo can be
     * called on it without a cast.
     */
    @NonNull
    public final ScrollView mainScroll;

    /**
     * Four role toggles, customerSwitch, sellerSwitch, staffSwitch and supplierSwitch, all share
     * the SwitchCompat type, so the compiler cannot catch two of them being swapped in the
     * constructor call or in its assignments.
     */
    @NonNull
    public final SwitchCompat customerSwitch;

    /**
     * Found under txt_customer_switch_error. It is a separate MaterialTextView rather than a
     * TextInputLayout, so its text is set on this view directly and not through setError on a
     * layout.
     */
    @NonNull
    public final MaterialTextView customerSwitchError;

    @NonNull
    public final SwitchCompat sellerSwitch;

    @NonNull
    public final SwitchCompat staffSwitch;

    @NonNull
    public final MaterialTextView sellerTitle;

    @NonNull
    public final MaterialTextView staffTitle;

    /**
     * Found under txt_save. It is a MaterialTextView, not a Button, so a tap on it reaches code
     * only through a listener the caller sets on this field.
     */
    @NonNull
    public final MaterialTextView saveText;

    @NonNull
    public final SwitchCompat supplierSwitch;

    @NonNull
    public final MaterialTextView supplierTitle;

    /**
     * Private, so bind is the way to get an instance, and every argument has passed a null check
     * there first. Arguments are matched by position only; bind passes them in exactly this order,
     * and because many neighbouring parameters share a type, a swapped pair would compile and bind
     * the wrong view.
     */
    private CustomerDefineBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextInputLayout accountNumberLayout, @NonNull TextInputEditText accountNumberEdit,
                                  @NonNull TextInputLayout addressLayout, @NonNull TextInputEditText addressEdit,
                                  @NonNull MaterialTextView customerTitle, @NonNull TextInputLayout deliveryAddressLayout,
                                  @NonNull TextInputEditText deliveryAddressEdit, @NonNull TextInputLayout economicCodeLayout,
                                  @NonNull TextInputEditText economicCodeEdit, @NonNull TextInputLayout emailLayout,
                                  @NonNull TextInputEditText emailEdit, @NonNull TextInputLayout mobileNumberLayout,
                                  @NonNull TextInputEditText mobileNumberEdit, @NonNull TextInputEditText nameEdit,
                                  @NonNull TextInputEditText nationalCodeEdit, @NonNull TextInputLayout phoneNumberLayout,
                                  @NonNull TextInputEditText phoneNumberEdit, @NonNull TextInputLayout postalCodeLayout,
                                  @NonNull TextInputEditText postalCodeEdit, @NonNull AppCompatImageView closeImage,
                                  @NonNull AppCompatImageView customerImage, @NonNull TextInputLayout nameLayout,
                                  @NonNull TextInputLayout nationalCodeLayout, @NonNull ScrollView scrollMain,
                                  @NonNull SwitchCompat switchCustomer, @NonNull MaterialTextView txtCustomerSwitchError,
                                  @NonNull SwitchCompat switchSeller, @NonNull SwitchCompat switchStaff,
                                  @NonNull MaterialTextView txtSellerSeller, @NonNull MaterialTextView txtStaffSeller,
                                  @NonNull MaterialTextView txtSave, @NonNull SwitchCompat switchSupplier,
                                  @NonNull MaterialTextView txtSupplierSeller) {
        this.rootView = rootView;
        this.accountNumberLayout = accountNumberLayout;
        this.accountNumberEdit = accountNumberEdit;
        this.addressLayout = addressLayout;
        this.addressEdit = addressEdit;
        this.customerTitle = customerTitle;
        this.deliveryAddressLayout = deliveryAddressLayout;
        this.deliveryAddressEdit = deliveryAddressEdit;
        this.economicCodeLayout = economicCodeLayout;
        this.economicCodeEdit = economicCodeEdit;
        this.emailLayout = emailLayout;
        this.emailEdit = emailEdit;
        this.mobileNumberLayout = mobileNumberLayout;
        this.mobileNumberEdit = mobileNumberEdit;
        this.nameEdit = nameEdit;
        this.nationalCodeEdit = nationalCodeEdit;
        this.phoneNumberLayout = phoneNumberLayout;
        this.phoneNumberEdit = phoneNumberEdit;
        this.postalCodeLayout = postalCodeLayout;
        this.postalCodeEdit = postalCodeEdit;
        this.closeImage = closeImage;
        this.customerImage = customerImage;
        this.nameLayout = nameLayout;
        this.nationalCodeLayout = nationalCodeLayout;
        // Parameter names follow the view IDs (scroll_main, switch_customer,
        // txt_customer_switch_error and so on), while the fields use readable names. These
        // assignments tie the two naming schemes together, so a renamed field has to be matched
        // here.
        this.mainScroll = scrollMain;
        this.customerSwitch = switchCustomer;
        this.customerSwitchError = txtCustomerSwitchError;
        this.sellerSwitch = switchSeller;
        this.staffSwitch = switchStaff;
        // txtSellerSeller and txtStaffSeller receive the seller and staff titles, and
        // txtSupplierSeller receives the supplier title, because bind passes sellerTitle,
        // staffTitle and supplierTitle into those positions.
        this.sellerTitle = txtSellerSeller;
        this.staffTitle = txtStaffSeller;
        this.saveText = txtSave;
        this.supplierSwitch = switchSupplier;
        this.supplierTitle = txtSupplierSeller;
    }

    /**
     * Returns the view to put on screen or into a container; bind found every public field
     * starting from this root.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false). With no parent, the root comes back detached,
     * and the inflater has no ViewGroup from which to create layout params for it.
     */
    @NonNull
    public static CustomerDefineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerDefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Assigned once from bind, which either returns a binding or throws, so the value returned
        // below is never null.
        @NonNull
        final CustomerDefineBinding result;
            @NonNull
            View root = inflater.inflate(R.layout.customer_define, parent, false);
            // The root is added by hand after inflation. attachToParent true needs a non-null
            // parent, because parent.addView is called on it.
            if (attachToParent) {
                parent.addView(root);
            }
            result = bind(root);


        return result;
    }

    /**
     * Accepts any view tree whose root is a LinearLayout and which holds every ID below with the
     * matching view type. A view of the wrong type under a right ID fails with ClassCastException
     * at its cast, not with the missing-view error.
     */
    @NonNull
    public static CustomerDefineBinding bind(@NonNull View rootView) {
        // Views are looked up in turn; the first missing one is reported by its resource name.
        int id;
            // The first twelve lookups cover the customer_define_* layouts and titles, and the
            // next ten cover the edt_* edit texts. Because of this order, when a layout and its
            // edit text are both missing, the error names the layout. Example: with
            // customer_define_email_lay and edt_email both absent, the email layout lookup fails
            // sixth and its ID is the one reported.
            id = R.id.customer_define_account_number_lay;
            TextInputLayout accountNumberLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
            if (accountNumberLayout != null) {
                id = R.id.customer_define_address_lay;
                TextInputLayout addressLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
                if (addressLayout != null) {
                    id = R.id.customer_define_customer_title;
                    MaterialTextView customerTitle = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
                    if (customerTitle != null) {
                        id = R.id.customer_define_delivery_address_lay;
                        TextInputLayout deliveryAddressLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
                        if (deliveryAddressLayout != null) {
                            id = R.id.customer_define_economic_code_lay;
                            TextInputLayout economicCodeLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
                            if (economicCodeLayout != null) {
                                id = R.id.customer_define_email_lay;
                                TextInputLayout emailLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
                                if (emailLayout != null) {
                                    id = R.id.customer_define_mobile_number_lay;
                                    TextInputLayout mobileNumberLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
                                    if (mobileNumberLayout != null) {
                                        id = R.id.customer_define_phone_number_lay;
                                        TextInputLayout phoneNumberLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
                                        if (phoneNumberLayout != null) {
                                            id = R.id.customer_define_postal_code_lay;
                                            TextInputLayout postalCodeLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
                                            if (postalCodeLayout != null) {
                                                id = R.id.customer_define_seller_title;
                                                MaterialTextView sellerTitle = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
                                                if (sellerTitle != null) {
                                                    id = R.id.customer_define_staff_title;
                                                    MaterialTextView staffTitle = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
                                                    if (staffTitle != null) {
                                                        id = R.id.customer_define_supplier_title;
                                                        MaterialTextView supplierTitle = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
                                                        if (supplierTitle != null) {
                                                            // From here the edit texts are looked up; reaching
                                                            // this line means all twelve customer_define_* views
                                                            // were found.
                                                            id = R.id.edt_account_number;
                                                            TextInputEditText accountNumberEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
                                                            if (accountNumberEdit != null) {
                                                                id = R.id.edt_address;
                                                                TextInputEditText addressEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
                                                                if (addressEdit != null) {
                                                                    id = R.id.edt_delivery_address;
                                                                    TextInputEditText deliveryAddressEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
                                                                    if (deliveryAddressEdit != null) {
                                                                        id = R.id.edt_economic_code;
                                                                        TextInputEditText economicCodeEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
                                                                        if (economicCodeEdit != null) {
                                                                            id = R.id.edt_email;
                                                                            TextInputEditText emailEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
                                                                            if (emailEdit != null) {
                                                                                id = R.id.edt_mobile_number;
                                                                                TextInputEditText mobileNumberEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
                                                                                if (mobileNumberEdit != null) {
                                                                                    id = R.id.edt_name;
                                                                                    TextInputEditText nameEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
                                                                                    if (nameEdit != null) {
                                                                                        id = R.id.edt_national_code;
                                                                                        TextInputEditText nationalCodeEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
                                                                                        if (nationalCodeEdit != null) {
                                                                                            id = R.id.edt_phone_number;
                                                                                            TextInputEditText phoneNumberEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
                                                                                            if (phoneNumberEdit != null) {
                                                                                                id = R.id.edt_postal_code;
                                                                                                TextInputEditText postalCodeEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
                                                                                                if (postalCodeEdit != null) {
                                                                                                    // Images come next, then the name and national code
                                                                                                    // layouts, the scroll view, the four switches and
                                                                                                    // the two text views, in that order. A missing
                                                                                                    // txt_save is reported only after all thirty-two
                                                                                                    // other views were found.
                                                                                                    id = R.id.img_close;
                                                                                                    AppCompatImageView closeImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
                                                                                                    if (closeImage != null) {
                                                                                                        id = R.id.img_customer;
                                                                                                        AppCompatImageView customerImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
                                                                                                        if (customerImage != null) {
                                                                                                            id = R.id.lay_name;
                                                                                                            TextInputLayout nameLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
                                                                                                            if (nameLayout != null) {
                                                                                                                id = R.id.lay_national_code;
                                                                                                                TextInputLayout nationalCodeLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
                                                                                                                if (nationalCodeLayout != null) {
                                                                                                                    id = R.id.scroll_main;
                                                                                                                    ScrollView mainScroll = (ScrollView) ViewFinder.findChildViewById(rootView, id);
                                                                                                                    if (mainScroll != null) {
                                                                                                                        // Switches are checked in the order customer,
                                                                                                                        // seller, staff, supplier, which differs from the
                                                                                                                        // order of their fields and constructor parameters.
                                                                                                                        // This order only decides which missing ID is
                                                                                                                        // reported.
                                                                                                                        id = R.id.switch_customer;
                                                                                                                        SwitchCompat customerSwitch = (SwitchCompat) ViewFinder.findChildViewById(rootView, id);
                                                                                                                        if (customerSwitch != null) {
                                                                                                                            id = R.id.switch_seller;
                                                                                                                            SwitchCompat sellerSwitch = (SwitchCompat) ViewFinder.findChildViewById(rootView, id);
                                                                                                                            if (sellerSwitch != null) {
                                                                                                                                id = R.id.switch_staff;
                                                                                                                                SwitchCompat staffSwitch = (SwitchCompat) ViewFinder.findChildViewById(rootView, id);
                                                                                                                                if (staffSwitch != null) {
                                                                                                                                    id = R.id.switch_supplier;
                                                                                                                                    SwitchCompat supplierSwitch = (SwitchCompat) ViewFinder.findChildViewById(rootView, id);
                                                                                                                                    if (supplierSwitch != null) {
                                                                                                                                        id = R.id.txt_customer_switch_error;
                                                                                                                                        MaterialTextView customerSwitchError = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
                                                                                                                                        if (customerSwitchError != null) {
                                                                                                                                            id = R.id.txt_save;
                                                                                                                                            MaterialTextView saveText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
                                                                                                                                            if (saveText != null) {

                                                                                                                                                // Reached only when every lookup returned non-null.
                                                                                                                                                // The cast of rootView happens here, after the child
                                                                                                                                                // lookups, so a root that is not a LinearLayout
                                                                                                                                                // surfaces as ClassCastException only once every
                                                                                                                                                // child was found.
                                                                                                                                                return new CustomerDefineBinding((LinearLayout) rootView,
                                                                                                                                                        accountNumberLayout, accountNumberEdit, addressLayout, addressEdit,
                                                                                                                                                        customerTitle, deliveryAddressLayout, deliveryAddressEdit,
                                                                                                                                                        economicCodeLayout, economicCodeEdit, emailLayout, emailEdit,
                                                                                                                                                        mobileNumberLayout, mobileNumberEdit, nameEdit, nationalCodeEdit,
                                                                                                                                                        phoneNumberLayout, phoneNumberEdit, postalCodeLayout, postalCodeEdit,
                                                                                                                                                        closeImage, customerImage, nameLayout, nationalCodeLayout,
                                                                                                                                                        mainScroll, customerSwitch, customerSwitchError, sellerSwitch,
                                                                                                                                                        staffSwitch, sellerTitle, staffTitle, saveText, supplierSwitch, supplierTitle);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        // Falling out of the nested blocks means some lookup returned null. id still holds that
        // lookup's ID, because each assignment to id comes right before its lookup and nothing
        // overwrites it after a failure. Example: if edt_name is absent, every earlier lookup
        // succeeded, id equals R.id.edt_name, and getResourceName yields it in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException whose message ends with that resource name, so
        // callers see which view the layout lacks instead of meeting a null dereference later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
