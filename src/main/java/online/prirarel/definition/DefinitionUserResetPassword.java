/*
 * Sets a new password for the user passed under "L_USER_MODEL". Save first requires both fields to
 * be filled, then checks the length and that the two entries match, and asks for confirmation. It
 * then sends the whole user through updateUser with the new password and only the checked roles.
 * On success the updated model is returned with RESULT_OK and the screen finishes; on failure a
 * toast or dialog shows the reason.
 */
package online.prirarel.definition;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cyridex.shop.R;

import network.ApiCall;
import network.ApiResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.binding.ResetPasswordBinding;

import online.cyvevan.CheckedModel;
import online.cyvevan.accounting.LUsersModel;
import online.cyvevan.general.ResultModel;
import online.renmeto.Common;

import app.util.PersianText;

import app.api.ApiCallback;
import app.api.GeneralApi;

import dialog.AlertDialogBuilder;

public class DefinitionUserResetPassword extends UserResetPasswordActivityBase {

    private ResetPasswordBinding binding;
    /**
     * Set to this in onCreate, and used for toasts and dialogs inside the async callbacks.
     */
    private Context context;
    private LUsersModel user;
    
    GeneralApi apiService;

    private void resetPassword() {

        // Trimmed and converted to English digits the same way validateAndConfirm does, so the
        // value sent is the one that was checked.
        String pass = PersianText.getInstance().toEnglishDigits(getText(binding.passwordEdit).trim());

        // Only checked roles are kept. For example, roles A (checked) and B (unchecked) are sent
        // as just A. A null list is left null.
        if (user.getUserRoleList() != null)
            user.setUserRoleList(user.getUserRoleList().stream().filter(CheckedModel::isChecked)
                    .collect(Collectors.toList()));

        user.setPassWord(pass);

        apiService.updateUser(user).enqueue(new ApiCallback<ResultModel>(this) {

            @Override
            public void onResponse(ApiCall<ResultModel> t, ApiResponse<ResultModel> u) {

                ResultModel result = u.body();
                if (result.isResult()) {
                    Toast.makeText(context, getString(R.string.password_changed), Toast.LENGTH_LONG).show();
                    Intent intent = new Intent();
                    intent.putExtra("L_USER_MODEL", user);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(context,
                            result.getErrorMessage()
                                    .toString(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(ApiCall<ResultModel> t, Throwable s) {
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context)
                        .setMessage(s.getMessage())
                        .setPositiveButton(getString(R.string.confirm), null);
                
                alertDialogBuilder.show();
            }
        });

    }

    /**
     * Both the password and the repeat field must be filled. A null container is passed for
     * checkField's second argument.
     */
    private boolean isInputValid() {

        List<EditText> editTexts = new ArrayList<>();

        editTexts.add(binding.passwordEdit);
        editTexts.add(binding.repeatPasswordEdit);

        return checkField(editTexts, null);

    }

    /**
     * Length is checked before equality, after trimming and digit conversion. "12" fails even when
     * repeated exactly. "1234" against "1235" reaches the mismatch dialog. Only a match of four or
     * more characters asks for confirmation.
     */
    private void validateAndConfirm() {

        String p1 = PersianText.getInstance().toEnglishDigits(getText(binding.passwordEdit).trim());
        String p2 = PersianText.getInstance().toEnglishDigits(getText(binding.repeatPasswordEdit).trim());

        if (p1.length() < 4) {
            new AlertDialogBuilder(context)
                    .setTitle(R.string.warning)
                    .setMessage(getString(R.string.password_need_minimum_4_character))
                    .setPositiveButton(getString(R.string.confirm), DefinitionUserResetPassword::onDialogDismiss)
                    .show();
        } else if (p1.equals(p2)) {
            new AlertDialogBuilder(context)
                    .setTitle(R.string.warning)
                    .setMessage(R.string.are_you_sure_to_change_password)
                    .setPositiveButton(R.string.confirm, this::onConfirmReset)
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            new AlertDialogBuilder(context)
                    .setTitle(R.string.error)
                    .setMessage(R.string.password_and_repeat_must_equal)
                    .setPositiveButton(R.string.realized, null)
                    .show();
        }

    }

    private void setClickListeners() {
        binding.saveText.setOnClickListener(this::onSaveClick);
        binding.closeImage.setOnClickListener(this::onBackClick);
        binding.moreImage.setOnClickListener(this::onHelpClick);

    }

    /**
     * Does nothing, so the button only closes the dialog.
     */
    private static void onDialogDismiss(DialogInterface dialog, int i) {

    }

    private void onConfirmReset(DialogInterface dialog, int i) {
        resetPassword();
    }

    private void onSaveClick(View view) {

        if (isInputValid())
            validateAndConfirm();

    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * The item is the chosen position in the popup. Position 0, the only entry, is help.
     */
    private void onHelpItemSelected(Object item) {

        int id = (int) item;

        switch (id) {
            case 0:
                getHelpList();
                break;
        }

    }

    /**
     * Builds a one-entry popup anchored to the more icon, whose selection index goes to
     * onHelpItemSelected.
     */
    private void onHelpClick(View view) {

        List itemsList = new ArrayList<>();
        itemsList.add(getString(R.string.help));
        Common.get()
                .popUpItemCreate(binding.moreImage,
                        itemsList,
                        this::onHelpItemSelected);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        // Expects the extra to be present; resetPassword reads this user without a null check.
        user = (LUsersModel) getIntent().getSerializableExtra("L_USER_MODEL");

        setClickListeners();

    }

}
