/*
 * Keeps the unit screen's name field in step with the Kala_Unit in AddProductUnitActivity's
 * unitLiveData, in both directions. executeBindings copies the name in, and a text watcher copies
 * typed text back into the same object. The variable held here is the activity itself.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import com.cyridex.gheyasintegrated.presentation.store.AddProductUnitActivity;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding of activity_add_unit (see ShopDataBinding): the unit's name, bound both ways to the screen's unitLiveData, and the buttons to go back and save.
 */
public class ActivityAddUnitBinding extends ShopDataBinding {

    public final TextInputLayout nameInputLayout;
    public final TextInputEditText nameInput;
    public final MaterialButton refundButton;
    public final MaterialButton saveButton;

    /**
     * Holds the activity. It is null until setViewModel runs, and every access checks for that.
     */
    private AddProductUnitActivity mViewModel;

    public ActivityAddUnitBinding(View root) {
        // Zero slots, because unitLiveData is never registered. A new unit posted to it appears
        // only after the next setViewModel or rebind.
        super(root, 0);
        nameInputLayout = root.findViewById(R.id.name_input_layout);
        nameInput = root.findViewById(R.id.name_input);
        refundButton = root.findViewById(R.id.refund_button);
        saveButton = root.findViewById(R.id.save_button);
        setRootTag(root);
        // The watcher is attached before any activity is set, so put has to tolerate a null
        // mViewModel.
        listen();
    }

    public void setViewModel(AddProductUnitActivity viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    public AddProductUnitActivity getViewModel() {
        return mViewModel;
    }

    private static abstract class Edited implements android.text.TextWatcher {
        abstract void put(String text);
        @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
        @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
        @Override public void afterTextChanged(android.text.Editable s) { put(s.toString()); }
    }

    /**
     * Skipping equal text stops setText from firing the watcher again and moving the cursor to the
     * start on each rebind. A null name shows as empty.
     */
    private static void show(android.widget.EditText edit, String value) {
        String now = edit.getText() == null ? "" : edit.getText().toString();
        String shown = value == null ? "" : value;
        if (!now.equals(shown)) edit.setText(shown);
    }

    private void listen() {
        nameInput.addTextChangedListener(new Edited() {
            @Override
            void put(String text) {
                // The unit is changed in place, so unitLiveData keeps the same object and does not
                // notify its observers.
                com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Unit unit =
                        mViewModel == null ? null : mViewModel.getUnitLiveData().getValue();
                if (unit != null) unit.setName(text);
            }
        });
    }

    @Override
    protected void executeBindings() {
        com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Unit unit =
                mViewModel == null ? null : mViewModel.getUnitLiveData().getValue();
        // With no unit, the field keeps whatever was typed.
        if (unit != null) show(nameInput, unit.getName());
    }
}
