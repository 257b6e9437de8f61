package app.api;

import java.util.List;

import gg.b_2;

import jg.a_2;
import jg.o_2;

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
 * Every method pairs an o_2 string with a request object marked a_2 and returns a b_2 of the reply
 * type. The string repeats the method name in PascalCase in all cases but closePos. Renaming the
 * Java method leaves the string as it was.
 */
public interface ShopApi {

    @o_2("InsertProductGroup")
    b_2<ResultModel> insertProductGroup(@a_2 ItemModel itemModel);

    @o_2("GetProductGroupList")
    b_2<List<ItemModel>> getProductGroupList(@a_2 FilterModel filterModel);

    @o_2("UpdateProductGroup")
    b_2<ResultModel> updateProductGroup(@a_2 ItemModel itemModel);

    /**
     * Product groups are deleted by ItemModel, the same type used for insert and update.
     */
    @o_2("DeleteProductGroup")
    b_2<ResultModel> deleteProductGroup(@a_2 ItemModel itemModel);

    @o_2("GetProductList")
    b_2<List<ProductModel>> getProductList(@a_2 FilterModel filterModel);

    @o_2("InsertProduct")
    b_2<ResultModel> insertProduct(@a_2 ProductModel productModel);

    @o_2("UpdateProduct")
    b_2<ResultModel> updateProduct(@a_2 ProductModel productModel);

    /**
     * Deletion sends an ItemModel rather than the full ProductModel that insertProduct and
     * updateProduct send.
     */
    @o_2("DeleteProduct")
    b_2<ResultModel> deleteProduct(@a_2 ItemModel itemModel);

    @o_2("GetProduct")
    b_2<ProductModel> getProduct(@a_2 ItemModel itemModel);

    @o_2("GetProductShopDetailCurrency")
    b_2<ProductShopDetailModel> getProductShopDetailCurrency(@a_2 GetProductShopDetailParamModel getProductShopDetailParamModel);

    @o_2("GetStoreStockByProperty")
    b_2<List<ProductStockGrpStore>> getStoreStockByProperty(@a_2 ProductByPropertyParamModel productByPropertyParamModel);

    /**
     * No request object is passed here, unlike getProductGroupList, which takes a FilterModel.
     */
    @o_2("GetLocalProductGroupList")
    b_2<List<LocalProductGroupViewModel>> getLocalProductGroupList();

    @o_2("InsertLocalProductGroup")
    b_2<ResultModel> insertLocalProductGroup(@a_2 LocalProductGroupModel localProductGroupModel);

    @o_2("UpdateLocalProductGroup")
    b_2<ResultModel> updateLocalProductGroup(@a_2 LocalProductGroupModel localProductGroupModel);

    @o_2("DeleteLocalProductGroup")
    b_2<ResultModel> deleteLocalProductGroup(@a_2 LocalProductGroupModel localProductGroupModel);

    @o_2("GetUnitList")
    b_2<List<UnitModel>> getUnitList(@a_2 FilterModel filterModel);

    @o_2("InsertUnit")
    b_2<ResultModel> insertUnit(@a_2 UnitModel unitModel);

    @o_2("UpdateUnit")
    b_2<ResultModel> updateUnit(@a_2 UnitModel unitModel);

    /**
     * Units are deleted by CodeModel, unlike the ItemModel used by the other deletes in this
     * interface.
     */
    @o_2("DeleteUnit")
    b_2<ResultModel> deleteUnit(@a_2 CodeModel codeModel);

    @o_2("GetTaxList")
    b_2<List<TaxModel>> getTaxList(@a_2 FilterModel filterModel);

    @o_2("InsertTax")
    b_2<ResultModel> insertTax(@a_2 TaxViewModel tax);

    @o_2("UpdateTax")
    b_2<ResultModel> updateTax(@a_2 TaxViewModel tax);

    @o_2("DeleteTax")
    b_2<ResultModel> deleteTax(@a_2 ItemModel itemModel);

    @o_2("GetTax")
    b_2<TaxViewModel> getTax(@a_2 ItemModel itemModel);

    @o_2("GetProductPricesWithStock")
    b_2<List<ProductPriceModel>> getProductPricesWithStock(@a_2 GetProductPricesWithStockParamModel getProductPricesWithStockParamModel);

    @o_2("GetProductPrices")
    b_2<List<ProductPriceModel>> getProductPrices(@a_2 ProductPriceReqModel productPriceReqModel);

    @o_2("GetProductFirstInventory")
    b_2<List<ProductFirstInventoryModel>> getProductFirstInventory(@a_2 ItemModel ItemModel);

    /**
     * The reply is a bare Long scoped by the document type code passed in.
     * TreasuryApi.getMaxTrsDocumentCode takes no such argument.
     */
    @o_2("GetMaxFactorNumber")
    b_2<Long> getMaxFactorNumber(@a_2 DocumentTypeCodeModel documentTypeCodeModel);

    @o_2("SaveProductFirstInventory")
    b_2<ResultModel> saveProductFirstInventory(@a_2 ProductFirstInventoryParamModel productFirstInventoryParamModel);

    @o_2("GetPriceList")
    b_2<List<PriceViewModel>> getPriceList(@a_2 PriceListReqModel priceListReqModel);

    @o_2("SavePriceList")
    b_2<ResultModel> savePriceList(@a_2 SavePriceListModel savePriceListModel);

    @o_2("CopyPriceList")
    b_2<ResultModel> copyPriceList(@a_2 CopyPriceReqModel copyPriceReqModel);

    @o_2("GetShoppingCenterList")
    b_2<List<ShoppingCenterModel>> getShoppingCenterList(@a_2 ShoppingCenterReq shoppingCenterReq);

    @o_2("GetDocumentTypeList")
    b_2<List<DocumentTypeModel>> getDocumentTypeList(@a_2 DocumentTypeFilterParamModel documentTypeFilterParamModel);

    @o_2("GetDocumentTypeLiteList")
    b_2<List<ItemModel>> getDocumentTypeLiteList(@a_2 DocumentTypeListReqModel documentTypeListReqModel);

    @o_2("GetDocumentType")
    b_2<DocumentTypeModel> getDocumentType(@a_2 ItemModel itemModel);

    @o_2("InsertDocumentType")
    b_2<ResultModel> insertDocumentType(@a_2 DocumentTypeModel documentTypeModel);

    @o_2("UpdateDocumentType")
    b_2<ResultModel> updateDocumentType(@a_2 DocumentTypeModel documentTypeModel);

    @o_2("GetSaleFactorList")
    b_2<List<SaleDocumentDetailModel>> getSaleFactorList(@a_2 GetSaleFactorReqModel getSaleFactorReqModel);

    @o_2("GetFactor")
    b_2<SaleDocumentModel> getFactor(@a_2 DocumentReqModel documentReqModel);

    /**
     * This takes no argument and returns a PosOpenCloseInfoModel rather than a boolean, so callers
     * read the open state from that model.
     */
    @o_2("IsOpenCashDesk")
    b_2<PosOpenCloseInfoModel> isOpenCashDesk();

    @o_2("OpenCashDesk")
    b_2<ResultModel> openCashDesk(@a_2 OpenCashDeskModel openCashDeskModel);

    @o_2("GetCashDeskDetails")
    b_2<List<PosOpenCloseAnswerModel>> getCashDeskDetails(@a_2 PosOpenCloseReqModel posOpenCloseReqModel);

    /**
     * insertFactor and updateFactor return ShopSaveResultModel rather than ResultModel, so callers
     * read the save outcome through that type.
     */
    @o_2("InsertFactor")
    b_2<ShopSaveResultModel> insertFactor(@a_2 SaleDocumentModel saleDocumentModel);

    @o_2("UpdateFactor")
    b_2<ShopSaveResultModel> updateFactor(@a_2 SaleDocumentModel saleDocumentModel);

    /**
     * Deletion takes DeleteDocumentReqModel, not the DocumentReqModel that getFactor uses.
     */
    @o_2("DeleteFactor")
    b_2<ResultModel> deleteFactor(@a_2 DeleteDocumentReqModel documentReqModel);

    /**
     * No request object is passed, so nothing narrows this list from the client side.
     */
    @o_2("GetSaleReportList")
    b_2<List<ReportPrintFactorModel>> getSaleReportList();

    @o_2("GetFactorTrs")
    b_2<List<TrsDocumentArticleViewModel>> getFactorTrs(@a_2 FactorSerialParamModel factorSerialParamModel);

    @o_2("GetStoreList")
    b_2<List<StoreModel>> getStoreList(@a_2 GetStoreParamModel getStoreParamModel);

    @o_2("InsertStore")
    b_2<ResultModel> insertStore(@a_2 StoreModel storeModel);

    @o_2("GetDiscountList")
    b_2<List<DiscountListModel>> getDiscountList(@a_2 DiscountListReq discountListReq);

    /**
     * A list comes back, one CalculatedFactorPriceViewModel per entry, for a single request.
     */
    @o_2("CalculateFactorPrice")
    b_2<List<CalculatedFactorPriceViewModel>> calculateFactorPrice(@a_2 CalculateFactorPriceReqModel calculateFactorPriceReqModel);

    @o_2("GetDocumentTypeParentList")
    b_2<List<DocumentTypeParentModel>> getDocumentTypeParentList(@a_2 ParentListReqModel parentListReqModel);

    @o_2("GetDataRizSanad")
    b_2<List<PaymentRizSanadModel>> getDataRizSanad(@a_2 DataRizSanadReqModel dataRizSanadReqModel);

    @o_2("GetFactorPaymentPartList")
    b_2<List<FactorPaymentModel>> getFactorPaymentPartList(@a_2 FactorPaymentPartParamModel factorPaymentPartParamModel);

    /**
     * This takes no argument and returns a single RoundModel rather than a list.
     */
    @o_2("GetRound")
    b_2<RoundModel> getRound();

    /**
     * This string starts lowercase, unlike every other value here. It is passed to o_2 exactly as
     * written, so changing its case changes that value.
     */
    @o_2("closePos")
    b_2<ResultModel> closePos(@a_2 ClosePosReqModel closePosReqModel);
}
