/*
 * Backs a bank receive or payment entry. Load methods fetch banks, customers and cost center or
 * project lists and post them to LiveData, and select methods copy the chosen item into the shared
 * article before publishing the choice. The article's operation type picks the side each choice
 * fills: the bank goes on the To side for Receive and the From side otherwise. The article field
 * must be set before any select, update or dispatch call. loadCostProjects also needs
 * customerMoains loaded and a customer selected.
 */
package online.dorreria.treasury;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.AccountingApi;
import app.api.ApiCallback;
import app.api.TreasuryApi;
import app.settings.model.EnumLookup;
import app.util.ConvertUtils;

import retrofit2.Call;
import java.util.List;

import online.cyvevan.BankModel;
import online.cyvevan.PayReceiveArticleViewModel;
import online.cyvevan.accounting.CostProjectListReqModel;
import online.cyvevan.accounting.CostProjectModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.TafsiliModel;
import online.cyvevan.treasury.BankReq;
import online.cyvevan.treasury.CustomerMoainModel;
import network.ApiCall;
import network.ApiResponse;

public class TreasuryBankTypeTrsViewModel extends ViewModel {
    private final MutableLiveData<List<CustomerMoainModel>> customersLive = new MutableLiveData<>();
    private final MutableLiveData<CustomerMoainModel> selectedCustomerLive = new MutableLiveData<>();
    private final MutableLiveData<List<BankModel>> banksLive = new MutableLiveData<>();
    private final MutableLiveData<BankModel> selectedBankLive = new MutableLiveData<>();
    private final MutableLiveData<List<TafsiliModel>> costCentersLive = new MutableLiveData<>();
    private final MutableLiveData<TafsiliModel> selectedCostCenterLive = new MutableLiveData<>();
    private final MutableLiveData<List<TafsiliModel>> projectsLive = new MutableLiveData<>();
    private final MutableLiveData<TafsiliModel> selectedProjectLive = new MutableLiveData<>();
    /**
     * Both carry the same article object, and dispatchArticle sets exactly one of them per call.
     */
    private final MutableLiveData<PayReceiveArticleViewModel> receiveArticleLive = new MutableLiveData<>();
    private final MutableLiveData<PayReceiveArticleViewModel> paymentArticleLive = new MutableLiveData<>();
    private final MutableLiveData<PayReceiveArticleViewModel> amountsArticleLive = new MutableLiveData<>();
    /**
     * Written only through the postValue setter handed to each ApiCallback below.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Raw amount text, copied into article only when updateAmounts runs.
     */
    public String priceText;
    public String commissionText;
    /**
     * Null until the first loadCustomers response; loadCostProjects searches it for the selected
     * customer.
     */
    public List<CustomerMoainModel> customerMoains;
    public PayReceiveArticleViewModel article;
    /**
     * When true, loadCostProjects matches on the second '/'-separated part of each entry's code.
     */
    public Boolean splitCodes = false;
    private final AccountingApi costProjectApi;
    private final TreasuryApi service;

    public TreasuryBankTypeTrsViewModel(TreasuryApi api, AccountingApi accountingApi) {
        service = api;
        costProjectApi = accountingApi;
    }

    public LiveData<PayReceiveArticleViewModel> getPaymentArticleLive() {
        return paymentArticleLive;
    }

    public LiveData<PayReceiveArticleViewModel> getReceiveArticleLive() {
        return receiveArticleLive;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Every type other than Receive, not only Payment, goes to paymentArticleLive; setValue
     * requires the main thread.
     */
    public void dispatchArticle() {
        if (article.getTrsOperationType() == EnumLookup.TransactionKind.Receive.getCode())
            receiveArticleLive.setValue(article);
        else
            paymentArticleLive.setValue(article);
    }

    public void updateAmounts() {
        // Commission is read only for Payment, so other types keep whatever commission article
        // already had.
        article.setPrice(ConvertUtils.getInstance().parseToLong(priceText));
        if (article.getTrsOperationType() == EnumLookup.TransactionKind.Payment.getCode())
            article.setCommission(ConvertUtils.getInstance().parseToLong(commissionText));
        amountsArticleLive.setValue(article);
    }

    /**
     * The bank's name also fills the cash desk name; its moain code, name and tafsil name go to
     * the To side for Receive and the From side otherwise.
     */
    public void selectBank(BankModel bank) {
        article.setBankCode(bank.getCode());
        article.setCashDeskName(bank.getName());

        if (article.getTrsOperationType() == EnumLookup.TransactionKind.Receive.getCode()) {
            article.setToMoainCode(bank.getCashMoainCode());
            article.setToMoainName(bank.getName());
            article.setToTafsilName(bank.getTafsilName());
            article.setToMoainName(bank.getName());
        } else {
            article.setFromMoainCode(bank.getCashMoainCode());
            article.setFromMoainName(bank.getName());
            article.setFromTafsilName(bank.getTafsilName());
        }
        selectedBankLive.setValue(bank);
    }

    /**
     * Uses a fixed condition, a Code-descending sort and page number -1 passed as is; the list
     * arrives later on banksLive, not as a return value.
     */
    public void loadBanks() {
        BankReq bankReq = new BankReq(true);
        bankReq.setCondition("where 1=1");
        bankReq.setSort("Code Desc");
        bankReq.setPageNo(-1);

        ApiCallback<List<BankModel>> bankCallback = new ApiCallback<List<BankModel>>(loading::postValue) {
            @Override
            public void onResponse(ApiCall<List<BankModel>> call, ApiResponse<List<BankModel>> response) {
                // postValue hands the list to the main thread, whichever thread delivers the
                // response.
                banksLive.postValue(response.body());
            }

            @Override
            public void onError(Call<List<BankModel>> call, Throwable t) {

            }
        };
        service.getBankAccountList(bankReq).enqueue(bankCallback);
    }

    /**
     * Cost centers go on the side opposite the bank: From for Receive, To otherwise.
     */
    public void selectCostCenter(TafsiliModel costCenter) {
        if (article.getTrsOperationType() == EnumLookup.TransactionKind.Receive.getCode()) {
            article.setFromCostCenterCode(costCenter.getCode());
            article.setFromCostCenterName(costCenter.getName());
        } else {
            article.setToCostCenterCode(costCenter.getCode());
            article.setToCostCenterName(costCenter.getName());
        }
        selectedCostCenterLive.setValue(costCenter);
    }

    /**
     * One AccountingApi call returns both lists; isForCostCenter picks which one is posted, so the
     * cost center and project pickers each call this separately.
     */
    public void loadCostProjects(Boolean isForCostCenter) {
        // Moain code of the selected customer, 0 when it is not in the list
        long moainCode = 0;
        // Example: with splitCodes true, entry code "4/310" is compared as "310" with the selected
        // customer's code; with it false the whole "4/310" must match. The first match ends the
        // loop.
        for (CustomerMoainModel cm : customerMoains)
            if (splitCodes) {
                if (cm.getCode().split("/")[1].equals(selectedCustomerLive.getValue().getCode())) {
                    moainCode = cm.getMoainCode();
                    break;
                }
            } else {
                if (cm.getCode().equals(selectedCustomerLive.getValue().getCode())) {
                    moainCode = cm.getMoainCode();
                    break;
                }
            }
        CostProjectListReqModel model = new CostProjectListReqModel(moainCode);

        ApiCallback<CostProjectModel> callback = new ApiCallback<CostProjectModel>(loading::postValue) {
            @Override
            public void onResponse(ApiCall<CostProjectModel> call, ApiResponse<CostProjectModel> response) {
                if (isForCostCenter)
                    costCentersLive.postValue(response.body().getCostCenter());
                else
                    projectsLive.postValue(response.body().getProjectCenter());
            }

            @Override
            public void onError(Call<CostProjectModel> call, Throwable t) {

            }
        };

        costProjectApi.getCostCenterProjects(model).enqueue(callback);
    }

    /**
     * Code and name are split on '/' and indexed at [1], so both need a '/', the name only for
     * Receive and Payment, and the code's second part must parse as a long.
     */
    public void selectCustomer(CustomerMoainModel customer) {
        if (article.getTrsOperationType() != EnumLookup.TransactionKind.Receive.getCode())
            article.setToMoainCode(customer.getMoainCode());
        // For code "12/345" the customer code is 345; for name "A/B" the side names below become
        // "B" while the customer name stays "A/B".
        article.setCustomerCode(Long.valueOf(customer.getCode().split("/")[1]));
        article.setCustomerName(customer.getName());

        // Receive puts the customer on the From side; Payment also fills the To names, and other
        // types get only the To moain code set above.
        if (article.getTrsOperationType() == EnumLookup.TransactionKind.Receive.getCode()) {
            article.setFromMoainCode(customer.getMoainCode());
            article.setFromMoainName(customer.getName().split("/")[1]);
            article.setFromTafsilName(customer.getName().split("/")[1]);
        } else if (article.getTrsOperationType() == EnumLookup.TransactionKind.Payment.getCode()) {
            article.setToMoainCode(customer.getMoainCode());
            article.setToMoainName(customer.getName().split("/")[1]);
            article.setToTafsilName(customer.getName().split("/")[1]);
        }
        selectedCustomerLive.setValue(customer);
    }

    public void loadCustomers() {
        FilterModel filterModel = new FilterModel();
        filterModel.setCondition("where 1=1");
        filterModel.setSort("Code Desc");
        // Same fixed condition, sort and page number as loadBanks.
        filterModel.setPageNo(-1);

        ApiCallback<List<CustomerMoainModel>> customerCallback = new ApiCallback<List<CustomerMoainModel>>(loading::postValue) {
            @Override
            public void onResponse(ApiCall<List<CustomerMoainModel>> call, ApiResponse<List<CustomerMoainModel>> response) {
                // Stored before posting so loadCostProjects searches the same list that observers
                // receive.
                customerMoains = response.body();
                customersLive.postValue(customerMoains);
            }

            @Override
            public void onError(Call<List<CustomerMoainModel>> call, Throwable t) {
            }
        };
        service.getCustomerMoainList(filterModel).enqueue(customerCallback);
    }

    public LiveData<List<CustomerMoainModel>> getCustomersLive() {
        return customersLive;
    }

    /**
     * Like cost centers, the project goes on the From side for Receive and the To side otherwise.
     */
    public void selectProject(TafsiliModel project) {
        if (article.getTrsOperationType() == EnumLookup.TransactionKind.Receive.getCode()) {
            article.setFromProjectCode(project.getCode());
            article.setFromProjectName(project.getName());
        } else {
            article.setToProjectCode(project.getCode());
            article.setToProjectName(project.getName());
        }
        selectedProjectLive.setValue(project);
    }

    public LiveData<BankModel> getSelectedBankLive() {
        return selectedBankLive;
    }

    public LiveData<List<BankModel>> getBanksLive() {
        return banksLive;
    }

    public LiveData<List<TafsiliModel>> getCostCentersLive() {
        return costCentersLive;
    }

    public LiveData<TafsiliModel> getSelectedCostCenterLive() {
        return selectedCostCenterLive;
    }

    public LiveData<CustomerMoainModel> getSelectedCustomerLive() {
        return selectedCustomerLive;
    }

    public LiveData<List<TafsiliModel>> getProjectsLive() {
        return projectsLive;
    }

    public LiveData<TafsiliModel> getSelectedProjectLive() {
        return selectedProjectLive;
    }

    public LiveData<PayReceiveArticleViewModel> getAmountsArticleLive() {
        return amountsArticleLive;
    }
}
