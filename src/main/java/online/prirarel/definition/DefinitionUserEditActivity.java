/*
 * Creates a new user or edits one passed in the intent extras under "L_USER_MODEL". onCreate reads
 * the intent first, because that step sets isEditing, isCurrentUser and the starting role list,
 * and every later setup step branches on those values. Each form view is paired with a model
 * property name. On save, setViewToModel builds an LUsersModel that goes to saveUser or
 * updateUser. A successful save returns that model with RESULT_OK and finishes; in the light
 * version, saving a new user also attaches it to a cash desk and opens the invite screen.
 */
package online.prirarel.definition;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import network.ApiCall;
import network.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import app.binding.UserEditBinding;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.CheckedModel;
import online.cyvevan.ItemModel;
import online.cyvevan.accounting.LUsersModel;
import online.cyvevan.general.CustomerModel;
import online.cyvevan.general.CustomerReq;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.treasury.CashDeskModel;

import app.util.ReflectionUtils;

import app.api.ApiCallback;
import app.api.TreasuryApi;
import app.api.GeneralApi;

import app.settings.model.EnumLookup;

import app.data.image.ImageUrlHelper;

import transform.ImageTransform;

import com.squareup.picasso.Callback;

import listener.BitmapListener;

import dialog.AlertDialogBuilder;

import app.util.ViewUtils;
import app.util.BitmapUtils;

public class DefinitionUserEditActivity extends UserEditActivityBase {


    UserEditBinding binding;
    /**
     * Holds the user's image once the async load in bindUserToView delivers it. When it is
     * non-null at save time, it is sent Base64-encoded as the file image of the new or updated
     * user.
     */
    Bitmap picture;

    /**
     * The user being edited. It stays null for a new user until setupUserView replaces it with an
     * empty LUsersModel, so the binding code never sees null.
     */
    private LUsersModel user;

    /**
     * Roles shown as chips. This list is replaced by the intent user's list, by the server's role
     * list, or by the chooser through setUserRoles. Saving reads the chip group, not this field.
     */
    private List<CheckedModel> userRoles = new ArrayList<>();

    /**
     * True when the edited user's code, compared as a string, equals the logged-in user's code. In
     * that case bindUserToView disables the active and manager checkboxes.
     */
    boolean isCurrentUser = false;
    /**
     * Set by readIntentUser whenever the intent carries any extras. It selects update over save,
     * drops the password from validation and binding, and locks the user name.
     */
    boolean isEditing = false;

     GeneralApi apiService;
     TreasuryApi cashDeskService;

    /**
     * The user name and relation are always required. The password is required only when creating,
     * because edit mode hides the password field.
     */
    private boolean isFormValid() {

        List<EditText> checkEditList = new ArrayList<>();

        checkEditList.add(binding.userNameEdit);
        checkEditList.add(binding.relationEdit);

        if (!isEditing)
            checkEditList.add(binding.passwordEdit);

        return checkField(checkEditList, binding.scrollView);
    }

    /**
     * Runs only after a new user is saved in the light version. The request asks for all cash
     * desks sorted by Code descending, so element 0 is the desk with the highest code. That desk's
     * user list is replaced by a one-item list holding the new user's code, and the desk is then
     * saved by inviteUserToCloud. Failures are ignored.
     */
    private void assignCashDeskUser(ResultModel result) {
        FilterModel filter = new FilterModel();
        filter.setCondition("where 1=1");
        filter.setSort("Code Desc");
        filter.setPageNo(-1);

        cashDeskService.getCashDeskList(filter).enqueue(new ApiCallback<List<CashDeskModel>>() {

            @Override
            public void onResponse(ApiCall<List<CashDeskModel>> call, ApiResponse<List<CashDeskModel>> response) {
                List<CashDeskModel> cashDeskList = response.body();

                // Relies on the server returning at least one desk; an empty list makes get(0)
                // throw.
                CashDeskModel cashDeskModel = ReflectionUtils.getInstance().convertObject(cashDeskList.get(0), CashDeskModel.class);

                List<ItemModel> userlist = new ArrayList<>();
                ItemModel itemModel = new ItemModel();
                // The save result's return value is parsed as the new user's code; for example
                // "57" becomes 57L, and a non-numeric value makes Long.valueOf throw
                // NumberFormatException.
                itemModel.setCode(Long.valueOf(result.getReturnValue()));
                userlist.add(itemModel);

                cashDeskModel.setUsers(userlist);


                inviteUserToCloud(cashDeskModel);

            }


            @Override
            public void onError(ApiCall<List<CashDeskModel>> call, Throwable t) {

            }
        });
    }

    /**
     * Asks for parties of type Personnel and shows them in a searchable list fragment. The list is
     * anchored to the tapped relation field and uses that field's hint as its subtitle. Network
     * errors show nothing.
     */
    private void showCustomerPicker(View view) {

        CustomerReq customerReq = new CustomerReq();
        customerReq.setType(EnumLookup.PartyType.Personnel.getCode());

        apiService.getCustomers(customerReq).enqueue(new ApiCallback<List<CustomerModel>>() {
            @Override
            public void onResponse(ApiCall<List<CustomerModel>> call, ApiResponse<List<CustomerModel>> response) {
                List<CustomerModel> customersList = response.body();

                FullModuleListFragment<CustomerModel> df = new FullModuleListFragment<>(customersList);
                df.setSubtitle(binding.relationEdit.getHint().toString())
                        .setAnchorView(view)
                        .setSearchEnabled(true)
                        .setShowSearch(true)
                        .show(getSupportFragmentManager(), getClass().getName());

            }

            @Override
            public void onError(ApiCall<List<CustomerModel>> call, Throwable t) {

            }
        });

    }

    /**
     * When userRoles already holds entries, which happens in edit mode after readIntentUser, the
     * chips are drawn from the user's own role list with no request. Otherwise, for a new user or
     * an edited user whose role list is null or empty, the full role list is fetched from the
     * server and then drawn.
     */
    private void loadUserRoles() {

        if (userRoles != null && !userRoles.isEmpty()) {

            userRoles = user.getUserRoleList();
            updateRoleChips(false);

        } else {

            apiService.getUserRoles().enqueue(new ApiCallback<List<CheckedModel>>(this) {
                @Override
                public void onResponse(ApiCall<List<CheckedModel>> call, ApiResponse<List<CheckedModel>> response) {
                    userRoles = response.body();
                    updateRoleChips(false);
                }

                @Override
                public void onError(ApiCall<List<CheckedModel>> call, Throwable error) {

                }

            });

        }

    }

    private void setClickListeners() {

        binding.helpImage.setOnClickListener(this::showHelp);
        binding.relationEdit.setOnClickListener(this::showCustomerPicker);
        binding.userRoleEdit.setOnClickListener(this::showRoleChooser);
        binding.userImage.setOnClickListener(this::onPictureClick);
        binding.saveText.setOnClickListener(this::onSaveClick);
        binding.closeImage.setOnClickListener(this::onCancelClick);
        binding.managerCheckBox.setOnClickListener(this::onAdminClick);
        binding.activeUserCheckBox.setOnClickListener(this::onActiveClick);

    }

    private void showHelp(View view) {

        getHelpList();

    }

    private void showRoleChooser(View view) {

        updateRoleChips(true);

    }

    /**
     * A CheckBox toggles its state before the click listener runs. So an unchecked box here means
     * the user just cleared it: the dialog keeps it cleared on confirm and re-checks it on cancel.
     */
    private void onActiveClick(View view) {

        if (!binding.activeUserCheckBox.isChecked())
            new AlertDialogBuilder(this)
                    .setTitle(getString(R.string.inactive_user_alert))
                    .setMessage(getString(R.string.inactive_user_message))
                    .setPositiveButton(getString(R.string.confirm), this::onDeactivateConfirm)
                    .setNegativeButton(getString(R.string.cancel), this::onDeactivateCancel)
                    .show();
        else
            binding.activeUserCheckBox.setChecked(true);

    }

    /**
     * Registers the model property name for each view, either as its text or its tag. relationEdit
     * is bound to CodeTarafH through its tag and to NameTarafH through its text. The password
     * mapping is registered only when creating, so an edit never reads or writes it through these
     * bindings.
     */
    @Keep
    private void initTag() {

        setViewModelText(binding.userNameEdit, ("UserName"));
        setViewModelTag(binding.userNameEdit, ("UserCode"));
        setViewModelTag(binding.relationEdit, ("CodeTarafH"));
        setViewModelText(binding.relationEdit, ("NameTarafH"));
        setViewModelText(binding.phoneNumberEdit, ("UserMobile"));
        setViewModelText(binding.emailEdit, ("UserEmail"));

        if (!isEditing) {
            setViewModelText(binding.passwordEdit, ("PassWord"));
            setViewModelTag(binding.passwordEdit, ("PassWord"));
        }

        setViewModelText(binding.activeUserCheckBox, ("IsActiveUser"));
        setViewModelText(binding.managerCheckBox, ("IsAdminUser"));
        setViewModelText(binding.changePasswordCheckBox, ("FourceChangePass"));
        setViewModelText(binding.descriptionEdit, ("Tozihat"));

    }

    private void onPictureClick(View view) {

        choosePicture(new UserEditPictureCallback(this));

    }

    /**
     * Nothing is sent when validation fails. Otherwise isEditing decides between the update and
     * create requests.
     */
    private void onSaveClick(View view) {

        if (isFormValid()) {
            if (isEditing) updateUser();
            else saveNewUser();

        }

    }

    private void onCancelClick(View view) {
        finish();

    }

    private void onRevokeAdminConfirm(DialogInterface d, int which) {

        binding.managerCheckBox.setChecked(false);

    }

    private void onRevokeAdminCancel(DialogInterface d, int which) {

        binding.managerCheckBox.setChecked(true);

    }

    /**
     * Uses the same pattern as onActiveClick. Clearing the manager box needs confirmation: confirm
     * keeps it cleared and cancel restores it.
     */
    private void onAdminClick(View view) {

        if (!binding.managerCheckBox.isChecked())
            new AlertDialogBuilder(DefinitionUserEditActivity.this)
                    .setTitle(getString(R.string.access_alert))
                    .setMessage(getString(R.string.access_alert_message))
                    .setPositiveButton(getString(R.string.confirm), this::onRevokeAdminConfirm)
                    .setNegativeButton(getString(R.string.cancel), this::onRevokeAdminCancel)
                    .show();
        else
            binding.managerCheckBox.setChecked(true);

    }

    private void onDeactivateConfirm(DialogInterface d, int which) {

        binding.activeUserCheckBox.setChecked(false);

    }

    private void onDeactivateCancel(DialogInterface d, int which) {

        binding.activeUserCheckBox.setChecked(true);

    }

    /**
     * Receives the chooser's result so a later chooser opening starts from the updated selection.
     */
    private void setUserRoles(List<CheckedModel> model) {

        userRoles = model;

    }

    /**
     * Sets the defaults for a new form, so the user starts active and the force-change-password
     * box is hidden; bindUserToView runs last and fills the form from the model. The access check
     * with code 422 hides the role section when the server answers TRUE and shows it when the
     * answer is false or null. On a network error the section keeps its layout default.
     */
    private void setupUserView() {

        binding.activeUserCheckBox.setChecked(true);
        binding.changePasswordCheckBox.setVisibility(View.GONE);

        ItemModel payload = new ItemModel();
        payload.setCode(422L);

        apiService.checkSystemAccess(payload).enqueue(new ApiCallback<Boolean>() {
            @Override
            public void onResponse(ApiCall<Boolean> call, ApiResponse<Boolean> response) {
                Boolean visible = response.body();
                binding.userRoleLayout.setVisibility(Boolean.TRUE.equals(visible) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(ApiCall<Boolean> call, Throwable error) {

            }
        });

        Drawable drawable = ViewUtils.getInstance().getTintedDrawable(getBaseContext(), R.drawable.add_a_photo,
                R.color.md_white_1000);

        // A new user has no model yet. An empty one lets the image and binding steps below run the
        // same way for both modes.
        if (user == null)
            user = new LUsersModel();

        // The thumbnail bypasses Picasso's memory cache and the network cache, so a freshly
        // changed picture is not served stale. On failure the placeholder person image gets
        // uniform padding; on success the padding is removed so the photo fills the view.
        if (user.isHasPicThumb()) {
            String url = ImageUrlHelper.getInstance().getUserImageUrl(user.getUserCode(), true);

            Picasso.get().load(url)
                    .transform(new ImageTransform())
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                    .error(R.drawable.person)
                    .into(binding.userImage, new Callback() {
                        @Override
                        public void onError(Exception e) {
                            ViewUtils.getInstance().setUniformPadding(binding.userImage, true);
                        }

                        @Override
                        public void onSuccess() {
                            unPaddedView(binding.userImage);
                        }
                    });

        } else {
            // Without a thumbnail, the white-tinted add-photo icon is shown padded, as the tap
            // target for choosing a picture.
            binding.userImage.setImageDrawable(drawable);
            ViewUtils.getInstance().setUniformPadding(binding.userImage, true);
        }

        bindUserToView(user);

    }

    /**
     * With edit true, a chip dropdown opens over userRoles and reports the selection back through
     * setUserRoles. With edit false, the chip group is only redrawn from userRoles.
     */
    private void updateRoleChips(boolean edit) {

        if (edit)
            chipSelectDropDown(
                    getString(R.string.choose_user_roll),
                    binding.userRoleChipGroup,
                    userRoles,
                    this::setUserRoles
            );
        else setSelectedChip(binding.userRoleChipGroup, false, userRoles, null);

    }

    /**
     * Any extras at all switch the screen to edit mode. The user is then read from "L_USER_MODEL",
     * so that extra is expected whenever extras exist; without it, user stays null and the next
     * line throws. As an example of the string match, user code 15 becomes "15" and matches a
     * login code of "15".
     */
    private void readIntentUser() {

        if (getIntent().getExtras() != null) {
            isEditing = true;
            user = (LUsersModel) getIntent().getExtras().getSerializable("L_USER_MODEL");
            isCurrentUser = String.valueOf(user.getUserCode()).equals(StaticManagerCloud.loginInfoModel.getUserCode());
            this.userRoles = user.getUserRoleList();
        }

    }

    /**
     * Builds the user from the form, takes the roles from the selected chips, and attaches the
     * picture if one is loaded. A rejected save shows the server's error message, and a network
     * failure shows the exception message.
     */
    private void saveNewUser() {

        LUsersModel newUser = (LUsersModel) setViewToModel(LUsersModel.class);
        newUser.setUserRoleList(getSelectedChip(binding.userRoleChipGroup));

        if (picture != null)
            newUser.setFileImage(BitmapUtils.getInstance().encodeToBase64(picture));

        apiService.saveUser(newUser).enqueue(new ApiCallback<ResultModel>() {

            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                ResultModel responseData = response.body();

                if (responseData.isResult()) {

                    if (StaticManagerCloud.isLightVersion) {
                        // Started before finish() below. The cash desk requests and the invite
                        // screen launch happen after this screen has closed.
                        assignCashDeskUser(responseData);
                    }

                    Toast.makeText(DefinitionUserEditActivity.this, getString(R.string.success_save), Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent();
                    intent.putExtra("L_USER_MODEL", newUser);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(DefinitionUserEditActivity.this, responseData.getErrorMessage().toString(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ApiCall<ResultModel> call, Throwable t) {
                Toast.makeText(DefinitionUserEditActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }

        });

    }

    /**
     * Edit mode locks the user name and hides the password field. When a user edits their own
     * account, both the active and manager checkboxes are disabled. The image is also loaded from
     * the same URL as a Bitmap into picture, so an unchanged image is sent back on save. For a new
     * user this uses the empty model's code.
     */
    private void bindUserToView(LUsersModel user) {

        if (isEditing) {
            binding.userNameLayout.setEnabled(false);
            binding.passwordLayout.setVisibility(View.GONE);
        }

        setModelToView(user);

        if (isCurrentUser) {
            binding.activeUserCheckBox.setEnabled(false);
            binding.managerCheckBox.setEnabled(false);
        }

        String url = ImageUrlHelper.getInstance().getUserImageUrl(user.getUserCode(), true);

        BitmapUtils.getInstance().loadBitmapAsync(url, new BitmapListener() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                picture = bitmap;
            }
        });

    }

    /**
     * Saves the desk with its new user list. Only when the server reports success does it open
     * InviteUserToCloudActivity, with the desk under "cashDes". Errors and rejections are silent.
     */
    private void inviteUserToCloud(CashDeskModel cashDeskModel) {

        cashDeskService.updateCashDesk(cashDeskModel).enqueue(new ApiCallback<ResultModel>() {
            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                ResultModel responseData = response.body();
                if (responseData.isResult()) {
                    Intent intent = new Intent(DefinitionUserEditActivity.this, InviteUserToCloudActivity.class);
                    intent.putExtra("cashDes", cashDeskModel);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(ApiCall<ResultModel> call, Throwable t) {

            }
        });


    }

    /**
     * Sends an empty password, since edit mode has no password field; DefinitionUserResetPassword
     * is where updateUser is sent with a password set. A network failure leaves the screen open
     * with no message.
     */
    private void updateUser() {

        LUsersModel editedUser = (LUsersModel) setViewToModel(LUsersModel.class);
        editedUser.setUserRoleList(getSelectedChip(binding.userRoleChipGroup));
        editedUser.setPassWord("");

        if (picture != null)
            editedUser.setFileImage(BitmapUtils.getInstance().encodeToBase64(picture));

        apiService.updateUser(editedUser).enqueue(new ApiCallback<ResultModel>() {

            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                ResultModel resultModel = response.body();
                if (resultModel.isResult()) {
                    Toast.makeText(DefinitionUserEditActivity.this, getString(R.string.success_save), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("L_USER_MODEL", editedUser);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(DefinitionUserEditActivity.this, resultModel.getErrorMessage().toString(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ApiCall<ResultModel> call, Throwable t) {

            }
        });

    }

    /**
     * Order matters here. readIntentUser sets the flags, setClickListeners wires the views,
     * initTag registers the bindings, setupUserView fills the form, and loadUserRoles draws the
     * role chips.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setRecentActivity(getClass().getName(), getString(R.string.user_define), "", "");
        binding = UserEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        readIntentUser();
        setClickListeners();
        initTag();
        setupUserView();
        loadUserRoles();

    }

}
