/*
 * Handles the customer price list fetched when the source field is tapped on the price calculator
 * screen. On a response it opens a picker of the returned entries, anchored to that field. When
 * the user picks one, it copies the matching stored price from the screen's price model into the
 * screen's amount text and reruns its calculation. It reads and writes the screen's
 * package-visible fields directly, so that screen's views and price model must be set before the
 * request is sent.
 */
package online.prirarel.shop;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import java.util.List;

import online.cyvevan.shop.CustomerPriceModel;

import app.util.ConvertUtils;

import network.ApiCall;
import network.ApiResponse;

import app.api.ApiCallback;

import dialog.ListPickerDialog;

class CustomerPriceCallback extends ApiCallback<List<CustomerPriceModel>> {
    final ShopPriceListCalcActivity activity;
    final View anchorView;

    CustomerPriceCallback(ShopPriceListCalcActivity activity,
                          Activity activity1, View anchorView){
        super(activity1);
        this.activity = activity;
        this.anchorView = anchorView;
    }

    @Override
    public void onError(ApiCall<List<CustomerPriceModel>> call, Throwable t) { }

    @Override
    public void onResponse(ApiCall<List<CustomerPriceModel>> call, ApiResponse<List<CustomerPriceModel>> response) {
        List<CustomerPriceModel> customerPrices = response.getData();

        // The picker is anchored to the tapped view, which must be an EditText, and is titled with
        // the source field's hint.
        ListPickerDialog.getInstance().show(
                activity,
                customerPrices,
                (EditText) anchorView ,
                activity.sourceEdt.getHint().toString(),
                this::onCustomerPriceSelected
        );
    }

    private void onCustomerPriceSelected(Object selected) {
        CustomerPriceModel model = (CustomerPriceModel)selected;
        long amount;
        // The code is turned into text and parsed, so any numeric code type works. Codes 0 to 6
        // select Price0 to Price6; for example, code 3 reads getPrice3(). Any other code leaves
        // the amount at 0.
        switch (Integer.parseInt(String.valueOf(model.getCode()))) {
            case 0:
                amount = activity.priceViewModel.getPrice0();
                break;
            case 1:
                amount = activity.priceViewModel.getPrice1();
                break;
            case 2:
                amount = activity.priceViewModel.getPrice2();
                break;
            case 3:
                amount = activity.priceViewModel.getPrice3();
                break;
            case 4:
                amount = activity.priceViewModel.getPrice4();
                break;
            case 5:
                amount = activity.priceViewModel.getPrice5();
                break;
            case 6:
                amount = activity.priceViewModel.getPrice6();
                break;
            default:
                amount = 0 ;
        }

        // calculate() parses this formatted text back as its base amount, so the text must be set
        // before calculate() is called.
        activity.amountTxt.setText(ConvertUtils.getInstance().formatNumber(amount));
        activity.calculate();

    }
}
