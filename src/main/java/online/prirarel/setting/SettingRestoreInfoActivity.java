/*
 * Displays the outcome of a sync or restore, read from a SyncModel passed in the intent. For each
 * of five data groups it shows how many records were inserted and how many failed. Every way out
 * returns RESULT_OK to the caller.
 */
package online.prirarel.setting;

import android.os.Bundle;
import android.view.View;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import online.draberex.BaseActivity;
import online.cyvevan.general.SyncModel;

public class SettingRestoreInfoActivity extends BaseActivity {
    /**
     * Each of the five rows is a container holding the same item ids, so the name, success and
     * failure texts are looked up inside their own row rather than through the activity.
     */
    private View unitLay;
    private View grpLay;
    private View productLay;
    private View customerLay;
    private View factorLay;
    private MaterialTextView unitNameTxt;
    private MaterialTextView grpNameTxt;
    private MaterialTextView productNameTxt;
    private MaterialTextView customerNameTxt;
    private MaterialTextView factorNameTxt;
    private MaterialTextView unitSuccessTxt;
    private MaterialTextView grpSuccessTxt;
    private MaterialTextView productSuccessTxt;
    private MaterialTextView customerSuccessTxt;
    private MaterialTextView factorSuccessTxt;
    private MaterialTextView unitFailureTxt;
    private MaterialTextView grpFailureTxt;
    private MaterialTextView productFailureTxt;
    private MaterialTextView customerFailureTxt;
    private MaterialTextView factorFailureTxt;

    /**
     * Rows must be found first, because the text fields are searched within them.
     */
    private void bindViews() {
        unitLay = findViewById(R.id.setting_restore_unit_lay);
        grpLay = findViewById(R.id.setting_restore_grp_lay);
        productLay = findViewById(R.id.setting_restore_product_lay);
        customerLay = findViewById(R.id.setting_restore_customer_lay);
        factorLay = findViewById(R.id.setting_restore_factor_lay);
        unitNameTxt = unitLay.findViewById(R.id.restore_info_item_name_txt);
        grpNameTxt = grpLay.findViewById(R.id.restore_info_item_name_txt);
        productNameTxt = productLay.findViewById(R.id.restore_info_item_name_txt);
        customerNameTxt = customerLay.findViewById(R.id.restore_info_item_name_txt);
        factorNameTxt = factorLay.findViewById(R.id.restore_info_item_name_txt);
        unitSuccessTxt = unitLay.findViewById(R.id.restore_info_item_success_txt);
        grpSuccessTxt = grpLay.findViewById(R.id.restore_info_item_success_txt);
        productSuccessTxt = productLay.findViewById(R.id.restore_info_item_success_txt);
        customerSuccessTxt = customerLay.findViewById(R.id.restore_info_item_success_txt);
        factorSuccessTxt = factorLay.findViewById(R.id.restore_info_item_success_txt);
        unitFailureTxt = unitLay.findViewById(R.id.restore_info_item_failure_txt);
        grpFailureTxt = grpLay.findViewById(R.id.restore_info_item_failure_txt);
        productFailureTxt = productLay.findViewById(R.id.restore_info_item_failure_txt);
        customerFailureTxt = customerLay.findViewById(R.id.restore_info_item_failure_txt);
        factorFailureTxt = factorLay.findViewById(R.id.restore_info_item_failure_txt);
    }

    private void loadSyncModel() {
        // The intent extras must hold a Serializable under SYNC_MODEL, and the cast expects it to
        // be a SyncModel.
        SyncModel syncModel = (SyncModel) getIntent().getExtras().getSerializable("SYNC_MODEL");
        showSyncResults(syncModel);
    }

    /**
     * Counts are list sizes: a row whose success list has 5 entries and whose failure list has 2
     * shows "5" and "2".
     */
    private void showSyncResults(SyncModel model) {
        unitNameTxt.setText(R.string.product_unit);
        grpNameTxt.setText(R.string.product_group);
        productNameTxt.setText(R.string.products);
        // This row uses the customer string, while the selection screen labels the same group with
        // the characters string.
        customerNameTxt.setText(R.string.customer);
        factorNameTxt.setText(getString(R.string.buy_sale_documents));

        unitSuccessTxt.setText(String.valueOf(model.getInsertUnitSuccess().size()));
        grpSuccessTxt.setText(String.valueOf(model.getInsertProductGrpSuccess().size()));
        productSuccessTxt.setText(String.valueOf(model.getInsertProductSuccess().size()));
        customerSuccessTxt.setText(String.valueOf(model.getInsertPersonSuccess().size()));
        factorSuccessTxt.setText(String.valueOf(model.getInsertFactorSuccess().size()));

        unitFailureTxt.setText(String.valueOf(model.getInsertUnitFailure().size()));
        grpFailureTxt.setText(String.valueOf(model.getInsertProductGrpFailure().size()));
        productFailureTxt.setText(String.valueOf(model.getInsertProductFailure().size()));
        customerFailureTxt.setText(String.valueOf(model.getInsertPersonFailure().size()));
        factorFailureTxt.setText(String.valueOf(model.getInsertFactorFailure().size()));
    }

    /**
     * Routes to onBackPressed, so this button and the back key both end with RESULT_OK.
     */
    public void final_click(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // setResult comes before finish so that the caller receives the result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_activity_setting_restore_info);

        // Views must be bound before loadSyncModel writes into them.
        bindViews();
        loadSyncModel();
    }
}
