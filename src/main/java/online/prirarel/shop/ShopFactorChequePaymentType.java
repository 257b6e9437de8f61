/*
 * Collects cheque payment entries for a factor settlement and returns them to the calling screen
 * as a list of treasury article models. onCreate reads the remaining and total prices from the
 * intent and the buy or sale mode from shared menu state. It then wires listeners, adjusts the
 * views for that mode and registers model property names on the inputs. In buy mode the bank field
 * picks a cheque book and the cheque number field lists that book's numbers; in sale mode it picks
 * a bank and a cash desk is required. Each valid save appends an article and sets the activity
 * result.
 */
package online.prirarel.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiCallback;
import app.api.TreasuryApi;
import databinding.ShopFactorChequePaymentBinding;
import app.settings.model.EnumLookup;
import app.shop.ThousandsTextWatcher;
import app.util.ConvertUtils;
import app.util.PersianText;
import app.util.ReflectionUtils;
import app.util2.DatePickerHelper;

import retrofit2.Call;
import retrofit2.Response;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.BankModel;
import online.cyvevan.ItemModel;
import online.cyvevan.TrsDocumentArticleViewModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.shop.TrsDocumentArticleModel;
import online.cyvevan.treasury.CashDeskModel;
import online.cyvevan.treasury.ChequeBookModel;

/**
 * شرایط پرداخت چک
 */
public class ShopFactorChequePaymentType extends ShopFactorChequePaymentTypeBaseActivity {

    /**
     * Holds picker selections that are not typed into views, such as the cheque book code, name
     * and bank. addArticle combines it with the view values, and it is never reset, so it carries
     * over between entries added in one session.
     */
    private final TrsDocumentArticleViewModel viewModel = new TrsDocumentArticleViewModel();
    TreasuryApi trsService;
    private ShopFactorChequePaymentBinding binding;
    /**
     * Amount still to be settled. It starts from the intent extra, drops by each amount saved
     * through save-and-new, and seeds the amount field.
     */
    private long remainPrice;
    private long totalPrice;
    /**
     * True when the selected menu's parent document type is a buy factor; it decides which
     * pickers, hints, required fields and property names apply.
     */
    private boolean isBuyFactor = false;
    /**
     * Every article added while this activity lives. The whole list goes into the result each
     * time, so a later save also returns earlier entries.
     */
    private final List<TrsDocumentArticleModel> articles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopFactorChequePaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before setupListeners and setupViewsForMode, because both read the prices and
        // isBuyFactor that it sets.
        readIntentExtras();
        setupListeners();
        setupViewsForMode();
        // Runs last, after the mode is known, since the property names it registers differ between
        // buy and sale mode.
        initTag();
    }

    private void setupListeners() {
        binding.helpImage.setOnClickListener(this::openHelp);
        binding.backImage.setOnClickListener(this::goBack);

        // initial values
        binding.totalPriceText.setText(ConvertUtils.getInstance().formatNumber(totalPrice));
        binding.remainPriceText.setText(ConvertUtils.getInstance().formatNumber(remainPrice));

        // Binds the date field to the date picker helper; no initial date is passed.
        DatePickerHelper.getInstance().bindDatePicker(getFragmentManager(), binding.dateEdt, null, false);

        // Two watchers run on each edit of the amount: the grouping watcher first, then the
        // anonymous one below.
        binding.amountEdt.addTextChangedListener(new ThousandsTextWatcher(binding.amountEdt));
        binding.amountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ConvertUtils.getInstance().formatNumber(s);
            }
        });

        binding.saveButton.setOnClickListener(this::onSaveClicked);
        binding.saveAndNewButton.setOnClickListener(this::onSaveAndNewClicked);
        binding.cashDeskEdt.setOnClickListener(this::showCashDeskList);
        binding.bankEdt.setOnClickListener(this::onPayTypeClicked);

        // Only buy mode gets a click handler here, matching setupViewsForMode, which makes this
        // field a non-focusable picker only in that mode; in sale mode the number is typed.
        if (isBuyFactor) {
            binding.chequeNumberEdt.setOnClickListener(this::showChequeNumberList);
        }

        // Together with the prefill below, focusing the amount selects the suggested remainder, so
        // typing replaces it.
        binding.amountEdt.setSelectAllOnFocus(true);
        // Tapping the remaining price restores the amount field to the current remainPrice, which
        // reflects deductions from earlier save-and-new entries.
        binding.remainPriceText.setOnClickListener(this::resetRemainPrice);
        binding.amountEdt.setText(ConvertUtils.getInstance().formatNumber(remainPrice));
    }

    private void openHelp(View view) {
        getHelpList();
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Adds the entry and finishes; remainPrice is not changed here because the screen closes.
     */
    private void onSaveClicked(View view) {
        if (validateInputs()) {
            addArticle(false);
            returnResult(false);
        }
    }

    private void onSaveAndNewClicked(View view) {
        if (validateInputs()) {
            // Must come before addArticle(true), which clears the amount field that
            // updateRemainPrice reads; in the other order the deduction would use the cleared
            // value.
            updateRemainPrice();
            addArticle(true);
            // Passing true keeps the activity open while still updating the result with the grown
            // list.
            returnResult(true);
        }
    }

    private boolean validateInputs() {
        // An amount of exactly "0" fails here, before the generic required-field check, with its
        // own error message on the amount layout.
        if (getText(binding.amountEdt).equals("0")) {
            binding.amountLayout.setErrorEnabled(true);
            binding.amountLayout.setError(getString(R.string.fill_amount));
            return false;
        }

        List<EditText> fields = new ArrayList<>();
        fields.add(binding.amountEdt);
        fields.add(binding.bankEdt);
        fields.add(binding.chequeNumberEdt);
        fields.add(binding.dateEdt);
        // The cash desk is required only in sale mode; in buy mode its layout is hidden.
        if (!isBuyFactor) {
            fields.add(binding.cashDeskEdt);
        }
        return checkField(fields, binding.contentLayout);
    }

    private void addArticle(boolean resetAfterAdd) {
        // Builds a fresh view model from the current view values, then combines it with viewModel
        // through copyNonNullFields. The cast works because the view model is a subtype of the
        // article model.
        TrsDocumentArticleViewModel tempViewModel = (TrsDocumentArticleViewModel) setViewToModel(TrsDocumentArticleViewModel.class);
        TrsDocumentArticleModel trsArticle = (TrsDocumentArticleViewModel) ReflectionUtils.getInstance().copyNonNullFields(viewModel, tempViewModel);
        // Each article is tagged as a cheque payment of the payment kind, whatever the mode.
        trsArticle.setTrsType(EnumLookup.PaymentMethod.Cheque.getCode());
        trsArticle.setTrsOperationType(EnumLookup.TransactionKind.Payment.getCode());
        articles.add(trsArticle);

        // Only save-and-new clears the inputs. viewModel is left as is, so picker values such as
        // the cheque book stay set for the next entry.
        if (resetAfterAdd) {
            resetView(binding.amountEdt);
            resetView(binding.dateEdt);
            resetView(binding.telEtcEdt);
            resetView(binding.summeryEdt);
            resetView(binding.cashDeskEdt);
            resetView(binding.bankEdt);
            resetView(binding.chequeNumberEdt);
        }
    }

    /**
     * The bank field doubles as a cheque book picker in buy mode, matching the hint set in
     * setupViewsForMode.
     */
    private void onPayTypeClicked(View view) {
        if (isBuyFactor) {
            showChequeBookList(view);
        } else {
            showBankList(view);
        }
    }

    /**
     * Fetches cash desk list and presents a fragment to choose one.
     */
    private void showCashDeskList(View view) {
        // Requests cash desks sorted by code descending, with the same condition and page number
        // -1 used for cheque books below.
        FilterModel filterModel = new FilterModel();
        filterModel.setCondition("where 1=1");
        filterModel.setSort("Code Desc");
        filterModel.setPageNo(-1);
        trsService.getCashDeskList(filterModel).enqueue(new ApiCallback<List<CashDeskModel>>(this) {
            @Override
            public void onSuccess(Call<List<CashDeskModel>> call, Response<List<CashDeskModel>> response) {
                List<CashDeskModel> cashDeskModels = response.body();
                new FullModuleListFragment<>(cashDeskModels)
                        .setSubtitle(getString(R.string.cash_desk_list))
                        .setActionButtonEnabled(false)
                        .setAnchorView(view)
                        .setSearchEnabled(true)
                        .setShowSearch(true)
                        .setMenuListener(this::bindCashDesk)
                        .show(getSupportFragmentManager(), getClass().getName());
            }

            @Override
            public void onError(Call<List<CashDeskModel>> call, Throwable t) {
            }

            // The desk code goes into the view tag and the name into the text, matching the
            // CashDeskCode tag and CashDeskName text registered in initTag for sale mode.
            private void bindCashDesk(Object item) {
                CashDeskModel cashDesk = (CashDeskModel) item;
                binding.cashDeskEdt.setTag(cashDesk.getCode());
                binding.cashDeskEdt.setText(cashDesk.getName());
            }
        });
    }

    private void resetRemainPrice(View view) {
        binding.amountEdt.setText(ConvertUtils.getInstance().formatNumber(remainPrice));
    }

    private void showBankList(View view) {
        trsService.getBankList().enqueue(new ApiCallback<List<ItemModel>>(this) {
            @Override
            public void onSuccess(Call<List<ItemModel>> call,
                          Response<List<ItemModel>> response) {
                List<ItemModel> model = response.body();
                new FullModuleListFragment<>(model)
                        .setSubtitle(getString(R.string.bank_list))
                        .setAnchorView(view)
                        .setSearchEnabled(true)
                        .setShowSearch(true)
                        .setActionButtonEnabled(false)
                        .setMenuListener(item -> bindItem(view, item))
                        .show(getSupportFragmentManager(), getClass().getName());
            }

            @Override
            public void onError(Call<List<ItemModel>> call, Throwable t) {
            }

            // Writes the chosen bank's code into the clicked view's tag and its name into its
            // text; the view is the bank field passed in from onPayTypeClicked.
            private static void bindItem(View view, Object item) {
                ItemModel itemModel = (ItemModel) item;
                view.setTag(itemModel.getCode());
                ((TextInputEditText) view).setText(itemModel.getName());
            }
        });
    }

    private void showChequeBookList(View view) {
        FilterModel filterModel = new FilterModel();
        filterModel.setCondition("where 1=1");
        filterModel.setPageNo(-1);
        filterModel.setSort("Code Desc");
        trsService.getChequeBookList(filterModel).enqueue(new ApiCallback<List<ChequeBookModel>>(this) {
            @Override
            public void onSuccess(Call<List<ChequeBookModel>> call,
                          Response<List<ChequeBookModel>> response) {
                List<ChequeBookModel> list = response.body();
                new FullModuleListFragment<>(list)
                        .setSubtitle(getString(R.string.cheque_books))
                        .setAnchorView(view)
                        .setShowSearch(true)
                        .setSearchEnabled(true)
                        .setMenuListener(this::bindChequeBook)
                        .show(getSupportFragmentManager(), getClass().getName());
            }

            @Override
            public void onError(Call<List<ChequeBookModel>> call, Throwable t) {
            }

            // Delegates to the activity's onChequeBookSelected, so the choice lands in the shared
            // viewModel.
            private void bindChequeBook(Object item) {
                onChequeBookSelected(item);
            }
        });
    }

    /**
     * Stores the chosen book in viewModel and sets the cash desk and cheque codes to -1. A new
     * book choice therefore discards any earlier cheque code.
     */
    private void onChequeBookSelected(Object item) {
        ChequeBookModel chequeBook = (ChequeBookModel) item;
        viewModel.setChequeBookCode(chequeBook.getCode());
        viewModel.setChequeBookName(chequeBook.getName());
        viewModel.setBankCode(chequeBook.getBankCode());
        viewModel.setCashDeskCode(-1L);
        viewModel.setChequeCode(-1L);

        // Unlocks the cheque number picker that setupViewsForMode disabled while the bank field
        // was empty.
        binding.chequeNumberLayout.setEnabled(true);

        ItemModel bankRequest = new ItemModel();
        bankRequest.setCode(chequeBook.getBankCode());
        // Looks up the book's bank to fill the bank name and replace the bank code with the
        // server's value. The reply is asynchronous, so an article saved before it arrives holds
        // only the book's bank code.
        trsService.getBankAccount(bankRequest).enqueue(new ApiCallback<BankModel>(this) {
            @Override
            public void onSuccess(Call<BankModel> call, Response<BankModel> response) {
                BankModel bank = response.body();
                viewModel.setChequeBankName(bank.getName());
                viewModel.setBankCode(bank.getCode());
            }

            @Override
            public void onError(Call<BankModel> call, Throwable t) {
            }
        });
    }

    private void showChequeNumberList(View view) {
        ItemModel request = new ItemModel();
        // The request carries the cheque book code from viewModel, so this depends on
        // onChequeBookSelected having run; until then the picker is disabled.
        request.setCode(viewModel.getChequeBookCode());
        trsService.getChequeNumbers(request).enqueue(new ApiCallback<List<ItemModel>>(this) {
            @Override
            public void onSuccess(Call<List<ItemModel>> call,
                          Response<List<ItemModel>> response) {
                List<ItemModel> model = response.body();
                new FullModuleListFragment<>(model)
                        .setSubtitle(viewModel.getChequeBookName())
                        .setAnchorView(view)
                        .setSearchEnabled(true)
                        .setShowSearch(true)
                        .setMenuListener(this::bindChequeNumber)
                        .show(getSupportFragmentManager(), getClass().getName());
            }

            @Override
            public void onError(Call<List<ItemModel>> call, Throwable t) {
            }

            private void bindChequeNumber(Object item) {
                ItemModel itemModel = (ItemModel) item;
                // The number shown is the item's code as text; initTag maps this field to
                // TrackingCode.
                binding.chequeNumberEdt.setText(String.valueOf(itemModel.getCode()));
            }
        });
    }

    private void setupViewsForMode() {
        if (isBuyFactor) {
            binding.titleText.setText(getString(R.string.cheque_pay));
            binding.cashDeskLayout.setVisibility(View.GONE);

            binding.bankLayout.setHint(getString(R.string.cheque_book));

            binding.chequeNumberLayout.setHint(getString(R.string.to_cheque_number));
            binding.chequeNumberLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            binding.chequeNumberLayout.setEndIconDrawable(R.drawable.arrow_drop_down);

            // Making the field non-focusable but clickable turns it into a dropdown: taps reach
            // showChequeNumberList instead of opening the keyboard.
            binding.chequeNumberEdt.setFocusableInTouchMode(false);
            binding.chequeNumberEdt.setFocusable(false);
            binding.chequeNumberEdt.setCursorVisible(false);
            binding.chequeNumberEdt.setClickable(true);
            // Enabled only if the bank field already has text, so on a fresh start the picker
            // stays disabled until a cheque book is chosen.
            binding.chequeNumberLayout.setEnabled(!PersianText.getInstance().getTextString(binding.bankEdt).equals(""));
        }
    }

    private void readIntentExtras() {
        // Bundle.getLong yields 0 for a missing key, so absent extras start both prices at zero;
        // getExtras itself must be non-null.
        remainPrice = getIntent().getExtras().getLong("SETTLEMENT_REMAIN_PRICE");
        totalPrice = getIntent().getExtras().getLong("SETTLEMENT_TOTAL_PRICE");

        // Buy mode comes from the shared menu state, not from the intent.
        if (StaticManagerCloud.selectedMenu.getDocumentTypeParent().equals(EnumLookup.FactorType.BuyFactor)) {
            isBuyFactor = true;
        }
    }

    /**
     * Each call replaces the pending result with the full articles list; only a plain save
     * finishes the activity.
     */
    private void returnResult(boolean clearInputs) {
        Intent intent = new Intent();
        // The cast relies on articles being an ArrayList, which implements Serializable.
        intent.putExtra("trsDocumentArticleModel", (Serializable) articles);
        setResult(RESULT_OK, intent);
        if (!clearInputs) {
            finish();
        }
    }

    private void initTag() {
        if (isBuyFactor) {
            // In buy mode the bank field is tied to ChequeBookName and ChequeBookCode, the same
            // names onChequeBookSelected writes into viewModel.
            setViewModelText(binding.bankEdt, "ChequeBookName");
            setViewModelTag(binding.bankEdt, "ChequeBookCode");

            setViewModelText(binding.telEtcEdt, "TelEtc");
            setViewModelText(binding.summeryEdt, "Summery");
            setViewModelText(binding.dateEdt, "TrackingDate");
            setViewModelText(binding.chequeNumberEdt, "TrackingCode");
            setViewModelText(binding.amountEdt, "Price");
        } else {
            setViewModelText(binding.amountEdt, "Price");
            setViewModelText(binding.cashDeskEdt, "CashDeskName");
            setViewModelTag(binding.cashDeskEdt, "CashDeskCode");
            setViewModelText(binding.bankEdt, "ChequeBookName");
            // In sale mode the bank field's tag is registered under BankCode, the code that
            // bindItem in showBankList stores there.
            setViewModelTag(binding.bankEdt, "BankCode");
            setViewModelText(binding.chequeNumberEdt, "TrackingCode");
            setViewModelText(binding.dateEdt, "TrackingDate");
            setViewModelText(binding.summeryEdt, "Summery");
            setViewModelText(binding.telEtcEdt, "TelEtc");
        }
    }

    private void updateRemainPrice() {
        // Example: remainPrice 1,000,000 and an amount of 250,000 show 750,000, and remainPrice
        // becomes 750,000.
        long updatedRemain = ConvertUtils.getInstance().parseToLong(String.valueOf(remainPrice)) - ConvertUtils.getInstance().parseToLong(getText(binding.amountEdt));
        // Kept in the field so the next save-and-new and resetRemainPrice start from the reduced
        // value.
        remainPrice = updatedRemain;
        binding.remainPriceText.setText(ConvertUtils.getInstance().formatNumber(updatedRemain));
    }
}
