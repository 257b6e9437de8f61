/*
 * Shows a form that creates or edits one product record (Kala) stored through ShopDbHelper.
 * onCreate registers three result launchers and then calls initMode, which picks edit mode when
 * the launching intent carries an "id" extra and new mode otherwise, before wiring the listeners.
 * Group, unit and barcode are chosen on separate screens, and their results fill the text fields,
 * with the group and unit codes kept in the view tags. On save, fillItemFromForm copies the
 * fields, tags, photo bytes and switches onto a Kala, which is then updated or inserted and
 * returned to the caller as the "item" extra with RESULT_OK.
 */
package offline.forms.basicdefinition;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.cyridex.shop.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.binding.ProductDefineBinding2;
import app.database.ShopDbHelper;
import app.factor.KalaGroupRepo;
import app.factor.KalaUnitRepo;
import app.shop.AppState;
import app.shop.ThousandsTextWatcher;
import app.util.ConvertUtils;
import app.util.PersianText;

import dialog.AlertDialogBuilder;

import offline.controls.BaseActivity2;
import offline.forms.ShopBarcodeActivity;
import offline.model.Kala;
import offline.model.Kala_Grp;
import offline.model.Kala_Unit;
import offline.model.Money;

/**
 * Relies on inherited helpers such as checkField, getTintedDrawable, getRoundedBitmap,
 * setCompactPadding, showPhotoSourceDialog, createDecimalFilter and openUrl.
 */
public class ProductDefine extends BaseActivity2 {

    // ------------------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------------------
    private Context context;

    /**
     * Read once from AppState when the activity is constructed; its isDecimal result decides
     * whether the price fields accept a decimal point.
     */
    private final Money money = AppState.money;
    private final ShopDbHelper                        dataManager               = ShopDbHelper.getInstance();
    /**
     * Holds the JPEG bytes of a newly picked photo, or the stored thumbnail in edit mode; it is
     * written onto the item as is on save, so null saves no photo.
     */
    private       byte[]                              photoBytes                = null;
    /**
     * All three are registered in onCreate, before any click handler can call launch on them.
     */
    private       ActivityResultLauncher<Intent>      groupLauncher, unitLauncher, barcodeLauncher;
    /**
     * True exactly when kalaCode is non-null; onSaveClick uses it to choose between updateItem and
     * saveNewItem.
     */
    private boolean isEditMode;
    /**
     * The "id" extra of the launching intent; it is concatenated into the "Code=" where clauses
     * for loading and saving.
     */
    private String  kalaCode;
    private ProductDefineBinding2 binding;

    private void onGroupClick(View view) {
        // ProductGroupList gets no "IS_STATE_EDIT" extra here, so it runs in pick mode and returns
        // the tapped group, which onGroupResult receives.
        Intent intent = new Intent(context, ProductGroupList.class);

        groupLauncher.launch(intent);
    }

    private void onUnitClick(View view) {
        // The chosen unit comes back through unitLauncher to onUnitResult.
        Intent intent = new Intent(context, ProductUnitList.class);

        unitLauncher.launch(intent);
    }

    private void onBarcodeClick(View view) {
        // The scanned code comes back to onBarcodeResult under the "SCANNED_BARCODE" extra.
        Intent intent = new Intent(this, ShopBarcodeActivity.class);

        barcodeLauncher.launch(intent);
    }

    private void onShopLinkClick(DialogInterface dialog, int which) {
        // Runs from the positive button of the second-unit dialog and opens a fixed store page
        // through the inherited openUrl.
        openUrl("https://www.vendor.example/store");
    }

    // ------------------------------------------------------------------------
    // Edit MODE
    // ------------------------------------------------------------------------
    private void initMode() {
        kalaCode = getIntent().getStringExtra("id");

        // A missing extra means new mode; any string, even an empty one, means edit mode.
        isEditMode = (kalaCode != null);

        if (isEditMode) loadItemForm();
        else loadNewItemForm();
    }

    /**
     * Load form data for a new item
     */
    private void loadNewItemForm() {
        Drawable iconAdd = getTintedDrawable(R.drawable.add_a_photo, R.color.md_white_1000);
        setCompactPadding(binding.imgProduct, false);
        binding.imgProduct.setImageDrawable(iconAdd);

        // Suggests the next identifier as the largest Kala Code plus one, with 0 used when
        // maxValue returns null; for example, a largest code of 41 shows 42, and an empty table
        // shows 1. The result goes into edtId, which is saved as Shenaseh, not as Code.
        int maxID = Integer.parseInt(String.valueOf(dataManager.maxValue("Kala", "Code", Kala.class) == null ? 0 : dataManager.maxValue("Kala", "Code", Kala.class)));

        binding.edtId.setText(String.valueOf(maxID + 1));
    }

    /**
     * Load form data for an existing item
     */
    private void loadItemForm() {
        // Assumes at least one row has this code and takes the first match.
        Kala item = (Kala) dataManager.findWhere(Kala.class, "Code=" + kalaCode).get(0);

        // load text fields
        binding.edtName.setText(item.getName());
        // The tag keeps the numeric group code, which fillItemFromForm parses back with
        // Integer.parseInt.
        binding.edtProductGroup.setTag(item.getCode_grp());
        binding.edtId.setText(item.getShenaseh());

        // Fill group field
        Kala_Grp groupItem = KalaGroupRepo.getKalaGroupByCode("" + item.getCode_grp());
        binding.edtProductGroup.setText(groupItem.getName());

        // Fill unit field
        binding.edtUnit.setTag(item.getUnit());
        Kala_Unit unitItem = KalaUnitRepo.getKalaUnitByCode("" + item.getUnit());
        binding.edtUnit.setText(unitItem.getName());

        // Fill product photo
        if ((photoBytes = item.getPicThumb()) != null) {
            unPaddedView(binding.imgProduct);
            Bitmap resource = BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.length);
            binding.imgProduct.setImageDrawable(getRoundedBitmap(resource));
        } else {
            // Without a thumbnail the same tinted add-photo icon as in new mode is shown.
            Drawable iconAdd = getTintedDrawable(R.drawable.add_a_photo, R.color.md_white_1000);
            setCompactPadding(binding.imgProduct, false);
            binding.imgProduct.setImageDrawable(iconAdd);
        }

        // Set prices
        binding.edtBuyPrice.setText(ConvertUtils.getInstance().formatNumber(item.getBuyPrice()));
        binding.edtPrice.setText(ConvertUtils.getInstance().formatNumber(item.getEshopPrice()));

        // Set other settings
        binding.edtBarcode.setText(item.getNo_Fany());
        binding.switchSale.setChecked(item.getCanSale());
        // One switch stands for both tax flags: it is checked only when both are set, and saving
        // writes its state to both. An item with only one flag set therefore loads unchecked, and
        // saving it unchanged clears both.
        binding.switchTaxToll.setChecked(item.getMashmol_Avarez() && item.getmashmol_Maleyat());
    }

    /**
     * Validate form
     *
     * @return true if forms in valid position, false otherwise
     */
    private boolean validateForm() {
        List<EditText> views = new ArrayList<>();
        views.add(binding.edtName);
        views.add(binding.edtProductGroup);
        views.add(binding.edtUnit);
        // The required fields are name, group, unit and identifier; the price fields, barcode and
        // photo are optional.
        views.add(binding.edtId);

        return checkField(views, null);
    }

    /**
     * Writes form values onto the given Kala but never sets Code. An update therefore keeps the
     * loaded code, and a new item gets its code after insert.
     */
    private void fillItemFromForm(Kala kala) {
        // Both prices stay 0 when their field is empty; for example, leaving the buy price blank
        // saves 0.
        double retailPrice  = 0;
        double wholePrice   = 0;

        // Select tag from edit texts
        if (binding.edtProductGroup.getTag() != null) {
            kala.setCode_grp(Integer.parseInt(binding.edtProductGroup.getTag().toString()));
        }
        if (binding.edtUnit.getTag() != null) {
            kala.setUnit(Integer.parseInt(binding.edtUnit.getTag().toString()));
        }

        // Select prices from edit texts
        if (binding.edtPrice.getText() != null && !binding.edtPrice.getText().toString().isEmpty()) {
            retailPrice = ConvertUtils.getInstance().parseDouble(binding.edtPrice.getText().toString());
        }
        if (binding.edtBuyPrice.getText() != null && !binding.edtBuyPrice.getText().toString().isEmpty()) {
            wholePrice = ConvertUtils.getInstance().parseDouble(binding.edtBuyPrice.getText().toString());
        }
        // Fill fields on the product
        kala.setName(PersianText.getInstance().getTextString(binding.edtName));
        kala.setPicThumb(photoBytes);
        kala.setEshopPrice(retailPrice);
        kala.setBuyPrice(wholePrice);
        kala.setCanSale(binding.switchSale.isChecked());
        // Both tax flags take the same switch value (see loadItemForm).
        kala.setMashmol_Avarez(binding.switchTaxToll.isChecked());
        kala.setmashmol_Maleyat(binding.switchTaxToll.isChecked());
        kala.setNo_Fany(PersianText.getInstance().getTextString(binding.edtBarcode));
        kala.setShenaseh(PersianText.getInstance().getTextString(binding.edtId));
    }

    // ------------------------------------------------------------------------
    // Form Actions (Save / Update)
    // ------------------------------------------------------------------------
    private void updateItem() {
        // A failed check returns before any database access.
        if (!validateForm()) return;

        // Reloads the stored row instead of building a new Kala, so values the form does not show
        // keep their stored state when saveWhere writes the object back.
        Kala kala = (Kala) dataManager.findWhere(Kala.class, "Code=" + kalaCode).get(0);

        fillItemFromForm(kala);

        // Save to DB
        if (dataManager.saveWhere(kala, "Code=" + kalaCode)) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("item", kala);
            setResult(Activity.RESULT_OK, resultIntent);
            onBackPressed();
        }
        else new AlertDialogBuilder(context).setTitle(getString(R.string.error_filling_data)).
                setMessage(getString(R.string.error_register_data)).
                show();
    }

    /**
     * Same flow as updateItem, but it builds a fresh Kala and inserts it.
     */
    public void saveNewItem() {
        if (!validateForm()) return;

        Kala kala = new Kala();

        // Fill fields
        fillItemFromForm(kala);

        // Save to DB
        boolean success = dataManager.insert(kala);
        // The new key is read from the helper's lastInsertId right after insert, so the returned
        // item carries its database code.
        kala.setCode(dataManager.lastInsertId);

        if (success) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("item", kala);
            setResult(Activity.RESULT_OK, resultIntent);
            onBackPressed();
        }
        else new AlertDialogBuilder(context).setTitle(getString(R.string.error_filling_data)).
                setMessage(getString(R.string.error_register_data)).
                show();
    }

    // ------------------------------------------------------------------------
    // Registering intent launchers
    // ------------------------------------------------------------------------
    private void registerResultLaunchers() {
        // registerForActivityResult has to run before the activity is started, which is why
        // onCreate calls this first.
        groupLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onGroupResult);

        unitLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onUnitResult);

        barcodeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onBarcodeResult);
    }

    // ------------------------------------------------------------------------
    // Setup UI listeners (clicks, watchers)
    // ------------------------------------------------------------------------
    private void setupListeners() {
        // Shows the second-unit controls, whose click only opens an information dialog
        // (onSecondUnitClick).
        binding.imgAddUnit.setVisibility(View.VISIBLE);
        binding.txtAddUnit.setVisibility(View.VISIBLE);

        // number fields validation and formatting
        binding.edtBuyPrice.setInputType(money.isDecimal() ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_NUMBER);
        binding.edtPrice.setInputType(money.isDecimal() ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_NUMBER);
        // Each price field gets two watchers: ThousandsTextWatcher for grouping, and a second one
        // that, after every edit, replaces the Editable's filters with a fresh createDecimalFilter
        // for that field.
        binding.edtPrice.addTextChangedListener(new ThousandsTextWatcher(binding.edtPrice));
        binding.edtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                s.setFilters(new InputFilter[]{createDecimalFilter(binding.edtPrice)});
            }
        });
        binding.edtBuyPrice.addTextChangedListener(new ThousandsTextWatcher(binding.edtBuyPrice));
        binding.edtBuyPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                s.setFilters(new InputFilter[]{createDecimalFilter(binding.edtBuyPrice)});
            }
        });

        // binding click
        binding.imgProduct.setOnClickListener(this::onPhotoClick);
        binding.imgClose.setOnClickListener(this::onCloseClick);
        binding.txtSave.setOnClickListener(this::onSaveClick);
        binding.edtProductGroup.setOnClickListener(this::onGroupClick);
        binding.edtUnit.setOnClickListener(this::onUnitClick);
        // The barcode scanner is opened from the start icon of the barcode input layout, not from
        // the text field itself.
        binding.layBarcode.setStartIconOnClickListener(this::onBarcodeClick);
        binding.imgAddUnit.setOnClickListener(this::onSecondUnitClick);
    }

    // ------------------------------------------------------------------------
    // Launcher callback handlers
    // ------------------------------------------------------------------------
    private void onGroupResult(ActivityResult result) {
        // A cancelled or empty result leaves the previous selection untouched.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;

        // ProductGroupList's returnSelectedGroup sends the picked group as a Serializable under
        // "item".
        Kala_Grp group = (Kala_Grp) result.getData().getSerializableExtra("item");
        binding.edtProductGroup.setTag(group.getCode());
        binding.edtProductGroup.setText(group.getName());
    }

    private void onUnitResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;

        // Same contract as the group result; the unit code goes into the tag for fillItemFromForm.
        Kala_Unit unit = (Kala_Unit) result.getData().getSerializableExtra("item");
        binding.edtUnit.setTag(unit.getCode());
        binding.edtUnit.setText(unit.getName());
    }

    private void onBarcodeResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;

        String barcode = result.getData().getStringExtra("SCANNED_BARCODE");
        binding.edtBarcode.setText(barcode);
    }

    // ------------------------------------------------------------------------
    // Activity lifecycle & helpers
    // ------------------------------------------------------------------------
    @Override
    public void onBackPressed() {
        // Both save paths call this after setResult, so the result is set before the activity
        // finishes with the slide-back animation.
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initMode and setupListeners read its views.
        binding = ProductDefineBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);

        // Set before initMode, so dialogs and intents built later have a context.
        context = this;

        registerResultLaunchers();
        initMode();
        setupListeners();
    }

    // ------------------------------------------------------------------------
    // OnClick handlers (delegated from lambdas)
    // ------------------------------------------------------------------------

    private void onSecondUnitClick(View view) {
        // Describes the second-unit feature; confirm opens the store page through onShopLinkClick,
        // and cancel simply closes.
        new AlertDialogBuilder(context)
                .setMessage(getString(R.string.feature_description))
                .setTitle(getString(R.string.add_second_unit_title))
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> onShopLinkClick(dialog, which))
                .show();
    }

    private void onPhotoClick(View view) {
        pickPhoto();
    }

    private void onCloseClick(View view) {
        onBackPressed();
    }

    private void onSaveClick(View view) {
        // The mode fixed by initMode decides whether the row is updated or inserted.
        if (isEditMode) updateItem();
        else saveNewItem();
    }

    public void pickPhoto() {
        // The inherited source dialog hands the chosen bitmap to setPhoto.
        showPhotoSourceDialog(this::setPhoto);
    }

    /**
     * Compresses the bitmap to JPEG at quality 60 into photoBytes; the preview shows the
     * uncompressed bitmap rounded, and the bytes reach the database only when the item is saved.
     */
    private void setPhoto(Bitmap resource) {
        unPaddedView(binding.imgProduct);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        resource.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
        photoBytes = outputStream.toByteArray();
        try {
            outputStream.flush();
            outputStream.close();
        }
        catch (IOException e) {
            // A stream error is only logged; photoBytes has already been taken by then.
            e.printStackTrace();
        }

        binding.imgProduct.setImageDrawable(getRoundedBitmap(resource));
    }
}
