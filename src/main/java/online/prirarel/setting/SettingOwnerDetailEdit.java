/*
 * Edits the shop owner's company profile. onCreate binds the views, wires the clicks, registers
 * the view keys and then requests the company info, whose response fills the form, the owner photo
 * and the stamp. The picker callbacks write ownerImageBitmap and stampBitmap directly, and
 * saveOwner reads both back, Base64-encoding each one that is non-null, together with isReal and
 * the form values. A stamp stored on the server is removed through deleteStamp after a
 * confirmation, while a freshly picked one is only dropped locally. A successful save returns
 * RESULT_OK with an "updated" extra and closes the screen.
 */
package online.prirarel.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import network.ApiCall;
import network.ApiResponse;
import app.api.ApiCallback;
import app.api.GeneralApi;
import dialog.AlertDialogBuilder;
import app.util.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

import online.cyvevan.general.CompanyInfoModel;
import online.cyvevan.general.ResultModel;
import online.renmeto.Common;

public class SettingOwnerDetailEdit extends SettingOwnerDetailEditBase {


    /**
     * Restyles the two type buttons so the chosen one gets the clicked background and white text,
     * and switches the national code hint between national code and national id. The flag stored
     * at the end is what saveOwner sends, so both click handlers and bindModel go through here.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setOwnerType(boolean isReal) {

        if (isReal) {
            realTypeText.setBackground(getResources().getDrawable(R.drawable.shape_button_clicked_right));
            legalTypeText.setBackground(getResources().getDrawable(R.drawable.shape_button_not_clicked_left));
            realTypeText.setTextColor(getResources().getColor(R.color.md_white_1000));
            nationalCodeLayout.setHint(getString(R.string.national_code));
            legalTypeText.setTextColor(getResources().getColor(R.color.md_black_1000));
        } else {
            realTypeText.setBackground(getResources().getDrawable(R.drawable.shape_button_not_clicked_right));
            legalTypeText.setBackground(getResources().getDrawable(R.drawable.shape_button_clicked_left));
            nationalCodeLayout.setHint(getString(R.string.national_id));
            realTypeText.setTextColor(getResources().getColor(R.color.md_black_1000));
            legalTypeText.setTextColor(getResources().getColor(R.color.md_white_1000));
        }
        this.isReal = isReal;
    }


    /**
     * Starts from checkField on the shop name and then checks the postal code on its own, so both
     * errors can show at once. An empty postal code passes, and so does any value of ten or more
     * characters: "12345" has length 5 and fails, while "" and "1234567890" pass.
     */
    private boolean validateForm() {
        boolean valid = checkField(shopNameEdit, scrollView);
        if (postalCodeEdit.getText().toString().length() < 10 && !postalCodeEdit.getText().toString().isEmpty()) {
            postalCodeLayout.setErrorEnabled(true);
            postalCodeLayout.setError(getString(R.string.invalid_postal_code_number));
            postalCodeLayout.requestFocus();
            valid = false;
        }
        return valid;
    }

    /**
     * Builds the request from the form with setViewToModel and then sets the image fields
     * explicitly. A null bitmap sends null, so a photo or stamp cleared on screen is sent as
     * absent. isReal comes from the last setOwnerType call and is true until one runs.
     */
    private void saveOwner() {
        CompanyInfoModel info = (CompanyInfoModel) setViewToModel(CompanyInfoModel.class);
        if (ownerImageBitmap != null)
            info.setFileImage(BitmapUtils.getInstance().encodeToBase64(ownerImageBitmap));
        else
            info.setFileImage(null);
        if (stampBitmap != null)
            info.setStamp64(BitmapUtils.getInstance().encodeToBase64(stampBitmap));
        else
            info.setStamp64(null);
        info.setReal(isReal);
        saveModel(info);
    }

    /**
     * Sends the current form values with the stamp set to null and clears stampBitmap at once. The
     * stamp views switch to the add-logo state only when the server answers with a true result; a
     * failure leaves them showing.
     */
    private void deleteStamp() {
        CompanyInfoModel info = (CompanyInfoModel) setViewToModel(CompanyInfoModel.class);
        info.setStamp64(null);
        stampBitmap = null;
        apiService.updateCompanyInfo(info).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onFailure(ApiCall<ResultModel> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                if (response.body().isResult()) {
                    updateLogoVisibility(false, false);
                }
            }
        });
    }

    /**
     * Must run after bindViews, because every target field is null until then.
     */
    private void bindClickListeners() {
        moreImage.setOnClickListener(this::onMoreClick);

        realTypeText.setOnClickListener(this::onRealClick);

        legalTypeText.setOnClickListener(this::onLegalClick);

        ownerImage.setOnClickListener(this::onOwnerImageClick);

        closeImage.setOnClickListener(this::onCloseClick);

        saveText.setOnClickListener(this::onSaveClick);

        addLogoLayout.setOnClickListener(this::onAddLogoClick);

        deleteStampImage.setOnClickListener(this::onDeleteStampClick);

        deleteLogoButton.setOnClickListener(this::onDeleteLogoClick);
    }

    /**
     * Looks up every view in the layout set by onCreate, and the casts assume these view types in
     * that layout.
     */
    private void bindViews() {
        moreImage = (AppCompatImageView) findViewById(R.id.activity_setting_add_app_owner_detail_img_more);
        realTypeText = (MaterialTextView) findViewById(R.id.activity_setting_owner_detail_type_real_txt);
        legalTypeText = (MaterialTextView) findViewById(R.id.activity_setting_owner_detail_type_legal_txt);
        mobileNoText = (MaterialTextView) findViewById(R.id.activity_setting_owner_detail_mobile_no_txt);
        ownerNameText = (MaterialTextView) findViewById(R.id.activity_setting_owner_detail_owner_name_txt);
        saveText = (MaterialTextView) findViewById(R.id.activity_setting_owner_detail_save_txt);
        shopNameEdit = (TextInputEditText) findViewById(R.id.activity_setting_owner_detail_shop_name_edt);
        nationalCodeEdit = (TextInputEditText) findViewById(R.id.activity_setting_owner_detail_national_code_edt);
        nationalCodeLayout = (TextInputLayout) findViewById(R.id.activity_setting_owner_detail_national_code_lay);
        economicCodeEdit = (TextInputEditText) findViewById(R.id.activity_setting_owner_detail_economy_edt);
        phoneEdit = (TextInputEditText) findViewById(R.id.activity_setting_owner_detail_phone_edt);
        emailEdit = (TextInputEditText) findViewById(R.id.activity_setting_owner_detail_email_edt);
        websiteEdit = (TextInputEditText) findViewById(R.id.activity_setting_owner_detail_web_site_address_edt);
        addressEdit = (TextInputEditText) findViewById(R.id.activity_setting_owner_detail_address_edt);
        postalCodeEdit = (TextInputEditText) findViewById(R.id.activity_setting_owner_detail_postal_code_edt);
        descriptionEdit = (TextInputEditText) findViewById(R.id.activity_setting_owner_detail_description_edt);
        closeImage = (AppCompatImageView) findViewById(R.id.activity_setting_owner_detail_close_img);
        ownerImage = (ImageView) findViewById(R.id.activity_setting_owner_detail_owner_img);
        postalCodeLayout = (TextInputLayout) findViewById(R.id.activity_setting_owner_detail_postal_code_lay);
        scrollView = (ScrollView) findViewById(R.id.activity_setting_owner_detail_scroll);
        logoImage = (AppCompatImageView) findViewById(R.id.activity_setting_owner_detail_logo_img);
        logoLayout = (LinearLayout) findViewById(R.id.activity_setting_owner_detail_logo_lin);
        buttonLayout = (LinearLayoutCompat) findViewById(R.id.activity_setting_owner_detail_btn_lin);
        deleteLogoButton = (MaterialButton) findViewById(R.id.activity_setting_owner_detail_delete_logo_btn);
        addLogoLayout = (LinearLayoutCompat) findViewById(R.id.activity_setting_owner_detail_add_logo_lin);
        deleteStampImage = (AppCompatImageView) findViewById(R.id.activity_setting_owner_detail_delete_stamp_img);
    }

    /**
     * The popup anchored on moreImage has help as its only item, at index 0, which onHelpResult
     * checks.
     */
    private void onMoreClick(View view) {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.help));
        Common.get().popUpItemCreate(moreImage, list, this::onHelpResult);
    }

    /**
     * The popup reports the picked index as an Object; it is unboxed to int, and index 0 opens the
     * help list.
     */
    private void onHelpResult(Object result) {
        if ((int) result == 0) {
            getHelpList();
        }
    }

    /**
     * The picked stamp is dropped with its views, so saveOwner sends no stamp.
     */
    private void onDeleteLogoClick(View view) {
        updateLogoVisibility(false, false);
        stampBitmap = null;
    }

    private void onRealClick(View view) {
        setOwnerType(true);
    }

    private void onLegalClick(View view) {
        setOwnerType(false);
    }

    /**
     * A new callback is created for each pick so that its result writes into this activity's
     * ownerImageBitmap.
     */
    private void onOwnerImageClick(View view) {
        choosePicture(new OwnerImagePickCallback(this));
    }

    private void onCloseClick(View view) {
        onBackPressed();
    }

    private void onSaveClick(View view) {
        if (validateForm())
            saveOwner();
    }

    /**
     * The logo picker fills stampBitmap and the logo view, and shows the local delete button
     * rather than the server delete icon.
     */
    private void onAddLogoClick(View view) {
        choosePicture(new LogoPickCallback(this));
    }

    /**
     * Asks for confirmation first because deleteStamp changes the stored company info on the
     * server; cancel only dismisses the dialog.
     */
    private void onDeleteStampClick(View v) {
        new AlertDialogBuilder(this)
                .setTitle(getString(R.string.warning))
                .setMessage(getString(R.string.warning_delete_stamp_picture))
                .setPositiveButton(getString(R.string.confirm), (d, which) -> onDeleteStampConfirm(d, which))
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    private void onDeleteStampConfirm(DialogInterface d, int which) {
        deleteStamp();
    }

    /**
     * Stores the response in company before binding, because showStamp reads that field. The owner
     * photo is decoded ahead of bindModel so that showOwnerImage finds it.
     */
    private void loadCompany() {
        apiService.getCompanyInfo().enqueue(new ApiCallback<CompanyInfoModel>(this) {
            @Override
            public void onFailure(ApiCall<CompanyInfoModel> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<CompanyInfoModel> call, ApiResponse<CompanyInfoModel> response) {
                company = response.body();
                if (company.getFileImage() != null)
                    ownerImageBitmap = BitmapUtils.getInstance().decodeBase64(company.getFileImage());
                bindModel(company);
            }
        });
    }

    /**
     * Copies the model values into the registered views, sets the owner type from isReal, then
     * shows the owner photo and the stamp where present.
     */
    private void bindModel(CompanyInfoModel company) {
        setModelToView(company);
        if (company.getStamp64() != null) {

        }
        if (company.isReal()) {
            setOwnerType(true);
        } else {
            setOwnerType(false);
        }
        showOwnerImage();
        showStamp();
    }

    @Keep
    private void setTag() {
        setViewModelText(ownerNameText, "OwnerName");
        setViewModelText(mobileNoText, "MobileNo");
        setViewModelText(shopNameEdit, "Name");
        setViewModelText(nationalCodeEdit, "NationalCode");
        setViewModelText(economicCodeEdit, "EconomicCode");
        setViewModelText(phoneEdit, "Tel");
        setViewModelText(websiteEdit, "URL");
        setViewModelText(descriptionEdit, "Summery");
        setViewModelText(emailEdit, "Email");
        setViewModelText(addressEdit, "Address");
        setViewModelText(postalCodeEdit, "PostalCode");
    }

    /**
     * With no photo set, the default image and padding stay as they are; otherwise the padding is
     * removed before the rounded bitmap is shown.
     */
    private void showOwnerImage() {
        if (ownerImageBitmap != null) {
            unPaddedView(ownerImage);
            ownerImage.setImageDrawable(getRoundedBitmap(ownerImageBitmap));
        }
    }

    /**
     * Needs company to be set by the load response. A stored stamp is decoded into stampBitmap, so
     * a save without changes sends it back, and the server delete icon is shown instead of the
     * local button.
     */
    private void showStamp() {
        if (company.getStamp64() != null) {
            stampBitmap = BitmapUtils.getInstance().decodeBase64(company.getStamp64());
            updateLogoVisibility(true, true);
            unPaddedView(logoImage);
            logoImage.setImageDrawable(getRoundedBitmap(stampBitmap));
        }
    }

    /**
     * When isVisible is true, hasStamp picks the delete control: true, for a stamp loaded from the
     * server, shows deleteStampImage, and false, for a freshly picked image, shows buttonLayout.
     * When isVisible is false, all three are hidden and the add-logo layout shows. The method is
     * package-private so LogoPickCallback can call it.
     */
    final void updateLogoVisibility(boolean isVisible, boolean hasStamp) {
        if (isVisible) {
            addLogoLayout.setVisibility(View.GONE);
            logoLayout.setVisibility(View.VISIBLE);
            if (hasStamp) {
                deleteStampImage.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.GONE);
            } else {
                buttonLayout.setVisibility(View.VISIBLE);
                deleteStampImage.setVisibility(View.GONE);
            }
        } else {
            logoLayout.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.GONE);
            addLogoLayout.setVisibility(View.VISIBLE);
            deleteStampImage.setVisibility(View.GONE);
        }
    }

    /**
     * Only a true result sets RESULT_OK with "updated" true and finishes, which lets the caller
     * tell that the profile changed. Any other answer leaves the screen open.
     */
    private void saveModel(CompanyInfoModel info) {
        apiService.updateCompanyInfo(info).enqueue(new ApiCallback<ResultModel>() {
            @Override
            public void onFailure(ApiCall<ResultModel> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                if (response.body().isResult()) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("updated", true);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
            }
        });
    }

    /**
     * The order matters: the views must exist before listeners and keys are attached, and the keys
     * must exist before the load response is bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_activity_setting_add_app_owner_detail);
        bindViews();
        bindClickListeners();
        setTag();
        loadCompany();
    }

    private AppCompatImageView moreImage;
    private TextInputEditText nationalCodeEdit;
    private TextInputEditText economicCodeEdit;
    private TextInputEditText phoneEdit;
    private TextInputEditText emailEdit;
    private TextInputEditText websiteEdit;
    private TextInputEditText postalCodeEdit;
    private TextInputEditText addressEdit;
    private TextInputEditText descriptionEdit;
    private TextInputLayout nationalCodeLayout;
    private TextInputLayout postalCodeLayout;
    private LinearLayoutCompat buttonLayout;
    private LinearLayoutCompat addLogoLayout;
    private LinearLayout logoLayout;
    private ScrollView scrollView;
    private MaterialButton deleteLogoButton;
    /**
     * Real-person type until the loaded company or a click sets it.
     */
    boolean isReal = true;
    /**
     * Package-private so the picker callbacks can set them; null means that image is sent as null.
     */
    Bitmap ownerImageBitmap, stampBitmap;
    GeneralApi apiService;
    private AppCompatImageView closeImage;
    AppCompatImageView logoImage;
    ImageView ownerImage;
    private MaterialTextView saveText;
    private MaterialTextView realTypeText;
    private MaterialTextView legalTypeText;
    private MaterialTextView ownerNameText;
    private MaterialTextView mobileNoText;
    private TextInputEditText shopNameEdit;
    private AppCompatImageView deleteStampImage;
    /**
     * Set only by the load response and read by showStamp.
     */
    private CompanyInfoModel company;
}
