/*
 * Edits or creates a shop document type. onCreate binds the views, wires each field to a picker or
 * an action, and labels the views with model property names; when the launching intent has extras,
 * it also loads an existing record in edit mode. Picker fields open a FullModuleListFragment
 * filled from ShopApi or AccountingApi. Choosing a parent type re-runs updateVisibilityByType,
 * which shows or hides the price and in/out account fields and locks or unlocks the
 * register-document switch. Saving reads the views into a DocumentTypeModel, checks the required
 * fields, then sends an update or an insert depending on editMode.
 */
package online.prirarel.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.api.AccountingApi;
import app.api.ApiCallback;
import app.api.ShopApi;
import app.settings.model.EnumLookup.DocumentType;
import app.settings.model.EnumLookup.FactorType;
import app.util.Validator;

import network.ApiCall;
import network.ApiResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import online.cyvevan.ItemModel;
import online.cyvevan.accounting.GetMoainsReqModel;
import online.cyvevan.general.DlReqModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.general.TafsiliModel;
import online.cyvevan.shop.DocumentTypeListReqModel;
import online.cyvevan.shop.DocumentTypeModel;
import online.cyvevan.shop.DocumentTypeParentModel;
import online.cyvevan.shop.ParentListReqModel;
import online.renmeto.Common;

public class SettingDocumentsTypeActivity extends DocumentsTypeHiltBase {

    /**
     * Serves the document type lists, the single record load, the parent type list, and the insert
     * and update calls.
     */
    @Inject
    ShopApi documentTypeService;

    /**
     * Supplies the moain and tafsil lists for the account picker fields.
     */
    @Inject
    AccountingApi accountingService;

    // Views
    private AppCompatImageView moreImage;
    private ImageView closeImage;
    private MaterialTextView saveText;
    private TextInputEditText nameEdit;
    private TextInputEditText parentEdit;
    private SwitchMaterial effectiveInventorySwitch;
    private SwitchMaterial registerDocumentSwitch;

    // region Fields
    private TextInputEditText moainInventoryEdit;
    /**
     * The fixed-price and in/out moain fields each drive a tafsil field. showMoainPicker enables
     * that tafsil layout, and the tafsil click handler reads the moain field's tag as its moain
     * code.
     */
    private TextInputEditText moainFixedPriceEdit;
    private TextInputEditText dlFixedPriceEdit;
    private TextInputEditText moainInOutProductEdit;
    private TextInputEditText dlInOutProductEdit;
    private TextInputEditText correspondentEdit;
    private TextInputEditText baseDocumentTypeEdit;
    private TextInputEditText summeryEdit;
    private ScrollView scrollView;

    /**
     * Set to true by loadEditData when the intent has extras, and read by onSaveClick to choose
     * update over insert. updateVisibilityByType takes its own parameter of the same name, which
     * hides this field inside that method.
     */
    private boolean editMode = false;

    // endregion

    private void showDocumentTypePicker(View v) {
        // Only document types of the SaleDocument code are requested for the base document type
        // picker.
        DocumentTypeListReqModel model = new DocumentTypeListReqModel(DocumentType.SaleDocument.getCode());

        documentTypeService.getDocumentTypeLiteList(model)
                .enqueue(new ApiCallback<List<ItemModel>>(this) {
                    @Override
                    public void onError(@NonNull ApiCall<List<ItemModel>> call, @NonNull Throwable error) {

                    }

                    @Override
                    public void onResponse(@NonNull ApiCall<List<ItemModel>> call,
                                           @NonNull ApiResponse<List<ItemModel>> response) {
                        var documentTypeList = response.body();

                        // The subtitle is the hint of the field's TextInputLayout. It is reached
                        // through two getParent calls because the material layout wraps the edit
                        // text in an inner frame. No selection listener is attached to this
                        // picker.
                        new FullModuleListFragment<>(documentTypeList)
                                .setSubtitle(((TextInputLayout) v.getParent().getParent()).getHint().toString())
                                .setAnchorView(v)
                                .setShowSearch(true)
                                .show(getSupportFragmentManager(), getClass().toString());
                    }
                });

    }

// get document type and fill the text box with this document type
    private void loadDocumentType(long documentTypeCode) {
        // The request carries only the code that loadEditData took from the intent.
        ItemModel model = new ItemModel();
        model.setCode(documentTypeCode);
        documentTypeService.getDocumentType(model).enqueue(new ApiCallback<DocumentTypeModel>() {
            @Override
            public void onError(@NonNull ApiCall<DocumentTypeModel> call, @NonNull Throwable error) {

            }

            @Override
            public void onResponse(@NonNull ApiCall<DocumentTypeModel> call, @NonNull ApiResponse<DocumentTypeModel> response) {
                DocumentTypeModel documentType = response.body();
                // The fields are filled before visibility is applied. Passing true keeps the
                // PreFactor branch from clearing the loaded inventory switch value.
                setModelToView(documentType);
                updateVisibilityByType(documentType.getParentCode(),true);
            }
        });

    }

    private void showParentPicker(View v) {
        // The parent list comes back as DocumentTypeParentModel items, and choosing one re-applies
        // field visibility for that parent's code.
        documentTypeService.getDocumentTypeParentList(new ParentListReqModel(true)).enqueue(new ApiCallback<List<DocumentTypeParentModel>>() {
            @Override
            public void onError(@NonNull ApiCall<List<DocumentTypeParentModel>> call, @NonNull Throwable error) {

            }

            @Override
            public void onResponse(@NonNull ApiCall<List<DocumentTypeParentModel>> call,
                                   @NonNull ApiResponse<List<DocumentTypeParentModel>> response) {
                List<DocumentTypeParentModel> parentModels = response.body();
                new FullModuleListFragment<>(parentModels)
                        .setSubtitle(((TextInputLayout) v.getParent().getParent()).getHint().toString())
                        .setAnchorView(v)
                        .setSearchEnabled(true)
                        .setShowSearch(true)
                        .setMenuListener(o -> {
                            var model = (DocumentTypeParentModel) o;
                            // Passing false means a newly picked PreFactor parent unchecks the
                            // inventory switch, which does not happen for a record loaded for
                            // editing.
                            updateVisibilityByType(model.getCode(),false);

                        }).show(getSupportFragmentManager(),
                                getClass().getName());
            }
        });
    }

    /*
    show the moain list; choosing a valid moain enables the matching tafsil field
     */
    private void showMoainPicker(View v) {
        GetMoainsReqModel model = new GetMoainsReqModel();
        model.setCheckActive(true);
        accountingService.getMoainList(model).enqueue(new ApiCallback<List<ItemModel>>(this) {
            @Override
            public void onError(@NonNull ApiCall<List<ItemModel>> call, @NonNull Throwable error) {

            }

            @Override
            public void onResponse(@NonNull ApiCall<List<ItemModel>> call,
                                   @NonNull ApiResponse<List<ItemModel>> response) {
                List<ItemModel> moainModelList = response.body();
                new FullModuleListFragment<>(moainModelList)
                        .setSubtitle(((TextInputLayout) v.getParent().getParent()).getHint().toString())
                        .setAnchorView(v)
                        .setShowSearch(true)
                        .setMenuListener(o -> {
                            var itemModel = (ItemModel) o;
                            // One picker serves four fields, so the clicked view's id decides
                            // which tafsil layout to enable. The fixed-price field enables
                            // dlFixedPriceEdit's layout and the in/out field enables
                            // dlInOutProductEdit's, while inventory and correspondent picks enable
                            // nothing. Either enable happens only when the chosen code's decimal
                            // string passes Validator's isTenDigits check.
                            if (Validator.getInstance().isTenDigits(String.valueOf(itemModel.getCode()))) {
                                if (v.getId() == moainFixedPriceEdit.getId())
                                    ((TextInputLayout) dlFixedPriceEdit.getParent().getParent()).setEnabled(true);
                                else if (v.getId() == moainInOutProductEdit.getId())
                                    ((TextInputLayout) dlInOutProductEdit.getParent().getParent()).setEnabled(true);
                            }
                        }).show(getSupportFragmentManager(),
                                getClass().getName());

            }
        });
    }

    /*
    get Tafsil list using moain code
     */
    private void showTafsiliPicker(View v, long moainCode) {
        // The tafsil list is narrowed to the moain code parsed from the paired moain field's tag.
        DlReqModel model = new DlReqModel(false);
        model.setMoainCode(moainCode);
        accountingService.getTafsilList(model).enqueue(new ApiCallback<List<TafsiliModel>>(this) {
            @Override
            public void onError(@NonNull ApiCall<List<TafsiliModel>> call, @NonNull Throwable error) {

            }

            @Override
            public void onResponse(@NonNull ApiCall<List<TafsiliModel>> call,
                                   @NonNull ApiResponse<List<TafsiliModel>> response) {
                List<TafsiliModel> moainModelList = response.body();
                // As with the document type picker, no selection listener is attached here.
                new FullModuleListFragment<>(moainModelList)
                        .setSubtitle(((TextInputLayout) v.getParent().getParent()).getHint().toString())
                        .setAnchorView(v)
                        .setShowSearch(true)
                        .show(getSupportFragmentManager(), getClass().toString());
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_activity_setting_documents_type);

        // Views must be bound before listeners and property names are attached to them, and the
        // names must be in place before loadEditData starts its request.
        bindViews();
        bindClickListeners();
        initTag();
        loadEditData();
    }

    // region accessories
    private void bindClickListeners() {
        moreImage.setOnClickListener(this::showMoreMenu);
        parentEdit.setOnClickListener(this::showParentPicker);
        // Four moain fields share one picker, and showMoainPicker tells them apart by the clicked
        // view's id.
        moainInventoryEdit.setOnClickListener(this::showMoainPicker);
        moainFixedPriceEdit.setOnClickListener(this::showMoainPicker);
        moainInOutProductEdit.setOnClickListener(this::showMoainPicker);
        correspondentEdit.setOnClickListener(this::showMoainPicker);
        // Each tafsil field opens its own picker, which needs the paired moain field to already
        // hold a numeric code in its tag.
        dlFixedPriceEdit.setOnClickListener(this::onFixedPriceClick);
        dlInOutProductEdit.setOnClickListener(this::onInOutClick);
        baseDocumentTypeEdit.setOnClickListener(this::showDocumentTypePicker);
        saveText.setOnClickListener(this::onSaveClick);
        closeImage.setOnClickListener(this::onCloseClick);
    }

    private void bindViews() {
        moreImage = findViewById(R.id.activity_setting_documents_type_img_more);
        closeImage = findViewById(R.id.setting_document_type_close_img);
        saveText = findViewById(R.id.setting_document_type_save_txt);
        nameEdit = findViewById(R.id.setting_document_type_name_edt);
        parentEdit = findViewById(R.id.setting_document_type_parent_edt);
        effectiveInventorySwitch = findViewById(R.id.setting_document_type_effective_inventory_sw);
        registerDocumentSwitch = findViewById(R.id.setting_document_type_register_document_ability_sw);
        moainInventoryEdit = findViewById(R.id.setting_document_type_moain_inventory_edt);
        moainFixedPriceEdit = findViewById(R.id.setting_document_type_moain_fixed_price_edt);
        dlFixedPriceEdit = findViewById(R.id.setting_document_type_dl_fixed_price_edt);
        moainInOutProductEdit = findViewById(R.id.setting_document_type_moain_input_output_product_edt);
        dlInOutProductEdit = findViewById(R.id.setting_document_type_dl_input_output_product_edt);
        correspondentEdit = findViewById(R.id.setting_document_type_correspondent_edt);
        baseDocumentTypeEdit = findViewById(R.id.setting_document_type_base_document_type_edt);
        summeryEdit = findViewById(R.id.setting_document_type_summery_edt);
        scrollView = findViewById(R.id.setting_document_type_scroll);
    }

    private void saveDocumentType(DocumentTypeModel model) {
        // Insert path for a new document type. On a response it shows the saved toast and
        // finishes, returning to the screen that opened this one.
        documentTypeService.insertDocumentType(model).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onError(@NonNull ApiCall<ResultModel> call, @NonNull Throwable error) {
            }

            @Override
            public void onResponse(@NonNull ApiCall<ResultModel> call, @NonNull ApiResponse<ResultModel> response) {
                //hint success result
                Toast.makeText(SettingDocumentsTypeActivity.this, SettingDocumentsTypeActivity.this.getString(R.string.success_save), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private void onHelpItemSelected(Object o) {
        // The popup reports the chosen row's index. Index 0 is the single help row built in
        // showMoreMenu.
        int itemIndex = (int) o;
        if (itemIndex == 0)
            getHelpList();
    }

    private void showMoreMenu(View v) {
        List<String> help_LogList = new ArrayList<>();
        help_LogList.add(getString(R.string.help));
        Common.get().popUpItemCreate(moreImage, help_LogList, o -> {
            onHelpItemSelected(o);
        });
    }

    private void onFixedPriceClick(View v) {
        // The moain field's tag must hold a code. A null tag throws NullPointerException, and a
        // non-numeric one makes Long.parseLong throw NumberFormatException.
        showTafsiliPicker(v, Long.parseLong(moainFixedPriceEdit.getTag().toString()));
    }

    private void onInOutClick(View v) {
        // Works like onFixedPriceClick but takes its moain code from the in/out moain field.
        showTafsiliPicker(v, Long.parseLong(moainInOutProductEdit.getTag().toString()));
    }

    private void onSaveClick(View v) {
          // The model is read from the views before validation, but it is only sent when
          // validateFields passes. editMode picks update for a loaded record and insert otherwise.
          DocumentTypeModel model = (DocumentTypeModel) setViewToModel(DocumentTypeModel.class);
          if (validateFields()) {
              if (editMode)
                  updateDocumentType(model);
              else
                  saveDocumentType(model);
          }
    }

    private void onCloseClick(View v) {
        closeActivity();
    }
    // endregion


    @Keep
    private void initTag() {
        // Labels each view with a property name, codes through setViewModelTag and display names
        // through setViewModelText. parentEdit and the account fields get both, nameEdit and
        // summeryEdit get only text, and the two switches get only a tag.
        setViewModelText(nameEdit, "Name");
        setViewModelTag(parentEdit, "ParentCode");
        setViewModelText(parentEdit, "ParentName");
        setViewModelTag(effectiveInventorySwitch, "IsEffectInventory");
        setViewModelTag(registerDocumentSwitch, "CanSubmitDocument");
        setViewModelTag(moainInventoryEdit, "StockMoainCode");
        setViewModelText(moainInventoryEdit, "StockMoainName");
        setViewModelTag(moainFixedPriceEdit, "FinalPriceMoainCode");
        setViewModelText(moainFixedPriceEdit, "FinalPriceMoainName");
        setViewModelTag(dlFixedPriceEdit, "FinalPriceTafsilCode");
        setViewModelText(dlFixedPriceEdit, "FinalPriceTafsilName");
        setViewModelTag(moainInOutProductEdit, "InOutMoainCode");
        setViewModelText(moainInOutProductEdit, "InOutMoainName");
        setViewModelTag(dlInOutProductEdit, "InOutTafsilCode");
        setViewModelText(dlInOutProductEdit, "InOutTafsilName");
        setViewModelTag(correspondentEdit, "CustomerMoainCode");
        setViewModelText(correspondentEdit, "CustomerMoainName");
        setViewModelTag(baseDocumentTypeEdit, "BaseDocumentTypeCode");
        setViewModelText(baseDocumentTypeEdit, "BaseDocumentTypeName");
        setViewModelText(summeryEdit, "Summery");
    }

    private void loadEditData() {
        // Any extras at all switch on edit mode. If the DOCUMENT_TYPE_Code key is absent,
        // Bundle.getLong returns 0 and that code is requested.
        if (getIntent().getExtras() != null) {
            editMode = true;
            loadDocumentType(getIntent().getExtras().getLong("DOCUMENT_TYPE_Code"));
        }
    }

// check the parent type and set visibility of the fields business logic
    private void updateVisibilityByType(long parentCode, boolean editMode) {

        // Every call first resets to a baseline: the register switch checked and locked, and all
        // four price and in/out layouts hidden. The branches below then reveal what the parent
        // code needs. For example, SaleRefund shows all four and relabels the in/out pair with the
        // refund hints, while a code matching no branch keeps the baseline.
        registerDocumentSwitch.setChecked(true);
        registerDocumentSwitch.setEnabled(false);
        registerDocumentSwitch.setClickable(false);
        ((TextInputLayout) moainFixedPriceEdit.getParent().getParent()).setVisibility(View.GONE);
        ((TextInputLayout) dlFixedPriceEdit.getParent().getParent()).setVisibility(View.GONE);
        ((TextInputLayout) moainInOutProductEdit.getParent().getParent()).setVisibility(View.GONE);
        ((TextInputLayout) dlInOutProductEdit.getParent().getParent()).setVisibility(View.GONE);


        if (parentCode == FactorType.SaleFactor.getCode()) {
            ((TextInputLayout) moainFixedPriceEdit.getParent().getParent()).setVisibility(View.VISIBLE);
            ((TextInputLayout) dlFixedPriceEdit.getParent().getParent()).setVisibility(View.VISIBLE);
            ((TextInputLayout) moainInOutProductEdit.getParent().getParent()).setVisibility(View.VISIBLE);
            ((TextInputLayout) moainInOutProductEdit.getParent().getParent()).setHint(R.string.moain_input_output_product);
            ((TextInputLayout) dlInOutProductEdit.getParent().getParent()).setVisibility(View.VISIBLE);
            ((TextInputLayout) dlInOutProductEdit.getParent().getParent()).setHint(R.string.dl_input_output_product);
        } else if (parentCode == FactorType.BuyFactor.getCode()) {
            ((TextInputLayout) moainFixedPriceEdit.getParent().getParent()).setVisibility(View.GONE);
            ((TextInputLayout) dlFixedPriceEdit.getParent().getParent()).setVisibility(View.GONE);
            ((TextInputLayout) moainInOutProductEdit.getParent().getParent()).setVisibility(View.GONE);
            ((TextInputLayout) dlInOutProductEdit.getParent().getParent()).setVisibility(View.GONE);
        } else if (parentCode == FactorType.SaleRefund.getCode()) {
            ((TextInputLayout) moainFixedPriceEdit.getParent().getParent()).setVisibility(View.VISIBLE);
            ((TextInputLayout) dlFixedPriceEdit.getParent().getParent()).setVisibility(View.VISIBLE);
            ((TextInputLayout) moainInOutProductEdit.getParent().getParent()).setVisibility(View.VISIBLE);
            ((TextInputLayout) moainInOutProductEdit.getParent().getParent()).setHint(R.string.sale_refound_moain);
            ((TextInputLayout) dlInOutProductEdit.getParent().getParent()).setVisibility(View.VISIBLE);
            ((TextInputLayout) dlInOutProductEdit.getParent().getParent()).setHint(R.string.sale_refound_dl);
        } else if (parentCode == FactorType.BuyRefund.getCode()) {
            ((TextInputLayout) moainFixedPriceEdit.getParent().getParent()).setVisibility(View.VISIBLE);
            ((TextInputLayout) dlFixedPriceEdit.getParent().getParent()).setVisibility(View.VISIBLE);
            ((TextInputLayout) moainInOutProductEdit.getParent().getParent()).setVisibility(View.VISIBLE);
            ((TextInputLayout) moainInOutProductEdit.getParent().getParent()).setHint(R.string.control_buy_refound_moain);
            ((TextInputLayout) dlInOutProductEdit.getParent().getParent()).setVisibility(View.VISIBLE);
            ((TextInputLayout) dlInOutProductEdit.getParent().getParent()).setHint(R.string.control_buy_refound_dl);
        } else if (parentCode == FactorType.PreFactor.getCode()) {
            // PreFactor is the only branch that unlocks the register switch. It clears the
            // inventory switch only for a freshly picked parent, not for a loaded record.
            if (!editMode) effectiveInventorySwitch.setChecked(false);
            registerDocumentSwitch.setEnabled(true);
            registerDocumentSwitch.setClickable(true);
            ((TextInputLayout) moainFixedPriceEdit.getParent().getParent()).setVisibility(View.GONE);
            ((TextInputLayout) dlFixedPriceEdit.getParent().getParent()).setVisibility(View.GONE);
            ((TextInputLayout) moainInOutProductEdit.getParent().getParent()).setVisibility(View.GONE);
            ((TextInputLayout) dlInOutProductEdit.getParent().getParent()).setVisibility(View.GONE);
        }

    }

    private void updateDocumentType(DocumentTypeModel model) {
        // Update path used in edit mode. On a response it shows the same saved toast and finishes,
        // as saveDocumentType does.
        documentTypeService.updateDocumentType(model).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onError(@NonNull ApiCall<ResultModel> call, @NonNull Throwable error) {
            }

            @Override
            public void onResponse(@NonNull ApiCall<ResultModel> call,
                                   @NonNull ApiResponse<ResultModel> response) {
                Toast.makeText(SettingDocumentsTypeActivity.this, SettingDocumentsTypeActivity.this.getString(R.string.success_save), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private boolean validateFields() {
        // Only the name, parent and inventory moain fields are required, and scrollView is passed
        // to checkField along with them.
        List<EditText> viewList = new ArrayList<>(Arrays.asList(nameEdit, parentEdit, moainInventoryEdit));
        return checkField(viewList, scrollView);
    }

}
