/*
 * Shows one treasury pay or receive document. onCreate stores the activity and registers a back
 * handler, onCreateView inflates the binding, and onViewCreated reads the PAY_RECEIVE argument,
 * sets click listeners and fetches the full document. When the reply arrives, it fills the header
 * and splits the articles by trsType into four lists, each shown in its own recycler or hidden.
 * The options menu offers edit, delete and help. Delete sends a request answered by
 * DeleteDocumentCallback, and edit navigates with the loaded model.
 */
package online.prirarel.treasury.trsarticle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import retrofit2.Call;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiCallback;
import app.api.TreasuryApi;
import app.binding.TreasuryArticleDetailsBinding;
import app.settings.model.EnumLookup;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.ItemModel;
import online.cyvevan.PayReceiveArticleViewModel;
import online.cyvevan.PayReceiveDetailsModel;
import online.cyvevan.PayReceiveHeaderViewModel;
import online.cyvevan.PayReceiveViewModel;
import online.cyvevan.shop.DeleteTrsDocumentReqModel;
import online.renmeto.Common;
import online.prirarel.treasury.TreasuryMainActivity;

import androidx.navigation.Navigation;

import com.cyridex.shop.R;

import ui.document.PayReceiveAdapter;
import network.ApiCall;
import network.ApiResponse;

public class TreasuryTrsArticleDetailsFragment extends HiltTreasuryTrsArticleDetailsBase {
    /**
     * Serves both the fetch and the delete request, so it must be set before onViewCreated calls
     * loadDocument.
     */
    TreasuryApi apiService;
    /**
     * Assigned in onCreateView; every view method reads it.
     */
    private TreasuryArticleDetailsBinding binding;

    /**
     * Taken from the arguments; supplies the code to fetch and delete, and the operation code that
     * decides the menu entries.
     */
    private PayReceiveDetailsModel detailsModel;
    /**
     * Stays null until the fetch reply arrives, which navigateToSaveArticle checks.
     */
    private PayReceiveViewModel receiveModel;
    private PayReceiveHeaderViewModel headerModel;
    /**
     * Null until the fetch reply arrives; bindHeaderViews and distributeArticles both need it.
     */
    private List<PayReceiveArticleViewModel> articles;
    /**
     * These four lists are kept for the fragment's life and refilled by distributeArticles.
     */
    private final List<PayReceiveArticleViewModel> cashArticles = new ArrayList<>();
    private final List<PayReceiveArticleViewModel> chequeArticles = new ArrayList<>();
    private final List<PayReceiveArticleViewModel> bankArticles = new ArrayList<>();
    private final List<PayReceiveArticleViewModel> incomeArticles = new ArrayList<>();
    private boolean detailsExpanded = false;
    private TreasuryMainActivity mainActivity;

    /**
     * Clearing first matters because onArticleSelected reruns this; without it, entries would be
     * duplicated. Example: trsTypes 0, 1, 0, 4 give cash 2, bank 1, income 1 and cheque 0, so the
     * cheque card is hidden. A trsType matching none of 0, 1, 2, 4 appears in no list.
     */
    private void distributeArticles() {
        cashArticles.clear();
        bankArticles.clear();
        chequeArticles.clear();
        incomeArticles.clear();
        articles.forEach(this::addCashArticle);
        articles.forEach(this::addBankArticle);
        articles.forEach(this::addChequeArticle);
        articles.forEach(this::addIncomeArticle);
        showArticleLists();
    }

    /**
     * The total is the sum of all article prices in a long. Example: 1500 and 2500 show "4000".
     * The document kind comes from the first article, so the list must not be empty.
     */
    private void bindHeaderViews() {
        long totalPrice = 0L;
        for (PayReceiveArticleViewModel item : articles)
            totalPrice += item.getPrice();

        binding.documentExporterText.setText(String.valueOf(headerModel.getUserNameInsert()));
        binding.documentDescText.setText(headerModel.getSummery());
        binding.documentPriceText.setText(String.valueOf(totalPrice));
        binding.documentCodeText.setText(String.valueOf(headerModel.getCode()));
        binding.currencyTypeText.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());
        binding.documentTypeText.setText(EnumLookup.findTransactionKindByCode(articles.get(0).getTrsOperationType()).getTitle());
        binding.documentFromText.setText(detailsModel.getFrom());
        // Kind code 1 uses the received icon and teal colours.
        if (EnumLookup.findTransactionKindByCode(articles.get(0).getTrsOperationType()).getCode() == 1) {
            binding.documentTypeImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(mainActivity, R.drawable.received));
            binding.docTypeBackLayout.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.md_teal_700)));
            binding.coinImage.setColorFilter(requireContext().getColor(R.color.md_teal_700));
            binding.dateImage.setColorFilter(requireContext().getColor(R.color.md_teal_700));
            binding.documentPriceText.setTextColor(requireContext().getColor(R.color.md_teal_700));
            binding.currencyTypeText.setTextColor(requireContext().getColor(R.color.md_teal_700));
            binding.documentDateText.setTextColor(requireContext().getColor(R.color.md_teal_700));
            binding.documentDateText.setText(headerModel.getDateLocal());
        } else if (EnumLookup.findTransactionKindByCode(articles.get(0).getTrsOperationType()).getCode() == 2) {
            binding.documentTypeImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(mainActivity, R.drawable.pay));
            binding.docTypeBackLayout.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.md_red_700)));
            binding.coinImage.setColorFilter(requireContext().getColor(R.color.md_red_700));
            binding.dateImage.setColorFilter(requireContext().getColor(R.color.md_red_700));
            binding.documentPriceText.setTextColor(ColorStateList.valueOf(requireContext().getColor(R.color.md_red_700)));
            binding.currencyTypeText.setTextColor(ColorStateList.valueOf(requireContext().getColor(R.color.md_red_700)));
            binding.incomeDetailTitle.setText(R.string.cost);
            binding.documentDateText.setTextColor(requireContext().getColor(R.color.md_red_700));
            binding.documentDateText.setText(headerModel.getDateLocal());
        } else {
            binding.documentTypeImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(mainActivity, R.drawable.more_horizontal));
            binding.docTypeBackLayout.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.md_blue_700)));
            binding.coinImage.setColorFilter(requireContext().getColor(R.color.md_blue_700));
            binding.dateImage.setColorFilter(requireContext().getColor(R.color.md_blue_700));
            binding.documentPriceText.setTextColor(requireContext().getColor(R.color.md_blue_700));
            binding.currencyTypeText.setTextColor(requireContext().getColor(R.color.md_blue_700));
            binding.documentDateText.setTextColor(requireContext().getColor(R.color.md_blue_700));
            binding.documentDateText.setText(headerModel.getDateLocal());
        }
    }

    /**
     * Requires arguments holding a serialized PayReceiveDetailsModel under this key; everything
     * later reads detailsModel.
     */
    private void loadArguments() {
        detailsModel = (PayReceiveDetailsModel) getArguments().getSerializable("PAY_RECEIVE");
    }

    /**
     * Flips the flag and switches the arrow icon and the visibility of the extra details together,
     * so they stay in step.
     */
    private void toggleDetails() {
        if (detailsExpanded) {
            detailsExpanded = false;
            binding.moreDetailImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(mainActivity, R.drawable.arrow_down));
            binding.moreDetailLayout.setVisibility(View.GONE);
        } else {
            detailsExpanded = true;
            binding.moreDetailImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(mainActivity, R.drawable.arrow_up));
            binding.moreDetailLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Selecting any article rebuilds all four lists and their adapters from the current articles.
     */
    private void onArticleSelected(Object selectedItem) {
        PayReceiveArticleViewModel article = (PayReceiveArticleViewModel) selectedItem;
        distributeArticles();
    }

    /**
     * The request carries one code, taken from the argument model rather than the fetched one.
     * Nothing is sent until the positive button is pressed.
     */
    private void confirmDelete() {
        List<Long> deleteList = new ArrayList<>();
        deleteList.add(Long.valueOf(detailsModel.getCode()));
        DeleteTrsDocumentReqModel deleteReqModel = new DeleteTrsDocumentReqModel(deleteList);
        new MaterialAlertDialogBuilder(mainActivity)
                .setTitle(getString(R.string.delete_trs_document))
                .setMessage(getString(R.string.confirm_delete_trs_document))
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> deleteDocument(deleteReqModel, dialog, which))
                .setNegativeButton(getString(R.string.cancel), TreasuryTrsArticleDetailsFragment::dismissDialog)
                .create()
                .show();
    }

    /**
     * For each non-empty list, shows its title and card and attaches a fresh layout manager and
     * adapter on every call; an empty list hides both. Bank articles go to the views named pos.
     */
    private void showArticleLists() {
        if (!cashArticles.isEmpty()) {
            binding.cashDetailTitle.setVisibility(View.VISIBLE);
            binding.cashCard.setVisibility(View.VISIBLE);
            binding.cashPaymentRecycler.setLayoutManager(new LinearLayoutManager(binding.cashPaymentRecycler.getContext()));
            final PayReceiveAdapter adapter = new PayReceiveAdapter(
                    cashArticles,
                    false,
                    null,
                    this::onArticleSelected);
            binding.cashPaymentRecycler.setAdapter(adapter);
        } else {
            binding.cashDetailTitle.setVisibility(View.GONE);
            binding.cashCard.setVisibility(View.GONE);
        }

        if (!chequeArticles.isEmpty()) {
            binding.chequeDetailTitle.setVisibility(View.VISIBLE);
            binding.chequeCard.setVisibility(View.VISIBLE);
            binding.chequePaymentRecycler.setLayoutManager(new LinearLayoutManager(binding.chequePaymentRecycler.getContext()));
            final PayReceiveAdapter adapter = new PayReceiveAdapter(
                    chequeArticles,
                    false,
                    null,
                    this::onArticleSelected);
            binding.chequePaymentRecycler.setAdapter(adapter);
        } else {
            binding.chequeDetailTitle.setVisibility(View.GONE);
            binding.chequeCard.setVisibility(View.GONE);
        }

        if (!bankArticles.isEmpty()) {
            binding.posDetailTitle.setVisibility(View.VISIBLE);
            binding.posCard.setVisibility(View.VISIBLE);
            binding.posPaymentRecycler.setLayoutManager(new LinearLayoutManager(binding.posPaymentRecycler.getContext()));
            final PayReceiveAdapter adapter = new PayReceiveAdapter(
                    bankArticles,
                    false,
                    null,
                    this::onArticleSelected);
            binding.posPaymentRecycler.setAdapter(adapter);
        } else {
            binding.posDetailTitle.setVisibility(View.GONE);
            binding.posCard.setVisibility(View.GONE);
        }

        if (!incomeArticles.isEmpty()) {
            binding.incomeDetailTitle.setVisibility(View.VISIBLE);
            binding.incomeCard.setVisibility(View.VISIBLE);
            binding.incomeRecycler.setLayoutManager(new LinearLayoutManager(binding.incomeRecycler.getContext()));
            final PayReceiveAdapter adapter = new PayReceiveAdapter(
                    incomeArticles,
                    false,
                    null,
                    this::onArticleSelected);
            binding.incomeRecycler.setAdapter(adapter);
        } else {
            binding.incomeDetailTitle.setVisibility(View.GONE);
            binding.incomeCard.setVisibility(View.GONE);
        }
    }

    /**
     * Listeners are set before the fetch finishes, so the menu can be opened while receiveModel is
     * still null.
     */
    private void setClickListeners() {
        binding.moreDetailImage.setOnClickListener(this::onToggleClicked);
        binding.closeImage.setOnClickListener(this::onBackClicked);
        binding.moreImage.setOnClickListener(this::showOptionsMenu);
    }

    /**
     * Passes the whole loaded model on. A first article with operation type 1 maps to Receive, and
     * anything else to Payment. This does nothing until loadDocument has finished.
     */
    private void navigateToSaveArticle() {
        if (receiveModel == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("PAY_RECEIVE_ARTICLE_MODEL", receiveModel);
        // Reads the first article, so the loaded document must have at least one.
        if (receiveModel.getArticles().get(0).getTrsOperationType() == 1)
            bundle.putInt("TRS_OPERATION_TYPE", EnumLookup.TransactionKind.Receive.getCode());
        else
            bundle.putInt("TRS_OPERATION_TYPE", EnumLookup.TransactionKind.Payment.getCode());
        // The destination gets the full model plus the Receive or Payment code chosen above.
        Navigation.findNavController(binding.getRoot()).navigate(R.id.action_trs_details_to_trs_save_article_fragment, bundle);
    }

    /**
     * The request is asynchronous; its reply goes to DeleteDocumentCallback, which holds this
     * fragment.
     */
    private void deleteDocument(DeleteTrsDocumentReqModel data, DialogInterface dialog, int which) {
        apiService.deletePayReceive(data).enqueue(new DeleteDocumentCallback(this, mainActivity));
    }

    /**
     * The body is empty; the dialog closes by itself when a button is pressed.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
    }

    private void onToggleClicked(View view) {
        toggleDetails();
    }

    /**
     * The result is set before the back press, so it is in place when the activity handles it.
     */
    private void onBackClicked(View view) {
        mainActivity.setResult(Activity.RESULT_OK);
        mainActivity.onBackPressed();
    }

    /**
     * Positions follow the order in which showOptionsMenu adds entries: 0 edit, 1 delete, 2 help.
     * When edit and delete are not offered, position 0 is help.
     * Any other position does nothing.
     */
    private void onOptionSelected(Object item) {
        int position = (int) item;
        // Example: with operation code 3, only help is listed; a tap on position 0 becomes 2 and
        // opens help.
        if (detailsModel.getTrsOperationCode() != 1 && detailsModel.getTrsOperationCode() != 2)
            position += 2;
        switch (position) {
            case 0 -> navigateToSaveArticle();
            case 1 -> confirmDelete();
            case 2 -> mainActivity.getHelpList();
            default -> {
            }
        }
    }

    /**
     * The order and the condition here must match the position shift in onOptionSelected.
     */
    private void showOptionsMenu(View view) {
        List<String> tools = new ArrayList<>();
        if (detailsModel.getTrsOperationCode() == 1 || detailsModel.getTrsOperationCode() == 2) {
            tools.add(getString(R.string.edit));
            tools.add(getString(R.string.delete));
        }
        tools.add(getString(R.string.help));
        Common.get().popUpItemCreate(binding.moreImage, tools, this::onOptionSelected);
    }

    /**
     * Each of the four filters tests a single trsType value, so an article lands in at most one
     * list.
     */
    private void addCashArticle(PayReceiveArticleViewModel model) {
        if (model.getTrsType() == 0)
            cashArticles.add(model);
    }

    private void addBankArticle(PayReceiveArticleViewModel model) {
        if (model.getTrsType() == 1)
            bankArticles.add(model);
    }

    private void addChequeArticle(PayReceiveArticleViewModel model) {
        if (model.getTrsType() == 2)
            chequeArticles.add(model);
    }

    private void addIncomeArticle(PayReceiveArticleViewModel model) {
        if (model.getTrsType() == 4)
            incomeArticles.add(model);
    }

    /**
     * Fetches the document by the code from the arguments. An error is shown and leaves the screen
     * as it is.
     */
    private void loadDocument() {
        // The fetch uses only the code from the argument model.
        ItemModel itemModel = new ItemModel();
        itemModel.setCode(detailsModel.getCode());
        apiService.getPayReceive(itemModel).enqueue(new ApiCallback<PayReceiveViewModel>(mainActivity) {
            @Override
            public void onResponse(ApiCall<PayReceiveViewModel> call, ApiResponse<PayReceiveViewModel> response) {
                // The header and articles are stored before binding, because bindHeaderViews and
                // distributeArticles read these fields.
                receiveModel = response.body();
                headerModel = receiveModel.getHeader();
                articles = receiveModel.getArticles();
                // Both parts are also handed to the activity before the views are filled.
                mainActivity.setModelToView(headerModel);
                mainActivity.setModelToView(articles);
                bindHeaderViews();
                distributeArticles();
            }

            @Override
            public void onError(Call<PayReceiveViewModel> call, Throwable t) {
                // Shows the error message from the throwable for a long time.
                Toast.makeText(mainActivity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * loadArguments must run before loadDocument, since the fetch needs detailsModel's code.
     */
    @Override
    public void onViewCreated(View itemView, Bundle savedInstanceState) {
        super.onViewCreated(itemView, savedInstanceState);
        loadArguments();
        setClickListeners();
        loadDocument();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casting here assumes the host is a TreasuryMainActivity; the other methods rely on that.
        mainActivity = (TreasuryMainActivity) getActivity();
        // Enabled from the start, it shows the bottom navigation again and pops this screen.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                mainActivity.binding.mainTreasuryBottomNav.setVisibility(View.VISIBLE);
                Navigation.findNavController(binding.getRoot()).popBackStack();
            }
        };
        // Tying the callback to this fragment's lifecycle removes it when the fragment is
        // destroyed.
        mainActivity.getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with attachToParent false leaves it to the fragment manager to attach the root
        // view.
        binding = TreasuryArticleDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
