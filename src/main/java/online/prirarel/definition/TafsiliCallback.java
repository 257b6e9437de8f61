/*
 * Handles the detailed-account list that onTafsilClick requests and shows it as a searchable
 * picker anchored to the detailed field. A create-new entry with code -1 is added before the list
 * is shown. The error callback shows the message in a snackbar.
 */
package online.prirarel.definition;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import app.api.ApiCallback;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.snackbar.Snackbar;

import dialog.AlertDialogBuilder;

import java.util.Collections;
import java.util.List;

import network.ApiCall;
import network.ApiResponse;

import online.cyvevan.general.TafsiliModel;

import app.util.ReflectionUtils;

class TafsiliCallback extends ApiCallback<List<TafsiliModel>> {
    final DefinitionCharacterEditActivity owner;
    final View anchor;

    TafsiliCallback(DefinitionCharacterEditActivity owner, Activity context, View anchor) {
        super(context);
        this.owner = owner;
        this.anchor = anchor;
    }

    /**
     * Only the create-new entry, code -1, writes to the field, setting tag -1 and its name.
     * Choosing any other entry leaves the field's tag and text as they were.
     */
    private static void applyTafsili(View targetView, Object item) {
        TafsiliModel model = ReflectionUtils.getInstance().convertObject(item, TafsiliModel.class);
        if (model.getCode() == -1) {
            targetView.setTag(-1);
            ((EditText) targetView).setText(model.getName());
        }
    }

    @Override
    public void onError(ApiCall<List<TafsiliModel>> call, Throwable t) {
        Snackbar.make(owner.getRootView(), t.getMessage(), Snackbar.LENGTH_LONG).show();

    }

    @Override
    public void onSuccess(ApiCall<List<TafsiliModel>> call, ApiResponse<List<TafsiliModel>> response) {
        List<TafsiliModel> dataList = response.body();
        // Appending and then reversing puts the create-new entry first. With the descending order
        // onTafsilClick asks for, names [C, B, A] become [create-new, A, B, C].
        dataList.add(new TafsiliModel(-1L, 0L, owner.getString(R.string.create_new_detailed_account)));
        Collections.reverse(dataList);
        if (dataList.isEmpty()) {
            new AlertDialogBuilder(owner)
                    .setMessage(owner.getString(R.string.detailed_not_in_group_error))
                    .show();

        }
        FullModuleListFragment<TafsiliModel> fragment = new FullModuleListFragment<>(dataList);
        fragment
                .setSubtitle(owner.getString(R.string.detailed))
                .setAnchorView(anchor)
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setMenuListener(item -> applyTafsili(anchor, item))
                .show(owner.getSupportFragmentManager(), getClass().getName());


    }
}
