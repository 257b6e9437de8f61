/*
 * Drives a screen that builds one cheque-type treasury article: the mutable
 * PayReceiveArticleViewModel in the public article field. The caller must set that field before
 * any select or load method that reads it. Load methods fetch customers, cash desks, cheque books,
 * banks, cheque numbers and cost/project lists through TreasuryApi and AccountingApi, and each
 * posts its result into its own LiveData. Select methods copy the picked entry's codes and names
 * into the article, then publish the pick; whether the from side or the to side is filled depends
 * on the transaction kind, Receive or Payment. The flow ends with confirmPrice, which writes the
 * amount and tracking code, and saveArticle, which hands the article to the receive or payment
 * observer.
 */
package online.dorreria.treasury;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.settings.model.EnumLookup;

import network.ApiCall;
import network.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import online.db.ItemFactory;
import online.cyvevan.BankModel;
import online.cyvevan.ItemModel;
import online.cyvevan.PayReceiveArticleViewModel;
import online.cyvevan.accounting.CostProjectListReqModel;
import online.cyvevan.accounting.CostProjectModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.TafsiliModel;
import online.cyvevan.treasury.CashDeskModel;
import online.cyvevan.treasury.ChequeBookModel;
import online.cyvevan.treasury.CustomerMoainModel;

import app.util.ConvertUtils;

import app.api.AccountingApi;
import app.api.ApiCallback;
import app.api.TreasuryApi;

public class TreasuryChequeTypeTrsViewModel extends ViewModel {
    /**
     * Single busy signal: every remote call in this class hands its ApiCallback
     * loading::postValue, so all requests share this one LiveData.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<List<CustomerMoainModel>> customerList = new MutableLiveData<>();
    private final MutableLiveData<CustomerMoainModel> selectedCustomer = new MutableLiveData<>();
    private final MutableLiveData<List<CashDeskModel>> cashDeskList = new MutableLiveData<>();
    private final MutableLiveData<CashDeskModel> selectedCashDesk = new MutableLiveData<>();
    private final MutableLiveData<List<ChequeBookModel>> chequeBookList = new MutableLiveData<>();
    private final MutableLiveData<ChequeBookModel> selectedChequeBook = new MutableLiveData<>();
    private final MutableLiveData<List<ItemModel>> itemList = new MutableLiveData<>();
    private final MutableLiveData<ItemModel> selectedItem = new MutableLiveData<>();

    private final MutableLiveData<List<TafsiliModel>> costCenterList = new MutableLiveData<>();
    private final MutableLiveData<TafsiliModel> selectedCostCenter = new MutableLiveData<>();
    private final MutableLiveData<List<TafsiliModel>> projectCenterList = new MutableLiveData<>();
    private final MutableLiveData<TafsiliModel> selectedProject = new MutableLiveData<>();

    private final MutableLiveData<List<ItemModel>> trsTypeItems = new MutableLiveData<>();

    private final MutableLiveData<List<ItemModel>> chequeBankItems = new MutableLiveData<>();

    /**
     * Output events. pricedArticle is set by confirmPrice, and receiveArticle or paymentArticle by
     * saveArticle; each carries the same article reference, not a copy.
     */
    private final MutableLiveData<PayReceiveArticleViewModel> pricedArticle = new MutableLiveData<>();
    private final MutableLiveData<PayReceiveArticleViewModel> receiveArticle = new MutableLiveData<>();
    private final MutableLiveData<PayReceiveArticleViewModel> paymentArticle = new MutableLiveData<>();

    private final TreasuryApi treasuryApi;
    private final AccountingApi costProjectApi;
    public PayReceiveArticleViewModel article;
    /**
     * Set by the caller; only selectProject and selectCostCenter read it.
     */
    public int operationType;
    /**
     * Raw text typed by the user, read only when confirmPrice runs.
     */
    public String priceText, trackingText;
    private List<CustomerMoainModel> customers;

    public TreasuryChequeTypeTrsViewModel(TreasuryApi treasuryApi, AccountingApi costProjectApi) {
        this.treasuryApi = treasuryApi;
        this.costProjectApi = costProjectApi;
    }

    public void loadCustomers() {
        var param = new FilterModel();
        // The condition matches every row and the sort is by code descending; loadChequeBooks and
        // loadCashDesks build the same filter.
        param.setCondition("where 1=1");
        param.setSort("Code Desc");
        param.setPageNo(-1);
        treasuryApi.getCustomerMoainList(param).enqueue(new ApiCallback<List<CustomerMoainModel>>(loading::postValue) {
            @Override
            public void onResponse(ApiCall<List<CustomerMoainModel>> call, ApiResponse<List<CustomerMoainModel>> response) {
                // The body is kept in the customers field and also posted. postValue works from
                // any thread, unlike setValue, which is why every callback here uses it.
                customers = response.getBody();
                customerList.postValue(customers);
            }

            @Override
            public void onError(ApiCall<List<CustomerMoainModel>> call, Throwable t) {
            }
        });
    }

    public void loadChequeBooks() {
        var param = new FilterModel();
        param.setCondition("where 1=1");
        param.setPageNo(-1);
        param.setSort("Code Desc");
        treasuryApi.getChequeBookList(param).enqueue(new ApiCallback<List<ChequeBookModel>>(loading::postValue) {
            @Override
            public void onResponse(ApiCall<List<ChequeBookModel>> call, ApiResponse<List<ChequeBookModel>> response) {
                chequeBookList.postValue(response.getBody());
            }

            @Override
            public void onError(ApiCall<List<ChequeBookModel>> call, Throwable t) {

            }
        });
    }

    public void loadCashDesks() {
        var param = new FilterModel();
        param.setCondition("where 1=1");
        param.setSort("Code Desc");
        param.setPageNo(-1);
        treasuryApi.getCashDeskList(param).enqueue(new ApiCallback<List<CashDeskModel>>(loading::postValue) {
            @Override
            public void onResponse(ApiCall<List<CashDeskModel>> call, ApiResponse<List<CashDeskModel>> response) {
                cashDeskList.postValue(response.getBody());
            }

            @Override
            public void onError(ApiCall<List<CashDeskModel>> call, Throwable t) {

            }
        });
    }

    /**
     * Precondition: article.getChequeBookCode() must already hold a code, normally stored by
     * selectChequeBook, since it is the only request parameter; results go to chequeBankItems.
     */
    public void loadChequeItems() {
        var param = new ItemModel();
        param.setCode(article.getChequeBookCode());
        treasuryApi.getChequeNumbers(param).enqueue(new ApiCallback<List<ItemModel>>(loading::postValue) {
            @Override
            public void onResponse(ApiCall<List<ItemModel>> call, ApiResponse<List<ItemModel>> response) {
                var list = response.getBody();
                chequeBankItems.postValue(list);
            }

            @Override
            public void onError(ApiCall<List<ItemModel>> call, Throwable t) {

            }
        });
    }

    // Builds the selectable types from the enum entries.
    public void loadTrsTypes() {
        var list = new ArrayList<ItemModel>();
        var types = EnumLookup.GuaranteeType.values();
        for (var l : types)
            list.add(ItemFactory.getInstance().newItemByCode(l.getCode(), l.getTitle()));

        // setValue runs synchronously, so this method must be called on the main thread, unlike
        // the load methods that post from callbacks. One ItemModel is made per GuaranteeType
        // entry, in declaration order.
        trsTypeItems.setValue(list);
    }

    public void loadItems() {
        treasuryApi.getBankList().enqueue(new ApiCallback<List<ItemModel>>(loading::postValue) {
            @Override
            public void onResponse(ApiCall<List<ItemModel>> call, ApiResponse<List<ItemModel>> response) {
                itemList.postValue(response.getBody());
            }

            @Override
            public void onError(ApiCall<List<ItemModel>> call, Throwable t) {

            }
        });
    }

    public void loadCostCenters(Boolean isCostCenter) {
        // Payment queries with the to moain code and every other kind with the from code, matching
        // the side selectCustomer writes for each kind.
        long moainCode = article.getTrsOperationType() == EnumLookup.TransactionKind.Payment.getCode() ? article.getToMoainCode() : article.getFromMoainCode();
        var param = new CostProjectListReqModel(moainCode);
        costProjectApi.getCostCenterProjects(param).enqueue(new ApiCallback<CostProjectModel>(loading::postValue) {
            @Override
            public void onResponse(ApiCall<CostProjectModel> call, ApiResponse<CostProjectModel> response) {
                // One response carries both cost centers and projects, and the flag keeps only one
                // of the lists. A null isCostCenter fails on unboxing here, inside the callback
                // rather than at the call.
                if (isCostCenter)
                    costCenterList.postValue(response.getBody().getCostCenter());
                else
                    projectCenterList.postValue(response.getBody().getProjectCenter());
            }

            @Override
            public void onError(ApiCall<CostProjectModel> call, Throwable t) {

            }
        });
    }

    public LiveData<List<ItemModel>> getItems() {
        return itemList;
    }

    public LiveData<List<CustomerMoainModel>> getCustomers() {
        return customerList;
    }

    public LiveData<CustomerMoainModel> getSelectedCustomer() {
        return selectedCustomer;
    }

    public LiveData<List<TafsiliModel>> getProjectCenters() {
        return projectCenterList;
    }

    public LiveData<List<CashDeskModel>> getCashDesks() {
        return cashDeskList;
    }

    public LiveData<CashDeskModel> getSelectedCashDesk() {
        return selectedCashDesk;
    }

    public LiveData<List<ChequeBookModel>> getChequeBooks() {
        return chequeBookList;
    }

    public LiveData<ChequeBookModel> getSelectedChequeBook() {
        return selectedChequeBook;
    }

    public LiveData<List<ItemModel>> getChequeBankItems() {
        return chequeBankItems;
    }

    public LiveData<List<ItemModel>> getTrsTypes() {
        return trsTypeItems;
    }

    public LiveData<List<TafsiliModel>> getCostCenters() {
        return costCenterList;
    }

    public LiveData<TafsiliModel> getSelectedCostCenter() {
        return selectedCostCenter;
    }

    public LiveData<PayReceiveArticleViewModel> getPaymentArticle() {
        return paymentArticle;
    }

    public LiveData<PayReceiveArticleViewModel> getReceiveArticle() {
        return receiveArticle;
    }

    public LiveData<TafsiliModel> getSelectedProject() {
        return selectedProject;
    }

    public LiveData<PayReceiveArticleViewModel> getPricedArticle() {
        return pricedArticle;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public void saveArticle() {
        // Receive goes to receiveArticle; Payment and any other kind go to paymentArticle.
        if (article.getTrsOperationType() == EnumLookup.TransactionKind.Receive.getCode())
            receiveArticle.setValue(article);
        else
            paymentArticle.setValue(article);
    }

    public void confirmPrice() {
        // The amount is parsed from the typed text and the tracking code is copied unchanged; the
        // article is published only after both are set, so observers see both values.
        article.setPrice(ConvertUtils.getInstance().parseToLong(priceText));
        article.setTrackingCode(trackingText);
        pricedArticle.setValue(article);
    }

    public LiveData<ItemModel> getSelectedItem() {
        return selectedItem;
    }

    public void selectCustomer(CustomerMoainModel customer) {
        // The code is expected as two slash-separated parts: "12/345" stores 345 as the customer
        // code. A code with no slash throws ArrayIndexOutOfBoundsException, and a non-numeric
        // second part throws NumberFormatException. Names below are cut the same way, so "A/B"
        // becomes "B".
        article.setCustomerCode(Long.valueOf(customer.getCode().split("/")[1]));
        article.setCustomerName(customer.getName());
        // Receive writes the from side and Payment the to side; for any other kind only the
        // customer code, name and selection change.
        if (article.getTrsOperationType() == EnumLookup.TransactionKind.Receive.getCode()) {
            article.setFromMoainCode(customer.getMoainCode());
            article.setFromTafsilName(customer.getName().split("/")[1]);
            article.setFromMoainName(customer.getName().split("/")[1]);
        } else if (article.getTrsOperationType() == EnumLookup.TransactionKind.Payment.getCode()) {
            article.setToMoainCode(customer.getMoainCode());
            article.setToTafsilName(customer.getName().split("/")[1]);
            article.setToMoainName(customer.getName().split("/")[1]);
        }

        selectedCustomer.setValue(customer);
    }

    public void selectCashDesk(CashDeskModel desk) {
        article.setCashDeskCode(desk.getCode());
        article.setCashDeskName(desk.getName());
        // A cash desk fills the to side of the article whatever the operation type.
        article.setToMoainCode(desk.getCashMoainCode());
        article.setToTafsilCode(desk.getTafsilCode());
        article.setToTafsilName(desk.getTafsilName());
        selectedCashDesk.setValue(desk);
    }

    public void selectChequeBook(ChequeBookModel book) {
        article.setChequeBookCode(book.getCode());
        article.setChequeBookName(book.getName());
        article.setBankCode(book.getBankCode());
        // selectedChequeBook is not set here. loadBank posts it after the bank lookup returns, so
        // observers learn of the pick only once the from names are filled.
        loadBank(book);
    }

    public void selectChequeBookItem(ItemModel item) {
        // Replaces the code and name that selectChequeBook stored with the chosen cheque item's
        // values.
        article.setChequeBookName(item.getName());
        article.setChequeBookCode(item.getCode());
        selectedItem.setValue(item);
    }

    /**
     * The side is chosen from the operationType field, not from the article's operation type, so
     * the two must agree. Payment fills the to project; anything else fills the from project.
     */
    public void selectProject(TafsiliModel project) {
        if (operationType != EnumLookup.TransactionKind.Payment.getCode()) {
            article.setFromProjectCode(project.getCode());
            article.setFromProjectName(project.getName());
        } else {
            article.setToProjectCode(project.getCode());
            article.setToProjectName(project.getName());
        }
        selectedProject.setValue(project);
    }

    public void selectTrackingItem(ItemModel item) {
        // Only the tracking code changes; nothing is published, unlike the other select methods.
        article.setTrackingCode(String.valueOf(item.getCode()));
    }

    /**
     * Uses the same operationType rule as selectProject: Payment fills the to cost center
     * and anything else fills the from cost center.
     */
    public void selectCostCenter(TafsiliModel costCenter) {
        if (operationType == EnumLookup.TransactionKind.Payment.getCode()) {
            article.setToCostCenterCode(costCenter.getCode());
            article.setToCostCenterName(costCenter.getName());
        } else {
            article.setFromCostCenterName(costCenter.getName());
            article.setFromCostCenterCode(costCenter.getCode());
        }

        // Published after the article fields are written, so an observer reading the article sees
        // the new center.
        selectedCostCenter.setValue(costCenter);
    }

    // Uses the cheque book's bank name as the source account names.
    private void loadBank(ChequeBookModel chequeBook) {
        ItemModel item = new ItemModel();
        // The request is an ItemModel whose only set field is the cheque book's bank code.
        item.setCode(chequeBook.getBankCode());
        treasuryApi.getBankAccount(item).enqueue(new ApiCallback<BankModel>(loading::postValue) {
            @Override
            public void onResponse(ApiCall<BankModel> call, ApiResponse<BankModel> response) {
                var bank = response.getBody();
                article.setFromMoainName(bank.getName());
                article.setFromTafsilName(bank.getName());
                selectedChequeBook.postValue(chequeBook);
            }

            @Override
            public void onError(ApiCall<BankModel> call, Throwable t) {

            }
        });
    }
}
