/*
 * Declares the typed view fields and inflate entry points for the data-bound
 * online_fragment_treasury_bank_type_trs layout. Its form has input fields for account, amount,
 * bank name, card, code, IBAN, name and phone, each inside its own TextInputLayout. The class is
 * abstract: a concrete subclass passes the found views to the protected constructor and implements
 * setViewModel. Inflation goes through ViewDataBinding.inflateInternal, using the default binding
 * component unless one is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import online.dorreria.treasury.TreasuryBankTypeTrsViewModel;

public abstract class TreasuryBankTypeTrsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText accountEdit;

  @NonNull
  public final TextInputEditText amountEdit;

  @NonNull
  public final TextInputEditText bankNameEdit;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final TextInputEditText cardEdit;

  @NonNull
  public final TextInputEditText codeEdit;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final TextInputEditText ibanEdit;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputEditText phoneEdit;

  @NonNull
  public final TextInputLayout accountLayout;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextInputLayout bankNameLayout;

  @NonNull
  public final TextInputLayout cardLayout;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputLayout ibanLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Protected so the concrete subclass can read and assign it. It is null by default, and
   * setViewModel also accepts null.
   */
  protected TreasuryBankTypeTrsViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the
   * remaining arguments are stored by position. Eight of them are TextInputEditText and eight are
   * TextInputLayout, with toolbar placed between nameLayout and phoneLayout. A subclass must pass
   * them in exactly this order, or fields will silently hold the wrong views.
   */
  protected TreasuryBankTypeTrsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText accountEdit, TextInputEditText amountEdit,
      TextInputEditText bankNameEdit, TextInputEditText cardEdit, TextInputEditText codeEdit,
      TextInputEditText ibanEdit, TextInputEditText nameEdit, TextInputEditText phoneEdit,
      AppCompatImageView backImage, AppCompatImageView closeImage,
      TextInputLayout accountLayout, TextInputLayout amountLayout, TextInputLayout bankNameLayout,
      TextInputLayout cardLayout, TextInputLayout codeLayout, TextInputLayout ibanLayout,
      TextInputLayout nameLayout, RelativeLayout toolbar, TextInputLayout phoneLayout,
      ScrollView scrollView, MaterialTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.amountEdit = amountEdit;
    this.bankNameEdit = bankNameEdit;
    this.cardEdit = cardEdit;
    this.codeEdit = codeEdit;
    this.ibanEdit = ibanEdit;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.accountLayout = accountLayout;
    this.amountLayout = amountLayout;
    this.bankNameLayout = bankNameLayout;
    this.cardLayout = cardLayout;
    this.codeLayout = codeLayout;
    this.ibanLayout = ibanLayout;
    this.nameLayout = nameLayout;
    this.toolbar = toolbar;
    this.phoneLayout = phoneLayout;
    this.scrollView = scrollView;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable TreasuryBankTypeTrsViewModel viewModel);

  @NonNull
  public static TreasuryBankTypeTrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Supplies the default component from DataBindingUtil, which is null unless one has been set
    // application-wide.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static TreasuryBankTypeTrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Delegates inflation, binding and any attach to ViewDataBinding.inflateInternal for this
    // layout. The explicit type argument makes the result typed as this class without a cast at
    // the call site.
    return ViewDataBinding.<TreasuryBankTypeTrsBinding>inflateInternal(inflater, R.layout.online_fragment_treasury_bank_type_trs, root, attachToParent, component);
  }
}
