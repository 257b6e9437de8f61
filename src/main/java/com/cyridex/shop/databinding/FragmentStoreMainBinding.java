/*
 * Finds the two buttons and the list of latest products by id in the constructor and tags the
 * root. No variables are declared, so the actions and the list contents come from the holder of
 * these fields.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding of fragment_store_main (see ShopDataBinding): the latest products, and the buttons to the returned invoices and to the product search.
 */
public class FragmentStoreMainBinding extends ShopDataBinding {

    public final MaterialButton refundFactorHistoryButton;
    public final MaterialButton stringFactorButton;
    public final RecyclerView recyclerView;

    public FragmentStoreMainBinding(View root) {
        super(root, 0);
        refundFactorHistoryButton = root.findViewById(R.id.refund_factor_history_button);
        stringFactorButton = root.findViewById(R.id.string_factor_button);
        recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }
}
