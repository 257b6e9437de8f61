/*
 * Looks up the list and the add button by id once, in the constructor, then tags the root. No
 * variables are declared, so filling the list and handling the button are left to the code holding
 * these fields.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;

/** Data binding of fragment_character_definitions (see ShopDataBinding): the persons' definitions and the button to define a person. */
public class FragmentCharacterDefinitionsBinding extends ShopDataBinding {

    public final RecyclerView recyclerView;
    public final MaterialButton saveCourseFillAdd;

    public FragmentCharacterDefinitionsBinding(View root) {
        super(root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
        saveCourseFillAdd = root.findViewById(R.id.save_course_fill_add);
        setRootTag(root);
    }
}
