/*
 * Shows one product fetched from the shop API by the code in the "productId" extra, and lets the
 * user edit or delete it. loadProduct stores the response in product, then fills the screen in
 * order. It binds the general fields, image, barcode type, flags and tax title, then formats the
 * prices, lists the second units, and shows the barcode chips and the stores, which need a second
 * request. Editing returns a code that is loaded again. A delete, or a changed product, ends the
 * screen with RESULT_OK so the calling list reloads.
 */
package online.prirarel.store;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Keep;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.api.ApiCallback;
import app.api.ShopApi;
import app.binding.StoreShowProductBinding;
import app.data.image.ImageUrlHelper;
import app.settings.model.EnumLookup;
import transform.ImageTransform;
import app.util.PersianText;
import app.util.ViewUtils;

import com.cyridex.shop.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.ItemModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.shop.BarcodeModel;
import online.cyvevan.shop.ProductByPropertyParamModel;
import online.cyvevan.shop.ProductModel;
import online.cyvevan.shop.ProductStockGrpStore;

import retrofit2.Call;
import retrofit2.Response;

@AndroidEntryPoint
public class StoreShowProduct extends HiltStoreShowProductActivity
{
    private StoreShowProductBinding binding;
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Set only in the response of loadProduct. Every display method below reads it, so none of
     * them can run before the first response.
     */
    private ProductModel product;
    /**
     * Code of the product shown. It starts as the intent extra, is replaced by the code an edit
     * returns, and is what the editor receives.
     */
    private long productCode;
    /**
     * Becomes true after a successful edit, so that the close button reports RESULT_OK to the
     * caller.
     */
    private boolean productChanged = false;
    @Inject
    ShopApi api;

    private void addChip(String name, LinearLayoutCompat layout)
    {
        Chip chip = new Chip(this);
        chip.setText(name);
        chip.setChipIconTintResource(R.color.md_blue_grey_400);

        // The font is loaded from assets again for every chip, using the path in
        // StaticManagerCloud.selectedFont.
        Typeface typeface_menu_text = Typeface.createFromAsset(getAssets(), StaticManagerCloud.selectedFont);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        chip.setLayoutParams(params);
        chip.setTypeface(typeface_menu_text);
        // Chips are for display only and take no clicks.
        chip.setClickable(false);

        // Adding any chip makes its container visible, whatever visibility it had before.
        layout.setVisibility(View.VISIBLE);
        layout.addView(chip);
    }

    private void showBarcodesAndStock()
    {
        // Old chips are removed first, so a reload after an edit doesn't stack a second copy of
        // each barcode.
        binding.barcodeListLayout.removeAllViews();

        if (product.getBarcodes().size() > 0)
        {
            binding.barcodeListLayout.setVisibility(View.VISIBLE);

            for (BarcodeModel barcode : product.getBarcodes())
            {
                addChip(barcode.getBarcode(), binding.barcodeListLayout);
            }
        }
        else
        {
            binding.barcodeListLayout.setVisibility(View.GONE);
        }

        ProductByPropertyParamModel productByPropertyParamModel = new ProductByPropertyParamModel();
        productByPropertyParamModel.setProductId(product.getId());

        // Stock per store is fetched separately by product id; a failure is ignored and leaves the
        // stores section as it was.
        api.getStoreStockByProperty(productByPropertyParamModel).enqueue(new ApiCallback<List<ProductStockGrpStore>>()
        {
            @Override
            public void onError(Call<List<ProductStockGrpStore>> call, Throwable t)
            {
            }

            @Override
            public void onResponse(Call<List<ProductStockGrpStore>> call, Response<List<ProductStockGrpStore>> response)
            {
                List<ProductStockGrpStore> data = response.body();

                // The stores container and its heading are both hidden when the returned list is
                // empty.
                binding.storesLayout.setVisibility(data.size() > 0 ? View.VISIBLE : View.GONE);
                binding.storesText.setVisibility(data.size() > 0 ? View.VISIBLE : View.GONE);

                // Clearing before adding keeps repeated loads from duplicating the store chips.
                binding.storesLayout.removeAllViews();
                if (data.size() > 0)
                {
                    for (ProductStockGrpStore item : data)
                    {
                        addChip(item.getStoreName(), binding.storesLayout);
                    }
                }
            }
        });
    }

    private void registerResultLauncher()
    {
        // Registered during onCreate, as AndroidX requires before the activity starts; the edit
        // button is its only user.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onEditResult);
    }

    private void showSecondUnits()
    {
        List<ItemModel> items = new ArrayList<>();
        if (product.getSecondUnits().size() > 0)
        {
            binding.subUnitRecycler.setVisibility(View.VISIBLE);

            for (int i = 0; i < product.getSecondUnits().size(); i++)
            {

                ItemModel item = new ItemModel();
                item.setName(product.getSecondUnits().get(i).getNameUnit());
                // The id field carries a Persian sentence saying that each ratio of the base unit
                // equals one of the second unit. For example, ratio 12 with base unit piece and
                // second unit box yields a sentence that contains 12, piece and box; the name
                // field holds the second unit's name.
                item.setId("هر " + product.getSecondUnits().get(i).getRatio() + " " + product.getUnitName() + " برابر است با یک " + product.getSecondUnits().get(i).getNameUnit());

                items.add(item);
            }
            createTwoLineListRecycler(items, binding.subUnitRecycler, true, false, false);
        }
        else
        {
            binding.subUnitRecycler.setVisibility(View.GONE);
        }
    }

    private void deleteProduct()
    {
        ItemModel item = new ItemModel();
        // The delete request identifies the product by id, whereas loading uses the code.
        item.setId(product.getId());

        api.deleteProduct(item)
                .enqueue(new ApiCallback<ResultModel>()
                {
                    @Override
                    public void onError(Call<ResultModel> call, Throwable t)
                    {
                        Toast.makeText(StoreShowProduct.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<ResultModel> call, Response<ResultModel> response)
                    {
                        // Any response, whatever its body, is reported as a successful delete;
                        // RESULT_OK then makes StoreProductList reload page 1 once this screen
                        // finishes.
                        Toast.makeText(StoreShowProduct.this, "کالای مورد نظر با موفقیت حذف گردید", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    private void setupListeners()
    {
        binding.helpImage.setOnClickListener(this::onHelpClick);
        binding.closeImage.setOnClickListener(this::onBackClick);
        binding.editImage.setOnClickListener(this::onEditClick);
        binding.deleteImage.setOnClickListener(this::onDeleteClick);
    }

    private void onEditResult(ActivityResult result)
    {
        if (result.getResultCode() == Activity.RESULT_OK)
        {
            if (result.getData() != null)
            {
                // The editor's result carries the product code under "ProductCode"; a missing
                // extra yields 0, and that code is then requested.
                productCode = result.getData().getLongExtra("ProductCode", 0);
                loadProduct(productCode);
                productChanged = true;
            }
        }
    }

    private void onHelpClick(View v)
    {
        getHelpList();

    }

    private void onBackClick(View v)
    {
        if (productChanged)
        {
            // Without a change, the caller gets the default cancelled result and keeps its list.
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    private void onEditClick(View v)
    {
        Intent intent = new Intent(this, StoreProductAddEdit.class);
        // The editor receives the current code under "productId", the same key this screen reads
        // from its own intent.
        intent.putExtra("productId", productCode);
        resultLauncher.launch(intent);
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which)
    {
        deleteProduct();
    }

    private void onDeleteClick(View v)
    {
        // A null listener on the cancel button just dismisses the dialog; only confirm leads to
        // deleteProduct.
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.delete_product)
                .setMessage(R.string.confirm_product_delete_message)
                .setPositiveButton(R.string.confirm, this::onDeleteConfirmed)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void loadFromIntent()
    {
        Intent intent = getIntent();
        // The key and the long type match what StoreProductList puts in the intent; getLong
        // returns 0 when the key is absent.
        productCode = intent.getExtras().getLong("productId");
        loadProduct(productCode);
    }

    private void bindProduct()
    {
        // Runs first; everything after it in this method sets views by hand from the same product.
        setModelToView(product);

        String imgUrl = ImageUrlHelper.getInstance().getProductImageUrl(product.getId(), true);
        Drawable placeholder = ViewUtils.getInstance().getTintedDrawable(getBaseContext(), R.drawable.product, R.color.md_white_1000);

        // Memory and network caches are bypassed for both reading and storing, so every load,
        // including the one after an edit, fetches the image again instead of showing an earlier
        // copy.
        Picasso.get()
                .load(imgUrl)
                .transform(new ImageTransform())
                .placeholder(placeholder)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .into(binding.productImage, new Callback()
                {
                    @Override
                    public void onSuccess()
                    {
                        unPaddedView(binding.productImage);
                    }

                    @Override
                    public void onError(Exception e)
                    {
                        ViewUtils.getInstance().setUniformPadding(binding.productImage, false);
                    }
                });


        // Normal barcodes show neither label nor icon. Weight gets the teal icon, colour and
        // weight label; every other type gets the light-blue ones with the number label.
        if (product.getBarcodeType() == EnumLookup.BarcodeType.Normal)
        {
            binding.barcodeText.setVisibility(View.GONE);
            binding.barcodeStatusImage.setVisibility(View.GONE);
        }
        else
        {
            Drawable checkTealDrawable = ViewUtils.getInstance().getTintedDrawable(this.getBaseContext(), R.drawable.check_circle, R.color.md_teal_700);
            Drawable checkBlueDrawable = ViewUtils.getInstance().getTintedDrawable(this.getBaseContext(), R.drawable.check_circle, R.color.md_light_blue_700);

            Drawable barcodeImageDrawable = product.getBarcodeType() == EnumLookup.BarcodeType.Weight ? checkTealDrawable : checkBlueDrawable;
            binding.barcodeStatusImage.setImageDrawable(barcodeImageDrawable);

            String barcodeText = product.getBarcodeType() == EnumLookup.BarcodeType.Weight ? getResources().getString(R.string.barcode_weight) : getResources().getString(R.string.barcode_number);
            binding.barcodeText.setText(barcodeText);
            binding.barcodeText.setTextColor(getResources().getColor(product.getBarcodeType() == EnumLookup.BarcodeType.Weight ? R.color.md_teal_700 : R.color.md_light_blue_700));

        }

        // Each of the three flags shows a check icon when true and a close icon when false.
        Drawable checkDrawableHave = ViewUtils.getInstance().getTintedDrawable(this.getBaseContext(), R.drawable.check_circle, R.color.selected_color);
        Drawable checkDrawableDnhave = ViewUtils.getInstance().getTintedDrawable(this.getBaseContext(), R.drawable.close_circle, R.color.md_black_1000);

        binding.canReturnImage.setImageDrawable(product.isCanReturn() ? checkDrawableHave : checkDrawableDnhave);
        binding.canSaleImage.setImageDrawable(product.isCanSale() ? checkDrawableHave : checkDrawableDnhave);
        binding.isInEshopImage.setImageDrawable(product.isInEShop() ? checkDrawableHave : checkDrawableDnhave);


        // Code 1 maps to the no-tax title, and code 2 to the tax-in-price or has-tax title
        // depending on isTaxInPrice; for example, code 2 with isTaxInPrice false gives the title
        // of Have_tax. Any other code leaves the text empty.
        int taxTypeCode = (int) product.getTaxTypeCode();
        String taxTypeTitle = "";
        switch (taxTypeCode)
        {
            case 1:
                taxTypeTitle = EnumLookup.TaxType.No_tax.getTitle();
                break;
            case 2:
                taxTypeTitle = product.isTaxInPrice() ? EnumLookup.TaxType.Tax_in_price.getTitle() : EnumLookup.TaxType.Have_tax.getTitle();
                break;
        }
        // Set after setModelToView, so this title is the view's final text, even though initTag
        // also pairs the view with TaxTypeName.
        binding.valueAddedText.setText(taxTypeTitle);
    }

    private void loadProduct(long code)
    {
        ItemModel item = new ItemModel();
        // The product is requested by its code, wrapped in an ItemModel.
        item.setCode(code);
        api.getProduct(item).enqueue(new ApiCallback<ProductModel>(StoreShowProduct.this)
        {
            @Override
            public void onError(Call<ProductModel> call, Throwable t)
            {
                PersianText.getInstance().logThrowable(t);
            }

            @Override
            public void onResponse(Call<ProductModel> call, Response<ProductModel> response)
            {
                // The display steps run in this order, so formatPrices acts on the price views
                // only after setModelToView has run inside bindProduct.
                product = response.body();
                bindProduct();
                formatPrices();
                showSecondUnits();
                showBarcodesAndStock();
            }
        });

    }

    @Keep
    private void initTag()
    {
        setViewModelText(binding.unitNameText, "UnitName");
        setViewModelTag(binding.unitNameText, "UnitCode");

        setViewModelText(binding.groupNameText, "NameGroup");
        setViewModelTag(binding.groupNameText, "CodeGroup");

        setViewModelText(binding.buyPriceText, "BuyPrice");
        setViewModelText(binding.salePriceText, "SalePrice");

        setViewModelText(binding.orderPointText, "OrderCountAlarm");
        setViewModelText(binding.orderAmountText, "OrderCountDefault");

        setViewModelText(binding.manufacturerText, "Made");
        setViewModelText(binding.descriptionText, "Summery");

        setViewModelText(binding.idText, "Id");
        setViewModelText(binding.modelText, "Model");
        setViewModelText(binding.nameText, "Name");

        setViewModelText(binding.shelfText, "Shelf");

        setViewModelText(binding.valueAddedText, "TaxTypeName");
        setViewModelTag(binding.valueAddedText, "TaxTypeCode");
    }

    private void formatPrices()
    {
        // Both price views pass through correctCurrency after every load.
        correctCurrency(binding.salePriceText);
        correctCurrency(binding.buyPriceText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = StoreShowProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        registerResultLauncher();
        setupListeners();
        // Runs before loadFromIntent starts the request, so the pairings exist before any response
        // reaches setModelToView.
        initTag();
        loadFromIntent();
    }
}
