/*
 * Runs the screen that creates a new party record or edits an existing one, such as a customer,
 * supplier, staff member or marketer. onCreate wires the views and pairs each field with a
 * CustomerModel property name. It then either fills the form from a CustomerModel intent extra
 * (edit mode) or starts blank with a server-issued code, and fires the settings, picture and
 * price-list requests. Province, city, group and detailed-account fields open searchable pickers
 * fed by GeneralApi and AccountingApi calls, some through the helper callback classes. Saving
 * validates the form, builds a model from the views, inserts or updates it, and finishes with the
 * saved code as the result.
 */
package online.prirarel.definition;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Keep;

import app.api.AccountingApi;
import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.SettingsApi;

import callback.ItemListCallback;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import app.settings.model.EnumLookup;
import app.shop.ThousandsTextWatcher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.binding.GeneralDefinitionCharacterBinding;

import androidx.core.content.ContextCompat;

import app.data.image.ImageUrlHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import listener.BitmapListener;

import com.squareup.picasso.Callback;

import network.ApiCall;
import network.ApiResponse;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.InsertCustomerError;
import online.cyvevan.ItemModel;
import online.cyvevan.accounting.TafsilGroupsReqModel;
import online.cyvevan.general.CitiesReqModel;
import online.cyvevan.general.CustomerGroupModel;
import online.cyvevan.general.CustomerModel;
import online.cyvevan.general.DlReqModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.shop.CustomerPriceListReqModel;
import online.cyvevan.shop.CustomerPriceModel;
import online.cyvevan.v2.GetSettingsResponse;

import app.shop.AppUtils;

import transform.ImageTransform;

import app.util.BitmapUtils;
import app.util.Validator;
import app.util.ViewUtils;

public class DefinitionCharacterEditActivity extends CharacterEditActivityBase {

    GeneralApi customerService;
    /**
     * Package-private so DetailedAccountCallback, PictureCallback and TafsiliCallback can reach
     * the views. It is created first in onCreate, so every method that reads it needs onCreate to
     * have run.
     */
    GeneralDefinitionCharacterBinding binding;
    private CustomerModel customer;
    /**
     * Written by PictureCallback on a pick and by the async load in edit mode. When it is non-null
     * at save time it is Base64-encoded into the model; when it is null no image is sent.
     */
    Bitmap customerPicture;
    /**
     * Province cache: empty means not fetched yet, so onProvinceClick fetches once and then reuses
     * the list. loadStates replaces it with the response body.
     */
    private List<ItemModel> stateItems = new ArrayList<>();
    /**
     * Starts true and only setPersonType changes it. It drives the national-code check in
     * validateForm and setRealCustomer in createCharacterModel.
     */
    boolean realPerson = true;
    /**
     * True only when the intent carries a CustomerModel. Then save calls updateCustomer instead of
     * insertCustomer, the detailed-account fields are hidden and not required, and the detailed
     * codes come from the loaded customer.
     */
    private boolean editMode = false;
    AccountingApi tafsilService;
    /**
     * Seven boxes filled by findPriceCheckBoxes. Index 0 is the main list, kept checked and
     * disabled; indexes 1 to 6 map to HasPriceList1 to HasPriceList6.
     */
    private CheckBox[] priceListCheckBoxes;
    SettingsApi settingsService;
    /**
     * Registered in onCreate; its results arrive in onContactPicked.
     */
    private ActivityResultLauncher<Intent> contactPickerLauncher;

    /**
     * In every debt/credit click handler the clicked view ends up highlighted. The boolean places it on
     * the left (true) or right (false), and its debt/credit partner takes the other slot.
     */
    private void onCustomerDebtClick(View view) {
        setTabSelected(true, view, binding.txtCreditCustomer);
    }

    private void onSupplierCreditClick(View view) {
        setTabSelected(false, binding.txtSupplierDebt, view);

    }

    private void onSupplierDebtClick(View view) {
        setTabSelected(true, view, binding.txtSupplierCredit);

    }

    private void onStaffCreditClick(View view) {
        setTabSelected(false, binding.txtStaffDebt, view);

    }

    private void onStaffDebtClick(View view) {
        setTabSelected(true, view, binding.txtStaffCredit);

    }

    private void onMediatorCreditClick(View view) {
        setTabSelected(false, binding.txtMediatorDebt, view);

    }

    private void onMediatorDebtClick(View view) {
        setTabSelected(true, view, binding.txtMediatorCredit);

    }

    private void onCustomerCreditClick(View view) {
        setTabSelected(false, binding.txtDebtCustomer, view);

    }

    private void onRealTypeClick(View view) {
        setPersonType(true);
    }

    private void onLegalTypeClick(View view) {
        setPersonType(false);
    }

    /**
     * With READ_CONTACTS already granted the picker opens at once; otherwise this tap only asks
     * for the permission.
     */
    private void onContactsButtonClick(View view) {
        if (Validator.getInstance().isPermissionGranted(this, Manifest.permission.READ_CONTACTS)) {
            pickContact();
        } else {
            AppUtils.requestContactsPermission(this);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onHelpClick(View view) {
        getHelpList();
    }

    /**
     * Both errors are cleared first because the postal-code check in validateForm only ever turns
     * its error on, so a corrected value would otherwise keep the old message.
     */
    private void onSaveClick(View view) {
        clearFieldError(binding.edtPostalCode);
        clearFieldError(binding.edtNationalCode);
        if (validateForm()) {
            createCharacterModel();
        }
    }

    /**
     * The first tap fetches provinces over the network and caches them; later taps show the cached
     * list without a request.
     */
    private void onProvinceClick(View view) {
        if (stateItems.size() == 0) {
            loadStates(view);
        } else {
            showStateList(view);
        }
    }

    /**
     * Cities are fetched again on every tap for the province code held in the province tag.
     * Without a chosen province the tap does nothing.
     */
    private void onCityClick(View view) {
        if (binding.edtProvince.getTag() != null && binding.edtProvince.getTag() != "") {
            loadCities(view);
        }
    }

    /**
     * Shows the detailed-group list through DetailedAccountCallback, anchored to the tapped view.
     * loadSettings reuses the same fetch with a different callback.
     */
    private void onDetailedAccountClick(View view) {
        loadDetailedAccounts(new DetailedAccountCallback(this, view));

    }

    /**
     * The detailed-group tag must already hold a numeric code, set by loadSettings or a group
     * pick. A null tag does nothing, and non-numeric text throws before any request. The list is requested as
     * "Name desc" because TafsiliCallback reverses it.
     */
    private void onTafsilClick(View view) {
        if (binding.edtDetailedGroup.getTag() == null) {
            return;
        }
        DlReqModel dlReqModel = new DlReqModel(true);
        dlReqModel.setLevel(EnumLookup.AccountingDimension.none.getCode());
        dlReqModel.setTafsilGroupCode(Long.parseLong(binding.edtDetailedGroup.getTag().toString()));
        dlReqModel.setSort("Name desc");
        // TafsiliCallback gets the activity twice: as its owner for views and strings, and as the
        // context for its ApiCallback base.
        tafsilService.getTafsilList(dlReqModel).enqueue(new TafsiliCallback(this, this, view));
    }

    private void onPictureClick(View view) {
        choosePicture(new PictureCallback(this));
    }

    /**
     * Acts only on RESULT_OK with data. The four-argument ContentResolver.query overload used here
     * exists from API 26, hence the version check. Any exception from the lookup is only logged.
     */
    private void onContactPicked(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            try {
                final Uri contactData = result.getData().getData();
                Cursor c = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    c = getContentResolver().query(contactData, null, null, null);
                }
                fillFromContact(c);
            } catch (Exception e) {

                Log.e("Exception", e.toString());
            }
        }
    }

    /**
     * Menu listener for the province picker. The city field is enabled only once the province view
     * holds a tag, since loadCities parses that tag as the province code.
     */
    private void onStateSelected(Object item) {
        if (binding.edtProvince.getTag() != null) {
            binding.layCity.setEnabled(true);
        }
    }


    /**
     * Must run after loadCustomerFromIntent, which guarantees customer is non-null. In the light
     * version the detailed-group and detailed fields are hidden here for both new and edited
     * records.
     */
    private void loadCustomerPicture() {
        if (StaticManagerCloud.isLightVersion) {
            binding.layDetailedGroup.setVisibility(View.GONE);
            binding.layDetailed.setVisibility(View.GONE);
        }
        Drawable addPhotoIcon = ViewUtils.getInstance().getTintedDrawable(getBaseContext(), R.drawable.add_a_photo, R.color.md_white_1000);
        // Only records flagged with a thumbnail are fetched; the rest show the tinted add-photo
        // icon.
        if (customer.isHasPicThumb()) {
            String url = ImageUrlHelper.getInstance().getPersonImageUrl(customer.getCode(), true);
            // Both caches are bypassed and nothing is stored, so each open fetches the current
            // picture from the server. On failure the person placeholder is shown.
            Picasso.get().load(url)
                    .transform(new ImageTransform())
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                    .error(R.drawable.person)
                    .into(binding.imgCharacterCircle, new Callback() {
                        @Override
                        public void onError(Exception e) {
                            // Either outcome leaves an image rather than the icon in the circle,
                            // so the icon padding set below is removed.
                            unPaddedView(binding.imgCharacterCircle);
                        }

                        @Override
                        public void onSuccess() {
                            unPaddedView(binding.imgCharacterCircle);
                        }
                    });
        } else {
            binding.imgCharacterCircle.setImageDrawable(addPhotoIcon);
        }
        // Runs at once, before Picasso finishes, so the padding surrounds the icon or the pending
        // view; the callbacks above later strip it.
        ViewUtils.getInstance().setUniformPadding(binding.imgCharacterCircle, true);
    }

    /**
     * Preselects the default detailed-account group: the settings' default group code is looked up
     * in the fetched group list. It falls back to 0 when the body or its data is missing. A failed
     * settings call is ignored and the fields stay empty.
     */
    private void loadSettings() {
        settingsService.getSettings().enqueue(new ApiCallback<GetSettingsResponse>() {
            @Override
            public void onFailure(ApiCall<GetSettingsResponse> call, Throwable t) {

            }

            @Override
            public void onResponse(ApiCall<GetSettingsResponse> call, ApiResponse<GetSettingsResponse> response) {
                int defaultGroup = response.body() != null && response.body().getData() != null ? response.body().getData().getDefaultDetailAccountGroup() : 0;
                // The request model only carries the default code, turned into a string and parsed
                // back for the comparison below. For example, a default of 12 becomes "12" and
                // matches the group whose code is 12.
                TafsilGroupsReqModel tafsilGroupsReqModel = new TafsilGroupsReqModel(-1L);
                tafsilGroupsReqModel.setSelectedCode(String.valueOf(defaultGroup));
                loadDetailedAccounts(items -> {
                    for (ItemModel model : items) {
                        // When no group matches, nothing is filled; if several match, the last one
                        // wins.
                        if (model.getCode() == Integer.parseInt(tafsilGroupsReqModel.getSelectedCode())) {
                            binding.edtDetailedGroup.setText(model.getName());
                            binding.edtDetailedGroup.setTag(model.getCode());
                            // Tag -1 goes with the create-new text; DetailedAccountCallback and
                            // TafsiliCallback use the same -1 pairing.
                            binding.edtDetailed.setTag(-1);
                            binding.edtDetailed.setText(getString(R.string.create_new_detailed_account));
                        }
                    }
                    return null;
                });

            }
        });
    }

    /**
     * The listener passed to setActionListener opens the add-group screen with request code 5716.
     * onActivityResult matches that code and reopens this list after a group is added.
     */
    private void loadCustomerGroups(View anchorView) {

        // Groups are requested sorted by name.
        final FilterModel model = new FilterModel();
        model.setSort("Name");
        customerService.getCustomerGroups(model).enqueue(new ApiCallback<List<CustomerGroupModel>>() {
            @Override
            public void onError(ApiCall<List<CustomerGroupModel>> call, Throwable t) {
                Snackbar.make(getRootView(), t.getMessage(), Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(ApiCall<List<CustomerGroupModel>> call, ApiResponse<List<CustomerGroupModel>> response) {
                List<CustomerGroupModel> dataList = response.body();
                // The picker gets search but no menu listener; its action button opens the
                // add-group screen through openAddGroupScreen.
                FullModuleListFragment<CustomerGroupModel> fragment = new FullModuleListFragment<>(dataList);
                fragment
                        .setSubtitle(getString(R.string.account_party_list))
                        .setAnchorView(anchorView)
                        .setShowSearch(true)
                        .setSearchEnabled(true)
                        .setActionListener(this::openAddGroupScreen)
                        .show(getSupportFragmentManager(), getClass().getName());


            }

            private void openAddGroupScreen() {
                Intent intent = new Intent(DefinitionCharacterEditActivity.this, DefinitionAddCharacterGroupActivity.class);
                startActivityForResult(intent, 5716);
            }
        });
    }

    private void loadCities(View anchorView) {
        // Precondition: the province tag holds a numeric code. The list for it is shown
        // searchable, with no menu listener set.
        CitiesReqModel model = new CitiesReqModel(Long.parseLong(binding.edtProvince.getTag().toString()));
        customerService.getCities(model).enqueue(new ApiCallback<List<ItemModel>>() {
            @Override
            public void onError(ApiCall<List<ItemModel>> call, Throwable t) {
                Snackbar.make(getRootView(), t.getMessage(), Snackbar.LENGTH_LONG).show();

            }

            @Override
            public void onSuccess(ApiCall<List<ItemModel>> call, ApiResponse<List<ItemModel>> response) {
                List<ItemModel> dataList = response.body();
                String title = getString(R.string.city_list);
                FullModuleListFragment<ItemModel> fragment = new FullModuleListFragment<>(dataList);
                fragment
                        .setSubtitle(title)
                        .setAnchorView(anchorView)
                        .setShowSearch(true)
                        .setSearchEnabled(true)
                        .show(getSupportFragmentManager(), getClass().getName());

            }
        });
    }

    /**
     * Opens the system contact picker; the chosen contact comes back through contactPickerLauncher
     * to onContactPicked. A failure to launch is logged and shown as a toast.
     */
    private void pickContact() {
        try {
            Intent cIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            contactPickerLauncher.launch(cIntent);
        } catch (Exception e) {
            Log.e("Error", e.toString());
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reuses stateItems without a request; choosing an entry calls onStateSelected.
     */
    private void showStateList(View anchorView) {
        String title = getResources().getString(R.string.state_list);
        FullModuleListFragment<ItemModel> fragment = new FullModuleListFragment<>(stateItems);
        fragment
                .setSubtitle(title)
                .setAnchorView(anchorView)
                .setSearchEnabled(true)
                .setShowSearch(true)
                .setMenuListener(this::onStateSelected)
                .show(getSupportFragmentManager(), getClass().getName());


    }

    /**
     * Edit mode starts when the intent has a "CustomerModel" extra. The person type, the form
     * values and the stored picture then come from it, and the code field is locked. Without the
     * extra, an empty CustomerModel is created and the next free code is requested.
     */
    private void loadCustomerFromIntent() {
        CustomerModel customer = (CustomerModel) getIntent().getSerializableExtra("CustomerModel");
        this.customer = customer;
        if (customer != null) {
            editMode = true;
            if (this.customer.getCustomerTypeName() != null) {
                // The type name is compared with a fixed literal to choose the person type. With a
                // null name, realPerson stays at its default of true.
                setPersonType(this.customer.getCustomerTypeName().equals("حقیقی"));

            }
            // Locked because the code identifies the record being updated; createCharacterModel
            // also copies the code from the loaded customer.
            ViewUtils.getInstance().disableEditing(binding.edtId);
            setModelToView(customer);

            String imageUrl = "";

            if (customer.isHasPicThumb()) {
                imageUrl = ImageUrlHelper.getInstance().getPersonImageUrl(customer.getCode(), true);
            }
            // Fetched asynchronously so that a save without a new pick resends the existing
            // picture. A later pick through PictureCallback overwrites it.
            BitmapUtils.getInstance().loadBitmapAsync(imageUrl, new BitmapListener() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    customerPicture = bitmap;
                }
            });
            // Hidden because createCharacterModel copies the detailed group and account codes from
            // the loaded customer; validateForm skips them in edit mode too.
            binding.layDetailed.setVisibility(View.GONE);
            binding.layDetailedGroup.setVisibility(View.GONE);

        } else {
            this.customer = new CustomerModel();
            loadNewCustomerCode();
        }
    }

    /**
     * Fills the province cache from the response and then shows it. An error shows a snackbar and
     * leaves the cache empty, so the next tap tries again.
     */
    private void loadStates(View anchorView) {

        customerService.getProvinces().enqueue(new ApiCallback<List<ItemModel>>() {
            @Override
            public void onError(ApiCall<List<ItemModel>> call, Throwable t) {
                Snackbar.make(getRootView(), t.getMessage(), Snackbar.LENGTH_LONG).show();

            }

            @Override
            public void onSuccess(ApiCall<List<ItemModel>> call, ApiResponse<List<ItemModel>> response) {
                stateItems = response.body();
                showStateList(anchorView);

            }
        });
    }

    /**
     * Shows the wait indicator for the request. A save counts as done only for a 2xx response
     * whose returnValue is neither empty nor "[]"; the activity then finishes with the model's
     * code. A non-2xx body is parsed with Gson into InsertCustomerError and its message shown as a
     * toast. Every path hides the indicator at the end.
     */
    private void insertCustomer(CustomerModel model) {
        showWait(true);
        customerService.insertCustomer(model).enqueue(new ApiCallback<ResultModel>() {
            @Override
            public void onFailure(ApiCall<ResultModel> call, Throwable t) {
                showWait(false);
            }

            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                if (response.isSuccessful()) {

                    // Example: a 2xx response with returnValue "[]" keeps the screen open with no
                    // message.
                    if (!response.body().getReturnValue().isEmpty() && !response.body().getReturnValue().equals("[]")) {
                        finishWithResult(model);
                        showWait(false);
                    }
                } else {
                    try {
                        InsertCustomerError errorBody = new Gson().fromJson(response.errorBody().string(), InsertCustomerError.class);
                        Log.w("Errr", errorBody.getMessage() + " //end");
                        Toast.makeText(DefinitionCharacterEditActivity.this, errorBody.getMessage(), Toast.LENGTH_SHORT).show();
                        showWait(false);
                    } catch (IOException e) {
                        e.printStackTrace();
                        showWait(false);
                    }
                }
                showWait(false);
            }
        });
    }

    /**
     * Requests the next free code for a new record and removes any double quotes from the body.
     * For example, a quoted 105 becomes 105 in the code field. Failures are ignored, leaving the
     * field empty.
     */
    private void loadNewCustomerCode() {
        customerService.getMaxCustomerCode().enqueue(new ApiCallback<String>(this) {
            @Override
            public void onError(ApiCall<String> call, Throwable t) {

            }

            @Override
            public void onSuccess(ApiCall<String> call, ApiResponse<String> response) {
                binding.edtId.setText(response.body().replace("\"", ""));
            }
        });
    }

    /**
     * Builds the model from the views through setViewToModel, adds the picture and person type,
     * then updates or inserts. In edit mode the detailed group code, detailed code and record code
     * come from the loaded customer, so the hidden and locked fields cannot change them.
     */
    @Keep
    private void createCharacterModel() {
        CustomerModel model = (CustomerModel) setViewToModel(CustomerModel.class);

        if (customerPicture != null) {
            model.setFileImage(BitmapUtils.getInstance().encodeToBase64(customerPicture));
        }

        model.setRealCustomer(realPerson);

        if (editMode) {
            model.setTafsilGroupCode(customer.getTafsilGroupCode());
            model.setTafsilCode(customer.getTafsilCode());
            model.setCode(customer.getCode());
            if (customerPicture != null) {
                model.setFileImage(BitmapUtils.getInstance().encodeToBase64(customerPicture));
            }


            updateCustomer(model);
        } else {
            insertCustomer(model);
        }

    }

    /**
     * Labels boxes 0 to 6 with the names of the first seven price lists in name order, so the
     * response needs at least seven entries. A failed request is ignored and the labels keep their
     * layout text.
     */
    private void loadPriceLists() {
        CustomerPriceListReqModel priceListReqModel = new CustomerPriceListReqModel();
        priceListReqModel.setSort("Name");
        customerService.getCustomerPrices(priceListReqModel).enqueue(new ApiCallback<List<CustomerPriceModel>>() {
            @Override
            public void onError(ApiCall<List<CustomerPriceModel>> call, Throwable t) {

            }

            @Override
            public void onSuccess(ApiCall<List<CustomerPriceModel>> call, ApiResponse<List<CustomerPriceModel>> response) {
                List<CustomerPriceModel> data = response.body();

                for (int i = 0; i < 7; i++) {
                    priceListCheckBoxes[i].setText(data.get(i).getName());
                }
            }
        });
        // Runs at once, before the response. The main list is always checked and cannot be
        // unchecked, and it has no property binding in initTag.
        priceListCheckBoxes[0].setChecked(true);
        priceListCheckBoxes[0].setEnabled(false);

    }

    /**
     * Removes spaces, turns "+98" into "0", then a leading "0098" into "0". Example: "+98 912 345
     * 6789" becomes "+989123456789", then "09123456789"; "00989123456789" becomes "09123456789". A
     * number with neither prefix, such as "0912 345 6789", only loses its spaces.
     */
    private String normalizePhoneNumber(String phone) {
        phone = phone.replace(" ", "");
        phone = phone.replace("+98", "0");

        if (phone.startsWith("0098")) {
            return "0" + phone.substring(4);
        }

        return phone;
    }


    /**
     * Pairs each view with a model property name. Views bound by tag carry a code and views bound
     * by text carry what is shown; several pickers bind both, such as the group field with
     * CustomerGroupCode and CustomerGroupName. Needs priceListCheckBoxes from findPriceCheckBoxes;
     * box 0 is left unbound.
     */
    @Keep
    private void initTag() {
        setViewModelText(binding.edtId, "Code");
        setViewModelText(binding.edtName, "Name");
        setViewModelText(binding.edtNationalCode, "NationalCode");
        setViewModelText(binding.edtMobile, "MobileNo");
        setViewModelText(binding.edtTel, "Tel");
        setViewModelText(binding.edtAddress, "Address");
        setViewModelTag(binding.edtDetailed, "TafsilCode");
        setViewModelText(binding.edtDetailed, "TafsilName");
        setViewModelText(binding.edtDebt, "MaxDebit");
        setViewModelTag(binding.edtGroup, "CustomerGroupCode");
        setViewModelText(binding.edtGroup, "CustomerGroupName");
        setViewModelTag(binding.edtDetailedGroup, "TafsilGroupCode");
        setViewModelText(binding.edtDetailedGroup, "TafsilGroupName");
        setViewModelTag(binding.edtCity, "CityCode");
        setViewModelText(binding.edtCity, "CityName");
        setViewModelTag(binding.edtProvince, "ProvinceCode");
        setViewModelText(binding.edtProvince, "ProvinceName");
        setViewModelText(priceListCheckBoxes[1], "HasPriceList1");
        setViewModelText(priceListCheckBoxes[2], "HasPriceList2");
        setViewModelText(priceListCheckBoxes[3], "HasPriceList3");
        setViewModelText(priceListCheckBoxes[4], "HasPriceList4");
        setViewModelText(priceListCheckBoxes[5], "HasPriceList5");
        setViewModelText(priceListCheckBoxes[6], "HasPriceList6");
        setViewModelText(binding.chkTypeCustomer, "IsCustomer");
        setViewModelText(binding.chkTypePersonal, "IsPersonnel");
        setViewModelText(binding.chkTypeProvider, "IsSupplier");
        setViewModelText(binding.chkTypeSeller, "IsMarketer");
        setViewModelText(binding.edtPostalCode, "PostalCode");
        setViewModelText(binding.edtEconomic, "EconomicCode");
        setViewModelText(binding.edtMail, "Email");
        setViewModelText(binding.edtBankNumber, "CustomerBankNo");
        setViewModelText(binding.edtSummery, "Summery");
    }

    /**
     * The saved code goes back under "CustomerCode". A null model still reports RESULT_OK, only
     * without the extra.
     */
    private void finishWithResult(CustomerModel model) {


        if (model != null) {
            Intent intent = new Intent();
            intent.putExtra("CustomerCode", model.getCode());
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_OK);

        }
        finish();
    }

    // Highlights one view of a left/right toggle pair and dims the other.
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setTabSelected(boolean leftSelected, View txtleft, View txtRight) {

        if (leftSelected) {
            txtleft.setBackground(getDrawable(R.drawable.square_click_left));
            ((MaterialTextView) txtleft).setTextColor(getResources().getColor(R.color.md_white_1000));
            txtRight.setBackground(getDrawable(R.drawable.square_unclick_reight));
            ((MaterialTextView) txtRight).setTextColor(getResources().getColor(R.color.color_primary));
        } else {
            txtleft.setBackground(getDrawable(R.drawable.square_unclick_left));
            ((MaterialTextView) txtleft).setTextColor(getResources().getColor(R.color.colorPrimary));

            txtRight.setBackground(getDrawable(R.drawable.square_click_right));
            ((MaterialTextView) txtRight).setTextColor(getResources().getColor(R.color.md_white_1000));
        }
    }

    /**
     * Swaps the highlighted style between the real and legal buttons. It also switches the
     * national-code field's hint between national code and national ID. The stored flag is read
     * later by validateForm and createCharacterModel.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setPersonType(boolean realPerson) {
        if (realPerson) {
            binding.txtReal.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_button_clicked_right));
            binding.txtLegal.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_button_not_clicked_left));
            binding.txtReal.setTextColor(getResources().getColor(R.color.md_white_1000));
            binding.txtLegal.setTextColor(getResources().getColor(R.color.md_black_1000));

            binding.layNationalCode.setHint(getResources().getString(R.string.national_code));
        } else {
            binding.txtReal.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_button_not_clicked_right));
            binding.txtLegal.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_button_clicked_left));
            binding.txtReal.setTextColor(getResources().getColor(R.color.md_black_1000));
            binding.txtLegal.setTextColor(getResources().getColor(R.color.md_white_1000));
            binding.layNationalCode.setHint(getResources().getString(R.string.national_id));
        }
        this.realPerson = realPerson;
    }

    /**
     * Every check runs even after one fails, so all errors show at once. Required fields are code,
     * group and name. Detailed group and detailed account are added only in the full version when
     * creating a record.
     */
    private boolean validateForm() {
        List<EditText> list = new ArrayList<>();
        list.add(binding.edtId);
        list.add(binding.edtGroup);
        list.add(binding.edtName);
        if (StaticManagerCloud.isLightVersion) {
            list.remove(binding.edtDetailedGroup);
            list.remove(binding.edtDetailed);
        } else {
            if (!editMode) {
                list.add(binding.edtDetailedGroup);
                list.add(binding.edtDetailed);
            }
        }
        Boolean isValid = checkField(list, binding.scrollviewMain);
        // The national code is checked only for the realPerson type and only when filled. It then
        // needs exactly ten digits.
        if (this.realPerson) {
            if (!getText(binding.edtNationalCode).isEmpty()) {
                if (!Validator.getInstance().isTenDigits(getText(binding.edtNationalCode))) {
                    isValid = false;
                    binding.layNationalCode.setErrorEnabled(true);
                    binding.layNationalCode.setError(getString(R.string.incorrect_national_code_message));
                    binding.layNationalCode.requestFocus();
                } else {
                    binding.layNationalCode.setErrorEnabled(false);
                }
            }

        }
        // An empty postal code passes. Any non-empty value shorter than ten characters fails, for
        // example "12345", while ten or more characters pass.
        if (getText(binding.edtPostalCode).length() < 10) {
            if (!getText(binding.edtPostalCode).isEmpty()) {
                isValid = false;
                binding.layPostalCode.setErrorEnabled(true);
                binding.layPostalCode.setError(getString(R.string.invalid_postal_code_number));
                binding.layPostalCode.requestFocus();
            }
        }

        // At least one role must be ticked; the error label is shown otherwise and hidden once one
        // is.
        boolean isChecked = binding.chkTypeSeller.isChecked() || binding.chkTypeCustomer.isChecked() || binding.chkTypeProvider.isChecked() || binding.chkTypePersonal.isChecked();
        binding.txtCheckboxError.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        isValid = isValid && isChecked;

        return isValid;

    }

    /**
     * Reaches the TextInputLayout two levels above the edit text; with any other parent chain
     * nothing is cleared.
     */
    private void clearFieldError(EditText text) {
        if (text.getParent().getParent() instanceof TextInputLayout) {
            ((TextInputLayout) text.getParent().getParent()).setErrorEnabled(false);
        }
    }

    /**
     * Tabs and scrolling drive each other: a selected tab scrolls to its section, and
     * onScrollChanged selects the tab of the section reached. Re-selecting the current tab only
     * fires the empty onTabReselected, so no scroll follows.
     */
    private void setupListeners() {
        changeFont(binding.tabLayout);
        binding.txtReal.setOnClickListener(this::onRealTypeClick);
        binding.txtLegal.setOnClickListener(this::onLegalTypeClick);
        binding.imgHelp.setOnClickListener(this::onHelpClick);
        binding.txtSave.setOnClickListener(this::onSaveClick);
        binding.edtProvince.setOnClickListener(this::onProvinceClick);
        binding.edtCity.setOnClickListener(this::onCityClick);
        binding.edtGroup.setOnClickListener(this::loadCustomerGroups);
        binding.edtDetailedGroup.setOnClickListener(this::onDetailedAccountClick);
        binding.edtDetailed.setOnClickListener(this::onTafsilClick);
        binding.imgCharacterCircle.setOnClickListener(this::onPictureClick);
        binding.backIconGeneralDefinitionCharacter.setOnClickListener(this::onBackClick);
        TextInputEditText edtLimitDept = binding.edtDebt;
        edtLimitDept.addTextChangedListener(new ThousandsTextWatcher(edtLimitDept));
        binding.scrollviewMain.setOnScrollChangeListener(this::onScrollChanged);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 scrolls to the picture, tab 1 to the end of the account-info title, tab 2
                // to the optional-specifications title and tab 3 to the description title.
                int position = tab.getPosition();
                switch (position) {
                    case 0: {
                        binding.scrollviewMain.scrollTo(0, binding.imgCharacterCircle.getTop());
                        break;
                    }
                    case 1: {
                        binding.scrollviewMain.scrollTo(0, binding.txtAccountInfo.getBottom());
                        break;
                    }
                    case 2: {
                        binding.scrollviewMain.scrollTo(0, binding.txtOptionalSpecificationsTitle.getBottom());
                        break;
                    }
                    case 3: {
                        binding.scrollviewMain.scrollTo(0, binding.txtDescTitle.getBottom());
                        break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        binding.txtCreditCustomer.setOnClickListener(this::onCustomerCreditClick);
        binding.txtDebtCustomer.setOnClickListener(this::onCustomerDebtClick);
        binding.txtSupplierCredit.setOnClickListener(this::onSupplierCreditClick);
        binding.txtSupplierDebt.setOnClickListener(this::onSupplierDebtClick);
        binding.txtStaffCredit.setOnClickListener(this::onStaffCreditClick);
        binding.txtStaffDebt.setOnClickListener(this::onStaffDebtClick);
        binding.txtMediatorCredit.setOnClickListener(this::onMediatorCreditClick);
        binding.txtMediatorDebt.setOnClickListener(this::onMediatorDebtClick);
        // The contacts button is the end icon of the mobile field's layout.
        binding.generalDefinitionCharacterMobileLay.setEndIconOnClickListener(this::onContactsButtonClick);
    }

    /**
     * Each of the seven price-list layouts holds a checkbox with the same id, so the lookup is
     * made inside each container. Array order follows container order, main list first. Must run
     * before initTag and loadPriceLists.
     */
    private void findPriceCheckBoxes() {
        View[] priceContainers = new View[]{
                findViewById(R.id.general_definition_character_price_list_main),
                findViewById(R.id.general_definition_character_price_list_1),
                findViewById(R.id.general_definition_character_price_list_2),
                findViewById(R.id.general_definition_character_price_list_3),
                findViewById(R.id.general_definition_character_price_list_4),
                findViewById(R.id.general_definition_character_price_list_5),
                findViewById(R.id.general_definition_character_price_list_6)
        };

        priceListCheckBoxes = new CheckBox[7];

        for (int i = 0; i < 7; i++) {
            priceListCheckBoxes[i] = priceContainers[i]
                    .findViewById(R.id.general_definition_character_price_list_checkbox);
        }
    }

    /**
     * Called from onCreate, as the activity result API needs registration before the activity is
     * started.
     */
    private void registerContactPicker() {
        contactPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onContactPicked(result)
        );
    }

    /**
     * Unlike insertCustomer, no wait indicator is shown and error bodies are not parsed. Success
     * needs a returnValue that is neither empty nor "[]"; the activity then finishes with the
     * code.
     */
    private void updateCustomer(CustomerModel model) {
        customerService.updateCustomer(model).enqueue(new ApiCallback<ResultModel>() {
            @Override
            public void onError(ApiCall<ResultModel> call, Throwable t) {
                Snackbar.make(getRootView(), t.getMessage(), Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                ResultModel result = response.body();
                if (!result.getReturnValue().isEmpty() && !result.getReturnValue().equals("[]")) {
                    finishWithResult(model);
                }
            }
        });
    }

    /**
     * Reads only the first row of the picked contact. Its display name fills the name field, and
     * the phone lookup runs only when HAS_PHONE_NUMBER is above zero.
     */
    private void fillFromContact(Cursor c) {
        if (c.moveToFirst()) {
            int columnId = c.getColumnIndexOrThrow(ContactsContract.Contacts._ID);
            int columnHasPhone = c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
            int columnName = c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            String contactName = c.getString(columnName);
            binding.edtName.setText(contactName);

            if (c.getInt(columnHasPhone) > 0) {
                fillPhoneFromContact(c, columnId);
            }
        }
    }

    /**
     * Looks up phone data rows whose CONTACT_ID equals the contact's _ID. Only the first number is
     * used, normalized and written to the mobile field. The phone cursor is closed here.
     */
    private void fillPhoneFromContact(Cursor c, int columnId) {
        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                new String[]{String.valueOf(c.getString(columnId))}, null);
        if (phones != null) {
            if (phones.moveToFirst()) {
                int columnPhone = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String phone = normalizePhoneNumber(phones.getString(columnPhone));
                binding.edtMobile.setText(phone);
            }
            phones.close();
        }


    }


    // Selects the tab of the section the scroll position has reached.
    private void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {


        // Each branch tests a band from a card's bottom to the next title's top; a scroll position
        // outside all four bands leaves the selected tab unchanged. Example: a scrollY of 900,
        // with cardFinancial's bottom at 800 and txtPriceListTitle's top at 1000, selects tab 0.
        if (binding.cardFinancial.getBottom() <= scrollY &&
                binding.txtPriceListTitle.getTop() >= scrollY) {
            binding.tabLayout.getTabAt(0).select();
        } else if (binding.cardItemPriceList.getBottom() <= scrollY &&
                binding.txtAccountInfo.getTop() >= scrollY) {
            binding.tabLayout.getTabAt(1).select();
        } else if (binding.cardAccountInfo.getBottom() <= scrollY &&
                binding.txtOptionalSpecificationsTitle.getTop() >= scrollY) {
            binding.tabLayout.getTabAt(2).select();
        } else if (binding.cardSpecifications.getBottom() <= scrollY &&
                binding.txtDescTitle.getTop() >= scrollY) {
            binding.tabLayout.getTabAt(3).select();
        }
    }

    /**
     * Fetches the detailed-account groups and hands the list to the given callback.
     * onDetailedAccountClick passes a DetailedAccountCallback that shows a picker, while
     * loadSettings passes a lambda that preselects the default group. Errors show a snackbar and
     * skip the callback.
     */
    public void loadDetailedAccounts(ItemListCallback<Void, List<ItemModel>> itemListCallback) {
        TafsilGroupsReqModel groupsReqModel = new TafsilGroupsReqModel(-1L);
        tafsilService.getTafsilGroups(groupsReqModel).enqueue(new ApiCallback<List<ItemModel>>(this) {
            @Override
            public void onError(ApiCall<List<ItemModel>> call, Throwable t) {
                Snackbar.make(getRootView(), t.getMessage(), Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(ApiCall<List<ItemModel>> call, ApiResponse<List<ItemModel>> response) {
                List<ItemModel> items = response.body();
                itemListCallback.apply(items);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and canceled results go only to the superclass.
        if (resultCode == RESULT_OK && requestCode == 5716) {
            loadCustomerGroups(binding.edtGroup);

        }
    }

    /**
     * Order matters: the binding exists before any view access, the price checkboxes exist before
     * initTag and loadPriceLists index them, and loadCustomerFromIntent runs before
     * loadCustomerPicture reads customer. registerContactPicker also runs here, so registration
     * happens during creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GeneralDefinitionCharacterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setRecentActivity(this.getClass().getName(), getString(R.string.characters), "", "");
        findPriceCheckBoxes();
        setupListeners();
        initTag();
        loadCustomerFromIntent();
        loadCustomerPicture();
        loadSettings();
        loadPriceLists();
        registerContactPicker();
    }
}
