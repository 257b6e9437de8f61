/*
 * Binds the article form both ways. The constructor adds edit callbacks that push the typed date
 * and party into the view model. executeBindings, run after setViewModel or a change in one of six
 * registered sources, pulls the operation label, the four group sums, the total and the party name
 * back into the views. Registration ids 0 to 5 match the count of 6 given to the base constructor.
 * The party field is the one place both directions meet, and the name comparison in its callback
 * keeps a write-back from replacing a picked party.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.cyridex.gheyasintegrated.data.model.OperationType;
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH;
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.TreasuryAddArticleActivityViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import java.util.Locale;
import com.cyridex.shop.R;

/**
 * Data binding of activity_treasury_add_article, the article form: its operation and date, its party (typed or picked; a typed name is a new party until it is kept), the add buttons of each kind of row, the rows and their sums.
 */
public class ActivityTreasuryAddArticleBinding extends ShopDataBinding {

    public final NestedScrollView scrollView;
    public final MaterialTextView operationText;
    public final TextInputEditText dateEditText;
    public final TextInputLayout partyInputLayout;
    public final MaterialAutoCompleteTextView partyAutoComplete;
    public final MaterialButton addPartyButton;
    public final MaterialButton addCashButton;
    public final MaterialButton addRizButton;
    public final MaterialButton addTransferButton;
    public final MaterialButton addPardakhtButton;
    public final MaterialButton addChequeButton;
    public final MaterialButton addOtherButton;
    public final MaterialButton addFileButton;
    public final MaterialTextView sumRizText;
    public final RecyclerView rizRecycler;
    public final MaterialTextView sumPardakhtText;
    public final RecyclerView pardakhtRecycler;
    public final MaterialTextView sumChequeText;
    public final RecyclerView chequeRecycler;
    public final MaterialTextView sumOtherText;
    public final RecyclerView otherRecycler;
    public final MaterialTextView totalSumText;
    public final MaterialButton saveButton;
    public final ContentLoadingProgressBar saveLoading;
    public final ContentLoadingProgressBar rizLoading;
    public final ContentLoadingProgressBar pardakhtLoading;
    public final ContentLoadingProgressBar chequeLoading;
    public final ContentLoadingProgressBar otherLoading;

    /**
     * Read lazily by both edit callbacks, so they do nothing until a model is set.
     */
    protected TreasuryAddArticleActivityViewModel mViewModel;

    public ActivityTreasuryAddArticleBinding(View root) {
        // The 6 is the number of observed sources; it matches the ids 0 through 5 used in
        // executeBindings.
        super(root, 6);
        scrollView = root.findViewById(R.id.scroll_view);
        operationText = root.findViewById(R.id.operation_text);
        dateEditText = root.findViewById(R.id.date_edit_text);
        partyInputLayout = root.findViewById(R.id.party_input_layout);
        partyAutoComplete = root.findViewById(R.id.party_auto_complete);
        addPartyButton = root.findViewById(R.id.add_party_button);
        addCashButton = root.findViewById(R.id.add_cash_button);
        addRizButton = root.findViewById(R.id.add_riz_button);
        addTransferButton = root.findViewById(R.id.add_transfer_button);
        addPardakhtButton = root.findViewById(R.id.add_pardakht_button);
        addChequeButton = root.findViewById(R.id.add_cheque_button);
        addOtherButton = root.findViewById(R.id.add_other_button);
        addFileButton = root.findViewById(R.id.add_file_button);
        sumRizText = root.findViewById(R.id.sum_riz_text);
        rizRecycler = root.findViewById(R.id.riz_recycler);
        sumPardakhtText = root.findViewById(R.id.sum_pardakht_text);
        pardakhtRecycler = root.findViewById(R.id.pardakht_recycler);
        sumChequeText = root.findViewById(R.id.sum_cheque_text);
        chequeRecycler = root.findViewById(R.id.cheque_recycler);
        sumOtherText = root.findViewById(R.id.sum_other_text);
        otherRecycler = root.findViewById(R.id.other_recycler);
        totalSumText = root.findViewById(R.id.total_sum_text);
        saveButton = root.findViewById(R.id.save_button);
        saveLoading = root.findViewById(R.id.save_loading);
        rizLoading = root.findViewById(R.id.riz_loading);
        pardakhtLoading = root.findViewById(R.id.pardakht_loading);
        chequeLoading = root.findViewById(R.id.cheque_loading);
        otherLoading = root.findViewById(R.id.other_loading);
        // The edited date goes into the date of getSanadS's current value. getSanadS is not among
        // the registered sources, so editing the date does not rerun executeBindings, and with no
        // value present the edit is dropped.
        TreasuryBindings.onEdit(dateEditText, text -> { if (mViewModel != null && mViewModel.getSanadS().getValue() != null) mViewModel.getSanadS().getValue().setDate(text); });
        // The current party is replaced with a new TarafH carrying only the typed name unless the
        // text equals the current party's name. For example, after a party named X is picked,
        // typing Y creates a new name-only party. When executeBindings writes X back into the
        // field, the names match and the picked party, with its other data, stays.
        TreasuryBindings.onEdit(partyAutoComplete, text -> { if (mViewModel != null) { TarafH party = mViewModel.getParty().getValue(); if (party == null || !text.equals(party.getName())) { TarafH typed = new TarafH(); typed.setName(text); mViewModel.getParty().setValue(typed); } } });
        root.setTag(null);
        setRootTag(root);
        // Marks everything dirty once the fields and callbacks exist, so the first binding pass
        // fills all the views.
        invalidateAll();
    }

    /**
     * Invalidates so the next pass registers the new model's sources and refreshes every view.
     */
    public void setViewModel(TreasuryAddArticleActivityViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public TreasuryAddArticleActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        // With no model nothing is registered or written, and the views keep their current text.
        if (mViewModel == null) return;
        // The operation is a LiveData and the five sums are observables, hence the two
        // registration calls; each id must stay unique and below the count of 6.
        updateLiveDataRegistration(0, mViewModel.getSanad());
        updateRegistration(1, mViewModel.getSumRiz());
        updateRegistration(2, mViewModel.getSumPardakht());
        updateRegistration(3, mViewModel.getSumCheque());
        updateRegistration(4, mViewModel.getSumOther());
        updateRegistration(5, mViewModel.getTotalSum());
        // A null operation clears the label instead of keeping the old one.
        OperationType operation = mViewModel.getSanad().getValue();
        TreasuryBindings.text(operationText, operation == null ? null : operation.getLabel());
        // Each sum is formatted with US digit grouping, so 1234567 shows as 1,234,567 whatever the
        // device locale.
        TreasuryBindings.text(sumRizText, String.format(Locale.US, "%,d", mViewModel.getSumRiz().get()));
        TreasuryBindings.text(sumPardakhtText, String.format(Locale.US, "%,d", mViewModel.getSumPardakht().get()));
        TreasuryBindings.text(sumChequeText, String.format(Locale.US, "%,d", mViewModel.getSumCheque().get()));
        TreasuryBindings.text(sumOtherText, String.format(Locale.US, "%,d", mViewModel.getSumOther().get()));
        TreasuryBindings.text(totalSumText, String.format(Locale.US, "%,d", mViewModel.getTotalSum().get()));
        TarafH party = mViewModel.getParty().getValue();
        // A missing party or name leaves the typed text in place. A present name is written back,
        // and the callback above then sees equal text and keeps the party.
        if (party != null && party.getName() != null) TreasuryBindings.text(partyAutoComplete, party.getName());
    }

}
