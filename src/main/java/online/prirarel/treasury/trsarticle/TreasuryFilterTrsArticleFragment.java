/*
 * Builds and returns a filter for treasury documents: a PayReceiveFilterModel is read from the
 * fragment arguments, edited through text fields, pickers and date pickers, and then handed to the
 * previous navigation entry under "TRS_FILTER_MODEL". The host must be a TreasuryMainActivity,
 * cached in onCreate, and the binding is created in onCreateView, so both exist before
 * onViewCreated runs readArguments, initTag, applyInitialOperationType, setupListeners and
 * fillViews in that order. Text watchers and picker callbacks all write into the single
 * filterModel field. Search, the close icon and system back all normalize that model with
 * prepareFilterModel before publishing it and popping the back stack.
 */
package online.prirarel.treasury.trsarticle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.navigation.Navigation;

import retrofit2.Call;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.TreasuryApi;
import app.binding.TreasuryFilterBinding;
import app.settings.model.AppUtils;
import app.settings.model.EnumLookup;
import app.settings.model.KeyGenerator2;
import app.shop.ThousandsTextWatcher;
import app.util.PersianText;
import app.util2.DatePickerHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import online.cyvevan.BankModel;
import online.cyvevan.ItemModel;
import online.cyvevan.PayReceiveFilterModel;
import online.cyvevan.general.CustomerModel;
import online.cyvevan.general.CustomerReq;
import online.cyvevan.general.FilterModel;
import online.cyvevan.treasury.BankReq;
import online.cyvevan.treasury.CashDeskModel;
import online.prirarel.treasury.TreasuryMainActivity;
import network.ApiCall;
import network.ApiResponse;

public class TreasuryFilterTrsArticleFragment extends HiltTreasuryFilterTrsArticleBase {

    /**
     * Supplies the customer list for the counterparty picker.
     */
    @Inject
    GeneralApi customerService;
    /**
     * Supplies the cash desk and bank account lists for the from/to pickers.
     */
    @Inject
    TreasuryApi treasuryService;
    /**
     * The one working model. Listeners reach it through the field rather than a captured copy, so
     * they keep working after readArguments or clearFields replace it.
     */
    private PayReceiveFilterModel filterModel;
    private TreasuryFilterBinding binding;
    /**
     * Set in onCreate; every later step that touches the activity depends on that cast having
     * succeeded.
     */
    private TreasuryMainActivity mainActivity;
    private final KeyGenerator2 sanadHelper = new KeyGenerator2();
    /**
     * When non-empty, this value fixes the operation type and hides its field.
     */
    private String operationTypeArg;


    /**
     * Requires getArguments() to be non-null. If "FilterQuery" is absent, a fresh model is used,
     * so filterModel is never null after this call.
     */
    private void readArguments() {
        filterModel = new PayReceiveFilterModel();
        // The cast assumes that whatever was stored under "FilterQuery" is a
        // PayReceiveFilterModel.
        PayReceiveFilterModel stored = (PayReceiveFilterModel) getArguments().getSerializable("FilterQuery");
        if (stored != null) filterModel = stored;
        operationTypeArg = getArguments().getString("TRS_OPERATION_TYPE");
    }

    /**
     * Sets up the screen for editing. listeners are attached before fillViews, so any text
     * fillViews puts into a watched field is written back into filterModel by those watchers.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initTag();
        // Runs before fillViews, so fillViews shows the forced operation type, which is already
        // stored in the model.
        applyInitialOperationType();
        setupListeners();
        fillViews(filterModel);
    }

    @Keep
    private void initTag() {
        mainActivity.setViewModelText(binding.edtDocumentCode, "codeSanad");
        mainActivity.setViewModelText(binding.edtFrom, "az");
        mainActivity.setViewModelText(binding.edtTo, "be");
        mainActivity.setViewModelText(binding.edtOperationType, "noeAmaliyat");
        mainActivity.setViewModelText(binding.edtPriceMin, "mablaghMin");
        mainActivity.setViewModelText(binding.edtPriceMax, "mablaghMax");
        mainActivity.setViewModelText(binding.edtDocumentStatus, "sanadStatus");
        mainActivity.setViewModelText(binding.edtDescription, "description");
        mainActivity.setViewModelText(binding.edtReceivedChequeCode, "codeChequeDar");
        mainActivity.setViewModelText(binding.edtPaidChequeCode, "codeChequePar");
        mainActivity.setViewModelText(binding.edtUserName, "senderUserName");
        mainActivity.setViewModelText(binding.edtSubmitDateFrom, "submitDateAz");
        mainActivity.setViewModelText(binding.edtDateFrom, "sanadDateAz");
        mainActivity.setViewModelText(binding.edtDateTo, "sanadDateTa");
    }

    /**
     * Fields without a watcher are filled in other ways: from/to and the two pickers write to the
     * model on selection, and the dates are read in prepareFilterModel. The description field has
     * no path into the model in this class.
     */
    private void setupListeners() {
        binding.imgHelp.setOnClickListener(this::onHelpClick);
        binding.imgClose.setOnClickListener(this::onBackClick);
        binding.txtSaveFilter.setOnClickListener(this::onSearchClick);
        binding.txtDeleteFilter.setOnClickListener(this::onClearClick);
        binding.edtOperationType.setOnClickListener(this::showOperationTypePicker);
        binding.edtDocumentStatus.setOnClickListener(this::showDocumentStatePicker);
        binding.edtFrom.setOnClickListener(this::showSelectTypeDialog);
        binding.edtTo.setOnClickListener(this::showSelectTypeDialog);
        // afterTextChanged copies the full text on every edit, so the model always matches the
        // field.
        binding.edtDocumentCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int s, int c, int a) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int s, int b, int c) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                filterModel.setCodeSanad(edt.toString());
            }
        });
        // Each price field has two watchers, and this formatter is added first. The model watchers
        // added below store the resulting text, separators included, and prepareFilterModel
        // removes the commas later.
        binding.edtPriceMin.addTextChangedListener(new ThousandsTextWatcher(binding.edtPriceMin));
        binding.edtPriceMax.addTextChangedListener(new ThousandsTextWatcher(binding.edtPriceMax));
        // Stores the text after PersianText digit conversion; empty input stores an empty string,
        // not null.
        binding.edtPriceMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int s, int c, int a) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int s, int b, int c) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                filterModel.setMablaghMin(PersianText.getInstance().toEnglishDigits(edt.toString()));
            }
        });
        binding.edtPriceMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int s, int c, int a) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int s, int b, int c) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                filterModel.setMablaghMax(PersianText.getInstance().toEnglishDigits(edt.toString()));
            }
        });
        binding.edtReceivedChequeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int s, int c, int a) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int s, int b, int c) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                filterModel.setCodeChequeDar(edt.toString());
            }
        });
        binding.edtPaidChequeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int s, int c, int a) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int s, int b, int c) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                filterModel.setCodeChequePar(edt.toString());
            }
        });
        binding.edtUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int s, int c, int a) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int s, int b, int c) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                filterModel.setSenderUserName(edt.toString());
            }
        });
        // The same helper binds each of the three date fields. Their values reach the model only
        // in prepareFilterModel.
        DatePickerHelper.getInstance().bindDatePicker(mainActivity.getFragmentManager(), binding.edtDateFrom, null, false);
        DatePickerHelper.getInstance().bindDatePicker(mainActivity.getFragmentManager(), binding.edtDateTo, null, false);
        DatePickerHelper.getInstance().bindDatePicker(mainActivity.getFragmentManager(), binding.edtSubmitDateFrom, null, false);
    }


    /**
     * The status field is first set to the raw stored value. Only "0" and "1" are then replaced by
     * their localized labels and copied into the tag; any other value stays as raw text, and the
     * tag is left as it was.
     */
    private void fillViews(PayReceiveFilterModel filterModel) {
        if (filterModel != null) {
            mainActivity.setModelToViews(filterModel);
            binding.edtDateFrom.setText(filterModel.getSanadDateAz());
            binding.edtDateTo.setText(filterModel.getSanadDateTa());
            binding.edtOperationType.setText(filterModel.getNoeAmaliyat());
            binding.edtDocumentStatus.setText(filterModel.getSanadStatus());
            binding.edtSubmitDateFrom.setText(filterModel.getSubmitDateAz());
            // Example: a stored status of "1" shows the confirmed label and puts "1" in the tag.
            if (filterModel.getSanadStatus() != null) {
                if (filterModel.getSanadStatus().equals("0")) {
                    binding.edtDocumentStatus.setText(getString(R.string.unconfirmed));
                    binding.edtDocumentStatus.setTag(filterModel.getSanadStatus());
                } else if (filterModel.getSanadStatus().equals("1")) {
                    binding.edtDocumentStatus.setText(getString(R.string.confirmed));
                    binding.edtDocumentStatus.setTag(filterModel.getSanadStatus());
                }
            }
        }
    }

    /**
     * Clearing the watched fields fires their watchers, which write empty strings into the old
     * model. The model is replaced last, so the result is a fresh model and not one filled with
     * empty strings.
     */
    private void clearFields() {
        binding.edtDocumentCode.setText("");
        binding.edtDateFrom.setText("");
        binding.edtDateTo.setText("");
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
        // setText does not reset tags, so the codes that the pickers stored are cleared here.
        binding.edtDocumentStatus.setTag(null);
        binding.edtOperationType.setTag(null);
        filterModel = new PayReceiveFilterModel();
    }

    /**
     * Loads all cash desks and opens a searchable list anchored to the field that was tapped. When
     * a desk is chosen, applyCashDesk updates that field and the model.
     */
    private void showCashDeskPicker(View from) {
        // This local variable hides the filterModel field inside this method. The request filter
        // is a separate FilterModel, and applyCashDesk writes to this.filterModel.
        FilterModel filterModel = new FilterModel();
        filterModel.setCondition("where 1=1");
        filterModel.setSort("Code Desc");
        filterModel.setPageNo(-1);

        // The callback runs later. If this fragment is no longer attached by then, getString would
        // throw.
        treasuryService.getCashDeskList(filterModel).enqueue(new ApiCallback<List<CashDeskModel>>(mainActivity) {
            @Override
            public void onResponse(ApiCall<List<CashDeskModel>> call, ApiResponse<List<CashDeskModel>> response) {
                new FullModuleListFragment<CashDeskModel>(response.body())
                        .setSubtitle(getString(R.string.chests))
                        .setAnchorView(from).setSearchEnabled(true).setShowSearch(true)
                        .setMenuListener(item -> applyCashDesk((CashDeskModel) item, from))
                        .show(mainActivity.getSupportFragmentManager(), getClass().getName());
            }

            @Override
            public void onError(Call<List<CashDeskModel>> call, Throwable t) {
            }
        });
    }

    /**
     * Works like the cash desk picker but lists bank accounts. Selection is routed to applyBank.
     */
    private void showBankPicker(View from) {
        treasuryService.getBankAccountList(new BankReq(false)).enqueue(new ApiCallback<List<BankModel>>(mainActivity) {
            @Override
            public void onResponse(ApiCall<List<BankModel>> call, ApiResponse<List<BankModel>> response) {
                new FullModuleListFragment<BankModel>(response.body())
                        .setSubtitle(getString(R.string.bank_list))
                        .setAnchorView(from).setShowSearch(true)
                        .setSearchEnabled(true).setMenuListener(item -> applyBank((BankModel) item, from))
                        .show(mainActivity.getSupportFragmentManager(), getClass().getName());
            }

            @Override
            public void onError(Call<List<BankModel>> call, Throwable t) {
            }
        });
    }

    /**
     * Requests parties of every type, sorted by name. Errors are only logged.
     */
    private void showCustomerPicker(View from) {
        CustomerReq customerReq = new CustomerReq();
        customerReq.setType(EnumLookup.PartyType.All.getCode());
        customerReq.setSort("Name");
        customerService.getCustomers(customerReq).enqueue(new ApiCallback<List<CustomerModel>>() {
            @Override
            public void onResponse(ApiCall<List<CustomerModel>> call, ApiResponse<List<CustomerModel>> response) {
                new FullModuleListFragment<CustomerModel>(response.body())
                        .setSubtitle(getString(R.string.characters))
                        .setSearchEnabled(true).setShowSearch(true)
                        .setAnchorView(from).setMenuListener(item -> applyCustomer((CustomerModel) item, from))
                        .show(mainActivity.getSupportFragmentManager(), getClass().getName());
            }

            @Override
            public void onError(Call<List<CustomerModel>> call, Throwable t) {
                PersianText.getInstance().logThrowable(t);
            }
        });
    }


    /**
     * Any anchor other than edtFrom is treated as the "to" side. Only the model's az or be is set
     * here; the view's text and tag are left unchanged.
     */
    private void applyCustomer(CustomerModel customerModel, View from) {
        if (from.getId() == binding.edtFrom.getId()) {
            this.filterModel.setAz(customerModel.getName());
        } else {
            this.filterModel.setBe(customerModel.getName());
        }
    }

    /**
     * Sets az or be from the anchor, then shows the bank name and keeps its code in the tag. The
     * cast needs the anchor to be a TextInputEditText, or it throws ClassCastException.
     */
    public void applyBank(BankModel bank, View from) {
        if (from.getId() == binding.edtFrom.getId()) {
            this.filterModel.setAz(bank.getName());
        } else {
            this.filterModel.setBe(bank.getName());
        }
        from.setTag(bank.getCode());
        ((TextInputEditText) from).setText(bank.getName());

    }


    /**
     * The same from/to routing as applyBank, using the cash desk's name and code.
     */
    private void applyCashDesk(CashDeskModel cashDeskModel, View from) {
        if (from.getId() == binding.edtFrom.getId()) {
            this.filterModel.setAz(cashDeskModel.getName());
        } else {
            this.filterModel.setBe(cashDeskModel.getName());
        }
        from.setTag(cashDeskModel.getCode());
        ((TextInputEditText) from).setText(cashDeskModel.getName());
    }


    /**
     * The model stores the display name, and the view tag holds the code.
     */
    private void applyOperationType(ItemModel model) {
        this.filterModel.setNoeAmaliyat(model.getName());
        binding.edtOperationType.setText(model.getName());
        binding.edtOperationType.setTag(model.getCode());

    }

    /**
     * Forces the operation type passed in the arguments. An empty string counts as absent, so the
     * field stays visible and editable.
     */
    private void applyInitialOperationType() {
        if (operationTypeArg != null && !operationTypeArg.isEmpty()) {
            filterModel.setNoeAmaliyat(operationTypeArg);
            binding.edtOperationType.setText(operationTypeArg);
            binding.edtOperationType.setVisibility(View.GONE);
        }
    }


    /**
     * Stores the item name as sanadStatus. fillViews maps only the values "0" and "1" back to
     * labels, so a name stored here is shown again as the name.
     */
    private void applySanadStatus(ItemModel model) {
        this.filterModel.setSanadStatus(model.getName());
        binding.edtDocumentStatus.setTag(model.getCode());
        binding.edtDocumentStatus.setText(model.getName());
    }


    /**
     * Normalizes the model just before it is handed back. Thousands separators are stripped, so
     * "1,250,000" becomes "1250000". The date fields have no watcher, so they are copied
     * from their views here.
     */
    private void prepareFilterModel() {
        if (filterModel.getCodeSanad() != null) {
            filterModel.setCodeSanad(filterModel.getCodeSanad().replace(",", ""));
        }

        if (filterModel.getMablaghMin() != null) {
            filterModel.setMablaghMin(filterModel.getMablaghMin().replace(",", ""));
        }

        if (filterModel.getMablaghMax() != null) {
            filterModel.setMablaghMax(filterModel.getMablaghMax().replace(",", ""));
        }

        filterModel.setSanadDateAz(PersianText.getInstance().getTextString(binding.edtDateFrom));
        filterModel.setSanadDateTa(PersianText.getInstance().getTextString(binding.edtDateTo));
        filterModel.setSubmitDateAz(PersianText.getInstance().getTextString(binding.edtSubmitDateFrom));

    }

    /**
     * Delegates help entirely to the activity.
     */
    private void onHelpClick(View v) {
        mainActivity.getHelpList();
    }

    /**
     * This goes through the activity's back dispatcher, so the callback registered in onCreate
     * runs, and closing also publishes the filter.
     */
    private void onBackClick(View v) {
        mainActivity.onBackPressed();
    }

    /**
     * Hides the keyboard, normalizes the model, and returns it to the previous screen.
     */
    private void onSearchClick(View v) {
        AppUtils.hideKeyboard(mainActivity);
        prepareFilterModel();
        // Hand the filter back to the previous screen, then leave this one
        Navigation.findNavController(binding.getRootView()).getPreviousBackStackEntry().getSavedStateHandle().set("TRS_FILTER_MODEL", filterModel);
        // Both lookups need a previous back stack entry; without one, getPreviousBackStackEntry
        // returns null and the set call throws.
        Navigation.findNavController(binding.getRootView()).popBackStack();
    }

    /**
     * Resets the form and the model only; nothing is published until search or back.
     */
    private void onClearClick(View v) {
        clearFields();
    }

    /**
     * Builds one item per EnumLookup.ConfirmState in enum order and opens a searchable
     * single-choice list with the action button disabled.
     */
    private void showDocumentStatePicker(View view) {
        String subtitle = getString(R.string.document_state);
        List<ItemModel> items = new ArrayList<>();
        for (EnumLookup.ConfirmState state : EnumLookup.ConfirmState.values()) {
            ItemModel item = new ItemModel();
            // The list items use long codes, so the enum's code is widened here.
            item.setCode((long) state.getCode());
            item.setName(state.getTitle());
            items.add(item);
        }
        new FullModuleListFragment<ItemModel>(items)
                .setSubtitle(subtitle)
                .setAnchorView(view).setSearchEnabled(true)
                .setShowSearch(true)
                .setActionButtonEnabled(false)
                .setMenuListener(item -> onDocumentStateSelected(item))
                .show(mainActivity.getSupportFragmentManager(), getClass().getName());

    }

    private void onDocumentStateSelected(Object o) {
        applySanadStatus((ItemModel) o);
    }

    /**
     * Uses the item list that EnumLookup builds for transactions; the selection goes to
     * onOperationTypeSelected.
     */
    private void showOperationTypePicker(View view) {
        String subtitle = getString(R.string.operation_type);
        List<ItemModel> items = EnumLookup.buildTransactionItems();
        new FullModuleListFragment<ItemModel>(items)
                .setSubtitle(subtitle)
                .setAnchorView(view)
                .setShowSearch(true).setSearchEnabled(true)
                .setActionButtonEnabled(false)
                .setMenuListener(item -> onOperationTypeSelected(item))
                .show(mainActivity.getSupportFragmentManager(), getClass().getName());
    }

    /**
     * The cast relies on the list holding only ItemModel entries.
     */
    private void onOperationTypeSelected(Object o) {
        ItemModel item = (ItemModel) o;
        applyOperationType(item);
        binding.edtOperationType.setText(item.getName());
        binding.edtOperationType.setTag(item.getCode());
    }

    /**
     * Serves both edtFrom and edtTo and passes the tapped view along, so the chosen picker knows
     * which side to fill.
     */
    private void showSelectTypeDialog(View v) {
        List<String> items = Arrays.asList("طرف حساب", "صندوق", "بانک");
        // The array order sets the dialog order, and which indexes back into the same list.
        new MaterialAlertDialogBuilder(mainActivity).setTitle(getString(R.string.select_from))
                .setItems(items.toArray(new String[]{items.get(0), items.get(1), items.get(2)}), (dialog, which) ->
                        onSelectTypeDialogClick(items, v, dialog, which)
                ).show();
    }

    /**
     * The cases compare against the exact label strings from showSelectTypeDialog, so both places
     * must change together; an unmatched label does nothing.
     */
    private void onSelectTypeDialogClick(List<String> items, View v, DialogInterface dialog, int which) {
        // In order, the three labels open the customer, cash desk and bank pickers.
        switch (items.get(which)) {
            case "طرف حساب":
                showCustomerPicker(v);
                break;
            case "صندوق":
                showCashDeskPicker(v);
                break;
            case "بانک":
                showBankPicker(v);
                break;
        }
    }

    /**
     * Caches the host activity and registers the back handler while the fragment is being created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host is not a TreasuryMainActivity.
        mainActivity = (TreasuryMainActivity) getActivity();
        // Back also publishes the current filter, like search does, after the same
        // prepareFilterModel normalization.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back makes the activity's bottom navigation visible before leaving; the search
                // path does not change it.
                mainActivity.binding.mainTreasuryBottomNav.setVisibility(View.VISIBLE);
                prepareFilterModel();
                Navigation.findNavController(binding.getRootView()).getPreviousBackStackEntry().getSavedStateHandle().set("TRS_FILTER_MODEL", filterModel);
                Navigation.findNavController(binding.getRootView()).popBackStack();
            }
        };
        // Passing this as the owner ties the callback to the fragment's lifecycle, so it is
        // removed when the fragment is destroyed.
        mainActivity.getOnBackPressedDispatcher().addCallback(this, callback);
    }


    /**
     * Inflates the layout and keeps the binding for every later step.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = TreasuryFilterBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }
}
