/*
 * Looks up the treasury manager screen's views once, at construction, and exposes them as public
 * fields for the screen to wire. No LiveData slots are reserved and executeBindings is inherited
 * empty, so nothing here is written by binding.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.cyridex.gheyasintegrated.component.NoResult;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding of fragment_treasury_manager (see ShopDataBinding): the menu of the treasury's screens,
 * the search text, the saved articles with the no-result view under them, and the button that adds one.
 */
public class FragmentTreasuryManagerBinding extends ShopDataBinding {

    public final MaterialButton menuButton;
    public final EditText search;
    public final RecyclerView recyclerView;
    /**
     * Although it is named pagingControl, the view found under paging_control is the NoResult
     * component shown in place of an empty list.
     */
    public final NoResult pagingControl;
    public final MaterialButton addButton;

    public FragmentTreasuryManagerBinding(View root) {
        // Zero local fields means updateLiveDataRegistration must not be called here.
        super(root, 0);
        menuButton = root.findViewById(R.id.menu_button);
        search = root.findViewById(R.id.search);
        recyclerView = root.findViewById(R.id.recycler_view);
        pagingControl = root.findViewById(R.id.paging_control);
        addButton = root.findViewById(R.id.add_button);
        setRootTag(root);
    }
}
