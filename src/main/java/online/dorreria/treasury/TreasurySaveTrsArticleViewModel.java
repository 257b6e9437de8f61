/*
 * Keeps the articles of one treasury pay/receive document, derives a running total and per-method
 * groupings from them, and sends the document to the server. Each change goes through
 * loadArticles, addArticle or removeArticle, which recompute totalPrice and then rebuild the
 * grouped lists published through articleTypeList. selectTrsType and getTrsTypeItems offer new
 * empty articles whose type codes are PaymentMethod codes, filtered by trsOperationType. save
 * copies the header codes and converted articles into the reused saveRequest and posts either the
 * server result or the error message.
 */
package online.dorreria.treasury;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.material.snackbar.Snackbar;

import app.settings.model.EnumLookup;
import app.settings.model.EnumLookup.PaymentMethod;

import network.ApiCall;
import network.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import progress.LoadingProgress;

import online.cyvevan.ItemModel;
import online.cyvevan.PayReceiveArticleModel;
import online.cyvevan.PayReceiveArticleViewModel;
import online.cyvevan.PayReceiveViewModel;
import online.cyvevan.treasury.PayReceiveSaveReqModel;
import online.cyvevan.treasury.TrsPayReceiveResult;
import online.cyvevan.treasury.trs_model.TrsArticleTypeListModel;

import app.util.ReflectionUtils;

import app.api.ApiCallback;
import app.api.TreasuryApi;

/**
 * The only constructor takes the treasury service, so instances need a factory that supplies it;
 * construction already starts the document-id request.
 */
public class TreasurySaveTrsArticleViewModel extends ViewModel {

    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData<PayReceiveArticleViewModel> selectedArticle = new MutableLiveData<>();
    private final MutableLiveData<List<PayReceiveArticleViewModel>> cashArticleList = new MutableLiveData<>();
    private final MutableLiveData<List<PayReceiveArticleViewModel>> posArticleList = new MutableLiveData<>();
    private final MutableLiveData<List<PayReceiveArticleViewModel>> chequeArticleList = new MutableLiveData<>();
    private final MutableLiveData<List<PayReceiveArticleViewModel>> incomeArticleList = new MutableLiveData<>();
    private final MutableLiveData<TrsArticleTypeListModel> articleTypeList = new MutableLiveData<>();
    private final MutableLiveData<TrsPayReceiveResult> payReceiveResult = new MutableLiveData<>();
    private final MutableLiveData<Snackbar> snackbar = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Long> totalPrice = new MutableLiveData<>();
    private final List<PayReceiveArticleViewModel> cashArticles = new ArrayList<>();
    private final List<PayReceiveArticleViewModel> posArticles = new ArrayList<>();
    private final List<PayReceiveArticleViewModel> chequeArticles = new ArrayList<>();
    private final List<PayReceiveArticleViewModel> incomeArticles = new ArrayList<>();
    private final List<PayReceiveArticleViewModel> costArticles = new ArrayList<>();
    /**
     * Not final, because loadArticles replaces it with the caller's list.
     */
    private List<PayReceiveArticleViewModel> articles = new ArrayList<>();
    /**
     * Payment methods that have at least one article, in Cash, Bank, Cheque, Income, Cost order.
     */
    private List<PaymentMethod> trsTypes = new ArrayList<>();
    private final MutableLiveData<String> validationMessage = new MutableLiveData<>();
    private List<PayReceiveArticleViewModel> deletedArticles = new ArrayList<>();

    /**
     * Stamped onto new articles by selectTrsType and used by getTrsTypeItems to choose between
     * income and cost; it is 0 until a caller sets it.
     */
    public int trsOperationType;
    public String payReceiveType;

    /**
     * Stays null until the first getMaxTrsDocumentCode response arrives.
     */
    public Long documentId = null;
    public Boolean saved = false;

    private TreasuryApi service;
    public PayReceiveViewModel header = new PayReceiveViewModel();
    /**
     * Reused by every save call, so any field save does not set keeps its earlier value.
     */
    public PayReceiveSaveReqModel saveRequest = new PayReceiveSaveReqModel();

    public TreasurySaveTrsArticleViewModel(TreasuryApi treasuryService) {
        this.service = treasuryService;
        loadDocumentId();
    }

    /**
     * Each add helper appends the article only when its type matches the bucket, then stores the
     * bucket on the model, so the setter runs once per article even when nothing matched.
     */
    private void addCashArticle(TrsArticleTypeListModel articleType, PayReceiveArticleViewModel article) {
        if (article.getTrsType() == 0) {
            cashArticles.add(article);
        }
        articleType.setCashListArticle(cashArticles);
    }

    private void addPosArticle(TrsArticleTypeListModel articleType, PayReceiveArticleViewModel article) {
        if (article.getTrsType() == 1) {
            posArticles.add(article);
        }
        articleType.setPosListArticle(posArticles);
    }

    private void addChequeArticle(TrsArticleTypeListModel articleType, PayReceiveArticleViewModel article) {
        if (article.getTrsType() == 2) {
            chequeArticles.add(article);
        }
        articleType.setChequeListArticle(chequeArticles);
    }

    private void addIncomeArticle(TrsArticleTypeListModel articleType, PayReceiveArticleViewModel article) {
        // Type 4 is split by operation kind: Receive goes here and Payment goes to the cost bucket
        // in addCostArticle.
        if (article.getTrsType() == 4 && article.getTrsOperationType() == EnumLookup.TransactionKind.Receive.getCode()) {
            incomeArticles.add(article);
        }
        articleType.setIncomeListArticle(incomeArticles);
    }

    private void addCostArticle(TrsArticleTypeListModel articleType, PayReceiveArticleViewModel article) {
        if (article.getTrsType() == 4 && article.getTrsOperationType() == EnumLookup.TransactionKind.Payment.getCode()) {
            costArticles.add(article);
        }
        articleType.setCostListArticle(costArticles);
    }


    /**
     * Clearing first is needed because the buckets are fields that persist between calls; without
     * it each rebuild would add the articles again. Example: one type 0 article and one type 4
     * Receive article give one cash and one income article and trsTypes [Cash, Income]. A type 3
     * article lands in no bucket, though its price still counts in the total.
     */
    private void rebuildArticleLists() {

        cashArticles.clear();
        posArticles.clear();
        chequeArticles.clear();
        incomeArticles.clear();
        costArticles.clear();
        trsTypes.clear();

        TrsArticleTypeListModel articleType = new TrsArticleTypeListModel();

        articles.forEach(a -> addCashArticle(articleType, a));
        articles.forEach(a -> addPosArticle(articleType, a));
        articles.forEach(a -> addChequeArticle(articleType, a));
        articles.forEach(a -> addIncomeArticle(articleType, a));
        articles.forEach(a -> addCostArticle(articleType, a));

        if (cashArticles.size() > 0) trsTypes.add(PaymentMethod.Cash);
        if (posArticles.size() > 0) trsTypes.add(PaymentMethod.Bank);
        if (chequeArticles.size() > 0) trsTypes.add(PaymentMethod.Cheque);
        if (incomeArticles.size() > 0) trsTypes.add(PaymentMethod.Income);
        if (costArticles.size() > 0) trsTypes.add(PaymentMethod.Cost);

        articleType.setTrsTypes(trsTypes);
        articleTypeList.setValue(articleType);
    }

    // Articles without an id take their code as id.
    private long maxArticleId(List<PayReceiveArticleViewModel> articles) {

        long maxCode = 0;

        // Besides finding the maximum, this writes the missing ids into the articles, which
        // addArticle relies on when it compares ids. Example: ids 3, 7 and a missing id with code
        // 9 give 9; an empty list gives 0.
        for (PayReceiveArticleViewModel article : articles) {
            if (article.getId() == null) article.setId(article.getCode());
            if (article.getId() > maxCode) maxCode = article.getId();
        }

        return maxCode;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<String> getValidationMessage() {
        return validationMessage;
    }

    public LiveData<TrsArticleTypeListModel> getArticleTypeList() {
        return articleTypeList;
    }

    public void save(String trsDate) {

        // An empty list stops here with a fixed validation message and sends nothing.
        if (articles.isEmpty()) {
            validationMessage.setValue("\u0627\u0645\u06a9\u0627\u0646 \u062f\u0631\u062c \u0633\u0646\u062f \u0628\u062f\u0648\u0646 \u0631\u06cc\u0632 \u0633\u0646\u062f \u0645\u0642\u062f\u0648\u0631 \u0646\u06cc\u0633\u062a.");
            return;
        }

        // The document number is sent as -1, and with no header the code and reference code are -1
        // as well.
        saveRequest.setDocumentNumber(-1L);
        saveRequest.setDate(trsDate);
        if (header == null) {
            saveRequest.setCode(-1L);
            saveRequest.setCodeAtfSanad(-1L);
        } else {
            saveRequest.setCode(header.getHeader().getCode());
            saveRequest.setCodeAtfSanad(header.getHeader().getReferenceCode());
        }

        // The local articles shadows the field; this.articles is the source of the converted list.
        List<PayReceiveArticleModel> articles = ReflectionUtils.getInstance().convertList(this.articles, PayReceiveArticleModel.class);
        saveRequest.setTrsArtikles(articles);

        service.insertPayReceive(saveRequest).enqueue(new ApiCallback<TrsPayReceiveResult>(new LoadingProgress(loading)) {
            @Override
            public void onResponse(ApiCall<TrsPayReceiveResult> call, ApiResponse<TrsPayReceiveResult> response) {
                TrsPayReceiveResult result = response.body();
                payReceiveResult.postValue(result);
            }

            @Override
            public void onError(ApiCall<TrsPayReceiveResult> call, Throwable error) {
                errorMessage.postValue(error.getMessage());
            }
        });

    }


    /**
     * The code passes through String.valueOf and Integer.parseInt, so 2L becomes 2, and a code
     * outside int range throws NumberFormatException. The new article reaches observers through
     * selectedArticle and joins articles only when it is passed to addArticle.
     */
    public void selectTrsType(ItemModel trsType) {
        PayReceiveArticleViewModel articleViewModel = new PayReceiveArticleViewModel();
        articleViewModel.setTrsType(Integer.parseInt(String.valueOf(trsType.getCode())));
        articleViewModel.setTrsOperationType(trsOperationType);
        selectedArticle.setValue(articleViewModel);
    }

    public void loadArticles(List<PayReceiveArticleViewModel> articles) {
        // Keeps the given list itself, so later adds and removes change the caller's list too, and
        // an unmodifiable list makes them throw.
        this.articles = articles;
        recalculateTotal();
        rebuildArticleLists();
    }

    public void addArticle(PayReceiveArticleViewModel article) {
        // The next id is taken before any removal, so it is above every id present, including the
        // one being replaced. Example: ids 1, 2 and 5 with an incoming id 2: article 2 is removed
        // and the incoming one is appended with id 6. With an empty list the id is 1.
        long code = maxArticleId(articles);

        if (articles.size() > 0) {
            for (PayReceiveArticleModel a : articles) {
                if (a.getId().equals(article.getId())) {
                    articles.remove(a);
                    // Leaving the loop right after the removal keeps the for-each from advancing
                    // over the changed list, which would throw ConcurrentModificationException.
                    break;
                }
            }
            article.setId(code + 1);
            articles.add(article);

        } else {
            article.setId(code + 1);
            articles.add(article);
        }

        recalculateTotal();
        rebuildArticleLists();
    }

    public void removeArticle(PayReceiveArticleViewModel article) {
        // Removal matches by equals, and the article is recorded in deletedArticles even when it
        // is not in the list.
        deletedArticles.add(article);
        articles.remove(article);
        recalculateTotal();
        rebuildArticleLists();
    }

    private void recalculateTotal() {
        // Sums the price of every article whatever its type; an empty list gives 0.
        long total = 0;
        for (PayReceiveArticleViewModel a : articles) {
            total += a.getPrice();
        }
        totalPrice.setValue(total);
    }


    public LiveData<PayReceiveArticleViewModel> getSelectedArticle() {
        return selectedArticle;
    }

    /**
     * Lists PaymentMethod values in declaration order, matching them by title: a Receive operation
     * drops Cost and Debt, and any other value drops Income and Debt. Each item's code is the
     * method's code widened to long, which selectTrsType turns back into the trsType.
     */
    public List<ItemModel> getTrsTypeItems() {
        List<ItemModel> items = new ArrayList<>();

        if (trsOperationType == EnumLookup.TransactionKind.Receive.getCode()) {

            for (PaymentMethod paymentMethod : PaymentMethod.values()) {
                if (!paymentMethod.getTitle().equals(PaymentMethod.Cost.getTitle()) && !paymentMethod.getTitle().equals(PaymentMethod.Debt.getTitle())) {
                    ItemModel item = new ItemModel();
                    item.setCode((long) paymentMethod.getCode());
                    item.setName(paymentMethod.getTitle());
                    items.add(item);
                }
            }
        } else {
            for (PaymentMethod paymentMethod : PaymentMethod.values()) {
                if (!paymentMethod.getTitle().equals(PaymentMethod.Income.getTitle()) && !paymentMethod.getTitle().equals(PaymentMethod.Debt.getTitle())) {
                    ItemModel item = new ItemModel();
                    item.setCode((long) paymentMethod.getCode());
                    item.setName(paymentMethod.getTitle());
                    items.add(item);
                }
            }
        }

        return items;
    }

    /**
     * Unlike the other requests, this one passes no LoadingProgress. On error documentId keeps its
     * previous value.
     */
    public void loadDocumentId() {
        service.getMaxTrsDocumentCode().enqueue(new ApiCallback<Long>() {
            @Override
            public void onResponse(ApiCall<Long> call, ApiResponse<Long> response) {
                // The posted body replaces documentId, including a null body.
                documentId = response.body();
            }

            @Override
            public void onError(ApiCall<Long> call, Throwable error) {

            }
        });
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public LiveData<Long> getTotalPrice() {
        return totalPrice;
    }


    public LiveData<Snackbar> getSnackbar() {
        return snackbar;
    }


    public LiveData<TrsPayReceiveResult> getPayReceiveResult() {
        return payReceiveResult;
    }
}
