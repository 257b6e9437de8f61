/*
 * Lists the current user's cash desk documents in a one-column list and lets the user open a new
 * desk or open one document on the close screen. Once the activity is created, findViews caches
 * the views, loadDocs requests the list through the injected ShopApi, and the callback fills the
 * list and decides whether the add button shows. Both child screens are started for a result, and
 * a RESULT_OK from either reloads the list.
 */
package online.prirarel.shop;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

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

import app.api.ApiCallback;
import app.api.ShopApi;

import com.google.gson.Gson;

import com.cyridex.shop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import online.ellalix.RtlGridLayoutManager;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.shop.PosOpenCloseAnswerModel;
import online.cyvevan.shop.PosOpenCloseReqModel;

import app.settings.model.EnumLookup;

import date.DateHelper;
import network.ApiCall;
import network.ApiResponse;

public class ShopCashDeskDocFragment extends ShopCashDeskDocFragmentBase {
    private RecyclerView docsRecycler;
    private RelativeLayout fullLayout;
    private FloatingActionButton addButton;
    private AppCompatImageView backButton;

    /**
     * Request code for the close screen. androidx requires it to fit in 16 bits (at most 65535),
     * and onActivityResult reloads the list on it.
     */
    private int closeRequestCode = 56435;
    /**
     * Package-visible rather than private so ShopCashDeskDocFragmentInjector can assign it; it is
     * set when the fragment attaches, before onActivityCreated calls loadDocs.
     */
    ShopApi apiService;
    private PosCloseListAdapter docAdapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater,

            ViewGroup container,

            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.online_fragment_shop_cash_desk_doc, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // findViews must run first: the loadDocs callback and bindClickListeners both use the
        // cached views, and a null view would throw there.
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
        // getView() is non-null here because onCreateView has already returned the inflated layout
        // before onActivityCreated runs.
        docsRecycler = getView().findViewById(R.id.cash_desk_doc_recycler);
        fullLayout = getView().findViewById(R.id.cash_desk_doc_full);
        addButton = getView().findViewById(R.id.activityshop_cash_desk_float_btn);
        backButton =  getView().findViewById(R.id.shop_cash_desk_doc_back_img);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a cancelled result, leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && (requestCode == closeRequestCode || requestCode == 525))
            loadDocs();
    }

    private void openCloseDetails(PosOpenCloseAnswerModel details) {
        Gson gson = new Gson();
        Bundle bundle = new Bundle();
        bundle.putString("json", gson.toJson(details));

        Intent intent = new Intent(getActivity(), ShopCashDeskCloseActivity.class);
        // The model travels as an Intent extra, so it has to be Parcelable or Serializable for
        // this putExtra overload to compile.
        intent.putExtra("cashDeskDetails", details);

        startActivityForResult(intent, closeRequestCode);
    }

    private void openCashDesk(View view) {
        Intent intent = new Intent(getActivity(), ShopOpenCashDeskActivity.class);
        intent.putExtra("from", ShopCashDeskDocFragment.class.getName());
        // Started by this fragment with code 525, the same code that onActivityResult checks.
        startActivityForResult(intent, 525);
    }

    private void closeScreen(View view) {
        // Finishes the whole host activity, not just this fragment.
        getBaseActivity().finish();
    }

    private void loadDocs() {
        PosOpenCloseReqModel openCloseModel = new PosOpenCloseReqModel();
        // Long.parseLong throws NumberFormatException if the stored user code is not a plain
        // decimal number.
        openCloseModel.setUserCode(Long.parseLong(StaticManagerCloud.loginInfoModel.getUserCode()));
        openCloseModel.setAzDate("");
        DateHelper dateHelper = new DateHelper();
        // TaDate is today's date from DateHelper; AzDate is set to an empty string.
        openCloseModel.setTaDate(dateHelper.getCurrentDate());

        // enqueue returns at once; the list and the add button are updated later inside the
        // callback.
        apiService.getCashDeskDetails(openCloseModel).enqueue(new ApiCallback<List<PosOpenCloseAnswerModel>>() {
            @Override
            public void onError(Call<List<PosOpenCloseAnswerModel>> call, Throwable t) {
                new MaterialAlertDialogBuilder(getActivity()).setTitle("خطا").setMessage(t.getMessage()).show();
            }

            @Override
            public void onResponse(ApiCall<List<PosOpenCloseAnswerModel>> call, ApiResponse<List<PosOpenCloseAnswerModel>> response) {
                List<PosOpenCloseAnswerModel> result = response.body();
                // Example: three documents with one still open set allClosed to false, so the add
                // button is hidden; an empty list instead shows the NoItem error over fullLayout.
                if (result.size() > 0) {
                    // A list reloaded after a desk is opened takes the place of the NoItem view.
                    getBaseActivity().hideError(fullLayout);
                    showDocs(result);
                    // a new cash desk can only be opened when every listed one is closed
                    boolean allClosed = true;
                    for (PosOpenCloseAnswerModel temp : result) {
                        if (!temp.isClosed())
                            allClosed = false;
                    }
                    addButton.setVisibility(allClosed ? View.VISIBLE : View.GONE);
                } else
                    getBaseActivity().showErrorDialog(EnumLookup.SyncStatus.NoItem, fullLayout, null);
            }
        });
    }

    private void showDocs(List<PosOpenCloseAnswerModel> info) {
        // A new adapter is built on every reload, so its listener must be set again each time,
        // before the adapter is attached.
        docAdapter = new PosCloseListAdapter(getActivity(), info);
        setAdapterListener();
        // A span count of 1 gives a single column.
        docsRecycler.setLayoutManager(new RtlGridLayoutManager(getContext(), 1));
        docsRecycler.setAdapter(docAdapter);

    }

    private void setAdapterListener() {
        // Tapping a row opens the close screen for that row's model, using closeRequestCode.
        docAdapter.listener = info -> openCloseDetails(info);
    }
}
