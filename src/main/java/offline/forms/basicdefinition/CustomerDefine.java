/*
 * Edits a TarafH party record in a form. When started with an "id" extra, it loads the row whose
 * Code matches; otherwise it starts a blank record stamped with the current Persian date. Saving
 * validates the form, copies the fields into the TarafH through fillTarafH, then updates or
 * inserts it and returns it under the "item" extra with RESULT_OK. The photo is held as JPEG bytes
 * in pictureBytes, which loading, image picking and saving all share. The name field's end icon
 * fills the name and mobile number from a picked contact, asking for the contacts permission
 * first. onCreate registers the result launchers before it initialises the views and attaches the
 * listeners.
 */
package offline.forms.basicdefinition;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.cyridex.shop.R;

import app.shop.AppHelper;
import app.shop.AppSettings;
import app.shop.AppUtils;
import app.shop.DeviceInfo;
import androidx.activity.result.contract.ActivityResultContracts;
import app.database.ShopDbHelper;
import app.binding.CustomerDefineBinding;
import dialog.AlertDialogBuilder;
import app.util.Validator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import offline.forms.Confirm;
import offline.model.TarafH;

public class CustomerDefine extends offline.controls.BaseActivity2 {

    private CustomerDefineBinding binding;
    /**
     * Starts the system contact picker; its result is delivered to onContactPicked.
     */
    private ActivityResultLauncher<Intent> pickContactLauncher;
    /**
     * Starts the Confirm screen after the contacts permission is refused; its result is delivered
     * to onSettingsResult.
     */
    private ActivityResultLauncher<Intent> permissionLauncher;

    /**
     * Compressed photo bytes. Null means no photo: the tinted add-photo icon is shown and null is
     * stored as the thumbnail.
     */
    private byte[] pictureBytes = null;
    /**
     * Code of the record being edited, read from the "id" extra. Null means a new record is being
     * created. It is appended as text to the "Code=" where clauses.
     */
    private String customerId;

    private Context context;

    private final ShopDbHelper database = ShopDbHelper.getInstance();
    private final DeviceInfo dateUtil = new DeviceInfo();

    // ===================== Init =====================

    private void initViews() {
        context = this;

        AppHelper.applyDefaultFont(binding.supplierSwitch);
        AppHelper.applyDefaultFont(binding.customerSwitch);
        AppHelper.applyDefaultFont(binding.sellerSwitch);
        AppHelper.applyDefaultFont(binding.staffSwitch);

        // Placeholder shown until a stored or picked photo replaces it.
        Drawable defDrawable = getTintedDrawable(R.drawable.add_a_photo, R.color.md_white_1000);
        setCompactPadding(binding.customerImage, false);
        binding.customerImage.setImageDrawable(defDrawable);

        customerId = getIntent().getStringExtra("id");

        // Only edit mode reads from the database; a new record keeps the empty form.
        if (customerId != null) {
            loadCustomer();
        }
    }

    private void loadCustomer() {

        // The id must match an existing row, because get(0) takes the first result of the query
        // without checking that there is one.
        TarafH customer =
                (TarafH) database
                        .findWhere(TarafH.class, "Code=" + customerId)
                        .get(0);

        binding.nameEdit.setText(customer.getName());

        // Kept in the field so that saving without picking a new image writes the stored thumbnail
        // back unchanged.
        pictureBytes = customer.getPicThumb();

        if (pictureBytes != null) {

            // Drops the padding so the decoded photo fills the view, unlike the compact padding
            // used for the icon.
            unPaddedView(binding.customerImage);

            Bitmap bmp =
                    BitmapFactory.decodeByteArray(
                            pictureBytes,
                            0,
                            pictureBytes.length);

            binding.customerImage.setImageDrawable(getRoundedBitmap(bmp));

        } else {

            Drawable defDrawable =
                    getTintedDrawable(
                            R.drawable.add_a_photo,
                            R.color.md_white_1000);

            setCompactPadding(binding.customerImage, false);

            binding.customerImage.setImageDrawable(defDrawable);
        }

        binding.phoneNumberEdit.setText(customer.getTelPhone());
        binding.mobileNumberEdit.setText(customer.getMobileNo());
        binding.emailEdit.setText(customer.getEmail());
        binding.addressEdit.setText(customer.getAddress());
        binding.deliveryAddressEdit.setText(customer.getAddressTahvilKala());

        // Four role switches; validate requires at least one of them to be on before saving.
        binding.customerSwitch.setChecked(customer.getIsCustomer());
        binding.supplierSwitch.setChecked(customer.getIsSupplier());
        binding.sellerSwitch.setChecked(customer.getIsSeller());
        binding.staffSwitch.setChecked(customer.getIsPersonel());

        binding.nationalCodeEdit.setText(customer.getCodeMelli());
        binding.economicCodeEdit.setText(customer.getCodeEgtesadi());
        binding.accountNumberEdit.setText(customer.getShomareHesab());
        binding.postalCodeEdit.setText(customer.getCodePosti());
    }

    // ===================== Click Listeners =====================

    private void setupListeners() {

        binding.customerImage.setOnClickListener(this::onPickContactClick);
        binding.closeImage.setOnClickListener(this::onCancelClick);
        binding.saveText.setOnClickListener(this::onSaveClick);
        binding.nameLayout.setEndIconOnClickListener(this::onContactsButtonClick);
    }

    private void onPickContactClick(View view) {
        pickImage();
    }

    private void onCancelClick(View view) {
        onBackPressed();
    }

    /**
     * Validation runs first, so nothing is read from or written to the database for an invalid
     * form.
     */
    private void onSaveClick(View view) {

        if (!validate()) return;

        TarafH customer;

        if (customerId != null) {

            // Re-reads the row instead of reusing the one shown in loadCustomer, so columns the
            // form does not cover keep their stored values; fillTarafH overwrites only the form's
            // fields.
            customer =
                    (TarafH) database
                            .findWhere(TarafH.class, "Code=" + customerId)
                            .get(0);

        } else {

            customer = new TarafH();

            // The registration date is set only when the record is created; edits keep the
            // original date.
            customer.setRegDate_Th(dateUtil.getPersianDate());
        }

        fillTarafH(customer);

        boolean result;

        if (customerId != null) {

            result = database.saveWhere(customer, "Code=" + customerId);

        } else {

            result = database.insert(customer);

            // Taken right after the insert so the returned item carries its new Code; it is read
            // whether or not the insert succeeded.
            customer.setCode(database.lastInsertId);
        }

        if (result) {

            Intent data = new Intent();

            data.putExtra("item", customer);

            setResult(RESULT_OK, data);

            onBackPressed();

        } else {

            // On failure the form stays open with its input, so the user can retry.
            new AlertDialogBuilder(context)
                    .setTitle(getString(R.string.error_filling_data))
                    .setMessage(getString(R.string.error_register_data))
                    .show();
        }
    }

    private void onContactsButtonClick(View view) {

        Validator validator = Validator.getInstance();

        // With the permission already granted the picker opens at once. Otherwise the request's
        // answer arrives in onRequestPermissionsResult, which opens the picker on grant.
        if (validator.isPermissionGranted(context, Manifest.permission.READ_CONTACTS)) {

            pickContact();

        } else {

            AppUtils.requestContactsPermission((Activity) context);
        }
    }

    // ===================== Image =====================

    private void pickImage() {

        // The bitmap chosen in the photo-source dialog is handed to onImageSelected.
        showPhotoSourceDialog(bitmap -> onImageSelected(bitmap));
    }

    private void onImageSelected(Bitmap bitmap) {

        unPaddedView(binding.customerImage);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // Quality 60 keeps the stored thumbnail small; the view still shows the uncompressed
        // bitmap, not the decoded bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);

        pictureBytes = outputStream.toByteArray();

        // The bytes are already copied out by toByteArray, so flushing and closing this in-memory
        // stream cannot change pictureBytes.
        try {

            outputStream.flush();
            outputStream.close();

        } catch (IOException e) {

            e.printStackTrace();
        }

        binding.customerImage.setImageDrawable(getRoundedBitmap(bitmap));
    }

    // ===================== Contacts =====================

    private void pickContact() {

        try {

            Intent intent =
                    new Intent(
                            Intent.ACTION_PICK,
                            ContactsContract.Contacts.CONTENT_URI);

            // Any exception from building or launching the picker is logged and shown as a toast
            // instead of ending the activity.
            pickContactLauncher.launch(intent);

        } catch (Exception e) {

            Log.e("Error", e.toString());

            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    private void onContactPicked(ActivityResult result) {

        // A cancelled picker or an empty result leaves the form unchanged.
        if (result.getResultCode() != RESULT_OK || result.getData() == null) return;

        try {

            Uri contactUri = result.getData().getData();

            // Queries every column of the picked contact's row. Failures in the query or in
            // readContact, including a null cursor, are caught below and only logged.
            Cursor cursor =
                    getContentResolver().query(contactUri,
                            null,
                            null,
                            null);

            readContact(cursor);

        } catch (Exception e) {

            Log.e("Exception", e.toString());
        }
    }

    private void readContact(Cursor cursor) {

        // A cursor with no rows leaves the form unchanged.
        if (!cursor.moveToFirst()) return;

        // _ID is required and throws if it is absent. The other two columns give -1 when absent; a
        // missing name column then makes getString throw, which onContactPicked catches.
        int idIndex =
                cursor.getColumnIndexOrThrow(
                        ContactsContract.Contacts._ID);

        int hasPhoneIndex =
                cursor.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER);

        int nameIndex =
                cursor.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);

        String name = cursor.getString(nameIndex);

        binding.nameEdit.setText(name);

        // The phone table is queried only when the contact is flagged as having at least one
        // number.
        if (hasPhoneIndex >= 0 && cursor.getInt(hasPhoneIndex) > 0) {
            readPhone(cursor, idIndex);
        }
    }

    private void readPhone(Cursor cursor, int idIndex) {

        // Selects this contact's phone rows by CONTACT_ID; only the first row's number is used.
        Cursor phoneCursor =
                getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                + " = " + cursor.getString(idIndex),
                        null,
                        null);

        if (phoneCursor == null) return;

        if (phoneCursor.moveToFirst()) {

            int numberIndex =
                    phoneCursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.NUMBER);

            String number = normalizePhone(phoneCursor.getString(numberIndex));

            binding.mobileNumberEdit.setText(number);
        }

        phoneCursor.close();
    }

    private String normalizePhone(String number) {

        // Example: "+98 912 345 6789" loses its spaces and the "+98" and becomes "9123456789".
        number = number.replace(" ", "").replace("+98", "");

        // Example: "00989123456789" becomes "0" plus "9123456789", that is "09123456789".
        if (number.startsWith("0098")) {

            number = "0" + number.substring(4);
        }

        return number;
    }

    // ===================== ActivityResult =====================

    private void registerLaunchers() {

        // Both launchers are registered in onCreate before the activity starts, as the Activity
        // Result API requires.
        pickContactLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        this::onContactPicked);

        permissionLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        this::onSettingsResult);
    }

    private void onSettingsResult(ActivityResult result) {

        // Only an OK from the Confirm screen leads to AppHelper.openAppSettings; any other result
        // does nothing.
        if (result.getResultCode() == RESULT_OK) {

            AppHelper.openAppSettings((Activity) context);
        }
    }

    // ===================== Data =====================

    private void fillTarafH(TarafH p) {

        // Every record saved here gets the fixed value 1, whether it is new or edited.
        p.setNoeeTarafH(1);
        // The name is stored as typed, and so are the economic code, account number and postal
        // code; the phone, mobile, email, addresses and national code are trimmed.
        p.setName(getText(binding.nameEdit));
        p.setPicThumb(pictureBytes);
        p.setTelPhone(getText(binding.phoneNumberEdit).trim());
        p.setMobileNo(getText(binding.mobileNumberEdit).trim());
        p.setEmail(getText(binding.emailEdit).trim());
        p.setAddress(getText(binding.addressEdit).trim());
        p.setAddressTahvilKala(getText(binding.deliveryAddressEdit).trim());
        p.setIsCustomer(binding.customerSwitch.isChecked());
        p.setIsSupplier(binding.supplierSwitch.isChecked());
        p.setIsSeller(binding.sellerSwitch.isChecked());
        p.setIsPersonel(binding.staffSwitch.isChecked());
        p.setCodeMelli(getText(binding.nationalCodeEdit).trim());
        p.setCodeEgtesadi(getText(binding.economicCodeEdit));
        p.setShomareHesab(getText(binding.accountNumberEdit));
        p.setCodePosti(getText(binding.postalCodeEdit));
    }

    private boolean validate() {

        // The inherited checkField decides whether the name is acceptable; the later checks still
        // run when it fails, so every error is shown at once.
        Boolean valid = checkField(binding.nameEdit, binding.mainScroll);

        // An empty national code is allowed. A non-empty one is checked for ten digits only while
        // AppSettings.fontEnabled is true.
        if (!getText(binding.nationalCodeEdit).isEmpty() && AppSettings.fontEnabled) {

            if (!Validator.getInstance().isTenDigits(getText(binding.nationalCodeEdit))) {

                valid = false;

                binding.nationalCodeLayout.setErrorEnabled(true);
                binding.nationalCodeLayout.setError(getString(R.string.incorrect_national_code_message));
                binding.nationalCodeLayout.setFocusable(true);

            } else {

                binding.nationalCodeLayout.setErrorEnabled(false);
            }
        }

        // At least one role must be chosen; otherwise the error label below the switches is shown
        // and saving stops.
        boolean typeValid =
                binding.customerSwitch.isChecked()
                        || binding.staffSwitch.isChecked()
                        || binding.sellerSwitch.isChecked()
                        || binding.supplierSwitch.isChecked();

        binding.customerSwitchError.setVisibility(
                typeValid ? View.GONE : View.VISIBLE);

        return valid && typeValid;
    }

    // ===================== Activity =====================

    @Override
    public void onBackPressed() {

        // Finishes with the reverse slide animation. A successful save also ends here after its
        // result is set.
        finish();

        overridePendingTransition(
                R.anim.move_left_in_activity,
                R.anim.move_right_out_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = CustomerDefineBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        overridePendingTransition(
                R.anim.move_right_in_activity,
                R.anim.move_left_out_activity);

        registerLaunchers();

        initViews();

        setupListeners();
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {

        super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults);

        // request code of the contacts permission request
        if (requestCode != 5277) return;

        // Only the first grant result is read, since this request asks for the contacts permission
        // alone.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            pickContact();

        } else {

            // On refusal the Confirm screen explains why access to contacts is needed;
            // onSettingsResult handles its answer.
            Intent intent = new Intent(context, Confirm.class);

            intent.putExtra("title",
                    getString(R.string.access_to_contact_list));

            intent.putExtra("message",
                    getString(R.string.ask_to_access_phone_book));

            permissionLauncher.launch(intent);
        }
    }
}
