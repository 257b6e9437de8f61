/*
 * Shows the signed-in user's profile. The user is loaded by the code in
 * StaticManagerCloud.loginInfoModel, text fields are filled through tags, and the profile picture
 * and signature are loaded with Picasso. The edit icon opens SettingChangePasswordActivity with
 * the loaded user, and a RESULT_OK from it triggers a full reload.
 */
package online.prirarel.setting;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Keep;

import com.cyridex.shop.R;
import com.squareup.picasso.Picasso;

import network.ApiCall;
import network.ApiResponse;

import app.data.image.ImageUrlHelper;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import transform.ImageTransform;
import app.binding.SettingUserDetailBinding;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.ItemModel;
import online.cyvevan.accounting.LUsersModel;
import app.util.ViewUtils;
import app.api.ApiCallback;
import app.api.GeneralApi;
import com.squareup.picasso.Callback;

public class SettingUserDetailActivity extends SettingUserDetailActivityBase {
    /**
     * Null until the first response arrives. It is sent to the password screen as it stands.
     */
    private LUsersModel user;
    private SettingUserDetailBinding binding;

    GeneralApi userService;
    /**
     * Registered in onCreate, because registerForActivityResult must be called before the activity
     * starts.
     */
    ActivityResultLauncher<Intent> resultLauncher;

    private void registerResultLauncher() {
        resultLauncher = registerForActivityResult(new StartActivityForResult(),
                this::handleResult
        );
    }

    /**
     * The stored user code is parsed with Long.valueOf, so it must be a decimal number.
     */
    private void loadUserData() {
        String id = StaticManagerCloud.loginInfoModel.getUserCode();
        ItemModel item = new ItemModel();
        item.setCode(Long.valueOf(id));
        userService.getUser(item)
                .enqueue(new ApiCallback<LUsersModel>(this) {
                    @Override
                    public void onError(ApiCall<LUsersModel> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(ApiCall<LUsersModel> call, ApiResponse<LUsersModel> response) {
                        // The file image is set to an empty string before the model is bound to
                        // the view.
                        user = response.body();
                        user.setFileImage("");
                        bindUserView(user);
                    }
                });
    }

    private void bindClickListeners() {
        binding.imgHelp.setOnClickListener(this::onHelpClicked);
        binding.imgClose.setOnClickListener(this::onBackClicked);
        binding.imgEdit.setOnClickListener(this::onChangePasswordClicked);
    }

    /**
     * Any result other than RESULT_OK, such as backing out, leaves the shown data as it is.
     */
    private void handleResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            loadUserData();
        }
    }

    private void onHelpClicked(View v) {
        getHelpList();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onChangePasswordClicked(View v) {
        Intent change = new Intent(this, SettingChangePasswordActivity.class);
        change.putExtra("L_USER_MODEL", user);
        resultLauncher.launch(change);
    }

    /**
     * setModelToView fills the text views tagged in setTag with the matching model properties.
     */
    private void bindUserView(LUsersModel model) {
        setModelToView(model);

        // Random query parameter so the latest image is fetched
        String imgUrl = ImageUrlHelper.getInstance().getUserImageUrl(model.getUserCode(), true) + "?v=" +Math.random();
        String signImageUrl = ImageUrlHelper.getInstance().getUserSignImageUrl(model.getUserCode(), true) + "?v=" +Math.random();

        // The person icon tinted white is the placeholder and the fallback for both images.
        Drawable placeholder = ViewUtils.getInstance().applyColorFilter(getBaseContext(), getDrawable(R.drawable.person), R.color.md_white_1000);

        if (model.isHasPicThumb()) {
            // Both the memory and network caches are bypassed and the image is resized to 500x500,
            // so a changed picture is fetched fresh. Success removes the padding. Failure keeps
            // uniform padding around the placeholder.
            Picasso.get().load(imgUrl).transform(new ImageTransform())
                    .memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, com.squareup.picasso.MemoryPolicy.NO_STORE)
                    .networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, com.squareup.picasso.NetworkPolicy.NO_STORE).resize(500, 500).placeholder(placeholder).into(binding.imgPicture, new Callback() {
                @Override
                public void onError(Exception e) {
                    ViewUtils.getInstance().setUniformPadding(binding.imgPicture, false);
                }

                @Override
                public void onSuccess() {
                    unPaddedView(binding.imgPicture);
                }
            });
        } else {
            binding.imgPicture.setImageDrawable(placeholder);
            ViewUtils.getInstance().setUniformPadding(binding.imgPicture, false);
        }
        // When a signature exists its title is hidden. Otherwise the default sign drawable is
        // shown with the title visible.
        if (model.isHasSign()) {
            binding.txtSignatureTitle.setVisibility(View.GONE);
            Picasso.get().load(signImageUrl).placeholder(placeholder).resize(500, 500).into(binding.imgSignature, new Callback() {
                @Override
                public void onError(Exception e) {

                }

                @Override
                public void onSuccess() {

                }
            });
        } else {
            binding.imgSignature.setImageResource(R.drawable.sign);
            binding.txtSignatureTitle.setVisibility(View.VISIBLE);
        }
    }

    @Keep
    private void setTag() {
        setViewModelText(binding.txtUserName, "UserName");
        setViewModelText(binding.txtUserCode, "UserCode");
        setViewModelText(binding.txtCharacter, "NameTarafH");
        setViewModelText(binding.txtEmail, "UserEmail");
        setViewModelText(binding.txtPhoneNumber, "UserMobile");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * setTag must run before loadUserData so the tags are set when the response binds the model.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingUserDetailBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        registerResultLauncher();
        setTag();
        loadUserData();
        bindClickListeners();
    }
}
