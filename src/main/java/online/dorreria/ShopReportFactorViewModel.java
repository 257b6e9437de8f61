/*
 * Loads a sale invoice ("factor") for a report screen and publishes it through LiveData. The
 * caller sets the invoice serial in factorDetail, and also draftMode and isReadOnly, before
 * calling loadFactor. loadFactor fires three independent asynchronous requests: articles, document
 * and payments. The document response triggers a fourth request for product prices. That chained
 * step fills shared static lists in StaticManagerCloud, may rebuild the selected menu, and posts
 * the updated detail last. Errors are swallowed or only logged, so a failed request leaves its
 * LiveData unchanged.
 */
package online.dorreria;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import network.ApiCall;
import network.ApiResponse;

import app.settings.model.EnumLookup;

import java.util.List;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.FactorSerialParamModel;
import online.cyvevan.TrsDocumentArticleViewModel;
import online.cyvevan.general.MenuModel;
import online.cyvevan.shop.DocumentReqModel;
import online.cyvevan.shop.FactorPaymentModel;
import online.cyvevan.shop.FactorPaymentPartParamModel;
import online.cyvevan.shop.ProductPriceModel;
import online.cyvevan.shop.ProductPriceReqModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentDetailModel;
import online.cyvevan.shop.SaleDocumentModel;

import app.api.ApiCallback;
import app.api.ShopApi;

public class ShopReportFactorViewModel extends ViewModel {
    private final ShopApi apiService;

    public ShopReportFactorViewModel(ShopApi apiService) {
        this.apiService = apiService;
    }

    /**
     * Passed into the document request; it is read every time loadDocument runs.
     */
    public Boolean draftMode;
    /**
     * Unboxed in the price callback, so it must be non-null by then or a NullPointerException is
     * thrown.
     */
    public Boolean isReadOnly;


    /**
     * Holds the serial that drives every request. Header fields are copied into it only after
     * product prices load.
     */
    public SaleDocumentDetailModel factorDetail = new SaleDocumentDetailModel();



    private final MutableLiveData<SaleDocumentDetailModel> detailLiveData = new MutableLiveData<>();
    private final MutableLiveData<SaleDocumentModel> documentLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<FactorPaymentModel>> paymentsLiveData = new MutableLiveData<>();


    public LiveData<SaleDocumentDetailModel> getFactorDetail() {
        return detailLiveData;
    }

    public LiveData<SaleDocumentModel> getDocument() {
        return documentLiveData;
    }

    public LiveData<List<FactorPaymentModel>> getPayments() {
        return paymentsLiveData;
    }


    /**
     * The three requests are enqueued without waiting on one another, so their responses can
     * arrive in any order.
     */
    public void loadFactor() {
        FactorSerialParamModel paramModel = new FactorSerialParamModel();
        paramModel.setFactorSerial(factorDetail.getFactorSerial());

        loadArticles(paramModel);
        loadDocument();
        loadPayments(paramModel);
    }

    /**
     * Reruns only the document-then-prices chain; articles and payments are not fetched again.
     */
    public void refreshDocument() {
        loadDocument();
    }

    /**
     * The result goes into a shared static field, not LiveData, so screens read it from
     * StaticManagerCloud. Failures leave the previous value there.
     */
    private void loadArticles(FactorSerialParamModel paramModel) {

        apiService.getFactorTrs(paramModel)
                .enqueue(new ApiCallback<List<TrsDocumentArticleViewModel>>() {
                    @Override
                    public void onResponse(ApiCall<List<TrsDocumentArticleViewModel>> call, ApiResponse<List<TrsDocumentArticleViewModel>> response) {
                        StaticManagerCloud.trsDocumentArticleViewModels = response.body();
                    }

                    @Override
                    public void onError(ApiCall<List<TrsDocumentArticleViewModel>> call, Throwable t) {

                    }
                });

    }

    // Loads the document, then its product prices
    private void loadDocument() {
        // draftMode is passed through as given, so a null here reaches the request model
        // unchanged.
        DocumentReqModel documentReqModel = new DocumentReqModel(factorDetail.getFactorSerial(), true,draftMode);
        apiService.getFactor(documentReqModel).enqueue(new ApiCallback<SaleDocumentModel>() {
            @Override
            public void onResponse(ApiCall<SaleDocumentModel> call, ApiResponse<SaleDocumentModel> response) {
                // The document is posted before prices load, so observers can see it while the
                // price-dependent state is still stale.
                documentLiveData.postValue(response.body());
                loadProductPrices(response.body());
            }

            @Override
            public void onError(ApiCall<SaleDocumentModel> call, Throwable t) {

            }
        });
    }

    /**
     * Assumes the body and its header are non-null. Clearing happens before the request, so the
     * edited list stays empty until prices arrive or if the call fails.
     */
    private void loadProductPrices(SaleDocumentModel body) {
        StaticManagerCloud.productPriceEditedModels.clear();
        ProductPriceReqModel productPriceReqModel = new ProductPriceReqModel();
        productPriceReqModel.setStoreCode(body.getHeader().getStoreCode());
        productPriceReqModel.setDocumentTypeCode(body.getHeader().getDocumentTypeCode());

        apiService.getProductPrices(productPriceReqModel)
                .enqueue(new ApiCallback<List<ProductPriceModel>>() {
                    @Override
                    public void onResponse(ApiCall<List<ProductPriceModel>> call, ApiResponse<List<ProductPriceModel>> response) {

                        StaticManagerCloud.productPriceSourceModels = response.body();
                        // For each article, the first source product with the same id is cloned,
                        // overwritten with the article's values and appended. The break stops the
                        // search after that first match. Two articles for the same product yield
                        // two entries, and an article with no matching product yields none.
                        for (SaleDocumentArticleModel article : body.getArtikles()) {
                            for (ProductPriceModel product : StaticManagerCloud.productPriceSourceModels) {
                                if (article.getProductId().equals(product.getId())) {
                                    try {
                                        ProductPriceModel productPriceModel = (ProductPriceModel) product.clone();
                                        productPriceModel.setUnitCode(article.getUnitCode());
                                        productPriceModel.setUnitName(article.getUnitName());
                                        productPriceModel.setUnitDecimalCount(article.getUnitDecimalCount());
                                        productPriceModel.setCount(article.getAmount());
                                        productPriceModel.setSalePrice(article.getPrice());
                                        productPriceModel.setSumPrice(article.getSumPrice());
                                        productPriceModel.setDiscount(article.getDiscount());
                                        // Stores the combined amount as well as each part, for
                                        // example tax 90 and toll 10 give 100.
                                        productPriceModel.setProductTaxToll(article.getTax() + article.getToll());
                                        productPriceModel.setProductTax(article.getTax());
                                        productPriceModel.setProductToll(article.getToll());
                                        productPriceModel.setTotalPrice(article.getNetPrice());
                                        productPriceModel.setRemainAmount(article.getRemainAmount());
                                        productPriceModel.setArticleBaseCode(article.getCode());
                                        StaticManagerCloud.productPriceEditedModels.add(productPriceModel);
                                        break;
                                    } catch (CloneNotSupportedException e1) {
                                        e1.printStackTrace();
                                        break;
                                    }
                                }
                            }
                        }
                        // The menu is replaced only for editable invoices, and read-only views
                        // keep the existing selection. The permission loop never breaks, so when
                        // several permissions match, the last one's add-button value wins.
                        if (!isReadOnly) {
                            StaticManagerCloud.selectedMenu = new MenuModel();
                            for (MenuModel menuModel : StaticManagerCloud.mainPermission) {
                                if (menuModel.getGhIdByCode() != null && body.getHeader().getDocumentTypeCode().equals(menuModel.getDocumentTypeCode())) {
                                    StaticManagerCloud.selectedMenu.setAddButton(menuModel.getAddButton());
                                }
                            }
                            StaticManagerCloud.selectedMenu.setDocumentTypeCode(body.getHeader().getDocumentTypeCode());
                            StaticManagerCloud.selectedMenu.setDocumentTypeParent(EnumLookup.findFactorTypeByCode(body.getHeader().getDocumentTypeParentCode()));
                            StaticManagerCloud.selectedMenu.setSaleSystemParent(EnumLookup.findSalesChannelByCode(body.getHeader().getSaleSystemParentCode()));
                            StaticManagerCloud.selectedMenu.setSaleSystemCode(body.getHeader().getSaleSystemCode());
                            StaticManagerCloud.selectedMenu.setCaption(body.getHeader().getDocumentTypeName());
                        }

                        // The detail is posted only after the price request succeeds; on a price
                        // error the detail LiveData never updates.
                        factorDetail.setFactorNumber(body.getHeader().getFactorNumber());
                        factorDetail.setFactorSerial(body.getHeader().getFactorSerial());
                        factorDetail.setFactorDatePersian(body.getHeader().getFactorDatePersian());
                        factorDetail.setFactorTime(body.getHeader().getFactorTime());
                        detailLiveData.postValue(factorDetail);
                    }

                    @Override
                    public void onError(ApiCall<List<ProductPriceModel>> call, Throwable t) {
                        Log.e("lskjf", "failure");
                    }
                });

    }


    /**
     * Builds a separate payment request model from the same serial and posts the returned list
     * unchanged.
     */
    private void loadPayments(FactorSerialParamModel paramModel) {

        FactorPaymentPartParamModel paymentPartParamModel = new FactorPaymentPartParamModel();
        paymentPartParamModel.setFactorSerial(paramModel.getFactorSerial());

        ApiCallback<List<FactorPaymentModel>> callback = new ApiCallback<List<FactorPaymentModel>>() {
            @Override
            public void onResponse(ApiCall<List<FactorPaymentModel>> call, ApiResponse<List<FactorPaymentModel>> response) {

                paymentsLiveData.postValue(response.body());
            }

            @Override
            public void onError(ApiCall<List<FactorPaymentModel>> call, Throwable t) {

            }
        };
        apiService.getFactorPaymentPartList(paymentPartParamModel)
                .enqueue(callback);
    }


}
