/*
 * Screen that derives a new price from one stored price of a product. The user picks a customer
 * price entry, which fills the base amount, then chooses one of four change types and enters a
 * value; the result is shown live and can be returned to the caller. onCreate binds views, ties
 * header views to model fields, reads the price model and selected list entry from the intent, and
 * then attaches listeners. Any change to the value or the type ends in calculate(), and so does
 * picking a source. Saving either flags empty fields or returns the parsed result with the
 * selected entry, under the same extra key the caller used for it.
 */
package online.prirarel.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;

import online.cyvevan.ItemModel;
import online.cyvevan.shop.CustomerPriceListReqModel;
import online.cyvevan.shop.PriceViewModel;

import app.util.ConvertUtils;
import app.util.ViewUtils;
import app.data.image.ImageUrlHelper;
import transform.ImageTransform;
import app.settings.model.EnumLookup;
import app.api.GeneralApi;

import com.squareup.picasso.Callback;

public class ShopPriceListCalcActivity extends ShopPriceListCalcBaseActivity {

    private AppCompatImageView closeImg;
    private MaterialTextView nameTxt, codeTxt, priceTxt, unitTxt, saveTxt;
    private AppCompatImageView iconImg, moreImg;
    private ScrollView mainScroll;
    private MaterialTextView listNameTxt, calculatedTxt;
    /**
     * amountTxt, priceViewModel and sourceEdt are package-visible because CustomerPriceCallback
     * writes the base amount, reads the stored prices and uses the source hint.
     */
    MaterialTextView amountTxt;
    private RadioGroup rgroup;
    private RadioButton firstRbtn, secondRbtn, thirdRbtn, fourthRbtn ;
    PriceViewModel priceViewModel;
    private ItemModel selectedItem;
    private TextInputEditText amountEdt;
    TextInputEditText sourceEdt;
    GeneralApi generalApi;

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    final void calculate() {

        // Both the value and the source must be filled; otherwise the result shows the fill
        // prompt, which onSaveClick later checks for by exact text.
        if (amountEdt.getText().toString().isEmpty() || sourceEdt.getText().toString().isEmpty()) {

            calculatedTxt.setText(R.string.fill_empty_four);

        } else {

            // calculated holds what the user typed, a percent or an absolute amount depending on
            // the type, and amount holds the base price taken from amountTxt.
            long calculated = ConvertUtils.getInstance().parseToLong(amountEdt.getText().toString());
            long amount = ConvertUtils.getInstance().parseToLong(amountTxt.getText().toString());
            Long answer;
            // Percent types multiply before dividing, so integer division drops only the final
            // fraction. For example, 10 on a base of 2000 gives 2000 - 20000/100 = 1800 for a
            // reduction, and 7 on 1005 gives 7035/100 = 70, so 935.
            switch (rgroup.getCheckedRadioButtonId()) {
                case R.id.shop_price_list_calc_first_rbtn:
                    answer = amount - (calculated * amount / 100);
                    break;
                case R.id.shop_price_list_calc_second_rbtn:
                    answer = amount - calculated;
                    break;
                case R.id.shop_price_list_calc_third_rbtn:
                    answer = amount + (calculated * amount / 100);
                    break;
                case R.id.shop_price_list_calc_fourth_rbtn:
                    answer = amount + calculated;
                    break;
                default:
                    // With no type checked the user is prompted and answer stays null, so the
                    // previous result is left on screen.
                    Toast.makeText(this, R.string.first_select_change_type, Toast.LENGTH_SHORT).show();
                    answer = null;
            }
            if (answer != null) {
                calculatedTxt.setText(ConvertUtils.getInstance().formatNumber(answer.toString()));
            }

        }
    }

    /**
     * Checks only the value and source inputs; the scroll view is passed along to the base class
     * check.
     */
    private boolean validate(){
        ArrayList<EditText> list = new ArrayList<>(Arrays.asList(amountEdt, sourceEdt));
        return checkField(list, mainScroll);
    }

    /**
     * The text watcher recalculates after every edit of the value field, and tapping the source
     * field sends the customer price request.
     */
    private void setListeners() {
        closeImg.setOnClickListener(this::onCloseClick);
        sourceEdt.setOnClickListener(this::onSourceClick);
        amountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                calculate();
            }
        });
        rgroup.setOnCheckedChangeListener(this::onTypeChanged);
        saveTxt.setOnClickListener(this::onSaveClick);
    }

    private void bindViews() {

        closeImg = findViewById(R.id.shop_price_list_calc_close_img);

        // The product header is a nested layout, so its views are looked up within headerView, and
        // the icon within its own parent; the more icon is hidden on this screen.
        View headerView = findViewById(R.id.shop_price_list_header_view);
        View iconParent = headerView.findViewById(R.id.price_list_product_img);
        iconImg = iconParent.findViewById(R.id.icon_img);
        nameTxt = headerView.findViewById(R.id.shop_price_List_edt_name_txt);
        codeTxt = headerView.findViewById(R.id.price_list_product_code_txt);
        priceTxt = headerView.findViewById(R.id.shop_price_list_edt_price_txt);
        unitTxt = headerView.findViewById(R.id.price_list_product_unit_txt);
        moreImg = headerView.findViewById(R.id.price_list_product_more_img);
        moreImg.setVisibility(View.GONE);

        listNameTxt = findViewById(R.id.shop_price_list_calc_list_name_txt);
        rgroup = findViewById(R.id.shop_price_list_calc_rgroup);

        firstRbtn = findViewById(R.id.shop_price_list_calc_first_rbtn);
        secondRbtn = findViewById(R.id.shop_price_list_calc_second_rbtn);
        thirdRbtn = findViewById(R.id.shop_price_list_calc_third_rbtn);
        fourthRbtn = findViewById(R.id.shop_price_list_calc_fourth_rbtn);

        sourceEdt = findViewById(R.id.shop_price_list_calc_src_edt);
        amountEdt = findViewById(R.id.shop_price_list_calc_amount_edt);
        amountTxt = findViewById(R.id.shop_price_list_calc_amount_txt);
        calculatedTxt = findViewById(R.id.shop_price_list_calc_calculated_txt);
        saveTxt = findViewById(R.id.shop_price_list_calc_save_txt);

        mainScroll = findViewById(R.id.shop_price_list_calc_main_scroll);
    }

    private void onCloseClick(View view){
        closeActivity() ;
    }

    private void onSourceClick(View view){
        // The callback gets this activity twice: once as the screen whose fields it updates, and
        // once as the Activity its base class takes. It also gets the tapped view, used to anchor
        // the picker.
        generalApi.getCustomerPrices(new CustomerPriceListReqModel()).enqueue(new CustomerPriceCallback(this, this, view));
    }

    private void onTypeChanged(RadioGroup radioGroup, int i){
        // The first and third buttons are the percent types, so the value field's hint switches to
        // percent for them and to amount otherwise. The cast requires the edit text to sit two
        // levels below a TextInputLayout.
        if (i == firstRbtn.getId() || i == thirdRbtn.getId()){
            ((TextInputLayout)amountEdt.getParent().getParent()).setHint(getString(R.string.percent));
        }else{
            ((TextInputLayout)amountEdt.getParent().getParent()).setHint(getString(R.string.amount));
        }

        // Recalculates so the shown result follows the newly chosen type.
        calculate();
    }

    private void onSaveClick(View view){

        String calculatedPrice = calculatedTxt.getText().toString();

        // The fill prompt is the only non-number calculate() writes, so a match means a field is
        // empty, and validate() runs to flag it.
        if (calculatedPrice.equals(getString(R.string.fill_empty_four))){
            validate();
        }else{
            Intent intent = new Intent();
            // The formatted result is parsed back to a long, and the selected entry is returned so
            // the caller knows which price slot to update.
            intent.putExtra("CALCULATED_PRICE", ConvertUtils.getInstance().parseToLong(calculatedPrice));
            intent.putExtra("PRICE_LIST_SELECTED_NAME", selectedItem);

            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Fills the header from the model and labels the four radio buttons with the change type
     * titles, in the order calculate() maps them.
     */
    private void bindData(PriceViewModel model, ItemModel selectedItem){
        setModelToView(model);
        listNameTxt.setText(selectedItem.getName());

        firstRbtn.setText(EnumLookup.PriceChangeType.percent_reduction.getTitle());
        secondRbtn.setText(EnumLookup.PriceChangeType.price_reduction.getTitle());
        thirdRbtn.setText(EnumLookup.PriceChangeType.percent_increase.getTitle());
        fourthRbtn.setText(EnumLookup.PriceChangeType.price_increase.getTitle());

        // This runs before setListeners() in onCreate, so checking the first type here does not
        // fire onTypeChanged or calculate().
        firstRbtn.setChecked(true);

        // If the image fails to load, the placeholder stays and the icon padding is reset.
        final String imgUrl = ImageUrlHelper.getInstance().getProductImageUrl(model.getProductId(), true) ;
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

    private void readIntent() {
        priceViewModel  = (PriceViewModel) getIntent().getExtras().getSerializable("PRICE_VIEW_MODEL");
        selectedItem = (ItemModel) getIntent().getExtras().getSerializable("PRICE_LIST_SELECTED_NAME");
        // Without a selected entry the model is still stored, but the screen is not filled.
        if (selectedItem != null) {
            bindData(priceViewModel, selectedItem);
        }
    }

    @Keep
    private void initTag() {
        // Binds header views to model fields by name, which setModelToView in bindData relies on;
        // the unit view also gets the unit code as its tag.
        setViewModelText(nameTxt, "ProductName");
        setViewModelText(codeTxt, "ProductId");
        setViewModelText(priceTxt, "Price0");
        setViewModelText(unitTxt, "UnitName");
        setViewModelTag(unitTxt, "UnitCode");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.online_activity_shop_price_list_calculate);
        // Views must be bound before tagging, and tagging must come before readIntent, which fills
        // them. Listeners come last so the initial setup does not trigger recalculation.
        bindViews();
        initTag();
        readIntent();
        setListeners();
    }
}
