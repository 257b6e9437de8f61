package online.prirarel;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import com.cyridex.shop.R;

import app.binding.VerificationCodeBinding;
import app.settings.model.AppUtils;
import app.settings.model.EnumLookup.PasswordAction;
import app.util.PersianText;

import online.cyvevan.CloudUser;
import online.cyvevan.UserLockSerial;
import online.prirarel.register.RegisterChooseDatabaseActivity;
import online.prirarel.register.RegisterLoginActivity;
import online.dorreria.VerificationCodeFragmentViewModel;

import s2.PickerDialogLauncher;

public class VerificationCodeFragment extends HiltBaseFragment
{
	private VerificationCodeBinding binding;
	private VerificationByPhoneChangePassActivity activity;
	private VerificationCodeFragmentViewModel viewModel;
	private String verificationCode;

	private final ActivityResultLauncher<Intent> chooseDatabaseLauncher;

	{
		chooseDatabaseLauncher = registerForActivityResult(new e.d_2(), this::onRegisterResult);
	}

	private void setupClickListeners()
	{
		binding.btnSubmitCode.setOnClickListener(this::onVerifyClick);
		binding.btnBack.setOnClickListener(this::onBackClick);
	}

	private void setupViews()
	{
		viewModel.setUserFlow(activity.verificationMode);

		String[] parts = viewModel.splitPhoneParts(viewModel.getMobile());
		binding.txtMobileNumber1.setText(parts[0]);
		binding.txtMobileNumber2.setText(parts[1]);
		if(activity.verificationMode == PasswordAction.ChangePassword)
		{
			binding.txtLockSerial.setVisibility(View.VISIBLE);
			String lockSerial = activity.settings.getSerialPrefix() + activity.settings.getSerialNumber();
			binding.txtLockSerial.setText(lockSerial);
		}
		binding.edtVerifyCode.requestFocus();
		new PickerDialogLauncher((ViewGroup) activity.getRootView()).bind(getViewLifecycleOwner(), viewModel.getLoadingState());
		viewModel.startResendTimer();
	}
	private void onVerifyClick(View view)
	{
		if(!PersianText.getInstance().getTextString(binding.edtVerifyCode).trim().isEmpty())
		{
			if(PersianText.getInstance().getTextString(binding.edtVerifyCode).equals(verificationCode))
			{
				viewModel.cancelResendTimer();
				viewModel.sendVerificationCode();
				AppUtils.hideKeyboard(activity);
			}
			else
				binding.txtVerifyCodeError.setVisibility(View.VISIBLE);
		}
	}

	private void onBackClick(View view)
	{
		s0.x_2.c(binding.getRoot()).T();
	}

	private void onRegisterResult(ActivityResult result)
	{
		if(result.getResultCode() == Activity.RESULT_OK)
		{
			Intent data = result.getData();
			CloudUser cloudUser = (CloudUser) data.getExtras().getSerializable("chosenCloudUser");
			activity.settings.setCloudUser(true);
			viewModel.searchUserAccounts(cloudUser);
		}
	}

	private void navigateToLogin(Boolean event)
	{
		Intent intent = new Intent(activity, RegisterLoginActivity.class);
		intent.putExtra("PHONE_NUMBER", activity.phoneNumber);
		startActivity(intent);
		activity.finish();
	}

	private void setUserLockSerial(UserLockSerial userLockSerial)
	{
		activity.userLockSerial = userLockSerial;
	}

	private void showMaskedPhone(String text)
	{
		binding.txtTimer.setText(text);
	}

	private void onConfirmTimeClick(DialogInterface d, int which)
	{
		viewModel.cancelResendTimer();
		viewModel.startResendTimer();
	}

	private void onResendClick(DialogInterface d, int which)
	{
		s0.x_2.c(binding.getRoot()).T();
	}

	private void showResendDialog(Boolean show)
	{
		if(show)
		{
			binding.linCountTimer.setVisibility(View.VISIBLE);
			new w4.b_2(activity)
					.t(getString(R.string.wait))
					.i("آیا نیاز به زمان بیشتری دارید؟")
					.M(R.string.confirm, this::onConfirmTimeClick)
					.l(getString(R.string.resend), this::onResendClick)
					.w();
		}
		else
		{
			binding.linCountTimer.setVisibility(View.INVISIBLE);
		}
	}

	private void showToast(String message)
	{
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}

	private void openChooseDatabase(String phoneNumber)
	{
		Intent intent = new Intent(activity, RegisterChooseDatabaseActivity.class);
		intent.putExtra("PHONE_NUMBER", phoneNumber);
		chooseDatabaseLauncher.launch(intent);
	}

	private void navigateToEnterPassword(Boolean event)
	{
		if(event)
			s0.x_2.c(binding.getRoot()).L(R.id.action_verifyCodeFragment_to_enterPasswordFragment);
	}

	private void observeViewModel()
	{
		viewModel.getTimerText().observe(getViewLifecycleOwner(), this::showMaskedPhone);
		viewModel.getResendEnabled().observe(getViewLifecycleOwner(), this::showResendDialog);
		viewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::showToast);

		viewModel.getLockSelection().observe(getViewLifecycleOwner(), this::openChooseDatabase);
		viewModel.getExistingUserEvent().observe(getViewLifecycleOwner(), this::navigateToEnterPassword);

		viewModel.getRegistered().observe(getViewLifecycleOwner(), this::navigateToLogin);
		viewModel.getSelectedLock().observe(getViewLifecycleOwner(), this::setUserLockSerial);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = VerificationCodeBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		setupViews();
		setupClickListeners();
		observeViewModel();
	}

	@Override
	public void n0(Bundle savedInstanceState)
	{
		super.n0(savedInstanceState);
		activity = (VerificationByPhoneChangePassActivity) j();
		viewModel = new ViewModelProvider(this).get(VerificationCodeFragmentViewModel.class);
		viewModel.setMobile(VerificationCodeFragmentArgs.fromBundle(n()).getPhoneNumber());
		verificationCode = VerificationCodeFragmentArgs.fromBundle(n()).getRandomNumber();
	}
}
