/*
 * Shows one user's name and mobile number and, on confirm, posts that user's code to
 * inviteToCloud. onCreate binds the views, reads a CashDeskModel from the intent and fetches its
 * first user through getUser, whose response replaces userDetails. The confirm handler builds its
 * request from userDetails and finishes on a true result; cancel delegates to onBackPressed.
 */
package online.prirarel.definition;

import android.os.Bundle;
import android.view.View;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import retrofit2.Call;
import online.cyvevan.ItemModel;
import online.cyvevan.accounting.LUsersModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.treasury.CashDeskModel;

import app.util.ReflectionUtils;

import app.api.ApiCallback;
import app.api.GeneralApi;
import network.ApiCall;
import network.ApiResponse;

public class InviteUserToCloudActivity extends InviteUserToCloudActivityBase {

    /**
     * Package-private so InviteUserToCloudFieldInjector can assign it directly; loadUserDetails
     * and the confirm handler both call through it.
     */
    GeneralApi apiService;

    private MaterialTextView userPhoneText;
    private MaterialButton cancelButton;
    private MaterialTextView userNameText;
    private MaterialButton confirmButton;

    private CashDeskModel cashDesk;
    private ItemModel selectedUser = new ItemModel();
    /**
     * Replaced by the getUser response; until then this empty instance supplies the code the
     * confirm handler sends.
     */
    private LUsersModel userDetails = new LUsersModel();

    private void bindClickListeners() {
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void bindViews() {
        userPhoneText = findViewById(R.id.activity_invite_to_cloud_user_phone_txt);
        userNameText = findViewById(R.id.activity_invite_to_cloud_user_name_txt);
        confirmButton = findViewById(R.id.activity_invite_user_to_cloud_confirm_btn);
        cancelButton = findViewById(R.id.activity_invite_cloud_cancel_btn);
    }

    private void removeCloudUser() {
        ItemModel cloudUser = new ItemModel();
        cloudUser.setCode(userDetails.getUserCode());

        apiService.inviteToCloud(cloudUser).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onError(Call<ResultModel> call, Throwable t) {

            }

            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                // A false result leaves the activity open.
                if (response.body().isResult())
                    InviteUserToCloudActivity.this.finish();
            }
        });
    }

    private void onCancelClick(View v) {
        onBackPressed();
    }

    private void onConfirmClick(View v) {
        removeCloudUser();
    }

    private void loadUserDetails() {
        // Requires a CashDeskModel extra under "cashDes" with at least one user; only element 0 is
        // converted, and a missing extra or an empty list throws.
        cashDesk = (CashDeskModel) getIntent().getExtras().getSerializable("cashDes");
        selectedUser = ReflectionUtils.getInstance().convertObject(cashDesk.getUsers().get(0), ItemModel.class);
        apiService.getUser(selectedUser).enqueue(new ApiCallback<LUsersModel>() {
            @Override
            public void onError(Call<LUsersModel> call, Throwable t) {

            }

            @Override
            public void onResponse(ApiCall<LUsersModel> call, ApiResponse<LUsersModel> response) {
                userDetails = response.body();
                userNameText.setText(userDetails.getUserName());
                userPhoneText.setText(userDetails.getUserMobile());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invite_user_to_cloud);

        // Views are bound first because the fetch callback writes to the text views and the
        // listeners attach to the buttons.
        this.bindViews();
        this.loadUserDetails();
        this.bindClickListeners();
    }
}
