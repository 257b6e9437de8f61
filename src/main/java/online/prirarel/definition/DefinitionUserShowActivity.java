/*
 * Shows one user's details fetched from the server by the code passed in the launching intent, and
 * offers edit, reset-password, invite-to-cloud, help and delete actions. onCreate registers the
 * result launcher, inflates the binding, pairs text views with field names, wires the click
 * handlers and then starts the load. loadUser keeps the response in userModel, and showUser
 * renders it. The edit and reset-password screens are both started through the one launcher, and
 * an OK result carrying a user makes the screen load that user's code again. The delete and invite
 * calls send only the user code, wrapped in an ItemModel.
 */
package online.prirarel.definition;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Keep;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.binding.UserDefinitionBinding;
import com.squareup.picasso.Callback;
import app.data.image.ImageUrlHelper;
import app.settings.model.AppSettings;
import transform.ImageTransform;
import app.util.ViewUtils;

import com.cyridex.shop.R;
import com.squareup.picasso.Picasso;

import network.ApiCall;
import network.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.ItemModel;
import online.cyvevan.accounting.LUsersModel;
import online.cyvevan.general.ResultModel;
import online.renmeto.Common;

public class DefinitionUserShowActivity extends UserShowActivityBase {


    UserDefinitionBinding binding;

    GeneralApi apiService;

    AppSettings appSettings;

    ActivityResultLauncher<Intent> editLauncher;




    private Context context;
    private LUsersModel userModel;
    private long userCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity-result launchers must be registered before the activity reaches the started
        // state, so this runs ahead of super.onCreate and the rest of setup.
        registerEditLauncher();

        super.onCreate(savedInstanceState);

        binding = UserDefinitionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;

        // The field-name pairings are made here, before loadUserFromIntent can start a request
        // whose response reaches showUser and setModelToView.
        initTag();

        bindViews();
        // Runs last so every view the response touches is already bound.
        loadUserFromIntent();

    }

    /**
     * Deletes the user by code only. On success it toasts and closes, without setting a result for
     * the caller; a refused delete toasts the server's error and stays.
     */
    private void deleteUser() {

        ItemModel model = new ItemModel();
        model.setCode(userCode);
        apiService.deleteUser(model).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onError(ApiCall<ResultModel> call, Throwable error) {

            }

            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                ResultModel result = response.body();
                if (!result.isResult()) {
                    Toast.makeText(DefinitionUserShowActivity.this, result.getErrorMessage().toString(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(DefinitionUserShowActivity.this, getString(R.string.removed_successfully),Toast.LENGTH_SHORT).show();
                finish();
            }
        });

    }

    private void loadUser(long userCode) {
        ItemModel model = new ItemModel();
        model.setCode(userCode);
        apiService.getUser(model).enqueue(new ApiCallback<LUsersModel>(this) {
            @Override
            public void onError(ApiCall<LUsersModel> call, Throwable error) {

            }

            @Override
            public void onResponse(ApiCall<LUsersModel> call, ApiResponse<LUsersModel> response) {
                // The response is kept in the field so the reset-password and edit screens get the
                // most recently loaded copy.
                userModel = response.body();
                showUser(userModel);
            }
        });
    }

    private void bindViews() {

        // The labels for the three status rows are set in code; showUser later sets each row's
        // checked state from the user's flags.
        binding.txtActiveUser.setText(getString(R.string.active_user));
        binding.txtIsAdmin.setText(getString(R.string.system_admin));
        binding.txtForceChangePassword.setText(getString(R.string.can_change_password));

        // The invite row is hidden when cloud use is off in the app settings; its click handler is
        // still bound below.
        if (!appSettings.isCloudEnabled()){
            binding.txtInviteCloud.setVisibility(View.GONE);
        }

        binding.imgMore.setOnClickListener(this::showOptionsMenu);
        binding.imgClose.setOnClickListener(this::onCloseClick);
        // The reset-password icon is made visible only for an admin login; for other logins it
        // keeps whatever visibility the layout gives it.
        if (StaticManagerCloud.loginInfoModel.isAdminUser()){
            binding.imgResetPassword.setVisibility(View.VISIBLE);
        }
        binding.imgResetPassword.setOnClickListener(this::openResetPassword);
        binding.imgEdit.setOnClickListener(this::openEditUser);
        binding.txtInviteCloud.setOnClickListener(this::toggleUserStatus);
    }

    private void onMenuItemSelected(Object o) {
        // The index follows the order in which showOptionsMenu adds its labels: 0 is help and 1 is
        // delete. Any other value does nothing.
        switch ((int) o) {
            case 0:
                // handle help
                getHelpList();
                break;
            case 1:
                deleteUser();
                break;
        }
    }

    private void showOptionsMenu(View v) {
        List<String> optionNames = new ArrayList<>();
        optionNames.add(getString(R.string.help));
        optionNames.add(getString(R.string.delete));

        Common.get().popUpItemCreate(binding.imgMore, optionNames, this::onMenuItemSelected);
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void openResetPassword(View v) {
        // Nothing happens until a user has been loaded, for example when the intent had no code
        // and userCode stayed -1.
        if (userModel == null) {
            return;
        }
        Intent intent = new Intent(context, DefinitionUserResetPassword.class);
        intent.putExtra("L_USER_MODEL", userModel);
        editLauncher.launch(intent);
    }

    private void openEditUser(View v) {
        Intent intent = new Intent(this, DefinitionUserEditActivity.class);
        // userModel is passed as it stands, so it is null if no load has finished yet.
        intent.putExtra("L_USER_MODEL", userModel);
        editLauncher.launch(intent);
    }

    private void toggleUserStatus(View v) {
        ItemModel model = new ItemModel();
        model.setCode(userCode);
        // The same activity serves both as the toast target and as the base callback's caller.
        apiService.inviteToCloud(model).enqueue(new UserOperationCallback(this,this));
    }

    private void onEditResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK; a canceled result, or one without data, leaves the shown user
        // as it is.
        if (result.getResultCode() == -1) {
            if (result.getData() != null) {
                // Only the returned model's code is used; the data on screen comes from a new
                // getUser call.
                LUsersModel userModel = (LUsersModel) result.getData().getSerializableExtra("L_USER_MODEL");
                loadUser(userModel.getUserCode());
            }
        }
    }

    private void registerEditLauncher() {
        editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onEditResult);
    }

    private void loadUserFromIntent() {
        // -1 is the default when the extra is missing; in that case no request is sent and the
        // screen keeps its empty state.
        userCode = getIntent().getExtras().getLong("L_USER_MODEL_code",-1L);
        if (userCode != -1L) {
            loadUser(userCode);
        }
    }

    private void showUser(LUsersModel userModel) {
        setModelToView(userModel);
        String url = ImageUrlHelper.getInstance().getUserImageUrl(userModel.getUserCode(), true);

        // The person icon, tinted white, shows while the image downloads and stays if the download
        // fails.
        Drawable placeHolder = ViewUtils.getInstance().applyColorFilter(getBaseContext(),
                getDrawable(R.drawable.person),
                R.color.md_white_1000);

        Picasso.get()
                .load(url)
                .transform(new ImageTransform())
                .placeholder(placeHolder)
                .into(binding.imgUser, new Callback() {
                    @Override
                    public void onError(Exception ex) {
                        // A failed load leaves the view with uniform padding around the
                        // placeholder, while a successful load removes the padding so the photo
                        // fills the view.
                        ViewUtils.getInstance().setUniformPadding(binding.imgUser, false);
                    }

                    @Override
                    public void onSuccess() {
                        // Remove padding when image loads successfully
                        unPaddedView(binding.imgUser);
                    }
                });

        // Role chips are set only when the list is non-null and non-empty, so a user without roles
        // leaves the chip group untouched.
        if (userModel.getUserRoleList() != null && userModel.getUserRoleList().size() > 0) {
            setSelectedChip(binding.chipGrpRole, true, userModel.getUserRoleList(), null);
        }

        setEnableCheckBoxView(binding.imgActiveUser, binding.txtActiveUser, userModel.isActiveUser());
        setEnableCheckBoxView(binding.imgIsAdmin, binding.txtIsAdmin, userModel.isAdminUser());
        setEnableCheckBoxView(binding.imgForceChangePassword, binding.txtForceChangePassword, userModel.isFourceChangePass());
    }

    @Keep
    private void initTag() {
        setViewModelText(binding.txtName, "UserName");
        setViewModelText(binding.txtCode, "UserCode");
        setViewModelText(binding.txtRelation, "NameTarafH");
        setViewModelText(binding.txtPhoneNumber, "UserMobile");
        setViewModelText(binding.txtPhoneNumber, "UserMobile");
        setViewModelText(binding.txtEmail, "UserEmail");
        setViewModelText(binding.txtDescription, "Tozihat");

    }

}
