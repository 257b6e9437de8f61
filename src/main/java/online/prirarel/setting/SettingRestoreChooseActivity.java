/*
 * Lets the user choose which groups of shop data a restore should cover: units, product groups,
 * products, customers and sale documents. It first loads a backup database and labels each group
 * with its row count. Check boxes are chained through their listeners, so a group is not selected
 * without the groups it depends on. The two radio buttons switch between everything selected and
 * locked, or a free choice. Continue either checks the server for existing sale documents through
 * SaleFactorLoadCallback or asks for confirmation directly. It then opens the restore progress or
 * factory reset screen, whose results decide whether this screen closes with OK.
 */
package online.prirarel.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import app.api.ShopApi;
import app.database.ShopDbHelper;
import dialog.AlertDialogBuilder;
import app.settings.model.EnumLookup;
import app.shop.DeviceInfo;
import app.util.ConvertUtils;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.io.FileInputStream;

import online.ixdavik.IntentKeyConst;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.setting.SelectedRestoreModel;
import online.cyvevan.shop.GetSaleFactorReqModel;

public class SettingRestoreChooseActivity extends RestoreChooseHiltBase {

    private AppCompatImageView closeImg;
    private MaterialRadioButton sendAllRadio;
    private MaterialRadioButton sendCustomRadio;
    private MaterialCheckBox productUnitCheck;
    private MaterialCheckBox productGrpCheck;
    private MaterialCheckBox productsCheck;
    private MaterialCheckBox customersCheck;
    private MaterialCheckBox saleDocumentCheck;
    private MaterialButton continueButton;
    private AppCompatImageView helpImg;
    /**
     * Sale document API that onContinueClick calls, so it has to be set before Continue is tapped.
     */
    ShopApi factorApi;
    /**
     * Source of the date and time that name the backup file in restoreBackup.
     */
    private final DeviceInfo backupInfo = new DeviceInfo();


    /**
     * Reads the current database file, saves it through byteArrayToUri under a name built from
     * backupInfo, and imports the database from the returned Uri. On success the check box labels
     * get their counts; on failure an error dialog closes the screen when confirmed.
     */
    private void restoreBackup() {
        // Slashes in the date and colons in the time become dashes, so date "Y/M/D" and time "h:m"
        // give "Y-M-D-h-m".
        String fileName = backupInfo.getDate().replace("/", "-") + "-" + backupInfo.getTime().replace(":", "-");
        try {
            FileInputStream fileInputStream = new FileInputStream((ShopDbHelper.getInstance().getDbPath() + ShopDbHelper.getInstance().getDbName()));
            byte[] buffer = ConvertUtils.getInstance().readAllBytes(fileInputStream);
            Uri uri = byteArrayToUri(buffer, EnumLookup.FileType.Bgs, fileName, EnumLookup.ReportAction.SaveEncrypt, EnumLookup.FolderName.BackUp);
            ShopDbHelper bll = ShopDbHelper.getInstance();

            // A false result leaves the labels without counts and shows the file error dialog
            // instead.
            if (bll.importDatabase(uri, "HS_SalMali")) {
                updateCountLabels();
            } else
                new AlertDialogBuilder(SettingRestoreChooseActivity.this).
                        setTitle(R.string.error)
                        .setMessage(R.string.file_incorrect)
                        .setPositiveButton(R.string.confirm, this::closeOnConfirm)
                        .show();

        } catch (Exception exception) {
            // Any failure while reading, saving or importing ends here as a short toast with the
            // exception text, and the screen stays open.
            Toast.makeText(SettingRestoreChooseActivity.this, exception.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a fresh snapshot of the check boxes on each call, with one named RestoreItem per
     * group. The stores item reads the products box and the year item reads the sale document box,
     * so those two follow these choices.
     */
    final SelectedRestoreModel buildSelectedModel() {
        SelectedRestoreModel selected = new SelectedRestoreModel();
        RestoreItem unit = new RestoreItem();
        unit.setName(getString(R.string.product_unit));
        unit.setSelected(productUnitCheck.isChecked());
        selected.setProductUnit(unit);
        RestoreItem productGrp = new RestoreItem();
        productGrp.setName(getString(R.string.product_group));
        productGrp.setSelected(productGrpCheck.isChecked());
        selected.setProductGrp(productGrp);
        RestoreItem products = new RestoreItem();
        products.setName(getString(R.string.products));
        products.setSelected(productsCheck.isChecked());
        selected.setProducts(products);
        RestoreItem stores = new RestoreItem();
        stores.setName(getString(R.string.stores));
        stores.setSelected(productsCheck.isChecked());
        selected.setStore(stores);
        RestoreItem customers = new RestoreItem();
        customers.setName(getString(R.string.characters));
        customers.setSelected(customersCheck.isChecked());
        selected.setCustomers(customers);
        RestoreItem factor = new RestoreItem();
        factor.setName(getString(R.string.buy_sale_documents));
        factor.setSelected(saleDocumentCheck.isChecked());
        selected.setFactor(factor);
        RestoreItem year = new RestoreItem();
        year.setName(getString(R.string.year));
        year.setSelected(saleDocumentCheck.isChecked());
        selected.setYear(year);
        return selected;
    }

    /**
     * Each check box listener adjusts other boxes, and setChecked fires a box's own listener when
     * its state changes, so one click can ripple through several boxes.
     */
    private void bindListeners() {
        helpImg.setOnClickListener(this::onHelpClick);
        closeImg.setOnClickListener(this::onCloseClick);
        productGrpCheck.setOnCheckedChangeListener(this::onProductGrpToggled);
        productUnitCheck.setOnCheckedChangeListener(this::onProductUnitToggled);
        productsCheck.setOnCheckedChangeListener(this::onProductsToggled);
        customersCheck.setOnCheckedChangeListener(this::onCustomersToggled);
        saleDocumentCheck.setOnCheckedChangeListener(this::onSaleDocsToggled);
        sendAllRadio.setOnCheckedChangeListener(this::onSendAllToggled);
        sendCustomRadio.setOnCheckedChangeListener(this::onSendCustomToggled);
        continueButton.setOnClickListener(this::onContinueClick);
    }

    private void bindViews() {
        closeImg = (AppCompatImageView) findViewById(R.id.cyridex_shop_choose_close_img);
        sendAllRadio = (MaterialRadioButton) findViewById(R.id.cyridex_shop_choose_send_all_radio);
        sendCustomRadio = (MaterialRadioButton) findViewById(R.id.cyridex_shop_choose_send_custom_radio);
        productUnitCheck = (MaterialCheckBox) findViewById(R.id.cyridex_shop_choose_product_unit_chk);
        productGrpCheck = (MaterialCheckBox) findViewById(R.id.cyridex_shop_choose_product_grp_chk);
        productsCheck = (MaterialCheckBox) findViewById(R.id.cyridex_shop_choose_products_chk);
        customersCheck = (MaterialCheckBox) findViewById(R.id.cyridex_shop_choose_customers_chk);
        saleDocumentCheck = (MaterialCheckBox) findViewById(R.id.cyridex_shop_choose_buy_sale_document_chk);
        continueButton = (MaterialButton) findViewById(R.id.restore_cyridex_choose_continue_btn);
        helpImg = (AppCompatImageView) findViewById(R.id.activity_restore_cyridex_shop_choose_img_help);
    }

    /**
     * REQ_RESET_FACTORY must match the check in onActivityResult.
     */
    final void openResetFactory() {
        startActivityForResult(new Intent(SettingRestoreChooseActivity.this, SettingResetFactory.class), IntentKeyConst.REQ_RESET_FACTORY);
    }

    /**
     * Passes the current selection to the progress screen under the SELECTED_RESTORE_MODEL key.
     */
    final void openRestoreProgress() {
        Intent intent = new Intent(SettingRestoreChooseActivity.this, SettingRestoreProgressActivity.class);
        SelectedRestoreModel selectedRestore = buildSelectedModel();
        intent.putExtra("SELECTED_RESTORE_MODEL", selectedRestore);
        // The result is set to OK before launch, so if this screen is later closed without another
        // setResult, its caller still receives OK.
        setResult(RESULT_OK);
        startActivityForResult(intent, IntentKeyConst.REQ_RESTORE_DONE);
    }

    private void closeOnConfirm(DialogInterface dialogInterface, int which) {
        finish();
    }

    private void onHelpClick(View view) {
        getHelpList();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * With sale documents selected, the next step waits on a server check; otherwise the
     * confirmation is shown at once.
     */
    private void onContinueClick(View view) {
        if (saleDocumentCheck.isChecked()) {
            GetSaleFactorReqModel request = new GetSaleFactorReqModel();
            request.setDocumentTypeCode(null);
            request.setSaleSystemCode(null);
            request.setShopCashDeskCode(null);
            // Only the first page is requested, with no document type, sale system or cash desk
            // filter, and SaleFactorLoadCallback only tests whether it is empty.
            request.setPageNo(1);
            // This activity is passed both as the screen to call back and as the context for the
            // callback's base class.
            factorApi.getSaleFactorList(request).enqueue(new SaleFactorLoadCallback(this, this));
        } else {
            // Uses the same message layout as the empty-list branch in SaleFactorLoadCallback.
            String title = getString(R.string.delete_data) + getString(R.string.space) + getString(R.string.delete_this_item) + getString(R.string.space) + buildDeleteSummary();
            new AlertDialogBuilder(SettingRestoreChooseActivity.this)
                    .setTitle(R.string.delete_title)
                    .setMessage(title)
                    .setPositiveButton(getString(R.string.delete_continue), this::onDeleteConfirmed)
                    .setNegativeButton(getString(R.string.cancel), null)
                    .show();
        }
    }

    /**
     * Products depend on product groups, so clearing the group box clears products, which in turn
     * clears sale documents.
     */
    private void onProductGrpToggled(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            productsCheck.setChecked(false);
        }
    }

    /**
     * The same dependency applies to units: clearing units clears products and, through that
     * listener, sale documents.
     */
    private void onProductUnitToggled(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            productsCheck.setChecked(false);
        }
    }

    /**
     * Checking products pulls in units and groups; clearing products clears sale documents, which
     * need products.
     */
    private void onProductsToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            productUnitCheck.setChecked(true);
            productGrpCheck.setChecked(true);
        } else {
            saleDocumentCheck.setChecked(false);
        }
    }

    /**
     * Sale documents need customers too, so clearing customers clears them.
     */
    private void onCustomersToggled(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            saleDocumentCheck.setChecked(false);
        }
    }

    /**
     * Example: checking sale documents checks customers and products, and the products listener
     * then checks units and groups, so all five boxes end up checked.
     */
    private void onSaleDocsToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            customersCheck.setChecked(true);
            productsCheck.setChecked(true);
        }
    }

    /**
     * Checking sale documents selects every group through the chain above, and the boxes are then
     * disabled so the full set cannot be narrowed.
     */
    private void onSendAllToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            saleDocumentCheck.setChecked(true);
            productUnitCheck.setEnabled(false);
            productGrpCheck.setEnabled(false);
            productsCheck.setEnabled(false);
            customersCheck.setEnabled(false);
            saleDocumentCheck.setEnabled(false);
        }
    }

    private void onSendCustomToggled(CompoundButton buttonView, boolean isChecked) {
        // Every box is cleared and re-enabled, so the user builds the selection from nothing.
        if (isChecked) {
            saleDocumentCheck.setChecked(false);
            customersCheck.setChecked(false);
            productsCheck.setChecked(false);
            productGrpCheck.setChecked(false);
            productUnitCheck.setChecked(false);
            productUnitCheck.setEnabled(true);
            productGrpCheck.setEnabled(true);
            productsCheck.setEnabled(true);
            customersCheck.setEnabled(true);
            saleDocumentCheck.setEnabled(true);
        }
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        openRestoreProgress();
    }

    /**
     * Example: with only units and products checked, the result is next_line, the unit name,
     * next_line and the products name. Stores and year are never listed.
     */
    final String buildDeleteSummary() {
        SelectedRestoreModel selected = buildSelectedModel();
        StringBuilder summary = new StringBuilder();
        if (selected.getProductUnit().isSelected()) {
            summary.append(getString(R.string.next_line));
            summary.append(selected.getProductUnit().getName());
        }
        if (selected.getProductGrp().isSelected()) {
            summary.append(getString(R.string.next_line));
            summary.append(selected.getProductGrp().getName());
        }
        if (selected.getProducts().isSelected()) {
            summary.append(getString(R.string.next_line));
            summary.append(selected.getProducts().getName());
        }
        if (selected.getCustomers().isSelected()) {
            summary.append(getString(R.string.next_line));
            summary.append(selected.getCustomers().getName());
        }
        if (selected.getFactor().isSelected()) {
            summary.append(getString(R.string.next_line));
            summary.append(selected.getFactor().getName());
        }
        return summary.toString();
    }

    /**
     * Each label is the group name followed by its row count in parentheses; for example, 12 rows
     * in kala give the products name followed by "(12)".
     */
    private void updateCountLabels() {
        int unitCount = ShopDbHelper.getInstance().count("kala_unit", null);
        String unitLabel = getString(R.string.product_unit) + "(" + unitCount + ")";
        productUnitCheck.setText(unitLabel);

        int grpCount = ShopDbHelper.getInstance().count("kala_grp", null);
        String grpLabel = getString(R.string.product_group) + "(" + grpCount + ")";
        productGrpCheck.setText(grpLabel);

        int productCount = ShopDbHelper.getInstance().count("kala", null);
        String productLabel = getString(R.string.products) + "(" + productCount + ")";
        productsCheck.setText(productLabel);

        int customerCount = ShopDbHelper.getInstance().count("tarafh", null);
        String customerLabel = getString(R.string.characters) + "(" + customerCount + ")";
        customersCheck.setText(customerLabel);

        int factorCount = ShopDbHelper.getInstance().count("factor", null);
        String factorLabel = getString(R.string.buy_sale_documents) + "(" + factorCount + ")";
        saleDocumentCheck.setText(factorLabel);

        // Checking the all radio fires onSendAllToggled, so after a successful import every group
        // starts selected and locked.
        sendAllRadio.setChecked(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // REQ_RESTORE_DONE is the restore progress screen and REQ_RESET_FACTORY the factory reset screen. Either one
            // succeeding closes this screen with OK.
            if (requestCode == IntentKeyConst.REQ_RESTORE_DONE || requestCode == IntentKeyConst.REQ_RESET_FACTORY) {
                setResult(RESULT_OK);
                finish();
            }
        } else if (resultCode == RESULT_FIRST_USER) {
            if (requestCode == IntentKeyConst.REQ_RESTORE_DONE) {
                openResetFactory();
            }
        } else if (requestCode == IntentKeyConst.REQ_RESET_FACTORY) {
            Toast.makeText(SettingRestoreChooseActivity.this, getString(R.string.fail_reset_factory_message), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_activity_restore_cyridex_shop_choose);

        // Views are bound before listeners, and restoreBackup runs last because a successful
        // import writes labels and checks the all radio, which needs both.
        bindViews();
        bindListeners();
        restoreBackup();
    }
}
