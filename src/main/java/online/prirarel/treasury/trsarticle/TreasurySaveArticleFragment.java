/*
 * Shows one treasury pay/receive document: its date, its list of articles with a total, and a
 * choice of article form. Arguments give the operation type, an optional saved header and a date;
 * selecting a form goes through the view model, and a selected article is sent with its operation
 * type to the cash, bank, cheque, income or cost screen. Those screens return the edited article
 * on this screen's back stack entry, where observeSavedArticle passes it to the view model. Saving
 * sends the date text to the view model, and a save result sets RESULT_OK and goes back; a back
 * callback shows the activity's bottom navigation again when the document was never saved.
 */
package online.prirarel.treasury.trsarticle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import ui.document.TrsArticleTypeAdapter;
import dialog.AlertDialogBuilder;
import app.binding.TreasurySaveArticleBinding;
import app.util2.DatePickerHelper;
import dialog.LoadingOverlay;
import app.util.ConvertUtils;
import app.util.PersianText;
import androidx.navigation.Navigation;
import app.settings.model.EnumLookup;
import app.settings.model.KeyGenerator2;

import online.cyvevan.ItemModel;
import online.cyvevan.PayReceiveArticleViewModel;
import online.cyvevan.PayReceiveHeaderViewModel;
import online.cyvevan.PayReceiveViewModel;
import online.cyvevan.treasury.TrsPayReceiveResult;
import online.cyvevan.treasury.trs_model.TrsArticleTypeListModel;
import online.renmeto.Common;
import online.prirarel.treasury.TreasuryMainActivity;
import online.dorreria.treasury.TreasurySaveTrsArticleViewModel;

public class TreasurySaveArticleFragment extends HiltTreasurySaveArticleBase {

    /**
     * Used only to fill the date field with the current date when there is neither a header nor a
     * DATE argument.
     */
    private final KeyGenerator2 dateFormatter = new KeyGenerator2();

    private TreasurySaveArticleBinding binding;
    private TreasurySaveTrsArticleViewModel viewModel;
    private TreasuryMainActivity activity;

    /**
     * Reads viewModel.payReceiveType, so it must run after loadArguments has set it.
     */
    @SuppressLint("SetTextI18n")
    private void setupHeader() {

        new LoadingOverlay(binding.getRoot())
                .bind(getViewLifecycleOwner(), viewModel.getLoading());

        binding.textSecond.setText(viewModel.payReceiveType);

        binding.textFourth.setText(
                getString(R.string.pay_rec_document)
                        + getString(R.string.space)
                        + viewModel.payReceiveType
        );
    }

    private void setupClickListeners() {

        // Binds a date picker to inputSearch, the field whose text onSaveClick later passes to the
        // view model.
        DatePickerHelper
                .getInstance()
                .bindDatePicker(
                        activity.getFragmentManager(),
                        binding.inputSearch,
                        null,
                        false
                );

        binding.textThird.setOnClickListener(this::onSaveClick);
        binding.linearFirst.setOnClickListener(this::onToFormClick);
        binding.imageEnd.setOnClickListener(this::onMenuClick);
        binding.imageStart.setOnClickListener(this::onBackClick);
    }

    /**
     * The date text is read from inputSearch through PersianText and handed to save; the outcome
     * comes back through getPayReceiveResult, getErrorMessage or getValidationMessage.
     */
    private void onSaveClick(View view) {
        viewModel.save(
                PersianText.getInstance()
                        .getTextString(binding.inputSearch)
        );
    }

    /**
     * The subtitle joins the operation title and the to_form string, for example the receive title
     * followed by a space and that text.
     */
    private void onToFormClick(View view) {

        final String title =
                viewModel.payReceiveType
                        + getString(R.string.space)
                        + getString(R.string.to_form);

        new FullModuleListFragment<>(
                viewModel.getTrsTypeItems()
        )
                .setSubtitle(title)
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setMenuListener(this::onItemSelected)
                .show(
                        activity.getSupportFragmentManager(),
                        getClass().getName()
                );
    }

    /**
     * The chosen form goes to selectTrsType as an ItemModel.
     */
    private void onItemSelected(Object selectedItem) {
        viewModel.selectTrsType((ItemModel) selectedItem);
    }

    /**
     * The popup has a single entry, the help item, at index 0.
     */
    private void onMenuClick(View view) {

        final List<String> menuItems = new ArrayList<>();
        menuItems.add(getString(R.string.help));

        Common.get().popUpItemCreate(
                binding.imageEnd,
                menuItems,
                this::onHelpItemSelected
        );
    }

    /**
     * Index 0 is the help entry added by onMenuClick, so only that choice opens the help list.
     */
    private void onHelpItemSelected(Object selectedItem) {
        if ((int) selectedItem == 0)
            activity.getHelpList();
    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }

    /**
     * Opens the edit screen for an article, passing the article and its operation type in the
     * bundle. Cash, bank and cheque open for either operation type, while income opens only for a
     * receive operation and cost only for a payment; any other pair matches no branch and nothing
     * happens. For example a Cost article whose operation type is Receive stays on this screen.
     */
    private void navigateByType(
            int receiptMethod,
            PayReceiveArticleViewModel selectedArticle
    ) {

        final Bundle bundle = new Bundle();

        bundle.putSerializable(
                "PAY_RECEIVE_ARTICLE_MODEL",
                selectedArticle
        );

        bundle.putInt(
                "TRS_OPERATION_TYPE",
                selectedArticle.getTrsOperationType()
        );

        if (EnumLookup.PaymentMethod.Cash.getCode() == receiptMethod) {

            Navigation
                    .findNavController(binding.getRoot())
                    .navigate(
                            R.id.action_save_trs_article_to_trs_cash_type,
                            bundle
                    );

        } else if (EnumLookup.PaymentMethod.Bank.getCode() == receiptMethod) {

            Navigation
                    .findNavController(binding.getRoot())
                    .navigate(
                            R.id.action_save_trs_article_to_trs_bank_type,
                            bundle
                    );

        } else if (EnumLookup.PaymentMethod.Cheque.getCode() == receiptMethod) {

            Navigation
                    .findNavController(binding.getRoot())
                    .navigate(
                            R.id.action_save_trs_article_to_trs_cheque_type,
                            bundle
                    );

        } else if (EnumLookup.PaymentMethod.Income.getCode() == receiptMethod
                && selectedArticle.getTrsOperationType()
                == EnumLookup.TransactionKind.Receive.getCode()) {

            Navigation
                    .findNavController(binding.getRoot())
                    .navigate(
                            R.id.action_save_trs_article_to_trs_Income_type,
                            bundle
                    );

        } else if (EnumLookup.PaymentMethod.Cost.getCode() == receiptMethod
                && selectedArticle.getTrsOperationType()
                == EnumLookup.TransactionKind.Payment.getCode()) {

            Navigation
                    .findNavController(binding.getRoot())
                    .navigate(
                            R.id.action_save_trs_article_to_trs_cost_type,
                            bundle
                    );
        }
    }

    /**
     * The article's trsType picks the target screen in navigateByType.
     */
    private void onArticleSelected(Object selectedItem) {

        final PayReceiveArticleViewModel selectedArticle =
                (PayReceiveArticleViewModel) selectedItem;

        navigateByType(
                selectedArticle.getTrsType(),
                selectedArticle
        );
    }

    /**
     * Deletion is left to the view model; the snackbar observer shows the notice.
     */
    private void onArticleDeleteRequest(Object selectedItem) {
        viewModel.removeArticle(
                (PayReceiveArticleViewModel) selectedItem
        );
    }

    /**
     * Articles returned by an edit screen through observeSavedArticle are added here.
     */
    private void onArticleReceived(
            PayReceiveArticleViewModel selectedItem
    ) {
        viewModel.addArticle(selectedItem);
    }

    /**
     * The text comes from the item_deleted string and stays for 5000 milliseconds; the polite live
     * region lets accessibility services announce it without interrupting.
     */
    private void showDeletedSnackbar(Snackbar message) {

        final Snackbar snackbar = Snackbar.make(
                binding.getRoot(),
                getString(R.string.item_deleted),
                5000
        );

        ViewCompat.setAccessibilityLiveRegion(
                snackbar.getView(),
                ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE
        );

        snackbar.setActionTextColor(
                getResources().getColor(R.color.snack_action)
        );

        snackbar.show();
    }

    private static void onDialogDismissed(DialogInterface dialog, int which) {
    }

    /**
     * Save errors from the view model are shown in a dialog whose only button closes it.
     */
    private void showSaveError(String message) {

        new AlertDialogBuilder(activity)
                .setTitle(getString(R.string.error_saving_data))
                .setMessage(message)
                .setPositiveButton(
                        getString(R.string.confirm),
                        (dialog, which) -> onDialogDismissed(dialog, which)
                )
                .show();
    }

    /**
     * Reached through getSelectedArticle, so an article chosen in the view model opens its edit
     * screen the same way as a tapped list row.
     */
    private void onArticleReady(PayReceiveArticleViewModel item) {

        navigateByType(item.getTrsType(), item);
    }

    /**
     * RESULT_OK is set before going back, so the host activity already holds the result when the
     * screen is left.
     */
    private void onSaveResult(TrsPayReceiveResult item) {

        activity.setResult(Activity.RESULT_OK);
        activity.onBackPressed();
    }

    /**
     * A zero total hides the line and keeps its old text; for example 1500000 shows the
     * total_amount and two_points strings followed by the number formatted by ConvertUtils, and
     * makes the line visible.
     */
    private void showTotalAmount(Long total) {

        if (total != 0)
            binding.textFirst.setText(
                    getString(R.string.total_amount)
                            + getString(R.string.two_points)
                            + ConvertUtils.getInstance().formatNumber(total)
            );

        binding.textFirst.setVisibility(
                total == 0 ? View.GONE : View.VISIBLE
        );
    }

    private void showToast(String message) {

        Toast.makeText(
                activity,
                message,
                Toast.LENGTH_SHORT
        ).show();
    }

    /**
     * Registered in onCreate with the fragment as owner, so these observers follow the fragment
     * lifecycle rather than a single view.
     */
    @SuppressLint({"ShowToast", "SetTextI18n"})
    private void observeViewModel() {

        viewModel.getSelectedArticle().observe(
                this,
                this::onArticleReady
        );

        viewModel.getPayReceiveResult().observe(
                this,
                this::onSaveResult
        );

        viewModel.getArticleTypeList().observe(
                this,
                this::showArticleTypes
        );

        viewModel.getTotalPrice().observe(
                this,
                this::showTotalAmount
        );

        viewModel.getValidationMessage().observe(
                this,
                this::showToast
        );

        viewModel.getSnackbar().observe(
                this,
                this::showDeletedSnackbar
        );

        viewModel.getErrorMessage().observe(
                this,
                this::showSaveError
        );
    }

    /**
     * A new adapter is built on each emission; its row taps go to onArticleSelected and its delete
     * requests go to onArticleDeleteRequest.
     */
    private void showArticleTypes(TrsArticleTypeListModel item) {

        final TrsArticleTypeAdapter adapter =
                new TrsArticleTypeAdapter(
                        item,
                        this::onArticleSelected,
                        this::onArticleDeleteRequest
                );

        binding.recyclerList.setVisibility(View.VISIBLE);
        binding.recyclerList.setLayoutManager(
                new LinearLayoutManager(activity)
        );
        binding.recyclerList.setAdapter(adapter);
    }

    /**
     * This listens for articles that the edit screens store on this entry. It is tied to the view
     * lifecycle, so it is registered again with each new view without piling up duplicates. A
     * taken article is cleared from the entry, so a new view does not take it again.
     */
    private void observeSavedArticle() {
        final SavedStateHandle handle = Navigation
                .findNavController(binding.getRoot())
                .getCurrentBackStackEntry()
                .getSavedStateHandle();
        handle
                .<PayReceiveArticleViewModel>getLiveData(
                        "PAY_RECEIVE_ARTICLE_MODEL"
                )
                .observe(
                        getViewLifecycleOwner(),
                        article -> {
                            // After handle.set below stores null, the LiveData emits again with
                            // null, and this guard ignores that emission.
                            if (article == null)
                                return;
                            onArticleReceived(article);
                            handle.set("PAY_RECEIVE_ARTICLE_MODEL", null);
                        }
                );
    }

    /**
     * Fills the view model from the arguments: with no arguments the operation type is 0 and there
     * is no header or date; with arguments but no TRS_OPERATION_TYPE the type is -1. A present
     * header marks the document as saved and loads its articles, while a missing one starts a new
     * document dated from DATE or today.
     */
    private void loadArguments() {

        viewModel.trsOperationType =
                getArguments() != null
                        ? getArguments().getInt("TRS_OPERATION_TYPE", -1)
                        : 0;

        // The same key carries a PayReceiveViewModel header here, while the bundles sent to the
        // edit screens carry a single article under it.
        viewModel.header = getArguments() == null ? null : (PayReceiveViewModel)
                getArguments()
                        .getSerializable("PAY_RECEIVE_ARTICLE_MODEL");

        final String savedDate =
                getArguments() == null ? null : getArguments().getString("DATE");

        // The title derived from the operation type is shown by setupHeader and used in the form
        // picker's subtitle.
        viewModel.payReceiveType =
                EnumLookup.findTransactionKind(
                        viewModel.trsOperationType
                ).getTitle();

        viewModel.getTrsTypeItems();

        // A new document takes the DATE argument if there is one, otherwise today's date from
        // dateFormatter.
        if (viewModel.header == null) {

            binding.inputSearch.setText(
                    savedDate == null
                            ? dateFormatter.getCurrentDate()
                            : savedDate
            );

        } else {

            // Marking the document saved keeps the back callback from showing the bottom
            // navigation again.
            viewModel.saved = true;

            final PayReceiveHeaderViewModel header =
                    viewModel.header.getHeader();

            // The header's own date wins; the DATE argument is used only when the header has none.
            binding.inputSearch.setText(
                    header.getDateLocal() != null
                            ? header.getDateLocal()
                            : savedDate
            );

            viewModel.loadArticles(
                    viewModel.header.getArticles()
            );
        }
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {

        super.onViewCreated(view, savedInstanceState);

        // Must come before setupHeader, which reads the payReceiveType set here.
        loadArguments();

        setupHeader();
        setupClickListeners();

        // Registered with each new view; the saved state entry is that of the current destination,
        // this screen.
        observeSavedArticle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        activity =
                (TreasuryMainActivity) getActivity();

        viewModel =
                new ViewModelProvider(this)
                        .get(TreasurySaveTrsArticleViewModel.class);

        observeViewModel();

        // Enabled from creation and added with this fragment as owner, so it handles back presses
        // while the fragment is started and is removed when the fragment is destroyed.
        final OnBackPressedCallback callback =
                new OnBackPressedCallback(true) {

                    @Override
                    public void handleOnBackPressed() {

                        // Show the activity's layout again when leaving an unsaved document
                        if (!viewModel.saved) {

                            activity.binding.mainTreasuryBottomNav
                                    .setVisibility(View.VISIBLE);
                        }

                        Navigation
                                .findNavController(binding.getRoot())
                                .popBackStack();
                    }
                };

        activity.getOnBackPressedDispatcher()
                .addCallback(
                        this,
                        callback
                );
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = TreasurySaveArticleBinding
                .inflate(inflater, container, false);

        // Lets LiveData used in the layout's binding expressions update the views.
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }
}
