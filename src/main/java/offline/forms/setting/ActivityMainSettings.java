/*
 * Runs the main settings screen, which links to sub-screens, shares an invite, rates the app,
 * edits the user photo and deletes all local data. onCreate registers two result launchers,
 * adjusts visibility by AppSettings.fontEnabled, wires the clicks and loads the UserCode 1 row
 * into currentUser. Two fields carry shared state: currentUser holds the loaded row and bytes
 * holds its JPEG thumbnail. saveUser copies bytes into the row and writes it in a transaction. The
 * photo path runs from pickPhoto through the base class dialog to onPhotoSelected, then to
 * saveUser. The profile result path reloads the row and refreshes the name and photo.
 */
package offline.forms.setting;

import android.Manifest;
import dialog.AlertDialogBuilder;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.cyridex.shop.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import app.binding.MainSettingsBinding;
import app.database.ShopDbHelper;
import app.settings.model.EnumLookup;
import app.shop.AppSettings;
import app.shop.AppUtils;
import app.shop.PrefStore;
import app.util.Validator;

import offline.model.LUsers;

import online.prirarel.VerificationByPhoneChangePassActivity;
import online.prirarel.general.InternetErrorActivity;

public class ActivityMainSettings extends ActivityMainSettingsBase {
    /**
     * A single shared helper, used for the user row reads and the transactional save.
     */
    private final ShopDbHelper database = ShopDbHelper.getInstance();
    PrefStore settingsManager;
    MainSettingsBinding binding;
    private Context context;
    /**
     * The thumbnail saveUser will write. null means no photo. loadUserPhoto and onProfileResult
     * fill it from the row, and onPhotoSelected replaces it.
     */
    private byte[] bytes = null;
    private String shareText;
    private ActivityResultLauncher<Intent> companyLauncher;
    private ActivityResultLauncher<Intent> trackingLauncher;
    private LUsers currentUser;
    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            }
        }
    };

    private void registerResultLaunchers() {
        // Only the company launcher reacts to its result. The tracking launcher's result goes to a
        // callback that does nothing.
        companyLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), this::onProfileResult);
        trackingLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), ActivityMainSettings::ignoreActivityResult);
    }

    private void deleteAccountData() {
        // The database file removed depends on fontEnabled, the same flag that switches the layout
        // elsewhere on this screen.
        this.deleteDatabase(AppSettings.fontEnabled ? "gheyasshop.db" : "gheyasshop_en.db");
        SharedPreferences.Editor editor = this.getSharedPreferences("androidhive-settings", 0).edit();
        editor.clear();
        // commit writes the cleared preferences synchronously, so they are gone before the screen
        // finishes.
        editor.commit();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("deleteAccount", true);
        // RESULT_OK with deleteAccount=true tells the screen that started this one that local data
        // was wiped.
        ActivityMainSettings.this.setResult(RESULT_OK, returnIntent); // Set result code as OK
        ActivityMainSettings.this.finish();
    }

    @SuppressLint("SetTextI18n")
    private void setupClickListeners() {
        binding.imgUser.setOnClickListener(this::onPhotoClick);
        binding.linSecurity.setOnClickListener(this::onSecurityClick);
        binding.linProfile.setOnClickListener(this::onCompanyClick);
        binding.linShare.setOnClickListener(this::onShareClick);
        binding.imgBack.setOnClickListener(this::onCloseClick);
        binding.linPrint.setOnClickListener(this::onPrintClick);
        binding.linBackup.setOnClickListener(this::onBackupClick);
        binding.linSiteGuidance.setOnClickListener(this::onHelpClick);
        binding.linGuidance.setOnClickListener(this::onTelegramClick);
        binding.linAparatGuidance.setOnClickListener(this::onAparatClick);
        binding.txtTrackingCode.setOnClickListener(this::onTrackingCodeClick);
        binding.linTicket.setOnClickListener(this::onSmsRegistrationClick);
        binding.linRate.setOnClickListener(this::onRateAppClick);
        binding.linAbout.setOnClickListener(this::onAboutClick);
        binding.btnUpgrade.setOnClickListener(this::onUpgradeClick);
        binding.btnLoginCloud.setOnClickListener(this::onVerifyClick);
        binding.linDeleteAccount.setOnClickListener(this::onDeleteAccountClick);
    }

    @SuppressLint("SetTextI18n")
    private void applyFeatureVisibility() {
        if (!AppSettings.fontEnabled) {
            binding.linGuidance.setVisibility(View.GONE);
            binding.linAparatGuidance.setVisibility(View.GONE);
            binding.linSiteGuidance.setVisibility(View.GONE);
            binding.txtHeaderGuide.setVisibility(View.GONE);
            binding.txtTrackingCode.setVisibility(View.GONE);
            binding.imgTicket.setImageResource(R.drawable.ticket);
        } else {
            binding.btnLoginCloud.setVisibility(View.VISIBLE);
            binding.btnUpgrade.setVisibility(View.VISIBLE);
            binding.linBtn.setVisibility(View.VISIBLE);
            // The tracking code label shows "code with" plus the identity key only when a key
            // exists. Otherwise it shows the prompt text.
            if (settingsManager.getIdentityKey() != null) {
                binding.txtTrackingCode.setText(getString(R.string.code_with) + settingsManager.getIdentityKey());
                binding.txtTrackingCode.setTextColor(getResources().getColor(R.color.gray));
            } else {
                binding.txtTrackingCode.setText(R.string.get_the_tracking_code);
            }
        }
    }

    private static void ignoreActivityResult(ActivityResult result) {
    }

    /**
     * Runs after the company screen closes. On RESULT_OK the user row, if there is one, is read
     * again, so the name and photo shown here match what was saved there.
     */
    private void onProfileResult(ActivityResult result) {
        List<LUsers> users;
        // The query runs only on RESULT_OK, because && short-circuits. A cancelled result leaves
        // the name and photo as they were.
        if (result.getResultCode() == RESULT_OK && !(users = database.findWhere(LUsers.class, "UserCode=1")).isEmpty()) {
            this.currentUser = users.get(0);
            binding.txtUserName.setText(currentUser.getUserName());
            if (currentUser != null && (bytes = currentUser.getPicThumb()) != null) {
                unPaddedView(binding.imgUser);
                Bitmap mybitmap = BitmapFactory.decodeByteArray(currentUser.getPicThumb(), 0, currentUser.getPicThumb().length);
                binding.imgUser.setImageDrawable(getRoundedBitmap(mybitmap));
            } else {
                Drawable icon = getTintedDrawable(R.drawable.add_a_photo, R.color.md_white_1000);
                setCompactPadding(binding.imgUser, false);
                binding.imgUser.setImageDrawable(icon);
            }
        }
    }

    private void onTelegramClick(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/VendorStore")));
    }

    private void onAparatClick(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.aparat.com/vendorchannel/")));
    }

    private void onTrackingCodeClick(View view) {
        // Registration opens only when no web user id is stored, so once an id exists, tapping the
        // code does nothing.
        if (settingsManager.getWebUserId() == null) {
            Intent intent = new Intent(ActivityMainSettings.this, SmsRegistrationMainActivity.class);
            intent.putExtra("trackingCode", true);
            trackingLauncher.launch(intent);
        }

    }

    private void onSmsRegistrationClick(View view) {
        Intent intent = new Intent(this, SmsRegistrationMainActivity.class);
        startActivity(intent);
    }

    private void onRateAppClick(View view) {
        openStoreListing();
    }

    private void onAboutClick(View view) {
        Intent intent = new Intent(context, AboutUs.class);
        startActivity(intent);
    }

    private void onUpgradeClick(View view) {
        openUrl("https://www.vendor.example/upgrade-to-abra");
    }

    private void onVerifyClick(View view) {
        // With no network the error screen opens on top and this screen stays open. With a
        // network, verification starts in NewUser mode and this screen finishes.
        if (!AppUtils.isNetworkConnected()) {
            Intent intent = new Intent(ActivityMainSettings.this, InternetErrorActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, VerificationByPhoneChangePassActivity.class);
            intent.putExtra("VERIFY_MODE", EnumLookup.PasswordAction.NewUser);
            startActivity(intent);
            finish();
        }
    }

    private void onConfirmDeleteClick(DialogInterface dialog, int which) {
        deleteAccountData();
    }

    private void onBackupDialogClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this, BackupManagement.class);
        startActivity(intent);
    }

    private static void onCancelDialogClick(DialogInterface dialog, int which) {
    }

    private void onPhotoClick(View v) {
        pickPhoto();
    }

    private void onDeleteAccountClick(View view) {
        // Confirm wipes the data. The neutral button opens backup management and deletes nothing.
        // Cancel only closes the dialog.
        new AlertDialogBuilder(context)
                .setTitle(getString(R.string.delete_account_title))
                .setMessage(getString(R.string.delete_account_message))
                .setPositiveButton(getString(R.string.confirm), this::onConfirmDeleteClick)
                .setNeutralButton(getString(R.string.backup), this::onBackupDialogClick)
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> onCancelDialogClick(dialog, which))
                .show();
    }

    private void onSecurityClick(View v) {
        Intent intent = new Intent(context, Security.class);
        startActivity(intent);
    }

    private void onCompanyClick(View v) {
        Intent intent = new Intent(context, CompanyDefine.class);
        companyLauncher.launch(intent);
    }

    private void onShareClick(View v) {
        if (AppSettings.fontEnabled) {
            shareText = "\n" +
                    getString(R.string.cafe_bazaar) + ": \n" + "https://yun.ir/vendorstore-bazaar\n" +
                    getString(R.string.play_store) + ": " + "\n" + "https://yun.ir/vendorstore-playstore";
        } else {
            // The store links are added only when fontEnabled is true. Otherwise the invite
            // message is sent alone.
            shareText = "";
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_message) + shareText);
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
    }

    private void onCloseClick(View v) {
        onBackPressed();
        // finish only marks the activity to close, so saveUser still runs after it. It writes the
        // current bytes back, and it returns false without saving when no user row was loaded.
        this.saveUser(currentUser);
    }

    private void onPrintClick(View view) {
        Intent intent = new Intent(context, PrintSettings.class);
        startActivity(intent);
    }

    private void onBackupClick(View view) {
        // API 33 and above checks READ_MEDIA_IMAGES, and older versions check
        // WRITE_EXTERNAL_STORAGE. Backup management opens only when that permission is already
        // granted.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.WRITE_EXTERNAL_STORAGE;

        if (Validator.getInstance().isPermissionGranted(context, permission)) {
            Intent intent = new Intent(context, BackupManagement.class);
            startActivity(intent);
        } else {
            AppUtils.requestStoragePermission(this);
        }
    }

    private void onHelpClick(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.vendor.example/support/help/android/186/2109917/")));
    }

    private void onPhotoSelected(Bitmap bitmapResized) {
        // A null bitmap means the photo was removed. The placeholder icon is shown, the thumbnail
        // is cleared both in the row and in bytes, and the empty value is saved.
        if (bitmapResized == null) {
            Drawable icon = getTintedDrawable(R.drawable.add_a_photo, R.color.md_white_1000);
            setCompactPadding(binding.imgUser, false);
            binding.imgUser.setImageDrawable(icon);
            if (currentUser != null) currentUser.setPicThumb(null);
            bytes = null;
            Boolean QueryResult = this.saveUser(currentUser);
            Log.d("DB RemovePicThumb", String.valueOf(QueryResult));
        } else {
            unPaddedView(binding.imgUser);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The JPEG at quality 60 becomes the new bytes value before the save.
            bitmapResized.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);
            bytes = byteArrayOutputStream.toByteArray();
            try {
                byteArrayOutputStream.flush();
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            binding.imgUser.setImageDrawable(getRoundedBitmap(bitmapResized));
            boolean result = this.saveUser(currentUser);
            // saveUser already shows its own toast on a failed save, so a failure here shows two
            // toasts.
            if (!result) {
                Toast.makeText(context, getString(R.string.image_not_updated), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void loadUserPhoto() {
        // Only the UserCode 1 row is read. If none exists, currentUser stays null, and every later
        // saveUser call returns false.
        List<LUsers> lUsers = database.findWhere(LUsers.class, "UserCode=1");
        if (lUsers != null && !lUsers.isEmpty()) {
            this.currentUser = lUsers.get(0);
            binding.txtUserName.setText(currentUser.getUserName());
            // bytes takes the stored thumbnail here, so a later save without a new pick writes the
            // same image back.
            if ((bytes = currentUser.getPicThumb()) != null) {
                unPaddedView(binding.imgUser);
                Bitmap mybitmap = BitmapFactory.decodeByteArray(currentUser.getPicThumb(), 0, currentUser.getPicThumb().length);
                binding.imgUser.setImageDrawable(getRoundedBitmap(mybitmap));
            } else {
                Drawable icon = getTintedDrawable(R.drawable.add_a_photo, R.color.md_white_1000);
                setCompactPadding(binding.imgUser, false);
                binding.imgUser.setImageDrawable(icon);
            }
        }
    }

    private void pickPhoto() {
        showPhotoSourceDialog(this::onPhotoSelected);
    }

    private void openStoreListing() {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store page out of the back stack after leaving it. NEW_DOCUMENT
        // with MULTIPLE_TASK opens it as its own task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    /**
     * Writes bytes into the model and saves the UserCode 1 row inside one transaction. It commits
     * only on success. On failure it ends the transaction without a commit and shows a toast.
     * Without a user row (model null) nothing is saved and false is returned.
     */
    public boolean saveUser(LUsers model) {
        if (model == null) return false;
        // The thumbnail is set after the transaction begins, so the write happens inside it.
        database.beginTransaction();
        model.setPicThumb(bytes);

        boolean result = database.saveWhere(model, "UserCode" + "=" + 1);

        if (result) {
            database.commitTransaction();
        } else {
            // Ending without a commit discards the failed write.
            database.endTransaction();
            Toast.makeText(context, getString(R.string.error_saving_data), Toast.LENGTH_SHORT).show();
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);

        context = this;
        // AndroidX requires launchers to be registered before the activity is started, so
        // registration happens here in onCreate.
        registerResultLaunchers();
        applyFeatureVisibility();
        setupClickListeners();
        // Runs after the binding is set up because it writes the name and photo into the binding's
        // views.
        loadUserPhoto();

        // The receiver listens only for device-found broadcasts, until onDestroy unregisters it.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        registerReceiver(bluetoothReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate. Unregistering a receiver that is not registered
        // throws, so the two calls have to stay matched.
        unregisterReceiver(bluetoothReceiver);
        super.onDestroy();
    }
}
