/*
 * Deletes pay/receive treasury documents through the treasury API, which the constructor receives.
 * The view model holds no LiveData, so results are reported only through the two listeners passed
 * to each call.
 */
package online.dorreria;

import androidx.lifecycle.ViewModel;

import network.ApiCall;
import network.ApiResponse;
import listener.ItemListener;
import listener.PayReceiveCallback;

import java.util.List;

import online.cyvevan.general.ResultModel;
import online.cyvevan.shop.DeleteTrsDocumentReqModel;

import app.api.ApiCallback;
import app.api.TreasuryApi;

public class PayReceiveTrsViewModel extends ViewModel {

    TreasuryApi apiService ;


    public PayReceiveTrsViewModel(TreasuryApi trsApi) {
        this.apiService=trsApi;
    }


    /**
     * Wraps the given ids in one request and enqueues it asynchronously. Success is reported only
     * when the response body's result flag is true. If the flag is false, neither the callback nor
     * the listener is invoked. Transport errors go to the item listener as the Throwable.
     */
    public void deleteTrsDocuments(List<Long> listTrs, PayReceiveCallback callback, ItemListener listener) {
        DeleteTrsDocumentReqModel model=new DeleteTrsDocumentReqModel(listTrs);

        apiService.deletePayReceive(model)
                .enqueue(new ApiCallback<ResultModel>() {
                    @Override
                    public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                        if (response.body().isResult())
                            callback.onSuccess();
                    }

                    @Override
                    public void onError(ApiCall<ResultModel> call, Throwable t) {
                        listener.onItemSelected(t);
                    }
                });
    }

}
