/*
 * Shows one shop cash desk's figures and lets the user close it. onCreate reads a
 * PosOpenCloseAnswerModel from the intent extras, binds views, seeds the POS and cheque totals,
 * renders once and then attaches listeners. The counted cash typed into amountInput and the POS
 * and cheque totals returned by detail screens through onActivityResult feed getTotalAmount. Each
 * amount edit and each POS or cheque result re-runs refreshState, which picks the closed or open
 * layout and rebinds the summary. Confirming builds a ClosePosReqModel from the treasury box tag,
 * the amount and the date, sends it through cashDeskCloseService and finishes with RESULT_OK when
 * a response arrives.
 */
package online.prirarel.shop;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.api.ApiCallback;
import app.api.ShopApi;
import app.api.TreasuryApi;
import app.settings.model.EnumLookup;
import app.settings.model.MessageUtils;
import app.shop.ThousandsTextWatcher;
import app.util.ConvertUtils;
import com.cyridex.shop.R;
import network.ApiCall;
import network.ApiResponse;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.ComboItem;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.shop.ClosePosReqModel;
import online.cyvevan.shop.PosOpenCloseAnswerModel;

import date.DateHelper;

public class ShopCashDeskCloseActivity extends ShopCashDeskCloseActivityBase {

    /**
     * Server snapshot of the desk, set once in onCreate from the "cashDeskDetails" extra; every
     * render and both details intents read it, so it must be set before the first refreshState.
     */
    private PosOpenCloseAnswerModel cashDeskDetails;
    /**
     * The three addends of getTotalAmount: cashSum comes from amountInput, while posTotal and
     * chequeTotal start from the model in fillCurrencyNames and are replaced by the totals the
     * details screens return.
     */
    private long cashSum = 0, posTotal = 0, chequeTotal = 0;
    /**
     * Passed to startActivityForResult and also sent as the "reqCode" extra; onActivityResult
     * compares against these to tell which screen replied, so they must stay distinct from each
     * other and from treasuryRequestCode.
     */
    private int posRequestCode = 36455, chequeRequestCode = 35474;
    /**
     * Matched in onActivityResult to accept a ComboItem under the "ITEM" extra for the treasury
     * box.
     */
    private int treasuryRequestCode = 45538;

    /**
     * Source of the cash-desk list requested by openTreasuryPicker.
     */
    TreasuryApi cashDeskService;
    /**
     * Sends the close request built in submitCashDeskClose.
     */
    ShopApi cashDeskCloseService;

    private TextInputLayout amountInputLayout, dateInputLayout, treasuryInputLayout;

    private AppCompatImageView backImageView, lockImageView;

    private MaterialTextView inventoryView, idView, nameView, timeView, totalExpectedView, cardExpectedAmountView
            , differenceView, openDateView, calculatedAmountView, totalCountView, cashCountView
            , cashCountItemView, cardExpectedCurrencyView, cardDiscordCurrencyView, cardCalculatedView
            , differenceCurrencyView, totalExpectedCurrencyView, calculatedCurrencyView, posCountItemView
            , posCountView, posAmountView, chequeAmountView, inventoryCurrencyView, confirmView
            , cancelView, storeView, posTitleView, chequeTitleView
            , dateErrorView, treasuryErrorView, amountErrorView, chequeCountView
            , cardDiscordView, chequeCountItemView, settingTitleView;

    /**
     * Package-private because CashDeskListCallback anchors its picker to it; its tag, not its
     * text, carries the treasury code read on submit.
     */
    TextInputEditText treasuryBoxInput;
    private TextInputEditText dateInput, amountInput;

    private ScrollView scrollView;

    private LinearLayoutCompat cardDiscordLayout;

    private CardView settingCard;

    private LinearLayout initialBalanceRow, salesDocRow, returnDocRow;

    private ImageView initialBalanceLogoView, salesDocLogoView, returnDocLogoView;

    private MaterialTextView initialBalanceTitleView, initialBalanceAmountView, salesDocTitleView
            , salesDocAmountView, returnDocTitleView, returnDocAmountView;

    /**
     * Only the treasury box and amount fields go to checkField, together with the scroll view; its
     * result gates submitCashDeskClose.
     */
    private boolean validateInputs() {
        List<EditText> list = new ArrayList<>();
        list.add(treasuryBoxInput);
        list.add(amountInput);
        return checkField(list, scrollView);
    }


    /**
     * Central re-render, safe to call after any change to cashSum, posTotal or chequeTotal: the
     * state-specific views are set first, then the summary shared by both states.
     */
    private void refreshState() {


        if (cashDeskDetails.isClosed()) {
            showClosedState();
        } else {
            showOpenState();
        }
        bindSummary();


    }

    private void bindListeners() {

        // Both titles open the same details screen, differing only in payment method code and
        // request code.
        posTitleView.setOnClickListener(this::openPosDetails);
        chequeTitleView.setOnClickListener(this::openChequeDetails);
        // Two watchers on the same field: this one formats the typed digits, the next one turns
        // the text into cashSum and re-renders.
        amountInput.addTextChangedListener(new ThousandsTextWatcher(amountInput));
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped so parseToLong never receives it; cashSum then keeps its
                // last value while refreshState still runs.
                if (!s.toString().equals(""))
                    cashSum = ConvertUtils.getInstance().parseToLong(s.toString());
                refreshState();
            }
        });
        treasuryBoxInput.setOnClickListener(this::openTreasuryPicker);
        confirmView.setOnClickListener(this::onConfirmClick);
        cancelView.setOnClickListener(this::onCancelClick);
        backImageView.setOnClickListener(this::onBackClick);
        // Tapping the expected cash figure copies it into amountInput, see onPickAmountSuggestion.
        cardExpectedAmountView.setOnClickListener(this::onPickAmountSuggestion);

    }

    /**
     * Must run before fillCurrencyNames, refreshState and bindListeners, which all dereference
     * these fields.
     */
    private void bindViews() {
        backImageView = findViewById(R.id.fragment_cash_desk_close_back_img);
        idView = findViewById(R.id.cash_desk_close_id_view);
        lockImageView = findViewById(R.id.cash_desk_lock_img);
        nameView = findViewById(R.id.cash_desk_close_name_view);
        inventoryView = findViewById(R.id.cash_desk_close_inventory_view);
        inventoryCurrencyView = findViewById(R.id.cash_desk_close_inventory_currency_name_view);
        timeView = findViewById(R.id.cash_desk_close_time_view);
        totalExpectedView = findViewById(R.id.total_cash_desk_expected);
        totalExpectedCurrencyView = findViewById(R.id.total_cash_desk_expected_currency_name_txt);
        differenceView = findViewById(R.id.fragment_cash_desk_discord);
        differenceCurrencyView = findViewById(R.id.fragment_cash_desk_currency_name_discord_txt);
        openDateView = findViewById(R.id.cash_desk_open_date);
        calculatedAmountView = findViewById(R.id.fragment_cash_desk_calculated_amount_view);
        calculatedCurrencyView = findViewById(R.id.cash_desk_calculated_amount_currency_name_txt);
        totalCountView = findViewById(R.id.cash_desk_close_total_count_view);
        cashCountView = findViewById(R.id.cash_desk_close_cash_count_view);
        cashCountItemView = findViewById(R.id.cash_desk_close_cash_count_item_view);
        cardExpectedAmountView = findViewById(R.id.cash_desk_close_card_expected_amount_view);
        cardExpectedCurrencyView = findViewById(R.id.cash_desk_close_card_expected_amount_currency_name_txt);
        cardCalculatedView = findViewById(R.id.cash_desk_close_card_amount_calculated_view);
        cardDiscordView = findViewById(R.id.cash_desk_close_card_discord_view);
        cardDiscordCurrencyView = findViewById(R.id.cash_desk_close_card_discord_currency_name_txt);
        amountInput = findViewById(R.id.cash_desk_close_card_amount_show_edt);
        amountInputLayout = findViewById(R.id.cash_desk_close_card_amount_show_lay);
        posAmountView = findViewById(R.id.shop_cash_close_details_pos_amount_view);
        chequeAmountView = findViewById(R.id.shop_cash_close_details_cheque_amount_view);
        posCountView = findViewById(R.id.cash_desk_close_card_pos_count_view);
        posCountItemView = findViewById(R.id.cash_desk_close_card_pos_count_item_view);
        treasuryBoxInput = findViewById(R.id.product_define_grp_lay);
        treasuryInputLayout = findViewById(R.id.cash_desk_close_Treasury_box_lay);
        cardDiscordLayout = findViewById(R.id.cash_desk_close_card_discord_linear);
        settingCard = findViewById(R.id.cash_desk_close_setting_card);
        settingTitleView = findViewById(R.id.cash_desk_close_setting_title_txt);
        confirmView = findViewById(R.id.cash_desk_close_ok_view);
        cancelView = findViewById(R.id.cash_desk_close_cancel_view);
        dateInput = findViewById(R.id.cash_desk_close_date_edt);
        dateInputLayout = findViewById(R.id.cash_desk_close_date_lay);
        storeView = findViewById(R.id.cash_desk_close_store_view);
        dateErrorView = findViewById(R.id.cash_desk_close_date_error_view);
        treasuryErrorView = findViewById(R.id.cash_desk_close_Treasury_box_error_view);
        amountErrorView = findViewById(R.id.cash_desk_close_card_amount_show_error_txt);
        posTitleView = findViewById(R.id.cash_dec_close_pos_show_title);
        chequeTitleView = findViewById(R.id.cash_dec_close_cheque_show_title);
        chequeCountView = findViewById(R.id.cash_desk_close_card_cheque_count_view);
        chequeCountItemView = findViewById(R.id.cash_desk_close_card_cheque_count_item_view);

        // The three included rows reuse the same inner IDs, so each child is looked up inside its
        // own container; searching from the activity would return the first match for all three.
        View initialBalanceHorizontalView = findViewById(R.id.cash_desk_close_initial_balance_horizontal);
        initialBalanceRow = initialBalanceHorizontalView.findViewById(R.id.close_horizontal_full_linear);
        initialBalanceLogoView = initialBalanceHorizontalView.findViewById(R.id.close_horizontal_logo_circle);
        initialBalanceTitleView = initialBalanceHorizontalView.findViewById(R.id.close_horizontal_title_view);
        initialBalanceAmountView = initialBalanceHorizontalView.findViewById(R.id.close_horizontal_amount_view);

        View salesDocHorizontalView = findViewById(R.id.cash_desk_sales_doc_balance_horizontal);
        salesDocRow = salesDocHorizontalView.findViewById(R.id.close_horizontal_full_linear);
        salesDocLogoView = salesDocHorizontalView.findViewById(R.id.close_horizontal_logo_circle);
        salesDocTitleView = salesDocHorizontalView.findViewById(R.id.close_horizontal_title_view);
        salesDocAmountView = salesDocHorizontalView.findViewById(R.id.close_horizontal_amount_view);

        View returnDocHorizontalView = findViewById(R.id.cash_desk_sales_reference_doc_balance_horizontal);
        returnDocRow = returnDocHorizontalView.findViewById(R.id.close_horizontal_full_linear);
        returnDocLogoView = returnDocHorizontalView.findViewById(R.id.close_horizontal_logo_circle);
        returnDocTitleView = returnDocHorizontalView.findViewById(R.id.close_horizontal_title_view);
        returnDocAmountView = returnDocHorizontalView.findViewById(R.id.close_horizontal_amount_view);

        scrollView = findViewById(R.id.shop_cash_desc_close_scroll);
    }

    /**
     * Opens the details screen for the Bank payment method with the desk code; a RESULT_OK reply
     * carries "totalPosAmount" back to onActivityResult, and RESULT_FIRST_USER shows the no-item
     * message.
     */
    private void openPosDetails(View view) {
        Intent intent = new Intent(ShopCashDeskCloseActivity.this, ShopCashDeskCloseDetailsActivity.class);
        intent.putExtra("typePayment", EnumLookup.PaymentMethod.Bank.getCode());
        intent.putExtra("reqCode", posRequestCode);
        intent.putExtra("CashDeskCode", cashDeskDetails.getCode());
        startActivityForResult(intent, posRequestCode);
    }

    /**
     * Same as openPosDetails for the Cheque method; the reply carries "totalChequeAmount".
     */
    private void openChequeDetails(View view) {
        Intent intent = new Intent(ShopCashDeskCloseActivity.this, ShopCashDeskCloseDetailsActivity.class);
        intent.putExtra("typePayment", EnumLookup.PaymentMethod.Cheque.getCode());
        intent.putExtra("reqCode", chequeRequestCode);
        intent.putExtra("CashDeskCode", cashDeskDetails.getCode());
        startActivityForResult(intent, chequeRequestCode);
    }

    /**
     * Builds a FilterModel sorted by "Code Desc" and requests the list asynchronously;
     * CashDeskListCallback then opens the picker anchored to treasuryBoxInput.
     */
    private void openTreasuryPicker(View view) {
        FilterModel filterModel = new FilterModel();
        filterModel.setCondition("where 1=1");
        filterModel.setSort("Code Desc");
        filterModel.setPageNo(-1);

        cashDeskService.getCashDeskList(filterModel)
                .enqueue(new CashDeskListCallback(ShopCashDeskCloseActivity.this, ShopCashDeskCloseActivity.this));
    }

    /**
     * Submits only while the desk is still open and validateInputs passes.
     */
    private void onConfirmClick(View view) {
        if (!cashDeskDetails.isClosed() && validateInputs()) {
            submitCashDeskClose();
        }
    }

    /**
     * Leaves the screen only while the desk is open; the back image finishes in either state.
     */
    private void onCancelClick(View view) {
        if (!cashDeskDetails.isClosed()) {
            finish();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Copies the displayed text, formatting included, so the amount watchers re-parse it into
     * cashSum and re-render.
     */
    private void onPickAmountSuggestion(View view) {
        amountInput.setText(((MaterialTextView) view).getText().toString());
    }

    /**
     * Requires treasuryBoxInput's tag to hold a numeric code, as stored by the treasuryRequestCode
     * branch of onActivityResult; Long.valueOf throws on anything else and a null tag fails on
     * toString. The finish date is the date field's text, prefilled with the current date.
     */
    private void submitCashDeskClose() {
        ClosePosReqModel model = new ClosePosReqModel();
        model.setTreasuryCashDeskCode(Long.valueOf(treasuryBoxInput.getTag().toString()));
        model.setShopCashDeskCode(cashDeskDetails.getCode());
        model.setCashSum(ConvertUtils.getInstance().parseToLong(Objects.requireNonNull(amountInput.getText()).toString()));
        model.setFinishDate(dateInput.getText().toString());
        // Any response sets RESULT_OK so the caller learns the desk was closed, then finishes;
        // onError leaves the screen as it is.
        cashDeskCloseService.closePos(model).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onError(ApiCall<ResultModel> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    // Counted cash plus the POS and cheque totals
    private long getTotalAmount() {
        // Example: cashSum 500 + posTotal 200 + chequeTotal 100 gives 800.
        return cashSum + posTotal + chequeTotal;
    }

    /**
     * Closed state shows the server's stored figures instead of live totals, hides amount entry
     * and settings, and relabels confirm and cancel.
     */
    private void showClosedState() {
        applyLockStyle(R.color.orange_lock, R.drawable.lock);

        amountInputLayout.setVisibility(View.GONE);
        cardCalculatedView.setVisibility(View.GONE);
        cardDiscordLayout.setVisibility(View.GONE);
        settingCard.setVisibility(View.GONE);
        settingTitleView.setVisibility(View.GONE);


        String date = cashDeskDetails.getFinishDatePersian();
        String space = getResources().getString(R.string.space);
        String time = cashDeskDetails.getTimeFinishDate();

        confirmView.setText(getResources().getString(R.string.print_spec));
        cancelView.setText(getResources().getString(R.string.return_closed_box));

        // Example: getNaghdFrosh 300 + getStartBalance 100 − getNaghd_Inclose 350 shows 50.
        cardDiscordView
                .setText(ConvertUtils.getInstance()
                        .formatNumber(cashDeskDetails.getNaghdFrosh()
                                + cashDeskDetails.getStartBalance()
                                - cashDeskDetails.getNaghd_Inclose()));
        differenceView.setText(ConvertUtils.getInstance()
                .formatNumber(cashDeskDetails.getEkhtelaf()));

        // Example: getNaghd_Inclose 350 + getVarizFrosh 200 + getChequFrosh 100 shows 650.
        calculatedAmountView
                .setText(ConvertUtils.getInstance().formatNumber(
                        cashDeskDetails.getNaghd_Inclose() + cashDeskDetails.getVarizFrosh() + cashDeskDetails.getChequFrosh()
                ));


    }

    /**
     * Besides the currency labels, seeds posTotal and chequeTotal from the model and prefills
     * today's date; it must run before the first refreshState so the initial totals include them.
     */
    private void fillCurrencyNames() {

        posTotal = cashDeskDetails.getVarizFrosh();
        chequeTotal = cashDeskDetails.getChequFrosh();
        dateInput.setText(DateHelper.getInstance().getCurrentDate());

        // All six currency labels take the base currency name from the static login model, which
        // must already be loaded when this screen opens.
        inventoryCurrencyView.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());
        differenceCurrencyView.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());
        cardExpectedCurrencyView.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());
        cardDiscordCurrencyView.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());
        totalExpectedCurrencyView.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());
        calculatedCurrencyView.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());
    }

    /**
     * Swaps the icon, then tints the existing background with SRC_ATOP so the colour covers only
     * its non-transparent pixels and the background's shape is kept.
     */
    private void applyLockStyle(int colorRes, int drawableRes) {


        lockImageView.setImageResource(drawableRes);

        Drawable bg = lockImageView.getBackground();
        bg.setColorFilter(getResources().getColor(colorRes), PorterDuff.Mode.SRC_ATOP);
        lockImageView.setBackgroundDrawable(bg);

    }

    /**
     * Open state recomputes from live totals: both difference views show getMoredeEntezar minus
     * getTotalAmount, e.g. 1000 − 800 = 200, and the calculated view shows 800; a negative result
     * means the counted total exceeds getMoredeEntezar.
     */
    private void showOpenState() {
        applyLockStyle(R.color.green_lock, R.drawable.ic_lock_open);

        cardCalculatedView.setVisibility(View.GONE);

        cardDiscordView.setText(ConvertUtils.getInstance()
                .formatNumber(cashDeskDetails.getMoredeEntezar() - getTotalAmount()));
        differenceView.setText(ConvertUtils.getInstance()
                .formatNumber(cashDeskDetails.getMoredeEntezar() - getTotalAmount()));
        calculatedAmountView.setText(ConvertUtils.getInstance()
                .formatNumber(getTotalAmount()));

    }

    /**
     * Fields shared by both states. A count of 0 or -1 hides its count views, and -1 in the total
     * count, start balance and document sums is shown as "0".
     */
    private void bindSummary() {

        storeView.setText(cashDeskDetails.getNameAnbar());
        idView.setText(String.valueOf(cashDeskDetails.getCode()));
        nameView.setText(String.valueOf(cashDeskDetails.getUserName()));
        inventoryView.setText(ConvertUtils.getInstance().
                formatNumber(cashDeskDetails.getMoredeEntezar()));
        openDateView.setText(String.valueOf(cashDeskDetails.getStartDatePersian()));
        timeView.setText(String.valueOf(cashDeskDetails.getTimeStartDate()));
        totalCountView.setText(cashDeskDetails.getCountFrosh() == -1 ? "0"
                : String.valueOf(cashDeskDetails.getCountFrosh()));

        // Example: getCountNaghdFrosh of -1 hides both cash count views instead of showing -1.
        if (cashDeskDetails.getCountNaghdFrosh() == 0 || cashDeskDetails.getCountNaghdFrosh() == -1) {
            cashCountView.setVisibility(View.GONE);
            cashCountItemView.setVisibility(View.GONE);

        } else {
            cashCountView.setText(String.valueOf(cashDeskDetails.getCountNaghdFrosh()));
        }

        // Expected cash is getNaghdFrosh + getStartBalance, e.g. 300 + 100 = 400; this is the
        // figure onPickAmountSuggestion copies into amountInput.
        cardExpectedAmountView.setText(ConvertUtils.getInstance().formatNumber(cashDeskDetails.getNaghdFrosh() + cashDeskDetails.getStartBalance()));

        if (cashDeskDetails.getCountVarizFrosh() == 0 || cashDeskDetails.getCountVarizFrosh() == -1) {
            posCountView.setVisibility(View.GONE);
            posCountItemView.setVisibility(View.GONE);
            // Hiding the title also removes the tap target that opens the POS details screen; the
            // cheque branch below does the same for cheques.
            posTitleView.setVisibility(View.GONE);

        } else {
            posCountView.setText(String.valueOf(cashDeskDetails.getCountVarizFrosh()));
        }

        // A zero POS amount shows the no_item_pos_show text instead of a number.
        posAmountView.setText(cashDeskDetails.getVarizFrosh() == 0 ? getResources().getString(R.string.no_item_pos_show) :
                ConvertUtils.getInstance().formatNumber(cashDeskDetails.getVarizFrosh()));

        if (cashDeskDetails.getCountChequFrosh() == 0 || cashDeskDetails.getCountChequFrosh() == -1) {
            chequeCountView.setVisibility(View.GONE);
            chequeCountItemView.setVisibility(View.GONE);
            chequeTitleView.setVisibility(View.GONE);
        } else {
            chequeCountView.setText(ConvertUtils.getInstance().formatNumber(cashDeskDetails.getCountChequFrosh()));
        }

        // A zero cheque amount shows the no_item_cheque_show text instead of a number.
        chequeAmountView.setText(cashDeskDetails.getChequFrosh() == 0 ? getResources().getString(R.string.no_item_cheque_show) :
                ConvertUtils.getInstance().formatNumber(cashDeskDetails.getChequFrosh()));

        // Each of the three summary rows gets its own colour, icon and title, since they share one
        // included layout.
        initialBalanceRow.setBackgroundColor(getResources().getColor(R.color.md_blue_grey_300));
        initialBalanceLogoView.setImageDrawable(getResources().getDrawable(R.drawable.ic_openningcash));
        initialBalanceTitleView.setText(getResources().getString(R.string.initial_balance));
        initialBalanceAmountView.setText(cashDeskDetails.getStartBalance() == -1 ? "0" : ConvertUtils.getInstance().formatNumber(cashDeskDetails.getStartBalance()));
        salesDocRow.setBackgroundColor(getResources().getColor(R.color.factor_cell));
        salesDocLogoView.setImageDrawable(getResources().getDrawable(R.drawable.factor_buy_padding));
        salesDocTitleView.setText(getResources().getString(R.string.sales_doc));
        salesDocAmountView.setText(ConvertUtils.getInstance().formatNumber(cashDeskDetails.getSumFrosh() == -1 ? "0" : cashDeskDetails.getSumFrosh()));
        returnDocRow.setBackgroundColor(getResources().getColor(R.color.red_guardsman_red));
        returnDocLogoView.setImageDrawable(getResources().getDrawable(R.drawable.factor_return_padding));
        returnDocTitleView.setText(getResources().getString(R.string.return_sales_doc));

        returnDocAmountView.setText(cashDeskDetails.getSumRetFrosh() == -1 ? "0" : ConvertUtils.getInstance().formatNumber(cashDeskDetails.getSumRetFrosh()));

        // Shows the same getMoredeEntezar value as inventoryView.
        totalExpectedView.setText(ConvertUtils.getInstance().formatNumber(cashDeskDetails.getMoredeEntezar()));

    }

    /**
     * Routes replies by request code. On RESULT_OK the cheque and POS branches replace their total
     * from the extras and re-render, and the treasury branch stores the ComboItem's name as text
     * and its code as the tag submitCashDeskClose reads. RESULT_FIRST_USER from the POS or cheque
     * screen shows its no-item message; other result codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == chequeRequestCode) {
                // Assumes a RESULT_OK reply always carries extras; Bundle.getLong yields 0 when
                // the key is absent, which would zero the total.
                Bundle bundle = data.getExtras();
                chequeTotal = bundle.getLong("totalChequeAmount");
                refreshState();
            }
            if (requestCode == posRequestCode) {
                Bundle bundle = data.getExtras();
                posTotal = bundle.getLong("totalPosAmount");
                refreshState();
            }

            if (requestCode == treasuryRequestCode) {
                ComboItem item = (ComboItem) data.getSerializableExtra("ITEM");
                treasuryBoxInput.setText(item.getName());
                treasuryBoxInput.setTag(item.getCode());
            }
        } else if (resultCode == RESULT_FIRST_USER) {
            if (requestCode == posRequestCode) {
                MessageUtils.showErrorDialog(ShopCashDeskCloseActivity.this
                        , getResources().getString(R.string.no_item_pos_show));
            } else if (requestCode == chequeRequestCode) {
                MessageUtils.showErrorDialog(ShopCashDeskCloseActivity.this
                        , getResources().getString(R.string.no_item_cheque_show));
            }
        }
    }


    /**
     * Order matters: the model is read before anything renders, views are bound before they are
     * filled, and listeners are attached only after the first render.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.online_shop_cash_desc_close_activity);
        super.onCreate(savedInstanceState);

        // Both the extras and the "cashDeskDetails" entry are required; if the entry is absent the
        // model is null and the first refreshState throws.
        cashDeskDetails = (PosOpenCloseAnswerModel)
                getIntent().getExtras().getSerializable("cashDeskDetails");

        bindViews();
        fillCurrencyNames();
        refreshState();
        bindListeners();


    }
}
