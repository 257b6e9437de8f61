/*
 * Hosts the phone verification and password change flow. onCreate sets the layout, builds the
 * cloud and SMS API clients from the injected settings, and copies the launching intent's extras
 * into public fields. The hosted fragments read those fields, and one of them replaces
 * userLockSerial.
 */
package online.prirarel;

import android.os.Bundle;

import com.cyridex.shop.R;

import app.api.ApiFactory;
import app.api.ApiFactory2;
import app.api.GeneralApi;
import app.api.SmsApi;
import app.settings.model.AppSettings;
import app.settings.model.EnumLookup.PasswordAction;

import online.cyvevan.UserLockSerial;
import online.cyvevan.general.LoginInfoModel;

public class VerificationByPhoneChangePassActivity extends InjectableBaseActivity
{
	/**
	 * Filled by injection; both API clients and the fragments' settings calls depend on it.
	 */
	protected AppSettings settings;
	protected GeneralApi cloudApi;
	protected PasswordAction verificationMode;
	SmsApi smsService;
	public LoginInfoModel loginInfoModel;
	public UserLockSerial userLockSerial;
	public String phoneNumber;
	public String currentPassword;


	private void loadIntentExtras()
	{
		// A missing extra leaves its field null. A null verificationMode makes every mode
		// comparison in the fragments false, so they take their non-matching branches.
		verificationMode = (PasswordAction) getIntent().getSerializableExtra("VERIFY_MODE");
		userLockSerial = (UserLockSerial) getIntent().getSerializableExtra("ForgetListUser");
		loginInfoModel = (LoginInfoModel) getIntent().getSerializableExtra("UserModel");
		currentPassword = getIntent().getStringExtra("CurrentPassword");
		phoneNumber = getIntent().getStringExtra("PHONE_NUMBER");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.online_activity_verification_by_phone_change_pass);
		// super.onCreate dispatches the context-available listener that runs injection, so
		// settings is already set when the clients are built here.
		cloudApi = ApiFactory2.create(settings);
		smsService = new ApiFactory(settings).getSmsApi();
		loadIntentExtras();
	}
}
