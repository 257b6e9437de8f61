/*
 * Declares the Retrofit endpoints for shop data: product groups, products, units, taxes, prices
 * and price lists, stores, document types, sale factors, cash desk opening and closing, discounts
 * and payments. Each method only describes one POST request. A Retrofit instance turns the
 * interface into a proxy, and callers execute or enqueue the returned Call objects. The interface
 * holds no state and enforces no order of calls.
 */
package app.api;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

import online.velvanex.SavePriceListModel;
import online.cyvevan.FactorSerialParamModel;
import online.cyvevan.ItemModel;
import online.cyvevan.TrsDocumentArticleViewModel;
import online.cyvevan.general.CodeModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.report.ReportPrintFactorModel;
import online.cyvevan.setting.TaxViewModel;
import online.cyvevan.shop.CalculateFactorPriceReqModel;
import online.cyvevan.shop.CalculatedFactorPriceViewModel;
import online.cyvevan.shop.ClosePosReqModel;
import online.cyvevan.shop.CopyPriceReqModel;
import online.cyvevan.shop.DataRizSanadReqModel;
import online.cyvevan.shop.DeleteDocumentReqModel;
import online.cyvevan.shop.DiscountListModel;
import online.cyvevan.shop.DiscountListReq;
import online.cyvevan.shop.DocumentReqModel;
import online.cyvevan.shop.DocumentTypeCodeModel;
import online.cyvevan.shop.DocumentTypeFilterParamModel;
import online.cyvevan.shop.DocumentTypeListReqModel;
import online.cyvevan.shop.DocumentTypeModel;
import online.cyvevan.shop.DocumentTypeParentModel;
import online.cyvevan.shop.FactorPaymentModel;
import online.cyvevan.shop.FactorPaymentPartParamModel;
import online.cyvevan.shop.GetProductPricesWithStockParamModel;
import online.cyvevan.shop.GetProductShopDetailParamModel;
import online.cyvevan.shop.GetSaleFactorReqModel;
import online.cyvevan.shop.GetStoreParamModel;
import online.cyvevan.shop.LocalProductGroupModel;
import online.cyvevan.shop.LocalProductGroupViewModel;
import online.cyvevan.shop.OpenCashDeskModel;
import online.cyvevan.shop.ParentListReqModel;
import online.cyvevan.shop.PaymentRizSanadModel;
import online.cyvevan.shop.PosOpenCloseAnswerModel;
import online.cyvevan.shop.PosOpenCloseInfoModel;
import online.cyvevan.shop.PosOpenCloseReqModel;
import online.cyvevan.shop.PriceListReqModel;
import online.cyvevan.shop.PriceViewModel;
import online.cyvevan.shop.ProductByPropertyParamModel;
import online.cyvevan.shop.ProductFirstInventoryModel;
import online.cyvevan.shop.ProductFirstInventoryParamModel;
import online.cyvevan.shop.ProductModel;
import online.cyvevan.shop.ProductPriceModel;
import online.cyvevan.shop.ProductPriceReqModel;
import online.cyvevan.shop.ProductShopDetailModel;
import online.cyvevan.shop.ProductStockGrpStore;
import online.cyvevan.shop.RoundModel;
import online.cyvevan.shop.SaleDocumentDetailModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.cyvevan.shop.ShopSaveResultModel;
import online.cyvevan.shop.ShoppingCenterModel;
import online.cyvevan.shop.ShoppingCenterReq;
import online.cyvevan.shop.StoreModel;
import online.cyvevan.shop.TaxModel;
import online.cyvevan.shop.UnitModel;

/**
 * Every method pairs an POST string with a request object marked Body and returns a Call of the reply
 * type. The string repeats the method name in PascalCase in all cases but closePos. Renaming the
 * Java method leaves the string as it was.
 */
public interface ShopApi {

    /**
     * Insert, update and delete of product groups all send the same ItemModel type and answer with
     * the generic ResultModel.
     */
    @POST("InsertProductGroup")
    Call<ResultModel> insertProductGroup(@Body ItemModel itemModel);

    /**
     * The FilterModel body is serialized by the Retrofit converter, and the reply is read as a
     * list of ItemModel, the same type that insertProductGroup sends.
     */
    @POST("GetProductGroupList")
    Call<List<ItemModel>> getProductGroupList(@Body FilterModel filterModel);

    @POST("UpdateProductGroup")
    Call<ResultModel> updateProductGroup(@Body ItemModel itemModel);

    @POST("DeleteProductGroup")
    Call<ResultModel> deleteProductGroup(@Body ItemModel itemModel);

    @POST("GetProductList")
    Call<List<ProductModel>> getProductList(@Body FilterModel filterModel);

    @POST("InsertProduct")
    Call<ResultModel> insertProduct(@Body ProductModel productModel);

    @POST("UpdateProduct")
    Call<ResultModel> updateProduct(@Body ProductModel productModel);

    /**
     * Deletion and getProduct identify a product with an ItemModel, while insertProduct and
     * updateProduct send a full ProductModel.
     */
    @POST("DeleteProduct")
    Call<ResultModel> deleteProduct(@Body ItemModel itemModel);

    @POST("GetProduct")
    Call<ProductModel> getProduct(@Body ItemModel itemModel);

    /**
     * Parameters go in a dedicated param model rather than an ItemModel, and the reply is a single
     * detail object, not a list.
     */
    @POST("GetProductShopDetailCurrency")
    Call<ProductShopDetailModel> getProductShopDetailCurrency(@Body GetProductShopDetailParamModel getProductShopDetailParamModel);

    @POST("GetStoreStockByProperty")
    Call<List<ProductStockGrpStore>> getStoreStockByProperty(@Body ProductByPropertyParamModel productByPropertyParamModel);

    /**
     * With no Body parameter Retrofit still issues a POST with an empty request body, so no filter
     * can be passed from this method.
     */
    @POST("GetLocalProductGroupList")
    Call<List<LocalProductGroupViewModel>> getLocalProductGroupList();

    @POST("InsertLocalProductGroup")
    Call<ResultModel> insertLocalProductGroup(@Body LocalProductGroupModel localProductGroupModel);

    @POST("UpdateLocalProductGroup")
    Call<ResultModel> updateLocalProductGroup(@Body LocalProductGroupModel localProductGroupModel);

    /**
     * Deletion sends the full LocalProductGroupModel, the same type used for insert and update,
     * unlike the product and tax deletes that send an ItemModel.
     */
    @POST("DeleteLocalProductGroup")
    Call<ResultModel> deleteLocalProductGroup(@Body LocalProductGroupModel localProductGroupModel);

    @POST("GetUnitList")
    Call<List<UnitModel>> getUnitList(@Body FilterModel filterModel);

    @POST("InsertUnit")
    Call<ResultModel> insertUnit(@Body UnitModel unitModel);

    @POST("UpdateUnit")
    Call<ResultModel> updateUnit(@Body UnitModel unitModel);

    /**
     * Unit deletion is the only delete in this interface that sends a CodeModel, while insert and
     * update send a whole UnitModel.
     */
    @POST("DeleteUnit")
    Call<ResultModel> deleteUnit(@Body CodeModel codeModel);

    /**
     * Taxes are listed as TaxModel but read, inserted and updated singly as TaxViewModel, so list
     * rows and single records use different types.
     */
    @POST("GetTaxList")
    Call<List<TaxModel>> getTaxList(@Body FilterModel filterModel);

    @POST("InsertTax")
    Call<ResultModel> insertTax(@Body TaxViewModel tax);

    @POST("UpdateTax")
    Call<ResultModel> updateTax(@Body TaxViewModel tax);

    @POST("DeleteTax")
    Call<ResultModel> deleteTax(@Body ItemModel itemModel);

    @POST("GetTax")
    Call<TaxViewModel> getTax(@Body ItemModel itemModel);

    /**
     * This lookup and getProductPrices below both return ProductPriceModel lists but take
     * different request types, so each caller must build the matching one.
     */
    @POST("GetProductPricesWithStock")
    Call<List<ProductPriceModel>> getProductPricesWithStock(@Body GetProductPricesWithStockParamModel getProductPricesWithStockParamModel);

    @POST("GetProductPrices")
    Call<List<ProductPriceModel>> getProductPrices(@Body ProductPriceReqModel productPriceReqModel);

    @POST("GetProductFirstInventory")
    Call<List<ProductFirstInventoryModel>> getProductFirstInventory(@Body ItemModel ItemModel);

    /**
     * The reply is a bare Long, so the configured converter must be able to read a plain number as
     * the whole body.
     */
    @POST("GetMaxFactorNumber")
    Call<Long> getMaxFactorNumber(@Body DocumentTypeCodeModel documentTypeCodeModel);

    /**
     * First inventory is written through its own param model, while getProductFirstInventory reads
     * it back with an ItemModel request.
     */
    @POST("SaveProductFirstInventory")
    Call<ResultModel> saveProductFirstInventory(@Body ProductFirstInventoryParamModel productFirstInventoryParamModel);

    @POST("GetPriceList")
    Call<List<PriceViewModel>> getPriceList(@Body PriceListReqModel priceListReqModel);

    /**
     * SavePriceListModel comes from the velvanex package, not cyvevan like every other type here,
     * so both model sets must work with the same converter.
     */
    @POST("SavePriceList")
    Call<ResultModel> savePriceList(@Body SavePriceListModel savePriceListModel);

    @POST("CopyPriceList")
    Call<ResultModel> copyPriceList(@Body CopyPriceReqModel copyPriceReqModel);

    @POST("GetShoppingCenterList")
    Call<List<ShoppingCenterModel>> getShoppingCenterList(@Body ShoppingCenterReq shoppingCenterReq);

    @POST("GetDocumentTypeList")
    Call<List<DocumentTypeModel>> getDocumentTypeList(@Body DocumentTypeFilterParamModel documentTypeFilterParamModel);

    @POST("GetDocumentTypeLiteList")
    Call<List<ItemModel>> getDocumentTypeLiteList(@Body DocumentTypeListReqModel documentTypeListReqModel);

    @POST("GetDocumentType")
    Call<DocumentTypeModel> getDocumentType(@Body ItemModel itemModel);

    @POST("InsertDocumentType")
    Call<ResultModel> insertDocumentType(@Body DocumentTypeModel documentTypeModel);

    @POST("UpdateDocumentType")
    Call<ResultModel> updateDocumentType(@Body DocumentTypeModel documentTypeModel);

    /**
     * Sale factors are listed as SaleDocumentDetailModel rows but fetched, inserted and updated as
     * a full SaleDocumentModel.
     */
    @POST("GetSaleFactorList")
    Call<List<SaleDocumentDetailModel>> getSaleFactorList(@Body GetSaleFactorReqModel getSaleFactorReqModel);

    @POST("GetFactor")
    Call<SaleDocumentModel> getFactor(@Body DocumentReqModel documentReqModel);

    /**
     * Takes no body and returns a PosOpenCloseInfoModel, while openCashDesk and getCashDeskDetails
     * send their own request models.
     */
    @POST("IsOpenCashDesk")
    Call<PosOpenCloseInfoModel> isOpenCashDesk();

    @POST("OpenCashDesk")
    Call<ResultModel> openCashDesk(@Body OpenCashDeskModel openCashDeskModel);

    @POST("GetCashDeskDetails")
    Call<List<PosOpenCloseAnswerModel>> getCashDeskDetails(@Body PosOpenCloseReqModel posOpenCloseReqModel);

    /**
     * Insert and update of a factor answer with ShopSaveResultModel rather than the ResultModel
     * used by the other writes.
     */
    @POST("InsertFactor")
    Call<ShopSaveResultModel> insertFactor(@Body SaleDocumentModel saleDocumentModel);

    @POST("UpdateFactor")
    Call<ShopSaveResultModel> updateFactor(@Body SaleDocumentModel saleDocumentModel);

    /**
     * Deletion sends a DeleteDocumentReqModel, a different type from the DocumentReqModel that
     * getFactor sends.
     */
    @POST("DeleteFactor")
    Call<ResultModel> deleteFactor(@Body DeleteDocumentReqModel documentReqModel);

    /**
     * No body is sent, so this report list cannot be narrowed by a request parameter.
     */
    @POST("GetSaleReportList")
    Call<List<ReportPrintFactorModel>> getSaleReportList();

    @POST("GetFactorTrs")
    Call<List<TrsDocumentArticleViewModel>> getFactorTrs(@Body FactorSerialParamModel factorSerialParamModel);

    @POST("GetStoreList")
    Call<List<StoreModel>> getStoreList(@Body GetStoreParamModel getStoreParamModel);

    @POST("InsertStore")
    Call<ResultModel> insertStore(@Body StoreModel storeModel);

    @POST("GetDiscountList")
    Call<List<DiscountListModel>> getDiscountList(@Body DiscountListReq discountListReq);

    @POST("CalculateFactorPrice")
    Call<List<CalculatedFactorPriceViewModel>> calculateFactorPrice(@Body CalculateFactorPriceReqModel calculateFactorPriceReqModel);

    @POST("GetDocumentTypeParentList")
    Call<List<DocumentTypeParentModel>> getDocumentTypeParentList(@Body ParentListReqModel parentListReqModel);

    @POST("GetDataRizSanad")
    Call<List<PaymentRizSanadModel>> getDataRizSanad(@Body DataRizSanadReqModel dataRizSanadReqModel);

    @POST("GetFactorPaymentPartList")
    Call<List<FactorPaymentModel>> getFactorPaymentPartList(@Body FactorPaymentPartParamModel factorPaymentPartParamModel);

    /**
     * Takes no request and returns a single RoundModel.
     */
    @POST("GetRound")
    Call<RoundModel> getRound();

    /**
     * This string starts lowercase, unlike every other value here. It is passed to POST exactly as
     * written, so changing its case changes that value.
     */
    @POST("closePos")
    Call<ResultModel> closePos(@Body ClosePosReqModel closePosReqModel);
}
