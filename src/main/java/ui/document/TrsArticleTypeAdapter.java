/*
 * Lists one section per payment method in the model's trs type list, each with a colored title, a
 * type icon and a nested list of that method's articles. onBindViewHolder refreshes the five
 * article lists from the model, picks the list for the row's method and hands it to showSection.
 * showSection fills the section and attaches a PayReceiveSimpleAdapter with actions on and the
 * shared edit and delete listeners. Because showSection writes through the binding field, bind
 * must first point that field at the holder's binding.
 */
package ui.document;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listener.ItemListener;

import app.settings.model.EnumLookup;

import java.util.ArrayList;
import java.util.List;

import app.binding.TrsArticleSaveBinding;

import online.cyvevan.PayReceiveArticleViewModel;
import online.cyvevan.treasury.trs_model.TrsArticleTypeListModel;

public class TrsArticleTypeAdapter extends RecyclerView.Adapter<TrsArticleHolder> {
    private final TrsArticleTypeListModel listModel;

    /**
     * These are placeholders until the first bind, which replaces all five with the model's
     * current lists.
     */
    private List<PayReceiveArticleViewModel> cashArticles = new ArrayList<>();
    private List<PayReceiveArticleViewModel> bankArticles = new ArrayList<>();
    private List<PayReceiveArticleViewModel> chequeArticles = new ArrayList<>();
    private List<PayReceiveArticleViewModel> incomeArticles = new ArrayList<>();
    private List<PayReceiveArticleViewModel> costArticles = new ArrayList<>();

    private final ItemListener editListener;
    private final ItemListener deleteListener;
    /**
     * Points at whichever row is being worked on; onCreateViewHolder and onBindViewHolder both
     * reassign it.
     */
    private TrsArticleSaveBinding binding;
    private Context context;

    public TrsArticleTypeAdapter(TrsArticleTypeListModel listModel,
                                 ItemListener editListener,
                                 ItemListener deleteListener
    ) {
        this.listModel = listModel;
        this.editListener = editListener;
        this.deleteListener = deleteListener;
    }

    /**
     * An empty list leaves the row's views untouched; a non-empty one sets the title, color, icon
     * and a fresh nested adapter.
     */
    private void showSection(List<PayReceiveArticleViewModel> articles, EnumLookup.PaymentMethod paymentMethod) {
        if (articles.size() > 0) {
            binding.viewDivider.setVisibility(View.VISIBLE);
            binding.txtTitle.setText(paymentMethod.getTitle());
            // The title text and the icon tint share the color EnumLookup gives for the method's
            // code.
            binding.txtTitle.setTextColor(ColorStateList.valueOf(context.getResources().getColor(EnumLookup.getTransactionColor(paymentMethod.getCode()))));
            binding.imgTrsType.setImageResource(EnumLookup.getTransactionIcon(paymentMethod.getCode()));
            binding.imgTrsType.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(EnumLookup.getTransactionColor(paymentMethod.getCode()))));

            PayReceiveSimpleAdapter adapter = new PayReceiveSimpleAdapter(
                    articles,
                    editListener,
                    deleteListener,
                    true
            );
            // A new layout manager and a new adapter are set on every bind of the row.
            binding.mainList.setLayoutManager(new LinearLayoutManager(context));
            binding.mainList.setAdapter(adapter);
        }
    }


    @Override
    public TrsArticleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        binding = TrsArticleSaveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TrsArticleHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The row count is the number of payment methods, not the number of articles.
        return listModel.getTrsTypes().size();
    }

    @Override
    public void onBindViewHolder(TrsArticleHolder holder, int position) {
        // This must come first, because showSection reads the binding field rather than the
        // holder.
        binding = holder.binding;
        cashArticles = listModel.getCashListArticle();
        // Bank sections read the model's pos article list.
        bankArticles = listModel.getPosListArticle();
        chequeArticles = listModel.getChequeListArticle();
        incomeArticles = listModel.getIncomeListArticle();
        costArticles = listModel.getCostListArticle();

        EnumLookup.PaymentMethod trsType = listModel.getTrsTypes().get(position);
        switch (trsType) {
            case Cash:
                showSection(cashArticles, EnumLookup.PaymentMethod.Cash);
                break;
            case Bank:
                showSection(bankArticles, EnumLookup.PaymentMethod.Bank);
                break;
            case Cheque:
                showSection(chequeArticles, EnumLookup.PaymentMethod.Cheque);
                break;
            case Income:
                showSection(incomeArticles, EnumLookup.PaymentMethod.Income);
                break;
            case Cost:
                showSection(costArticles, EnumLookup.PaymentMethod.Cost);
                break;
        }

    }
}
