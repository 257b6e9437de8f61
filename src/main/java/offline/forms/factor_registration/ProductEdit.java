/*
 * Edits one product line of a factor and returns it to the caller through the activity result
 * under the "Factor_Product" extra. onCreate loads the product from the intent, fills the views,
 * then installs the listeners; initListeners reads product, so the load must come first. Saving
 * validates the discount against price times count, rounds the money values by the product's money
 * code, and returns RESULT_OK. Deleting also returns RESULT_OK, with the count set to zero instead
 * of removing the item. Text watchers on price and count keep the line total in priceAllTxt up to
 * date while the user types.
 */
package offline.forms.factor_registration;

import android.annotation.SuppressLint;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.cyridex.shop.R;

import app.binding.ProductEditBinding;

import app.util2.DatePickerHelper;

import app.factor.FactorEnums;

import app.shop.AppHelper;
import app.shop.AppSettings;
import app.shop.AppState;
import app.shop.AppUtils;
import app.shop.ThousandsTextWatcher;

import app.util.ConvertUtils;
import app.util.PersianText;
import app.util.ViewUtils;

import offline.controls.BaseActivity2;
import offline.model.Kala_Unit;
import offline.model.ProductModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class ProductEdit extends BaseActivity2 {

    private final AppHelper manager = AppHelper.getInstance();
    private ProductEditBinding binding;
    private ProductModel product;
    private Context context;

    private void loadProductFromIntent() {
        // A missing extra gives a null model here, which is then passed straight to the
        // ProductModel constructor.
        ProductModel intentProduct = (ProductModel) getIntent().getSerializableExtra("Factor_Product");
        this.product = new ProductModel(intentProduct);
    }

    private void confirmDeleteProduct() {
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context);
        alertDialogBuilder.setTitle(getString(R.string.delete_product));
        alertDialogBuilder.setMessage(getString(R.string.ask_delete_product_message));
        alertDialogBuilder.setPositiveButton(getString(R.string.confirm),
                this::deleteProductConfirmed);
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel),
                ProductEdit::dismissDeleteDialog)
                .show();
    }

    private void deleteProductConfirmed(DialogInterface dialog, int which) {
        // A zero count is how the caller is told to drop this product. The result is set before
        // onBackPressed finishes the activity, so it reaches the caller.
        product.setCount(0.0);
        Intent data = new Intent();
        data.putExtra("Factor_Product", product);
        setResult(RESULT_OK, data);
        onBackPressed();
    }

    private static void dismissDeleteDialog(DialogInterface dialog, int which) {
    }


    private void saveProduct() {
        double amount = ConvertUtils.getInstance().parseDouble(PersianText.getInstance().getTextString(binding.countEdit));
        double price = ConvertUtils.getInstance().parseDouble(PersianText.getInstance().getTextString(binding.priceEdit));
        double discount = 0d;

        // A zero price shows an error dialog and returns without setting a result, so the screen
        // stays open. Any other price is rounded by the product's money code.
        if (price == 0) {
            new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.error)).setMessage(getString(R.string.add_zero_price_error_message)).setPositiveButton(getString(R.string.confirm), ProductEdit::dismissZeroPriceError).show();
            return;
        } else {
            price = AppUtils.roundMoney(price, this.product.getMoneyCode());
        }
        // The discount stays 0 when its field is empty; otherwise it is parsed and rounded with
        // the same money code as the price.
        if (getText(binding.discountEdit) != null && !getText(binding.discountEdit).isEmpty()) {
            discount = AppUtils.roundMoney(ConvertUtils.getInstance().parseDouble(getText(binding.discountEdit)), this.product.getMoneyCode());
        }
        String date = getText(binding.dateEdit);
        String descriptionText = getText(binding.descriptionEdit);
        this.product.setPrice(price);
        this.product.setCount(amount);
        this.product.setDiscount(discount);
        this.product.setDate(date);
        this.product.setDescription(descriptionText);
        // Avarez and Maliat are cleared to null on every save.
        this.product.setAvarez(null);
        this.product.setMaliat(null);
        // The result is the launching intent with the updated product written back under the same
        // key.
        getIntent().putExtra("Factor_Product", this.product);
        setResult(RESULT_OK, getIntent());
        onBackPressed();
    }

    private static void dismissZeroPriceError(DialogInterface dialog, int which) {
    }

    private void bindProductToViews() {
        // With no product there is nothing to edit, so the screen closes at once.
        if (this.product == null) {
            onBackPressed();
            return;
        }

        byte[] productImageBytes = this.product.getPicture();
        // Stored picture bytes are decoded and shown as a rounded bitmap without padding. Without
        // bytes, a white-tinted placeholder is shown with compact padding.
        if (productImageBytes != null) {
            unPaddedView(this.binding.productImg);
            Bitmap productBitmap = BitmapFactory.decodeByteArray(productImageBytes, 0, productImageBytes.length);
            this.binding.productImg.setImageDrawable(this.getRoundedBitmap(productBitmap));
        } else {
            Drawable productDrawable = this.getTintedDrawable(R.drawable.product, R.color.md_white_1000);
            setCompactPadding(this.binding.productImg, true);
            this.binding.productImg.setImageDrawable(productDrawable);
        }

        ConvertUtils.getInstance().formatNumber(this.product.getCount());
        String dateText = this.product.getDate();
        if (dateText != null && !dateText.isEmpty()) {
            binding.dateEdit.setText(dateText);
        }
        String discountText = ConvertUtils.getInstance().formatNumber(this.product.getDiscount());
        // Count fields accept decimals only for float units; otherwise the field keeps its input
        // type from the layout.
        if (this.product.isKalaUnitFloat()) {
            // Fractional counts can be typed only for float units.
            this.binding.countEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        this.binding.productNumberTxt.setText(String.valueOf(this.product.getCode()));
        this.binding.productNameTxt.setText(this.product.getName());
        // The price is rounded by money code before display, so the field shows the same value
        // that saveProduct would store.
        double roundedPrice = AppUtils.roundMoney(this.product.getPrice(), this.product.getMoneyCode());
        this.binding.priceEdit.setText(ConvertUtils.getInstance().formatNumber(roundedPrice));
        this.binding.countEdit.setText(AppUtils.formatDecimal(this.product.getCount()));
        this.binding.discountEdit.setText(discountText);
        // Applied after the discount text is set, so it acts on the formatted value.
        AppUtils.clearZeroText(this.binding.discountEdit);
    }

    /**
     * Empty count or price fields count as 0, so the total stays 0 until both are filled. For
     * example, count 3 and price 250 give 750, which is then rounded by the product's money code.
     */
    private double calculateTotalPrice() {
        double countValue = 0.0d;
        if (binding.countEdit.getText() != null && !binding.countEdit.getText().toString().isEmpty()) {
            countValue = ConvertUtils.getInstance().parseDouble(binding.countEdit.getText().toString());
        }

        double priceValue = 0.0d;
        if (getText(binding.priceEdit) != null && !getText(binding.priceEdit).isEmpty()) {
            priceValue = ConvertUtils.getInstance().parseDouble(getText(binding.priceEdit));
        }

        double totalValue = priceValue * countValue;
        return AppUtils.roundMoney(totalValue, this.product.getMoneyCode());
    }

    /**
     * Starts from checkField on the price, then rejects a discount larger than price times count.
     * For example, price 100 and count 2 give 200, so a discount of 250 shows the
     * incorrect-discount error and returns false.
     */
    private boolean validateDiscount() {
        Boolean isValid = checkField(this.binding.priceEdit, null);
        Double priceValue = ConvertUtils.getInstance().parseDouble(getText(this.binding.priceEdit));
        Double countValue = ConvertUtils.getInstance().parseDouble(getText(this.binding.countEdit));
        Double totalValue = priceValue * countValue;
        final double discountAmount = ConvertUtils.getInstance().parseDouble(getText(this.binding.discountEdit));
        if (discountAmount > totalValue) {
            this.binding.discountLayout.setErrorEnabled(true);
            this.binding.discountLayout.setError(getString(R.string.incorrect_discount_amount));
            isValid = Boolean.FALSE;
        }
        return isValid;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onDeleteClick(View view) {
        confirmDeleteProduct();
    }

    private void onDateClick(View view) {
        showDatePicker(binding.dateEdit);
    }

    private void onIncrementClick(View view) {
        ViewUtils.incrementNumber(this.binding.countEdit);
    }

    private void onDecrementClick(View view) {
        ViewUtils.decrementNumber(this.binding.countEdit);
    }

    private void onSaveClick(View view) {
        // saveProduct runs only when validation passes; a failed check leaves the error on the
        // discount layout and the screen open.
        if (validateDiscount()) {
            saveProduct();
        }
    }

    private void initListeners() {

        // Takes the toolbar and status bar colors from the current factor type stored in AppState.
        FactorEnums.FactorType factorType = FactorEnums.findFactorType(AppState.factorType.getCode());
        binding.toolbar.setBackgroundColor(getResources().getColor(factorType.getPrimaryColor()));
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(factorType.getDarkColor()));


        Kala_Unit unit = new Kala_Unit();

        boolean lastProduct = getIntent().getBooleanExtra("IS_PRODUCT_FROM_SEARCH", false);
        // A product that comes from search, or has a count of zero or less, starts with count 0
        // and a total of "0". Otherwise the total shows count times price, formatted but not
        // rounded.
        if (product.getCount() <= 0 || lastProduct) {
            product.setCount(0.0);
            binding.priceAllTxt.setText("0");
        } else {
            Double total_price = product.getCount() * product.getPrice();
            binding.priceAllTxt.setText(ConvertUtils.getInstance().formatNumber(total_price));
        }

        binding.closeImg.setOnClickListener(this::onBackClick);
        this.binding.deleteImg.setOnClickListener(this::onDeleteClick);

        // When fontEnabled is set, DatePickerHelper attaches its own picker to the date field;
        // otherwise a click opens showDatePicker.
        if (AppSettings.fontEnabled) {
            DatePickerHelper.getInstance().bindDatePicker(this.getFragmentManager(), binding.dateEdit, null, false);
        } else {
            binding.dateEdit.setOnClickListener(this::onDateClick);
        }
        this.binding.plusOneBtn.setOnClickListener(this::onIncrementClick);
        this.binding.minusOneBtn.setOnClickListener(this::onDecrementClick);
        this.binding.registerTxt.setOnClickListener(this::onSaveClick);


        // Price has two watchers: the thousands formatter, then one that resets the decimal filter
        // and refreshes the total on every change.
        binding.priceEdit.addTextChangedListener(new ThousandsTextWatcher(this.binding.priceEdit));
        binding.priceEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                s.setFilters(new InputFilter[]{createDecimalFilter(binding.priceEdit)});
                binding.priceAllTxt.setText(ConvertUtils.getInstance().formatNumber(calculateTotalPrice()));
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        binding.discountEdit.addTextChangedListener(new ThousandsTextWatcher(this.binding.discountEdit));
        binding.discountEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                s.setFilters(new InputFilter[]{createDecimalFilter(binding.discountEdit)});
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        this.binding.countEdit.addTextChangedListener(new TextWatcher() {
            /** value written back when the entered count is too large */
            double previousText;

            @SuppressLint("SetTextI18n")
            public void afterTextChanged(Editable s) {
                // An empty field or a lone "." is skipped so parseDouble is not called on it.
                // Counts up to 999999 refresh the total; larger counts write previousText back
                // into the field and show an invalid-count toast.
                if (!s.toString().isEmpty() && !s.toString().equals(".")) {
                    if (Double.parseDouble(s.toString()) <= 999999) {
                        binding.priceAllTxt.setText(ConvertUtils.getInstance().formatNumber(calculateTotalPrice()));
                    } else {
                        binding.countEdit.setText(String.valueOf(previousText));
                        Toast.makeText(context, getString(R.string.invalid_count), Toast.LENGTH_LONG).show();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        if (unit.getType().equals(1)) {
            getText(this.binding.countEdit);
        }
    }


    /**
     * Closes with the slide animation without setting a result itself, so leaving without saving
     * or deleting keeps the default RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        finish();
        this.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ProductEditBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        this.context = this;

        // The order is required: the views and listeners both read the product loaded here.
        loadProductFromIntent();
        bindProductToViews();
        initListeners();
    }
}
