/*
 * Creates or edits a single Kala_Unit, with a name and a measurement type. With an "id" extra it
 * loads that unit and fills both fields; without one it preloads the type combo. The chosen type
 * lives in typeEdit's tag as a zero-based index into unit_type_names, and the stored type is that
 * index plus one. Saving goes through KalaUnitRepo. On success the unit goes back in "item" with
 * RESULT_OK; otherwise a duplicate or a general error dialog is shown.
 */
package offline.forms.basicdefinition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dialog.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import offline.controls.BaseActivity2;
import offline.model.InsertBllResponseModel;
import offline.model.ItemListModel;
import offline.model.Kala_Unit;

import app.factor.KalaUnitRepo;

public class ProductUnitDefine extends BaseActivity2 {

    private Context context;

    // UI Binding
    private MaterialTextView saveButton;
    private AppCompatImageView closeButton;
    private TextInputEditText nameEdit, typeEdit;
    private TextInputLayout typeLayout;

    // Data Structures
    private String unitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_unit_define);
        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);

        context = this;

        bindViews();
        // A null id means a new unit; otherwise the id is the Code used to load and later re-read
        // the unit.
        unitId = getIntent().getStringExtra("id");

        closeButton.setOnClickListener(this::onCloseClick);
        saveButton.setOnClickListener(this::onSaveClick);
        typeEdit.setOnClickListener(this::onTypeClick);

        // The existing unit is loaded only after the views are bound and the listeners are set,
        // because loadUnit writes to typeEdit and nameEdit.
        if (unitId != null) {
            loadUnit();
        } else {
            showTypePicker(typeEdit, true);
        }
    }

    private void bindViews() {
        saveButton = findViewById(R.id.activity_product_unite_define_save_txt);
        closeButton = findViewById(R.id.activity_product_define_close_img);
        nameEdit = findViewById(R.id.product_unit_define_name_edt);
        typeEdit = findViewById(R.id.product_unit_measurement_type_edt);
        typeLayout = findViewById(R.id.product_unit_measurement_type_lay);
    }

    private void onCloseClick(View view) {
        onBackPressed();
    }

    private void onSaveClick(View view) {
        saveUnit();
    }

    private void onTypeClick(View v) {
        showTypePicker(v, false);
    }

    private void onTypeSelected(Object item) {
        ItemListModel itemListModel = (ItemListModel) item;
        // The tag is the picker's zero-based position, not the stored type; saveUnit adds one when
        // writing it back.
        typeEdit.setTag(itemListModel.getCode());
        typeEdit.setText(itemListModel.getName());
    }

    private void loadUnit() {
        // Assumes the repository returns a unit for this Code; a missing one would fail on the
        // next line.
        Kala_Unit unit = KalaUnitRepo.getKalaUnitByCode(unitId);

        if (unit.getType() != null) {
            ItemListModel itemListModel = new ItemListModel();
            itemListModel.setName(unit.getName());
            itemListModel.setCode(unit.getCode());
            itemListModel.setCode(unit.getType());

            // Maps the stored type back to the picker index: 1 becomes tag 0 and 2 becomes tag 1.
            // A stored 2 shows non_counting with tag 1 and is saved again as 1 + 1 = 2. Any other
            // type leaves both fields empty.
            switch (unit.getType()) {
                case 1 -> {
                    typeEdit.setTag(0);
                    typeEdit.setText(getString(R.string.counting_measurement));
                    nameEdit.setText(itemListModel.getName());
                }
                case 2 -> {
                    typeEdit.setTag(1);
                    typeEdit.setText(getString(R.string.non_counting));
                    nameEdit.setText(itemListModel.getName());
                }
            }
        }
    }

    private void showTypePicker(View v, boolean isCombo) {

        String title = getString(R.string.measurement_unit);

        List<ItemListModel> types = new ArrayList<>();
        String[] unitType = getResources().getStringArray(R.array.unit_type_names);
        // Each entry's code is its array position, 0 to length - 1; these positions are the values
        // kept in the tag.
        for (int i = 0; i < unitType.length; i++) {
            ItemListModel item = new ItemListModel();
            item.setName(unitType[i]);
            item.setCode(i);
            types.add(item);
        }

        // Only onCreate passes true, for a new unit; a click always opens the item picker, whose
        // choice goes to onTypeSelected.
        if (isCombo) {
            setFirstListToCombo(v, types);
        } else {
            showItemPicker(types, v, title, this::onTypeSelected);
        }
    }

    /**
     * The name is checked, and the type needs the tag set by the picker or the initial combo.
     */
    private boolean validateInput() {
        return checkField(nameEdit, null) && typeEdit.getTag() != null;
    }

    private void saveUnit() {
        if (!validateInput()) return;

        // The keyboard is hidden before either the dialog or the finish, using the focused view's
        // window token.
        View currentFocus = getCurrentFocus();

        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }

        Kala_Unit unit;

        // When editing, the row is read fresh from the repository, so only the name and type are
        // overwritten and its other fields are kept.
        if (unitId != null)
            unit = KalaUnitRepo.getKalaUnitByCode(unitId);
        else
            unit = new Kala_Unit();

        unit.setName(nameEdit.getText().toString());
        // The tag is turned into a string and parsed, so it may hold an Integer or a numeric
        // string; for example tag 0 stores type 1.
        unit.setType(Integer.parseInt(String.valueOf(typeEdit.getTag())) + 1);

        // The same call is used for both insert and update; the response tells success apart from
        // the error text.
        InsertBllResponseModel result = KalaUnitRepo.saveKalaUnit(unit);

        if (result.isSuccessInsert()) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("item", unit);
            setResult(RESULT_OK, returnIntent);
            onBackPressed();
        } else if (result.getErrorMessage().contains("UNIQUE")) {
            new AlertDialogBuilder(context)
                    .setTitle(getString(R.string.duplicate))
                    .setMessage(getString(R.string.duplicate_value))
                    .show();
        } else {
            new AlertDialogBuilder(context)
                    .setTitle(getString(R.string.error_filling_data))
                    .setMessage(getString(R.string.error_register_data))
                    .show();

        }
    }

    /**
     * The reverse slide animation is set right after finish to mirror the entry animation.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }
}
