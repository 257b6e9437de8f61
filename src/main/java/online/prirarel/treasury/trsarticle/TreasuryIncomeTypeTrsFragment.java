/*
 * Lets the user fill in one income article: an income type, an amount, a destination account, a
 * summary and, for both a top and a bottom side, a detail account, cost center and project. Each
 * click on a pick field only asks the view model to load a list; the matching LiveData observer
 * opens a searchable FullModuleListFragment anchored at that field, and the chosen item goes back
 * to the view model. Observers on two CostProjectModel streams enable only the layouts that have
 * options, and validateFields then requires exactly the enabled ones. When the view model
 * publishes a priced article, it is stored on the save-article screen's back stack entry and this
 * screen is popped.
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
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import app.binding.TreasuryIncomeTypeBinding;
import dialog.LoadingOverlay;
import androidx.navigation.Navigation;
import app.shop.ThousandsTextWatcher;

import online.cyvevan.ItemModel;
import online.cyvevan.PayReceiveArticleViewModel;
import online.cyvevan.accounting.CostProjectModel;
import online.cyvevan.general.TafsiliModel;
import online.cyvevan.treasury.CostIncomeTypeModel;
import online.cyvevan.treasury.trs_model.CostTypeParameterUiState;
import online.prirarel.treasury.TreasuryMainActivity;
import online.dorreria.treasury.TreasuryIncomeTypeTrsViewModel;

public class TreasuryIncomeTypeTrsFragment
        extends HiltTreasuryIncomeTypeTrsBase {

    /**
     * Assigned in onCreateView, while observers are registered earlier in onCreate, so every
     * callback that touches views relies on the view having been created by the time it runs.
     */
    private TreasuryIncomeTypeBinding binding;
    private TreasuryIncomeTypeTrsViewModel viewModel;
    /**
     * Cast from getActivity in onCreate; its fragment manager hosts every picker, and its
     * checkField decides whether saving may go on.
     */
    private TreasuryMainActivity activity;

    /**
     * Only starts the load; the picker opens later, when getCostIncomeTypes emits and
     * showIncomeTypePicker runs.
     */
    private void onIncomeNameClick(View view) {
        viewModel.loadCostIncomeTypes();
    }

    /**
     * The cast holds because showIncomeTypePicker fills the list with CostIncomeTypeModel items
     * only.
     */
    private void onIncomeTypeSelected(Object item) {
        viewModel.selectCostIncomeType((CostIncomeTypeModel) item);
    }

    private void showIncomeTypePicker(List<CostIncomeTypeModel> items) {
        // Every emission of the income type list opens a new dialog, so the LiveData value, not
        // the click, is what shows the picker.
        new FullModuleListFragment<>(items)
            .setSubtitle(getString(R.string.income_types))
            .setShowSearch(true)
            .setAnchorView(binding.incomeTypeEdit)
            .setSearchEnabled(true)
            .setMenuListener(this::onIncomeTypeSelected)
                .show(activity.getSupportFragmentManager(), getClass().toString()

                );
    }
    /**
     * Like onIncomeNameClick, this only requests the cash desk list; showAccountPicker opens once
     * getCashDesks emits.
     */
    private void onAccountClick(View view) {
        viewModel.loadCashDesks();
    }

    /**
     * The cast matches the ItemModel list given to the picker in showAccountPicker.
     */
    private void onAccountSelected(Object item) {
        viewModel.selectCashDesk((ItemModel) item);
    }

    private void showAccountPicker(List<ItemModel> items) {

        // Anchored at toEdit, the field that validateFields always requires.
        new FullModuleListFragment<>(items)
            .setSubtitle(getString(R.string.accounts))
            .setAnchorView(binding.toEdit)
            .setShowSearch(true)
            .setSearchEnabled(true)
            .setMenuListener(this::onAccountSelected)
            .show(activity.getSupportFragmentManager(), getClass().getName());
    }

    /**
     * Each layout is enabled only while the model's matching list is non-empty. Every enabled
     * layout becomes a required field in validateFields.
     */
    private void enableFromFields(CostProjectModel item) {

        binding.topCostCenterLayout.setEnabled(item.getCostCenter().size() > 0);

        binding.topProjectLayout.setEnabled(item.getProjectCenter().size() > 0);

        binding.topDlLayout.setEnabled(item.getTafsil().size() > 0);
    }
    /**
     * Same rule as enableFromFields for the bottom layouts. For example a model with two cost
     * centers, an empty project list and one tafsil enables bottomCostCenterLayout and
     * bottomDlLayout and disables bottomProjectLayout, so validateFields skips bottomProjectEdit.
     */
    private void enableToFields(CostProjectModel item) {

        binding.bottomCostCenterLayout.setEnabled(item.getCostCenter().size() > 0);

        binding.bottomProjectLayout.setEnabled(item.getProjectCenter().size() > 0);

        binding.bottomDlLayout.setEnabled(item.getTafsil().size() > 0);
    }

    /**
     * This is wired to topCostCenterEdit and passes true, the same as the other "from" fields.
     */
    private void onFromCostCenterClick(View view) {
        viewModel.loadCostCenters(true);
    }

    /**
     * A fresh state is built for each picker and captured by its listener, so selectTafsili learns
     * the side and kind of the chosen item; type 0 is used by both cost center pickers, 1 by the
     * project pickers and 2 by the detail account pickers.
     */
    private void showToCostCenterPicker(List<TafsiliModel> items) {

        final CostTypeParameterUiState state =
                new CostTypeParameterUiState();

        state.setFromCostCenter(false);
        state.setType(0);

        showParameterPicker(
                state,
                items,
                getString(R.string.cost_center),
                binding.bottomCostCenterEdit
        );
    }

    /**
     * Wired to bottomCostCenterEdit, so false is the flag for the bottom side.
     */
    private void onToCostCenterClick(View view) {
        viewModel.loadCostCenters(false);
    }

    /**
     * The top counterpart of showToCostCenterPicker: setFromCostCenter(true) with type 0, anchored
     * at topCostCenterEdit.
     */
    private void showFromCostCenterPicker(List<TafsiliModel> items) {

        final CostTypeParameterUiState state =
                new CostTypeParameterUiState();

        state.setFromCostCenter(true);
        state.setType(0);

        showParameterPicker(
                state,
                items,
                getString(R.string.cost_center),
                binding.topCostCenterEdit
        );
    }

    /**
     * Wired to topProjectEdit, so true requests the list for the top side.
     */
    private void onFromProjectClick(View view) {
        viewModel.loadProjects(true);
    }

    /**
     * Type 1 marks the selection as a project; the picker is anchored at bottomProjectEdit.
     */
    private void showToProjectPicker(List<TafsiliModel> items) {

        final CostTypeParameterUiState state =
                new CostTypeParameterUiState();

        state.setFromCostCenter(false);
        state.setType(1);

        showParameterPicker(
                state,
                items,
                getString(R.string.project),
                binding.bottomProjectEdit
        );
    }

    /**
     * Wired to bottomProjectEdit, so false requests the list for the bottom side.
     */
    private void onToProjectClick(View view) {
        viewModel.loadProjects(false);
    }

    /**
     * Uses setFromProject(true) with type 1 for the top project field, anchored at topProjectEdit.
     */
    private void showFromProjectPicker(List<TafsiliModel> items) {

        final CostTypeParameterUiState state =
                new CostTypeParameterUiState();

        state.setFromProject(true);
        state.setType(1);

        showParameterPicker(
                state,
                items,
                getString(R.string.project),
                binding.topProjectEdit
        );
    }

    /**
     * This is wired to topDlEdit, so true requests the list for the "from" side.
     */
    private void onFromDlClick(View view) {
        viewModel.loadTafsils(true);
    }

    /**
     * Type 2 with setFromDl(true) marks the selection as the top detail account.
     */
    private void showFromDlPicker(List<TafsiliModel> items) {

        final CostTypeParameterUiState state =
                new CostTypeParameterUiState();

        state.setFromDl(true);
        state.setType(2);

        showParameterPicker(
                state,
                items,
                getString(R.string.DL),
                binding.topDlEdit
        );
    }

    /**
     * This is wired to bottomDlEdit, so false requests the list for the "to" side.
     */
    private void onToDlClick(View view) {
        viewModel.loadTafsils(false);
    }

    /**
     * Type 2 with setFromDl(false) marks the selection as the bottom detail account.
     */
    private void showToDlPicker(List<TafsiliModel> items) {

        final CostTypeParameterUiState state =
                new CostTypeParameterUiState();

        state.setFromDl(false);
        state.setType(2);

        showParameterPicker(
                state,
                items,
                getString(R.string.DL),
                binding.bottomDlEdit
        );
    }

    /**
     * finalizeArticle runs only when every required field passes; on failure nothing is sent to
     * the view model.
     */
    private void onSaveClick(View view) {
        if (validateFields())
            viewModel.finalizeArticle();
    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }

    /**
     * The overlay follows viewModel.getLoading and is bound to the view lifecycle, so it stops
     * observing when the view is destroyed.
     */
    private void setupHeader() {
        new LoadingOverlay(binding.getRoot())
                .bind(getViewLifecycleOwner(), viewModel.getLoading());
    }

    private void setupListeners() {

        // The amount field gets two watchers: one for thousands grouping and one that copies the
        // text into the view model.
        final TextInputEditText amount =
                binding.priceEdit;

        amount.addTextChangedListener(
                new ThousandsTextWatcher(amount)
        );

        // After each change the field's current text is copied into viewModel.priceText, so the
        // view model always holds what the field shows.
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

        // Keeps viewModel.summary equal to the summary field after each edit.
        binding.summeryEdit.addTextChangedListener(new TextWatcher() {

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

        // Each pick field responds to clicks rather than typing, and each click only triggers a
        // load in the view model.
        binding.incomeTypeEdit.setOnClickListener(
                this::onIncomeNameClick
        );

        binding.toEdit.setOnClickListener(
                this::onAccountClick
        );

        binding.topCostCenterEdit.setOnClickListener(
                this::onFromCostCenterClick
        );

        binding.bottomCostCenterEdit.setOnClickListener(
                this::onToCostCenterClick
        );

        binding.topProjectEdit.setOnClickListener(
                this::onFromProjectClick
        );

        binding.bottomProjectEdit.setOnClickListener(
                this::onToProjectClick
        );

        binding.topDlEdit.setOnClickListener(
                this::onFromDlClick
        );

        binding.bottomDlEdit.setOnClickListener(
                this::onToDlClick
        );

        // Saving is started from registerText and passes through validateFields first.
        binding.registerText.setOnClickListener(
                this::onSaveClick
        );

        binding.backImage.setOnClickListener(
                this::onBackClick
        );
    }

    /**
     * The state carries the side and kind set by the picker that captured it, so selectTafsili can
     * tell which of the six fields the item belongs to.
     */
    private void applySelection(
            CostTypeParameterUiState state,
            Object item
    ) {
        viewModel.selectTafsili(
                item,
                state
        );
    }

    /**
     * Shared by all six parameter pickers; the lambda captures state, so each picker applies its
     * choice with its own side and type.
     */
    private void showParameterPicker(
            CostTypeParameterUiState state,
            List<TafsiliModel> items,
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

    /**
     * Fills every field from a draft article and enables each parameter layout only when the
     * article has a name for it. For example an article with a top cost center name and a null
     * bottom project name leaves topCostCenterLayout enabled and bottomProjectLayout disabled, so
     * validateFields requires the first and skips the second.
     */
    private void bindArticle(PayReceiveArticleViewModel item) {

        binding.incomeTypeEdit.setText(item.getCostIncomeName());
        binding.priceEdit.setText(
                item.getPrice().toString()
        );
        binding.topDlEdit.setText(item.getFromTafsilName());
        binding.topCostCenterEdit.setText(item.getFromCostCenterName());
        binding.topProjectEdit.setText(item.getFromProjectName());
        binding.summeryEdit.setText(item.getSummery());
        binding.toEdit.setText(item.getToMoainName());
        binding.bottomDlEdit.setText(item.getToTafsilName());
        binding.bottomCostCenterEdit.setText(item.getToCostCenterName());
        binding.bottomProjectEdit.setText(item.getToProjectName());

        binding.topDlLayout.setEnabled(
                item.getFromTafsilName() != null
        );

        binding.topCostCenterLayout.setEnabled(
                item.getFromCostCenterName() != null
        );

        binding.topProjectLayout.setEnabled(
                item.getFromProjectName() != null
        );
        binding.bottomDlLayout.setEnabled(
                item.getToTafsilName() != null
        );

        binding.bottomCostCenterLayout.setEnabled(
                item.getToCostCenterName() != null
        );

        binding.bottomProjectLayout.setEnabled(
                item.getToProjectName() != null
        );
    }

    /**
     * Puts the article on the treasurySaveArticleFragment back stack entry under
     * PAY_RECEIVE_ARTICLE_MODEL, where that screen's observeSavedArticle picks it up, then pops
     * this screen so the save screen is shown with the article waiting.
     */
    private void navigateToSaveArticle(PayReceiveArticleViewModel item) {

        Navigation
                .findNavController(binding.getRoot())
                .getBackStackEntry(R.id.treasurySaveArticleFragment)
                .getSavedStateHandle()
                .set("PAY_RECEIVE_ARTICLE_MODEL", item);

        Navigation
                .findNavController(binding.getRoot())
                .popBackStack();
    }

    /**
     * Registered in onCreate with the fragment as owner, so these observers follow the fragment
     * lifecycle rather than a single view.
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

        // getToCostProject drives the top layouts and getFromCostProject drives the bottom ones.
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
                this::showToCostCenterPicker
        );

        viewModel.getFromCostCenters().observe(
                this,
                this::showFromCostCenterPicker
        );

        viewModel.getToProjects().observe(
                this,
                this::showToProjectPicker
        );

        viewModel.getFromProjects().observe(
                this,
                this::showFromProjectPicker
        );

        viewModel.getFromTafsils().observe(
                this,
                this::showFromDlPicker
        );

        viewModel.getToTafsils().observe(
                this,
                this::showToDlPicker
        );

        // A priced article leaves this screen through navigateToSaveArticle.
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
     * Reads the article that TreasurySaveArticleFragment.navigateByType put in the bundle under
     * PAY_RECEIVE_ARTICLE_MODEL; only an article that already has a price asks the view model for
     * its draft, and one with a null price leaves the form empty.
     */
    private void loadArticleArgument() {

        viewModel.article =
                (PayReceiveArticleViewModel) getArguments()
                        .getSerializable("PAY_RECEIVE_ARTICLE_MODEL");

        if (viewModel.article.getPrice() != null)
            viewModel.showDraft();
    }

    /**
     * priceEdit, incomeTypeEdit and toEdit are always required; each of the six parameter fields
     * is added only while its layout is enabled, so a disabled layout never blocks saving.
     * activity.checkField gets the list and mainScroll, and its boolean decides whether
     * finalizeArticle runs.
     */
    private boolean validateFields() {

        final List<EditText> fields =
                new ArrayList<>();

        fields.add(binding.priceEdit);
        fields.add(binding.incomeTypeEdit);
        fields.add(binding.toEdit);

        if (binding.bottomDlLayout.isEnabled())
            fields.add(binding.bottomDlEdit);

        if (binding.bottomProjectLayout.isEnabled())
            fields.add(binding.bottomProjectEdit);

        if (binding.bottomCostCenterLayout.isEnabled())
            fields.add(binding.bottomCostCenterEdit);

        if (binding.topDlLayout.isEnabled())
            fields.add(binding.topDlEdit);

        if (binding.topProjectLayout.isEnabled())
            fields.add(binding.topProjectEdit);

        if (binding.topCostCenterLayout.isEnabled())
            fields.add(binding.topCostCenterEdit);

        return activity.checkField(
                fields,
                binding.mainScroll
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        activity.changeFont(binding.getRoot());

        // The argument is read into the view model before the listeners are attached.
        loadArticleArgument();
        setupHeader();
        setupListeners();
    }

    /**
     * viewModel and activity are assigned before observeViewModel, because the observer callbacks
     * call both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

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
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = TreasuryIncomeTypeBinding
                .inflate(inflater, container, false);

        return binding.getRoot();
    }
}
