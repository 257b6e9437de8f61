/*
 * Screen that creates a new product, or edits the one whose code arrives in the "productId" extra.
 * onCreate maps views to model property names, loads the product or sets new-product defaults,
 * wires the listeners and registers the result launchers. The unit, group and tax pickers fetch
 * their lists from ShopApi and show a searchable list sheet. Chosen values go into view text and
 * tags, while barcodes, sub-units, first inventories and the picture are kept in fields. Saving
 * checks the required fields, builds a ProductModel from the views plus those fields, and inserts
 * or updates it. If opening stock rows exist they are posted next, and the screen finishes with
 * RESULT_OK.
 */
package online.prirarel.store;

import com.google.zxing.integration.android.IntentResult;

import com.google.zxing.integration.android.IntentIntegrator;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import retrofit2.Callback;

import retrofit2.Call;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.adapter.AddStoreAdapter;

import app.api.ApiCallback;
import app.api.SettingsApi;
import app.api.ShopApi;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

import app.settings.model.EnumLookup;
import app.shop.ThousandsTextWatcher;

import app.binding.ProductDefineBinding;

import retrofit2.Response;

import app.data.image.ImageUrlHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import listener.BitmapListener;

import online.draberex.BaseActivity;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.ItemModel;
import online.cyvevan.ProductPartPropertyName;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.shop.BarcodeModel;
import online.cyvevan.shop.LinkKalaUnitModel;
import online.cyvevan.shop.ProductFirstInventoryModel;
import online.cyvevan.shop.ProductFirstInventoryParamModel;
import online.cyvevan.shop.ProductModel;
import online.cyvevan.shop.StoreModel;
import online.cyvevan.shop.TaxModel;
import online.cyvevan.shop.UnitModel;
import online.cyvevan.v2.GetMaxIdRequest;
import online.cyvevan.v2.GetMaxIdResponse;
import online.renmeto.Common;
import online.prirarel.general.Confirm;
import online.prirarel.setting.SettingTaxActivity;
import online.prirarel.unusedView.ProductSubUnit;

import org.json.JSONObject;

import transform.ImageTransform;

import app.util.BitmapUtils;
import app.util.PersianText;
import app.util.ReflectionUtils;
import app.util.ViewUtils;
import network.ApiCall;
import network.ApiResponse;

/**
 * صفحه افزودن و ویرایش محصول
 */
public class StoreProductAddEdit extends HiltStoreProductAddEditActivity {

    /**
     * Assigned to this in onCreate and used as the Context for dialogs, toasts and the inventory
     * list's layout manager.
     */
    Context context;
    /**
     * Inflated in onCreate before anything else touches views; package-private so
     * ImagePickCallback can reach the picture view.
     */
    ProductDefineBinding binding;
    /**
     * Only read by getSelectedStores, which sends the entries whose selected flag is set.
     */
    private final List<StoreModel> stores = new ArrayList<>();
    /**
     * Sub-unit links, one per chip in defineUnitLinear; they are added from the sub-unit screen or
     * the loaded product and removed together with their chip.
     */
    private final List<LinkKalaUnitModel> secondUnits = new ArrayList<>();
    /**
     * Not final because bindProduct replaces it with the loaded product's list; addBarcodeChip
     * appends manually entered codes.
     */
    private List<BarcodeModel> barcodes = new ArrayList<>();
    /**
     * The chosen base unit; onSubUnitInfoClick treats a code of -1 as "not chosen yet".
     */
    private UnitModel mainUnit = new UnitModel();
    /**
     * The unit list from the most recent getUnitList response, handed to the sub-unit screen.
     */
    private List<UnitModel> units = new ArrayList<>();
    /**
     * Opening stock rows shown in storeRecycler; posted by saveFirstInventory after the product
     * itself is saved.
     */
    private final List<ProductFirstInventoryModel> firstInventories = new ArrayList<>();
    /**
     * All five launchers are created in registerLaunchers, and each one routes its result to a
     * matching on...Result method.
     */
    private ActivityResultLauncher<Intent> subUnitLauncher;
    private ActivityResultLauncher<Intent> groupLauncher;
    private ActivityResultLauncher<Intent> unitInfoLauncher;
    private ActivityResultLauncher<Intent> taxLauncher;
    private ActivityResultLauncher<Intent> itemLauncher;
    /**
     * Set by ImagePickCallback or by the background load in bindProduct, and Base64-encoded into
     * the model when saving.
     */
    Bitmap productImage;
    /**
     * Copied from the loaded product and sent back as is by buildProductModel.
     */
    private ProductPartPropertyName productPartProperty;
    /**
     * Server code of the product being edited; it stays null when adding, and is used for the
     * update and as the "ProductCode" result extra.
     */
    private Long productCode;
    /**
     * Becomes true only when the loaded product arrives; onSaveClick uses it to choose update or
     * insert.
     */
    private boolean isEditMode = false;
    /**
     * Shared with saveFirstInventory, which replaces it with the server's reply or marks it failed
     * before returning it to the caller.
     */
    private ResultModel result = new ResultModel();
    SettingsApi codeService;
    ShopApi productService;
    /**
     * Rows removed since the last snackbar appeared; undo puts them back, and dismissing the
     * snackbar empties the list.
     */
    private List<ProductFirstInventoryModel> removedInventories = new ArrayList<>();

    /**
     * اضافه کردن چیپ بارکد
     *
     * @param barcode   بارکد محصول
     * @param isManual  اگر بارکد دستی وارد شود این مقدار true است و در لیست اضافه می شود
     */
    private void addBarcodeChip(String barcode, boolean isManual) {
        // The barcode-type field is only usable while at least one barcode exists;
        // removeBarcodeChip disables it again when the last chip goes.
        binding.barcodeTypeEdt.setEnabled(true);
        // Chips rebuilt from a loaded product pass false because their models are already in
        // barcodes, and adding them again would send duplicates.
        if (isManual) {
            BarcodeModel model = new BarcodeModel();
            model.setBarcode(barcode);
            barcodes.add(model);
        }
        Chip chip = new Chip(this);
        chip.setText(barcode);
        chip.setCloseIconEnabled(true);
        chip.setChipIconTintResource(R.color.md_blue_grey_400);
        chip.setTypeface(Typeface.createFromAsset(getAssets(), StaticManagerCloud.selectedFont));
        binding.barcodeLinear.setVisibility(View.VISIBLE);
        binding.barcodeLinear.addView(chip);
        // Closing a chip removes the view and every model whose text equals this barcode.
        chip.setOnCloseIconClickListener(
                view -> removeBarcodeChip(barcode, view));
    }

    /**
     * باز کردن صفحه اضافه کردن زیرواحد
     */
    private void openSubUnits() {

        // The main unit's code sits in this tag once a unit is picked; a sub-unit ratio has no
        // base without it.
        if (binding.mainUnitEdt.getTag() == null) {
            Toast.makeText(getBaseContext(), getResources().getString(R.string.mandatory_entering_main_unit), Toast.LENGTH_SHORT).show();
        } else {
            // With no unit list yet, the list is fetched first; showUnitPicker in sub-unit mode
            // calls back here once a non-empty list arrives, and an empty list opens nothing.
            if (Objects.equals(units, null) || units.size() == 0) {
                showUnitPicker(null, true);
            } else {
                Intent intent = new Intent(this, ProductSubUnit.class);
                // The cast picks the Serializable putExtra overload and throws at run time if the
                // list's actual class is not Serializable.
                intent.putExtra("CodeNameModelList", (Serializable) units);
                intent.putExtra("SelectedMainUnit", mainUnit);
                subUnitLauncher.launch(intent);
            }
        }
    }

    /**
     * ثبت زیرواحد جدید
     *
     * @param model مشخصات زیر واحد
     */
    private void addSubUnitChip(LinkKalaUnitModel model) {
        Chip chip = new Chip(this);
        // The label joins fixed text with the ratio, the main unit's name and the sub-unit's name,
        // so mainUnit must hold its name before any chip is built.
        chip.setText("\u0647\u0631 " + model.getRatio() + " " + mainUnit.getName() + " \u0628\u0631\u0627\u0628\u0631 \u0627\u0633\u062a \u0628\u0627 \u06cc\u06a9 " + model.getNameUnit());
        chip.setCloseIconEnabled(true);
        chip.setChipIconTintResource(R.color.md_blue_grey_400);
        chip.setTypeface(Typeface.createFromAsset(getAssets(), StaticManagerCloud.selectedFont));
        chip.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        binding.defineUnitLinear.setVisibility(View.VISIBLE);
        binding.defineUnitLinear.addView(chip);
        // Once a sub-unit exists, the add-sub-unit button stays active.
        setUnitEnabled(true);
        chip.setOnCloseIconClickListener(
                view -> removeSubUnitChip(model, view));
    }

    /**
     * بررسی محدودیت فیلد ها
     *
     * @return در صورت معتبر بودن مقدار true برمیگرداند
     */
    private boolean validateFields() {
        // Only these four inputs are checked; all other fields may be left empty.
        List<EditText> views = new ArrayList<>();
        views.add(binding.productGroupEdt);
        views.add(binding.productNameEdt);
        views.add(binding.mainUnitEdt);
        views.add(binding.taxTypeEdt);
        return checkField(views, binding.mainScrollView);
    }

    /**
     * ساخت مدل محصول از اطلاعات صفحه
     *
     * @return ProductModel
     */
    private ProductModel buildProductModel() {
        // setViewToModel reads the views mapped in initTag into a new ProductModel; a null result
        // makes saveNewProduct skip the request.
        ProductModel model = (ProductModel) setViewToModel(ProductModel.class);
        if (model == null) {
            return null;
        }
        model.setBarcodes(barcodes);
        // The typed id is passed through PersianText's digit conversion before it is sent.
        model.setId(PersianText.getInstance().toEnglishDigits(model.getId()));
        // The barcode type travels as the enum held in the tag, not as the displayed title.
        model.setBarcodeType((EnumLookup.BarcodeType) binding.barcodeTypeEdt.getTag());
        model.setSecondUnits(secondUnits);
        model.setProductPartPropertyName(productPartProperty);
        model.setStores(getSelectedStores());
        model.setCanReturn(binding.canReturnCheckBox.isChecked());
        model.setCanSale(binding.canSaleCheckBox.isChecked());
        model.setInEShop(binding.isInShopCheckBox.isChecked());
        // A picture is sent only when one was picked or loaded; otherwise the file image field
        // stays unset.
        if (productImage != null) {
            model.setFileImage(BitmapUtils.getInstance().encodeToBase64(productImage));
        }
        return model;
    }

    /**
     * ثبت لانچرهای نتیجه صفحات
     */
    private void registerLaunchers() {
        // registerForActivityResult must run before the activity is started, which calling it from
        // onCreate satisfies.
        subUnitLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSubUnitResult);
        itemLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onItemResult);
        groupLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onGroupResult);
        taxLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onTaxResult);
        unitInfoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onInventoryResult);
    }

    /**
     * نمایش موجودی های اولیه
     */
    private void refreshInventoryList() {
        if (firstInventories != null) {
            // A new adapter is built on every change, with its remove callback bound to
            // removeInventoryItem.
            RecyclerView.Adapter productAdapter = new AddStoreAdapter(firstInventories, (item, view) -> removeInventoryItem(item, view));
            binding.storeRecycler.setLayoutManager(new LinearLayoutManager(context));
            binding.storeRecycler.setAdapter(productAdapter);
            productAdapter.notifyDataSetChanged();
        }
    }

    /**
     * لیست انبارهای انتخاب شده
     *
     * @return StoreModel
     */
    private List<StoreModel> getSelectedStores() {
        // Returns a new list that is empty, never null, when no store is selected.
        List<StoreModel> selectedStores = new ArrayList<>();

        if (stores != null && !stores.isEmpty()) {
            for (StoreModel store : stores) {
                if (store.isSelected()) {
                    selectedStores.add(store);
                }
            }
        }
        return selectedStores;
    }

    /**
     * حذف موجودی اولیه
     *
     * @param object ProductFirstInventoryModel
     */
    private void removeInventoryItem(Object object, View view) {
        // The adapter passes the row's model as a plain Object.
        ProductFirstInventoryModel inventory = (ProductFirstInventoryModel) object;
        // Kept so the snackbar's undo action can put it back.
        removedInventories.add(inventory);
        firstInventories.remove(inventory);
        refreshInventoryList();

        // Shown for 5000 ms, with its layout set right-to-left for its text.
        Snackbar snackbar = Snackbar.make(binding.storeRecycler, "\u0622\u06cc\u062a\u0645 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062d\u0630\u0641 \u0634\u062f", 5000);
        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
                // When the undo action is clicked, it runs before the snackbar is dismissed, so
                // undo still sees the removed rows before this clears them.
                removedInventories = new ArrayList<>();
            }
        })
                .setAction(getString(R.string.undo), snackbarView -> {
                    undoRemoveInventory(snackbarView);
                })
                .setActionTextColor(getResources().getColor(R.color.snack_action));
        snackbar.show();
    }

    private void showUnitPicker(@Nullable View anchorView, boolean showSubUnitBottomSheet) {
        clearFocus();
        FilterModel filterDto = new FilterModel();
        // Units are requested sorted by their Code.
        filterDto.setSort("Code");

        productService.getUnitList(filterDto).enqueue(
                new ApiCallback<>(
                        this) {
                    // Converts the chosen list item to a UnitModel, shows its name and keeps its
                    // code in the tag that openSubUnits and validation rely on.
                    private void selectUnit(Object object) {
                        clearFocus();
                        mainUnit = ReflectionUtils.getInstance().convertObject(object, UnitModel.class);
                        binding.mainUnitEdt.setText(mainUnit.getName());
                        binding.mainUnitEdt.setTag(mainUnit.getCode());
                        setUnitEnabled(true);

                    }

                    @Override
                    public void onError(Call<List<UnitModel>> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(ApiCall<List<UnitModel>> call, ApiResponse<List<UnitModel>> response) {

                        // The cached unit list is replaced on every call.
                        units = response.body();
                        String Title = getString(R.string.main_unit);
                        // In sub-unit mode the list is only needed to reopen openSubUnits;
                        // otherwise the user picks a main unit from it.
                        if (showSubUnitBottomSheet) {
                            if (units != null && !units.isEmpty()) {
                                openSubUnits();
                            }
                        } else {
                            new FullModuleListFragment<>(units).setSubtitle(Title)
                                    .setAnchorView(anchorView).setSearchEnabled(true).setShowSearch(true).setMenuListener(
                                            item -> selectUnit(item)
                                    ).show(
                                            getSupportFragmentManager(),
                                            this.getClass().getName());
                        }
                    }
                });
    }

    /**
     * Runs on every change to the group field's text and needs the group code already in that
     * field's tag; a null tag throws before any request is sent.
     */
    private void loadProductCode() {
        codeService.getMaxProductId(new GetMaxIdRequest(binding.productGroupEdt.getTag().toString())).enqueue(new ApiCallback<>() {
            @Override
            public void onError(Call<GetMaxIdResponse> call, Throwable t) {
                PersianText.getInstance().logThrowable(t);
            }

            @Override
            public void onResponse(ApiCall<GetMaxIdResponse> call, ApiResponse<GetMaxIdResponse> response) {
                GetMaxIdResponse productCodeDto = response.body();
                // An empty body throws here; a null data value leaves the id field unchanged.
                String productCode = Objects.requireNonNull(productCodeDto).getData();
                if (productCode != null) {
                    binding.idEdt.setText(productCode);
                }
            }
        });
    }

    /**
     * انتخاب مجموعه کالا
     *
     * @param anchorView نمایی که لیست کنار آن باز میشود
     */
    private void showGroupPicker(View anchorView) {
        clearFocus();
        FilterModel filterDto = new FilterModel();
        productService.getProductGroupList(filterDto).enqueue(
                new ApiCallback<>(this) {
                    // After the group editor closes, onGroupResult reopens this picker so that the
                    // list includes any new group.
                    private void openGroupEditor() {
                        Intent intent = new Intent(StoreProductAddEdit.this, StoreAddProductGrp.class);
                        groupLauncher.launch(intent);
                    }

                    @Override
                    public void onError(Call<List<ItemModel>> call, Throwable t) {
                        PersianText.getInstance().logThrowable(t);
                    }

                    @Override
                    public void onResponse(
                            ApiCall<List<ItemModel>> call,
                            ApiResponse<List<ItemModel>> response) {
                        List<ItemModel> productGroups = response.body();
                        String title = getString(R.string.product_group_list);

                        new FullModuleListFragment<>(productGroups).setSubtitle(title)
                                .setAnchorView(anchorView).setShowSearch(true).setSearchEnabled(true)
                                .setActionListener(() -> openGroupEditor()).show(
                                        getSupportFragmentManager(),
                                        this.getClass().getName());
                    }
                });
    }

    /**
     * نمایش موجودی اولیه
     *
     * @param productId کد محصول
     */
    private void loadFirstInventory(long productId) {
        // The product code is sent wrapped in an ItemModel.
        ItemModel item = new ItemModel();
        item.setCode(productId);

        productService.getProductFirstInventory(item).enqueue(
                new ApiCallback<>(
                        this) {
                    @Override
                    public void onError(
                            Call<List<ProductFirstInventoryModel>> call,
                            Throwable t) {
                    }

                    @Override
                    public void onResponse(
                            ApiCall<List<ProductFirstInventoryModel>> call,
                            ApiResponse<List<ProductFirstInventoryModel>> response) {
                        List<ProductFirstInventoryModel> inventories = response.body();
                        // The rows are appended to whatever the list already holds.
                        firstInventories.addAll(inventories);
                        refreshInventoryList();
                    }
                });
    }

    /**
     * انتخاب نوع مالیات
     *
     * @param anchorView نمایی که لیست کنار آن باز میشود
     */
    private void showTaxPicker(View anchorView) {
        clearFocus();
        FilterModel filter = new FilterModel();
        filter.setPageNo(-1);
        filter.setSort("Code");
        productService.getTaxList(filter).enqueue(
                new ApiCallback<>(this) {
                    // Choosing the no-tax entry hides the tax-in-price switch, and any other tax
                    // shows it.
                    private void onTaxSelected(Object object) {
                        clearFocus();
                        TaxModel taxTypeModel = ReflectionUtils.getInstance().convertObject(object, TaxModel.class);
                        if (taxTypeModel.getCode() == EnumLookup.TaxType.No_tax.getCode()) {
                            binding.taxInPriceSwitch.setVisibility(View.GONE);
                        } else {
                            binding.taxInPriceSwitch.setVisibility(View.VISIBLE);
                        }
                    }

                    // onTaxResult reopens the picker after the tax settings screen returns, so the
                    // list is fetched again.
                    private void openTaxEditor() {
                        Intent intent = new Intent(context, SettingTaxActivity.class);
                        taxLauncher.launch(intent);
                    }

                    @Override
                    public void onError(Call<List<TaxModel>> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(ApiCall<List<TaxModel>> call, ApiResponse<List<TaxModel>> response) {
                        List<TaxModel> taxs = response.body();
                        TaxModel taxModel = new TaxModel();
                        // A local no-tax entry is appended to the server's list; onTaxSelected
                        // recognises it by this code.
                        taxModel.setCode((long) EnumLookup.TaxType.No_tax.getCode());
                        taxModel.setName(EnumLookup.TaxType.No_tax.getTitle());
                        taxs.add(taxModel);
                        String title = getString(R.string.tax_type_selection);
                        new FullModuleListFragment<>(taxs)
                                .setSubtitle(title).setAnchorView(anchorView).setShowSearch(true).setSearchEnabled(true).setMenuListener(item -> onTaxSelected(item))
                                .setActionListener(() -> openTaxEditor()).show(getSupportFragmentManager(), this.getClass().getName());
                    }
                });
    }

    /**
     * تنظیم لیسنور ها
     */
    private void setupListeners() {
        changeFont(binding.tabLayout);

        binding.mainScrollView.setOnScrollChangeListener(this::onScrollChanged);
        binding.tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Each tab scrolls to its section; tabs 0 to 2 use the top of the
                        // section's header, and tab 3 uses the bottom of the other-features card.
                        // onScrollChanged also selects tabs, and switching to a new tab lands
                        // here.
                        int tabIndex = tab.getPosition();

                        switch (tabIndex) {
                            case 0:
                                binding.mainScrollView.scrollTo(0, binding.imgBackgroundLinear.getTop());
                                break;

                            case 1:
                                binding.mainScrollView.scrollTo(0, binding.storeHeadTitle.getTop());
                                break;

                            case 2:
                                binding.mainScrollView.scrollTo(0, binding.assumptionTitle.getTop());
                                break;

                            case 3:
                                binding.mainScrollView.scrollTo(0, binding.otherFeaturesCard.getBottom());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }
                });

        binding.saveText.setOnClickListener(this::onSaveClick);
        binding.closeImage.setOnClickListener(this::onBackClick);
        binding.pictureImage.setOnClickListener(this::onPictureClick);
        binding.moreImage.setOnClickListener(this::onHelpClick);

        // Both price inputs get thousands formatting while typing.
        binding.buyPriceEdt.addTextChangedListener(new ThousandsTextWatcher(binding.buyPriceEdt));
        binding.salePriceEdt.addTextChangedListener(new ThousandsTextWatcher(binding.salePriceEdt));

        binding.productBarcodeEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                s.toString().toUpperCase();
                // A newline ends one entry: for example, "123" followed by a newline becomes chip
                // "123". Clearing the field runs this watcher again with empty text, which
                // contains no newline, so it stops there.
                if (s.toString().contains("\n")) {

                    addBarcodeChip(s.toString().replace("\n", ""), true);
                    binding.productBarcodeEdt.setText("");

                }
            }
        });

        // Changing focus commits whatever code is still typed in the field.
        binding.productBarcodeEdt.setOnFocusChangeListener(this::onBarcodeFocusChange);

        ((TextInputLayout) binding.productBarcodeEdt.getParent().getParent()).setEndIconOnClickListener(this::onBarcodeScanClick);

        // Each picker is anchored to the view that was clicked.
        binding.productGroupEdt.setOnClickListener(this::showGroupPicker);

        binding.mainUnitEdt.setOnClickListener(this::onUnitClick);
        binding.taxTypeEdt.setOnClickListener(this::showTaxPicker);
        binding.barcodeTypeEdt.setOnClickListener(this::onBarcodeTypeClick);
        binding.addSubUnitLinear.setOnClickListener(this::onSubUnitButtonClick);
        // Opens the opening-stock screen rather than the sub-unit one.
        binding.addStoreLinear.setOnClickListener(this::onSubUnitInfoClick);
        binding.productGroupEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change of group text requests the next free product id for that group and
                // writes it into the id field.
                loadProductCode();
            }
        });
    }

    /**
     * ذخیره محصول جدید
     */
    private void saveNewProduct() {
        // The wait indicator goes up before the model is built.
        showWait(true);
        ProductModel product = buildProductModel();
        if (product != null) {
            productService.insertProduct(product).enqueue(
                    new ApiCallback<>() {
                        @Override
                        public void onError(Call<ResultModel> call, Throwable t) {
                            PersianText.getInstance().logThrowable(t);
                            showWait(false);
                        }

                        @Override
                        public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                            ResultModel result = response.body();

                            if (result.isResult()) {
                                Toast.makeText(StoreProductAddEdit.this, "\u0645\u062d\u0635\u0648\u0644 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0628\u0647 \u0627\u0646\u0628\u0627\u0631 \u0627\u0636\u0627\u0641\u0647 \u06af\u0631\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();

                                // Inventory rows need the saved product, so with rows present
                                // finishing is handed to saveFirstInventory; otherwise the result
                                // is returned at once.
                                if (firstInventories.size() > 0) {
                                    // Here the product id typed in the form is the key for the
                                    // stock rows.
                                    saveFirstInventory(product.getId());
                                } else {
                                    Intent resultIntent = new Intent();
                                    resultIntent.putExtra("ResultModel", result);
                                    setResult(RESULT_OK, resultIntent);
                                    finish();
                                }
                            }
                            // The indicator is hidden whether the server accepted the product or
                            // not; a rejected product leaves the screen open with no message.
                            showWait(false);

                        }
                    });
        }
    }

    private void saveFirstInventory(String productId) {
        // Sends every current opening stock row together with the product id.
        ProductFirstInventoryParamModel param = new ProductFirstInventoryParamModel();
        param.setProductInventory(firstInventories);
        param.setProductId(productId);
        productService.saveProductFirstInventory(param).enqueue(new ApiCallback<>(this) {
            // If stock saving fails, the product is already stored, so the screen still returns
            // RESULT_OK but with the result flag false; ProductCode is null for a new product.
            private void finishWithResult(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                result.setResult(false);
                intent.putExtra("ResultModel", result);
                intent.putExtra("ProductCode", productCode);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(Call<ResultModel> call, Throwable t) {
                new MaterialAlertDialogBuilder(context).setTitle(getString(R.string.product_stock_error)).setMessage(t.getMessage())
                        .setNegativeButton(getString(R.string.confirm), (dialog, which) -> finishWithResult(dialog, which)).show();
            }

            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                // The shared result field takes the server's reply and is returned to the caller.
                result = response.body();

                if (result.isResult()) {

                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("ResultModel", result);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                } else {
                    new MaterialAlertDialogBuilder(context).setTitle(getString(R.string.product_stock_error))
                            .setNegativeButton(getString(R.string.confirm), (dialog, which) -> finishWithResult(dialog, which)).show();
                }
            }
        });
    }

    /**
     * The chip is taken out of its container before the matching models are removed from barcodes.
     */
    private void removeBarcodeChip(String barcode, View view) {
        ViewGroup vg = (ViewGroup) view.getParent();
        vg.removeView(view);
        for (int i = 0; i < barcodes.size(); i++) {
            if (barcodes.get(i).getBarcode().equals(barcode))
                barcodes.remove(barcodes.get(i));
        }

        // With the last chip gone, the container is hidden and the barcode type can no longer be
        // chosen.
        if (vg.getChildCount() == 0) {
            vg.setVisibility(View.GONE);
            binding.barcodeTypeEdt.setEnabled(false);
        }
    }

    /**
     * Removes the view and the same model object from secondUnits.
     */
    private void removeSubUnitChip(LinkKalaUnitModel model, View view) {
        ViewGroup vg = (ViewGroup) view.getParent();
        vg.removeView(view);
        secondUnits.remove(model);
        // With no sub-units left, the container is hidden and the main unit's layout is enabled
        // again.
        if (vg.getChildCount() == 0) {
            vg.setVisibility(View.GONE);
            binding.mainUnitEdt.setEnabled(false);
            binding.mainUnitLayout.setEnabled(true);

        }
    }

    /**
     * Reads the "SubUnit" extra, shows it as a chip, then locks the main unit field because the
     * new ratio depends on it.
     */
    private void onSubUnitResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            Bundle bundle = Objects.requireNonNull(result.getData()).getExtras();

            LinkKalaUnitModel subUnit = (LinkKalaUnitModel) Objects.requireNonNull(bundle).getSerializable("SubUnit");
            secondUnits.add(subUnit);
            addSubUnitChip(subUnit);
            binding.mainUnitEdt.setEnabled(false);
        }
    }

    /**
     * Fills the tax field's text and code from the "listModel" extra.
     */
    private void onItemResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            Bundle bundle = Objects.requireNonNull(result.getData()).getExtras();

            ItemModel itemModel = (ItemModel) Objects.requireNonNull(bundle).getSerializable("listModel");
            binding.taxTypeEdt.setText(itemModel.getName());
            binding.taxTypeEdt.setTag(itemModel.getCode());
        }
    }

    /**
     * Reopens the group list whatever the result code, so that newly added groups appear.
     */
    private void onGroupResult(ActivityResult result) {
        showGroupPicker(binding.productGroupEdt);
    }

    /**
     * Reopens the tax list whatever the result code, so that new tax types appear.
     */
    private void onTaxResult(ActivityResult result) {
        showTaxPicker(binding.taxTypeEdt);
    }

    /**
     * The result code is not checked; any returned Intent adds its "productInventory" extra as a
     * new row.
     */
    private void onInventoryResult(ActivityResult result) {
        if (result.getData() != null) {
            ProductFirstInventoryModel inventory = (ProductFirstInventoryModel) result.getData().getSerializableExtra("productInventory");
            firstInventories.add(inventory);
            refreshInventoryList();
        }
    }

    /**
     * Restored rows go to the end of the list, not back to their former places.
     */
    private void undoRemoveInventory(View view) {
        firstInventories.addAll(removedInventories);
        refreshInventoryList();
    }

    /**
     * y is the scroll offset; a tab is selected only while y lies between the bottom of one card
     * and the top of the next section's title, and in other gaps the current tab stays.
     */
    private void onScrollChanged(View v, int x, int y, int oldX, int oldY) {

        if (binding.mainSpecificationCard.getBottom() <= y && binding.enumerationTitle.getTop() >= y) {
            binding.tabLayout.getTabAt(0).select();
        } else if (binding.storeCard.getBottom() <= y && binding.assumptionTitle.getTop() >= y) {
            binding.tabLayout.getTabAt(1).select();
        } else if (binding.assumptionCard.getBottom() <= y && binding.otherFeaturesTitle.getTop() >= y) {
            binding.tabLayout.getTabAt(2).select();
        } else if (binding.otherFeaturesCard.getBottom() <= y) {
            binding.tabLayout.getTabAt(3).select();
        }

    }

    private void onSaveClick(View view) {
        // Nothing is sent unless the required fields pass.
        if (validateFields()) {
            if (isEditMode) {
                updateProduct();
            } else {
                saveNewProduct();
            }
        }
    }

    /**
     * نمایش صفحه تعریف زیر واحد ها
     *
     * @param view View
     */
    private void onSubUnitButtonClick(View view) {

        openSubUnits();

    }

    /**
     * نمایش صفحه تعریف موجودی اولیه محصول
     *
     * @param view View
     */
    private void onSubUnitInfoClick(View view) {

        // Sends every sub-unit as a UnitModel, with the main unit last; for example, two sub-units
        // give a list of three with the main unit at index 2.
        Intent intent = new Intent(this, StoreProductDetail.class);
        ArrayList<UnitModel> units = new ArrayList<>();
        if (secondUnits.size() > 0) {
            for (LinkKalaUnitModel l : secondUnits) {
                UnitModel unit = new UnitModel();
                unit.setCode(l.getCodeUnit());
                unit.setName(l.getNameUnit());
                units.add(unit);
            }
        }

        // -1 stands for "no main unit chosen", and in that case a toast is shown instead of
        // opening the screen.
        if (mainUnit.getCode() != -1) {
            units.add(mainUnit);
            intent.putExtra("UnitModel", units);
            unitInfoLauncher.launch(intent);
        } else {
            Toast.makeText(context, "\u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u062d\u062f \u0627\u0635\u0644\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.", Toast.LENGTH_LONG).show();
        }
    }

    private void onBackClick(View view) {

        // No result is set, so the caller receives RESULT_CANCELED.
        finish();
    }

    @Keep
    private void initTag() {
        setViewModelText(binding.idEdt, "Id");
        setViewModelText(binding.productNameEdt, "Name");
        setViewModelText(binding.productGroupEdt, "NameGroup");
        setViewModelTag(binding.productGroupEdt, "CodeGroup");
        setViewModelText(binding.taxInPriceSwitch, "TaxInPrice");
        setViewModelText(binding.mainUnitEdt, "UnitName");
        setViewModelTag(binding.mainUnitEdt, "UnitCode");
        setViewModelText(binding.taxTypeEdt, "TaxTypeName");
        setViewModelTag(binding.taxTypeEdt, "TaxTypeCode");
        setViewModelText(binding.buyPriceEdt, "BuyPrice");
        setViewModelText(binding.salePriceEdt, "SalePrice");
        setViewModelText(binding.orderCountEdt, "OrderCountDefault");
        setViewModelText(binding.orderCountAlarmEdt, "OrderCountAlarm");
        setViewModelText(binding.productModelEdt, "Model");
        setViewModelText(binding.manufacturerEdt, "Made");
        setViewModelText(binding.shelfEdt, "Shelf");
        setViewModelText(binding.descriptionEdt, "Summery");
        setViewModelText(binding.barcodeTypeEdt, "BarcodeType");
        setViewModelText(binding.propertyEdt, "ProductPartPropertyName");
    }

    private void onPictureClick(View view) {
        // The callback writes the picked bitmap back into productImage and the picture view.
        choosePicture(new ImagePickCallback(this));

    }

    private void onHelpSelected(Object item) {
        // The popup holds only the help entry, at position 0.
        int position = (int) item;
        if (position == 0) {
            getHelpList();
        }
    }

    private void onHelpClick(View view) {
        List objects = new ArrayList<>();
        objects.add(getString(R.string.help));
        Common.get().popUpItemCreate(binding.moreImage, objects, item -> onHelpSelected(item));
    }

    private void onBarcodeFocusChange(View view, boolean hasFocus) {
        // Runs on both gaining and losing focus; non-empty text is committed as a manual chip,
        // then the field is cleared.
        TextInputEditText child = (TextInputEditText) view;
        if (!getText(child).isEmpty()) {
            addBarcodeChip(getText(child), true);
        }
        binding.productBarcodeEdt.setText("");
    }

    private void onBarcodeScanClick(View view) {
        // The camera permission is requested first; the same request code is checked in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.CAMERA}, 2518);
        } else {

            // The scan result comes back through onActivityResult.
            BaseActivity.loadBarcode(this);
        }
    }

    private void onUnitClick(View view) {
        showUnitPicker(view, false);
    }

    private void onBarcodeTypeClick(View view) {
        // Opens the dialog, unlike the silent default used for new products.
        showBarcodeTypePicker(true);
    }

    private void onBarcodeTypeSelected(DialogInterface dialogInterface, int index) {
        // The dialog lists the types in values() order, so the index maps straight to the enum.
        binding.barcodeTypeEdt.setText(EnumLookup.BarcodeType.values()[index].getTitle());
        binding.barcodeTypeEdt.setTag(EnumLookup.BarcodeType.values()[index]);
    }

    /**
     * در صورت ارسال آیدی برای این صفحه اطلاعات محصول لود شده و نمایش داده شده و قابلیت ویرایش فراهم میشود
     * در غیر این صورت صفحه افزودن محصول جدید نمایش داده میشود.
     */
    private void loadProductData() {
        // Any extras bundle switches to loading a product; Bundle.getLong returns 0 when
        // "productId" is absent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ItemModel item = new ItemModel();
            item.setCode(bundle.getLong("productId"));
            productService.getProduct(item).enqueue(
                    new Callback<ProductModel>() {

                        @Override
                        public void onFailure(Call<ProductModel> call, Throwable t) {
                        }

                        @Override
                        public void onResponse(Call<ProductModel> call, Response<ProductModel> response) {

                            if (response.body() != null) {
                                ProductModel product = response.body();
                                // Edit mode starts only once the product has arrived; if loading
                                // fails, saving inserts a new product.
                                isEditMode = true;
                                productPartProperty = product.getProductPartPropertyName();
                                if (!product.getUnitName().isEmpty()) {
                                    setUnitEnabled(true);
                                }
                                productCode = product.getCode();
                                binding.titleText.setText(getString(R.string.edit_product));
                                // Opening stock is fetched separately and appended to
                                // firstInventories.
                                StoreProductAddEdit.this.loadFirstInventory(product.getCode());
                                bindProduct(product);
                            }
                        }
                    });

        } else {
            // New-product defaults: a padded add-photo icon, the first barcode type preselected
            // and all three flags checked.
            Drawable icon = ViewUtils.getInstance().getTintedDrawable(getBaseContext(), R.drawable.add_a_photo, R.color.md_white_1000);
            ViewUtils.getInstance().setUniformPadding(binding.pictureImage, true);
            showBarcodeTypePicker(false);
            binding.pictureImage.setImageDrawable(icon);
            binding.canReturnCheckBox.setChecked(true);
            binding.canSaleCheckBox.setChecked(true);
            binding.isInShopCheckBox.setChecked(true);
        }
    }

    private void showBarcodeTypePicker(boolean show) {
        clearFocus();
        // Titles are built in enum order, which onBarcodeTypeSelected relies on to map a picked
        // index.
        String[] barcodeTypes = new String[EnumLookup.BarcodeType.values().length];

        for (int i = 0; i < barcodeTypes.length; i++) {
            barcodeTypes[i] = EnumLookup.BarcodeType.values()[i].getTitle();
        }
        if (show) {
            new MaterialAlertDialogBuilder(this).setTitle(getResources().getString(R.string.barcode_type_selection))
                    .setItems(barcodeTypes, (dialogInterface, i) -> onBarcodeTypeSelected(dialogInterface, i)).show();
        } else {
            // Without the dialog, the first barcode type becomes the default.
            binding.barcodeTypeEdt.setText(EnumLookup.BarcodeType.values()[0].getTitle());
            binding.barcodeTypeEdt.setTag(EnumLookup.BarcodeType.values()[0]);
        }
    }

    /**
     * بایند کردن مدل محصول
     *
     * @param model مدل محصول
     */
    private void bindProduct(ProductModel model) {
        // setModelToView fills the views mapped in initTag; the main unit and the three flags are
        // then copied by hand.
        super.setModelToView(model);
        mainUnit.setCode(model.getUnitCode());
        mainUnit.setName(model.getUnitName());
        mainUnit.setDecimalCount(model.getUnitDecimalCount());
        binding.isInShopCheckBox.setChecked(model.isInEShop());
        binding.canReturnCheckBox.setChecked(model.isCanReturn());
        binding.canSaleCheckBox.setChecked(model.isCanSale());
        // The picture is addressed by product id; padding is removed once it loads and kept around
        // the placeholder on error.
        String imageUrl = ImageUrlHelper.getInstance().getProductImageUrl(model.getId(), true);
        Drawable placeholder = ViewUtils.getInstance().getTintedDrawable(getBaseContext(), R.drawable.add_a_photo, R.color.md_white_1000);

        Picasso.get()
                .load(imageUrl)
                .transform(new ImageTransform()).placeholder(placeholder).into(
                        binding.pictureImage, new com.squareup.picasso.Callback() {
                            @Override
                            public void onError(Exception e) {
                                ViewUtils.getInstance().setUniformPadding(binding.pictureImage, true);
                            }

                            @Override
                            public void onSuccess() {
                                unPaddedView(binding.pictureImage);
                            }
                        });

        // Also downloads the bitmap into productImage, so saving again re-sends the existing
        // picture.
        BitmapUtils.getInstance().loadBitmapAsync(imageUrl, new BitmapListener() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {

                productImage = bitmap;
            }
        });

        if (model.getBarcodeType() == EnumLookup.BarcodeType.Weight) {
            binding.barcodeTypeEdt.setText(EnumLookup.BarcodeType.Weight.getTitle());
        } else if (model.getBarcodeType() == EnumLookup.BarcodeType.Number) {
            binding.barcodeTypeEdt.setText(EnumLookup.BarcodeType.Number.getTitle());
        }
        binding.barcodeTypeEdt.setTag(model.getBarcodeType());
        binding.barcodeTypeEdt.setTag(model.getBarcodeType());

        List<BarcodeModel> modelBarcodes = model.getBarcodes();
        if (modelBarcodes != null && !model.getBarcodes().isEmpty()) {
            // The loaded list becomes the live barcode list, so its chips are added with isManual
            // false.
            barcodes = model.getBarcodes();
            for (BarcodeModel barcode : barcodes) {

                addBarcodeChip(barcode.getBarcode(), false);
            }
        }
        if (model.getSecondUnits() != null && !model.getSecondUnits().isEmpty()) {
            List<LinkKalaUnitModel> subUnits = model.getSecondUnits();

            mainUnit.setName(model.getUnitName());
            mainUnit.setCode(model.getUnitCode());
            mainUnit.setDecimalCount(model.getUnitDecimalCount());
            // Each sub-unit gets a chip and joins secondUnits, then the main unit's layout is
            // disabled.
            for (LinkKalaUnitModel unit : subUnits) {
                addSubUnitChip(unit);
                secondUnits.add(unit);
            }
            binding.mainUnitLayout.setEnabled(false);
        }

        binding.barcodeTypeEdt.setTag(model.getBarcodeType());
        // Sets the title for any barcode type, including ones other than Weight and Number.
        for (EnumLookup.BarcodeType t : EnumLookup.BarcodeType.values()) {
            if (t == model.getBarcodeType()) {
                binding.barcodeTypeEdt.setText(t.getTitle());
                break;
            }
        }
    }

    /**
     * فعال سازی دکمه افزودن زیر واحد
     *
     * @param isEnable true or false
     */
    private void setUnitEnabled(boolean isEnable) {
        // The icon tint and text colour show whether adding sub-units is possible, and enabled and
        // clickable change with them.
        binding.subUnitImage.getDrawable().setTint(getResources().getColor(isEnable ? R.color.md_light_blue_700 : R.color.md_blue_grey_300));
        binding.subUnitText.setTextColor(getResources().getColor(!isEnable ? R.color.md_blue_grey_300 : R.color.md_light_blue_700));
        binding.addSubUnitLinear.setEnabled(isEnable);
        binding.addSubUnitLinear.setClickable(isEnable);
    }

    private void updateProduct() {
        showWait(true);
        ProductModel product = buildProductModel();
        // Update requests are keyed by the code loaded in edit mode.
        product.setCode(productCode);

        if (productImage != null) {
            product.setFileImage(BitmapUtils.getInstance().encodeToBase64(productImage));
        }
        product.setProductPartPropertyName(product.getProductPartPropertyName());
        productService.updateProduct(product).enqueue(
                new Callback<ResultModel>() {

                    @Override
                    public void onFailure(Call<ResultModel> call, Throwable t) {
                        PersianText.getInstance().logThrowable(t);
                        showWait(false);
                    }

                    @Override
                    public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                        // For an HTTP error status, the error body is read as JSON and its
                        // "Message" is shown; a body that fails to parse is only printed.
                        if (response.isSuccessful()) {
                            if (response.body().isResult()) {
                                Toast.makeText(StoreProductAddEdit.this, "\u0645\u062d\u0635\u0648\u0644 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06af\u0631\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();

                                if (firstInventories.size() > 0) {
                                    // In edit mode the stock rows are keyed by the loaded code
                                    // rather than the typed id.
                                    saveFirstInventory(productCode.toString());
                                } else {
                                    Intent resultIntent = new Intent();
                                    resultIntent.putExtra("ProductCode", productCode);
                                    setResult(RESULT_OK, resultIntent);
                                    finish();
                                }
                            } else {
                                Toast.makeText(StoreProductAddEdit.this, "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0646\u062c\u0627\u0645 \u0639\u0645\u0644\u06cc\u0627\u062a", Toast.LENGTH_SHORT).show();
                            }
                            showWait(false);
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                Toast.makeText(StoreProductAddEdit.this, jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            showWait(false);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for other request codes. A scanned code is put in the
        // field without a newline, so it becomes a chip only when focus changes.
        IntentResult barcodeResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (barcodeResult != null && barcodeResult.getContents() != null) {
            String barcode = barcodeResult.getContents();
            binding.productBarcodeEdt.setText(barcode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any other step here touches a view.
        binding = ProductDefineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setRecentActivity(this.getClass().getName(), getString(R.string.product_definition), "Store", "");
        context = this;

        // The view mapping is set before loadProductData, whose response relies on it through
        // setModelToView.
        initTag();
        loadProductData();
        setupListeners();
        registerLaunchers();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If the camera is granted, the scanner starts; if denied, an explanation screen opens
        // with the same request code.
        if (requestCode == 2518) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                BaseActivity.loadBarcode(context);
            } else {
                Intent intent = new Intent(context, Confirm.class);
                intent.putExtra("title", getString(R.string.access_camera));
                intent.putExtra("message", getString(R.string.camera_access_message));
                startActivityForResult(intent, 2518);
            }
        }
    }
}
