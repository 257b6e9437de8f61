/*
 * Finds the articles button and the definitions list by id, clears the root's own tag before
 * setRootTag, and ends with invalidateAll. No variable is declared, so the two views are left to
 * the code that holds this binding.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.cyridex.shop.R;

/**
 * Data binding of fragment_treasury_definitions, the treasury's definitions: the list of what can be defined and the articles button.
 */
public class FragmentTreasuryDefinitionsBinding extends ShopDataBinding {

    public final MaterialButton articlesButton;
    public final RecyclerView definitionsList;


    public FragmentTreasuryDefinitionsBinding(View root) {
        super(root, 1);
        articlesButton = root.findViewById(R.id.articles_button);
        definitionsList = root.findViewById(R.id.definitions_list);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
