/*
 * Shows the company owner's profile. onCreate binds the views, wires the edit, close and help
 * buttons, calls setTag and then fetches CompanyInfoModel. The reply is stored in companyInfo and
 * copied into the views by setModelToView. isReal chooses the person-type label, and the logo and
 * stamp are decoded from base64 into Uris and loaded with Picasso. Edit opens
 * SettingOwnerDetailEdit with request code 100. A RESULT_OK return with that code fetches the info
 * again, so the screen reflects the edits.
 */
package online.prirarel.setting;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;
import com.squareup.picasso.Picasso;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.settings.model.EnumLookup;
import com.squareup.picasso.Callback;
import network.ApiCall;
import network.ApiResponse;
import transform.ImageTransform;
import app.util.ConvertUtils;
import app.util.ViewUtils;

import java.util.UUID;

import online.cyvevan.general.CompanyInfoModel;

public class SettingOwnerDescription  extends OwnerDescriptionHiltBase {


	private AppCompatImageView closeImg;
	private AppCompatImageView editImg;
	private ImageView logoImg;
	private AppCompatImageView stampImg;
	private AppCompatImageView helpImg;
	private MaterialTextView nameTxt;
	private MaterialTextView mobileNumberTxt;
	private MaterialTextView storeNameTxt;
	private MaterialTextView personTypeTxt;
	private MaterialTextView nationalIdTxt;
	private MaterialTextView economicCodeTxt;
	private MaterialTextView phoneNumberTxt;
	private MaterialTextView emailTxt;
	private MaterialTextView webSiteTxt;
	private MaterialTextView postalCodeTxt;
	private MaterialTextView addressTxt;
	private MaterialTextView summaryTxt;
	private MaterialTextView noStampTitleTxt;





	GeneralApi apiService;

	/**
	 * Holds the latest reply. loadLogo and loadStamp read their image data from this field rather
	 * than from a parameter, so it must be set before they run.
	 */
	private CompanyInfoModel companyInfo;



	private void loadCompanyInfo() {
		apiService
				.getCompanyInfo()
				.enqueue(new ApiCallback<CompanyInfoModel>() {
					@Override
					public void onResponse(ApiCall<CompanyInfoModel> call, ApiResponse<CompanyInfoModel> response) {

						// The field is assigned before showCompanyInfo because the image loaders
						// it calls read companyInfo directly.
						companyInfo =  response.body();

						showCompanyInfo(companyInfo);

					}

					@Override
					public void onError(ApiCall<CompanyInfoModel> call, Throwable t) {

					}
				});
	}

	private void setClickListeners() {
		editImg.setOnClickListener(this::onEditClick);
		closeImg.setOnClickListener(this::onCloseClick);
		helpImg.setOnClickListener(this::onHelpClick);
	}

	private void bindViews() {
		helpImg = findViewById(R.id.activity_setting_owner_description_img_help);
		closeImg = findViewById(R.id.activity_setting_owner_description_close_img);
		editImg = findViewById(R.id.activity_setting_owner_description_edit_img);
		logoImg = findViewById(R.id.activity_setting_owner_description_logo_img);
		stampImg = findViewById(R.id.activity_setting_owner_description_stamp_img);
		nameTxt = findViewById(R.id.activity_setting_owner_description_name_txt);
		mobileNumberTxt = findViewById(R.id.activity_setting_owner_description_mobile_number_txt);
		storeNameTxt = findViewById(R.id.activity_setting_owner_description_store_name_txt);
		personTypeTxt = findViewById(R.id.activity_setting_owner_description_person_type_txt);
		nationalIdTxt = findViewById(R.id.activity_setting_owner_description_national_id_txt);
		economicCodeTxt = findViewById(R.id.activity_setting_owner_description_economic_code_txt);
		phoneNumberTxt = findViewById(R.id.activity_setting_owner_description_phone_number_txt);
		emailTxt = findViewById(R.id.activity_setting_owner_description_email_txt);
		webSiteTxt = findViewById(R.id.activity_setting_owner_description_web_site_address_txt);
		addressTxt = findViewById(R.id.activity_setting_owner_description_address_txt);
		postalCodeTxt = findViewById(R.id.activity_setting_owner_description_postal_code_txt);
		summaryTxt = findViewById(R.id.activity_setting_owner_description_Summery_txt);
		noStampTitleTxt = findViewById(R.id.activity_setting_owner_description_no_stamp_title);
	}

	private void onEditClick(View view) {
		Intent intent = new Intent(this, SettingOwnerDetailEdit.class);
		// Request code 100 is what onActivityResult matches to trigger a reload after editing.
		startActivityForResult(intent, 100);
	}

	private void onCloseClick(View view) {
		onBackPressed();
	}

	private void onHelpClick(View view) {
		getHelpList();
	}

	private void showCompanyInfo(CompanyInfoModel info) {

		setModelToView(info);

		// A true isReal shows the real-person label; false shows the legal-entity label.
		if (info.isReal())
			personTypeTxt.setText(getString(R.string.real));
		else
			personTypeTxt.setText(getString(R.string.legal));

		loadLogo();

		loadStamp();
	}

	private void loadLogo() {

		Uri uri;

		// Logo bytes are decoded from base64 and passed to byteArrayToUri as a Jpg with the Save
		// action in the Temp folder. The name is a new random UUID on each load, so the Uri, and
		// with it Picasso's cache key, differs from earlier loads.
		if (companyInfo.getFileImage() != null)
			uri = byteArrayToUri(
					ConvertUtils.getInstance().decodeBase64(companyInfo.getFileImage()),
					EnumLookup.FileType.Jpg,
					UUID.randomUUID().toString(),
					EnumLookup.ReportAction.Save,
					EnumLookup.FolderName.Temp
			);
		else
			uri = Uri.parse("");

		// The person drawable is tinted white and shown while the logo loads.
		Drawable shape = ViewUtils.getInstance().applyColorFilter(
				getBaseContext(),
				getDrawable(R.drawable.person),
				R.color.md_white_1000);


		Picasso.get()
				.load(uri)
				.transform(new ImageTransform())
				.placeholder(shape)
				.into(logoImg, new Callback() {

					@Override
					public void onError(Exception e) {
						// On a load failure the logo view is hidden instead of keeping the
						// placeholder.
						ViewUtils.getInstance().setVisible(logoImg, false);
					}

					@Override
					public void onSuccess() {

					}
				});
	}

	private void loadStamp() {
		Uri uri;

		if (companyInfo.getStamp64() != null) {
			// The stamp is saved as a Png under the fixed name company, so the same Uri comes back
			// on every load.
			uri = byteArrayToUri(
					ConvertUtils.getInstance().decodeBase64(companyInfo.getStamp64()),
					EnumLookup.FileType.Png,
					"company",
					EnumLookup.ReportAction.Save,
					EnumLookup.FolderName.Temp
			);


			// The no-stamp title is hidden only when stamp data exists; otherwise it is shown
			// beside the default stamp drawable.
			noStampTitleTxt.setVisibility(View.GONE);
			// Because the stamp Uri never changes, invalidate drops Picasso's cached copy first;
			// without it an edited stamp could still show the old image.
			Picasso.get().invalidate(uri);
			Picasso.get()
					.load(uri)
					.into(stampImg, new Callback() {

						@Override
						public void onError(Exception e) {
							// A failed stamp load hides the stamp view.
							ViewUtils.getInstance().setVisible(stampImg, false);
						}

						@Override
						public void onSuccess() {

						}
					});
		} else {

			noStampTitleTxt.setVisibility(View.VISIBLE);
			stampImg.setImageResource(R.drawable.stamp);
		}


	}

	@Keep
	private void setTag() {
		setViewModelText(nameTxt, "OwnerName");
		setViewModelTag(nameTxt, "OwnerName");
		setViewModelText(mobileNumberTxt, "MobileNo");
		setViewModelTag(storeNameTxt, "Name");
		setViewModelText(storeNameTxt, "Name");
		setViewModelText(nationalIdTxt, "NationalCode");
		setViewModelText(economicCodeTxt, "EconomicCode");
		setViewModelText(phoneNumberTxt, "Tel");
		setViewModelText(addressTxt, "Address");
		setViewModelText(postalCodeTxt, "PostalCode");
		setViewModelText(emailTxt, "Email");
		setViewModelText(webSiteTxt, "URL");
		setViewModelText(webSiteTxt, "URL");
		setViewModelTag(personTypeTxt, "IsReal");
		setViewModelText(summaryTxt, "Summery");

	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK return from the edit screen under code 100 starts a fresh fetch; other
		// results leave the shown data unchanged.
		if (resultCode == RESULT_OK && requestCode == 100) {
			data.getBooleanExtra("updated", true);

			loadCompanyInfo();

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.online_activity_setting_owner_description);
		bindViews();
		setClickListeners();

		// setTag runs before the fetch, so every view already has its key by the time the
		// asynchronous reply reaches showCompanyInfo.
		setTag();
		loadCompanyInfo();
	}




}
