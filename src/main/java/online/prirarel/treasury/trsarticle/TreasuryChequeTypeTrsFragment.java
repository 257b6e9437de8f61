/*
 * Shows the cheque form for one treasury payment or receive article and hands the finished article
 * back to the save-article screen. onCreate gets the view model and host activity and registers
 * every LiveData observer, and onCreateView inflates the binding. onViewCreated then reads the
 * article from the arguments before the view setup and listeners, which both branch on its
 * operation type. Tapping a picker field asks the view model to load a list, and the list LiveData
 * opens a searchable popup. The chosen item goes back to the view model, and its selected LiveData
 * fills the field text. Submit validates, stores the date, and confirms the price; the priced
 * article is written into the save screen's saved state before this screen is popped.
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

import app.binding.TreasuryChequeTypeBinding;
import app.settings.model.EnumLookup;
import app.shop.ThousandsTextWatcher;
import app.util.PersianText;
import app.util2.DatePickerHelper;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import online.cyvevan.ItemModel;
import online.cyvevan.PayReceiveArticleViewModel;
import online.cyvevan.general.TafsiliModel;
import online.cyvevan.treasury.CashDeskModel;
import online.cyvevan.treasury.ChequeBookModel;
import online.cyvevan.treasury.CustomerMoainModel;
import online.prirarel.treasury.TreasuryMainActivity;
import online.dorreria.treasury.TreasuryChequeTypeTrsViewModel;

import androidx.navigation.Navigation;
import dialog.LoadingOverlay;

/**
 * Works as a one-way form: the argument article is edited in the view model, and only the priced
 * copy leaves through the navigation saved state.
 */
public class TreasuryChequeTypeTrsFragment extends HiltChequeTypeTrsFragmentBase {
    /**
     * Set in onCreateView and used by every handler and observer, so none of them may run before
     * the view exists.
     */
    private TreasuryChequeTypeBinding binding;
    private TreasuryMainActivity activity;
    private TreasuryChequeTypeTrsViewModel viewModel;

    /**
     * Registers after readArguments, because the cheque-number click and the date picker depend on
     * the article's operation type.
     */
    private void setupListeners() {
        // The thousands formatter and the watcher below both stay attached, and priceText keeps
        // the editable's full string as it stands after each edit.
        binding.priceEdit.addTextChangedListener(new ThousandsTextWatcher(binding.priceEdit));

        binding.priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.priceText = editable.toString();
            }
        });

        // On receive the cheque number is typed, and this watcher mirrors it into trackingText; on
        // payment the same field is filled from the tracking list instead.
        binding.chequeNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.trackingText = editable.toString();
            }
        });

        binding.customerEdit.setOnClickListener(this::onCustomerClick);
        binding.cashDeskEdit.setOnClickListener(this::onCashDeskClick);
        binding.chequeBookEdit.setOnClickListener(this::onChequeBookClick);
        binding.covenantBankEdit.setOnClickListener(this::onBankClick);
        binding.costCenterEdit.setOnClickListener(this::onCostCenterClick);
        binding.projectEdit.setOnClickListener(this::onProjectClick);
        binding.chequeTypeEdit.setOnClickListener(this::onChequeTypeClick);
        // Only payments get a click on the cheque number, matching initViews, which makes the
        // field unfocusable so the tap opens the cheque-item list.
        if (viewModel.article.getTrsOperationType() == EnumLookup.TransactionKind.Payment.getCode()) {
            binding.chequeNumEdit.setOnClickListener(this::onTrackingCodeClick);
        }
        // Uses the activity's framework fragment manager, unlike the list popups below, which all
        // use the support fragment manager.
        DatePickerHelper.getInstance().bindDatePicker(activity.getFragmentManager(), binding.dateEdit, null, false);
        binding.saveText.setOnClickListener(this::onSubmitClick);
        binding.closeImage.setOnClickListener(this::onBackClick);
    }

    private void initViews() {
        // Tied to the view lifecycle owner, so the overlay stops following the loading LiveData
        // when the view is destroyed.
        new LoadingOverlay(binding.getRoot())
                .bind(getViewLifecycleOwner(), viewModel.getLoading());
        if (viewModel.article.getTrsOperationType() == EnumLookup.TransactionKind.Payment.getCode()) {
            // on payments the cheque number is picked from a list instead of typed
            binding.chequeNumEdit.setFocusable(false);
            binding.chequeNumEdit.setFocusableInTouchMode(false);
            binding.chequeNumEdit.setCursorVisible(false);

            binding.chequeNumLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            binding.chequeNumLayout.setEndIconDrawable(R.drawable.arrow_drop_down);
        }
        // The operation type picks the texts: a payment gets the cheque_payment title and the "to"
        // hint, and any other code gets cheque_receive and "from".
        binding.titleText.setText(getString(viewModel.article.getTrsOperationType() == EnumLookup.TransactionKind.Payment.getCode() ? R.string.cheque_payment : R.string.cheque_receive));
        binding.customerLayout.setHint(getString(viewModel.article.getTrsOperationType() == EnumLookup.TransactionKind.Payment.getCode() ? R.string.to : R.string.from));
        // Cash desk and covenant bank show only when the operation is not a payment, and the
        // cheque book shows only on payment.
        binding.cashDeskLayout.setVisibility(viewModel.article.getTrsOperationType() == EnumLookup.TransactionKind.Payment.getCode() ? View.GONE : View.VISIBLE);
        binding.covenantBankLayout.setVisibility(viewModel.article.getTrsOperationType() == EnumLookup.TransactionKind.Payment.getCode() ? View.GONE : View.VISIBLE);
        // A non-payment gets the clear-text icon for the typed number, while a payment repeats the
        // custom drop-down mode set above.
        binding.chequeNumLayout.setEndIconMode(viewModel.article.getTrsOperationType() == EnumLookup.TransactionKind.Payment.getCode() ? TextInputLayout.END_ICON_CUSTOM : TextInputLayout.END_ICON_CLEAR_TEXT);
        binding.chequeBookLayout.setVisibility(viewModel.article.getTrsOperationType() == EnumLookup.TransactionKind.Payment.getCode() ? View.VISIBLE : View.GONE);
    }

    private void onCustomerClick(View view) {
        viewModel.loadCustomers();
    }

    /**
     * Branches on operationType from the arguments, not on the article's own type, and loads the
     * customer list when that code is the payment code.
     */
    private void onCashDeskClick(View view) {
        if (viewModel.operationType == EnumLookup.TransactionKind.Payment.getCode()) {
            viewModel.loadCustomers();
        } else {
            viewModel.loadCashDesks();
        }
    }

    private void onChequeBookClick(View view) {
        viewModel.loadChequeBooks();
    }

    private void onBankClick(View view) {
        viewModel.loadItems();
    }

    /**
     * The same loader serves both cost centers and projects, and the boolean chooses between them:
     * true for cost centers, false for projects.
     */
    private void onCostCenterClick(View view) {
        viewModel.loadCostCenters(true);
    }

    private void onProjectClick(View view) {
        viewModel.loadCostCenters(false);
    }

    private void onChequeTypeClick(View view) {
        viewModel.loadTrsTypes();
    }

    private void onTrackingCodeClick(View view) {
        viewModel.loadChequeItems();
    }

    /**
     * Nothing is written to the article until validation passes.
     */
    private void onSubmitClick(View view) {
        if (validateFields()) {
            // The date is copied onto the article just before confirmPrice, because the date
            // picker has no watcher and the field is not read anywhere else.
            viewModel.article.setTrackingDate(PersianText.getInstance().getTextString(binding.dateEdit));
            // The result comes back through getPricedArticle, whose observer calls saveArticle.
            viewModel.confirmPrice();
        }
    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }


    /**
     * The list popup hands back an untyped Object, so each selection handler casts it to the
     * element type of the list it was opened with.
     */
    private void onCustomerSelected(Object item) {
        viewModel.selectCustomer((CustomerMoainModel) item);
    }

    private void showCustomerList(List<CustomerMoainModel> items) {
        FullModuleListFragment<CustomerMoainModel> pop = new FullModuleListFragment<>(items);
        // Every popup is titled, searchable, and shown under this class's name as tag on the
        // activity's support fragment manager.
        pop.setTitle(getString(R.string.characters))
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setMenuListener(this::onCustomerSelected)
                .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    private void onCashDeskSelected(Object item) {
        viewModel.selectCashDesk((CashDeskModel) item);
    }

    private void showCashDeskList(List<CashDeskModel> items) {
        FullModuleListFragment<CashDeskModel> pop = new FullModuleListFragment<>(items);
        pop.setTitle(getString(R.string.cash_desks))
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setMenuListener(this::onCashDeskSelected)
                .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    private void onChequeBookSelected(Object item) {
        viewModel.selectChequeBook((ChequeBookModel) item);
    }

    private void showChequeBookList(List<ChequeBookModel> items) {
        FullModuleListFragment<ChequeBookModel> pop = new FullModuleListFragment<>(items);
        pop.setTitle(getString(R.string.cheque_books))
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setMenuListener(this::onChequeBookSelected)
                .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    private void onBankSelected(Object item) {
        viewModel.selectChequeBookItem((ItemModel) item);
    }

    private void showBankList(List<ItemModel> items) {
        FullModuleListFragment<ItemModel> pop = new FullModuleListFragment<>(items);
        pop.setTitle(getString(R.string.bank_list))
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setMenuListener(this::onBankSelected)
                .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    private void onCostCenterSelected(Object item) {
        viewModel.selectCostCenter((TafsiliModel) item);
    }

    private void showCostCenterList(List<TafsiliModel> items) {
        FullModuleListFragment<TafsiliModel> pop = new FullModuleListFragment<>(items);
        pop.setTitle(getString(R.string.cost_center))
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setMenuListener(this::onCostCenterSelected)
                .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    private void onProjectSelected(Object item) {
        viewModel.selectProject((TafsiliModel) item);
    }

    private void showProjectList(List<TafsiliModel> items) {
        FullModuleListFragment<TafsiliModel> pop = new FullModuleListFragment<>(items);
        pop.setTitle(getString(R.string.project))
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setMenuListener(this::onProjectSelected)
                .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    /**
     * Unlike the other pickers, the cheque type goes straight onto the article, both its code and
     * its display name, without a selected LiveData.
     */
    private void onChequeTypeSelected(Object item) {
        viewModel.article.setChequeType(((ItemModel) item).getCode());
        viewModel.article.setV_ChequeTypeName(((ItemModel) item).getName());
    }

    private void showChequeTypeList(List<ItemModel> items) {
        FullModuleListFragment<ItemModel> pop = new FullModuleListFragment<>(items);
        pop.setTitle(getString(R.string.cheque_type))
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setAnchorView(binding.chequeTypeEdit)
                .setMenuListener(this::onChequeTypeSelected)
                .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    private void onTrackingItemSelected(Object item) {
        viewModel.selectTrackingItem((ItemModel) item);
    }

    /**
     * The list is titled with the article's current cheque book name and anchored to the
     * cheque-number field.
     */
    private void showTrackingItems(List<ItemModel> items) {
        FullModuleListFragment<ItemModel> pop = new FullModuleListFragment<>(items);
        pop.setTitle(viewModel.article.getChequeBookName())
                .setShowSearch(true)
                .setSearchEnabled(true).setAnchorView(binding.chequeNumEdit)
                .setMenuListener(this::onTrackingItemSelected)
                .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    /**
     * A customer with no child cost centers or projects disables those layouts, for example
     * getChildCountProject() of 0. validateFields then skips the project field, since it only
     * checks enabled layouts.
     */
    private void showCustomer(CustomerMoainModel item) {
        binding.customerEdit.setText(item.getName());
        binding.costCenterLayout.setEnabled(item.getChildCountCostCenter() > 0);
        binding.projectLayout.setEnabled(item.getChildCountProject() > 0);
    }

    private void showCashDesk(CashDeskModel item) {
        binding.cashDeskEdit.setText(item.getName());
    }

    private void showChequeBook(ChequeBookModel item) {
        binding.chequeBookEdit.setText(item.getName());
    }

    private void showBank(ItemModel item) {
        binding.covenantBankEdit.setText(item.getName());
    }

    private void showCostCenter(TafsiliModel item) {
        binding.costCenterEdit.setText(item.getName());
    }

    private void showProject(TafsiliModel item) {
        binding.projectEdit.setText(item.getName());
    }

    /**
     * Fills the form from an article with the From cost center and project names, and shows the
     * model's cheque book name in the covenant bank field.
     */
    private void fillArticle(PayReceiveArticleViewModel model) {
        binding.priceEdit.setText(model.getPrice().toString());
        binding.priceEdit.setText(model.getPrice().toString());
        binding.customerEdit.setText(model.getCustomerName());
        binding.cashDeskEdit.setText(model.getCashDeskName());
        binding.covenantBankEdit.setText(model.getChequeBookName());
        binding.chequeNumEdit.setText(model.getTrackingCode());
        binding.chequeTypeEdit.setText(model.getV_ChequeTypeName());
        binding.dateEdit.setText(model.getTrackingDate());
        binding.costCenterEdit.setText(model.getFromCostCenterName());
        binding.projectEdit.setText(model.getFromProjectName());
        binding.summeryEdit.setText(model.getSummery());
        // Each layout is enabled only when its name is non-null, so validation requires only the
        // fields the article already had.
        binding.costCenterLayout.setEnabled(model.getFromCostCenterName()!=null);
        binding.projectLayout.setEnabled(model.getFromProjectName()!=null);
    }

    /**
     * The payment form: the cheque book name goes into the cheque book field, and the cost center
     * and project come from the To side.
     */
    private void fillToArticle(PayReceiveArticleViewModel model) {
        binding.priceEdit.setText(model.getPrice().toString());
        binding.customerEdit.setText(model.getCustomerName());
        binding.chequeBookEdit.setText(model.getChequeBookName());
        binding.chequeNumEdit.setText(model.getTrackingCode());
        binding.chequeTypeEdit.setText(model.getV_ChequeTypeName());
        binding.dateEdit.setText(model.getTrackingDate());
        binding.costCenterEdit.setText(model.getToCostCenterName());
        binding.projectEdit.setText(model.getToProjectName());
        binding.summeryEdit.setText(model.getSummery());
        binding.costCenterLayout.setEnabled(model.getToCostCenterName()!=null);
        binding.projectLayout.setEnabled(model.getToProjectName()!=null);
    }

    /**
     * The summary field has no watcher, so its text is copied into the model only here, at save
     * time.
     */
    private void saveArticle(PayReceiveArticleViewModel model) {
        model.setSummery(PersianText.getInstance().getTextString(binding.summeryEdit));
        // Uses the same key the article arrived under. getBackStackEntry throws if
        // treasurySaveArticleFragment is not on the back stack, and the value is set before
        // popping so that screen can read it on return.
        Navigation.findNavController(binding.getRoot())
                .getBackStackEntry(R.id.treasurySaveArticleFragment).getSavedStateHandle().set("PAY_RECEIVE_ARTICLE_MODEL", model);
        Navigation.findNavController(binding.getRoot())
                .popBackStack();
    }

    @SuppressLint("SetTextI18n")
    private void observeViewModel() {
        // Each list LiveData opens its popup whenever it emits. The owner is the fragment, not the
        // view, and LiveData delivers only once the owner is started, which is after the binding
        // exists.
        viewModel.getCustomers().observe(this, this::showCustomerList);
        viewModel.getCashDesks().observe(this, this::showCashDeskList);
        viewModel.getChequeBooks().observe(this, this::showChequeBookList);
        viewModel.getItems().observe(this, this::showBankList);
        viewModel.getCostCenters().observe(this, this::showCostCenterList);
        viewModel.getProjectCenters().observe(this, this::showProjectList);
        viewModel.getTrsTypes().observe(this, this::showChequeTypeList);
        viewModel.getChequeBankItems().observe(this, this::showTrackingItems);

        // The selected LiveData write the chosen names into the fields once the view model has
        // recorded a selection.
        viewModel.getSelectedCustomer().observe(this, this::showCustomer);
        viewModel.getSelectedCashDesk().observe(this, this::showCashDesk);
        viewModel.getSelectedChequeBook().observe(this, this::showChequeBook);
        viewModel.getSelectedItem().observe(this, this::showBank);
        viewModel.getSelectedCostCenter().observe(this, this::showCostCenter);
        viewModel.getSelectedProject().observe(this, this::showProject);
        // Receive and payment articles fill the form through different methods, because they use
        // the From or To cost center and project.
        viewModel.getReceiveArticle().observe(this, this::fillArticle);
        viewModel.getPaymentArticle().observe(this, this::fillToArticle);

        // Emits after confirmPrice and finishes the screen through saveArticle.
        viewModel.getPricedArticle().observe(this, this::saveArticle);
    }

    private void readArguments() {
        // The arguments must hold a non-null article under this key, because the price check below
        // and all later type checks dereference it.
        viewModel.article = (PayReceiveArticleViewModel) getArguments().getSerializable("PAY_RECEIVE_ARTICLE_MODEL");
        // Falls back to -1 when the operation type argument is missing.
        viewModel.operationType = getArguments().getInt("TRS_OPERATION_TYPE", -1);
        // an article that already has a price is being edited
        if (viewModel.article.getPrice() != null)
            viewModel.saveArticle();
    }

    /**
     * Always checks date, price, and cheque number. The cheque book is added on payment, and
     * project and cost center only while their layouts are enabled. For example, a receive with
     * both layouts disabled checks three fields.
     */
    private boolean validateFields() {
        List<EditText> viewList = new ArrayList<>(Arrays.asList(
                binding.dateEdit,
                binding.priceEdit));
        if(viewModel.article.getTrsOperationType() == EnumLookup.TransactionKind.Payment.getCode())
            viewList.add(binding.chequeBookEdit);
        viewList.add(binding.chequeNumEdit);
        if (binding.projectLayout.isEnabled())
            viewList.add(binding.projectEdit);
        if (binding.costCenterLayout.isEnabled())
            viewList.add(binding.costCenterEdit);
        // The activity's checkField decides the result and is also given the scroll view.
        return activity.checkField(viewList, binding.mainScroll);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments must be read before initViews and setupListeners, because both branch on
        // viewModel.article.
        super.onViewCreated(view, savedInstanceState);
        activity.changeFont(binding.getRoot());
        readArguments();
        initViews();
        setupListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its article outlive view recreation.
        viewModel = new ViewModelProvider(this).get(TreasuryChequeTypeTrsViewModel.class);
        // The cast requires a TreasuryMainActivity host and throws ClassCastException under any
        // other activity.
        activity = (TreasuryMainActivity) getActivity();
        // Runs once per fragment instance in onCreate, so recreating the view does not register
        // duplicate observers.
        observeViewModel();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Passing false lets the fragment host attach the root to the container itself.
        binding = TreasuryChequeTypeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
