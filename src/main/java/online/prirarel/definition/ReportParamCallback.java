/*
 * Passes the report parameters fetched for the customer list to that activity's exportReport,
 * which builds and requests the PDF.
 */
package online.prirarel.definition;

import android.app.Activity;

import app.api.ApiCallback;

import online.cyvevan.report.ReportParamModel;

import retrofit2.Call;
import retrofit2.Response;

class ReportParamCallback extends ApiCallback<ReportParamModel> {

    final DefinitionCustomerListActivity activity;

    /**
     * The activity receives the result, and the context goes to ApiCallback.
     */
    ReportParamCallback(DefinitionCustomerListActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Call<ReportParamModel> call, Throwable t) {
    }

    @Override
    public void onSuccess(Call<ReportParamModel> call, Response<ReportParamModel> response) {
        activity.exportReport(response.body());
    }
}
