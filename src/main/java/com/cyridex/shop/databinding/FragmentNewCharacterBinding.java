/*
 * Looks up three buttons and the list of latest persons by id when constructed, and tags the root.
 * No variables are declared, so the buttons' actions and the list's contents are set by whoever
 * holds this binding.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding of fragment_new_character (see ShopDataBinding): the latest persons, and the buttons to the full list, to define a person and to reload.
 */
public class FragmentNewCharacterBinding extends ShopDataBinding {

    public final MaterialButton listButton;
    public final MaterialButton addButton;
    public final MaterialButton dayButton;
    public final RecyclerView recyclerView;

    public FragmentNewCharacterBinding(View root) {
        super(root, 0);
        listButton = root.findViewById(R.id.list_button);
        addButton = root.findViewById(R.id.add_button);
        dayButton = root.findViewById(R.id.day_button);
        recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }
}
