/*
 * Filter screen for the sale factor list, which returns its choices to the caller. It restores the
 * earlier filters from the launching intent, fetches customers and sale document types from the
 * server and shows them in searchable pickers, and binds date pickers to the two date fields. Each
 * chosen customer or type keeps its code in the view tag and its name as the text, and a null tag
 * means nothing is chosen. Apply builds a new request model together with a list of ItemModel
 * entries, one per active filter, and returns both. restoreFilters reads that same list format, so
 * a filter set can pass out and come back in.
 */
package online.prirarel.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.ShopApi;
import app.binding.FactorFilterBinding;
import app.util2.DatePickerHelper;
import app.settings.model.EnumLookup;
import online.cyvevan.ItemModel;
import online.cyvevan.general.CustomerModel;
import online.cyvevan.general.CustomerReq;
import online.cyvevan.shop.DocumentTypeListReqModel;
import online.cyvevan.shop.GetSaleFactorReqModel;
import retrofit2.Call;
import retrofit2.Response;
import app.util.ReflectionUtils;
import app.util.PersianText;

public class ShopFactorFilterActivity extends ShopFactorFilterBaseActivity {
    private FactorFilterBinding binding;
    /**
     * Read from the caller in restoreFilters, while onApplyClick builds a new request instead of
     * updating this one.
     */
    private GetSaleFactorReqModel filterRequest = new GetSaleFactorReqModel();
    /**
     * Each entry describes one active filter, with its name as the key ("CustomerCode",
     * "DocumentTypeCode", "FromDate" or "ToDate"), the code and the display text in id.
     */
    private List<ItemModel> filterItems = new ArrayList<>();

    ShopApi factorService;

    GeneralApi customerService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FactorFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run after setContentView so that the binding views exist when their text and tags
        // are restored.
        restoreFilters();
        setupListeners();
    }

    private void clearFields() {
        binding.edtCustomer.setText("");
        // Tags are cleared along with the text because onApplyClick decides whether the customer
        // and type filters are set by their tags.
        binding.edtCustomer.setTag(null);
        binding.edtFactorType.setText("");
        binding.edtFactorType.setTag(null);
        binding.edtFromDate.setText("");
        binding.edtToDate.setText("");
    }

    private void showCustomerPicker(List<CustomerModel> customers) {
        String customerTitle = getString(R.string.customer);
        // The picked customer comes back through onCustomerSelected.
        new FullModuleListFragment<>(customers).setSubtitle(customerTitle)
                .setAnchorView(binding.edtCustomer)
                .setShowSearch(true)
                .setMenuListener(this::onCustomerSelected)
                .show(getSupportFragmentManager(), "ShopFactorRegisterActivity");
    }

    private void loadCustomers() {
        CustomerReq param = new CustomerReq();
        // Requests parties of every type, sorted by name, so the picker lists them alphabetically.
        param.setType(EnumLookup.PartyType.All.getCode());
        param.setSort("Name");
        customerService.getCustomers(param)
                .enqueue(new ApiCallback<List<CustomerModel>>(ShopFactorFilterActivity.this) {
                    @Override public void onResponse(Call<List<CustomerModel>> call, Response<List<CustomerModel>> response) {
                        List<CustomerModel> customers = response.body();
                        showCustomerPicker(customers);
                    }

                    @Override
                    public void onError(Call<List<CustomerModel>> call, Throwable t) {

                    }
                });
    }

    private void showDocumentTypePicker(View anchorView) {
        // Only document types of the sale-document kind are offered.
        DocumentTypeListReqModel param = new DocumentTypeListReqModel(EnumLookup.DocumentType.SaleDocument.getCode());
        factorService.getDocumentTypeLiteList(param)
                .enqueue(new ApiCallback<List<ItemModel>>(ShopFactorFilterActivity.this) {
                    // Follows the customer field's convention: the name goes into the text and the
                    // code goes into the tag that onApplyClick reads.
                    private void applySelection(Object itemModel) {
                        binding.edtFactorType.setText(((ItemModel) itemModel).getName());
                        binding.edtFactorType.setTag(((ItemModel) itemModel).getCode());
                    }

                    @Override public void onResponse(Call<List<ItemModel>> call, Response<List<ItemModel>> response) {
                        List<ItemModel> documentTypes = response.body();
                        // The clicked field itself anchors the picker.
                        new FullModuleListFragment<>(documentTypes).
                                setSubtitle(getString(R.string.factor_type)).
                                setAnchorView(anchorView).
                                setMenuListener(this::applySelection).
                                setShowSearch(true).
                                show(getSupportFragmentManager(), getClass().toString());
                    }
                    @Override
                    public void onError(Call<List<ItemModel>> call, Throwable t) {

                    }
                });
    }


    private void setupListeners() {
        // The picked date lands as text in each field, and onApplyClick forwards that text
        // unchanged as FromDate and ToDate.
        DatePickerHelper.getInstance().bindDatePicker(getFragmentManager(), binding.edtFromDate, null, false);
        DatePickerHelper.getInstance().bindDatePicker(getFragmentManager(), binding.edtToDate, null, false);
        binding.imgClose.setOnClickListener(this::onCancelClick);
        binding.edtCustomer.setOnClickListener(this::onSearchClick);
        binding.edtFactorType.setOnClickListener(this::showDocumentTypePicker);
        binding.txtApplyFilter.setOnClickListener(this::onApplyClick);
        binding.imgHelp.setOnClickListener(this::onHelpClick);
        binding.txtRemoveFilter.setOnClickListener(this::onClearClick);
    }

    private void onCustomerSelected(Object object) {
        // The picker returns a plain Object, which is converted to CustomerModel before its code
        // and name are read.
        CustomerModel itemModel = ReflectionUtils.getInstance().convertObject(object, CustomerModel.class);
        binding.edtCustomer.setTag(itemModel.getCode());
        binding.edtCustomer.setText(itemModel.getName());
    }

    private void onCancelClick(View view) {
        onBackPressed();
    }

    private void onSearchClick(View view) {
        loadCustomers();
    }

    /**
     * Adds each filter only when it is set: customer and type by a non-null tag, and the dates by
     * non-empty text. For example, with a customer picked and only the from date filled,
     * saleFilters holds the customer code and the from date, and queryParams holds two items in
     * the order CustomerCode, FromDate.
     */
    private void onApplyClick(View view) {
        Intent resultIntent = new Intent();
        GetSaleFactorReqModel saleFilters = new GetSaleFactorReqModel();
        ArrayList<ItemModel> queryParams = new ArrayList<>();
        if (binding.edtCustomer.getTag() != null) {
            // The request takes the tag as an Integer parsed from its string form, while the list
            // item casts the same tag straight to Long.
            saleFilters.setCustomerCode(Integer.valueOf(binding.edtCustomer.getTag().toString()));
            ItemModel item = new ItemModel();
            item.setName("CustomerCode");
            item.setCode((Long) binding.edtCustomer.getTag());
            // The visible name is stored in id so that restoreFilters can show it again without a
            // lookup.
            item.setId(PersianText.getInstance().getTextString(binding.edtCustomer));
            queryParams.add(item);
        }
        if (binding.edtFactorType.getTag() != null) {
            saleFilters.setDocumentTypeCode(Integer.valueOf(binding.edtFactorType.getTag().toString()));
            ItemModel item = new ItemModel();
            item.setName("DocumentTypeCode");
            item.setCode((Long) binding.edtFactorType.getTag());
            item.setId(PersianText.getInstance().getTextString(binding.edtFactorType));
            queryParams.add(item);
        }
        if (!PersianText.getInstance().getTextString(binding.edtFromDate).isEmpty()) {
            saleFilters.setFromDate(PersianText.getInstance().getTextString(binding.edtFromDate));
            ItemModel item = new ItemModel();
            item.setName("FromDate");
            // Date items carry no code, and the date string itself is stored in id.
            item.setId(PersianText.getInstance().getTextString(binding.edtFromDate));
            queryParams.add(item);
        }
        if (!PersianText.getInstance().getTextString(binding.edtToDate).isEmpty()) {
            saleFilters.setToDate(PersianText.getInstance().getTextString(binding.edtToDate));
            ItemModel item = new ItemModel();
            item.setName("ToDate");
            item.setId(PersianText.getInstance().getTextString(binding.edtToDate));
            queryParams.add(item);
        }
        // Both extras go back: the request model drives the query and the item list allows the
        // filters to be restored on the next visit.
        resultIntent.putExtra("FACTOR_REQ_MODEL", saleFilters);
        resultIntent.putExtra("FACTOR_FILTER_LIST", queryParams);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    private void onHelpClick(View view) {
        getHelpList();
    }

    private void onClearClick(View view) {
        // Clears only the local list and the fields, and the caller sees nothing until Apply
        // returns a result.
        filterItems.clear();
        clearFields();
    }

    private void restoreFilters() {
        filterItems = (List<ItemModel>) getIntent().getSerializableExtra("FACTOR_FILTER_LIST");
        filterRequest = (GetSaleFactorReqModel) getIntent().getSerializableExtra("FACTOR_REQ_MODEL");
        // Items are matched by name, and any name the switch does not list is skipped. The tags
        // are restored from the item codes so that onApplyClick treats these filters as set again.
        for (ItemModel item: filterItems)
            switch (item.getName()) {
                case "FromDate":
                    binding.edtFromDate.setText(item.getId());
                    break;
                case "ToDate":
                    binding.edtToDate.setText(item.getId());
                    break;
                case "CustomerCode":
                    binding.edtCustomer.setText(item.getId());
                    binding.edtCustomer.setTag(item.getCode());
                    break;
                case "DocumentTypeCode":
                    binding.edtFactorType.setText(item.getId());
                    binding.edtFactorType.setTag(item.getCode());
                    break;
            }
    }
}
