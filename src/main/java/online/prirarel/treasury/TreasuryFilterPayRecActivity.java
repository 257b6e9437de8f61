/*
 * Filter form for pay/receive documents. It reads an earlier filter and an optional operation type
 * from the intent. When an operation type is given, it fills that field and hides it. It wires
 * pickers for status, operation type, dates and the From/To source fields, maps each field to a
 * PayReceiveFilterModel property, and then fills the form from the earlier filter, or sets default
 * dates when there is none. Search builds the model from the views, strips commas from the
 * document code and amounts, and returns it under "FilterQuery". Clear returns null under the same
 * key. The From/To fields open a three-option chooser that leads to a customer, cash-desk or bank
 * list, and the choice writes its name as text and its code as the field's tag.
 */
package online.prirarel.treasury;

import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.TreasuryApi;
import app.binding.FilterPayRecBinding;
import app.settings.model.AppUtils;
import app.settings.model.EnumLookup;
import app.settings.model.KeyGenerator2;
import app.util2.DatePickerHelper;
import com.example.fullmodulelist.FullModuleListFragment;
import dialog.AlertDialogBuilder;
import network.ApiCall;
import network.ApiResponse;
import online.cyvevan.BankModel;
import online.cyvevan.ItemModel;
import online.cyvevan.PayReceiveFilterModel;
import online.cyvevan.general.CustomerModel;
import online.cyvevan.general.CustomerReq;
import online.cyvevan.general.FilterModel;
import online.cyvevan.treasury.BankReq;
import online.cyvevan.treasury.CashDeskModel;
import util.Logger;

public class TreasuryFilterPayRecActivity extends TreasuryFilterPayRecActivityBase {

    private FilterPayRecBinding binding;
    /**
     * The filter passed in under "FilterQuery". It is null when none was given, and bindFilter
     * then sets default dates.
     */
    private PayReceiveFilterModel filterModel;
    /**
     * When non-empty, it locks the operation type: applyOperationType writes it to the field and
     * hides the field.
     */
    private String operationType;

    /**
     * Its generate() output is the default text for both document-date fields when no earlier
     * filter exists.
     */
    private final KeyGenerator2 dateFormatter = new KeyGenerator2();

    @Inject
    GeneralApi customerService;

    @Inject
    TreasuryApi bankService;

    /**
     * The tags of the status and operation-type fields are cleared together with their text,
     * because those fields store the picked code in the tag.
     */
    private void clearFields() {
        binding.edtDateFrom.setText("");
        binding.edtDateFrom.setText("");
        binding.edtDateFrom.setText("");
        binding.edtSubmitDateFrom.setText("");
        binding.edtFrom.setText("");
        binding.edtTo.setText("");
        binding.edtOperationType.setText("");
        binding.edtPriceMin.setText("");
        binding.edtPriceMax.setText("");
        binding.edtDocumentStatus.setText("");
        binding.edtDescription.setText("");
        binding.edtReceivedChequeCode.setText("");
        binding.edtPaidChequeCode.setText("");
        binding.edtUserName.setText("");

        binding.edtDocumentStatus.setTag(null);
        binding.edtOperationType.setTag(null);
    }

    /**
     * Any view passed in must be a TextInputEditText, since bindBank casts it. The picker is
     * anchored to that same view.
     */
    private void pickBank(View view) {
        BankReq bankReq = new BankReq(false);
        bankService.getBankAccountList(bankReq).enqueue(new ApiCallback<List<BankModel>>(this) {
            @Override
            public void onResponse(ApiCall<List<BankModel>> call, ApiResponse<List<BankModel>> response) {
                final List<BankModel> bankList = response.getBody();
                FullModuleListFragment bankListFragment = new FullModuleListFragment(bankList);
                bankListFragment.setSubtitle(getString(R.string.bank_list))
                        .setAnchorView(view)
                        .setShowSearch(true)
                        .setSearchEnabled(true)
                        .setMenuListener(data -> {
                            bindBank(view, data);
                        }).show(getSupportFragmentManager(), getClass().getName());
            }

            @Override
            public void onError(ApiCall<List<BankModel>> call, Throwable t) {
            }
        });
    }

    /**
     * Static and stateless: it writes into whichever field was tapped, with the code as tag and
     * the name as text.
     */
    private static void bindBank(View view, Object data) {
        BankModel bank = (BankModel) data;
        view.setTag(bank.getCode());
        ((TextInputEditText) view).setText(bank.getName());
    }

    /**
     * Requests every cash desk with condition "where 1=1", sort "Code Desc" and page number -1.
     * Errors are ignored, so on failure no list appears.
     */
    private void pickCashDesk(View view) {
        FilterModel filter = new FilterModel();
        filter.setCondition("where 1=1");
        filter.setSort("Code Desc");
        filter.setPageNo(-1);
        bankService.getCashDeskList(filter).enqueue(new ApiCallback<List<CashDeskModel>>(this) {
            @Override
            public void onResponse(ApiCall<List<CashDeskModel>> call, ApiResponse<List<CashDeskModel>> response) {
                List<CashDeskModel> cashDeskList = response.getBody();
                FullModuleListFragment cashDeskFragment = new FullModuleListFragment(cashDeskList);
                cashDeskFragment.setSubtitle(getString(R.string.chests))
                        .setAnchorView(view)
                        .setSearchEnabled(true)
                        .setShowSearch(true)
                        .setMenuListener(data -> {
                            bindCashDesk(view, data);
                        }).show(getSupportFragmentManager(), getClass().getName());
            }

            @Override
            public void onError(ApiCall<List<CashDeskModel>> call, Throwable t) {
            }
        });
    }

    private static void bindCashDesk(View view, Object data) {
        CashDeskModel cashDesk = (CashDeskModel) data;
        view.setTag(cashDesk.getCode());
        ((TextInputEditText) view).setText(cashDesk.getName());
    }

    /**
     * Asks for customers of every party type, sorted by Name. Unlike the bank and cash-desk
     * pickers, this callback is built without the activity, and failures are logged through
     * Logger.
     */
    private void pickCustomer(View view) {
        CustomerReq req = new CustomerReq();
        req.setType(EnumLookup.PartyType.All.getCode());
        req.setSort("Name");
        customerService.getCustomers(req).enqueue(new ApiCallback<List<CustomerModel>>() {
            @Override
            public void onError(ApiCall<List<CustomerModel>> call, Throwable t) {
                Logger.getInstance().logThrowable(t);
            }

            @Override
            public void onResponse(ApiCall<List<CustomerModel>> call, ApiResponse<List<CustomerModel>> response) {
                List<CustomerModel> customers = response.getBody();
                FullModuleListFragment customerListFragment = new FullModuleListFragment(customers);
                customerListFragment.setSubtitle(getString(R.string.characters))
                        .setSearchEnabled(true)
                        .setShowSearch(true)
                        .setAnchorView(view)
                        .setMenuListener(data -> {
                            bindCustomer(view, data);
                        }).show(getSupportFragmentManager(), getClass().getName());
            }
        });
    }

    private static void bindCustomer(View view, Object data) {
        CustomerModel customer = (CustomerModel) data;
        view.setTag(customer.getCode());
        ((TextInputEditText) view).setText(customer.getName());
    }

    /**
     * From and To share pickSource, and the tapped view is passed along, so a choice lands in the
     * field that opened it. The three date fields are bound to pickers through the framework
     * FragmentManager.
     */
    private void setClickListeners() {
        binding.imgHelp.setOnClickListener(v -> {
            onHelpClick(v);
        });

        binding.txtSaveFilter.setOnClickListener(v -> {
            onSearchClick(v);
        });

        binding.txtDeleteFilter.setOnClickListener(v -> {
            onClearClick(v);
        });

        binding.imgClose.setOnClickListener(v -> {
            onCloseClick(v);
        });

        binding.edtOperationType.setOnClickListener(v -> {
            pickOperationType(v);
        });

        binding.edtDocumentStatus.setOnClickListener(v -> {
            pickStatus(v);
        });

        binding.edtFrom.setOnClickListener(v -> {
            pickSource(v);
        });

        binding.edtTo.setOnClickListener(v -> {
            pickSource(v);
        });

        FragmentManager fragmentManager = this.getFragmentManager();
        DatePickerHelper.getInstance().bindDatePicker(fragmentManager,
                binding.edtDateFrom,
                null,
                false);
        DatePickerHelper.getInstance().bindDatePicker(fragmentManager,
                binding.edtDateTo,
                null,
                false);
        DatePickerHelper.getInstance().bindDatePicker(fragmentManager,
                binding.edtSubmitDateFrom,
                null,
                false);
    }

    /**
     * An empty or missing operation type leaves the field visible and editable. Otherwise the text
     * is filled in and the field is hidden, so the user cannot change it.
     */
    private void applyOperationType() {
        if (operationType == null || operationType.isEmpty())
            return;
        binding.edtOperationType.setText(operationType);
        binding.edtOperationType.setVisibility(View.GONE);
    }

    private void onHelpClick(View v) {
        getHelpList();
    }

    /**
     * The keyboard is hidden first, and then the model is read from the views. Commas are removed
     * from the document code and from both amounts, so "1,250,000" becomes "1250000". Null values
     * are left as they are.
     */
    private void onSearchClick(View v) {
        AppUtils.hideKeyboard(this);
        PayReceiveFilterModel model = (PayReceiveFilterModel) setViewToModel(PayReceiveFilterModel.class);
        if (model.getCodeSanad() != null) {
            model.setCodeSanad(model.getCodeSanad().replace(",", ""));
        }
        if (model.getMablaghMin() != null) {
            model.setMablaghMin(model.getMablaghMin().replace(",", ""));
        }
        if (model.getMablaghMax() != null) {
            model.setMablaghMax(model.getMablaghMax().replace(",", ""));
        }

        Intent intent = new Intent();
        intent.putExtra("FilterQuery", model);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returns RESULT_OK with an explicit null extra, telling the caller to drop its filter. The
     * Serializable cast picks the matching putExtra overload for a null value.
     */
    private void onClearClick(View v) {
        clearFields();
        Intent intent = new Intent();
        intent.putExtra("FilterQuery", (Serializable) null);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * The status code goes into the tag and the display name into the text, matching how
     * bindFilter restores a saved status.
     */
    private void setStatusItem(Object data) {
        ItemModel item = (ItemModel) data;
        binding.edtDocumentStatus.setTag(item.getCode());
        binding.edtDocumentStatus.setText(item.getName());
    }

    private void setOperationItem(Object data) {
        ItemModel item = (ItemModel) data;
        binding.edtOperationType.setText(item.getName());
        binding.edtOperationType.setTag(item.getCode());
    }

    /**
     * Routes on the label at the chosen index of the list built in pickSource. A label that
     * matches none of the three cases does nothing.
     */
    private void onTypeSelected(List<String> items, View view, DialogInterface dialog, int which) {
        switch (items.get(which)) {
            case "طرف حساب":
                pickCustomer(view);
                break;
            case "بانک":
                pickBank(view);
                break;
            case "صندوق":
                pickCashDesk(view);
                break;
        }
    }

    /**
     * With no previous filter, both document dates default to dateFormatter.generate(). A status
     * of "0" or "1" gets its confirmed or unconfirmed label, with the raw value kept in the tag.
     * Any other status leaves the field as setModelToView filled it.
     */
    private void bindFilter(PayReceiveFilterModel filter) {
        if (filter != null) {
            // The three dates are written again directly from the filter after setModelToView has
            // filled the form.
            setModelToView(filter);
            binding.edtDateFrom.setText(filter.getSanadDateAz());
            binding.edtDateTo.setText(filter.getSanadDateTa());
            binding.edtSubmitDateFrom.setText(filter.getSubmitDateAz());

            if (filter.getSanadStatus() != null) {
                if (filter.getSanadStatus().equals("0")) {
                    binding.edtDocumentStatus.setText(getString(R.string.unconfirmed));
                    binding.edtDocumentStatus.setTag(filter.getSanadStatus());
                } else if (filter.getSanadStatus().equals("1")) {
                    binding.edtDocumentStatus.setText(getString(R.string.confirmed));
                    binding.edtDocumentStatus.setTag(filter.getSanadStatus());
                }
            }

        } else {
            binding.edtDateFrom.setText(dateFormatter.generate());
            binding.edtDateTo.setText(dateFormatter.generate());
        }
    }

    /**
     * Builds one ItemModel for each ConfirmState value, with its code widened to long. The action
     * button is turned off, so the list only lets the user pick an item.
     */
    private void pickStatus(View view) {
        String title = getString(R.string.document_state);
        List<ItemModel> confirmState = new ArrayList<>();
        for (EnumLookup.ConfirmState state : EnumLookup.ConfirmState.values()) {
            ItemModel item = new ItemModel();
            item.setCode((long) state.getCode());
            item.setName(state.getTitle());
            confirmState.add(item);
        }
        FullModuleListFragment stateListFragment = new FullModuleListFragment(confirmState);
        stateListFragment.setSubtitle(title)
                .setAnchorView(view)
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setActionButtonEnabled(false)
                .setMenuListener(data -> {
                    setStatusItem(data);
                }).show(getSupportFragmentManager(), getClass().getName());
    }

    /**
     * Uses the same pick-only list as pickStatus, filled from EnumLookup.buildTransactionItems.
     */
    private void pickOperationType(View view) {
        String title = getString(R.string.operation_type);
        List<ItemModel> operationTypes = EnumLookup.buildTransactionItems();
        FullModuleListFragment typeListFragment = new FullModuleListFragment(operationTypes);
        typeListFragment.setSubtitle(title)
                .setAnchorView(view)
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setActionButtonEnabled(false)
                .setMenuListener(data -> {
                    setOperationItem(data);
                }).show(getSupportFragmentManager(), getClass().getName());
    }

    /**
     * The caller uses the same "FilterQuery" key to send the earlier filter and to receive the new
     * one.
     */
    private void readIntentExtras() {
        filterModel = (PayReceiveFilterModel) getIntent().getSerializableExtra("FilterQuery");
        operationType = getIntent().getStringExtra("TRS_OPERATION_TYPE");
    }


    /**
     * The labels are copied into a CharSequence array for setItems. The chosen index i refers back
     * into the same stringList, so the list order sets only the display order. For example,
     * tapping the second entry gives i = 1, whose label routes to pickCashDesk.
     */
    private void pickSource(View view) {
        List<String> stringList = Arrays.asList("طرف حساب", "صندوق", "بانک");
        final CharSequence[] items = new CharSequence[stringList.size()];
        for (int i = 0; i < stringList.size(); i++) {
            items[i] = stringList.get(i);
        }
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
        alertDialogBuilder.setTitle(getString(R.string.select_from))
                .setItems(items, (DialogInterface dialog, int i) -> {
                    onTypeSelected(stringList, view, dialog, i);
                }).show();
    }


    /**
     * The mapped property names are plain strings, so renaming a PayReceiveFilterModel property
     * requires changing the matching string here as well.
     */
    @Keep
    private void initTag() {
        setViewModelText(binding.edtDocumentCode, "codeSanad");// كلاس و فيلد داخلش
        setViewModelText(binding.edtFrom, "az");
        setViewModelText(binding.edtTo, "be");
        setViewModelText(binding.edtOperationType, "noeAmaliyat");
        setViewModelText(binding.edtPriceMin, "mablaghMin");
        setViewModelText(binding.edtPriceMax, "mablaghMax");
        setViewModelText(binding.edtDocumentStatus, "sanadStatus");
        setViewModelText(binding.edtDescription, "description");
        setViewModelText(binding.edtReceivedChequeCode, "codeChequeDar");
        setViewModelText(binding.edtPaidChequeCode, "codeChequePar");
        setViewModelText(binding.edtUserName, "senderUserName");
        setViewModelText(binding.edtSubmitDateFrom, "submitDateAz");
        setViewModelText(binding.edtDateFrom, "sanadDateAz");
        setViewModelText(binding.edtDateTo, "sanadDateTa");
    }

    /**
     * readIntentExtras runs first because both applyOperationType and bindFilter read the values
     * it stores. initTag runs before bindFilter, so the mappings exist when setModelToView fills
     * the form.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FilterPayRecBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        readIntentExtras();
        applyOperationType();
        setClickListeners();
        initTag();
        bindFilter(filterModel);
    }
}
