/*
 * Shows a paged, searchable and sortable list of priced products and lets the user build a basket
 * from it, held in the shared StaticManagerCloud lists. Products fetched through ShopApi land in
 * productPriceSourceModels and are shown through ShopFactorProductAdapter. Picked products are
 * cloned into productPriceEditedModels, whose size and summed prices drive the basket badge and
 * the total. onCreate registers the result launchers, binds views, wires listeners and reads the
 * intent extras, which starts the first page load, and then sets up scroll paging. Barcode scans,
 * product edits and new products are handled in other activities, and their results refresh the
 * basket, reload the list or add a scanned product.
 */
package online.prirarel.shop;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import app.shop.adapter2.ProductRegisterAdapter;
import app.shop.adapter2.ShopFactorProductAdapter;
import app.api.ApiCallback;
import app.api.ShopApi;
import com.squareup.picasso.Callback;
import app.binding.ShopProductPriceBinding;
import dialog.AlertDialogBuilder;
import app.data.image.ImageUrlHelper;
import network.ApiCall;
import network.ApiResponse;
import network.RequestCallback;
import app.settings.model.AppSettings;
import app.settings.model.EnumLookup;
import app.settings.model.EnumLookup.FactorType;
import app.settings.model.EnumLookup.FieldType;
import app.settings.model.EnumLookup.ItemSortField;
import app.settings.model.EnumLookup.SalesChannel;
import app.settings.model.EnumLookup.ScanCode;
import app.settings.model.MessageUtils;
import listeners.TimerTaskListener;
import transform.ImageTransform;
import app.util.ConvertUtils;
import app.util.DeviceUtils;
import app.util.PersianText;
import app.util.ViewUtils;

import online.draberex.BaseActivity;
import online.ellalix.RtlGridLayoutManager;
import online.ixdavik.StaticManagerCloud;
import online.db.SaleDocumentActivity;
import online.cyvevan.ItemModel;
import online.cyvevan.general.DynamicViewId;
import online.cyvevan.general.ResultModel;
import online.cyvevan.shop.GetProductPricesWithStockParamModel;
import online.cyvevan.shop.LocalProductGroupViewModel;
import online.cyvevan.shop.ProductPriceModel;
import online.cyvevan.ui_state_models.shop.ProductEditUiStateModel;
import online.renmeto.Common;
import online.prirarel.store.StoreProductAddEdit;

/**
 * Relies on inherited helpers it calls without qualification: showWait, timerSet, focusView,
 * unPaddedView, createDynamicView and getHelpList.
 */
public class ShopProductPriceActivity extends ShopProductPriceBaseActivity {

    @Inject
    AppSettings appSettings;

    /**
     * Every product, barcode and group request in this activity goes through this service.
     */
    @Inject
    ShopApi apiService;

    /**
     * Assigned to this activity in onCreate; drawables and the bottom-sheet dialogs read it, so
     * they must not run before that assignment.
     */
    private Context context;

    private ShopProductPriceBinding viewBinding;

    /**
     * The views, dialogs and behaviors of both sheets are rebuilt each time a sheet is shown, not
     * kept between showings.
     */
    private View sortSheetView;
    private View factorSheetView;
    private BottomSheetDialog factorSheetDialog;
    private BottomSheetDialog sortSheetDialog;
    private BottomSheetBehavior factorSheetBehavior;
    private BottomSheetBehavior sortSheetBehavior;

    /**
     * Views of the basket button and the product detail card, found in bindViews; setupListeners
     * reads basketLayout, so bindViews must run first.
     */
    private LottieAnimationView basketAnimation;
    private RelativeLayout basketLayout;
    private AppCompatImageView dialpadImage;
    private CardView itemCard;
    private AppCompatImageView selectedProductImage;
    private MaterialTextView titleText;

    /**
     * Single-column grid for the main list. loadProducts replaces it with a fresh instance and
     * displayProducts attaches whichever instance the field holds. The paging listener reads the
     * field at scroll time, so it always measures the current one.
     */
    private RtlGridLayoutManager layoutManager = new RtlGridLayoutManager(this, 1);

    /**
     * Set in setupListeners from the selected menu. Its color resources tint the app bar, status
     * bar, FAB and basket, and resetBasketView reapplies the basket color.
     */
    private FactorType documentTypeParent;

    /**
     * Read from the intent with a default of true. On confirmed exit it decides whether the basket
     * list or the source list is cleared.
     */
    private boolean firstTimeAdd;
    private Long storeCode;
    /**
     * Set by onScanResultModel before loadProducts(true), so the response handler can add the
     * matching product once the new list has arrived.
     */
    private ResultModel scanResult;
    private RecyclerView factorRecycler;
    private ShopFactorProductAdapter productPriceAdapter;
    /**
     * Copy of the basket taken just before deleteAllProducts clears it. The undo action restores
     * from it, and the snackbar's dismissal drops it.
     */
    private List<ProductPriceModel> deletedProducts;
    private RadioGroup sortRadioGroup;
    private RadioGroup sortOrderRadioGroup;
    /**
     * One request object shared by the first load, the search and scroll paging. Each of them
     * rewrites its page number and search text before sending, and it keeps any other fields
     * supplied through the intent.
     */
    private GetProductPricesWithStockParamModel priceRequest = new GetProductPricesWithStockParamModel();
    /**
     * Both sort fields hold radio-button labels, not ids. The default order label is the one
     * sortProducts leaves unreversed, so the list starts highest-first.
     */
    private String sortField = ItemSortField.Id.title;
    private String sortOrder = "نزولی";
    private ProductEditUiStateModel uiState = new ProductEditUiStateModel();
    /**
     * Becomes true once the factor sheet has been built, which is when factorRecycler exists.
     * updateBasketCount resizes that recycler only after this.
     */
    private boolean factorSheetShown = false;
    private boolean searchRequested = false;
    /**
     * Mapping set in registerResultLaunchers: single product to onEditResult, product edit to
     * onAddResult, store product to onScanResultModel and barcode to onBarcodeResult.
     */
    private ActivityResultLauncher<Intent> singleProductLauncher;
    private ActivityResultLauncher<Intent> productEditLauncher;
    private ActivityResultLauncher<Intent> storeProductLauncher;
    private ActivityResultLauncher<Intent> barcodeLauncher;

    /**
     * Gate for scroll paging. It is set true by loadProducts and cleared while a page request runs
     * and after a search. After a page arrives it is set again only if that page held at least 100
     * items.
     */
    private boolean canLoadMore = true;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity; the
     * search debounce posts to it.
     */
    Handler searchHandler = new Handler();
    private final Runnable searchRunnable;

    public ShopProductPriceActivity() {
        // Assigned once, so the text watcher can remove and repost the same Runnable instance to
        // restart the debounce delay.
        searchRunnable = this::searchProducts;
    }

    /**
     * Runs one second after animateBasket to show the count badge again and restore the basket
     * color. The second background call replaces the drawable set by the first.
     */
    private void resetBasketView() {
        viewBinding.txtProductCount.setVisibility(View.VISIBLE);
        basketLayout.setBackground(ContextCompat.getDrawable(context, com.cyridex.shop.R.drawable.layout_bg));
        basketLayout.setBackgroundResource(documentTypeParent.getColorRes());
    }

    private void onCancelSortClick(View view) {
        sortSheetDialog.cancel();
    }

    /**
     * Sorts the whole source list in place and rebuilds the adapter over it. Any group-tab filter
     * shown before is replaced by the full list. showWait brackets work that runs synchronously.
     */
    private void onConfirmSortClick(View view) {
        showWait(true);
        sortProducts();
        displayProducts(StaticManagerCloud.productPriceSourceModels);
        showWait(false);
        sortSheetDialog.cancel();
    }

    /**
     * The position is an index into the list built in showPopupMenu: 0 is delete, 1 is help.
     * Delete only runs when the basket has products; otherwise a dialog explains there is nothing
     * to delete.
     */
    private void onPopupItemSelected(Object result) {
        int position = (int) result;
        switch (position) {
            case 0 -> {
                if (StaticManagerCloud.productPriceEditedModels.size() > 0)
                    deleteAllProducts();
                else
                    MessageUtils.showDialog(ShopProductPriceActivity.this,
                            getString(com.cyridex.shop.R.string.no_product_added_to_factor_title),
                            getString(com.cyridex.shop.R.string.no_product_added_to_factor_message));
            }
            case 1 -> getHelpList();
        }
    }

    /**
     * The arguments are passed in swapped order so higher stock sorts first. Long.compare avoids
     * the overflow a subtraction could cause. Example: stocks 5 and 9 give compare(9, 5) = 1, so 5
     * sorts after 9.
     */
    private static int compareByStock(ProductPriceModel o1, ProductPriceModel o2) {
        return Long.compare(o2.getStock(), o1.getStock());
    }

    /**
     * Same swap as compareByStock, so the highest sale price comes first.
     */
    private static int compareBySalePrice(ProductPriceModel o1, ProductPriceModel o2) {
        return Long.compare(o2.getSalePrice(), o1.getSalePrice());
    }

    /**
     * Identifies a product by id using equals. The first argument is the candidate and the second
     * is a basket entry.
     */
    private static boolean isSameProduct(ProductPriceModel model, ProductPriceModel p) {
        return p.getId().equals(model.getId());
    }

    private void onProductEditClick(Object result) {
        openEditProduct((ProductPriceModel) result);
    }

    /**
     * Tapping a product adds it with isResult false, so the adapter is not notified again here.
     */
    private void onProductSelected(Object result) {
        addProductToBasket((ProductPriceModel) result, false);
    }

    /**
     * Cancelling the factor sheet rebuilds the main list over the full source list, so changes
     * made from the sheet are shown.
     */
    private void onFactorSheetCancel(DialogInterface dialog) {
        displayProducts(StaticManagerCloud.productPriceSourceModels);
    }

    /**
     * Reached from the detail card's dialpad icon. Unlike openEditProduct it sends no STORE_CODE.
     * Its result goes to onAddResult.
     */
    private void openProductEdit(ProductPriceModel dialogModel, View view) {
        Intent intent = new Intent(ShopProductPriceActivity.this, ShopProductEditActivity.class);
        intent.putExtra("SELECTED_MODEL_CODE", dialogModel.getId());
        intent.putExtra("FACTOR_PRODUCT_EDIT_UI", uiState);
        productEditLauncher.launch(intent);
    }

    private void onSortSheetCancel(DialogInterface dialogInterface) {
        productPriceAdapter.notifyDataSetChanged();

    }

    /**
     * Replaces the basket with a new list copied from the snapshot, then refreshes the adapter,
     * the total and the badge.
     */
    private void onUndoDeleteClick(View view) {
        StaticManagerCloud.productPriceEditedModels = new ArrayList<>(deletedProducts);
        productPriceAdapter.notifyDataSetChanged();
        updateTotalPrice();
        updateBasketCount();
    }

    /**
     * The recycler height is set to rows × row height + one margin, and nested scrolling is off,
     * so every basket row is laid out inside the sheet. Example: 3 rows of 80px plus a 16px margin
     * gives 256px. The local layoutManager shadows the field; the qualified reference reattaches
     * the activity's grid to the main list.
     */
    private void initFactorList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        factorRecycler = factorSheetView.findViewById(com.cyridex.shop.R.id.shop_bottomsheet_factor_recycler);
        ViewGroup.LayoutParams params = factorRecycler.getLayoutParams();
        params.height = (int) (StaticManagerCloud.productPriceEditedModels.size() * getResources().getDimension(com.cyridex.shop.R.dimen.item_three_line_picture) + getResources().getDimension(com.cyridex.shop.R.dimen.normal_margin));
        factorRecycler.setLayoutParams(params);
        factorRecycler.setLayoutManager(layoutManager);
        factorRecycler.setNestedScrollingEnabled(false);
        ProductRegisterAdapter adapter = new ProductRegisterAdapter(uiState, this::onProductInfoClick, this::onAdapterRefresh);
        viewBinding.recyclerProducts.setLayoutManager(ShopProductPriceActivity.this.layoutManager);
        viewBinding.recyclerProducts.setNestedScrollingEnabled(true);
        factorRecycler.setAdapter(adapter);
        viewBinding.recyclerProducts.setVisibility(View.VISIBLE);
    }

    /**
     * Finds the first loaded product whose code equals the returned value, then adds it through
     * the same steps as addProductToBasket, without the price check.
     */
    private void applyScanResult(ResultModel result) {
        ProductPriceModel priceModel = StaticManagerCloud.productPriceSourceModels.stream()
                .filter(p -> matchesResult(result, p))
                .findFirst().orElse(null);
        priceModel = addOrIncrementEditedProduct(priceModel);
        priceModel = SaleDocumentActivity.calculateItemPrices(priceModel);
        SaleDocumentActivity.updateEditedProduct(priceModel);
        updateBasketCount();
        showProductDetail(priceModel);
        updateTotalPrice();
        animateBasket();
    }

    /**
     * Clears the shared needUpdateFactor flag after setting the confirm-button text, then
     * refreshes the total and plays the basket animation.
     */
    private void refreshFactorView() {
        viewBinding.txtPriceAll.setText(SaleDocumentActivity.getConfirmButtonText(getBaseContext()));
        StaticManagerCloud.needUpdateFactor = false;
        updateTotalPrice();
        animateBasket();
    }

    /**
     * The radio groups must be looked up before createSortOptions fills them.
     */
    private void setupSortSheet() {
        sortRadioGroup = sortSheetView.findViewById(com.cyridex.shop.R.id.radio_group_sort);
        sortOrderRadioGroup = sortSheetView.findViewById(com.cyridex.shop.R.id.radio_group_sort_order);

        MaterialButton cancel = sortSheetView.findViewById(com.cyridex.shop.R.id.cancel_sort);
        MaterialButton confirm = sortSheetView.findViewById(com.cyridex.shop.R.id.confirm_sort);
        createSortOptions(true);
        createSortOptions(false);
        cancel.setOnClickListener(this::onCancelSortClick);
        confirm.setOnClickListener(this::onConfirmSortClick);
    }

    /**
     * Tab 0 is "all" and tab i+1 stands for groups[i]; a null group gets the no-name label.
     * Listeners and tabs are cleared first, so repeated group loads do not stack listeners.
     * allGroupModels is shared by every selection and emptied on each one.
     */
    private void setupGroupTabs(List<LocalProductGroupViewModel> groups) {
        List<ProductPriceModel> allGroupModels = new ArrayList<>();
        viewBinding.tabProductsCategory.clearOnTabSelectedListeners();
        viewBinding.tabProductsCategory.removeAllTabs();
        viewBinding.tabProductsCategory.addTab(viewBinding.tabProductsCategory.newTab());
        viewBinding.tabProductsCategory.getTabAt(0).setText(getString(com.cyridex.shop.R.string.all));
        for (int i = 0; i < groups.size(); i++) {
            viewBinding.tabProductsCategory.addTab(viewBinding.tabProductsCategory.newTab());
            viewBinding.tabProductsCategory.getTabAt(i + 1).setText(groups.get(i) == null ? getResources().getString(com.cyridex.shop.R.string.no_name) : groups.get(i).getGroupName());
        }
        viewBinding.tabProductsCategory.addOnTabSelectedListener((new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselection is forwarded so the final select() on tab 0, which may already be
                // selected, still shows the full list.
                onTabSelected(tab);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                allGroupModels.clear();
                if (tab.getPosition() == 0)
                    displayProducts(StaticManagerCloud.productPriceSourceModels);
                else {
                    // A group's products are matched by code against the loaded source list only,
                    // so products on pages not yet fetched do not appear. Example: tab 2 reads
                    // groups.get(1).
                    for (ItemModel x : groups.get(tab.getPosition() - 1).getProducts())
                        for (ProductPriceModel y : StaticManagerCloud.productPriceSourceModels)
                            if (x.getCode() == y.getCode())
                                allGroupModels.add(y);
                    displayProducts(allGroupModels);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        }));
        viewBinding.tabProductsCategory.getTabAt(0).select();
    }

    /**
     * The order of these entries fixes the positions that onPopupItemSelected switches on.
     */
    private void showPopupMenu(View v) {
        List<String> list = new ArrayList<>();
        list.add(getString(com.cyridex.shop.R.string.delete));
        list.add(getString(com.cyridex.shop.R.string.help));

        Common.get().popUpItemCreate(v, list, this::onPopupItemSelected);
    }

    /**
     * Shows the products first. The asynchronous group load then rebuilds the tabs, and its final
     * tab-0 selection shows the full list again.
     */
    private void refreshProductsAndGroups() {
        displayProducts(StaticManagerCloud.productPriceSourceModels);
        loadProductGroups();
    }

    /**
     * Sorts StaticManagerCloud.productPriceSourceModels in place. sortField and sortOrder hold
     * radio button texts, so they must match these case labels exactly. All fields sort
     * highest first. The order step then either reverses the whole
     * result or leaves it as it is.
     */
    private void sortProducts() {
        switch (sortField) {
            // شناسه کالا
            case "شناسه کالا":
                // Sorts by the natural order of the id type, reversed so the largest id comes
                // first.
                Collections.sort(StaticManagerCloud.productPriceSourceModels, Comparator.comparing(ProductPriceModel::getId).reversed());
                break;
            // نام کالا
            case "نام":
                Collections.sort(StaticManagerCloud.productPriceSourceModels, Comparator.comparing(ProductPriceModel::getName).reversed());
                break;
            // قیمت کالا
            case "قیمت":
                Collections.sort(StaticManagerCloud.productPriceSourceModels, ShopProductPriceActivity::compareBySalePrice);
                break;
            // موجودی کالا
            case "موجودی":
                Collections.sort(StaticManagerCloud.productPriceSourceModels, ShopProductPriceActivity::compareByStock);
                break;
        }
        // Only the first label reverses the highest-first result. A label matching neither case
        // also leaves it unchanged.
        switch (sortOrder) {
            // صعودی
            case "صعودی" -> Collections.reverse(StaticManagerCloud.productPriceSourceModels);
            // نزولی
            case "نزولی" -> {
            }
        }
    }

    /**
     * AndroidX requires these registrations before the activity is started, which is why onCreate
     * calls this first.
     */
    private void registerResultLaunchers() {
        singleProductLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onEditResult
        );
        productEditLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onAddResult
        );
        storeProductLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onScanResultModel
        );
        barcodeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onBarcodeResult
        );
    }

    /**
     * With products in the basket, exit waits for confirmation. Otherwise the source list is
     * cleared and the activity leaves at once through the superclass back handling.
     */
    private void confirmExitWithDelete() {
        if (StaticManagerCloud.productPriceEditedModels != null && StaticManagerCloud.productPriceEditedModels.size() > 0)
            new AlertDialogBuilder(this)
                    .setTitle(getString(com.cyridex.shop.R.string.delete_products))
                    .setMessage(getString(com.cyridex.shop.R.string.confirm_basket_products_delete_message))
                    .setPositiveButton(getString(com.cyridex.shop.R.string.confirm),
                            this::onDeleteConfirmed
                    )
                    .setNegativeButton(getString(com.cyridex.shop.R.string.cancel), null)
                    .create()
                    .show();
        else {
            StaticManagerCloud.productPriceSourceModels.clear();
            super.onBackPressed();
        }
    }

    /**
     * A request model from the caller, if present, replaces the default. loadProducts then
     * overwrites its document type, sort, search, page number and canSale, and it overwrites the
     * store code only for the SaleStore channel.
     */
    private void readIntentExtras() {
        uiState = (ProductEditUiStateModel) getIntent().getExtras().getSerializable("FACTOR_PRODUCT_EDIT_UI");
        firstTimeAdd = getIntent().getExtras().getBoolean("IS_FIRST_TIME_ADD_PRODUCT", true);
        storeCode = getIntent().getExtras().getLong("STORE_CODE");
        if (getIntent().getExtras() != null && getIntent().getExtras().getSerializable("PRODUCT_PRICE_REQ_MODEL") != null)
            priceRequest = (GetProductPricesWithStockParamModel) getIntent()
                    .getExtras()
                    .getSerializable("PRODUCT_PRICE_REQ_MODEL");
        loadProducts(false);
    }

    /**
     * Builds a new adapter over the given list on every call, so productPriceAdapter always refers
     * to the list most recently shown. An empty list swaps the product panel for the not-found
     * panel.
     */
    private void displayProducts(List<ProductPriceModel> list) {
        viewBinding.linNotFind.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        viewBinding.relProductList.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        productPriceAdapter = new ShopFactorProductAdapter(
                list,
                this::onProductEditClick,
                this::onProductSelected
        );
        viewBinding.recyclerProducts.setLayoutManager(layoutManager);
        viewBinding.recyclerProducts.setAdapter(productPriceAdapter);
        productPriceAdapter.notifyDataSetChanged();
    }

    /**
     * A null or empty group list hides the tab bar. Errors leave the tabs as they are.
     */
    private void loadProductGroups() {
        apiService.getLocalProductGroupList().enqueue(
                new ApiCallback<>(this) {
                    @Override
                    public void onResponse(ApiCall<List<LocalProductGroupViewModel>> call, ApiResponse<List<LocalProductGroupViewModel>> response) {
                        List<LocalProductGroupViewModel> list = response.body();
                        if (list != null && !list.isEmpty()) {
                            viewBinding.tabProductsCategory.setVisibility(View.VISIBLE);
                            setupGroupTabs(list);
                        } else viewBinding.tabProductsCategory.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ApiCall<List<LocalProductGroupViewModel>> call, Throwable t) {
                    }
                }
        );
    }

    /**
     * Runs after the debounce delay. It clears the source list, sends page -1 with the search text
     * converted to English digits, and disables scroll paging, so the result is not extended by
     * later pages.
     */
    private void searchProducts() {
        StaticManagerCloud.productPriceSourceModels.clear();
        viewBinding.recyclerProducts.setVisibility(View.GONE);
        viewBinding.bottomLoading.setVisibility(View.VISIBLE);
        priceRequest.setPageNo(-1);
        canLoadMore = false;
        priceRequest.setSearch(PersianText.getInstance().toEnglishDigits(viewBinding.edtSearch.getText()));
        apiService.getProductPricesWithStock(priceRequest).enqueue(
                new RequestCallback<>() {

                    @Override
                    public void onResult(ApiCall<List<ProductPriceModel>> call, ApiResponse<List<ProductPriceModel>> response) {
                        // Appends to the list the current adapter was built on, which is the
                        // source list unless a group tab had replaced it.
                        StaticManagerCloud.productPriceSourceModels.addAll(response.body());
                        productPriceAdapter.notifyDataSetChanged();
                        viewBinding.bottomLoading.setVisibility(View.GONE);
                        viewBinding.recyclerProducts.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(ApiCall<List<ProductPriceModel>> call, Throwable t) {
                        viewBinding.bottomLoading.setVisibility(View.GONE);
                        viewBinding.recyclerProducts.setVisibility(View.VISIBLE);
                        Toast.makeText(ShopProductPriceActivity.this, com.cyridex.shop.R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    /**
     * Resets the shared request to page 1 with sort "Code desc", an empty search and canSale true.
     * A store code and shop mode are added only for the SaleStore channel. A fresh grid layout
     * manager is made so displayProducts attaches a new one.
     */
    private void loadProducts(boolean showResult) {
        canLoadMore = true;
        viewBinding.bottomLoading.setVisibility(View.VISIBLE);
        StaticManagerCloud.productPriceSourceModels.clear();
        layoutManager = new RtlGridLayoutManager(ShopProductPriceActivity.this, 1);

        if (StaticManagerCloud.selectedMenu.getSaleSystemParent().equals(SalesChannel.SaleStore)) {
            priceRequest.setStoreCode(StaticManagerCloud.posOpenCloseInfoModel.getCodeAnbar());
            priceRequest.setShopMode(true);
        }

        priceRequest.setDocumentTypeCode(StaticManagerCloud.selectedMenu.getDocumentTypeCode());
        priceRequest.setSort("Code desc");
        priceRequest.setSearch("");
        priceRequest.setPageNo(1);
        priceRequest.setCanSale(true);

        ApiCallback<List<ProductPriceModel>> callback = new ApiCallback<>() {
            @Override
            public void onError(ApiCall<List<ProductPriceModel>> call, Throwable t) {
                t.printStackTrace();
                viewBinding.bottomLoading.setVisibility(View.GONE);
                Toast.makeText(ShopProductPriceActivity.this, getResources().getString(com.cyridex.shop.R.string.internet_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ApiCall<List<ProductPriceModel>> call, ApiResponse<List<ProductPriceModel>> response) {
                // The response replaces the source list object itself rather than filling it.
                // Adapters built on the old list no longer see the shared data.
                StaticManagerCloud.productPriceSourceModels = response.body();
                System.out.println(response.body());
                // With showResult, the product from the stored scan result is added only after the
                // new list is displayed, because applyScanResult searches that list.
                if (showResult) {
                    refreshProductsAndGroups();
                    applyScanResult(scanResult);
                } else refreshProductsAndGroups();
                productPriceAdapter.notifyDataSetChanged();
                viewBinding.bottomLoading.setVisibility(View.GONE);
            }
        };

        apiService.getProductPricesWithStock(priceRequest).enqueue(callback);
    }

    /**
     * One radio button is added per enum value. A button is checked when its title equals the
     * stored label, so the sheet reopens showing the current choice. The handlers store button
     * text, so ItemSortField titles must match the labels sortProducts switches on.
     */
    private void createSortOptions(boolean isSortField) {

        List<DynamicViewId> sortViews = new ArrayList<>();

        if (isSortField)
            for (ItemSortField item : ItemSortField.values()) {

                ItemModel itemModel = new ItemModel();
                itemModel.setId(item.getId());
                itemModel.setName(item.getTitle());

                Boolean shouldCheck = itemModel.getName().equals(sortField);
                createDynamicView(sortViews, FieldType.RadioGroup, sortRadioGroup, itemModel.getName(), null, shouldCheck, this::onSortFieldSelected);
            }
        else
            for (EnumLookup.SortOrder item : EnumLookup.SortOrder.values()) {

                ItemModel itemModel = new ItemModel();
                itemModel.setId(item.getId());
                itemModel.setName(item.getTitle());

                Boolean shouldCheck = itemModel.getName().equals(sortOrder);
                createDynamicView(sortViews, FieldType.RadioGroup, sortOrderRadioGroup, itemModel.getName(), null, shouldCheck, this::onSortOrderSelected);
            }
    }

    /**
     * Keeps up to 100 off-screen item views cached. Downward scrolling hides the FAB and may load
     * the next page; any other scroll shows it.
     */
    private void setupScrollPaging() {
        viewBinding.recyclerProducts.buildDrawingCache();
        viewBinding.recyclerProducts.setItemViewCacheSize(100);
        viewBinding.recyclerProducts.setDrawingCacheEnabled(true);
        viewBinding.recyclerProducts.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        viewBinding.recyclerProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int visibleItemCount;
            private int totalItemCount;
            private int firstVisibleItem;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    viewBinding.fabAdd.hide();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    totalItemCount = layoutManager.getItemCount();
                    visibleItemCount = layoutManager.getChildCount();
                    // load the next page once the end of the list is reached
                    if (canLoadMore && (firstVisibleItem + visibleItemCount) >= totalItemCount) {
                        viewBinding.bottomLoading.setVisibility(View.VISIBLE);
                        canLoadMore = false;
                        priceRequest.setPageNo(priceRequest.getPageNo() + 1);
                        apiService.getProductPricesWithStock(priceRequest).enqueue(new RequestCallback<>() {
                            @Override
                            public void onResult(ApiCall<List<ProductPriceModel>> call, ApiResponse<List<ProductPriceModel>> response) {
                                StaticManagerCloud.productPriceSourceModels.addAll(response.body());
                                productPriceAdapter.notifyDataSetChanged();
                                recyclerView.requestLayout();
                                // A page of fewer than 100 items is taken as the last one.
                                // Example: 37 items leaves paging off until loadProducts resets
                                // it.
                                canLoadMore = response.body() != null && response.body().size() >= 100;
                                viewBinding.bottomLoading.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFailure(ApiCall<List<ProductPriceModel>> call, Throwable t) {
                                t.printStackTrace();
                                // Paging is re-enabled so a later downward scroll can start
                                // another request; the page number stays incremented.
                                canLoadMore = true;
                                viewBinding.bottomLoading.setVisibility(View.GONE);
                                Toast.makeText(ShopProductPriceActivity.this, getResources().getString(com.cyridex.shop.R.string.internet_error), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else
                    viewBinding.fabAdd.show();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * documentTypeParent is assigned partway through, before the color calls below that read it.
     * The sort row opens the sort sheet, and the save row finishes with the no-barcode status.
     */
    private void setupListeners() {
        viewBinding.imgBack.setOnClickListener(this::onExitClick);
        viewBinding.imgBarcode.setOnClickListener(this::onBarcodeClick);
        viewBinding.linSaveProduct.setOnClickListener(this::onNoBarcodeClick);
        basketLayout.setOnClickListener(this::onBasketClick);
        viewBinding.imgSearch.setOnClickListener(this::onSearchIconClick);
        viewBinding.laySearch.setStartIconOnClickListener(this::onClearSearchClick);
        viewBinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Each keystroke cancels the pending search and reposts it, so only the last
                // change within searchDelay sends a request. Example: typing three characters
                // quickly gives one search. Emptying the field cancels it and reloads page 1.
                if (editable != null && editable.length() != 0) {
                    searchHandler.removeCallbacks(searchRunnable);
                    searchHandler.postDelayed(searchRunnable, StaticManagerCloud.searchDelay);
                } else {
                    searchHandler.removeCallbacks(searchRunnable);
                    loadProducts(false);
                }
            }
        });
        viewBinding.edtSearch.setOnClickListener(this::onSearchClick);
        viewBinding.imgMore.setOnClickListener(this::showPopupMenu);
        viewBinding.linDefineProduct.setOnClickListener(this::onAddProductClick);

        documentTypeParent = StaticManagerCloud.selectedMenu.getDocumentTypeParent();

        viewBinding.linSaveProduct.setBackgroundColor(getResources().getColor(documentTypeParent.getColorRes()));
        viewBinding.fabAdd.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, documentTypeParent.getColorRes())));
        basketLayout.setBackgroundResource(documentTypeParent.getColorRes());
        viewBinding.mainAppbar.setBackgroundResource(documentTypeParent.getColorRes());

        viewBinding.linSort.setOnClickListener(this::onFactorSheetClick);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(documentTypeParent.getDarkColorRes()));

        viewBinding.fabAdd.setOnClickListener(this::onFabAddClick);
    }

    /**
     * Rebuilds the main list over the full source list after the basket changed, which also drops
     * any group-tab filter.
     */
    private void refreshAfterAdd() {
        updateTotalPrice();
        updateBasketCount();
        animateBasket();
        productPriceAdapter.notifyDataSetChanged();
        displayProducts(StaticManagerCloud.productPriceSourceModels);
    }

    private void bindViews() {
        basketLayout = findViewById(com.cyridex.shop.R.id.shop_products_basket_relative);
        basketAnimation = findViewById(com.cyridex.shop.R.id.shop_product_basket_lottie);
        dialpadImage = findViewById(com.cyridex.shop.R.id.products_selected_list_dialpad_img);
        itemCard = findViewById(com.cyridex.shop.R.id.card_item);
        selectedProductImage = findViewById(com.cyridex.shop.R.id.img_selected_products);
        titleText = findViewById(com.cyridex.shop.R.id.txt_title);
    }

    /**
     * The sheet is capped at 80% of the value returned by getScreenSize. The behavior is read from
     * the content's parent, which exists only after setContentView.
     */
    private void createFactorSheet() {
        factorSheetView = getLayoutInflater().inflate(com.cyridex.shop.R.layout.bottomsheet_factor, null);
        factorSheetDialog = new BottomSheetDialog(context);
        factorSheetDialog.setContentView(factorSheetView);
        factorSheetBehavior = BottomSheetBehavior.from((View) factorSheetView.getParent());
        int width = (int) (DeviceUtils.getInstance().getScreenSize(getBaseContext()) * 0.8);
        factorSheetBehavior.setMaxWidth(width);
    }

    /**
     * The flag is set before initFactorList assigns factorRecycler, and that recycler must exist
     * before any later updateBasketCount resizes it.
     */
    private void showFactorSheet() {
        factorSheetShown = true;
        createFactorSheet();
        initFactorList();
        factorSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        factorSheetDialog.setOnCancelListener(this::onFactorSheetCancel);
        factorSheetDialog.show();
    }

    /**
     * Same construction as the factor sheet, capped at the full screen value instead of 80%.
     */
    private void createSortSheet() {
        sortSheetView = getLayoutInflater().inflate(com.cyridex.shop.R.layout.online_bottomsheet_sort, null);
        sortSheetDialog = new BottomSheetDialog(context);
        sortSheetDialog.setContentView(sortSheetView);
        sortSheetBehavior = BottomSheetBehavior.from((View) sortSheetView.getParent());
        int width = DeviceUtils.getInstance().getScreenSize(getBaseContext());
        sortSheetBehavior.setMaxWidth(width);
    }

    private void showSortSheet() {
        createSortSheet();
        setupSortSheet();
        sortSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sortSheetDialog.show();
        sortSheetDialog.setOnCancelListener(this::onSortSheetCancel);
    }

    /**
     * The snackbar stays for 5000 ms with right-to-left layout. Undo copies the snapshot back.
     * Dismissal, which also follows a tap on undo, drops the snapshot.
     */
    private void deleteAllProducts() {
        deletedProducts = new ArrayList<>(StaticManagerCloud.productPriceEditedModels);
        StaticManagerCloud.productPriceEditedModels.clear();
        productPriceAdapter.notifyDataSetChanged();
        updateTotalPrice();
        updateBasketCount();
        Snackbar snackbar = Snackbar.make(viewBinding.imgMore, getString(com.cyridex.shop.R.string.all_products_delete), 5000);
        androidx.core.view.ViewCompat.setLayoutDirection(snackbar.getView(), androidx.core.view.ViewCompat.LAYOUT_DIRECTION_RTL);
        snackbar
                .addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        super.onDismissed(transientBottomBar, event);
                        deletedProducts = null;
                    }
                })
                .setAction(getString(com.cyridex.shop.R.string.undo), this::onUndoDeleteClick)
                .setActionTextColor(getResources().getColor(com.cyridex.shop.R.color.snack_action));
        snackbar.show();
    }

    /**
     * Returns RESULT_OK with the barcode status and IS_FIRST_TIME_ADD_PRODUCT false to the caller,
     * then finishes.
     */
    private void finishWithBarcodeStatus(int barcodeNo) {
        Intent intent = new Intent();
        intent.putExtra("barcodeStatus", barcodeNo);
        intent.putExtra("IS_FIRST_TIME_ADD_PRODUCT", false);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Parses the returned value as a long on each comparison; a non-numeric value throws
     * NumberFormatException.
     */
    private static boolean matchesResult(ResultModel result, ProductPriceModel p) {
        return p.getCode() == Long.parseLong(result.getReturnValue());
    }

    /**
     * Result of an edit opened from the factor sheet, which closed the sheet. On OK the sheet is
     * rebuilt with the new totals.
     */
    private void onEditResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            updateTotalPrice();
            updateBasketCount();
            showFactorSheet();
        }
    }

    private void onAddResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK)
            refreshAfterAdd();
    }

    /**
     * A product created in StoreProductAddEdit comes back as a ResultModel. The list is reloaded
     * with showResult true so that product is added to the basket once the list has loaded.
     */
    private void onScanResultModel(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            scanResult = (ResultModel) result.getData().getExtras().getSerializable("ResultModel");
            StaticManagerCloud.productPriceSourceModels.clear();
            loadProducts(true);
        }
    }

    /**
     * Any result other than RESULT_OK shows the camera-permission dialog. An OK result with no
     * data is ignored.
     */
    private void onBarcodeResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null)
                searchByBarcode(result.getData().getStringExtra("SCANNED_BARCODE"));
        } else {
            new AlertDialogBuilder(this)
                    .setTitle(com.cyridex.shop.R.string.access_error)
                    .setMessage(com.cyridex.shop.R.string.camera_permission_error_message)
                    .create()
                    .show();
        }
    }

    /**
     * If firstTimeAdd is set, the basket is cleared; otherwise the source list is cleared. Then
     * the activity leaves through the superclass back handling.
     */
    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        if (firstTimeAdd) StaticManagerCloud.productPriceEditedModels.clear();
        else StaticManagerCloud.productPriceSourceModels.clear();
        super.onBackPressed();
    }

    private void onSortFieldSelected(View v) {
        MaterialRadioButton button = (MaterialRadioButton) v;
        sortField = String.valueOf(button.getText());
    }

    private void onSortOrderSelected(View v) {
        MaterialRadioButton button = (MaterialRadioButton) v;
        sortOrder = String.valueOf(button.getText());
    }

    private void onSearchClick(View view) {
        searchRequested = true;
        BaseActivity.keyboardStatus(this, true);
    }

    private void onAddProductClick(View view) {
        Intent intent = new Intent(ShopProductPriceActivity.this, StoreProductAddEdit.class);
        storeProductLauncher.launch(intent);
    }

    private void onFactorSheetClick(View view) {
        showSortSheet();
    }

    private void onFabAddClick(View view) {
        Intent intent = new Intent(ShopProductPriceActivity.this, StoreProductAddEdit.class);
        storeProductLauncher.launch(intent);
    }

    private void onExitClick(View view) {
        confirmExitWithDelete();
    }

    private void onBarcodeClick(View view) {
        Intent intent = new Intent(ShopProductPriceActivity.this, ShopBarcodeNonActivity.class);
        barcodeLauncher.launch(intent);
    }

    private void onNoBarcodeClick(View v) {
        finishWithBarcodeStatus(ScanCode.NoBarcode.getCode());
    }

    private void onBasketClick(View view) {
        showFactorSheet();
    }

    private void onSearchIconClick(View v) {
        viewBinding.laySearch.setVisibility(View.VISIBLE);
        focusView(viewBinding.edtSearch);
    }

    /**
     * Clearing non-empty text fires the text watcher, which reloads page 1.
     */
    private void onClearSearchClick(View v) {
        if (viewBinding.edtSearch.getText().length() != 0)
            viewBinding.edtSearch.setText("");
        viewBinding.laySearch.setVisibility(View.GONE);
    }

    /**
     * Callback from the factor sheet's adapter. The edit it opens closes the sheet and reopens it
     * on an OK result.
     */
    private void onProductInfoClick(Object result) {
        openEditProductWithResult((ProductPriceModel) result);
    }

    /**
     * Lets a change inside the factor sheet refresh the main product list.
     */
    private void onAdapterRefresh(Object result) {
        productPriceAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the item count on the badge and hides it at zero. Once the factor sheet has been
     * built, it also resizes its recycler with the same rows × row height + margin formula as
     * initFactorList.
     */
    public void updateBasketCount() {
        if (StaticManagerCloud.productPriceEditedModels != null) {
            int factorSize = StaticManagerCloud.productPriceEditedModels.size();
            if (factorSize > 0) {
                viewBinding.txtProductCount.setVisibility(View.VISIBLE);
                viewBinding.txtProductCount.setText(String.valueOf(factorSize));
                if (factorSheetShown) {
                    ViewGroup.LayoutParams params = factorRecycler.getLayoutParams();
                    params.height = (int) (factorSize * getResources().getDimension(com.cyridex.shop.R.dimen.item_three_line_picture) + getResources().getDimension(com.cyridex.shop.R.dimen.normal_margin));
                    factorRecycler.setLayoutParams(params);
                }
            } else
                viewBinding.txtProductCount.setVisibility(View.GONE);
        }
    }

    /**
     * The badge ends INVISIBLE, keeping its space, while the accent background and animation play.
     * resetBasketView restores both after 1000 ms. Each call posts through a new Handler.
     */
    public void animateBasket() {
        viewBinding.txtProductCount.setVisibility(View.GONE);
        basketAnimation.setAnimation("lottie/basket.json");
        basketAnimation.setRepeatCount(0);
        basketAnimation.setSpeed(1f);
        basketAnimation.playAnimation();
        viewBinding.txtProductCount.setVisibility(View.INVISIBLE);
        basketLayout.setBackground(ContextCompat.getDrawable(context, com.cyridex.shop.R.drawable.shape_basket_corner_accent));
        new android.os.Handler().postDelayed(this::resetBasketView, 1000);
    }

    /**
     * Products with a sale price of zero or less open the edit screen instead of being added.
     * isResult true is used by the barcode path, which also needs the main adapter refreshed.
     */
    public void addProductToBasket(ProductPriceModel model, boolean isResult) {
        if (model.getSalePrice() > 0) {
            ProductPriceModel priceModel = addOrIncrementEditedProduct(model);
            priceModel = SaleDocumentActivity.calculateItemPrices(priceModel);
            SaleDocumentActivity.updateEditedProduct(priceModel);
            updateBasketCount();
            showProductDetail(priceModel);
            updateTotalPrice();
            animateBasket();
        } else
            openEditProduct(model);
        if (isResult) productPriceAdapter.notifyDataSetChanged();
    }

    /**
     * A new product is stored as a clone with count 1, not as the shown source object. A repeat
     * adds 1 to the stored count; example: count 2 becomes 3. An entry is removed only if its new
     * count is not above zero. If cloning fails, the trace is printed and null is returned.
     */
    public ProductPriceModel addOrIncrementEditedProduct(ProductPriceModel model) {
        ProductPriceModel priceModel = StaticManagerCloud.productPriceEditedModels.stream()
                .filter(p -> isSameProduct(model, p))
                .findFirst().orElse(null);
        if (priceModel == null) {
            try {
                priceModel = (ProductPriceModel) model.clone();
                priceModel.setCount(1);
                StaticManagerCloud.productPriceEditedModels.add(priceModel);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        } else {
            double newCount = priceModel.getCount() + 1;
            if (newCount <= 0) StaticManagerCloud.productPriceEditedModels.remove(priceModel);
            else priceModel.setCount(newCount);
        }
        return priceModel;
    }

    /**
     * Looks up a scanned barcode with its own request, separate from the paged list request but
     * in its store, price list and discount list. Only the first match is added to the basket.
     * With no match, showAddResultToast gets null and reports that nothing was found.
     */
    public void searchByBarcode(String barcode) {
        showWait(true);
        GetProductPricesWithStockParamModel paramModel = new GetProductPricesWithStockParamModel();
        paramModel.setBarcode(barcode);
        paramModel.setCanSale(true);
        paramModel.setDiscountListCode(priceRequest.getDiscountListCode());
        paramModel.setDocumentTypeCode(StaticManagerCloud.selectedMenu.getDocumentTypeCode());
        paramModel.setPageNo(-1);
        paramModel.setPriceListCode(priceRequest.getPriceListCode());
        paramModel.setSearch("");
        paramModel.setStoreCode(priceRequest.getStoreCode());
        apiService.getProductPricesWithStock(paramModel).enqueue(
                new ApiCallback<>() {
                    @Override
                    public void onResponse(ApiCall<List<ProductPriceModel>> call, ApiResponse<List<ProductPriceModel>> response) {
                        ProductPriceModel priceModel = null;
                        // Only the first returned product is used. An empty or null body leaves
                        // priceModel null, and the toast reports that nothing was found.
                        if (response.body() != null && !response.body().isEmpty()) {
                            priceModel = response.body().get(0);
                            addProductToBasket(priceModel, true);
                            refreshAfterAdd();
                        }
                        showAddResultToast(priceModel);
                        showWait(false);
                    }

                    @Override
                    public void onError(ApiCall<List<ProductPriceModel>> call, Throwable t) {
                        showWait(false);
                    }
                }
        );
    }

    /**
     * Sums sale price × count over the basket, rounding after each item. Example: 1500 × 2.5 =
     * 3750, then adding 999 × 1 gives 4749.
     */
    public void updateTotalPrice() {
        long totalPrice = 0;
        for (ProductPriceModel model : StaticManagerCloud.productPriceEditedModels)
            totalPrice = Math.round((totalPrice + (model.getSalePrice() * model.getCount())));
        viewBinding.txtFactorPrice.setText(
                ConvertUtils.getInstance().formatNumber(totalPrice)
        );
    }

    /**
     * Shows one message: not found for null, a zero-price error, or the product name on success.
     */
    public void showAddResultToast(ProductPriceModel model) {
        if (model == null)
            Toast.makeText(this, getResources().getString(com.cyridex.shop.R.string.no_product_found), Toast.LENGTH_SHORT).show();
        else if (model.getSalePrice() == 0)
            Toast.makeText(this, getString(com.cyridex.shop.R.string.add_zero_price_error_message), Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(this, model.getName(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads the product image with a placeholder; success removes padding and failure applies
     * uniform padding. The detail card is shown for 3000 ms through the inherited timer, and its
     * dialpad icon opens this product's edit screen.
     */
    public void showProductDetail(ProductPriceModel model) {
        String imageUrl = ImageUrlHelper.getInstance().getProductImageUrl(model.getId(), true);
        Picasso.get().load(imageUrl).transform(new ImageTransform()).placeholder(com.cyridex.shop.R.drawable.product).into(selectedProductImage, new Callback() {
            @Override
            public void onSuccess() {
                unPaddedView(selectedProductImage);
            }

            @Override
            public void onError(Exception e) {
                ViewUtils.getInstance().setUniformPadding(selectedProductImage, false);
            }
        });
        titleText.setText(model.getName());
        dialpadImage.setOnClickListener(v -> openProductEdit(model, v));
        timerSet(new TimerTaskListener() {
            @Override
            public void onStart() {
                itemCard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                itemCard.setVisibility(View.GONE);
            }
        }, 3000);
    }

    /**
     * Opened from the product list. Its result goes to onAddResult, which refreshes the basket and
     * the list.
     */
    public void openEditProduct(ProductPriceModel dialogModel) {
        Intent intent = new Intent(ShopProductPriceActivity.this, ShopProductEditActivity.class);
        intent.putExtra("FACTOR_PRODUCT_EDIT_UI", uiState);
        intent.putExtra("STORE_CODE", storeCode);
        intent.putExtra("SELECTED_MODEL_CODE", dialogModel.getId());
        productEditLauncher.launch(intent);
    }

    /**
     * Opened from the factor sheet, which is closed first. Its result goes to onEditResult, which
     * reopens the sheet on OK.
     */
    public void openEditProductWithResult(ProductPriceModel dialogModel) {
        Intent intent = new Intent(ShopProductPriceActivity.this, ShopProductEditActivity.class);
        intent.putExtra("STORE_CODE", storeCode);
        intent.putExtra("FACTOR_PRODUCT_EDIT_UI", uiState);
        intent.putExtra("SELECTED_MODEL_CODE", dialogModel.getId());
        dismissFactorSheet();
        singleProductLauncher.launch(intent);
    }

    /**
     * Requires that the factor sheet has already been created.
     */
    public void dismissFactorSheet() {
        factorSheetDialog.dismiss();
    }

    /**
     * Exit goes through the same confirmation as the back icon, and RESULT_CANCELED is set
     * afterwards.
     */
    @Override
    public void onBackPressed() {
        confirmExitWithDelete();
        this.setResult(RESULT_CANCELED);
    }

    /**
     * Launchers are registered first, then views are bound before listeners use them. context is
     * set before the basket animation in refreshFactorView reads it. readIntentExtras starts the
     * first load, whose callback builds the adapter. Scroll paging is attached last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ShopProductPriceBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        context = ShopProductPriceActivity.this;
        registerResultLaunchers();
        bindViews();
        setupListeners();
        readIntentExtras();
        refreshFactorView();
        updateBasketCount();
        setupScrollPaging();
    }
}
