/*
 * Receives the list of print layouts for a document and shows them in a searchable list. When the
 * user picks one, it requests that layout's print for the stored factor id. The printed result
 * goes to SharePdfCallback along with the action fixed at construction. The fragment supplies the
 * APIs, the context and the host activity. An error while fetching the layouts does nothing.
 */
package online.prirarel.shop;

import android.app.Activity;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;

import app.api.ApiCallback;
import network.ApiCall;
import network.ApiResponse;
import app.settings.model.EnumLookup;

import java.util.List;

import online.cyvevan.report.ReportPrintFactorModel;

class PrintFactorCallback extends ApiCallback<List<ReportPrintFactorModel>> {
    final ShopMainReportFragment fragment;
    final Long factorId;
    final EnumLookup.ReportAction action;

    PrintFactorCallback(ShopMainReportFragment fragment, Activity activity,
                        Long factorId, EnumLookup.ReportAction action) {
        super(activity);
        this.fragment = fragment;
        this.factorId = factorId;
        this.action = action;
    }

    private void onPrintFactorChosen(Long id, EnumLookup.ReportAction action, Object object) {
        ReportPrintFactorModel shopReport =
                (ReportPrintFactorModel) object;
        // The layout's own code moves into reportId before code is overwritten with the factor id,
        // so the order of these two lines matters. The model taken from the list is changed in
        // place.
        shopReport.setReportId(shopReport.getCode());
        shopReport.setCode(id.toString());
        // Created first: its constructor shows the wait indicator before the print call is made.
        ApiCallback<String> shareCallback = new SharePdfCallback(this, fragment.shopActivity, action);
        fragment.reportApi.getFactorPrint(shopReport)
                .enqueue(shareCallback);
    }

    @Override
    public void onResponse(ApiCall<List<ReportPrintFactorModel>> call, ApiResponse<List<ReportPrintFactorModel>> response) {
        final List<ReportPrintFactorModel> printModels = response.body();

        String desc = fragment.context.getString(R.string.print_typ);

        // The picker has search on and no action button. Picking an item calls onPrintFactorChosen
        // with the id and action captured at construction.
        new FullModuleListFragment<>(printModels)
                .setSubtitle(desc)
                .setSearchEnabled(true)
                .setShowSearch(true)
                .setMenuListener(chosen -> onPrintFactorChosen(factorId, action, chosen))
                .setActionButtonEnabled(false)
                .show(fragment.getBaseActivity().getSupportFragmentManager(),
                        fragment.getClass().getName());
    }

    @Override
    public void onError(ApiCall<List<ReportPrintFactorModel>> call, Throwable t) {

    }
}
