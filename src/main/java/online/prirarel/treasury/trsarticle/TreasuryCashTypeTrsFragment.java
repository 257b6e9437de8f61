/*
 * Edits one cash-desk pay/receive article and hands it back to the save-article screen, following
 * the same lifecycle as the bank-type screen. It has a single price field and no commission.
 * Tapping the customer field asks the view model to load customers, and the loaded list opens as a
 * picker. Choosing a customer enables the cost-center and project fields only when that customer
 * has such children and clears both fields. When an existing article is bound, those fields are
 * instead enabled by whether the article carries their names. Save validates, calls updatePrice,
 * and the article emitted on getPriceArticleLive is stored in the save-article back-stack entry
 * before popping.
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
import app.binding.TreasuryCashTypeBinding;
import dialog.LoadingOverlay;
import app.util.PersianText;

import online.cyvevan.PayReceiveArticleViewModel;
import online.cyvevan.general.TafsiliModel;
import online.cyvevan.treasury.CashDeskModel;
import online.cyvevan.treasury.CustomerMoainModel;
import online.prirarel.treasury.TreasuryMainActivity;
import online.dorreria.treasury.TreasuryCashTypeTrsViewModel;

import androidx.navigation.Navigation;

public class TreasuryCashTypeTrsFragment extends HiltCashTypeTrsFragmentBase {

    /**
     * Assigned in onCreateView; the handlers below read and write the form through it.
     */
    private TreasuryCashTypeBinding binding;
    /**
     * Fragment-scoped; holds the article, the typed price text and the picker LiveData.
     */
    private TreasuryCashTypeTrsViewModel viewModel;
    private TreasuryMainActivity activity;

    /**
     * Expects viewModel and activity to be set by onCreate. readArguments must come before setupViews,
     * which reads the operation type. The thousands formatter is added before the price watcher,
     * so it runs first on each edit.
     */
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        readArguments();
        setupViews();
        setupTextWatchers();
    }

    /**
     * The list shown by showCostCenterList must hold TafsiliModel items, or this cast throws.
     */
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

    @SuppressLint("SetTextI18n")
    private void observeViewModel() {
        // The fragment is the owner, so emissions arriving while no view exists still reach
        // handlers that use binding.
        viewModel.getCustomersLive().observe(this, this::showCustomerList);
        viewModel.getCashDesksLive().observe(this, this::showChestList);
        viewModel.getCostCentersLive().observe(this, this::showCostCenterList);
        viewModel.getProjectsLive().observe(this, this::showProjectList);
        viewModel.getSelectedCashDeskLive().observe(this, this::bindCashDesk);
        viewModel.getSelectedCustomerLive().observe(this, this::bindCustomer);
        viewModel.getSelectedCostCenterLive().observe(this, this::bindCostCenter);
        viewModel.getSelectedProjectLive().observe(this, this::bindProject);
        viewModel.getPriceArticleLive().observe(this, this::saveArticle);
        viewModel.getReceiveArticleLive().observe(this, this::bindFromArticle);
        viewModel.getPaymentArticleLive().observe(this, this::bindToArticle);

    }

    /**
     * Fails with an exception if the arguments or the article entry are absent.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        viewModel.article = (PayReceiveArticleViewModel) bundle.getSerializable("PAY_RECEIVE_ARTICLE_MODEL");
        // For an article with a price the form is filled and customers are loaded with true. A
        // customer tap loads them with false, and what the flag changes is up to the view model.
        if (viewModel.article.getPrice() != null) {
            viewModel.dispatchArticle();
            viewModel.loadCustomers(true);
        }
    }

    /**
     * Customer, price and cash desk are always required. Cost center and project are added only
     * while their layouts are enabled.
     */
    private boolean validateFields() {
        List<EditText> fields = new ArrayList<>();
        fields.add(binding.editText3);   //isExist customer
        fields.add(binding.editText4);  //isExist Price
        fields.add(binding.editText1);  //isExist cashDesk

        //if costCenter edit enabled, check it
        if (binding.inputLayout2.isEnabled())
            fields.add(binding.editText2);

        //if project edit enabled, check it
        if (binding.inputLayout5.isEnabled())
            fields.add(binding.editText5);

        return activity.checkField(fields, binding.scrollView);
    }

    /**
     * Only price text is mirrored into the view model, after the thousands formatter from
     * setupViews has run on it.
     */
    private void setupTextWatchers() {
        binding.editText4.addTextChangedListener(new TextWatcher() {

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

        binding.imageView1.setOnClickListener(this::onBackClick);
        // Tapping the customer field starts a load instead of opening a list directly. The picker
        // appears when getCustomersLive emits.
        binding.editText3.setOnClickListener(this::onCustomerClick);
        binding.textView1.setOnClickListener(this::onSaveClick);
    }

    /**
     * The overlay is bound to the view lifecycle owner, so it goes away with the view.
     */
    private void setupViews() {
        binding.editText4.addTextChangedListener(new ThousandsTextWatcher(binding.editText4));
        new LoadingOverlay(binding.getRoot())
                .bind(getViewLifecycleOwner(), viewModel.getLoading());
        // For Receive the customer field reads "from", the title reads receive_cash and the cash
        // desk reads "to". Every other type gets "to", cash_pay and "from".
        binding.inputLayout3.setHint(viewModel.article.getTrsOperationType() == EnumLookup.TransactionKind.Receive.getCode() ? getString(R.string.from) : getString(R.string.to));
        binding.textView2.setText(viewModel.article.getTrsOperationType() == EnumLookup.TransactionKind.Receive.getCode() ? getString(R.string.receive_cash) : getString(R.string.cash_pay));
        binding.inputLayout1.setHint(viewModel.article.getTrsOperationType() == EnumLookup.TransactionKind.Receive.getCode() ? getString(R.string.to) : getString(R.string.from));
    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }

    private void onCustomerClick(View view) {
        viewModel.loadCustomers(false);
    }

    /**
     * updatePrice runs only when every checked field passes.
     */
    private void onSaveClick(View view) {
        if (validateFields())
            viewModel.updatePrice();
    }

    private void showProjectList(List<?> data) {
        new FullModuleListFragment<>(data)
                .setSubtitle(getString(R.string.project))
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setMenuListener(this::onProjectPicked)
                .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    private void bindCashDesk(CashDeskModel cashDeskModel) {
        binding.editText1.setText(cashDeskModel.getName());
    }

    /**
     * Enabling from child counts means a customer with 0 projects disables editText5's layout, so
     * validateFields then skips it.
     */
    private void bindCustomer(CustomerMoainModel customerMoainModel) {
        binding.editText3.setText(customerMoainModel.getName());
        binding.inputLayout5.setEnabled(customerMoainModel.getChildCountProject() > 0);
        binding.inputLayout2.setEnabled(customerMoainModel.getChildCountCostCenter() > 0);

        //reset project and cost center chosen for the previous customer
        if (binding.editText5.getText() != null) binding.editText5.getText().clear();
        // Any customer emission wipes both fields, so a cost center or project has to be chosen
        // after the customer.
        if (binding.editText2.getText() != null) binding.editText2.getText().clear();
    }

    private void bindCostCenter(TafsiliModel tafsiliModel) {
        binding.editText2.setText(tafsiliModel.getName());
    }

    private void bindProject(TafsiliModel tafsiliModel) {
        binding.editText5.setText(tafsiliModel.getName());
    }

    /**
     * Tracking code is read from editText7 and summary from editText6 before the article is stored
     * under the key readArguments uses. getBackStackEntry throws if that destination is not on the
     * back stack.
     */
    private void saveArticle(PayReceiveArticleViewModel article) {
        article.setTrackingCode(PersianText.getInstance().getTextString(binding.editText7));
        article.setSummery(PersianText.getInstance().getTextString(binding.editText6));
        Navigation.findNavController(binding.getRoot())
                .getBackStackEntry(R.id.treasurySaveArticleFragment)
                .getSavedStateHandle()
                .set("PAY_RECEIVE_ARTICLE_MODEL", article);
        Navigation.findNavController(binding.getRoot())
                .popBackStack();
    }

    /**
     * Receive side: each layout is enabled exactly when the article has the matching "from" name.
     * For example, a cost center name with a null project name enables inputLayout2, disables
     * inputLayout5 and leaves editText5 empty.
     */
    private void bindFromArticle(PayReceiveArticleViewModel article) {
        binding.editText4.setText(article.getPrice().toString());
        binding.inputLayout2.setEnabled(article.getFromCostCenterName() != null);
        binding.inputLayout5.setEnabled(article.getFromProjectName() != null);
        binding.editText2.setText(article.getFromCostCenterName());
        binding.editText5.setText(article.getFromProjectName());
        binding.editText7.setText(article.getTrackingCode());
        binding.editText6.setText(article.getSummery());
        binding.editText1.setText(article.getCashDeskName());
        binding.editText3.setText(article.getCustomerName());
    }

    /**
     * Payment side: the same rule applies to the "to" names. getPrice must be non-null or toString
     * throws.
     */
    private void bindToArticle(PayReceiveArticleViewModel article) {
        binding.editText4.setText(article.getPrice().toString());
        binding.inputLayout2.setEnabled(article.getToCostCenterName() != null);
        binding.inputLayout5.setEnabled(article.getToProjectName() != null);
        binding.editText2.setText(article.getToCostCenterName());
        binding.editText5.setText(article.getToProjectName());
        binding.editText1.setText(article.getCashDeskName());
        binding.editText3.setText(article.getCustomerName());
        binding.editText6.setText(article.getSummery());
        binding.editText7.setText(article.getTrackingCode());
    }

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

    /**
     * Items passed to showChestList must be CashDeskModel, or this cast throws.
     */
    private void onCashDeskPicked(Object o) {
        viewModel.selectCashDesk((CashDeskModel) o);
    }

    /**
     * Opens the cash desk list, subtitled with the chests string.
     */
    private void showChestList(List<?> data) {
        new FullModuleListFragment<>(data)
                .setSubtitle(getString(R.string.chests))
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setMenuListener(this::onCashDeskPicked)
                .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses this fragment as the store, so the instance is kept across view recreation.
        viewModel = new ViewModelProvider(this).get(TreasuryCashTypeTrsViewModel.class);
        activity = (TreasuryMainActivity) getActivity();
        observeViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setViewModel and changeFont below rely on viewModel and activity set in onCreate.
        binding = TreasuryCashTypeBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        // The layout's binding expressions get the view model. This needs the onCreate assignment
        // to have run first.
        binding.setViewModel(viewModel);

        activity.changeFont(binding.getRoot());
        return binding.getRoot();
    }
}
