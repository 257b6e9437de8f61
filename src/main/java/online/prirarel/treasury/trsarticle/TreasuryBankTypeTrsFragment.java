/*
 * Edits one bank-type pay/receive article and returns it to the save-article screen. onCreate gets
 * the fragment-scoped view model and the host activity and subscribes every observer. onCreateView
 * inflates the binding. onViewCreated reads the article from the arguments and wires the fields.
 * Picker lists published by the view model open as searchable dialogs, and each pick comes back as
 * a selected item whose name is written into its field. Price and commission text flow into
 * view-model fields as they are typed. Save validates the fields and calls updateAmounts, and the
 * article emitted on getAmountsArticleLive is written into the save-article entry's saved state
 * before this screen pops.
 */
package online.prirarel.treasury.trsarticle;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import app.settings.model.EnumLookup;
import app.shop.ThousandsTextWatcher;
import app.binding.TreasuryBankTypeTrsBinding;
import dialog.LoadingOverlay;
import app.util.PersianText;

import online.cyvevan.BankModel;
import online.cyvevan.PayReceiveArticleViewModel;
import online.cyvevan.general.TafsiliModel;
import online.cyvevan.treasury.CustomerMoainModel;
import online.prirarel.treasury.TreasuryMainActivity;
import online.dorreria.treasury.TreasuryBankTypeTrsViewModel;

import androidx.navigation.Navigation;

public class TreasuryBankTypeTrsFragment extends HiltBankTypeTrsFragmentBase {

    /**
     * Assigned in onCreateView; the observers and handlers below all write through it.
     */
    private TreasuryBankTypeTrsBinding binding;
    /**
     * Scoped to this fragment by ViewModelProvider(this), so it survives view recreation but not
     * removal of the fragment.
     */
    private TreasuryBankTypeTrsViewModel viewModel;
    /**
     * Host cast to TreasuryMainActivity; it supplies the fragment manager for pickers, field
     * checking, font setup and back handling.
     */
    private TreasuryMainActivity activity;

    /**
     * Expects viewModel and activity to be set by onCreate already. readArguments must run before
     * setupViews, which reads the article's operation type. setupViews also adds the thousands
     * formatters before setupTextWatchers adds its watchers, so the formatters run first on each
     * edit.
     */
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        readArguments();
        setupViews();
        setupTextWatchers();
    }

    /**
     * Opens a searchable project list whose pick goes to onProjectPicked. Every picker here uses
     * the class name as its tag.
     */
    private void showProjectList(List<?> data) {
        new FullModuleListFragment<>(data)
                .setSubtitle(getString(R.string.project))
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setMenuListener(this::onProjectPicked)
                .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    @SuppressLint("SetTextI18n")
    private void observeViewModel() {
        // List LiveData open pickers, selected-item LiveData fill single fields, the amounts
        // article triggers saving, and receive or payment articles fill the whole form. The
        // fragment itself is the owner, so these stay registered across view recreation.
        viewModel.getCustomersLive().observe(this, this::showCustomerList);
        viewModel.getBanksLive().observe(this, this::showBankList);
        viewModel.getCostCentersLive().observe(this, this::showCostCenterList);
        viewModel.getProjectsLive().observe(this, this::showProjectList);
        viewModel.getSelectedBankLive().observe(this, this::bindBank);
        viewModel.getSelectedCustomerLive().observe(this, this::bindCustomer);
        viewModel.getSelectedCostCenterLive().observe(this, this::bindCostCenter);
        viewModel.getSelectedProjectLive().observe(this, this::bindProject);
        viewModel.getAmountsArticleLive().observe(this, this::saveArticle);
        viewModel.getReceiveArticleLive().observe(this, this::bindArticle);
        viewModel.getPaymentArticleLive().observe(this, this::bindToArticle);
    }

    /**
     * Throws if the arguments or the "PAY_RECEIVE_ARTICLE_MODEL" entry are missing, since both are
     * dereferenced without a check.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        viewModel.article = (PayReceiveArticleViewModel) bundle.getSerializable("PAY_RECEIVE_ARTICLE_MODEL");

        // A non-null price is taken as an article that already has data, so the view model is
        // asked to dispatch it for display. With a null price the fields keep their inflated
        // values.
        if (viewModel.article.getPrice() != null)
            viewModel.dispatchArticle();
    }

    /**
     * Collects the fields that must be filled and returns whatever activity.checkField decides for
     * them. The scroll view is handed over with the list.
     */
    private boolean validateFields() {
        List<EditText> fields = new ArrayList<>();
        fields.add(binding.accountEdit);        //isExist customer
        fields.add(binding.bankNameEdit);   //isExist price
        fields.add(binding.nameEdit);   //isExist bank
        //commission is required only for Payment
        if (viewModel.article.getTrsOperationType() == EnumLookup.TransactionKind.Payment.getCode())
            fields.add(binding.codeEdit);    //isExist commission

        //if phone edit enabled, check it
        if (binding.phoneLayout.isEnabled())
            fields.add(binding.phoneEdit);

        //if card edit enabled, check it
        if (binding.cardLayout.isEnabled())
            fields.add(binding.cardEdit);

        return activity.checkField(fields, binding.scrollView);
    }

    /**
     * Registered after the thousands formatters in setupViews, so the stored text is whatever the
     * formatter leaves in the field.
     */
    private void setupTextWatchers() {
        binding.bankNameEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.priceText = editable.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });

        binding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.commissionText = s.toString();
            }
        });

        // messageText acts as the save button.
        binding.backImage.setOnClickListener(this::onBackClick);
        binding.messageText.setOnClickListener(this::onSaveClick);
    }

    /**
     * The loading overlay follows the view lifecycle rather than the fragment's, so it is dropped
     * with the view.
     */
    private void setupViews() {
        binding.bankNameEdit.addTextChangedListener(new ThousandsTextWatcher(binding.bankNameEdit));
        binding.codeEdit.addTextChangedListener(new ThousandsTextWatcher(binding.codeEdit));
        new LoadingOverlay(binding.getRoot())
                .bind(getViewLifecycleOwner(), viewModel.getLoading());

        // For Receive the account field reads "from" and the bank name field reads "to". Any other
        // operation type, Payment included, swaps the two hints.
        binding.accountLayout.setHint(viewModel.article.getTrsOperationType() == EnumLookup.TransactionKind.Receive.getCode() ? getString(R.string.from) : getString(R.string.to));
        binding.nameLayout.setHint(viewModel.article.getTrsOperationType() == EnumLookup.TransactionKind.Receive.getCode() ? getString(R.string.to) : getString(R.string.from));
    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }

    /**
     * Only updates on valid input; saveArticle runs later, when getAmountsArticleLive emits.
     */
    private void onSaveClick(View view) {
        if (validateFields())
            viewModel.updateAmounts();
    }

    private void bindBank(BankModel bankModel) {
        binding.nameEdit.setText(bankModel.getName());
    }

    /**
     * Enables the project (card) and cost-center (phone) layouts only for a positive child count.
     * For example, a customer with 0 projects and 2 cost centers leaves card disabled and phone
     * enabled.
     */
    private void bindCustomer(CustomerMoainModel customerMoainModel) {
        binding.accountEdit.setText(customerMoainModel.getName());
        binding.cardLayout.setEnabled(customerMoainModel.getChildCountProject() > 0);
        binding.phoneLayout.setEnabled(customerMoainModel.getChildCountCostCenter() > 0);
    }

    private void bindCostCenter(TafsiliModel tafsiliModel) {
        binding.phoneEdit.setText(tafsiliModel.getName());
    }

    private void bindProject(TafsiliModel tafsiliModel) {
        binding.cardEdit.setText(tafsiliModel.getName());
    }

    /**
     * Tracking code comes from ibanEdit and summary from amountEdit. getBackStackEntry throws if
     * treasurySaveArticleFragment is not on the back stack. The key matches the one readArguments
     * reads.
     */
    private void saveArticle(PayReceiveArticleViewModel article) {
        article.setTrackingCode(PersianText.getInstance().getTextString(binding.ibanEdit));
        article.setSummery(PersianText.getInstance().getTextString(binding.amountEdit));
        Navigation.findNavController(binding.getRoot())
                .getBackStackEntry(R.id.treasurySaveArticleFragment)
                .getSavedStateHandle()
                .set("PAY_RECEIVE_ARTICLE_MODEL", article);
        Navigation.findNavController(binding.getRoot())
                .popBackStack();
    }

    /**
     * Receive layout: cost center and project come from the article's "from" side, and commission
     * is not shown.
     */
    private void bindArticle(PayReceiveArticleViewModel article) {
        binding.bankNameEdit.setText(article.getPrice().toString());
        binding.accountEdit.setText(article.getCustomerName());
        binding.nameEdit.setText(article.getCashDeskName());
        binding.amountEdit.setText(article.getSummery());
        binding.ibanEdit.setText(article.getTrackingCode());
        binding.phoneEdit.setText(article.getFromCostCenterName());
        binding.cardEdit.setText(article.getFromProjectName());
    }

    /**
     * Payment layout: fills commission too and uses the article's "to" cost center and project.
     * getPrice and getCommission must be non-null here or toString throws.
     */
    private void bindToArticle(PayReceiveArticleViewModel article) {
        binding.bankNameEdit.setText(article.getPrice().toString());
        binding.codeEdit.setText(article.getCommission().toString());
        binding.accountEdit.setText(article.getCustomerName());
        binding.nameEdit.setText(article.getCashDeskName());
        binding.amountEdit.setText(article.getSummery());
        binding.ibanEdit.setText(article.getTrackingCode());
        binding.cardEdit.setText(article.getToProjectName());
        binding.phoneEdit.setText(article.getToCostCenterName());
    }

    /**
     * The list shown by showCustomerList must hold CustomerMoainModel items, or this cast throws
     * ClassCastException.
     */
    private void onCustomerPicked(Object o) {
        viewModel.selectCustomer((CustomerMoainModel) o);
    }

    private void showCustomerList(List<?> data) {
        new FullModuleListFragment<>(data)
                .setSubtitle(getString(R.string.characters))
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setMenuListener(this::onCustomerPicked)
                .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    private void onBankPicked(Object o) {
        viewModel.selectBank((BankModel) o);
    }

    private void showBankList(List<?> data) {
        new FullModuleListFragment<>(data)
                .setSubtitle(getString(R.string.banks))
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setMenuListener(this::onBankPicked)
                .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    private void onCostCenterPicked(Object o) {
        viewModel.selectCostCenter((TafsiliModel) o);
    }

    private void showCostCenterList(List<?> data) {
        new FullModuleListFragment<>(data)
                .setSubtitle(getString(R.string.cost_center))
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setMenuListener(this::onCostCenterPicked)
                .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    private void onProjectPicked(Object o) {
        viewModel.selectProject((TafsiliModel) o);
    }

    /**
     * Observers are registered once per fragment instance here, before any view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TreasuryBankTypeTrsViewModel.class);
        activity = (TreasuryMainActivity) getActivity();
        observeViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setViewModel and changeFont below rely on viewModel and activity set in onCreate.
        binding = TreasuryBankTypeTrsBinding.inflate(inflater, container, false);
        // Lets binding expressions that read LiveData from the view model update with this
        // lifecycle.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        activity.changeFont(binding.getRoot());
        return binding.getRoot();
    }
}
