/*
 * Shows the header and per-kind sums of a treasury article from its view model. executeBindings
 * registers seven LiveData values (party, operation, grand total and four group totals) in slots 0
 * to 6. It writes each one into its text view through TreasuryBindings.text, with the sums
 * formatted by amount. Both the constructor and setViewModel call invalidateAll so that the views
 * are filled from the model. The row lists, progress bars and the two buttons are only found by id
 * here; this binding does not fill or drive them.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.cyridex.gheyasintegrated.data.model.OperationType;
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH;
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.TreasuryArticleDetailViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import java.util.Locale;
import com.cyridex.shop.R;

/**
 * Data binding of activity_treasury_article_detail_new: a saved article, its party, operation and total, and its rows by kind (cash, bank accounts, POS devices and other banks, cheques) with the sum of each.
 */
public class ActivityTreasuryArticleDetailNewBinding extends ShopDataBinding {

    public final MaterialTextView partyText;
    public final MaterialTextView operationText;
    public final MaterialTextView totalText;
    public final MaterialTextView cashTotalText;
    /**
     * A list view only; this binding sets no adapter or rows on it or on the other lists.
     */
    public final RecyclerView cashList;
    public final MaterialTextView bankGroupTotalText;
    public final RecyclerView bankGroupList;
    public final MaterialTextView bankTotalText;
    public final RecyclerView bankList;
    public final MaterialTextView chequeTotalText;
    public final RecyclerView chequeList;
    public final MaterialButton articleButton;
    public final MaterialButton backButton;
    /**
     * Loading indicators, one for the header and one per list; this binding never shows or hides
     * them.
     */
    public final ContentLoadingProgressBar headerShimmer;
    public final ContentLoadingProgressBar cashShimmer;
    public final ContentLoadingProgressBar bankShimmer;
    public final ContentLoadingProgressBar chequeShimmer;
    public final ContentLoadingProgressBar bankGroupShimmer;

    protected TreasuryArticleDetailViewModel mViewModel;

    public ActivityTreasuryArticleDetailNewBinding(View root) {
        // 7 equals the number of slots, 0 to 6, that executeBindings registers.
        super(root, 7);
        partyText = root.findViewById(R.id.party_text);
        operationText = root.findViewById(R.id.operation_text);
        totalText = root.findViewById(R.id.total_text);
        cashTotalText = root.findViewById(R.id.cash_total_text);
        cashList = root.findViewById(R.id.cash_list);
        bankGroupTotalText = root.findViewById(R.id.bank_group_total_text);
        bankGroupList = root.findViewById(R.id.bank_group_list);
        bankTotalText = root.findViewById(R.id.bank_total_text);
        bankList = root.findViewById(R.id.bank_list);
        chequeTotalText = root.findViewById(R.id.cheque_total_text);
        chequeList = root.findViewById(R.id.cheque_list);
        articleButton = root.findViewById(R.id.article_button);
        backButton = root.findViewById(R.id.back_button);
        headerShimmer = root.findViewById(R.id.header_shimmer);
        cashShimmer = root.findViewById(R.id.cash_shimmer);
        bankShimmer = root.findViewById(R.id.bank_shimmer);
        chequeShimmer = root.findViewById(R.id.cheque_shimmer);
        bankGroupShimmer = root.findViewById(R.id.bank_group_shimmer);
        root.setTag(null);
        setRootTag(root);
        // Marks every binding dirty at once; with no view model yet, the pass that follows writes
        // nothing.
        invalidateAll();
    }

    public void setViewModel(TreasuryArticleDetailViewModel viewModel) {
        mViewModel = viewModel;
        // Replacing the view model invalidates all bindings, so the texts are rewritten from the
        // new model's values.
        invalidateAll();
    }

    public TreasuryArticleDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        // With no view model there is no registration and no write, so the texts keep what they
        // showed.
        if (mViewModel == null) return;
        updateLiveDataRegistration(0, mViewModel.getTarafLiveData());
        updateLiveDataRegistration(1, mViewModel.getOperationTypeLiveData());
        updateLiveDataRegistration(2, mViewModel.getTotalAmountLiveData());
        updateLiveDataRegistration(3, mViewModel.getCashTotalLiveData());
        updateLiveDataRegistration(4, mViewModel.getBankGroupTotalLiveData());
        updateLiveDataRegistration(5, mViewModel.getBankTotalLiveData());
        updateLiveDataRegistration(6, mViewModel.getChequeTotalLiveData());
        // A missing party or operation passes null to TreasuryBindings.text rather than skipping
        // the view.
        TarafH party = mViewModel.getTarafLiveData().getValue();
        TreasuryBindings.text(partyText, party == null ? null : party.getName());
        OperationType operation = mViewModel.getOperationTypeLiveData().getValue();
        TreasuryBindings.text(operationText, operation == null ? null : operation.getLabel());
        TreasuryBindings.text(totalText, amount(mViewModel.getTotalAmountLiveData()));
        TreasuryBindings.text(cashTotalText, amount(mViewModel.getCashTotalLiveData()));
        TreasuryBindings.text(bankGroupTotalText, amount(mViewModel.getBankGroupTotalLiveData()));
        TreasuryBindings.text(bankTotalText, amount(mViewModel.getBankTotalLiveData()));
        TreasuryBindings.text(chequeTotalText, amount(mViewModel.getChequeTotalLiveData()));
    }

    /**
     * Groups the sum by thousands with commas, in Locale.US so that the digits and separator do
     * not follow the device locale: 1234567 gives "1,234,567", and a null value gives "0".
     */
    private static String amount(LiveData<Long> sum) {
        return String.format(Locale.US, "%,d", sum.getValue() == null ? 0 : sum.getValue());
    }

}
