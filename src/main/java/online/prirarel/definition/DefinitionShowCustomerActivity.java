/*
 * Shows one customer fetched from the server by code, with type and price-list flags, balance,
 * picture and contact actions. onCreate reads the code from the launching intent and starts an
 * asynchronous fetch. When the response arrives, the returned model replaces the customer field.
 * refreshView then hides empty contact rows, starts a second fetch for price-list names and paints
 * the picture, checkbox rows and balance, and setModelToView fills the tagged text views. Editing
 * goes through editLauncher; returned data triggers a reload, and customerEdited makes the close
 * button report RESULT_OK. Deleting asks for confirmation, then calls the server.
 */
package online.prirarel.definition;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.binding.GeneralShowCharacterBinding;
import app.data.image.ImageUrlHelper;
import app.util.DeviceUtils;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import androidx.activity.result.contract.ActivityResultContracts;

import network.ApiCall;
import network.ApiResponse;

import transform.ImageTransform;

import java.util.List;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.ItemModel;
import online.cyvevan.general.CustomerModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.shop.CustomerPriceListReqModel;
import online.cyvevan.shop.CustomerPriceModel;

import com.squareup.picasso.Callback;

import dialog.AlertDialogBuilder;

public class DefinitionShowCustomerActivity extends ShowCustomerActivityBase {

    GeneralApi apiService;

    /**
     * Starts as an empty model only so loadCustomer can set the code on it and send it as the
     * request; each successful fetch replaces it with the server's model, which the edit, contact
     * and delete actions then read.
     */
    private CustomerModel customer = new CustomerModel();
    /**
     * Set only after the edit screen returns data, so onBackClick tells the caller whether to
     * refresh.
     */
    private boolean customerEdited = false;
    private long customerCode;
    /**
     * Seven price-list rows: row 0 is always shown enabled, and rows 1 to 6 follow hasPriceList1
     * to hasPriceList6.
     */
    private final AppCompatImageView[] priceListCheckIcons = new AppCompatImageView[7];
    private final MaterialTextView[] priceListTexts = new MaterialTextView[7];
    /**
     * Four type rows in fixed order: customer, provider, broker, staff, matching the flags set in
     * populateView.
     */
    private final AppCompatImageView[] typeCheckIcons = new AppCompatImageView[4];
    private final MaterialTextView[] typeTexts = new MaterialTextView[4];
    private GeneralShowCharacterBinding binding;
    private Context context;
    private ActivityResultLauncher<Intent> editLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = GeneralShowCharacterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;

        // Registered during onCreate, before the activity is started, which the result API
        // requires.
        editLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onCustomerEdited);

        // The fetch is asynchronous, so bindViews below must have filled the row arrays before
        // populateView indexes them in the response.
        loadCustomerFromIntent();
        initTag();
        bindViews();
        bindClickListeners();
        hideUnavailableApps();
    }

    @Keep
    private void initTag() {
        setViewModelText(binding.characterNameText, "Name");
        setViewModelText(binding.idText, "Code");
        setViewModelText(binding.typeText, "CustomerTypeName");
        setViewModelText(binding.characterGroupText, "CustomerGroupName");
        setViewModelText(binding.nationalCodeText, "NationalCode");
        setViewModelText(binding.economicCodeText, "EconomicCode");
        setViewModelText(binding.mobileText, "MobileNo");
        setViewModelText(binding.phoneText, "Tel");
        setViewModelText(binding.emailText, "Email");
        setViewModelText(binding.postalCodeText, "PostalCode");
        setViewModelText(binding.stateText, "ProvinceName");
        setViewModelText(binding.cityText, "CityName");
        setViewModelText(binding.addressText, "Address");
        setViewModelText(binding.detailedGroupText, "TafsilGroupName");
        setViewModelText(binding.maxDebtText, "MaxDebit");
        setViewModelText(binding.accountNumberText, "CustomerBankNo");
        setViewModelText(binding.summeryText, "Summery");
        setViewModelText(binding.detailedNameText, "TafsilName");

        // detailedNameText gets the TafsilCode property as a tag in addition to its TafsilName
        // text.
        setViewModelTag(binding.detailedNameText, "TafsilCode");
    }

    private void bindViews() {
        // The price layout must hold at most seven child rows, or the array store throws
        // ArrayIndexOutOfBoundsException; fewer rows leave trailing slots null, which populateView
        // would then dereference.
        View[] views = getSubViewFromView(findViewById(R.id.general_show_character_price_list_layout));

        for (int i = 0; i < views.length; i++) {
            priceListCheckIcons[i] = (AppCompatImageView) views[i].findViewById(R.id.general_show_chb_img);
            priceListTexts[i] = (MaterialTextView) views[i].findViewById(R.id.general_show_name_chb_txt);
        }

        // The same rule holds here with a limit of four rows.
        View[] typeViews = getSubViewFromView(findViewById(R.id.general_show_character_type_list_layout));

        for (int i = 0; i < typeViews.length; i++) {
            typeCheckIcons[i] = (AppCompatImageView) typeViews[i].findViewById(R.id.general_show_chb_img);
            typeTexts[i] = (MaterialTextView) typeViews[i].findViewById(R.id.general_show_name_chb_txt);
        }
    }

    private void bindClickListeners() {
        binding.helpImage.setOnClickListener(this::onHelpClick);
        binding.editImage.setOnClickListener(this::onEditClick);
        binding.mobileCallImage.setOnClickListener(this::onMobileCallClick);
        binding.phoneCallImage.setOnClickListener(this::onTelCallClick);
        binding.whatsAppImage.setOnClickListener(this::onWhatsAppClick);
        binding.skypeImage.setOnClickListener(this::onSkypeClick);
        binding.emailImage.setOnClickListener(this::onEmailClick);
        binding.closeImage.setOnClickListener(this::onBackClick);
        binding.deleteImage.setOnClickListener(this::onDeleteClick);
    }

    private void openEditCustomer() {
        // The whole current model is passed so the edit screen starts from the fetched values.
        Intent intent = new Intent(DefinitionShowCustomerActivity.this,
                DefinitionCharacterEditActivity.class);
        intent.putExtra("CustomerModel", customer);
        editLauncher.launch(intent);
    }

    private void onHelpClick(View view) {
        getHelpList();
    }

    private void onDeleteClick(View view) {
        new AlertDialogBuilder(context)
                .setTitle("حذف طرف حساب")
                .setMessage("ایا از حذف این طرف حساب اطمینان دارید")
                .setPositiveButton("تایید", this::onDeleteConfirmed)
                .setNegativeButton("انصراف", DefinitionShowCustomerActivity::onDialogDismiss)
                .show();
    }

    private void onEditClick(View view) {
        openEditCustomer();
    }

    private void onMobileCallClick(View view) {
        dialPhone(customer.getMobileNo());
    }

    private void onTelCallClick(View view) {
        dialPhone(customer.getTel());
    }

    private void onWhatsAppClick(View view) {
        sendWhatsAppMessage(customer.getMobileNo());
    }

    private void onSkypeClick(View view) {
        callSkype(customer.getMobileNo());
    }

    private void onEmailClick(View view) {
        sendEmail();
    }

    private void onBackClick(View view) {
        // Without an edit the result is left unset, so the caller sees the default
        // RESULT_CANCELED.
        if (customerEdited) setResult(RESULT_OK);
        finish();
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        deleteCustomer();
    }

    private void onCustomerEdited(ActivityResult result) {
        // Only the presence of data is checked, not the result code; a missing CustomerCode extra
        // reloads code 0.
        if (result.getData() != null) {
            // The returned code is stored in customerCode and fetched again, so the screen shows
            // the saved values.
            loadCustomer(customerCode = result.getData().getLongExtra("CustomerCode", 0));
            customerEdited = true;
        }
    }

    private static void onDialogDismiss(DialogInterface dialog, int which) {
    }

    private void deleteCustomer() {
        ItemModel item = new ItemModel();
        item.setCode(customer.getCode());
        // A successful delete closes the screen with RESULT_OK so the caller can refresh. A failed
        // call or a refused delete only shows the error text.
        apiService.deleteCustomer(item).enqueue(
                new ApiCallback<ResultModel>(this) {
                    @Override
                    public void onFailure(ApiCall<ResultModel> call, Throwable error) {
                        Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                        // isResult false means the server refused the delete; its error text is
                        // shown and the screen stays open.
                        if (!response.body().isResult()) {
                            Toast.makeText(context, response.body().getErrorMessage().toString(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        setResult(RESULT_OK);
                        finish();
                    }
                }
        );
    }

    private void refreshView() {
        // With no mobile number the whole call row is hidden, which also hides the landline icon
        // inside it; with only the landline missing, just its icon goes.
        if (customer.getMobileNo() == null || customer.getMobileNo().isEmpty())
            binding.allCallLayout.setVisibility(View.GONE);
        if (customer.getTel() == null || customer.getTel().isEmpty())
            binding.phoneCallImage.setVisibility(View.GONE);

        // The price-name fetch runs on its own; populateView sets the enabled state of the rows
        // without waiting for their names.
        loadCustomerPriceList();
        populateView();
    }

    @SuppressLint("SetTextI18n")
    private void populateView() {
        // 1521 is the fallback picture used when the customer has none
        String imageUrl = customer.isHasPicThumb() ?
                ImageUrlHelper.getInstance().getPersonImageUrl(customer.getCode(), true) :
                ImageUrlHelper.getInstance().getPersonImageUrl(1521L, true);

        // Both memory and network caches are bypassed for reading and writing, so a picture
        // changed on the edit screen is downloaded again rather than served stale.
        Picasso.get().load(imageUrl)
                .transform(new ImageTransform())
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .placeholder(R.drawable.person)
                .into(binding.characterImage, new Callback() {
                    @Override
                    public void onError(Exception e) {
                        // unPaddedView runs on failure as well as success, so the frame is
                        // adjusted whether the real picture or the person placeholder ends up
                        // shown.
                        unPaddedView(binding.characterImage);
                    }

                    @Override
                    public void onSuccess() {
                        unPaddedView(binding.characterImage);
                    }
                });

        typeTexts[0].setText(R.string.customer);
        typeTexts[1].setText(R.string.provider);
        typeTexts[2].setText(R.string.broker);
        typeTexts[3].setText(R.string.staff);

        setEnableCheckBoxView(typeCheckIcons[0], typeTexts[0], customer.isCustomer());
        setEnableCheckBoxView(typeCheckIcons[1], typeTexts[1], customer.isSupplier());
        setEnableCheckBoxView(typeCheckIcons[2], typeTexts[2], customer.isMarketer());
        setEnableCheckBoxView(typeCheckIcons[3], typeTexts[3], customer.isPersonnel());

        setEnableCheckBoxView(priceListCheckIcons[0], priceListTexts[0], true);
        setEnableCheckBoxView(priceListCheckIcons[1], priceListTexts[1], customer.isHasPriceList1());
        setEnableCheckBoxView(priceListCheckIcons[2], priceListTexts[2], customer.isHasPriceList2());
        setEnableCheckBoxView(priceListCheckIcons[3], priceListTexts[3], customer.isHasPriceList3());
        setEnableCheckBoxView(priceListCheckIcons[4], priceListTexts[4], customer.isHasPriceList4());
        setEnableCheckBoxView(priceListCheckIcons[5], priceListTexts[5], customer.isHasPriceList5());
        setEnableCheckBoxView(priceListCheckIcons[6], priceListTexts[6], customer.isHasPriceList6());

        // Balance is chosen in order: hidden in the light version, else credit when positive, else
        // debit in red with a trailing minus (debit 250 shows "250-"), else "0" when either value
        // is zero.
        if (StaticManagerCloud.isLightVersion) {
            binding.remainPriceText.setVisibility(View.GONE);
            binding.remainPriceTitleText.setVisibility(View.GONE);
        } else if (customer.getCredit() > 0) {
            binding.remainPriceText.setText(String.valueOf(customer.getCredit()));
        } else if (customer.getDebit() > 0) {
            binding.remainPriceText.setTextColor(context.getResources().getColor(R.color.md_red_500));
            binding.remainPriceText.setText(customer.getDebit() + "-");
        } else if (customer.getCredit() == 0 || customer.getDebit() == 0) {
            binding.remainPriceText.setText("0");
        }
    }

    private void loadCustomerFromIntent() {
        Bundle bundle = getIntent().getExtras();
        // getLong returns 0 when the extra is missing, so a launch without CustomerCode fetches
        // code 0.
        long code = bundle.getLong("CustomerCode");
        loadCustomer(code);
    }

    private void loadCustomer(long code) {
        customer.setCode(code);

        // A failed fetch is ignored, so the screen keeps its empty views and the previous model.
        apiService.getCustomer(customer).enqueue(
                new ApiCallback<CustomerModel>() {
                               @Override
                               public void onFailure(ApiCall<CustomerModel> call, Throwable error) {
                               }

                               @Override
                               public void onResponse(ApiCall<CustomerModel> call, ApiResponse<CustomerModel> response) {
                                   customer = response.body();
                                   refreshView();
                                   setModelToView(customer);
                               }
                           }
        );
    }

    private void loadCustomerPriceList() {
        // The request model is sent empty, so the names returned do not depend on this customer.
        apiService.getCustomerPrices(new CustomerPriceListReqModel()).enqueue(
                new ApiCallback<List<CustomerPriceModel>>(this) {
                               @Override
                               public void onFailure(ApiCall<List<CustomerPriceModel>> call, Throwable error) {
                               }

                               @Override
                               public void onResponse(ApiCall<List<CustomerPriceModel>> call, ApiResponse<List<CustomerPriceModel>> response) {
                                   List<CustomerPriceModel> listPrice = response.body();
                                   if (listPrice == null) return;
                                   // Names fill the rows in server order; entries beyond the
                                   // number of price rows are not shown.
                                   for (int i = 0; i < listPrice.size() && i < priceListTexts.length; i++) {
                                       priceListTexts[i].setText(listPrice.get(i).getName());
                                   }
                               }
                           }
        );
    }

    private void dialPhone(String dialNumber) {
        // An empty number shows a message; a null number would throw here, since equals is called
        // on it.
        if (dialNumber.equals(""))
            Toast.makeText(this, getString(R.string.no_phone_number), Toast.LENGTH_SHORT).show();
        else {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed.
            Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dialNumber));
            startActivity(dial);
        }
    }

    private void sendEmail() {
        // The mailto scheme with ACTION_SENDTO limits the chooser to email apps; resolveActivity
        // stops startActivity from throwing ActivityNotFoundException when none is installed.
        if (customer == null || customer.getEmail() == null || customer.getEmail().equals("")) {
            Toast.makeText(this, getString(R.string.no_phone_number), Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + customer.getEmail()));

        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, getString(R.string.Application_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    private void callSkype(String phoneNumber) {
        if (phoneNumber.equals(""))
            Toast.makeText(this, getString(R.string.no_phone_number), Toast.LENGTH_SHORT).show();
        else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            // The explicit component targets one app's main activity, so the installed check below
            // is required before starting it.
            intent.setComponent(new ComponentName("com.skype.raider", "com.skype.raider.Main"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (DeviceUtils.isPackageInstalled(getBaseContext(), "com.skype.raider"))
                startActivity(intent);
            else
                Toast.makeText(this, getString(R.string.Application_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    private void sendWhatsAppMessage(String number) {
        if (number.equals(""))
            Toast.makeText(this, getString(R.string.no_phone_number), Toast.LENGTH_SHORT).show();
        else {
            // The number is appended as stored after the fixed prefix: "9121234567" becomes
            // phone=989121234567.
            String url = "https://api.whatsapp.com/send?phone=98" + number;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));

            if (DeviceUtils.isPackageInstalled(getBaseContext(), "com.whatsapp"))
                startActivity(intent);
            else
                Toast.makeText(this, getString(R.string.Application_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    private void hideUnavailableApps() {
        // Icons for missing apps are hidden at start; the click handlers still repeat the
        // installed check when tapped.
        if (!DeviceUtils.isPackageInstalled(getBaseContext(), "com.whatsapp"))
            binding.whatsAppImage.setVisibility(View.GONE);

        if (!DeviceUtils.isPackageInstalled(getBaseContext(), "com.skype.raider"))
            binding.skypeImage.setVisibility(View.GONE);
    }
}
