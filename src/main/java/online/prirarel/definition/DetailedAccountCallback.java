/*
 * Shows the detailed-account groups passed in by loadDetailedAccounts as a searchable picker
 * anchored to the tapped field, using the owning activity's fragment manager. Choosing any group
 * enables the detailed field and resets it to the create-new entry with tag -1, so a detailed
 * account chosen earlier is cleared.
 */
package online.prirarel.definition;

import android.view.View;

import callback.ItemListCallback;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;

import java.util.List;

import online.cyvevan.ItemModel;

class DetailedAccountCallback implements ItemListCallback<Void, List<ItemModel>> {
    final DefinitionCharacterEditActivity owner;
    final View anchor;

    DetailedAccountCallback(DefinitionCharacterEditActivity owner, View anchor) {
        this.owner = owner;
        this.anchor = anchor;
    }

    private void onDetailedSelected(Object item) {
        owner.binding.layDetailed.setEnabled(true);
        owner.binding.edtDetailed.setTag(-1);
        owner.binding.edtDetailed.setText(owner.getString(R.string.create_new_detailed_account));
    }

    @Override
    public Void apply(List<ItemModel> items) {
        String title = owner.getString(R.string.detailed_document);
        FullModuleListFragment<ItemModel> fragment = new FullModuleListFragment<>(items);
        fragment
                .setSubtitle(title)
                .setAnchorView(anchor)
                .setSearchEnabled(true)
                .setShowSearch(true)
                .setMenuListener(this::onDetailedSelected)
                .show(owner.getSupportFragmentManager(), getClass().getName());
        // The Void return type leaves null as the only value.
        return null;
    }
}
