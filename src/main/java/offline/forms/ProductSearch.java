/*
 * Lets the user find a product and hand it back to the activity that opened this screen. Typing
 * goes through SearchTextWatcher, which waits 500 ms and then calls searchProducts on the UI
 * thread. Voice input lands in the search box, and a scanned barcode triggers a direct lookup. Any
 * chosen or scanned product leaves through returnProduct as a RESULT_OK extra. Non-empty text is
 * pushed onto the recent-search list in PrefStore when the user backs out or clears the box, and
 * the sale flag read in onCreate is passed to both FactorHelper lookups.
 */
package offline.forms;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.List;

import com.google.zxing.integration.android.IntentResult;
import com.google.zxing.integration.android.IntentIntegrator;
import app.factor.FactorHelper;
import offline.controls.BaseActivity2;
import offline.controls.CyridexView;
import offline.controls.ProductAdapter;
import offline.forms.basicdefinition.ProductDefine;
import offline.model.ProductModel;
import app.shop.AppHelper;
import app.shop.AppUtils;
import app.shop.PrefStore;

public class ProductSearch extends ProductSearchBase {
    /**
     * Points at this activity itself; it is set in onCreate and cast to Activity wherever a helper
     * needs one.
     */
    private Context hostActivity;
    public AppCompatEditText searchEditText;
    PrefStore recentStore;
    private AppCompatImageView microphoneButton, backButton;
    private LinearLayoutCompat emptyLayout, addNewLayout, recentLayout;
    private RecyclerView resultsRecycler, recentRecycler;
    /**
     * Read from the IS_SALE_FACTOR extra in onCreate and forwarded to each product lookup.
     */
    private boolean isSaleFactor;
    /**
     * Both request codes are compile-time constants, which is what lets them appear as case labels
     * in onActivityResult.
     */
    public final int speechRequestCode = 100;
    public final int productRequestCode = 1575;

    /**
     * The stored list is cleared first so that the reload hides the recent section when the store
     * reports no items.
     */
    private void onClearRecentClicked(View view) {
        // حذف همه آیتم‌های سابقه جستجو
        recentStore.setSearchList(null);
        // بارگذاری مجدد آیتم‌های سابقه
        loadRecentSearches();
    }

    private void onMicClicked(View view) {
        startVoiceSearch();
    }

    /**
     * Hides the keyboard, then either asks for camera permission under code 2518, whose answer
     * arrives in onRequestPermissionsResult, or starts the scanner straight away.
     */
    private void onBarcodeClicked(View view) {
        AppUtils.hideKeyboard((Activity) hostActivity);
        if (ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED)
            ActivityCompat.requestPermissions(
                    (Activity) hostActivity, new String[]{Manifest.permission.CAMERA},
                    2518);
        else
            BaseActivity2.loadBarcode(hostActivity);
    }

    /**
     * Gaining focus asks for the soft keyboard to stay visible for this window; losing focus
     * changes nothing.
     */
    private void onSearchFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * With text present, the back arrow saves it as a recent search and empties the box. The
     * watcher turns that empty box into an empty search, which shows the recent list again. With
     * no text, it leaves the screen.
     */
    private void onSearchBackClicked(View view) {
        if (searchEditText.getText() != null && !searchEditText.getText().toString().isEmpty()) {
            saveRecentSearch();
            searchEditText.setText("");
        } else {
            onBackPressed();
        }
    }

    /**
     * Opens the product form prefilled with the current text. When it returns RESULT_OK under
     * productRequestCode, onActivityResult reruns the same search so a newly added product can
     * appear.
     */
    private void onAddNewProductClicked(View view) {
        // ارسال متن فعلی به تعریف کالا
        Intent intent = new Intent(hostActivity, ProductDefine.class);
        intent.putExtra("productName", searchEditText.getText().toString());
        startActivityForResult(intent, productRequestCode); // باز کردن صفحه ثبت
    }

    /**
     * Results are shown as a vertical, non-reversed list; a RecyclerView lays out no rows until it
     * has a layout manager, so this runs in onCreate before any search.
     */
    private void setupResultsList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(resultsRecycler.getContext(), RecyclerView.VERTICAL, false);
        resultsRecycler.setLayoutManager(layoutManager);
    }

    /**
     * Asks the platform speech recognizer for free-form fa_IR input, with the transcript coming
     * back under speechRequestCode. If no app handles the intent, startActivityForResult throws
     * ActivityNotFoundException and only a short toast is shown.
     */
    private void startVoiceSearch() {
        // شروع فعالیت جستجوی صوتی

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa_IR");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                "\u0686\u06cc\u0632\u06cc \u0628\u06af\u0648\u06cc\u06cc\u062f"); // متن راهنما

        try {
            startActivityForResult(intent, speechRequestCode);
        } catch (ActivityNotFoundException a) {
            // پیام خطا در صورت عدم پشتیبانی
            Toast.makeText(hostActivity, "Not supporting", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Reuses the intent this activity was started with as the result, so the caller gets its own
     * extras back plus the product under kalaFromSearch; the screen then closes.
     */
    private void returnProduct(ProductModel product) {
        Intent intent = getIntent();
        // ارسال شیء ProductModel به عنوان Extra
        intent.putExtra("kalaFromSearch", product);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Hides both the empty and the recent sections first, then decides what to show. Empty text
     * leaves the list empty and lets loadRecentSearches reveal the recent section. Other text is
     * matched against product names by substring and against No_Fany exactly.
     */
    final void searchProducts(String text) {
        emptyLayout.setVisibility(View.GONE);
        recentLayout.setVisibility(View.GONE);
        List<ProductModel> products = new ArrayList<>();
        if (text.isEmpty()) {
            loadRecentSearches();
        } else {
            // نقل‌قول‌ها برای جلوگیری از شکستن کوئری دوتایی می‌شوند
            String safeText = text.replace("'", "''");
            // Typing O'Neil gives the filter  WHERE ka.Name LIKE '%O''Neil%' OR
            // ka.No_Fany='O''Neil'.
            String whereClause = " WHERE ka.Name LIKE '%" + safeText + "%' OR ka.No_Fany='" + safeText + "'";
            products = FactorHelper.loadProductsLimited(whereClause, isSaleFactor, 30);
            // A null answer and an empty answer both count as no match and show the empty-state
            // layout.
            if (products == null || products.isEmpty()) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
        // A tapped result goes back to the caller; empty text clears the results.
        resultsRecycler.setAdapter(new ProductAdapter(products, item -> returnProduct((ProductModel) item), item -> { }));
    }

    /**
     * Prepends the current text to the stored list, so the newest entry comes first; nothing is
     * removed or deduplicated. For example, stored [tea, rice] with text sugar gives [sugar, tea,
     * rice], and saving sugar again gives [sugar, sugar, tea, rice]. Empty or null text leaves the
     * store untouched.
     */
    public void saveRecentSearch() {
        if (searchEditText.getText() != null && !searchEditText.getText().toString().isEmpty()) {
            List<String> searchData = new ArrayList<>();
            searchData.add(searchEditText.getText().toString());
            {
                List<String> storedData = recentStore.getSearchList();
                if (storedData != null) {
                    List data = storedData;
                    searchData.addAll(data);
                }

            }

            recentStore.setSearchList(searchData);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // هندل کردن نتایج از فعالیت‌ها و اسکنر بارکد
            switch (requestCode) {
                case speechRequestCode:
                    if (data != null) {
                        ArrayList<String> speechResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        String currentText = searchEditText.getText() != null ? searchEditText.getText().toString() : "";
                        // The first recognizer hypothesis is appended to the existing text with no
                        // space: saying milk after typing fresh gives freshmilk. The setText call
                        // then triggers the debounced search.
                        searchEditText.setText(currentText + speechResults.get(0));
                    }
                    break;
                case productRequestCode:
                    searchProducts(searchEditText.getText().toString());
                    break;
                // Code 1554 expects the returning activity to put a ProductModel under product,
                // and passes it straight back to the caller.
                case 1554:
                    ProductModel kala = (ProductModel) data.getSerializableExtra("product");
                    returnProduct(kala);
                    break;
                // Under 2518 this is the Confirm screen shown after a camera denial; confirming it
                // calls AppHelper.openAppSettings.
                case 2518:
                    AppHelper.openAppSettings((Activity) hostActivity);
                    break;
            }

        }
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && result.getContents() != null) {
            // A scanned code is matched only against No_Fany exactly, with quotes doubled as in
            // searchProducts. The first match is returned with its count set to 1.
            String _whereClause = "WHERE ka.No_Fany='" + result.getContents().replace("'", "''") + "'";
            List<ProductModel> resultList = FactorHelper.loadProductsLimited(_whereClause, isSaleFactor, 30);
            if (resultList != null && !resultList.isEmpty()) {
                ProductModel product = resultList.get(0);
                product.setCount(1.0);
                returnProduct(product);
            } else {
                // With no match, a short toast is shown and the search screen stays open.
                Toast.makeText(hostActivity, getString(R.string.compare_date_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        saveRecentSearch();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_search);
        hostActivity = this;

        // پیدا کردن ویوها
        resultsRecycler = (RecyclerView) findViewById(R.id.search_kala_recyclerview);
        searchEditText = (AppCompatEditText) findViewById(R.id.products_search_box_edittext);
        microphoneButton = (AppCompatImageView) findViewById(R.id.products_search_microphone);
        ImageView barcodeButton = (ImageView) findViewById(R.id.products_search_barcode);
        backButton = (AppCompatImageView) findViewById(R.id.products_search_back_button);
        emptyLayout = (LinearLayoutCompat) findViewById(R.id.empty_linear);
        addNewLayout = (LinearLayoutCompat) findViewById(R.id.search_add_new_product_linear);
        recentLayout = (LinearLayoutCompat) findViewById(R.id.product_search_recent_linear);
        recentRecycler = (RecyclerView) findViewById(R.id.product_search_recent_recycler);
        CyridexView recentClear = (CyridexView) findViewById(R.id.product_search_recent_clear); // دکمه "پاک کردن سابقه"

        // دریافت پارامتر از Intent
        isSaleFactor = getIntent().getBooleanExtra("IS_SALE_FACTOR", true); // مقدار پیش‌فرض درست

        // Sets the search box font size to 13 and gives it focus so typing can start at once.
        AppHelper.applyFontSize(searchEditText, 13);
        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        searchEditText.requestFocus(); // فوکوس به فیلد جستجو


        // تنظیم رویداد کلیک برای "پاک کردن سابقه"
        recentClear.setOnClickListener(v -> onClearRecentClicked(v));

        // اضافه کردن شنونده‌های رویداد
        microphoneButton.setOnClickListener(v -> onMicClicked(v));
        barcodeButton.setOnClickListener(v -> onBarcodeClicked(v));

        setupResultsList(); // تنظیم لیست بازگشتی

        // بارگذاری آیتم‌های سابقه جستجو
        loadRecentSearches();
        // The watcher is attached before the fromMicrophone text is applied below, so that initial
        // text also triggers a search after the 500 ms delay.
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        searchEditText.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChanged(v, hasFocus));
        backButton.setOnClickListener(v -> onSearchBackClicked(v));
        addNewLayout.setOnClickListener(v -> onAddNewProductClicked(v));

        // بررسی اینکه آیا Intent از طرف میکروفون فراخوانی شده است
        if (getIntent().getStringExtra("info") != null && getIntent().getStringExtra("info").equals("fromMicrophone")) {
            // A caller can open this screen with info set to fromMicrophone and a text extra; that
            // text fills the box and, through the watcher, starts a search.
            String str = getIntent().getStringExtra("text");
            searchEditText.setText(str);
        }
    }


    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant starts the scanner. A denial opens the Confirm screen under the same code 2518,
        // so its RESULT_OK lands in the 2518 case of onActivityResult.
        if (requestCode == 2518) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                BaseActivity2.loadBarcode(hostActivity);
            else {
                Intent intentError = new Intent(hostActivity, Confirm.class);
                intentError.putExtra("title", getString(R.string.access_camera));
                intentError.putExtra("message", getString(R.string.camera_access_message));
                startActivityForResult(intentError, 2518);
            }
        }
    }

    /**
     * Shows the recent section only when the store holds at least one search, treating a null list
     * like an empty one. The vertical layout manager is set again on the recent list each time it
     * is shown.
     */
    public void loadRecentSearches() {
        // دریافت لیست سابقه جستجو از منبع داده
        List<String> recentSearches = recentStore.getSearchList();
        if (recentSearches == null || recentSearches.isEmpty()) {
            // اگر لیست خالی باشد، ویو recentLayout را نمایش نده
            recentLayout.setVisibility(View.GONE);
        } else {
            // تنظیم LayoutManager برای RecyclerView
            {
                LinearLayoutManager manager = new LinearLayoutManager(recentRecycler.getContext(), RecyclerView.VERTICAL, false);
                recentRecycler.setLayoutManager(manager);
            }

            // تنظیم ویوهای لازم
            recentLayout.setVisibility(View.VISIBLE);
        }
    }
}
