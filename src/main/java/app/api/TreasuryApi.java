package app.api;

import java.util.List;

import gg.b_2;

import jg.a_2;
import jg.o_2;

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
 * The section markers group the cash desk, bank, cheque and pay-receive calls. Member order in an
 * interface has no effect on behaviour.
 */
public interface TreasuryApi {
//__________________Cash desk____________________________________________
    @o_2("GetCashDesk")
    b_2<CashDeskModel> getCashDesk(@a_2 long cashDeskId);

    @o_2("GetCashDeskList")
    b_2<List<CashDeskModel>> getCashDeskList(@a_2 FilterModel filterModel);

    @o_2("UpdateCashDesk")
    b_2<ResultModel> updateCashDesk(@a_2 CashDeskModel cashDeskModel);

//_________________Bank_____________________________________________
    @o_2("GetBankList")
    b_2<List<ItemModel>> getBankList();

    /**
     * Like getBankList and getPosTypeList, this takes no argument and returns plain ItemModel
     * entries.
     */
    @o_2("GetBankCashDeskList")
    b_2<List<ItemModel>> getBankCashDeskList();

    @o_2("GetPosTypeList")
    b_2<List<ItemModel>> getPosTypeList();

    @o_2("GetBankAccount")
    b_2<BankModel> getBankAccount(@a_2 ItemModel ItemModel);

    @o_2("InsertBankAccount")
    b_2<ResultModel> insertBankAccount(@a_2 BankModel bank);

    @o_2("UpdateBankAccount")
    b_2<ResultModel> updateBankAccount(@a_2 BankModel bank);

    @o_2("DeleteBankAccount")
    b_2<ResultModel> deleteBankAccount(@a_2 ItemModel itemModel);

    @o_2("GetBankAccountList")
    b_2<List<BankModel>> getBankAccountList(@a_2 BankReq bankReq);

    @o_2("GetCustomerMoainList")
    b_2<List<CustomerMoainModel>> getCustomerMoainList(@a_2 FilterModel filterModel);

    //---------------cheque ------------
    @o_2("GetChequeNumbers")
    b_2<List<ItemModel>> getChequeNumbers(@a_2 ItemModel itemModel);

    @o_2("GetChequeBookList")
    b_2<List<ChequeBookModel>> getChequeBookList(@a_2 FilterModel filterModel);

    @o_2("GetChequeList")
    b_2<List<TrsChequeModel>> getChequeList(@a_2 FilterModel filterModel);

    /**
     * The reply is a boxed Boolean, so unboxing a null result throws NullPointerException.
     * deleteCheque has the same reply type.
     */
    @o_2("DoChequeOperation")
    b_2<Boolean> doChequeOperation(@a_2 DoChequeOperationModel request);

    @o_2("DeleteCheque")
    b_2<Boolean> deleteCheque(@a_2 long id);

    @o_2("GetCostIncomeTypeList")
    b_2<List<CostIncomeTypeModel>> getCostIncomeTypeList(@a_2 CostIncomeTypeReqModel filterModel);

    //----------------------pay receive------------
    @o_2("GetPayReceivedList")
    b_2<List<PayReceiveDetailsModel>> getPayReceivedList(@a_2 PayReceiveReqModel payReceiveReqModel);

    /**
     * Unlike ShopApi.getMaxFactorNumber, this takes no argument, so the value is not scoped by
     * document type.
     */
    @o_2("GetMaxTrsDocumentCode")
    b_2<Long> getMaxTrsDocumentCode();

    @o_2("InsertPayReceive")
    b_2<TrsPayReceiveResult> insertPayReceive(@a_2 PayReceiveSaveReqModel payReceiveModel);

    @o_2("GetPayReceive")
    b_2<PayReceiveViewModel> getPayReceive(@a_2 ItemModel itemModel);

    /**
     * The request type comes from the shop models package and not from the treasury one.
     */
    @o_2("DeletePayReceive")
    b_2<ResultModel> deletePayReceive(@a_2 DeleteTrsDocumentReqModel request);
}
