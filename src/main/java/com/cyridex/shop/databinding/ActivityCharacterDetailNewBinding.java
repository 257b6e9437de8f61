/*
 * Keeps the person detail header's name in step with the character LiveData of
 * CharacterDetailActivityViewModel. executeBindings registers that LiveData in slot 0 and writes
 * the name. onFieldChange answers any change by requesting a rebind, so a new character value
 * reaches the header. All other views, pages and buttons are left to the screen.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.cyridex.gheyasintegrated.presentation.characters.viewmodel.CharacterDetailActivityViewModel;
import com.cyridex.shop.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding of activity_character_detail_new (see ShopDataBinding): the person's picture and name over its pages (details, invoices), and the buttons to edit, delete, share, call, reload, turn the pages and open the returned invoices.
 */
public class ActivityCharacterDetailNewBinding extends ShopDataBinding {

    public final AppBarLayout appBar;
    public final ImageView thumbnail;
    public final TextView nameText;
    public final MaterialButton editButton;
    public final MaterialButton deleteButton;
    public final MaterialButton shareButton;
    public final MaterialButton favoriteButton;
    public final MaterialButton loadButton;
    public final MaterialButton refundButton;
    public final MaterialButton prevMonthButton;
    public final MaterialButton nextMonthButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Null until setViewModel runs. Until then executeBindings registers null and shows an empty
     * name.
     */
    private CharacterDetailActivityViewModel mViewModel;

    public ActivityCharacterDetailNewBinding(View root) {
        // One slot, used for the character LiveData.
        super(root, 1);
        appBar = root.findViewById(R.id.app_bar);
        thumbnail = root.findViewById(R.id.thumbnail);
        nameText = root.findViewById(R.id.name_text);
        editButton = root.findViewById(R.id.edit_button);
        deleteButton = root.findViewById(R.id.delete_button);
        shareButton = root.findViewById(R.id.share_button);
        favoriteButton = root.findViewById(R.id.favorite_button);
        loadButton = root.findViewById(R.id.load_button);
        refundButton = root.findViewById(R.id.refund_button);
        prevMonthButton = root.findViewById(R.id.prev_month_button);
        nextMonthButton = root.findViewById(R.id.next_month_button);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        setRootTag(root);
    }

    public void setViewModel(CharacterDetailActivityViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    public CharacterDetailActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any slot, whatever its field id, asks for a full rebind and returns true.
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        androidx.lifecycle.MutableLiveData<com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH> data =
                mViewModel == null ? null : mViewModel.getCharacter();
        // Registration is repeated on each pass, so slot 0 follows the current view model's
        // LiveData, or null when there is no view model.
        updateLiveDataRegistration(0, data);
        com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH p = data == null ? null : data.getValue();
        // No character and a character with a null name both show an empty string, rather than
        // keeping the previous name.
        nameText.setText(p == null || p.getName() == null ? "" : p.getName());
    }
}
