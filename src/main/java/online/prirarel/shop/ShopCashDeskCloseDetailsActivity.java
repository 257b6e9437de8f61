/*
 * Shows the payment rows recorded for one cash desk close, either as a POS list or as a cheque
 * list. The "reqCode" intent extra picks the mode. onCreate binds the views, wires the back button
 * and then reads the extras. That step sets the title and starts one asynchronous request keyed by
 * the "CashDeskCode" and "typePayment" extras. The response fills the shared RecyclerView with the
 * adapter for the chosen mode and adds the bank-method amounts to bankTotal.
 */
package online.prirarel.shop;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.settings.model.EnumLookup;
import app.shop.adapter.BankChequeAdapter;
import app.shop.adapter.PosDetailsAdapter;

import online.ellalix.RtlGridLayoutManager;
import online.cyvevan.shop.DataRizSanadReqModel;
import online.cyvevan.shop.PaymentRizSanadModel;

import app.api.ApiCallback;
import app.api.ShopApi;
import retrofit2.Call;
import retrofit2.Response;

public class ShopCashDeskCloseDetailsActivity extends ShopCashDeskCloseDetailsActivityBase {
    private RecyclerView mRecycler;
    private AppCompatImageView imgBack;
    private MaterialTextView txtTitle;
    /**
     * These two request codes are matched against the "reqCode" extra to choose cheque or POS
     * mode; any other value starts no request and leaves the title untouched.
     */
    private int posReqCode = 36455;
    private int chequeReqCode = 35474;
    private int reqCode;

    /**
     * Running sum of bank-method amounts; sumBankPayments adds to it on every non-empty response
     * and nothing here resets it.
     */
    long bankTotal;

    private void showChequeList(List<PaymentRizSanadModel> chequeList) {
        BankChequeAdapter chequeAdapter = new BankChequeAdapter(this, chequeList);
        RtlGridLayoutManager chequeLayoutManager = new RtlGridLayoutManager(this, 1);
        mRecycler.setLayoutManager(chequeLayoutManager);
        mRecycler.setNestedScrollingEnabled(true);
        mRecycler.setAdapter(chequeAdapter);
    }

    private void showPosList(List<PaymentRizSanadModel> posList) {
        PosDetailsAdapter posAdapter = new PosDetailsAdapter(this, posList);
        RtlGridLayoutManager cdLayoutManager = new RtlGridLayoutManager(this, 1);
        mRecycler.setLayoutManager(cdLayoutManager);
        mRecycler.setNestedScrollingEnabled(true);
        mRecycler.setAdapter(posAdapter);
    }

    private void sumBankPayments(List<PaymentRizSanadModel> list) {
        for (int i = 0; i < list.size(); i++) {

            // Only rows whose payment-method code equals the Bank code count; for example, bank
            // amounts 100 and 250 with one other row of 40 add 350.
            if (list.get(i).getCodeNoeePardakht() == EnumLookup.PaymentMethod.Bank.getCode())
                bankTotal += list.get(i).getMablagh();
        }

    }

    private void setupListeners() {
        imgBack.setOnClickListener(this::onBackClicked);
    }

    private void bindViews() {
        txtTitle = findViewById(R.id.full_page_recycler_title_view);
        mRecycler = findViewById(R.id.full_page_recycler);
        imgBack = findViewById(R.id.full_page_recycler_back_img);
    }

    private void onBackClicked(View view) {
        finish();
    }

    ShopApi cashDeskService;

    private void loadPayments(int typePayment) {
        DataRizSanadReqModel rizSanadReqModel = new DataRizSanadReqModel();
        // The launching intent must carry extras, since getExtras() is dereferenced directly;
        // "CashDeskCode" is read as a long.
        rizSanadReqModel.setCode(getIntent().getExtras().getLong("CashDeskCode"));
        rizSanadReqModel.setTypePayment(typePayment);
        cashDeskService.getDataRizSanad(rizSanadReqModel).enqueue(new ApiCallback<List<PaymentRizSanadModel>>() {
            @Override
            public void onResponse(Call<List<PaymentRizSanadModel>> call, Response<List<PaymentRizSanadModel>> response) {
                List<PaymentRizSanadModel> result = response.body();
                if (result == null)
                    return;
                // An empty list closes the screen with RESULT_FIRST_USER so the caller can react
                // to there being nothing to show; a null body or a failed call leaves the screen
                // open and empty.
                if (!result.isEmpty()) {
                    if (reqCode == chequeReqCode)
                        showChequeList(result);
                    else if (reqCode == posReqCode)
                        showPosList(result);
                    sumBankPayments(result);
                } else {
                    setResult(RESULT_FIRST_USER);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<List<PaymentRizSanadModel>> call, Throwable t) {

            }
        });
    }

    private void readIntentExtras() {
        reqCode = getIntent().getExtras().getInt("reqCode");
        if (reqCode == posReqCode) {
            loadPayments(getIntent().getExtras().getInt("typePayment"));
            txtTitle.setText(getResources().getString(R.string.pos_list));
        } else if (reqCode == chequeReqCode) {
            loadPayments(getIntent().getExtras().getInt("typePayment"));
            txtTitle.setText(getResources().getString(R.string.cheque_list));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.shop_cash_desk_close_details);
        super.onCreate(savedInstanceState);

        // Views must be bound before readIntentExtras, which sets txtTitle and whose response
        // fills mRecycler.
        bindViews();
        setupListeners();
        readIntentExtras();
    }
}
