/*
 * Screen for editing the six customer prices of one product. It reads the price model and the
 * customer price list from the intent, labels six amount fields with the list names, and lets each
 * field's end icon open ShopPriceListCalcActivity for that slot. A calculated result comes back in
 * onActivityResult and is written into the field named by the returned entry's code. Save builds a
 * new price model from the tagged views and returns it to the caller under the same extra key it
 * arrived with.
 */
package online.prirarel.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.squareup.picasso.Picasso;

import java.util.List;

import online.draberex.BaseActivity;
import online.cyvevan.ItemModel;
import online.cyvevan.shop.CustomerPriceModel;
import online.cyvevan.shop.PriceViewModel;

import app.util.ConvertUtils;
import app.util.ViewUtils;
import app.data.image.ImageUrlHelper;
import transform.ImageTransform;

import com.squareup.picasso.Callback;

public class ShopPriceListEdtActivity extends BaseActivity {
    private AppCompatImageView backImg;
    private MaterialTextView nameTxt, codeTxt, priceTxt, unitTxt, saveTxt;
    /**
     * Indexes 1 to 6 hold the fields for Price1 to Price6. Index 0 is never filled, so loops start
     * at 1.
     */
    private TextInputEditText[] amountEdts = new TextInputEditText[7];
    private AppCompatImageView iconImg, moreImg;
    private PriceViewModel priceViewModel;
    /**
     * Indexed by slot from 1 to 6, so the list needs at least seven entries.
     */
    private List<CustomerPriceModel> customerPrices ;

    private void setListeners() {
        saveTxt.setOnClickListener(this::onSaveClick);
        backImg.setOnClickListener(this::onBackClick);

        // Each field's end icon gets an entry whose code is its slot; for example, slot 4 gets
        // code 4 and the fourth list name. onActivityResult uses that code to pick the field to
        // fill.
        for (int i = 1; i < amountEdts.length; i++) {
            ItemModel model = new ItemModel();
            model.setCode((long)i);
            model.setName(customerPrices.get(i).getName());

            ((TextInputLayout)amountEdts[i]
                    .getParent()
                    .getParent())
                    .setEndIconOnClickListener(createPriceItemClickListener(model));
        }



    }

    private void bindViews() {
        backImg = findViewById(R.id.shop_price_List_edt_back_img);

        View headerView = findViewById(R.id.shop_price_list_edt_header_view);
        View iconParent = headerView.findViewById(R.id.price_list_product_img);
        moreImg = headerView.findViewById(R.id.price_list_product_more_img);
        iconImg = iconParent.findViewById(R.id.icon_img);
        codeTxt = headerView.findViewById(R.id.price_list_product_code_txt);
        nameTxt = headerView.findViewById(R.id.shop_price_List_edt_name_txt);
        priceTxt = headerView.findViewById(R.id.shop_price_list_edt_price_txt);
        unitTxt = headerView.findViewById(R.id.price_list_product_unit_txt);

        amountEdts[1] = findViewById(R.id.shop_price_list_edt_amount_one_edt);
        amountEdts[2] = findViewById(R.id.shop_price_list_edt_amount_two_edt);
        amountEdts[3] = findViewById(R.id.shop_price_list_edt_amount_three_edt);
        amountEdts[4] = findViewById(R.id.shop_price_list_edt_amount_four_edt);
        amountEdts[5] = findViewById(R.id.shop_price_list_edt_amount_five_edt);
        amountEdts[6] = findViewById(R.id.shop_price_list_edt_amount_six_edt);

        saveTxt = findViewById(R.id.shop_price_list_edt_save_txt);
    }

    private void onSaveClick(View view) {
        // initTag ties no view to the code or unit code, so both are copied from the incoming
        // model.
        PriceViewModel model =( PriceViewModel)setViewToModel(PriceViewModel.class);
        model.setCode(priceViewModel.getCode());
        model.setUnitCode(priceViewModel.getUnitCode());
        Intent intent = new Intent();
        intent.putExtra("PRICE_VIEW_MODEL", model);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPriceItemClick(ItemModel item, View view) {
        Intent intent = new Intent(this, ShopPriceListCalcActivity.class);
        intent.putExtra("PRICE_VIEW_MODEL", priceViewModel);
        intent.putExtra("PRICE_LIST_SELECTED_NAME", item);
        // Request code 94 is matched in onActivityResult. The whole current price model is passed
        // so the calculator can read every stored price.
        startActivityForResult(intent, 94);
    }


    private void bindData() {
        moreImg.setVisibility(View.GONE);
        for (int i=1 ; i < amountEdts.length ; i++ ){
            amountEdts[i].setHint(customerPrices.get(i).getName());
            correctCurrency(amountEdts[i]);
        }
        // As on the calculator screen, a failed load keeps the placeholder and resets the icon
        // padding.
        final String imgUrl = ImageUrlHelper.getInstance().getProductImageUrl(priceViewModel.getProductId(), true) ;
        Picasso picasso = Picasso.get() ;
        picasso
                .load(imgUrl)
                .transform(new ImageTransform())
                .placeholder(R.drawable.product)
                .into(iconImg, new Callback() {
                    @Override
                    public void onError(Exception e) {
                        ViewUtils.getInstance().setUniformPadding(iconImg, false) ;
                    }

                    @Override
                    public void onSuccess() { }
                });
    }

    private View.OnClickListener createPriceItemClickListener(final ItemModel item){
        return view -> onPriceItemClick(item, view);
    }

    private void readIntent() {
        // The list must be read before bindData() and setListeners(), both of which index it by
        // slot.
        customerPrices = (List<CustomerPriceModel>) getIntent().getExtras().getSerializable("CUSTOMER_PRICE_MODEL_LIST");
        priceViewModel = (PriceViewModel) getIntent().getExtras().getSerializable("PRICE_VIEW_MODEL");
        setModelToView(priceViewModel);

        bindData();
    }



    @Keep
    private void initTag() {
        setViewModelText(priceTxt, "Price0");
        for (int i=1 ; i<amountEdts.length ; i++){
            // Tags field i with Price i, so slot 3's field maps to Price3 whenever the model is
            // built or filled.
            setViewModelText(amountEdts[i], "Price" + i);
        }
        setViewModelText(nameTxt, "ProductName");
        setViewModelText(codeTxt, "ProductId");
        setViewModelText(codeTxt, "ProductCode");
        setViewModelText(unitTxt, "UnitName");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 94 are handled. The returned entry's code picks the field, so a
        // result for slot 2 lands in amountEdts[2] as a formatted number, and a missing price
        // reads as 0.
        if (resultCode == RESULT_OK && requestCode == 94) {
            long calculatedPrice = data.getExtras().getLong("CALCULATED_PRICE", 0);
            ItemModel selected = (ItemModel) data.getExtras().getSerializable("PRICE_LIST_SELECTED_NAME");

            amountEdts[Integer.parseInt(selected.getCode().toString())].setText(
                    ConvertUtils.getInstance().formatNumber(calculatedPrice));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.online_activity_shop_price_list_edt);
        // Same order as the calculator screen: bind, tag, fill from the intent, then attach
        // listeners.
        bindViews();
        initTag();
        readIntent();
        setListeners();
    }
}
