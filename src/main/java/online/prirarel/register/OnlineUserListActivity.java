/*
 * Screen that lists the sessions passed in by the launching intent and lets the user end them
 * before logging in. Tapping a row sends a delete request for that session. When the local list
 * becomes empty, login starts automatically; the login button also starts it. A successful login
 * either opens RegisterExpireDateActivity when the login info reports an expired date, or stores
 * the user in StaticManagerCloud and loads the access flag and menu permissions, opening
 * MainCloudActivity when at least one menu entry comes back. Results are shared through static
 * fields on StaticManagerCloud.
 */
package online.prirarel.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;

import app.settings.model.AppPaths;
import app.settings.model.AppSettings;

import retrofit2.Call;
import java.util.ArrayList;
import java.util.List;

import adapter.OnlineUserAdapter;

import online.ellalix.RtlGridLayoutManager;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.OnlineUserParamModel;
import online.cyvevan.UserModel;
import online.cyvevan.general.LoginInfoModel;
import online.cyvevan.general.MenuModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.unused.refund.OnlineUserModel;
import online.prirarel.general.MainCloudActivity;

import app.api.ApiCallback;
import app.api.ApiFactory2;
import app.api.GeneralApi;
import network.ApiCall;
import network.ApiResponse;

public class OnlineUserListActivity extends OnlineUserListBaseActivity {
    private MaterialButton loginButton;
    private AppCompatImageView helpImageView;
    private RecyclerView recyclerView;
    AppSettings cloudPreferences;
    /**
     * get() is called only in the login flow, for the access-check and menu requests; apiService
     * carries the login and logout calls.
     */
    dagger.Lazy<GeneralApi> serviceProvider;
    private OnlineUserAdapter onlineUserAdapter;
    private UserModel userModel = new UserModel();
    /**
     * Replaced in readIntentExtras by the list from the intent; that same list object is given to
     * the adapter and shrunk by logoutOnlineUser.
     */
    private List<OnlineUserModel> onlineUsers = new ArrayList<>();
    GeneralApi apiService;


    private void setupUserList(List<OnlineUserModel> onlineUsers) {

        onlineUserAdapter = new OnlineUserAdapter(onlineUsers, cloudPreferences, item -> {
            onUserSelected(item);
        });
        // A span count of 1 lays the sessions out in a single column.
        recyclerView.setLayoutManager(new RtlGridLayoutManager(this, 1));
        recyclerView.setAdapter(onlineUserAdapter);
    }

    private void logoutOnlineUser(OnlineUserModel onlineUser) {
        showWait(true);
        // The delete request names the session by lock serial, database name, session id and user
        // code, all copied from the tapped row.
        OnlineUserParamModel onlineUserParamModel = new OnlineUserParamModel();
        onlineUserParamModel.setLockSerial(onlineUser.getLockSerial());
        onlineUserParamModel.setDbName(onlineUser.getDbName());
        onlineUserParamModel.setSessionId(onlineUser.getSessionId());
        onlineUserParamModel.setUserCode(onlineUser.getUserCode());
        apiService.deleteOnlineUser(onlineUserParamModel).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                loginButton.setVisibility(View.VISIBLE);
                onlineUserAdapter.refresh();

                // Sessions are matched by uniqueId, and only the first match is removed. E.g. with
                // sessions A and B, logging out A leaves [B] and nothing more happens; logging out
                // B then empties the list, and login starts without a button press.
                OnlineUserModel userModelFound = onlineUsers.stream().filter(user -> isSameUser(onlineUser, user)).findFirst().orElse(null);
                if (userModelFound != null)
                    onlineUsers.remove(userModelFound);

                if (onlineUsers.size() == 0)
                    loginUser();
            }

            private boolean isSameUser(OnlineUserModel onlineUser, OnlineUserModel x) {
                return x.getUniqueId().equals(onlineUser.getUniqueId());
            }

            // Failures are not handled in this class; the list and the button stay as they were.
            @Override
            public void onError(Call<ResultModel> call, Throwable t) {
            }
        });
    }

    private void bindListeners() {
        loginButton.setOnClickListener(this::onLoginClicked);
        helpImageView.setOnClickListener(this::onHelpClicked);
    }

    private void findViews() {
        loginButton = findViewById(R.id.activity_online_user_login_btn);
        helpImageView = findViewById(R.id.activity_online_user_list_img_help);
        recyclerView = findViewById(R.id.activity_online_user_main_recycler);
    }

    private void onUserSelected(Object item) {
        OnlineUserModel userModel = (OnlineUserModel) item;
        logoutOnlineUser(userModel);
    }

    private void onLoginClicked(View view) {
        loginUser();
    }

    private void onHelpClicked(View view) {
        getHelpList();
    }

    private void loginUser() {
        apiService.loginUser(userModel).enqueue(new ApiCallback<LoginInfoModel>(this) {
            @Override
            public void onResponse(ApiCall<LoginInfoModel> call, ApiResponse<LoginInfoModel> response2) {
                // A null body leaves loginInfoModel null, which skips the expiry branch and goes
                // on to the permission requests.
                StaticManagerCloud.loginInfoModel = response2.body();
                if (StaticManagerCloud.loginInfoModel != null && StaticManagerCloud.loginInfoModel.isExpiredDate()) {
                    // Only the ExpireDate extra is sent, so the expiry screen reads HaveCredit as
                    // false.
                    Intent intent = new Intent(OnlineUserListActivity.this, RegisterExpireDateActivity.class);
                    intent.putExtra("ExpireDate", StaticManagerCloud.loginInfoModel.getExpireDate());
                    startActivity(intent);
                } else {
                    // The user model is stored only on the non-expired path. The two requests
                    // below are enqueued together and neither waits for the other, so their
                    // callbacks can run in either order.
                    StaticManagerCloud.userModel = userModel;
                    // check whether the light version is active
                    serviceProvider.get().checkSystemAccess(AppPaths.DEFAULT_ITEM).enqueue(new ApiCallback<Boolean>() {
                        @Override
                        public void onResponse(ApiCall<Boolean> call, ApiResponse<Boolean> response2) {
                            StaticManagerCloud.isLightVersion = response2.body();
                        }

                        @Override
                        public void onError(Call<Boolean> call, Throwable t) {

                        }
                    });
                    // get menu permission list
                    serviceProvider.get().createBpmsMenu().enqueue(new ApiCallback<List<MenuModel>>() {
                        @Override
                        public void onResponse(ApiCall<List<MenuModel>> call, ApiResponse<List<MenuModel>> response) {
                            StaticManagerCloud.userPermissions = response.body();
                            // Moving on needs a non-null, non-empty menu list; finish() removes
                            // this screen so back does not return to it.
                            if (StaticManagerCloud.userPermissions != null && !StaticManagerCloud.userPermissions.isEmpty()) {
                                Intent intent = new Intent(getApplicationContext(), MainCloudActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(OnlineUserListActivity.this, "شما دسترسی به هیج منو ای از نرم افزار ندارید", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onError(Call<List<MenuModel>> call, Throwable t) {
                            Toast.makeText(OnlineUserListActivity.this, "عملیات با خطا مواجه شد", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }

            @Override
            public void onError(Call<LoginInfoModel> call, Throwable t) {

            }
        });
    }


    private void readIntentExtras() {
        // The intent must carry extras under both keys, spelled exactly as here; setupUserList
        // runs here so the adapter gets the list from the intent.
        onlineUsers = (List<OnlineUserModel>) getIntent().getExtras().getSerializable("onlineUser");
        userModel = (UserModel) getIntent().getExtras().getSerializable("USerModel");
        setupUserList(onlineUsers);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built right after super.onCreate and before any listener is bound, since row taps and
        // the login button both use it.
        apiService = ApiFactory2.create(cloudPreferences);
        setContentView(R.layout.activity_online_user_list);
        // Views are looked up before readIntentExtras because setupUserList needs recyclerView.
        findViews();
        readIntentExtras();
        bindListeners();
    }
}
