/*
 * Looks up the totals text and the list by id when built, then tags the root with setRootTag. The
 * class declares no variables, so both views are left for the screen to set up.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cyridex.shop.R;

/**
 * Data binding of character_transactions_fragment (see ShopDataBinding): the treasury totals of the person and its articles.
 */
public class CharacterTransactionsFragmentBinding extends ShopDataBinding {

    public final TextView totalsText;
    public final RecyclerView recyclerView;

    public CharacterTransactionsFragmentBinding(View root) {
        super(root, 0);
        totalsText = root.findViewById(R.id.totals_text);
        recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }
}
