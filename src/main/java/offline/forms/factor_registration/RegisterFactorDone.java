/*
 * Shows the outcome of a registered factor, its payable total with currency symbol and its receipt
 * number. It offers to start another trade, print the factor or share it; each choice opens the
 * next screen and closes this one. Arriving here empties the shared cart in AppState.products.
 * Sharing first needs a storage permission chosen by platform version, and a denied request offers
 * the app settings page. The factor and the model code arrive as intent extras and are passed on
 * to PrintFactor and RegisterFactorTrade.
 */
package offline.forms.factor_registration;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.cyridex.shop.R;

import app.binding.RegisterFactorDoneBinding;

import app.factor.FactorHelper;

import app.shop.AppHelper;
import app.shop.AppState;
import app.shop.AppUtils;

import app.util.ConvertUtils;
import app.util.Validator;

import offline.controls.BaseActivity2;
import offline.model.Factor;
import offline.model.Money;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class RegisterFactorDone extends BaseActivity2 {

    private Factor factor;
    private Context context;
    private RegisterFactorDoneBinding binding;
    /**
     * Holds -1 when the CODE_MOADEL extra is absent.
     */
    private Integer modelCode;
    private ActivityResultLauncher<Intent> settingsLauncher;

    private void registerLaunchers() {
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSettingsResult);
    }

    private void setupClicks() {
        AppHelper.applyFontSize(binding.addNewButton, 13);
        binding.addNewButton.setOnClickListener(this::onTradeClicked);
        binding.closeImage.setOnClickListener(this::onCloseClicked);
        binding.printLayout.setOnClickListener(this::onPrintClicked);
        binding.shareLayout.setOnClickListener(this::onShareClicked);
    }

    /**
     * On RESULT_OK from the launched screen, opens this app's settings page.
     */
    private void onSettingsResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            AppHelper.openAppSettings((Activity) context);

        }
    }

    /**
     * Each action button starts its screen and then closes this one through onBackPressed, so
     * coming back from that screen skips this summary.
     */
    private void onTradeClicked(View view) {
        openTrade();
        onBackPressed();
    }

    private void onCloseClicked(View view) {
        onBackPressed();
    }

    private void onPrintClicked(View view) {
        openPrint(factor);
        onBackPressed();
    }

    /**
     * Android 13 and later ask for READ_MEDIA_IMAGES, older versions for WRITE_EXTERNAL_STORAGE.
     * When the permission is granted, PrintFactor opens in share mode; otherwise a request is made
     * and onRequestPermissionsResult continues the flow.
     */
    private void onShareClicked(View view) {
        final var storagePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (Validator.getInstance().isPermissionGranted(context, storagePermission)) {
            final Intent intent = new Intent(RegisterFactorDone.this, PrintFactor.class);
            intent.putExtra(Factor.class.getName(), factor);
            intent.putExtra("ShareFactor", true);
            startActivity(intent);
            onBackPressed();
        } else {
            AppUtils.requestStoragePermission((Activity) context);
        }
    }

    private void onStoragePermissionRetry(DialogInterface dialog, int which) {
        AppHelper.openAppSettings((Activity) context);
    }

    private static void onPermissionCancelled(DialogInterface dialog, int which) {
    }

    /**
     * The cart is cleared here so the next factor starts empty.
     */
    private void readIntentData() {
        AppState.products.clear();
        factor = (Factor) this.getIntent().getSerializableExtra(Factor.class.getName());
        modelCode = getIntent().getIntExtra("CODE_MOADEL", -1);
    }

    /**
     * The total comes from FactorHelper.calcFactorTotal. The currency symbol is read from the
     * factor field, which onCreate also passes in as the parameter. addCustomerLayout is enabled
     * only when getCode_Tarafh equals 3.
     */
    @SuppressLint("SetTextI18n")
    public void showFactorInfo(Factor factor) {
        final var payablePrice = FactorHelper.calcFactorTotal(factor);
        final var factorCode = factor.getCodeUser();
        binding.payablePriceText.setText(ConvertUtils.getInstance().formatNumber(payablePrice) + " " + Money.getMoneySymbolByCode(this.factor.getMoneyCode()));
        binding.titleText.setText(getString(R.string.receipt_number) + " " + factorCode);
        if (factor.getCode_Tarafh().equals(3)) {
            binding.addCustomerLayout.setEnabled(true);
        } else
            binding.addCustomerLayout.setEnabled(false);

    }

    /**
     * Pairs with the entry animation set in onCreate, so the screen slides back out.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RegisterFactorDoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
        context = RegisterFactorDone.this;
        registerLaunchers();
        readIntentData();
        setupClicks();
        showFactorInfo(factor);
    }

    @Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are empty when the permission request was interrupted
        if (requestCode == 8524 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                final var intent = new Intent(RegisterFactorDone.this, PrintFactor.class);
                intent.putExtra(Factor.class.getName(), factor);
                intent.putExtra("ShareFactor", true);
                startActivity(intent);
                onBackPressed();
            } else {
                new MaterialAlertDialogBuilder(context)
                        .setTitle(getString(R.string.storage_permission))
                        .setMessage(getText(R.string.storage_access_deny_message))
                        .setPositiveButton(getString(R.string.confirm), this::onStoragePermissionRetry).setNegativeButton(getString(R.string.cancel), RegisterFactorDone::onPermissionCancelled)
                        .show();
            }
        }
    }

    /**
     * Always forwards modelCode, including -1.
     */
    public void openTrade() {
        Intent intent = new Intent(context, RegisterFactorTrade.class);
        intent.putExtra("CODE_MOADEL", modelCode);
        startActivity(intent);
    }

    /**
     * Forwards modelCode only when it was given.
     */
    public void openPrint(Factor factor) {
        Intent intent = new Intent(context, PrintFactor.class);
        intent.putExtra(Factor.class.getName(), factor);
        if (modelCode != -1)
            intent.putExtra("CODE_MOADEL", modelCode);
        startActivity(intent);
    }

}
