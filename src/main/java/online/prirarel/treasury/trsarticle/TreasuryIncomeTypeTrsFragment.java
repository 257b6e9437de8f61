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
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import app.binding.TreasuryIncomeTypeBinding;
import dialog.PickerDialogLauncher;
import androidx.navigation.Navigation;
import app.settings.model.ThousandsTextWatcher;

import online.cyvevan.ItemModel;
import online.cyvevan.PayReceiveArticleViewModel;
import online.cyvevan.accounting.CostProjectModel;
import online.cyvevan.treasury.CostIncomeTypeModel;
import online.cyvevan.treasury.trs_model.CostTypeParameterUiState;
import online.prirarel.treasury.TreasuryMainActivity;
import online.dorreria.treasury.TreasuryIncomeTypeTrsViewModel;

/**
 * Form for one income-type article. It reads the article from the "PAY_RECEIVE_ARTICLE_MODEL"
 * argument and hands the finished article back to the save-article screen under the same key.
 */
public class TreasuryIncomeTypeTrsFragment
        extends HiltTreasuryIncomeTypeTrsBase {

    private TreasuryIncomeTypeBinding binding;
    private TreasuryIncomeTypeTrsViewModel viewModel;
    private TreasuryMainActivity activity;

    /**
     * The list loads asynchronously, and the picker opens from the getCostIncomeTypes observer
     * once it arrives.
     */
    private void onIncomeNameClick(View view) {
        viewModel.loadCostIncomeTypes();
    }

    private void onIncomeTypeSelected(Object item) {
        viewModel.selectCostIncomeType((CostIncomeTypeModel) item);
    }

    private void showIncomeTypePicker(List<CostIncomeTypeModel> items) {
        new FullModuleListFragment<>(items)
            .setSubtitle(getString(R.string.income_types))
            .setShowSearch(true)
            .setAnchorView(binding.incomeTypeEdit)
            .setSearchEnabled(true)
            .setMenuListener(this::onIncomeTypeSelected)
                .show(activity.getSupportFragmentManager(), getClass().toString()

                );
    }
    private void onAccountClick(View view) {
        viewModel.loadCashDesks();
    }

    private void onAccountSelected(Object item) {
        viewModel.selectCashDesk((ItemModel) item);
    }

    private void showAccountPicker(List<ItemModel> items) {

        new FullModuleListFragment<>(items)
            .setSubtitle(getString(R.string.accounts))
            .setAnchorView(binding.toAccountEdit)
            .setShowSearch(true)
            .setSearchEnabled(true)
            .setMenuListener(this::onAccountSelected)
            .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    /**
     * This only ever enables layouts and never disables them, so a layout enabled by an earlier
     * selection stays enabled. Every enabled layout becomes a required field in validateFields.
     */
    private void enableFromFields(CostProjectModel item) {

        if (item.getCostCenter().size() > 0)
            binding.fromCostCenterLayout.setEnabled(true);

        if (item.getProjectCenter().size() > 0)
            binding.fromProjectLayout.setEnabled(true);

        if (item.getTafsil().size() > 0)
            binding.fromTafsilLayout.setEnabled(true);
    }
    private void enableToFields(CostProjectModel item) {

        if (item.getCostCenter().size() > 0)
            binding.toCostCenterLayout.setEnabled(true);

        if (item.getProjectCenter().size() > 0)
            binding.toProjectLayout.setEnabled(true);

        if (item.getTafsil().size() > 0)
            binding.toTafsilLayout.setEnabled(true);
    }

    /**
     * This is wired to fromCostCenterEdit and passes true, the same as the other "from" fields.
     */
    private void onFromCostCenterClick(View view) {
        viewModel.loadCostCenters(true);
    }

    private void showFromCostCenterPicker(List<ItemModel> items) {

        final CostTypeParameterUiState state =
                new CostTypeParameterUiState();

        state.setFromCostCenter(false);
        // Type 0 marks a cost center selection.
        state.setType(0);

        showParameterPicker(
                state,
                items,
                getString(R.string.cost_center),
                binding.fromCostCenterEdit
        );
    }

    private void onToCostCenterClick(View view) {
        viewModel.loadCostCenters(false);
    }

    private void showCostCenterPicker(List<ItemModel> items) {

        final CostTypeParameterUiState state =
                new CostTypeParameterUiState();

        state.setFromCostCenter(true);
        state.setType(0);

        showParameterPicker(
                state,
                items,
                getString(R.string.cost_center),
                binding.fromCostCenterEdit
        );
    }

    private void onFromProjectClick(View view) {
        viewModel.loadProjects(true);
    }

    private void showFromProjectPicker(List<ItemModel> items) {

        final CostTypeParameterUiState state =
                new CostTypeParameterUiState();

        state.setFromCostCenter(false);
        // Type 1 marks a project selection.
        state.setType(1);

        showParameterPicker(
                state,
                items,
                getString(R.string.project),
                binding.fromProjectEdit
        );
    }

    private void onToProjectClick(View view) {
        viewModel.loadProjects(false);
    }

    private void showProjectPicker(List<ItemModel> items) {

        final CostTypeParameterUiState state =
                new CostTypeParameterUiState();

        state.setFromCostCenter(true);
        state.setType(1);

        showParameterPicker(
                state,
                items,
                getString(R.string.project),
                binding.toProjectEdit
        );
    }

    /**
     * This is wired to fromTafsilEdit, so true requests the list for the "from" side.
     */
    private void onEnableTrueClick(View view) {
        viewModel.loadTafsils(true);
    }

    private void showFromDlPicker(List<ItemModel> items) {

        final CostTypeParameterUiState state =
                new CostTypeParameterUiState();

        state.setFromDl(false);
        // Type 2 marks a tafsil selection.
        state.setType(2);

        showParameterPicker(
                state,
                items,
                getString(R.string.DL),
                binding.fromTafsilEdit
        );
    }

    /**
     * This is wired to toTafsilEdit, so false requests the list for the "to" side.
     */
    private void onEnableFalseClick(View view) {
        viewModel.loadTafsils(false);
    }

    private void showDlPicker(List<ItemModel> items) {

        final CostTypeParameterUiState state =
                new CostTypeParameterUiState();

        state.setFromDl(false);
        state.setType(2);

        showParameterPicker(
                state,
                items,
                getString(R.string.DL),
                binding.toTafsilEdit
        );
    }

    /**
     * The finalized article comes back through getPricedArticle, which navigates back with it.
     */
    private void onSaveClick(View view) {
        if (validateFields())
            viewModel.finalizeArticle();
    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }

    private void setupHeader() {
        new PickerDialogLauncher(binding.getRoot())
                .observeLoading(getViewLifecycleOwner(), viewModel.getLoading());
    }

    private void setupListeners() {

        final TextInputEditText amount =
                binding.priceEdit;

        // Both watchers stay on the field, so priceText mirrors the text as displayed, including
        // whatever ThousandsTextWatcher writes there.
        amount.addTextChangedListener(
                new ThousandsTextWatcher(amount)
        );

        // This also fires when bindArticle sets the text, so draft values reach the view model
        // without any edit.
        binding.priceEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(
                    CharSequence s,
                    int start,
                    int count,
                    int after
            ) {

            }

            @Override
            public void onTextChanged(
                    CharSequence s,
                    int start,
                    int before,
                    int count
            ) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.priceText = s.toString();
            }
        });

        binding.summaryEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(
                    CharSequence s,
                    int start,
                    int count,
                    int after
            ) {

            }

            @Override
            public void onTextChanged(
                    CharSequence s,
                    int start,
                    int before,
                    int count
            ) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.summary = s.toString();
            }
        });

        binding.incomeTypeEdit.setOnClickListener(
                this::onIncomeNameClick
        );

        binding.toAccountEdit.setOnClickListener(
                this::onAccountClick
        );

        binding.fromCostCenterEdit.setOnClickListener(
                this::onFromCostCenterClick
        );

        binding.toCostCenterEdit.setOnClickListener(
                this::onToCostCenterClick
        );

        binding.fromProjectEdit.setOnClickListener(
                this::onFromProjectClick
        );

        binding.toProjectEdit.setOnClickListener(
                this::onToProjectClick
        );

        binding.fromTafsilEdit.setOnClickListener(
                this::onEnableTrueClick
        );

        binding.toTafsilEdit.setOnClickListener(
                this::onEnableFalseClick
        );

        binding.saveButton.setOnClickListener(
                this::onSaveClick
        );

        binding.backButton.setOnClickListener(
                this::onBackClick
        );
    }

    private void applySelection(
            CostTypeParameterUiState state,
            Object item
    ) {
        // All three parameter kinds go through the same call and are told apart only by the state.
        viewModel.selectTafsili(
                item,
                state
        );
    }

    /**
     * Each picker captures its own state object, so a selection is applied with the type and side
     * that were set when the picker opened. Type 0 is used for cost centers, 1 for projects and 2
     * for tafsil.
     */
    private void showParameterPicker(
            CostTypeParameterUiState state,
            List<ItemModel> items,
            String subtitle,
            View anchor
    ) {

        new FullModuleListFragment<>(items)
                .setSubtitle(subtitle)
                .setSearchEnabled(true)
                .setShowSearch(true)
                .setAnchorView(anchor)
                .setMenuListener(
                        item -> applySelection(state, item)
                )
                .show(
                        activity.getSupportFragmentManager(),
                        getClass().getName()
                );
    }

    private void bindArticle(PayReceiveArticleViewModel item) {

        binding.incomeTypeEdit.setText(item.getCostIncomeName());
        binding.priceEdit.setText(
                item.getPrice().toString()
        );
        binding.fromTafsilEdit.setText(item.getFromTafsilName());
        binding.fromCostCenterEdit.setText(item.getFromCostCenterName());
        binding.fromProjectEdit.setText(item.getFromProjectName());
        binding.summaryEdit.setText(item.getSummery());
        binding.toAccountEdit.setText(item.getToMoainName());
        binding.toTafsilEdit.setText(item.getToTafsilName());
        binding.toCostCenterEdit.setText(item.getToCostCenterName());
        binding.toProjectEdit.setText(item.getToProjectName());

        // A layout is enabled exactly when the draft has a name for it. That decides which of
        // these fields validateFields will require.
        binding.fromTafsilLayout.setEnabled(
                item.getFromTafsilName() != null
        );

        binding.fromCostCenterLayout.setEnabled(
                item.getFromCostCenterName() != null
        );

        binding.fromProjectLayout.setEnabled(
                item.getFromProjectName() != null
        );
        binding.toTafsilLayout.setEnabled(
                item.getToTafsilName() != null
        );

        binding.toCostCenterLayout.setEnabled(
                item.getToCostCenterName() != null
        );

        binding.toProjectLayout.setEnabled(
                item.getToProjectName() != null
        );
    }

    /**
     * The key must match the one TreasurySaveArticleFragment observes on its own back stack entry.
     * The result is written before popping, so it is waiting when that screen comes back.
     * getBackStackEntry throws if treasurySaveArticleFragment is not on the back stack.
     */
    private void navigateToSaveArticle(PayReceiveArticleViewModel item) {

        Navigation
                .findNavController(binding.getRoot())
                .getBackStackEntry(R.id.treasurySaveArticleFragment)
                .getSavedStateHandle()
                .set("PAY_RECEIVE_ARTICLE_MODEL", item);

        // Popping returns to the save-article screen, which then picks up the stored article.
        Navigation
                .findNavController(binding.getRoot())
                .popBackStack();
    }

    /**
     * Observers are registered once in onCreate with the fragment as owner, so they are not added
     * again when the view is recreated.
     */
    @SuppressLint("SetTextI18n")
    private void observeViewModel() {

        viewModel.getCostIncomeTypes().observe(
                this,
                this::showIncomeTypePicker
        );

        viewModel.getCashDesks().observe(
                this,
                this::showAccountPicker
        );

        viewModel.getToCostProject().observe(
                this,
                this::enableFromFields
        );
        viewModel.getFromCostProject().observe(
                this,
                this::enableToFields
        );

        viewModel.getToCostCenters().observe(
                this,
                this::showFromCostCenterPicker
        );

        viewModel.getFromCostCenters().observe(
                this,
                this::showCostCenterPicker
        );

        viewModel.getToProjects().observe(
                this,
                this::showFromProjectPicker
        );

        viewModel.getFromProjects().observe(
                this,
                this::showProjectPicker
        );

        viewModel.getFromTafsils().observe(
                this,
                this::showFromDlPicker
        );

        viewModel.getToTafsils().observe(
                this,
                this::showDlPicker
        );

        viewModel.getPricedArticle().observe(
                this,
                this::navigateToSaveArticle
        );

        viewModel.getDraftArticle().observe(
                this,
                this::bindArticle
        );
    }
    /**
     * The arguments must contain the article. A non-null price marks an existing article whose
     * values are shown as a draft. A null price means a new one.
     */
    private void loadArticleArgument() {

        viewModel.article =
                (PayReceiveArticleViewModel) getArguments()
                        .getSerializable("PAY_RECEIVE_ARTICLE_MODEL");

        if (viewModel.article.getPrice() != null)
            viewModel.showDraft();
    }

    /**
     * Price, income type and account are always required. Each cost center, project or tafsil
     * field is checked only while its layout is enabled.
     */
    private boolean validateFields() {

        final List<EditText> fields =
                new ArrayList<>();

        fields.add(binding.priceEdit);
        fields.add(binding.incomeTypeEdit);
        fields.add(binding.toAccountEdit);

        if (binding.toTafsilLayout.isEnabled())
            fields.add(binding.toTafsilEdit);

        if (binding.toProjectLayout.isEnabled())
            fields.add(binding.toProjectEdit);

        if (binding.toCostCenterLayout.isEnabled())
            fields.add(binding.toCostCenterEdit);

        if (binding.fromTafsilLayout.isEnabled())
            fields.add(binding.fromTafsilEdit);

        if (binding.fromProjectLayout.isEnabled())
            fields.add(binding.fromProjectEdit);

        if (binding.fromCostCenterLayout.isEnabled())
            fields.add(binding.fromCostCenterEdit);

        return activity.checkField(
                fields,
                binding.formLayout
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        activity.changeFont(binding.getRoot());

        loadArticleArgument();
        setupHeader();
        setupListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The view model is scoped to this fragment. The cast requires a TreasuryMainActivity host
        // and throws otherwise.
        viewModel =
                new ViewModelProvider(this)
                        .get(TreasuryIncomeTypeTrsViewModel.class);

        activity =
                (TreasuryMainActivity) getActivity();

        observeViewModel();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = TreasuryIncomeTypeBinding
                .inflate(inflater, container, false);

        return binding.getRoot();
    }
}
