/*
 * Drives a cash desk receive or payment entry. Load methods fetch cash desks, customers and cost
 * center or project lists and post them to LiveData. Select methods copy the chosen item into the
 * shared article, picking its From or To side by the article's operation type, and then publish
 * the choice. Unlike the bank version, cost projects are looked up from the moain code already
 * stored in article, so selectCustomer must run before loadCostProjects, and there is no
 * commission.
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

import online.cyvevan.PayReceiveArticleViewModel;
import online.cyvevan.accounting.CostProjectListReqModel;
import online.cyvevan.accounting.CostProjectModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.TafsiliModel;
import online.cyvevan.treasury.CashDeskModel;
import online.cyvevan.treasury.CustomerMoainModel;
import network.ApiCall;
import network.ApiResponse;

public class TreasuryCashTypeTrsViewModel extends ViewModel {
    private final MutableLiveData<List<CustomerMoainModel>> customersLive = new MutableLiveData<>();
    private final MutableLiveData<CustomerMoainModel> selectedCustomerLive = new MutableLiveData<>();
    private final MutableLiveData<List<CashDeskModel>> cashDesksLive = new MutableLiveData<>();
    private final MutableLiveData<CashDeskModel> selectedCashDeskLive = new MutableLiveData<>();
    private final MutableLiveData<List<TafsiliModel>> costCentersLive = new MutableLiveData<>();
    private final MutableLiveData<TafsiliModel> selectedCostCenterLive = new MutableLiveData<>();
    private final MutableLiveData<List<TafsiliModel>> projectsLive = new MutableLiveData<>();
    private final MutableLiveData<TafsiliModel> selectedProjectLive = new MutableLiveData<>();
    /**
     * Raw price input, parsed into article only by updatePrice.
     */
    public String priceText;
    private final MutableLiveData<PayReceiveArticleViewModel> receiveArticleLive = new MutableLiveData<>();
    private final MutableLiveData<PayReceiveArticleViewModel> paymentArticleLive = new MutableLiveData<>();
    /**
     * Published by updatePrice after the parsed price is stored.
     */
    private final MutableLiveData<PayReceiveArticleViewModel> priceArticleLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Filled by every loadCustomers response, including default loads that do not post to
     * customersLive.
     */
    public List<CustomerMoainModel> customerMoains;
    /**
     * Must be assigned before any select, update, dispatch or loadCostProjects call, since each
     * dereferences it.
     */
    public PayReceiveArticleViewModel article;
    public Boolean splitCodes = false;
    private final AccountingApi costProjectApi;
    private final TreasuryApi service;

    /**
     * Takes AccountingApi first and TreasuryApi second, the reverse of
     * TreasuryBankTypeTrsViewModel's constructor.
     */
    public TreasuryCashTypeTrsViewModel(AccountingApi costProjectApi, TreasuryApi service) {
        this.costProjectApi = costProjectApi;
        this.service = service;
    }

    public LiveData<TafsiliModel> getSelectedProjectLive() {
        return selectedProjectLive;
    }

    public LiveData<PayReceiveArticleViewModel> getPriceArticleLive() {
        return priceArticleLive;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * All non-Receive types go to paymentArticleLive; must be called on the main thread because of
     * setValue.
     */
    public void dispatchArticle() {
        if (article.getTrsOperationType() == EnumLookup.TransactionKind.Receive.getCode())
            receiveArticleLive.setValue(article);
        else
            paymentArticleLive.setValue(article);
    }

    /**
     * Replaces the price from priceText and republishes the same article object on
     * priceArticleLive.
     */
    public void updatePrice() {
        article.setPrice(ConvertUtils.getInstance().parseToLong(priceText));
        priceArticleLive.setValue(article);
    }

    /**
     * The cash desk's moain code, name and tafsil name become the To side for Receive and the From
     * side for every other type, opposite to where selectCustomer puts the customer.
     */
    public void selectCashDesk(CashDeskModel cashDesk) {
        article.setCashDeskCode(cashDesk.getCode());
        article.setCashDeskName(cashDesk.getName());

        if (article.getTrsOperationType() == EnumLookup.TransactionKind.Receive.getCode()) {
            article.setToMoainCode(cashDesk.getCashMoainCode());
            article.setToMoainName(cashDesk.getName());
            article.setToTafsilName(cashDesk.getTafsilName());
        } else {
            article.setFromMoainCode(cashDesk.getCashMoainCode());
            article.setFromMoainName(cashDesk.getName());
            article.setFromTafsilName(cashDesk.getTafsilName());
        }
        selectedCashDeskLive.setValue(cashDesk);
    }

    /**
     * Fetches cash desks with the same fixed condition, Code-descending sort and page -1 used for
     * customers; the list arrives later on cashDesksLive through postValue, which may be called
     * from any thread.
     */
    public void loadCashDesks() {
        FilterModel filterModel = new FilterModel();
        filterModel.setCondition("where 1=1");
        filterModel.setSort("Code Desc");
        filterModel.setPageNo(-1);

        ApiCallback<List<CashDeskModel>> cashDeskCallback = new ApiCallback<List<CashDeskModel>>(loading::postValue) {
            @Override
            public void onResponse(ApiCall<List<CashDeskModel>> call, ApiResponse<List<CashDeskModel>> response) {
                cashDesksLive.postValue(response.body());
            }

            @Override
            public void onError(Call<List<CashDeskModel>> call, Throwable t) {

            }
        };
        service.getCashDeskList(filterModel).enqueue(cashDeskCallback);
    }

    /**
     * Cost centers follow the customer's side: From for Receive, To otherwise.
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
     * Reads the moain code that selectCustomer wrote into article: To for Payment, From otherwise.
     * A type that is neither Receive nor Payment therefore reads From, which selectCashDesk fills
     * with the cash desk's moain code for non-Receive types.
     */
    public void loadCostProjects(Boolean isForCostCenter) {
        long code = 0;
        if (article.getTrsOperationType() == EnumLookup.TransactionKind.Payment.getCode())
            code = article.getToMoainCode();
        else
            code = article.getFromMoainCode();

        CostProjectListReqModel model = new CostProjectListReqModel(code);

        ApiCallback<CostProjectModel> callback = new ApiCallback<CostProjectModel>(loading::postValue) {
            @Override
            public void onResponse(ApiCall<CostProjectModel> call, ApiResponse<CostProjectModel> response) {
                // One response holds both lists; isForCostCenter picks which one is posted, so
                // cost centers and projects each need a separate call.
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
     * Receive and Payment. For code "7/52" the customer code is 52, and for name "A/B" the side
     * names become "B" while the customer name stays "A/B".
     */
    public void selectCustomer(CustomerMoainModel customer) {
        if (article.getTrsOperationType() != EnumLookup.TransactionKind.Receive.getCode())
            article.setToMoainCode(customer.getMoainCode());
        article.setCustomerCode(Long.valueOf(customer.getCode().split("/")[1]));
        article.setCustomerName(customer.getName());

        // Receive fills the From side; Payment also fills the To side's names, and other types
        // only get the To moain code set above.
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

    /**
     * Either way the response replaces customerMoains, so a default load still updates the stored
     * list while customersLive keeps its previous value.
     */
    public void loadCustomers(Boolean isForDefault) {
        FilterModel filterModel = new FilterModel();
        filterModel.setCondition("where 1=1");
        filterModel.setSort("Code Desc");
        filterModel.setPageNo(-1);

        ApiCallback<List<CustomerMoainModel>> customerCallback = new ApiCallback<List<CustomerMoainModel>>(loading::postValue) {
            @Override
            public void onResponse(ApiCall<List<CustomerMoainModel>> call, ApiResponse<List<CustomerMoainModel>> response) {
                customerMoains = response.body();
                // Only publish the list when it is not a background (default) load
                if (!isForDefault)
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
     * The project is written to the From side for Receive and the To side otherwise, then
     * published.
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

    public LiveData<List<CashDeskModel>> getCashDesksLive() {
        return cashDesksLive;
    }

    public LiveData<CashDeskModel> getSelectedCashDeskLive() {
        return selectedCashDeskLive;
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

    public LiveData<PayReceiveArticleViewModel> getPaymentArticleLive() {
        return paymentArticleLive;
    }

    public LiveData<PayReceiveArticleViewModel> getReceiveArticleLive() {
        return receiveArticleLive;
    }

    public LiveData<List<TafsiliModel>> getProjectsLive() {
        return projectsLive;
    }
}
