/*
 * Declares the Retrofit endpoints for treasury work: cash desks, banks and bank accounts, cheques,
 * cost and income types, and pay/receive documents. Each method maps to one POST path and returns
 * a Call for callers to execute or enqueue. No state is held and no call order is enforced.
 */
package app.api;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

import online.cyvevan.BankModel;
import online.cyvevan.ItemModel;
import online.cyvevan.PayReceiveDetailsModel;
import online.cyvevan.PayReceiveViewModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.shop.DeleteTrsDocumentReqModel;
import online.cyvevan.treasury.BankReq;
import online.cyvevan.treasury.CashDeskModel;
import online.cyvevan.treasury.ChequeBookModel;
import online.cyvevan.treasury.CostIncomeTypeModel;
import online.cyvevan.treasury.CostIncomeTypeReqModel;
import online.cyvevan.treasury.CustomerMoainModel;
import online.cyvevan.treasury.DoChequeOperationModel;
import online.cyvevan.treasury.PayReceiveReqModel;
import online.cyvevan.treasury.PayReceiveSaveReqModel;
import online.cyvevan.treasury.TrsChequeModel;
import online.cyvevan.treasury.TrsPayReceiveResult;

/**
 * getCashDesk sends a bare long as its Body, so the converter must serialize a primitive, and the
 * body is that number alone.
 */
public interface TreasuryApi {
//__________________Cash desk____________________________________________
    @POST("GetCashDesk")
    Call<CashDeskModel> getCashDesk(@Body long cashDeskId);

    @POST("GetCashDeskList")
    Call<List<CashDeskModel>> getCashDeskList(@Body FilterModel filterModel);

    @POST("UpdateCashDesk")
    Call<ResultModel> updateCashDesk(@Body CashDeskModel cashDeskModel);

//_________________Bank_____________________________________________
    @POST("GetBankList")
    Call<List<ItemModel>> getBankList();

    /**
     * Like getBankList, this call and getPosTypeList send an empty POST body and return plain
     * ItemModel lists.
     */
    @POST("GetBankCashDeskList")
    Call<List<ItemModel>> getBankCashDeskList();

    @POST("GetPosTypeList")
    Call<List<ItemModel>> getPosTypeList();

    /**
     * Accounts are fetched and deleted by an ItemModel, inserted and updated as a full BankModel,
     * and listed through a BankReq.
     */
    @POST("GetBankAccount")
    Call<BankModel> getBankAccount(@Body ItemModel ItemModel);

    @POST("InsertBankAccount")
    Call<ResultModel> insertBankAccount(@Body BankModel bank);

    @POST("UpdateBankAccount")
    Call<ResultModel> updateBankAccount(@Body BankModel bank);

    @POST("DeleteBankAccount")
    Call<ResultModel> deleteBankAccount(@Body ItemModel itemModel);

    @POST("GetBankAccountList")
    Call<List<BankModel>> getBankAccountList(@Body BankReq bankReq);

    @POST("GetCustomerMoainList")
    Call<List<CustomerMoainModel>> getCustomerMoainList(@Body FilterModel filterModel);

    //---------------cheque ------------
    @POST("GetChequeNumbers")
    Call<List<ItemModel>> getChequeNumbers(@Body ItemModel itemModel);

    @POST("GetChequeBookList")
    Call<List<ChequeBookModel>> getChequeBookList(@Body FilterModel filterModel);

    @POST("GetChequeList")
    Call<List<TrsChequeModel>> getChequeList(@Body FilterModel filterModel);

    /**
     * The reply is a bare Boolean rather than a ResultModel, so the converter must read a plain
     * true or false body.
     */
    @POST("DoChequeOperation")
    Call<Boolean> doChequeOperation(@Body DoChequeOperationModel request);

    /**
     * Like getCashDesk, this sends a bare long as the body.
     */
    @POST("DeleteCheque")
    Call<Boolean> deleteCheque(@Body long id);

    @POST("GetCostIncomeTypeList")
    Call<List<CostIncomeTypeModel>> getCostIncomeTypeList(@Body CostIncomeTypeReqModel filterModel);

    //----------------------pay receive------------
    @POST("GetPayReceivedList")
    Call<List<PayReceiveDetailsModel>> getPayReceivedList(@Body PayReceiveReqModel payReceiveReqModel);

    @POST("GetMaxTrsDocumentCode")
    Call<Long> getMaxTrsDocumentCode();

    /**
     * Saving returns a TrsPayReceiveResult, reading takes an ItemModel and deleting takes a
     * DeleteTrsDocumentReqModel.
     */
    @POST("InsertPayReceive")
    Call<TrsPayReceiveResult> insertPayReceive(@Body PayReceiveSaveReqModel payReceiveModel);

    @POST("GetPayReceive")
    Call<PayReceiveViewModel> getPayReceive(@Body ItemModel itemModel);

    @POST("DeletePayReceive")
    Call<ResultModel> deletePayReceive(@Body DeleteTrsDocumentReqModel request);
}
