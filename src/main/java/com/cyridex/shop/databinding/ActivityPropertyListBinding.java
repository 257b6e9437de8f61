/*
 * Finds the property list screen's views and holds one variable, the property type. Setting the
 * type marks the binding dirty, and executeBindings then copies that type's title into the title
 * text. The list, its filter and search buttons and the no-result view are left for the screen to
 * drive.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.cyridex.gheyasintegrated.component.NoResult;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ui.PropertyType;
import com.cyridex.shop.R;

/**
 * Data binding of activity_property_list, the list screen of bank accounts, cheque books and POS devices: its title follows the property type.
 */
public class ActivityPropertyListBinding extends ShopDataBinding {

    public final MaterialTextView titleText;
    public final MaterialButton backButton;
    public final MaterialButton addButton;
    public final MaterialButton filterButton;
    public final MaterialButton searchButton;
    public final NoResult noResultLayout;
    public final RecyclerView recyclerView;

    /**
     * The only bound variable; executeBindings reads it to set the title.
     */
    protected PropertyType mPropertyType;

    public ActivityPropertyListBinding(View root) {
        super(root, 1);
        titleText = root.findViewById(R.id.title_text);
        backButton = root.findViewById(R.id.back_button);
        addButton = root.findViewById(R.id.add_button);
        filterButton = root.findViewById(R.id.filter_button);
        searchButton = root.findViewById(R.id.search_button);
        noResultLayout = root.findViewById(R.id.no_result_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        // Clears any tag the layout put on the root before the binding tags it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates after storing, so the next executeBindings shows the new type's title.
     */
    public void setPropertyType(PropertyType propertyType) {
        mPropertyType = propertyType;
        invalidateAll();
    }

    public PropertyType getPropertyType() {
        return mPropertyType;
    }

    /**
     * A null type writes nothing, so the title keeps whatever text it last had or the layout's own
     * text.
     */
    @Override
    protected void executeBindings() {
        if (mPropertyType != null) titleText.setText(mPropertyType.getTitle());
    }

}
