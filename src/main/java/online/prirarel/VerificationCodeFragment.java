/*
 * Second step of the flow. It receives the phone number and the expected code as navigation
 * arguments, shows the number and a resend countdown, and checks what the user types against the
 * code. Everything after a match is driven by the view model's LiveData: timer text, the resend
 * prompt, errors, opening the database chooser, moving to the password screen, going to login and
 * replacing the activity's userLockSerial. onCreate must run first so activity, viewModel and the
 * code exist before onViewCreated wires views and observers.
 */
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
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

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

import dialog.AlertDialogBuilder;

import dialog.LoadingOverlay;

public class VerificationCodeFragment extends HiltBaseFragment
{
	private VerificationCodeBinding binding;
	private VerificationByPhoneChangePassActivity activity;
	private VerificationCodeFragmentViewModel viewModel;
	private String verificationCode;

	private final ActivityResultLauncher<Intent> chooseDatabaseLauncher;

	{
		// Registering in the instance initializer happens before the fragment is created, which
		// the Activity Result API requires; results arrive in onRegisterResult.
		chooseDatabaseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onRegisterResult);
	}

	private void setupClickListeners()
	{
		binding.btnSubmitCode.setOnClickListener(this::onVerifyClick);
		binding.btnBack.setOnClickListener(this::onBackClick);
	}

	private void setupViews()
	{
		viewModel.setUserPhoneFlow(activity.verificationMode);

		// Only the first two parts are shown, so splitPhoneParts must return at least two entries.
		String[] parts = viewModel.splitPhoneParts(viewModel.getMobileNumber());
		binding.txtMobileNumber1.setText(parts[0]);
		binding.txtMobileNumber2.setText(parts[1]);
		if(activity.verificationMode == PasswordAction.ChangePassword)
		{
			binding.txtLockSerial.setVisibility(View.VISIBLE);
			// The serial shown is the settings prefix followed directly by the serial number, with
			// no separator.
			String lockSerial = activity.settings.getSerialPrefix() + activity.settings.getSerialNumber();
			binding.txtLockSerial.setText(lockSerial);
		}
		binding.edtVerifyCode.requestFocus();
		// The overlay is bound to the view lifecycle, so it stops following the loader when the
		// view is destroyed.
		new LoadingOverlay((ViewGroup) activity.getRootView()).bind(getViewLifecycleOwner(), viewModel.getLoader());
		viewModel.startResendTimer();
	}
	private void onVerifyClick(View view)
	{
		// Blank input does nothing. Otherwise the untrimmed text must equal the argument code
		// exactly, or the error label appears.
		if(!PersianText.getInstance().getTextString(binding.edtVerifyCode).trim().isEmpty())
		{
			if(PersianText.getInstance().getTextString(binding.edtVerifyCode).equals(verificationCode))
			{
				// The countdown is stopped before sending so the resend prompt cannot pop up while
				// the request is in flight.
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
		Navigation.findNavController(binding.getRoot()).popBackStack();
	}

	private void onRegisterResult(ActivityResult result)
	{
		// A cancelled chooser changes nothing. On RESULT_OK the data is expected to carry a
		// serializable "chosenCloudUser".
		if(result.getResultCode() == Activity.RESULT_OK)
		{
			Intent data = result.getData();
			CloudUser cloudUser = (CloudUser) data.getExtras().getSerializable("chosenCloudUser");
			// The cloud-user flag is set before the account search, so that search runs with cloud
			// mode already recorded.
			activity.settings.setCloudUser(true);
			viewModel.searchUserAccounts(cloudUser);
		}
	}

	/**
	 * The Boolean value is ignored; any emission opens login and closes the activity.
	 */
	private void navigateToLogin(Boolean event)
	{
		Intent intent = new Intent(activity, RegisterLoginActivity.class);
		// It forwards the activity's PHONE_NUMBER extra, not the number received as an argument.
		intent.putExtra("PHONE_NUMBER", activity.phoneNumber);
		startActivity(intent);
		activity.finish();
	}

	private void setUserLockSerial(UserLockSerial userLockSerial)
	{
		activity.userLockSerial = userLockSerial;
	}

	/**
	 * Receives the view model's timer text and puts it in txtTimer.
	 */
	private void showMaskedPhone(String text)
	{
		binding.txtTimer.setText(text);
	}

	private void onConfirmTimeClick(DialogInterface d, int which)
	{
		// Cancelling first and then starting restarts the countdown from the beginning rather than
		// running two timers.
		viewModel.cancelResendTimer();
		viewModel.startResendTimer();
	}

	private void onResendClick(DialogInterface d, int which)
	{
		// Going back returns to the number screen, where a fresh code can be requested.
		Navigation.findNavController(binding.getRoot()).popBackStack();
	}

	/**
	 * true shows the countdown row and asks whether more time is needed. false hides the row with
	 * INVISIBLE, so its layout space is kept.
	 */
	private void showResendDialog(Boolean show)
	{
		if(show)
		{
			binding.linCountTimer.setVisibility(View.VISIBLE);
			new AlertDialogBuilder(activity)
					.setTitle(getString(R.string.wait))
					.setMessage("آیا نیاز به زمان بیشتری دارید؟")
					.setPositiveButton(R.string.confirm, this::onConfirmTimeClick)
					.setNegativeButton(getString(R.string.resend), this::onResendClick)
					.show();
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
		// Only a true event navigates; false emissions are ignored.
		if(event)
			Navigation.findNavController(binding.getRoot()).navigate(R.id.action_verifyCodeFragment_to_enterPasswordFragment);
	}

	private void observeViewModel()
	{
		// All observers use the view lifecycle owner, so they detach with the view and are added
		// again if the view is recreated.
		viewModel.getTimerText().observe(getViewLifecycleOwner(), this::showMaskedPhone);
		viewModel.getResendEnabled().observe(getViewLifecycleOwner(), this::showResendDialog);
		viewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::showToast);

		viewModel.getLockSerialSelection().observe(getViewLifecycleOwner(), this::openChooseDatabase);
		viewModel.getVcOfLogin().observe(getViewLifecycleOwner(), this::navigateToEnterPassword);

		viewModel.getRegisterd().observe(getViewLifecycleOwner(), this::navigateToLogin);
		viewModel.getNestedFragMutableLiveData().observe(getViewLifecycleOwner(), this::setUserLockSerial);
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
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The cast fails if this fragment is hosted by any other activity.
		activity = (VerificationByPhoneChangePassActivity) getActivity();
		viewModel = new ViewModelProvider(this).get(VerificationCodeFragmentViewModel.class);
		// requireArguments throws if the fragment was opened without arguments; both the number
		// and the code come from the same bundle.
		viewModel.setMobileNumber(VerificationCodeFragmentArgs.fromBundle(requireArguments()).getPhoneNumber());
		verificationCode = VerificationCodeFragmentArgs.fromBundle(requireArguments()).getRandomNumber();
	}
}
