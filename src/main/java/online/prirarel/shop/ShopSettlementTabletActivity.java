/*
 * Records how a sale is settled: public addCash, addPos and addCheque store cash in cashPay and
 * POS and cheque payments in posList and chequeList. Three tabbed fragments sit beside them. Every
 * change recomputes totals against SaleDocumentActivity.getTotalPrice() and shows the remaining
 * amount. When rounding is checked, a non-positive remainder moves into roundedAmount instead. OK
 * returns the payments as the activity result only when the remainder is exactly zero. Close and
 * cancel go through a Confirm screen and, if accepted, discard everything and finish.
 */
package online.prirarel.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyridex.shop.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.shop.adapter.ChequeAdapter;
import app.shop.adapter.SettlementAdapter;
import app.shop.adapter.TabsPagerAdapter;
import app.api.ApiCallback;
import app.api.ShopApi;
import date.DateHelper;
import app.settings.model.EnumLookup;
import app.settings.model.MessageUtils;
import network.ApiCall;
import network.ApiResponse;
import app.util.ConvertUtils;

import online.ellalix.RtlGridLayoutManager;
import online.db.SaleDocumentActivity;
import online.cyvevan.shop.RoundModel;
import online.cyvevan.shop.SettlementBankDetailsModel;
import online.prirarel.general.Confirm;

public class ShopSettlementTabletActivity extends ShopSettlementTabletActivityBase {

    private ViewPager viewPager;
    private TabLayout tabLayout;

    private MaterialTextView cashView;
    private ImageView deleteCashImage;
    private LinearLayout cashLayout;

    private RecyclerView posRecycler;
    private RecyclerView chequeRecycler;
    private LinearLayout posTitleLayout, chequeTitleLayout;

    private MaterialTextView totalChequeView;
    private MaterialTextView totalPosView;

    private MaterialTextView totalReceiveView;
    private MaterialTextView remainReceiveView;
    private MaterialTextView totalPayView;
    private MaterialTextView dateView;
    private MaterialTextView customerView;
    private CheckBox roundCheckBox;
    private LinearLayout roundLayout;
    private MaterialTextView roundValueView;
    private ImageView closeImage;
    private MaterialTextView okView, cancelView;


    private TabsPagerAdapter pagerAdapter;

    /**
     * Both lists are ArrayList instances, so the Serializable casts in onFinalOkClick hold; they
     * are cleared only when a delete is confirmed.
     */
    private List<SettlementBankDetailsModel> posList = new ArrayList<>();
    private List<SettlementBankDetailsModel> chequeList = new ArrayList<>();

    /**
     * Running cash total; addCash keeps it at zero or above, and deleteCash and the cash-delete
     * result reset it to 0.
     */
    private long cashPay;
    private boolean hasRound;
    private String customerName, roundValue;
    /**
     * remainingAmount is gross minus paid as last computed by updateTotals; roundedAmount is set
     * only in its rounding branch and returned as "RoundValue".
     */
    private long remainingAmount, roundedAmount;
    /**
     * Request codes for the Confirm screen; onActivityResult tells the outcomes apart by comparing
     * against these values.
     */
    private int deleteRequestCode = 65487;
    private int cashDeleteRequestCode = 35432;
    ShopApi apiService;

    private boolean validateAmount() {
        // The remainder is read back from its displayed text rather than from remainingAmount, so
        // it reflects the last updateTotals call. Only a value of exactly 0 passes: e.g. "150"
        // shows the bigger-than error and "-150" the smaller-than error.
        long finalRemain = Long.valueOf(ConvertUtils.getInstance().parseToLong(remainReceiveView.getText().toString()));
        if (finalRemain > 0) {
            MessageUtils.showErrorDialog(this, getResources().getString(R.string.factor_bigger_error_message));
            return false;
        } else if (finalRemain < 0) {
            MessageUtils.showErrorDialog(this, getResources().getString(R.string.factor_smaller_error_message));

            return false;
        }
        return true;
    }

    private void showDeleteConfirm() {
        Intent intent = new Intent(this, Confirm.class);
        intent.putExtra("title", getString(R.string.delete_settlements_error));
        intent.putExtra("message", getString(R.string.delete_settlements_error_message));
        // The answer arrives in onActivityResult; only RESULT_OK with deleteRequestCode clears the
        // payments and finishes.
        startActivityForResult(intent, deleteRequestCode);
    }


    private void setupViewPager() {

        // Tab order is fixed by the addFragment calls: index 0 cash, 1 POS, 2 cheque. The titles
        // given here become the tab labels once setupWithViewPager links the TabLayout.
        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), 0);
        pagerAdapter.addFragment(new ShopSettlementCashFragment(), getString(R.string.cash));
        pagerAdapter.addFragment(new ShopSettlementTabletPosFragment(), getString(R.string.pos));
        pagerAdapter.addFragment(new ChequeSettlementFragment(), getString(R.string.cheque));

        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every fragment alive whichever tab is current, so
        // entered values survive tab switches.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setClickListeners() {
        deleteCashImage.setOnClickListener((v) -> onDeleteCashClick(v));
        roundCheckBox.setOnClickListener((v) -> onRoundCheckClick(v));
        closeImage.setOnClickListener((v) -> onCloseClick(v));
        okView.setOnClickListener((v) -> onFinalOkClick(v));
        cancelView.setOnClickListener((v) -> onFinalCancelClick(v));
    }

    private void bindViews() {
        viewPager = findViewById(R.id.shop_settlement_tablet_viewpager);
        tabLayout = findViewById(R.id.shop_settlement_tablet_tablayout);
        cashView = findViewById(R.id.shop_settlement_tablet_cash_view);
        deleteCashImage = findViewById(R.id.shop_settlement_tablet_delete_cash_image);
        cashLayout = findViewById(R.id.activity_shop_settlement_tablet_cash_view_linear);

        posRecycler = findViewById(R.id.shop_settlement_tablet_pos_recycler);
        chequeRecycler = findViewById(R.id.shop_settlement_tablet_cheque_recycler);
        posTitleLayout = findViewById(R.id.shop_settlement_tablet_pos_title_linear);
        chequeTitleLayout = findViewById(R.id.shop_settlement_tablet_cheque_title_linear);

        totalChequeView = findViewById(R.id.shop_settlement_tablet_total_cheque_view);
        totalPosView = findViewById(R.id.shop_settlement_tablet_total_pos_view);

        totalReceiveView = findViewById(R.id.shop_settlement_tablet_total_settlement_receive_view);
        remainReceiveView = findViewById(R.id.shop_settlement_tablet_remain_settlement_receive_view);
        totalPayView = findViewById(R.id.shop_settlement_tablet_total_settlement_pay_view);
        dateView = findViewById(R.id.shop_settlement_tablet_date_view);
        customerView = findViewById(R.id.shop_settlement_tablet_customer_view);

        roundCheckBox = findViewById(R.id.shop_settlement_tablet_round_amount_remaining_chk);
        roundLayout = findViewById(R.id.shop_settlement_tablet_round_amount_remaining_linear);
        roundValueView = findViewById(R.id.shop_settlement_tablet_round_value_view);

        closeImage = findViewById(R.id.shop_settlement_tablet_close_img);
        okView = findViewById(R.id.shop_settlement_tablet_final_ok_view);
        cancelView = findViewById(R.id.shop_settlement_tablet_final_cancel_view);
        // Disables the overscroll glow on both payment lists.
        posRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        chequeRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }


    private void onDeleteCashClick(View v) {
        deleteCash();
    }

    private void onRoundCheckClick(View v) {
        // Totals are recomputed first so that validateRoundRemaining checks the remainder that
        // matches the new checkbox state.
        updateTotals();
        validateRoundRemaining();
    }

    private void onCloseClick(View v) {
        showDeleteConfirm();
    }

    private void onFinalOkClick(View v) {
        // On success the caller receives the cash sum, both payment lists and the rounded amount;
        // nothing is returned while the remainder is non-zero.
        if (validateAmount()) {
            Intent intent = new Intent();

            intent.putExtra("CashPay", cashPay);
            intent.putExtra("CHEQUE_LIST", (Serializable) chequeList);
            intent.putExtra("POS_LIST", (Serializable) posList);
            intent.putExtra("RoundValue", roundedAmount);

            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void onFinalCancelClick(View v) {
        showDeleteConfirm();
    }


    /**
     * Undo action of deleteCash: cashValue is the text captured before zeroing, and it is reparsed
     * into cashPay so the field and the display agree again.
     */
    private void restoreCash(String cashValue, View v) {
        cashView.setText(cashValue);
        cashPay = ConvertUtils.getInstance().parseToLong(cashValue);
        updateTotals();
        cashLayout.setVisibility(View.VISIBLE);

    }


    private void updateHeader() {
        updateTotals();
        // The header date is the current date when the screen opens, not a date carried in the
        // intent.
        dateView.setText(DateHelper.getInstance().getCurrentDate());
        customerView.setText(customerName);

    }

    private void loadRound() {
        // Shows roundLayout and stores the server's round value only when rounding is enabled;
        // otherwise the round controls are hidden. roundValue is later parsed with Long.valueOf in
        // updateTotals and validateRoundRemaining.
        apiService.getRound().enqueue(new ApiCallback<RoundModel>(this) {
            @Override
            public void onResponse(ApiCall<RoundModel> call, ApiResponse<RoundModel> response) {
                RoundModel roundModel = response.body();
                if (!roundModel.isRoundStatus()) {
                    hasRound = false;
                    roundLayout.setVisibility(View.GONE);
                } else {
                    roundLayout.setVisibility(View.VISIBLE);
                    hasRound = true;
                    roundValue = roundModel.getRoundValue();
                    roundValueView.setText(roundValue);
                }
            }

            @Override
            public void onError(ApiCall<RoundModel> call, Throwable t) {

            }
        });
        apiService
                .getRound()
                .enqueue(new ApiCallback<RoundModel>(this) {
                    @Override
                    public void onResponse(ApiCall<RoundModel> call, ApiResponse<RoundModel> response) {
                        RoundModel roundModel = response.body();
                        // Visibility follows the round status, but roundValue and its view are set
                        // from the response either way.
                        if (roundModel.isRoundStatus()) {
                            roundLayout.setVisibility(View.VISIBLE);
                        } else {
                            roundLayout.setVisibility(View.GONE);
                        }
                        roundValue = roundModel.getRoundValue();
                        roundValueView.setText(roundValue);
                    }

                    @Override
                    public void onError(ApiCall<RoundModel> call, Throwable t) {
                    }

                });
    }

    private void readCustomerName() {
        Intent intent = getIntent();
        // May be null if the launching intent omits "CustomerName"; it is only displayed by
        // updateHeader.
        customerName = intent.getStringExtra("CustomerName");
    }

    private void validateRoundRemaining() {
        // Warns only while rounding is unchecked. With roundValue "50", a remainder of 80 warns
        // because it exceeds the round value, -10 warns because it is negative, and 30 passes
        // silently.
        if (!roundCheckBox.isChecked() && remainingAmount > Long.valueOf(roundValue)
                || !roundCheckBox.isChecked() && remainingAmount < 0) {
            MessageUtils.showDialog(this, getString(R.string.round_amount_remaining_error),
                    getString(R.string.round_amount_remaining_error_message));
        }
    }

    private void deleteCash() {
        Snackbar snackbar = Snackbar
                .make(deleteCashImage, getString(R.string.cash_pay_delete), BaseTransientBottomBar.LENGTH_SHORT);

        // Forces right-to-left layout on the snackbar view to match the RTL lists.
        androidx.core.view.ViewCompat.setLayoutDirection(snackbar.getView(), androidx.core.view.ViewCompat.LAYOUT_DIRECTION_RTL);

        // The text is captured before zeroing so the undo action can restore the exact previous
        // amount.
        String cashValue = cashView.getText().toString();
        cashView.setText("0");
        cashPay = 0;
        updateTotals();

        cashLayout.setVisibility(View.GONE);
        snackbar.setAction(getString(R.string.undo),
                v -> restoreCash(cashValue, v));
        snackbar.setActionTextColor(getResources()
                .getColor(R.color.snack_action));

        snackbar.show();
    }

    public long getTotalReceived() {
        // An empty cash field counts as 0. Each list amount is parsed from its stored text.
        // Example: cash 500, POS 200 and 300, cheque 1000 gives 2000.
        long cashValue = !cashView
                .getText()
                .toString()
                .equals(
                        "") ? ConvertUtils
                .getInstance()
                .parseToLong(
                        cashView.getText().toString()) : 0;
        long posValue = 0;
        long chequeValue = 0;
        for (int i = 0; i < posList.size(); i++) {
            posValue +=
                    ConvertUtils
                            .getInstance()
                            .parseToLong(
                                    this.posList.get(i).getAmount());
        }

        for (int i = 0; i < chequeList.size(); i++) {
            chequeValue +=
                    ConvertUtils
                            .getInstance()
                            .parseToLong(
                                    this.chequeList.get(i).getAmount());
        }

        return cashValue + posValue + chequeValue;
    }

    public void addCheque(Map<String, String> chequeDetails) {
        SettlementBankDetailsModel chequeModel = new SettlementBankDetailsModel();
        // Map keys must match those the caller puts in; a missing key leaves that field null, and
        // a null amount would later break the total calculations.
        chequeModel.setAmount(chequeDetails.get("chequeAmount"));
        chequeModel.setBankCheque(chequeDetails.get("bankName"));
        chequeModel.setTrackingCode(
                chequeDetails.get("chequeNumber"));
        chequeModel.setDueDate(chequeDetails.get("chequeDouDate"));
        chequeModel.setChequeDetails(chequeDetails.get("ChequeDetails"));
        // Trs_Type marks the entry as a cheque payment so the receiver of CHEQUE_LIST can tell it
        // apart from bank (POS) entries.
        chequeModel.setTrs_Type(EnumLookup.PaymentMethod.Cheque.getCode());
        chequeList.add(chequeModel);
        updateTotals();
        refreshChequeList();
    }

    public void addPos(Map<String, String> posDetails) {

        SettlementBankDetailsModel settlementBankDetailsModel = new SettlementBankDetailsModel();
        settlementBankDetailsModel.setBankName(posDetails.get("posSelect"));
        settlementBankDetailsModel.setBankCode(posDetails.get("bankCode"));
        settlementBankDetailsModel.setAmount(posDetails.get("amount"));
        settlementBankDetailsModel.setTrackingCode(posDetails.get("txtTracking"));
        // POS entries are tagged with the bank payment-method code.
        settlementBankDetailsModel.setTrs_Type(EnumLookup.PaymentMethod.Bank.getCode());
        posList.add(settlementBankDetailsModel);
        updateTotals();
        refreshPosList();
    }


    public void refreshChequeList() {
        updateChequeSection(true);
        // A new adapter and single-column RTL grid are built on every call, so the whole list
        // redraws from chequeList.
        ChequeAdapter adapter = new ChequeAdapter(this, chequeList);
        RtlGridLayoutManager layoutManager = new
                RtlGridLayoutManager(this, 1);
        chequeRecycler.setLayoutManager(layoutManager);
        chequeRecycler.setNestedScrollingEnabled(true);
        chequeRecycler.setAdapter(adapter);
    }

    public void refreshPosList() {
        updatePosSection(true);
        SettlementAdapter adapter = new SettlementAdapter(this, posList);
        RtlGridLayoutManager layoutManager = new
                RtlGridLayoutManager(this, 1);
        posRecycler.setLayoutManager(layoutManager);
        posRecycler.setNestedScrollingEnabled(true);
        posRecycler.setAdapter(adapter);
    }

    public void addCash(String cashValue) {

        // cashValue is added to the running total, so a negative value subtracts; the result is
        // clamped at 0. Example: cashPay 300 plus "-500" gives -200, which becomes 0 and hides the
        // cash row.
        cashPay += ConvertUtils
                .getInstance()
                .parseToLong(cashValue);
        if (cashPay < 0)
            cashPay = 0;

        cashLayout.setVisibility(cashPay > 0 ? View.VISIBLE : View.GONE);
        cashView.setText(ConvertUtils.getInstance().formatNumber(cashPay));
    }


    public void updateChequeSection(boolean show) {
        if (show) {
            chequeTitleLayout.setVisibility(View.VISIBLE);
            Long chequeTotalValue = Long.valueOf(0);
            for (int i = 0; i < chequeList.size(); i++) {
                // Cheque amounts have thousands separators stripped before Long.valueOf, so
                // "1,250" counts as 1250.
                chequeTotalValue += Long.valueOf(
                        this.chequeList.get(i).getAmount().replace(",",
                                ""));
                totalChequeView.setText(ConvertUtils
                        .getInstance()
                        .formatNumber(String
                                .valueOf(chequeTotalValue)));
            }
        } else
            chequeTitleLayout.setVisibility(View.GONE);
    }

    public void updatePosSection(boolean show) {
        if (show) {
            posTitleLayout.setVisibility(View.VISIBLE);
            Long posTotalValue = Long.valueOf(0);
            for (int i = 0; i < posList.size(); i++) {
                // POS amounts go straight into Long.valueOf, so each must be plain digits; a
                // separator or empty string throws NumberFormatException.
                posTotalValue += Long.valueOf(
                        posList
                                .get(i)
                                .getAmount());
            }
            totalPosView
                    .setText(ConvertUtils
                            .getInstance()
                            .formatNumber(String.valueOf(posTotalValue)));
        } else
            posTitleLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // forward this request's result to the fragment of the current tab
            if (requestCode == 45345) {
                // Passes the result on to the fragment of the tab that is currently shown.
                pagerAdapter
                        .getItem(viewPager.getCurrentItem())
                        .onActivityResult(
                                requestCode, resultCode, data);
            }

            if (requestCode == deleteRequestCode) {
                // The payments are discarded, and finish runs without setResult, so the caller
                // gets RESULT_CANCELED.
                posList.clear();
                chequeList.clear();
                cashPay = 0;
                finish();
            }
            if (requestCode == cashDeleteRequestCode) {
                // Same reset as deleteCash but without an undo snackbar.
                cashView.setText("0");
                cashPay = 0;
                updateTotals();
                cashLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.online_activity_shop_settlement_tablet);
        super.onCreate(savedInstanceState);


        // The customer name must be read before updateHeader displays it. bindViews must run
        // before setClickListeners and updateHeader, which both use the bound views.
        readCustomerName();
        loadRound();
        bindViews();
        setClickListeners();
        updateHeader();
        setupViewPager();

    }

    public void updateTotals() {
        // The amount to receive comes from the sale screen's static total.
        long grossReceive = SaleDocumentActivity.getTotalPrice();

        long totalPayValue = getTotalReceived();
        totalPayView.setText(ConvertUtils
                .getInstance()
                .formatNumber(totalPayValue));

        totalReceiveView.setText(ConvertUtils
                .getInstance()
                .formatNumber(String
                        .valueOf(grossReceive)));

        // with rounding checked, a remainder below the round value is kept as the rounded amount
        if (roundCheckBox.isChecked()) {
            // Rounding applies only when nothing is left to pay. Example with round value "50":
            // gross 1000 and paid 1030 gives -30, which becomes roundedAmount, and the remainder
            // shows 0. Gross 1000 and paid 980 gives 20, which takes the else branch and unchecks
            // the box. This parse needs roundValue set by loadRound before rounding is checked.
            remainingAmount = grossReceive - totalPayValue;
            if (remainingAmount < Long.valueOf(roundValue) && grossReceive <= totalPayValue) {

                roundedAmount = remainingAmount;
                remainingAmount = 0;
            } else {
                remainingAmount = grossReceive - totalPayValue;
                // Unchecking here makes the next updateTotals call take the plain branch, and
                // validateRoundRemaining then sees an unchecked box.
                roundCheckBox.setChecked(false);
            }
        } else {

            remainingAmount = grossReceive - totalPayValue;
        }

        remainReceiveView.setText(ConvertUtils
                .getInstance()
                .formatNumber(remainingAmount));
    }
}
