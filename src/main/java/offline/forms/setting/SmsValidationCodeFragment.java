/*
 * Checks the SMS code that a previous step passed in the fragment arguments and, on a match,
 * registers the user as a web user. onViewCreated reads the code and number, shows the masked
 * number and wires the buttons. Continue runs validateCode, then registerUser, then saveWebUser,
 * whose success stores the id and requests the identity key. Only after the identity reply does
 * finishOrNavigate either finish the host with RESULT_OK or open the ticket fragment, depending on
 * the host's trackingCode flag. The host must be SmsRegistrationMainActivity.
 */
package offline.forms.setting;

import identity.WebUserIdentityFactory;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.cyridex.shop.R;

import app.binding.FragmentSmsValidationCodeBinding;
import app.database.ShopDbHelper;
import app.shop.DeviceInfo;
import app.shop.PrefStore;
import app.util.PersianText;
import app.util.ShortIdGenerator;

import api.ApiClient;
import api.ResultCallback;

import offline.model.Gn_CompanyInfo;
import offline.model.WebUser;
import offline.model.WebUserModel;

import dialog.AlertDialogBuilder;

public class SmsValidationCodeFragment extends SmsValidationFragmentBase {
    private FragmentSmsValidationCodeBinding binding;
    private String validationCode, mobileNumber;
    private SmsRegistrationMainActivity activity;
    PrefStore session;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails with ClassCastException if any other activity hosts this fragment.
        activity = ((SmsRegistrationMainActivity) getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSmsValidationCodeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // readArguments must run first because setupViews masks mobileNumber.
        readArguments();
        setupViews();
    }

    private void setupViews() {
        // The number is masked as in maskPhone below, and its digits are converted to English
        // digits for display.
        binding.mobileText.setText(PersianText.getInstance().toEnglishDigits(maskPhone(mobileNumber)));
        activity.toggleSoftInput(binding.phoneEdit, true);
        binding.continueButton.setOnClickListener(this::onNextClick);
        binding.backImage.setOnClickListener(this::onCancelClick);
    }

    private void onNextClick(View view) {
        validateCode();
    }

    private void onCancelClick(View view) {
        // Clearing both values before navigating up means a stale code cannot be verified if the
        // fragment is shown again.
        this.mobileNumber = "";
        this.validationCode = "";
        Navigation.findNavController(binding.getRoot()).navigateUp();
    }

    /**
     * The error text is not shown; the user always sees the same generic message.
     */
    private void showError(String error) {
        new AlertDialogBuilder(context)
                .setTitle(getString(R.string.error))
                .setMessage(getString(R.string.error_entering_information))
                .show();
    }


    private void finishOrNavigate() {
        // With trackingCode set, the whole registration activity ends with RESULT_OK; otherwise
        // the graph moves on to the ticket screen.
        if (activity.trackingCode) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Navigation.findNavController(binding.getRoot())
                    .navigate(R.id.action_smsValidationCodeFragment_to_ticketFragment);
        }
    }

    private void readArguments() {
        // The arguments must be present, because getArguments() is dereferenced without a check,
        // and they must hold the keys "validationCode" and "mobileNumber".
        this.validationCode = getArguments().getString("validationCode");
        this.mobileNumber = getArguments().getString("mobileNumber");
    }

    private void saveTelNo(String telNo) {
        // Updates the phone on the first Gn_CompanyInfo row returned, so at least one row must
        // exist.
        Gn_CompanyInfo companyInfo = ShopDbHelper.getInstance().findWhere(Gn_CompanyInfo.class, "").get(0);
        companyInfo.setTelNo(telNo);
        ShopDbHelper.getInstance().saveWhere(companyInfo, "");
    }

    private void saveSessionAndRegister(String webUserId) {
        // The id is stored before the identity request so that the session already holds it when
        // the identity is built.
        session.setWebUserId(webUserId);

        ApiClient.getInstance().getWebUserIdentity(WebUserIdentityFactory.buildWebUserIdentity(), new ResultCallback() {
            @Override
            public <T> void onResult(T result) {
                session.setIdentityKey(result.toString());
                // Navigation runs only inside this success callback, so the screen stays until the
                // identity reply arrives.
                finishOrNavigate();
            }
        }, null);
    }

    private void registerUser() {
        final String phone = this.mobileNumber;
        WebUser webUser =
                new WebUser(session.getName(), phone, "1234", phone);
        WebUserModel webUserModel = new WebUserModel();
        webUserModel.setCustomer(webUser);
        // The record key is a short id generated from the device id.
        webUserModel.setKey(ShortIdGenerator.getInstance().generateId(new DeviceInfo().getDeviceId()));

        ApiClient.getInstance().saveWebUser(webUserModel, new ResultCallback() {
                    @Override
                    public <T> void onResult(T result) {
                        String webUserId = (String) result;
                        // saveSessionAndRegister only starts an asynchronous request, so the phone
                        // is written to the company record before the identity reply and the
                        // navigation that follows it.
                        saveSessionAndRegister(webUserId);
                        saveTelNo(webUser.getTelNo());
                    }
                },
                SmsValidationCodeFragment.this::showError);
    }

    private String maskPhone(String tel) {
        if (tel.isEmpty())
            return "";
        // Keeps characters 0 to 3 and from index 7 on: "09121234567" becomes "0912***4567"; empty
        // input gives "".
        return tel.substring(0, 4) + "***" + tel.substring(7);
    }

    private void validateCode() {
        // Text of 4 characters or fewer is rejected with the five-digit message (for example
        // "1234"). Longer text is compared as typed, with no digit conversion, so it must equal
        // validationCode exactly; only a match calls registerUser.
        if (binding.phoneEdit.getText() == null ||
                binding.phoneEdit.getText().toString().isEmpty()
                || (binding.phoneEdit.getText()).length() <= 4) {
            binding.phoneLayout.setErrorEnabled(true);

            binding.phoneLayout.setError(getString(R.string.validation_code_five));
        } else if (!binding.phoneEdit.getText().toString().equals(validationCode)) {
            binding.phoneLayout.setErrorEnabled(true);
            binding.phoneLayout.setError(getString(R.string.invalid_code));
        } else {
            registerUser();
        }
    }

}
