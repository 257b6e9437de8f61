/*
 * Screen for choosing a sub unit and its ratio relative to a given main unit. It reads a unit list
 * and the selected main unit from the starting intent, removes the main unit from the list, and
 * offers the rest in a searchable FullModuleListFragment. On record, once both fields pass
 * validation, it builds a LinkKalaUnitModel from the dropdown's tag, its text and the quantity. It
 * returns that model under "SubUnit" with RESULT_OK and closes. onCreate must find the views
 * before binding listeners and reading arguments, since both use the view fields.
 */
package online.prirarel.unusedView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import online.draberex.BaseActivity;
import online.cyvevan.shop.LinkKalaUnitModel;
import online.cyvevan.shop.UnitModel;
import online.renmeto.Common;

public class ProductSubUnit extends BaseActivity {

    private AppCompatImageView product_sub_unit_img_more, product_sub_unit_close;
    private MaterialTextView product_sub_unit_record, product_main_unit_txt;
    private TextInputLayout product_sub_unit_quantity_layout, product_sub_unit_dropdown_layout;
    private TextInputEditText product_sub_unit_quantity_edt, product_sub_unit_dropdown_edt;
    /**
     * The units offered in the dropdown, which is the intent's list minus the main unit. It is
     * filled in readArguments before any click can open the dropdown.
     */
    private List<UnitModel> codeNameModels;
    private UnitModel selectedMainUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.online_product_sub_unit);
        super.onCreate(savedInstanceState);
        // Must come first because bindListeners and readArguments both use the view fields it
        // assigns. Running either one earlier would hit null views.
        findViews();
        bindListeners();
        readArguments();
    }

    //<editor-fold desc="INITIALIZING">
    private void findViews() {
        product_sub_unit_img_more = findViewById(R.id.product_sub_unit_img_more);
        product_sub_unit_close = findViewById(R.id.product_sub_unit_close);
        product_sub_unit_record = findViewById(R.id.product_sub_unit_record);
        product_sub_unit_quantity_layout = findViewById(R.id.product_sub_unit_quantity_layout);
        product_sub_unit_dropdown_layout = findViewById(R.id.product_sub_unit_dropdown_layout);
        product_sub_unit_quantity_edt = findViewById(R.id.product_sub_unit_quantity_edt);
        product_sub_unit_dropdown_edt = findViewById(R.id.product_sub_unit_dropdown_edt);
        product_main_unit_txt = findViewById(R.id.product_main_unit_txt);
    }

    private void bindListeners() {
        product_sub_unit_img_more.setOnClickListener(this::onMoreClick);
        product_sub_unit_close.setOnClickListener(this::onCloseClick);
        product_sub_unit_record.setOnClickListener(this::onRecordClick);
        product_sub_unit_dropdown_edt.setOnClickListener(this::onDropdownClick);
    }
    // </editor-fold>

    //<editor-fold desc="CALLBACK">
    private void onMoreClick(View view) {
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.help));
        // The popup lists a single entry, the help string, anchored to the more icon.
        Common.get()
                .popUpItemCreate(
                        product_sub_unit_img_more,
                        items,
                        code -> ((Integer) code).intValue());
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onRecordClick(View view) {
        if (isValid()) {
            LinkKalaUnitModel subUnit = new LinkKalaUnitModel();

            // Relies on the dropdown's tag holding the chosen unit's code as text; for example, a
            // tag of 12 gives code 12. isValid checks only the two edit texts, so a missing tag
            // fails here.
            subUnit.setCodeUnit(Long.parseLong(product_sub_unit_dropdown_edt.getTag().toString()));
            // The quantity text becomes the ratio. For example, "5" gives a ratio of 5, while
            // non-numeric text throws NumberFormatException.
            subUnit.setRatio(Long.valueOf(product_sub_unit_quantity_edt.getText().toString()));
            subUnit.setNameUnit(product_sub_unit_dropdown_edt.getText().toString());

            Intent intent = new Intent();
            // The caller reads the chosen sub unit back under the "SubUnit" key from the result
            // intent.
            intent.putExtra("SubUnit", subUnit);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void onDropdownClick(View view) {
        String title = getString(R.string.sub_unit);
        // Receives the filtered list, so the main unit never appears as a choice. Search is both
        // shown and enabled.
        new FullModuleListFragment<>(codeNameModels)
                .setTitle(title)
                .setAnchorView(view)
                .setShowSearch(true)
                .setSearchEnabled(true)
                .show(getSupportFragmentManager(), this.getClass().getName());
    }
    //</editor-fold>

    private void readArguments() {
        // The starting intent must carry both "CodeNameModelList" and "SelectedMainUnit". With no
        // extras at all, getExtras returns null and this line throws NullPointerException.
        List<UnitModel> models = (List<UnitModel>) getIntent().getExtras().getSerializable("CodeNameModelList");
        selectedMainUnit = (UnitModel) getIntent().getExtras().getSerializable("SelectedMainUnit");

        codeNameModels = new ArrayList<>();
        for (UnitModel codeNameModel : models) {
            // Drops the main unit so it cannot be picked as its own sub unit. For example, units
            // coded 1, 2 and 3 with main unit 2 leave 1 and 3.
            if (codeNameModel.getCode() != selectedMainUnit.getCode())
                codeNameModels.add(codeNameModel);
        }

        product_main_unit_txt.setText(selectedMainUnit.getName());
    }

    //<editor-fold desc="VALIDATION">
    private boolean isValid() {
        List<EditText> fields = new ArrayList<>();

        fields.add(product_sub_unit_quantity_edt);
        fields.add(product_sub_unit_dropdown_edt);

        // Both fields go to the inherited checkField. onRecordClick builds and returns the result
        // only when this is true.
        return checkField(fields, null);
    }
    //</editor-fold>
}
