/*
 * Final step of the flow, where the user types a new password twice. Submit branches on the
 * activity's verificationMode. ForceChangePassword changes the logged-in user's password through
 * the cloud API and then clears that user's forced-change flag. Every other mode resets a
 * forgotten password for the activity's userLockSerial and closes the activity on success. Both
 * paths run validatePasswordInput first, which reports problems in txtPasswordError.
 */
package online.prirarel;

import retrofit2.Call;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.cyridex.shop.R;

import app.api.ApiCallback;
import app.binding.EnterPasswordBinding;
import app.settings.model.EnumLookup.PasswordAction;
import app.util.PersianText;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.accounting.LUsersModel;
import online.cyvevan.general.ChangeForgetPassword;
import online.cyvevan.general.ResultModel;
import online.cyvevan.setting.ChangeUserPasswordReqModel;
import network.ApiCall;
import network.ApiResponse;

public class VerificationEnterPasswordFragment extends Fragment
{
	private EnterPasswordBinding binding;

	private VerificationByPhoneChangePassActivity activity;

	private void changeForcedPassword()
	{
		// Invalid input stops here, with the error already shown by the validator.
		if(!validatePasswordInput())
			return;
		ChangeUserPasswordReqModel passwordModel = new ChangeUserPasswordReqModel();
		// The current password comes from the "CurrentPassword" extra. New and confirm are both
		// taken from txtPassword, because validation already proved the repeat field equal.
		passwordModel.setCurrentPassword(activity.currentPassword);
		passwordModel.setNewPassword(PersianText.getInstance().getEnglishDigits(binding.txtPassword));
		passwordModel.setConfirmNewPassword(PersianText.getInstance().getEnglishDigits(binding.txtPassword));
		activity.cloudApi.changeUserPassword(passwordModel).enqueue(new ApiCallback<Boolean>(activity)
		{
			@Override
			public void onError(Call<Boolean> call, Throwable t)
			{ }

			@Override
			public void onResponse(ApiCall<Boolean> call, ApiResponse<Boolean> response)
			{
				// Only a body of exactly true continues; false or null stops the flow with no
				// message.
				if(!Boolean.TRUE.equals(response.body()))
					return;
				//UPDATE USER
				LUsersModel userModel = new LUsersModel();
				// The user code comes from the static StaticManagerCloud.loginInfoModel, not the
				// activity's copy. It must hold a numeric string, or parseLong throws.
				userModel.setUserCode(Long.parseLong(StaticManagerCloud.loginInfoModel.getUserCode()));
				userModel.setUserName(StaticManagerCloud.loginInfoModel.getUserName());
				// Clearing this flag is the step that ends the forced-change state for the user.
				userModel.setFourceChangePass(false);

				activity.cloudApi.updateUser(userModel).enqueue(new ApiCallback<ResultModel>(activity)
				{
					@Override
					public void onError(Call<ResultModel> call, Throwable t)
					{ }

					@Override
					public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response)
					{
						Intent i = new Intent();
						i.putExtra("newPassword", PersianText.getInstance().getTextString(binding.txtPassword));
					}
				});
			}
		});
	}

	private void resetForgottenPassword()
	{
		// Without a lock serial, nothing is sent and only a toast is shown.
		if(activity.userLockSerial != null)
		{
			if(validatePasswordInput())
			{
				ChangeForgetPassword userModel = new ChangeForgetPassword();
				userModel.setForgetListUser(activity.userLockSerial);
				userModel.setPassword(PersianText.getInstance().getEnglishDigits(binding.txtPassword));

				activity.cloudApi.changeForgetPassword(userModel).enqueue(new ApiCallback<Boolean>(activity)
				{
					@Override
					public void onError(Call<Boolean> call, Throwable t)
					{
						// Request failures appear in the same error label that the validator uses.
						showError(t.getMessage());
					}

					@Override
					public void onResponse(ApiCall<Boolean> call, ApiResponse<Boolean> response)
					{
						// Success toasts and finishes the activity. A false or null body leaves
						// the screen open.
						if(Boolean.TRUE.equals(response.body()))
						{
							Toast.makeText(activity, getString(R.string.password_changed), Toast.LENGTH_LONG).show();
							activity.finish();
						}
					}
				});
			}
		}
		else
			Toast.makeText(activity, getString(R.string.couldnt_find_your_lock), Toast.LENGTH_SHORT).show();
	}

	private void setupClickListeners()
	{
		binding.btnSubmit.setOnClickListener(this::onSubmitClick);
		binding.btnReturnBack.setOnClickListener(this::onBackClick);
	}

	private void updateForceChangeVisibility()
	{
		binding.txtForceChangePassword.setVisibility(activity.verificationMode == PasswordAction.ForceChangePassword ? View.VISIBLE : View.GONE);
	}

	private boolean validatePasswordInput()
	{
		// The earlier error is hidden first, so a valid retry does not keep showing it.
		binding.txtPasswordError.setVisibility(View.INVISIBLE);
		// Both fields pass through the same getEnglishDigits conversion, so the comparison and the
		// value sent use the same form.
		String pass1= PersianText.getInstance().getEnglishDigits(binding.txtPassword);
		String pass2=PersianText.getInstance().getEnglishDigits(binding.txtPasswordRepeat);
		// Emptiness is checked before equality. Two empty fields report a missing password rather
		// than a match.
		if(pass1.isEmpty() || pass2.isEmpty())
		{
			showError(getString(R.string.you_should_enter_password));
			return false;
		}
		if(!pass1.equals(pass2))
		{
			showError(getString(R.string.password_and_repeat_must_equal));
			return false;
		}
		else
			return true;
	}
	private void onSubmitClick(View view)
	{
		binding.txtPasswordError.setVisibility(View.INVISIBLE);
		if(activity.verificationMode == PasswordAction.ForceChangePassword)
			changeForcedPassword();
		else
			resetForgottenPassword();
	}
	private void onBackClick(View view)
	{
		// Back uses an explicit action to the number screen instead of popping, so it lands there
		// even if other screens are on the stack.
		Navigation.findNavController(binding.getRoot()).navigate(R.id.action_enterPasswordFragment_to_inputNumberFragment);
	}
	private void showError(String message)
	{
		binding.txtPasswordError.setText(message);
		binding.txtPasswordError.setVisibility(View.VISIBLE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = EnterPasswordBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		updateForceChangeVisibility();
		setupClickListeners();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The cast fails if this fragment is hosted by any other activity.
		activity = (VerificationByPhoneChangePassActivity) getActivity();
	}
}
