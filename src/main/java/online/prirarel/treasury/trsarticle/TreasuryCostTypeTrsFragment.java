/*
 * Edits the cost-type details of one pay/receive article and hands the priced article back to the
 * save-article screen. The article comes in through the fragment arguments, and tapping a field
 * asks the view model to load a list. A LiveData observer then opens a searchable
 * FullModuleListFragment, and the picked value goes back to the view model. Loaded cost/project
 * models enable or disable the optional top and bottom fields, and validateFields requires only
 * the enabled ones. Save calls confirmPrice, and the priced article that comes back is written
 * into the save-article back-stack entry before this screen pops.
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

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;

import app.binding.TreasuryCostTypeBinding;
import app.shop.ThousandsTextWatcher;

import java.util.ArrayList;
import java.util.List;

import online.cyvevan.ItemModel;
import online.cyvevan.PayReceiveArticleViewModel;
import online.cyvevan.accounting.CostProjectModel;
import online.cyvevan.treasury.CostIncomeTypeModel;
import online.cyvevan.treasury.trs_model.CostTypeParameterUiState;
import online.prirarel.treasury.TreasuryMainActivity;
import online.dorreria.treasury.TreasuryCostTypeTrsViewModel;

import androidx.navigation.Navigation;
import dialog.LoadingOverlay;

public class TreasuryCostTypeTrsFragment extends HiltCostTypeTrsFragmentBase {

    /**
     * Set in onCreateView, so it is null before the view exists; every handler and observer reads
     * it.
     */
    private TreasuryCostTypeBinding binding;
    /**
     * The cast means this fragment only works when hosted by TreasuryMainActivity; any other host
     * throws ClassCastException here.
     */
    private TreasuryMainActivity activity;
    private TreasuryCostTypeTrsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so price, commission and summary strings kept on the view model
        // outlive configuration changes.
        viewModel = new ViewModelProvider(this).get(TreasuryCostTypeTrsViewModel.class);
        activity = (TreasuryMainActivity) getActivity();
        // Observers are registered once, with the fragment as owner, and receive values only once
        // it is started, which is after onCreateView has set binding.
        observeViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TreasuryCostTypeBinding.inflate(inflater, container, false);
        // The custom font is applied to the whole inflated tree before it is returned to the
        // framework.
        activity.changeFont(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The article is read and, if already priced, submitted before the listeners are attached;
        // the overlay is bound in between.
        readArticleArgument();
        showPicker();
        setupListeners();
    }

    private void onCostTypeClick(View v) {
        // Click handlers only request data; the dialog opens later, when the matching LiveData
        // emits and observeViewModel routes it to a show method.
        viewModel.loadCostIncomeTypes();
    }

    private void onAccountClick(View v) {
        viewModel.loadItems();
    }

    private void onToCostCenterClick(View v) {
        // Handlers for top fields pass true and those for bottom fields pass false; the same
        // pattern holds for projects and tafsils.
        viewModel.loadCostCenters(true);
    }

    private void onFromCostCenterClick(View v) {
        viewModel.loadCostCenters(false);
    }

    private void onToProjectClick(View v) {
        viewModel.loadProjectCenters(true);
    }

    private void onFromProjectClick(View v) {
        viewModel.loadProjectCenters(false);
    }

    private void onToTafsilClick(View v) {
        viewModel.loadTafsils(true);
    }

    private void onFromTafsilClick(View v) {
        viewModel.loadTafsils(false);
    }

    private void onSaveClick(View v) {
        // Nothing reaches the view model while a required field is empty; the priced result comes
        // back through getPricedArticle.
        if (validateFields()) {
            viewModel.confirmPrice();
        }
    }

    private void onBackClick(View v) {
        activity.onBackPressed();
    }

    private void onCostTypeSelected(Object value) {
        // The cast relies on this listener being attached only to the dialog built from the
        // cost-income list.
        viewModel.selectCostIncome((CostIncomeTypeModel) value);
    }

    private void showCostTypeList(List<CostIncomeTypeModel> list) {
        FullModuleListFragment fragment = new FullModuleListFragment(list)
                .setSubtitle(getString(R.string.cost_types))
                .setShowSearch(true)
                .setAnchorView(binding.costTypeEdit)
                .setSearchEnabled(true)
                .setMenuListener(value -> onCostTypeSelected(value));
        // The dialog is anchored to the cost-type field and shown on the activity's fragment
        // manager.
        fragment.show(activity.getSupportFragmentManager(), getClass().toString());
    }

    private void onAccountSelected(Object value) {
        viewModel.selectCashDesk((ItemModel) value);
    }

    private void showAccountList(List<ItemModel> list) {
        new FullModuleListFragment(list)
                .setSubtitle(getString(R.string.accounts))
                .setAnchorView(binding.fromEdit)
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setMenuListener(value -> onAccountSelected(value))
                .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    private void onParameterSelected(CostTypeParameterUiState uiState, Object value) {
        // One handler serves all six side dialogs; the uiState built for each dialog tells
        // selectTafsili which kind and side the value belongs to.
        viewModel.selectTafsili(value, uiState);
    }

    private void showCostCenterList(List list) {
        // Type 0 is paired with cost-center lists, 1 with project lists and 2 with DL lists; the
        // boolean flag marks the side.
        CostTypeParameterUiState uiState = new CostTypeParameterUiState();
        uiState.setFromCostCenter(false);
        uiState.setType(0);
        showSelectionDialog(uiState, list, getString(R.string.cost_center), binding.topCostCenterEdit);
    }

    private void showCostCenterSourceList(List list) {
        CostTypeParameterUiState uiState = new CostTypeParameterUiState();
        uiState.setFromCostCenter(true);
        uiState.setType(0);
        showSelectionDialog(uiState, list, getString(R.string.cost_center), binding.topCostCenterEdit);
    }

    private void showProjectList(List list) {
        CostTypeParameterUiState uiState = new CostTypeParameterUiState();
        uiState.setFromCostCenter(false);
        uiState.setType(1);
        showSelectionDialog(uiState, list, getString(R.string.project), binding.topProjectEdit);
    }

    private void showProjectSourceList(List list) {
        CostTypeParameterUiState uiState = new CostTypeParameterUiState();
        uiState.setFromCostCenter(true);
        uiState.setType(1);
        showSelectionDialog(uiState, list, getString(R.string.project), binding.bottomProjectEdit);
    }

    private void showDlSourceList(List list) {
        CostTypeParameterUiState uiState = new CostTypeParameterUiState();
        // DL dialogs mark their side through fromDl, whereas cost-center and project dialogs use
        // fromCostCenter.
        uiState.setFromDl(true);
        uiState.setType(2);
        showSelectionDialog(uiState, list, getString(R.string.DL), binding.bottomDlEdit);
    }

    private void showDlList(List list) {
        CostTypeParameterUiState uiState = new CostTypeParameterUiState();
        uiState.setFromDl(false);
        uiState.setType(2);
        showSelectionDialog(uiState, list, getString(R.string.DL), binding.topDlEdit);
    }

    /**
     * Each layout is enabled only while the model's matching list is non-empty, so validateFields
     * requires only those.
     */
    private void enableToFields(CostProjectModel model) {
        binding.topCostCenterLayout.setEnabled(model.getCostCenter().size() > 0);
        binding.topProjectLayout.setEnabled(model.getProjectCenter().size() > 0);
        binding.topDlLayout.setEnabled(model.getTafsil().size() > 0);
    }

    private void enableFromFields(CostProjectModel model) {
        // Bottom fields follow the model from getToCostProject, while the top fields follow
        // getCostProject; an empty list disables the matching field.
        binding.bottomCostCenterLayout.setEnabled(model.getCostCenter().size() > 0);
        binding.bottomProjectLayout.setEnabled(model.getProjectCenter().size() > 0);
        binding.bottomDlLayout.setEnabled(model.getTafsil().size() > 0);
    }

    private void navigateToSaveArticle(PayReceiveArticleViewModel article) {
        // The result is stored in the save-article entry's saved state before popping, so that
        // screen finds it under this key when it resumes. getBackStackEntry throws if that
        // destination is not on the back stack.
        Navigation.findNavController(binding.getRoot())
                .getBackStackEntry(R.id.treasurySaveArticleFragment)
                .getSavedStateHandle()
                .set("PAY_RECEIVE_ARTICLE_MODEL", article);
        Navigation.findNavController(binding.getRoot()).popBackStack();
    }

    private void bindArticle(PayReceiveArticleViewModel article) {
        binding.costTypeEdit.setText(article.getCostIncomeName());
        // Price and commission are shown through toString, so both must be non-null whenever an
        // article is bound.
        binding.priceEdit.setText(article.getPrice().toString());
        binding.commissionEdit.setText(article.getCommission().toString());
        binding.topDlEdit.setText(article.getToTafsilName());
        binding.topCostCenterEdit.setText(article.getToCostCenterName());
        binding.topProjectEdit.setText(article.getToProjectName());
        binding.summeryEdit.setText(article.getSummery());
        binding.fromEdit.setText(article.getCashDeskName());
        binding.bottomDlEdit.setText(article.getFromTafsilName());
        binding.bottomCostCenterEdit.setText(article.getFromCostCenterName());
        binding.bottomProjectEdit.setText(article.getFromProjectName());
        // Each optional field is enabled only when the article already names a value for it, which
        // then makes it required in validateFields.
        binding.topDlLayout.setEnabled(article.getToTafsilName() != null);
        binding.topCostCenterLayout.setEnabled(article.getToCostCenterName() != null);
        binding.topProjectLayout.setEnabled(article.getToProjectName() != null);
        binding.bottomDlLayout.setEnabled(article.getFromTafsilName() != null);
        binding.bottomCostCenterLayout.setEnabled(article.getFromCostCenterName() != null);
        binding.bottomProjectLayout.setEnabled(article.getFromProjectName() != null);
    }

    @SuppressLint("SetTextI18n")
    private void observeViewModel() {
        // Each list source has its own show method, which fixes the side flag, the type code and
        // the anchor for the dialog it opens.
        viewModel.getCostIncomeTypes().observe(this, list -> showCostTypeList(list));
        viewModel.getItems().observe(this, list -> showAccountList(list));
        viewModel.getFromCostCenters().observe(this, list -> showCostCenterList(list));
        viewModel.getToCostCenters().observe(this, list -> showCostCenterSourceList(list));
        viewModel.getFromProjectCenters().observe(this, list -> showProjectList(list));
        viewModel.getToProjectCenters().observe(this, list -> showProjectSourceList(list));
        viewModel.getToTafsils().observe(this, list -> showDlSourceList(list));
        viewModel.getFromTafsils().observe(this, list -> showDlList(list));
        // These two models drive which optional fields are enabled, not any dialog.
        viewModel.getCostProject().observe(this, model -> enableToFields(model));
        viewModel.getToCostProject().observe(this, model -> enableFromFields(model));
        viewModel.getArticleSaved().observe(this, model -> bindArticle(model));
        viewModel.getPricedArticle().observe(this, article -> navigateToSaveArticle(article));
    }

    private void readArticleArgument() {
        // The article argument is required; a missing bundle or key fails with a
        // NullPointerException on the next line. A null price marks a new article that is not
        // submitted.
        viewModel.article = (PayReceiveArticleViewModel) getArguments().getSerializable("PAY_RECEIVE_ARTICLE_MODEL");
        if (viewModel.article.getPrice() != null)
            viewModel.submitArticle();
    }

    private boolean validateFields() {
        List<EditText> list = new ArrayList<>();
        list.add(binding.priceEdit);
        list.add(binding.commissionEdit);
        list.add(binding.costTypeEdit);
        list.add(binding.fromEdit);
        // Example: with cost centers available only on the top side, the list holds the four fixed
        // fields plus topCostCenterEdit, five in all.
        if (binding.bottomDlLayout.isEnabled())
            list.add(binding.bottomDlEdit);
        if (binding.bottomProjectLayout.isEnabled())
            list.add(binding.bottomProjectEdit);
        if (binding.bottomCostCenterLayout.isEnabled())
            list.add(binding.bottomCostCenterEdit);
        if (binding.topDlLayout.isEnabled())
            list.add(binding.topDlEdit);
        if (binding.topProjectLayout.isEnabled())
            list.add(binding.topProjectEdit);
        if (binding.topCostCenterLayout.isEnabled())
            list.add(binding.topCostCenterEdit);
        // The activity performs the actual emptiness check over the collected fields, using
        // mainScroll.
        return activity.checkField(list, binding.mainScroll);
    }

    private void showSelectionDialog(CostTypeParameterUiState uiState, List<?> list, String title, View anchor) {
        // The uiState is captured by the listener lambda, so each dialog reports its own side and
        // type even when several are opened in turn.
        new FullModuleListFragment(list)
                .setSubtitle(title)
                .setSearchEnabled(true)
                .setShowSearch(true)
                .setAnchorView(anchor)
                .setMenuListener(value -> onParameterSelected(uiState, value))
                .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    private void setupListeners() {
        binding.priceEdit.addTextChangedListener(new ThousandsTextWatcher(binding.priceEdit));
        binding.commissionEdit.addTextChangedListener(new ThousandsTextWatcher(binding.commissionEdit));
        // The default "0" is set after the thousands formatter is attached but before the copying
        // watcher below. It is therefore formatted, but not copied into viewModel.commission.
        binding.commissionEdit.setText("0");

        // This watcher is registered after the thousands formatter, so on each edit it runs second
        // and copies the field text into viewModel.price.
        binding.priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored as raw text, separators included if the formatter added any; parsing is
                // left to the view model.
                viewModel.price = s.toString();
            }
        });

        binding.commissionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // As with price, later text changes such as bound article values are mirrored into
                // the view model.
                viewModel.commission = s.toString();
            }
        });

        binding.summeryEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The summary has no formatter, so its text is copied unchanged.
                viewModel.summary = s.toString();
            }
        });
        binding.costTypeEdit.setOnClickListener(v -> onCostTypeClick(v));
        binding.fromEdit.setOnClickListener(v -> onAccountClick(v));
        binding.topCostCenterEdit.setOnClickListener(v -> onToCostCenterClick(v));
        binding.bottomCostCenterEdit.setOnClickListener(v -> onFromCostCenterClick(v));
        binding.topProjectEdit.setOnClickListener(v -> onToProjectClick(v));
        binding.bottomProjectEdit.setOnClickListener(v -> onFromProjectClick(v));
        binding.topDlEdit.setOnClickListener(v -> onToTafsilClick(v));
        binding.bottomDlEdit.setOnClickListener(v -> onFromTafsilClick(v));
        binding.txtRegister.setOnClickListener(v -> onSaveClick(v));
        binding.backImage.setOnClickListener(v -> onBackClick(v));
    }

    private void showPicker() {
        // The overlay is bound to the view lifecycle, not the fragment's, so it stops observing
        // loading when the view is destroyed.
        LoadingOverlay launcher = new LoadingOverlay(binding.getRoot());
        launcher.bind(getViewLifecycleOwner(), viewModel.getLoading());
    }
}
