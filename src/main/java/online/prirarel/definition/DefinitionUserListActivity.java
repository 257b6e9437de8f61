/*
 * Loads all users with a default request and shows them through UserListAdapter, wiring the
 * adapter's show, edit and delete callbacks to this activity. The show and edit screens are opened
 * through activity result launchers, and a RESULT_OK from either reloads the list. Editing first
 * fetches the full user by code, then hands it to the edit screen under "L_USER_MODEL", which puts
 * that screen in edit mode. The add button opens the same screen with no extras, which puts it in
 * create mode.
 */
package online.prirarel.definition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.activity.result.contract.ActivityResultContracts;

import app.settings.model.AppSettings;

import network.ApiCall;
import network.ApiResponse;

import java.util.List;

import online.meldeto.UserListAdapter;

import app.binding.UserListBinding;

import app.api.ApiCallback;
import app.api.GeneralApi;

import online.cyvevan.ItemModel;
import online.cyvevan.accounting.LUsersModel;
import online.cyvevan.accounting.UserListReqModel;
import online.cyvevan.general.ResultModel;

/**
 * Displays and manages the list of users.
 */
public class DefinitionUserListActivity extends UserListActivityBase {

    private UserListBinding binding;

    private ActivityResultLauncher<Intent> showUserLauncher;
    private ActivityResultLauncher<Intent> editUserLauncher;

    GeneralApi apiService;
    AppSettings appSettings;

    /**
     * Shows the user list in a RecyclerView.
     */
    private void showUsers(List<LUsersModel> list) {

        // A new adapter is built on every load and replaces the previous one. The canInvite
        // setting is passed through, and each callback receives the row's user as an Object.
        UserListAdapter adapter = new UserListAdapter(list,
                appSettings.canInvite(),
                this::onShowUser,
                this::onEditUser,
                this::onDeleteUser
        );

        binding.usersRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.usersRecycler.setAdapter(adapter);

    }

    /**
     * registerForActivityResult must be called before the activity starts, which is why onCreate
     * calls this. Both result handlers reload the list on RESULT_OK.
     */
    private void registerLaunchers() {
        showUserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onUserShowResult);
        editUserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onUserEditResult);
    }

    /**
     * Uses an empty UserListReqModel. A failed request is ignored, so whatever list is already
     * shown stays.
     */
    private void loadUsers() {

        ApiCallback<List<LUsersModel>> callback = new ApiCallback<List<LUsersModel>>(this) {
            @Override
            public void onResponse(ApiCall<List<LUsersModel>> call, ApiResponse<List<LUsersModel>> a) {
                showUsers(a.body());
            }

            @Override
            public void onError(ApiCall<List<LUsersModel>> call, Throwable t) {

            }
        };

        apiService.getUsers(new UserListReqModel())
                .enqueue(callback);

    }

    private void setClickListeners() {
        binding.closeImage.setOnClickListener(this::onBackClick);
        binding.helpImage.setOnClickListener(this::onHelpClick);
        binding.addUserButton.setOnClickListener(this::onAddClick);
        binding.usersRecycler.setOnScrollChangeListener(this::onScroll);

    }

    /**
     * The list row's model is not passed on directly. The user is fetched again by code, and that
     * response is what the edit screen receives. A failed fetch opens nothing.
     */
    private void openEditUser(LUsersModel userModel) {

        ItemModel paylaod = new ItemModel();
        paylaod.setCode(userModel.getUserCode());

        ApiCallback<LUsersModel> callback = new ApiCallback<LUsersModel>() {
            @Override
            public void onResponse(ApiCall<LUsersModel> call, ApiResponse<LUsersModel> a) {
                LUsersModel model = a.body();
                Intent intent = new Intent(DefinitionUserListActivity.this, DefinitionUserEditActivity.class);
                intent.putExtra("L_USER_MODEL", model);
                editUserLauncher.launch(intent);
            }

            @Override
            public void onError(ApiCall<LUsersModel> call, Throwable t) {

            }
        };

        apiService.getUser(paylaod).enqueue(callback);
    }

    /**
     * The details screen receives only the user code, under "L_USER_MODEL_code", rather than the
     * model.
     */
    private void openUserDetails(LUsersModel userModel) {
        Intent intent = new Intent(this, DefinitionUserShowActivity.class);
        intent.putExtra("L_USER_MODEL_code", userModel.getUserCode());
        showUserLauncher.launch(intent);

    }

    /**
     * Reached from the adapter's delete callback. It posts the user's code and name to
     * inviteToCloud, ignores both outcomes, and does not reload the list.
     */
    private void deleteUser(LUsersModel user) {

        ItemModel paylaod = new ItemModel();
        paylaod.setCode(user.getUserCode());
        paylaod.setName(user.getUserName());

        ApiCallback<ResultModel> callback = new ApiCallback<ResultModel>() {

            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> a) {

            }

            @Override
            public void onError(ApiCall<ResultModel> call, Throwable t) {

            }
        };

        apiService.inviteToCloud(paylaod).enqueue(callback);

    }

    private void onShowUser(Object user) {
        openUserDetails((LUsersModel) user);
    }

    private void onEditUser(Object user) {
        openEditUser((LUsersModel) user);
    }

    private void onDeleteUser(Object user) {
        deleteUser((LUsersModel) user);
    }

    private void onUserShowResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK)
            loadUsers();
    }

    private void onUserEditResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK)
            loadUsers();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onHelpClick(View v) {
        getHelpList();
    }

    /**
     * No extras are attached, so the edit screen starts in create mode.
     */
    private void onAddClick(View v) {
        Intent intent = new Intent(DefinitionUserListActivity.this, DefinitionUserEditActivity.class);
        editUserLauncher.launch(intent);
    }

    /**
     * A scroll position greater than the previous one means scrolling down, so the add button
     * hides. For example, a new y of 120 against an old y of 80 hides it, and scrolling back up
     * shows it again.
     */
    private void onScroll(View v, int sx, int sy, int ox, int oy) {
        if (sy > oy)
            binding.addUserButton.hide();
        else binding.addUserButton.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = UserListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The launchers must exist before any row callback or the add button can fire.
        registerLaunchers();
        setClickListeners();
        loadUsers();

    }

}
