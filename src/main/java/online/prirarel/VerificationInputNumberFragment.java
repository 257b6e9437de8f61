/*
 * First step of the flow. The user enters a mobile number and the server is asked which cloud
 * users exist for it. If any do, a five-digit code is generated, sent by SMS, and passed with the
 * number to the code screen as navigation arguments. randomNumberModel remembers the last code
 * with its number and expiry, so sending again to the same number before expiry reuses that code.
 * A separate button runs server registration and, on success, switches settings to local mode and
 * opens login.
 */
package online.prirarel;

import retrofit2.Call;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.cyridex.shop.R;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import app.api.ApiCallback;
import app.binding.InputNumberBinding;
import app.settings.model.EnumLookup.PasswordAction;
import app.settings.model.KeyGenerator2;
import app.util.DateUtils;
import app.util.PersianText;
import app.util.ShortIdGenerator;
import app.util.Validator;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.CloudUser;
import online.cyvevan.RandomNumberModel;
import online.cyvevan.SmsModelReq;
import online.prirarel.register.RegisterLoginActivity;
import online.prirarel.register.RegisterServerAddressUrlActivity;
import network.ApiCall;
import network.ApiResponse;

public class VerificationInputNumberFragment extends Fragment
{
	private InputNumberBinding binding = null;
	private VerificationByPhoneChangePassActivity activity;
	private String mobileNumber;
	private String verificationCode;
	private RandomNumberModel randomNumberModel;
	private final ActivityResultLauncher<Intent> registerServerLauncher;

	{
		// Registered in the initializer, before the fragment is created, as the Activity Result
		// API requires.
		registerServerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onRegisterResult);
	}

	/**
	 * Only a non-empty user list leads to sending the SMS. A null or empty list shows a not-found
	 * toast, and request errors do nothing here.
	 */
	private void checkUserExists(String mobileNumber)
	{
		SmsModelReq smsModelReq = new SmsModelReq();
		smsModelReq.setMobileNo(mobileNumber);
		ApiCallback<List<CloudUser>> callback = new ApiCallback<List<CloudUser>>(activity)
		{
			@Override
			public void onError(Call<List<CloudUser>> call, Throwable t)
			{
			}

			@Override
			public void onResponse(ApiCall<List<CloudUser>> call, ApiResponse<List<CloudUser>> response)
			{
				List<CloudUser> list = response.body();
				if(list == null || list.isEmpty())
					Toast.makeText(activity, "کاربری با این مشخصات یافت نشد", Toast.LENGTH_SHORT).show();
				else
				{
					sendVerificationSms();
				}
			}
		};
		activity.cloudApi.getCloudUsers(smsModelReq).enqueue(callback);
	}

	/**
	 * The request needs verificationCode and mobileNumber already set, so generateRandomCode must
	 * run before this.
	 */
	private SmsModelReq buildSmsRequest()
	{
		SmsModelReq smsModelReq = new SmsModelReq();

		KeyGenerator2 keyGenerator2 = new KeyGenerator2();
		String mKey2 = keyGenerator2.generateKey();
		// The request key is a fresh KeyGenerator2 key passed through ShortIdGenerator.
		smsModelReq.setKey(ShortIdGenerator.getInstance().generateId(mKey2));
		smsModelReq.setMobileNo(mobileNumber);
		smsModelReq.setMessage(verificationCode + " \n کد فعال سازی شما در " + getString(R.string.app_name) + " می باشد.");

		// The pattern name and parameter order depend on the mode. ChangePassword sends the code
		// first and the app name second; every other mode sends the app name first.
		if(activity.verificationMode == PasswordAction.ChangePassword)
		{
			smsModelReq.setPattern("ChangePassword");
			smsModelReq.setParameter(new String[]{verificationCode, getString(R.string.app_name)});
		}
		else
		{
			smsModelReq.setPattern("Verify");
			smsModelReq.setParameter(new String[]{getString(R.string.app_name), verificationCode});
		}
		return smsModelReq;
	}

	private void setupViews()
	{
		binding.edtMobileNumber.setText(activity.phoneNumber);
		// Only NewUser gets the registration header; every other mode, including null, gets the
		// recovery text.
		binding.txtHeaderMessage.setText(activity.verificationMode == PasswordAction.NewUser ? getString(R.string.for_register_enter_mobile) : getString(R.string.for_recovery_your_password_enter_mobile));
		binding.btnContinue.setOnClickListener(this::onNextClick);
		binding.btnLocalMode.setOnClickListener(this::onRegisterClick);
	}

	private void onNextClick(View v)
	{
		// A number equal to GoogleVerifyNumber is only stored here, with its digits converted; no
		// user check or SMS follows on this path.
		if(PersianText.getInstance().getTextString(binding.edtMobileNumber).trim().equals(StaticManagerCloud.GoogleVerifyNumber))
			mobileNumber = PersianText.getInstance().toEnglishDigits(PersianText.getInstance().getTextString(binding.edtMobileNumber));
		else if(!PersianText.getInstance().getTextString(binding.edtMobileNumber).trim().isEmpty() && Validator.getInstance().isMobileNumber(PersianText.getInstance().getTextString(binding.edtMobileNumber)))
		{
			// Only non-blank text that passes the mobile-number check reaches the server, with its
			// digits converted first.
			mobileNumber = PersianText.getInstance().toEnglishDigits(PersianText.getInstance().getTextString(binding.edtMobileNumber));
			checkUserExists(mobileNumber);
		}
		else
			binding.txtErrorNumber.setVisibility(View.VISIBLE);
	}
	private void onRegisterClick(View v)
	{
		Intent intent = new Intent(getActivity(), RegisterServerAddressUrlActivity.class);
		// The extra marks this registration as not a cloud user.
		intent.putExtra("IsCloudUser", false);
		registerServerLauncher.launch(intent);
	}
	private void onRegisterResult(ActivityResult result)
	{
		// A cancelled registration leaves settings untouched.
		if(result.getResultCode() != Activity.RESULT_OK)
			return;
		// All three settings flags are written before login starts, so the login screen sees
		// local, registered, non-cloud mode.
		activity.settings.setCloudUser(false);
		activity.settings.setLocalMode(true);
		activity.settings.setRegistered(true);
		startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
		activity.finish();
	}
	private void navigateToVerifyCode()
	{
		// The argument order, code then number, matches what the code fragment reads back as
		// randomNumber and phoneNumber.
		Navigation.findNavController(binding.getRoot())
				.navigate(InputNumberFragmentDirections
						.actionInputNumberFragmentToVerifyCodeFragment(verificationCode, mobileNumber));
	}

	@SuppressLint("DefaultLocale")
	private void sendVerificationSms()
	{
		// The code is fixed before the request is built because the message and pattern parameters
		// embed it.
		generateRandomCode();
		SmsModelReq model = buildSmsRequest();

		activity.smsService.sendSms(model).enqueue(new ApiCallback<String>(activity)
		{
			@Override
			public void onError(Call<String> call, Throwable t)
			{
				t.printStackTrace();
				Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onResponse(ApiCall<String> call, ApiResponse<String> response)
			{
				// Any onResponse navigates without looking at the body. Failures instead show the
				// throwable's message in a toast.
				navigateToVerifyCode();
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = InputNumberBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		setupViews();
	}

	public void generateRandomCode()
	{
		int number;
		Random random = new SecureRandom();
		// The stored code is reused only when the number matches and the current time is not after
		// its valid time; otherwise a new code is drawn.
		if(randomNumberModel != null &&
		   randomNumberModel.getPhoneNumber().equals(mobileNumber) &&
		   !(Calendar.getInstance().getTime().after(randomNumberModel.getValidTime())))
			verificationCode = randomNumberModel.getRandomNumber();
		else
		{
			// nextInt(100000) yields 0 to 99999, and the loop redraws anything shorter than five
			// digits. A draw of 4821 gives "4821", length 4, so it is redrawn; the final code is
			// always 10000 to 99999.
			verificationCode = "" + random.nextInt(100000);
			while(verificationCode.length() < 5)
			{
				number = random.nextInt(100000);
				verificationCode = "" + number;
			}
			RandomNumberModel model = new RandomNumberModel();
			model.setRandomNumber(verificationCode);
			// The new code's validity window starts now, and its number is stored with it, so a
			// different number never reuses it.
			model.setValidTime(DateUtils.getInstance().addOffsetToNow(0, 3, 0));
			model.setPhoneNumber(mobileNumber);
			randomNumberModel = model;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The cast fails if this fragment is hosted by any other activity.
		activity = (VerificationByPhoneChangePassActivity) getActivity();
	}
}
