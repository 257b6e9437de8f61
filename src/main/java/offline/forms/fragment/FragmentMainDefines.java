/*
 * Fragment that shows the shop's definition and setup rows and sends each tap to a screen or a
 * dialog. The product unit, group, category, product, customer and tax rows start their list
 * activities with an IS_STATE_EDIT extra set to true. The user, stamp, data transmission,
 * signature and price list rows show a title-only dialog whose "more info" button opens an upgrade
 * page through the hosting BaseActivity2. The currency row first checks the database for invoices
 * and products, and it is hidden when AppSettings.fontEnabled is set. The binding is created in
 * onCreateView and then used by onViewCreated to attach listeners and set visibility.
 */
package offline.forms.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.binding.ActivityMainDefinesBinding;
import com.cyridex.shop.R;
import app.database.ShopDbHelper;
import app.shop.AppSettings;
import app.shop.AppState;

import offline.controls.BaseActivity2;
import offline.controls.BaseFragment;
import offline.forms.basicdefinition.ActivitySelectCurrencyType;
import offline.forms.basicdefinition.CustomerList;
import offline.forms.basicdefinition.ProductCategoryList;
import offline.forms.basicdefinition.ProductGroupList;
import offline.forms.basicdefinition.ProductList;
import offline.forms.basicdefinition.ProductUnitList;
import offline.forms.basicdefinition.TaxList;
import offline.model.Factor;
import offline.model.Kala;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Fragment with the definition and setup options.
 */
public class FragmentMainDefines extends BaseFragment {

    /**
     * Assigned in onCreateView, so it is only valid from onViewCreated onward; every click handler
     * reaches views through it.
     */
    private ActivityMainDefinesBinding binding;
    /**
     * Singleton taken when the fragment is constructed; only changeCurrency queries it.
     */
    private final ShopDbHelper database = ShopDbHelper.getInstance();
    private final String baseUrl = AppSettings.fontEnabled ? AppState.websiteUrl : "https://www.app-site.example";

    /**
     * Takes no arguments, so the fragment carries no state of its own at creation.
     */
    public static FragmentMainDefines newInstance() {
        return new FragmentMainDefines();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = ActivityMainDefinesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are bound before visibility is applied, so linCurrency gets a listener even
        // when it ends up hidden.
        bindClickListeners();
        applyFeatureVisibility();
    }

    /**
     * Both branches set visibility explicitly, so a recreated view always matches the current
     * flag, whatever state the layout starts in.
     */
    private void applyFeatureVisibility() {
        if (AppSettings.fontEnabled) {
            binding.linCurrency.setVisibility(View.GONE);
        } else {
            binding.linCurrency.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each row gets exactly one handler, and each handler forwards to a navigation method or to
     * showInfoDialog.
     */
    private void bindClickListeners() {
        binding.linProductUnit.setOnClickListener(this::onProductUnitClick);
        binding.linProductGroup.setOnClickListener(this::onProductGroupClick);
        binding.linProduct.setOnClickListener(this::onProductClick);
        binding.linCustomer.setOnClickListener(this::onCustomerClick);
        binding.linProductCategory.setOnClickListener(this::onProductCategoryClick);
        binding.linTaxToll.setOnClickListener(this::onTaxClick);
        binding.linCurrency.setOnClickListener(this::onCurrencyClick);
        binding.linUser.setOnClickListener(this::onUserDefinitionClick);
        binding.linStoreStamp.setOnClickListener(this::onStampDefinitionClick);
        binding.linDataTransmission.setOnClickListener(this::onDataTransmissionClick);
        binding.linSignature.setOnClickListener(this::onSignatureDefinitionClick);
        binding.linPriceList.setOnClickListener(this::onPriceListDefinitionClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void onProductUnitClick(View view) {
        openProductUnitList();
    }

    private void onProductGroupClick(View view) {
        openProductGroupList();
    }

    private void onSignatureDefinitionClick(View view) {
        // Only a title is passed; the message argument is left empty, so the dialog reads as a
        // short prompt for the upgrade button.
        showInfoDialog(getString(R.string.signature_definition_feature_title), "");
    }

    private void onPriceListDefinitionClick(View view) {
        showInfoDialog(getString(R.string.define_price_list_feature_title), "");
    }

    private void onProductClick(View view) {
        openProductList();
    }

    private void onCustomerClick(View view) {
        openCustomerList();
    }

    private void onProductCategoryClick(View view) {
        openProductCategoryList();
    }

    private void onTaxClick(View view) {
        openTaxList();
    }

    private void onCurrencyClick(View view) {
        changeCurrency();
    }

    private void onUserDefinitionClick(View view) {
        showInfoDialog(getString(R.string.user_definition_feature_title), "");
    }

    private void onStampDefinitionClick(View view) {
        showInfoDialog(getString(R.string.stamp_definition_feature_title), "");
    }

    private void onDataTransmissionClick(View view) {
        showInfoDialog(getString(R.string.data_transmission_feature_title), "");
    }

    // ==================== Navigation Methods ====================

    public void openProductGroupList() {
        // Every list screen opened from this fragment receives the same IS_STATE_EDIT extra with
        // value true.
        Intent intent = new Intent(context, ProductGroupList.class);
        intent.putExtra("IS_STATE_EDIT", true);
        startActivity(intent);
    }

    public void openProductUnitList() {
        Intent intent = new Intent(context, ProductUnitList.class);
        intent.putExtra("IS_STATE_EDIT", true);
        startActivity(intent);
    }

    public void openProductCategoryList() {
        Intent intent = new Intent(context, ProductCategoryList.class);
        intent.putExtra("IS_STATE_EDIT", true);
        startActivity(intent);
    }

    public void openProductList() {
        Intent intent = new Intent(context, ProductList.class);
        intent.putExtra("IS_STATE_EDIT", true);
        startActivity(intent);
    }

    public void openCustomerList() {
        Intent intent = new Intent(context, CustomerList.class);
        intent.putExtra("IS_STATE_EDIT", true);
        startActivity(intent);
    }

    public void changeCurrency() {
        // Loads Factor and Kala rows so the code can decide whether existing data would be
        // affected by a currency change.
        List<Factor> allFactors = database.findWhere(Factor.class, "");
        List<Kala> allProduct = database.findWhere(Kala.class, "");

        // Any row in either table triggers the warning. For example, 0 invoices and 3 products
        // shows the dialog, while 0 and 0 opens the currency screen directly.
        if (allFactors.size() > 0 || allProduct.size() > 0) {
            // The dialog has only a confirm button, so dismissing it leaves the currency screen
            // unopened; confirming reaches the same activity as the else branch.
            new MaterialAlertDialogBuilder(context)
                    .setTitle(getString(R.string.change_currency_warning_title))
                    .setMessage(getString(R.string.change_currency_warning_message))
                    .setPositiveButton(getString(R.string.confirm), (d, i) -> openCurrencySelect(d, i))
                    .show();
        } else {
            Intent intent = new Intent(context, ActivitySelectCurrencyType.class);
            intent.putExtra("IS_STATE_EDIT", true);
            startActivity(intent);
        }
    }

    /**
     * Both parameters are ignored; they exist only so the method fits the dialog's click-listener
     * signature.
     */
    private void openCurrencySelect(DialogInterface dialog, int which) {
        Intent intent = new Intent(context, ActivitySelectCurrencyType.class);
        intent.putExtra("IS_STATE_EDIT", true);
        startActivity(intent);
    }

    public void openTaxList() {
        Intent intent = new Intent(context, TaxList.class);
        intent.putExtra("IS_STATE_EDIT", true);
        startActivity(intent);
    }

    // ==================== Dialog/Info Methods ====================

    public void showInfoDialog(String title, String content) {
        // The cancel button has a null listener, so tapping it just dismisses the dialog.
        new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.more_info), (d, i) -> openUpgradePage(d, i))
                .show();
    }

    /**
     * Casts the host to BaseActivity2, so this fragment must be hosted by that activity type or
     * the cast throws ClassCastException.
     */
    private void openUpgradePage(DialogInterface dialog, int which) {
        ((BaseActivity2) getActivity()).openUrl("https://www.vendor.example/upgrade");
    }
}
