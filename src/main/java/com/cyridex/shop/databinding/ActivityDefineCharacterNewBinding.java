/*
 * Binds the person form so that name, mobile and national code flow both ways between three inputs
 * and the TarafH held in the view model's character LiveData. Typing reaches the model through the
 * Edited watchers that listen() installs. Model changes reach the inputs through executeBindings,
 * which onFieldChange schedules for any registered change. show() compares before writing, so the
 * two directions do not chase each other. The other views, such as the photo buttons and the real
 * and legal buttons, are only looked up for the screen to wire.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding of activity_define_character_new (see ShopDataBinding): the person's name, mobile and national code (bound both ways to the view model's character), real or legal person, the picture, the pick from the saved persons, and save.
 */
public class ActivityDefineCharacterNewBinding extends ShopDataBinding {

    public final MaterialButton back;
    public final MaterialButton buttonRealCharacter;
    public final TextView realCheckmark;
    public final MaterialButton buttonLegalCharacter;
    public final TextView legalCheckmark;
    public final TextInputLayout chooseContactfill;
    public final TextInputEditText nameInput;
    public final TextInputLayout mobileInputLayout;
    public final TextInputEditText mobileInput;
    public final TextInputLayout textInputCode;
    public final TextInputEditText codeInput;
    public final MaterialButton addImageLayout;
    public final LinearLayout imageLayout;
    public final ImageView mainImageView;
    public final MaterialButton buttonTakePhoto;
    public final MaterialButton buttonSelectPhoto;
    public final MaterialButton save;
    public final MaterialButton cancel;

    public ActivityDefineCharacterNewBinding(View root) {
        // One LiveData slot: character, registered as slot 0 in executeBindings.
        super(root, 1);
        back = root.findViewById(R.id.back);
        buttonRealCharacter = root.findViewById(R.id.button_real_character);
        realCheckmark = root.findViewById(R.id.real_checkmark);
        buttonLegalCharacter = root.findViewById(R.id.button_legal_character);
        legalCheckmark = root.findViewById(R.id.legal_checkmark);
        chooseContactfill = root.findViewById(R.id.choose_contactfill);
        nameInput = root.findViewById(R.id.name_input);
        mobileInputLayout = root.findViewById(R.id.mobile_input_layout);
        mobileInput = root.findViewById(R.id.mobile_input);
        textInputCode = root.findViewById(R.id.text_input_code);
        codeInput = root.findViewById(R.id.code_input);
        addImageLayout = root.findViewById(R.id.add_image_layout);
        imageLayout = root.findViewById(R.id.image_layout);
        mainImageView = root.findViewById(R.id.main_image_view);
        buttonTakePhoto = root.findViewById(R.id.button_take_photo);
        buttonSelectPhoto = root.findViewById(R.id.button_select_photo);
        save = root.findViewById(R.id.save);
        cancel = root.findViewById(R.id.cancel);
        setRootTag(root);
        // The watchers go on after the views are found. mVm is still null at this point, so early
        // text changes are dropped by person().
        listen();
    }

    /**
     * Adapts TextWatcher to a single callback that receives the finished text after each change;
     * the other two hooks do nothing.
     */
    private static abstract class Edited implements android.text.TextWatcher {
        abstract void put(String text);
        @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
        @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
        @Override public void afterTextChanged(android.text.Editable s) { put(s.toString()); }
    }

    /**
     * Writes the value only when it differs from the shown text, treating null as empty. With
     * "abc" shown and the value "abc", nothing happens, so the cursor stays put and no watcher
     * fires. A null value over an empty field is likewise skipped.
     */
    private static void show(android.widget.EditText edit, String value) {
        String now = edit.getText() == null ? "" : edit.getText().toString();
        String shown = value == null ? "" : value;
        if (!now.equals(shown)) edit.setText(shown);
    }

    private com.cyridex.gheyasintegrated.presentation.characters.viewmodel.DefineCharacterActivityViewModel mVm;

    public void setVm(com.cyridex.gheyasintegrated.presentation.characters.viewmodel.DefineCharacterActivityViewModel vm) {
        mVm = vm;
        // Rebinds so the new view model's character is registered and shown in the inputs.
        requestRebind();
    }

    public com.cyridex.gheyasintegrated.presentation.characters.viewmodel.DefineCharacterActivityViewModel getVm() {
        return mVm;
    }

    private com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH person() {
        // Returns null when no view model is set or when character holds no value.
        return mVm == null ? null : mVm.getCharacter().getValue();
    }

    private void listen() {
        nameInput.addTextChangedListener(new Edited() {
            @Override
            void put(String text) {
                // Writes into the TarafH in place; character itself is not set, so no rebind
                // follows.
                if (person() != null) person().setName(text);
            }
        });
        mobileInput.addTextChangedListener(new Edited() {
            @Override
            void put(String text) {
                if (person() != null) person().setMobileNo(text);
            }
        });
        codeInput.addTextChangedListener(new Edited() {
            @Override
            void put(String text) {
                if (person() != null) person().setCodeMelli(text);
            }
        });
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change reported for any slot schedules a rebind and is reported as handled. With
        // only slot 0 in use, that means any new character value.
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        androidx.lifecycle.MutableLiveData<com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH> data =
                mVm == null ? null : mVm.getCharacter();
        updateLiveDataRegistration(0, data);
        com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH p = data == null ? null : data.getValue();
        // With no person, the inputs keep their old text.
        if (p == null) return;
        show(nameInput, p.getName());
        show(mobileInput, p.getMobileNo());
        show(codeInput, p.getCodeMelli());
    }
}
