/*
 * Holds the views of the treasury's main list screen so that a screen can fill them in. The
 * constructor looks every view up by id once and keeps it in a public final field. It then hands
 * the root to ShopDataBinding's tag handling and schedules the first binding pass. No variables
 * are bound and the inherited executeBindings writes nothing, so the screen sets the buttons, the
 * twelve sum texts and the list itself.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cyridex.shop.R;

/**
 * Data binding of fragment_treasury_main_new, the main treasury list: its articles, its filter, add, export and delete-all buttons, and twelve balances: received then paid by cash, bank account, cheque and POS device, all received, all paid, the balance (total) and the number of articles.
 */
public class FragmentTreasuryMainNewBinding extends ShopDataBinding {

    public final MaterialButton filterButton;
    public final MaterialButton addButton;
    public final MaterialButton exportButton;
    public final MaterialButton deleteAllButton;
    public final MaterialTextView tvSum1;
    public final MaterialTextView tvSum2;
    public final MaterialTextView tvSum3;
    public final MaterialTextView tvSum4;
    public final MaterialTextView tvSum5;
    public final MaterialTextView tvSum6;
    public final MaterialTextView tvSum7;
    public final MaterialTextView tvSum8;
    public final MaterialTextView tvSum9;
    public final MaterialTextView tvSum10;
    public final MaterialTextView total;
    /**
     * Twelfth in the row of balances, after total, which sits between tvSum10 and tvSum12; the
     * class comment gives what each place shows.
     */
    public final MaterialTextView tvSum12;
    public final RecyclerView recyclerView;


    /**
     * One LiveData slot is reserved through the base constructor, although this class registers
     * nothing in it.
     */
    public FragmentTreasuryMainNewBinding(View root) {
        super(root, 1);
        filterButton = root.findViewById(R.id.filter_button);
        addButton = root.findViewById(R.id.add_button);
        exportButton = root.findViewById(R.id.export_button);
        deleteAllButton = root.findViewById(R.id.delete_all_button);
        tvSum1 = root.findViewById(R.id.tv_sum1);
        tvSum2 = root.findViewById(R.id.tv_sum2);
        tvSum3 = root.findViewById(R.id.tv_sum3);
        tvSum4 = root.findViewById(R.id.tv_sum4);
        tvSum5 = root.findViewById(R.id.tv_sum5);
        tvSum6 = root.findViewById(R.id.tv_sum6);
        tvSum7 = root.findViewById(R.id.tv_sum7);
        tvSum8 = root.findViewById(R.id.tv_sum8);
        tvSum9 = root.findViewById(R.id.tv_sum9);
        tvSum10 = root.findViewById(R.id.tv_sum10);
        total = root.findViewById(R.id.total);
        tvSum12 = root.findViewById(R.id.tv_sum12);
        recyclerView = root.findViewById(R.id.recycler_view);
        // Clears the layout's tag before setRootTag stores the binding on the root, so the root
        // never carries both.
        root.setTag(null);
        setRootTag(root);
        // Through ShopDataBinding this only calls requestRebind, marking the binding dirty and
        // scheduling one pass.
        invalidateAll();
    }

}
