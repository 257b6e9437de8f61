/*
 * Shows one factor in detail: its type header, items, totals, party, dates and optional note,
 * address and customer note. The factor arrives as an intent extra but is always looked up again
 * in the database by ID, fiscal year (SalMali) and state, and bindFactorData draws everything from
 * that fresh copy. The options menu and edit button open the registration screen through
 * editLauncher; when it returns RESULT_OK the factor is reloaded and redrawn. A successful delete,
 * or a factor that can no longer be found after an edit, finishes with RESULT_OK so the calling
 * list can update.
 */
package offline.forms.factor_registration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyridex.shop.R;

import java.io.File;
import java.util.List;

import app.binding.FactorViewBinding;

import offline.controls.BaseActivity2;
import offline.model.Factor;
import offline.model.Money;
import offline.model.ProductModel;
import offline.model.TarafH;

import app.util.ConvertUtils;

import app.shop.AppHelper;
import app.shop.AppState;
import app.shop.AppUtils;
import app.shop.PrefStore;

import app.database.ShopDbHelper;
import app.factor.FactorEnums;
import app.factor.FactorHelper;
import app.factor.FactorPdfExporter;

import adapters.FactorProductAdapter;

import dialog.AlertDialogBuilder;

public class FactorView extends FactorViewHiltBase {

    private FactorViewBinding binding;
    private Context context;
    /**
     * Set in onCreate and used by bindFactorData to look up the party row.
     */
    private ShopDbHelper database;

    private ActivityResultLauncher<Intent> editLauncher;
    PrefStore prefs;

    /**
     * The copy drawn on screen and acted on by the menu. It is replaced on each reload and is
     * separate from the intent's extra.
     */
    private Factor factor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize View Binding
        binding = FactorViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);

        // Initialize context and dependencies
        context = this;
        database = ShopDbHelper.getInstance();


        // Initialize launcher
        registerEditLauncher();

        // Load factor from intent
        loadFactorFromIntent();

        // Click listeners
        bindClickListeners();

        // Data binding
        bindFactorData();
    }

    private void bindClickListeners() {
        binding.imgBack.setOnClickListener(this::onBackClick);
        binding.imgMore.setOnClickListener(this::onMenuClick);
        binding.imgEdit.setOnClickListener(this::onEditClick);
    }

    @SuppressLint("NonConstantResourceId")
    private void showOptionsMenu() {
        AppHelper function = AppHelper.getInstance();
        PopupMenu popupMenu = new PopupMenu(context, binding.imgMore);
        // The listener is set before the menu is inflated; the loop below then restyles every
        // item's title with the app font.
        popupMenu.setOnMenuItemClickListener(item -> onMenuItemSelected(popupMenu, item));
        popupMenu.getMenuInflater().inflate(R.menu.menu_factor, popupMenu.getMenu());

        // Set font for menu items
        for (int i = 0; i < popupMenu.getMenu().size(); i++) {
            MenuItem menuItem = popupMenu.getMenu().getItem(i);
            menuItem.setTitle(function.createFontSpannable(menuItem.getTitle().toString()));
        }
        popupMenu.show();
    }

    private boolean onMenuItemSelected(PopupMenu popupMenu, MenuItem item) {
        // Matched on resource ids from R.menu.menu_factor. Every click returns true, so the menu
        // always counts it as handled.
        switch (item.getItemId()) {
            case R.id.menu_factor_delete:
                confirmDeleteFactor(factor);
                break;
            case R.id.menu_factor_edit:
                openRegisterTrade(factor, FactorEnums.FactorAction.EDIT);
                break;
            case R.id.menu_factor_copy:
                openRegisterTrade(factor, FactorEnums.FactorAction.COPY);
                break;
            case R.id.menu_factor_convert:
                openRegisterTrade(factor, FactorEnums.FactorAction.CONVERT);
                break;
            case R.id.menu_factor_share:
                // Share opens PrintFactor with the ShareFactor flag, and Show builds a temporary
                // PDF. The names run the other way from the list screen's handlers.
                popupMenu.dismiss();
                shareFactorPdf(factor);
                break;
            case R.id.menu_factor_show:
                showFactorPdf(factor);
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    private void registerEditLauncher() {
        editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onEditResult);
    }

    private void confirmDeleteFactor(Factor factor) {
        String deleteTitle = getString(R.string.remove_factor_number_) + " " + factor.getID();
        // Cancel has no listener and just closes the dialog.
        new AlertDialogBuilder(context).setTitle(deleteTitle).setMessage(context.getString(R.string.sure_to_delete_factor)).setPositiveButton(context.getString(R.string.confirm), (dialog, which) -> deleteFactorConfirmed(factor, dialog, which)).setNegativeButton(context.getString(R.string.cancel), null).show();
    }

    /**
     * Reloads the factor from the database and redraws every field from it. A factor no longer
     * found under its number, year and state (converted, or saved under another number) closes
     * this screen with RESULT_OK, as a delete does, so the caller's list shows it.
     */
    private void onEditResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            // The lookup keys come from the launching intent, not from the factor field, so after
            // a COPY has cleared the field's ID the original factor is still found.
            loadFactorFromIntent();
            if (factor == null) {
                setResult(RESULT_OK);
                finish();
                return;
            }
            bindFactorData();
        }
    }

    private void deleteFactorConfirmed(Factor factor, DialogInterface dialog, int which) {
        // On success the screen closes with RESULT_OK, which tells the list screen to refresh.
        if (!FactorHelper.validateFactor(factor)) {
            new AlertDialogBuilder(context).setTitle(context.getString(R.string.error)).setMessage(context.getString(R.string.error_remove_data)).show();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onMenuClick(View v) {
        showOptionsMenu();
    }

    private void onEditClick(View v) {
        openRegisterTrade(factor, FactorEnums.FactorAction.EDIT);
    }

    private void showTempPdf(File file) {
        byte[] bytes = ((BaseActivity2) context).fileToByteArray(file);
        dispatchBytesWithPermission(bytes, FactorEnums.ExportFormat.Pdf, AppUtils.getInstance().getCurrentTimeKey(), FactorEnums.OutputAction.Show, FactorEnums.ExportKind.Temp);
    }

    private void loadFactorFromIntent() {
        // The extra is only used for its ID, SalMali and State; factor becomes whatever
        // FactorHelper.findFactor returns for them.
        Factor factorIntent = (Factor) getIntent().getSerializableExtra(Factor.class.getName());

        // Reload the factor from the database
        factor = FactorHelper.findFactor(factorIntent.getID(), factorIntent.getSalMali(), factorIntent.getState());
    }

    private void shareFactorPdf(Factor factor) {
        Intent intent = new Intent(context, PrintFactor.class);
        intent.putExtra(Factor.class.getName(), factor);
        intent.putExtra("ShareFactor", true);
        context.startActivity(intent);
    }

    private void showFactorPdf(Factor factor) {
        List list = FactorPdfExporter.buildPdfModels(factor);
        // Builds the PDF models from this factor, exports them with the page type from prefs, and
        // opens the result through showTempPdf as a temporary file.
        FactorPdfExporter.exportFactorPdf(prefs.getPdfPageType(), factor, list, this::showTempPdf);
    }

    @SuppressLint("SetTextI18n")
    public void bindFactorData() {

        // The extracted date code is passed to the levy sum, so levies are computed against the
        // factor's own date.
        String factorDate = AppUtils.getInstance().extractCode(factor.getDateF());
        List<ProductModel> products = FactorHelper.productsFromFactor(factor);

        setupProductList(products);
        List<?> rizFactor = FactorHelper.loadRizFactors(factor);
        int rawItemCount = rizFactor.size();
        FactorEnums.FactorType factorType = FactorEnums.findFactorType(factor.getState());
        int colorRes = factorType.getPrimaryColor();

        int iconRes = factorType.getIconRes();
        String factorTypeName = getString(factorType.getTitleRes());

        double totalTradoKala = FactorHelper.sumProductPrices(products);
        double totalMaliat = FactorHelper.sumProductLevies(products, factorDate);
        double totalTakhfif = FactorHelper.sumDiscounts(products);
        // The amount due is item prices plus levies minus discounts, rounded by the factor's
        // currency. For example, 1000 + 90 − 50 gives 1040 before rounding.
        Double finalAssets = AppUtils.roundMoney(totalTradoKala + totalMaliat - totalTakhfif, factor.getMoneyCode());
        String moneySymbol = Money.getMoneySymbolByCode(factor.getMoneyCode());
        // Takes the first TarafH row with the factor's party code, so at least one such row must
        // exist.
        TarafH taraf = (TarafH) database.findWhere(TarafH.class, "Code=" + factor.getCode_Tarafh()).get(0);
        String tarafhName = taraf.getName();
        String note = factor.getTozihat();
        String dateReg = factor.getInsertTime();
        String dateF = factor.getDateF();
        String address = factor.getAddressTahvilKala();
        String customerNote = AppUtils.getCustomerNote(factor);
        // The document line shows only when KarParDaz is non-null and non-empty.
        if (factor.getKarParDaz() != null && !factor.getKarParDaz().isEmpty()) {
            binding.linDocument.setVisibility(View.VISIBLE);
            binding.txtDocument.setText(factor.getKarParDaz());
        } else {
            binding.linDocument.setVisibility(View.GONE);
        }

        // The header number shows CodeUser, not the factor's ID.
        String referenceNo = factor.getCodeUser();

        // --- Header styling ---
        binding.txtTitle.setText(factorTypeName);
        binding.txtFactorNumber.setText(referenceNo);

        // --- Panel ---
        binding.imgCoin.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);

        // --- Amount title ---
        binding.txtFactorPrice.setTextColor(ContextCompat.getColor(context, colorRes));
        setCompactPadding(binding.imgFactorType, true);
        binding.imgFactorType.setImageResource(iconRes);

        Drawable shape = binding.linFactorTypeBackground.getBackground();
        binding.linFactorTypeBackground.setBackground(tintDrawable(shape, colorRes));

        // --- Customer ---
        if (taraf.getCode() == 3) {
            binding.txtCustomerName.setText(tarafhName);
        } else {
            binding.txtCustomerName.setText(tarafhName);
        }

        binding.txtTime.setText(dateReg);
        binding.txtDate.setText(dateF);


        // Prices labels
        binding.txtFactorPrice.setText(ConvertUtils.getInstance().formatNumber(finalAssets) + " " + moneySymbol);
        binding.txtTotalPrice.setText(ConvertUtils.getInstance().formatNumber(totalTradoKala) + " " + moneySymbol);
        // The headline amount and the payable amount both show the same rounded total.
        binding.txtPayablePrice.setText(ConvertUtils.getInstance().formatNumber(finalAssets) + " " + moneySymbol);
        binding.txtTollPrice.setText(ConvertUtils.getInstance().formatNumber(totalMaliat) + " " + moneySymbol);
        binding.txtTotalDiscountPrice.setText(ConvertUtils.getInstance().formatNumber(totalTakhfif) + " " + moneySymbol);

        // Counts the rows returned by loadRizFactors, not the size of the product list.
        binding.txtFactorItem.setText("(" + getString(R.string.factor_item) + rawItemCount + ")");


        if (note != null && !note.isEmpty()) {
            binding.txtDescription.setText(note);
            binding.txtDescription.setVisibility(View.VISIBLE);
        } else {
            binding.txtDescription.setVisibility(View.GONE);
        }

        if (address != null && !address.isEmpty()) {

            binding.txtDeliveryAddress.setText(address);
            binding.txtAddressTitle.setVisibility(View.VISIBLE);
            binding.txtDeliveryAddress.setVisibility(View.VISIBLE);

        } else {
            binding.txtAddressTitle.setVisibility(View.GONE);
            binding.txtDeliveryAddress.setVisibility(View.GONE);
        }


        // The footer text is set only when the customer note is non-empty; its visibility is set
        // just after for both cases. customerNote must be non-null, since isEmpty is called on it.
        if (!customerNote.isEmpty()) {
            binding.txtFooter.setText(customerNote);
        }

        binding.txtFooter.setVisibility(customerNote.isEmpty() ? View.GONE : View.VISIBLE);
        binding.txtFooterTitle.setVisibility(customerNote.isEmpty() ? View.GONE : View.VISIBLE);

        // The card is hidden only when both the address and the customer note are empty.
        if ((address == null || address.isEmpty()) && customerNote.isEmpty()) binding.cardView.setVisibility(View.GONE);
        else binding.cardView.setVisibility(View.VISIBLE);
    }

    public void openRegisterTrade(Factor factor, FactorEnums.FactorAction factorAction) {
        Intent intent = new Intent(context, RegisterFactorTrade.class);
        List<ProductModel> products = FactorHelper.productsFromFactor(factor);
        // The factor's State is appended into the SQL to find its FactorTypes row, whose
        // CodeMoadel goes to the editor.
        Integer factorCodeMoadel = (Integer) ShopDbHelper.getInstance().queryScalar("SELECT CodeMoadel FROM FactorTypes WHERE Code=" + factor.getState().toString(), int.class);

        if (factorAction == FactorEnums.FactorAction.COPY) // حالت کپی
            factor.setID(null);

        intent.putExtra(Factor.class.getName(), factor);
        // The products go through the static AppState.products, not the intent, and must be set
        // before the launch.
        AppState.products = products;
        intent.putExtra("CODE_MOADEL", factorCodeMoadel);
        intent.putExtra("factorCondition", factorAction);
        editLauncher.launch(intent);
    }

    /**
     * Each call makes a new adapter, so a rebind after an edit replaces the whole item list.
     */
    public void setupProductList(List<ProductModel> products) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recyclerviewItems.setLayoutManager(layoutManager);
        binding.recyclerviewItems.setNestedScrollingEnabled(true);
        FactorProductAdapter adapter = new FactorProductAdapter(products, true);
        binding.recyclerviewItems.setAdapter(adapter);
    }
}
