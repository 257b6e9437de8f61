package online.prirarel.shop;

import retrofit2.Response;

import retrofit2.Call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.adapter.PosCloseListAdapter;

import api.ApiCallback;
import app.api.ShopApi;

import b6.e_2;

import com.cyridex.shop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import online.ellalix.RtlGridLayoutManager;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.shop.PosOpenCloseAnswerModel;
import online.cyvevan.shop.PosOpenCloseReqModel;

import app.settings.model.EnumLookup;

import t7.b_2;

/**
 * Lists the user's cash desk open/close records; the add button shows only when none of them is
 * open.
 */
public class ShopCashDeskDocFragment extends ShopCashDeskDocFragmentBase {
    private RecyclerView docsRecycler;
    private RelativeLayout fullLayout;
    private FloatingActionButton addButton;
    private AppCompatImageView backButton;

    /**
     * Request code for the close screen. androidx requires it to fit in 16 bits (at most 65535),
     * and i0 reloads the list on it.
     */
    private int closeRequestCode = 56435;
    ShopApi apiService;
    private PosCloseListAdapter docAdapter;

    @Override
    public View r0(
            LayoutInflater inflater,

            ViewGroup container,

            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.online_fragment_shop_cash_desk_doc, container, false);
    }

    @Override
    public void h0(Bundle savedInstanceState) {
        super.h0(savedInstanceState);
        // findViews must run first: both the callback in loadDocs and the click bindings read
        // these view fields.
        findViews();
        loadDocs();
        bindClickListeners();
    }

    private void bindClickListeners() {
        addButton.setOnClickListener(
                view -> openCashDesk(view)
        );
        backButton.setOnClickListener(view -> closeScreen(view));
    }

    private void findViews() {
        docsRecycler = T().findViewById(R.id.cash_desk_doc_recycler);
        fullLayout = T().findViewById(R.id.cash_desk_doc_full);
        addButton = T().findViewById(R.id.activityshop_cash_desk_float_btn);
        backButton =  T().findViewById(R.id.shop_cash_desk_doc_back_img);
    }

    @Override
    public void i0(int requestCode, int resultCode, Intent data) {
        // An OK result from either screen reloads the list. 525 must match the code used in
        // openCashDesk; cancelled results change nothing.
        if (resultCode == Activity.RESULT_OK && (requestCode == closeRequestCode || requestCode == 525))
            loadDocs();
    }

    private void openCloseDetails(PosOpenCloseAnswerModel details) {
        e_2 gson = new e_2();
        Bundle bundle = new Bundle();
        bundle.putString("json", gson.r(details));

        Intent intent = new Intent(j(), ShopCashDeskCloseActivity.class);
        // The close screen receives the tapped record under cashDeskDetails, and its OK result
        // reloads the list.
        intent.putExtra("cashDeskDetails", details);

        startActivityForResult(intent, closeRequestCode);
    }

    private void openCashDesk(View view) {
        Intent intent = new Intent(j(), ShopOpenCashDeskActivity.class);
        intent.putExtra("from", ShopCashDeskDocFragment.class.getName());
        // Started through the host activity with code 525, the same code that i0 checks.
        getBaseActivity().startActivityForResult(intent, 525);
    }

    private void closeScreen(View view) {
        // Finishes the whole host activity, not just this fragment.
        getBaseActivity().finish();
    }

    private void loadDocs() {
        PosOpenCloseReqModel openCloseModel = new PosOpenCloseReqModel();
        // Requires loginInfoModel to be set. AzDate is sent empty and TaDate comes from the date
        // helper.
        openCloseModel.setUserCode(StaticManagerCloud.loginInfoModel.getUserCode());
        openCloseModel.setAzDate("");
        b_2 dateHelper = new b_2();
        openCloseModel.setTaDate(dateHelper.p());

        apiService.getCashDeskDetails(openCloseModel).enqueue(new ApiCallback<List<PosOpenCloseAnswerModel>>() {
            @Override
            public void onError(Call<List<PosOpenCloseAnswerModel>> call, Throwable t) {
                // On failure, the earlier list and the add button's visibility stay as they were.
                new w4.b_2(j()).t("خطا").i(t.getMessage()).w();
            }

            @Override
            public void onResponse(Call<List<PosOpenCloseAnswerModel>> call, Response<List<PosOpenCloseAnswerModel>> response) {
                List<PosOpenCloseAnswerModel> result = response.a();
                // An empty list shows the NoItem dialog over fullLayout and leaves the add
                // button's visibility unchanged.
                if (result.size() > 0) {
                    showDocs(result);
                    // a new cash desk can only be opened when every listed one is closed
                    boolean allClosed = true;
                    for (PosOpenCloseAnswerModel temp : result) {
                        if (!temp.isClosed())
                            allClosed = false;
                    }
                    // Example: three records with one still open gives GONE; if all three are
                    // closed it gives VISIBLE.
                    addButton.setVisibility(allClosed ? View.VISIBLE : View.GONE);
                } else
                    getBaseActivity().showErrorDialog(EnumLookup.SyncStatus.NoItem, fullLayout, null);
            }
        });
    }

    private void showDocs(List<PosOpenCloseAnswerModel> info) {
        // Each load builds a new adapter, and its listener is set before the adapter is attached.
        docAdapter = new PosCloseListAdapter(j(), info);
        setAdapterListener();
        // A span count of 1 gives a single-column list.
        docsRecycler.setLayoutManager(new RtlGridLayoutManager(p(), 1));
        docsRecycler.setAdapter(docAdapter);

    }

    private void setAdapterListener() {
        docAdapter.listener = info -> openCloseDetails(info);
    }
}
