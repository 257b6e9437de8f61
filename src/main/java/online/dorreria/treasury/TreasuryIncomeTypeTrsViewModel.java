/*
 * Collects the fields of one treasury income article and publishes the server lists needed to fill
 * it in. The caller sets the public article, then picks an income type for the from side and a
 * cash desk for the to side, each writing a moain code and name into it. The load methods read
 * those codes back to fetch cost centers, projects or tafsils for either side and post each list
 * to its own from or to LiveData. No request posts anything on error. finalizeArticle and
 * showDraft hand the article object itself to observers, the first after copying priceText and
 * summary into it.
 */
package online.dorreria.treasury;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import network.ApiCall;
import network.ApiResponse;

import java.util.List;

import progress.LoadingProgress;

import online.cyvevan.ItemModel;
import online.cyvevan.PayReceiveArticleViewModel;
import online.cyvevan.accounting.CostProjectListReqModel;
import online.cyvevan.accounting.CostProjectModel;
import online.cyvevan.general.TafsiliModel;
import online.cyvevan.treasury.CostIncomeTypeModel;
import online.cyvevan.treasury.CostIncomeTypeReqModel;
import online.cyvevan.treasury.trs_model.CostTypeParameterUiState;

import app.util.ConvertUtils;

import app.api.AccountingApi;
import app.api.ApiCallback;
import app.api.TreasuryApi;

/**
 * The only constructor takes both API services, so instances must come from a ViewModelProvider
 * factory that supplies them rather than the default no-argument one.
 */
public class TreasuryIncomeTypeTrsViewModel extends ViewModel {

    /**
     * Only the LoadingProgress objects write this; no method here sets it directly.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<List<CostIncomeTypeModel>> costIncomeTypes = new MutableLiveData<>();
    private final MutableLiveData<List<TafsiliModel>> toCostCenters = new MutableLiveData<>();
    private final MutableLiveData<List<ItemModel>> cashDesks = new MutableLiveData<>();
    private final MutableLiveData<List<TafsiliModel>> fromCostCenters = new MutableLiveData<>();
    private final MutableLiveData<List<TafsiliModel>> toProjects = new MutableLiveData<>();
    private final MutableLiveData<List<TafsiliModel>> fromProjects = new MutableLiveData<>();
    private final MutableLiveData<List<TafsiliModel>> toTafsils = new MutableLiveData<>();
    private final MutableLiveData<List<TafsiliModel>> fromTafsils = new MutableLiveData<>();
    /**
     * Whole CostProjectModel responses from loadCostProject, while the list fields above each hold
     * just one part of such a response.
     */
    private final MutableLiveData<CostProjectModel> toCostProject = new MutableLiveData<>();
    private final MutableLiveData<CostProjectModel> fromCostProject = new MutableLiveData<>();
    private final MutableLiveData<PayReceiveArticleViewModel> pricedArticle = new MutableLiveData<>();
    private final MutableLiveData<PayReceiveArticleViewModel> draftArticle = new MutableLiveData<>();

    private final TreasuryApi incomeService;
    private final AccountingApi projectService;
    /**
     * Must be assigned before the select methods, the load methods taking a boolean, or
     * finalizeArticle, since they use it without a null check; loadCashDesks and
     * loadCostIncomeTypes do not touch it.
     */
    public PayReceiveArticleViewModel article;
    /**
     * Raw input copied into article only by finalizeArticle; until then the article keeps its
     * earlier price and summary.
     */
    public String priceText, summary;

    public TreasuryIncomeTypeTrsViewModel(TreasuryApi treasuryService, AccountingApi accountingService) {
        this.incomeService = treasuryService;
        this.projectService = accountingService;
    }

    public LiveData<List<TafsiliModel>> getToCostCenters() {
        return toCostCenters;
    }

    public LiveData<List<TafsiliModel>> getFromCostCenters() {
        return fromCostCenters;
    }

    public LiveData<List<TafsiliModel>> getToTafsils() {
        return toTafsils;
    }

    public LiveData<List<TafsiliModel>> getFromTafsils() {
        return fromTafsils;
    }

    public LiveData<List<TafsiliModel>> getToProjects() {
        return toProjects;
    }

    public LiveData<List<TafsiliModel>> getFromProjects() {
        return fromProjects;
    }

    public LiveData<List<ItemModel>> getCashDesks() {
        return cashDesks;
    }

    public LiveData<List<CostIncomeTypeModel>> getCostIncomeTypes() {
        return costIncomeTypes;
    }

    /**
     * Fetches the cost/project model for a moain code and posts the whole body to fromCostProject
     * when from is true, else to toCostProject; selectCashDesk passes true and
     * selectCostIncomeType passes false.
     */
    private void loadCostProject(Long code, boolean from) {
        CostProjectListReqModel costProjectListReqModel = new CostProjectListReqModel(code);
        // Every request in this class hands the same `loading` LiveData to its LoadingProgress.
        projectService.getCostCenterProjects(costProjectListReqModel).enqueue(new ApiCallback<CostProjectModel>(new LoadingProgress(loading)) {
            @Override
            public void onResponse(ApiCall<CostProjectModel> call, ApiResponse<CostProjectModel> response) {
                if (from)
                    fromCostProject.postValue(response.body());
                else
                    toCostProject.postValue(response.body());
            }

            // On failure nothing is posted, so observers keep the previous model.
            @Override
            public void onError(ApiCall<CostProjectModel> call, Throwable error) {

            }
        });
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<PayReceiveArticleViewModel> getDraftArticle() {
        return draftArticle;
    }

    /**
     * setValue must run on the main thread, unlike the postValue calls in the request callbacks,
     * and observers receive this same article reference.
     */
    public void showDraft() {
        draftArticle.setValue(article);
    }


    public LiveData<PayReceiveArticleViewModel> getPricedArticle() {
        return pricedArticle;
    }

    public LiveData<CostProjectModel> getFromCostProject() {
        return fromCostProject;
    }

    public LiveData<CostProjectModel> getToCostProject() {
        return toCostProject;
    }

    /**
     * The parsed price and the summary are written into the shared article before it is published,
     * so draftArticle observers holding the same object see them too.
     */
    public void finalizeArticle() {
        article.setPrice(ConvertUtils.getInstance().parseToLong(priceText));
        article.setSummery(summary);
        pricedArticle.setValue(article);
    }

    public void loadCashDesks() {
        incomeService.getBankCashDeskList().enqueue(new ApiCallback<List<ItemModel>>(new LoadingProgress(loading)) {
            @Override
            public void onResponse(ApiCall<List<ItemModel>> call, ApiResponse<List<ItemModel>> response) {
                cashDesks.postValue(response.body());
            }

            @Override
            public void onError(ApiCall<List<ItemModel>> call, Throwable error) {

            }
        });
    }

    /**
     * A cash desk fills the to side: its code and name go into both the cash desk fields and the
     * to-moain fields, so later load calls with false query with the desk's code.
     */
    public void selectCashDesk(ItemModel item) {
        article.setCashDeskName(item.getName());
        article.setCashDeskCode(item.getCode());

        article.setToMoainName(item.getName());
        article.setToMoainCode(item.getCode());

        loadCostProject(item.getCode(), true);
    }

    /**
     * Picks the from or to moain code from the article, requests the cost/project model for it and
     * posts only its cost-center list. loadTafsils and loadProjects follow the same path on the
     * same endpoint and differ only in which list they take from the response.
     */
    public void loadCostCenters(boolean fromMoain) {
        long code = fromMoain ? article.getFromMoainCode() : article.getToMoainCode();
        CostProjectListReqModel costProjectListReqModel = new CostProjectListReqModel(code);
        projectService.getCostCenterProjects(costProjectListReqModel).enqueue(new ApiCallback<CostProjectModel>(new LoadingProgress(loading)) {
            @Override
            public void onResponse(ApiCall<CostProjectModel> call, ApiResponse<CostProjectModel> response) {
                if (fromMoain)
                    fromCostCenters.postValue(response.body().getCostCenter());
                else
                    toCostCenters.postValue(response.body().getCostCenter());
            }

            @Override
            public void onError(ApiCall<CostProjectModel> call, Throwable error) {

            }
        });
    }

    /**
     * calc.getType() selects the field group: 0 cost center, 1 project, 2 tafsil; any other value
     * leaves the article unchanged. Inside a group the matching from flag picks the pair, so type
     * 1 with getFromProject() false writes the to-project code and name. tafsil is cast to
     * TafsiliModel, so any other object throws ClassCastException.
     */
    public void selectTafsili(Object tafsil, CostTypeParameterUiState calc) {

        switch (calc.getType()) {
            case 0:
                if (calc.getFromCostCenter()) {
                    article.setFromCostCenterCode(((TafsiliModel) tafsil).getCode());
                    article.setFromCostCenterName(((TafsiliModel) tafsil).getName());
                } else {
                    article.setToCostCenterCode(((TafsiliModel) tafsil).getCode());
                    article.setToCostCenterName(((TafsiliModel) tafsil).getName());
                }
                break;
            case 1:
                if (calc.getFromProject()) {
                    article.setFromProjectCode(((TafsiliModel) tafsil).getCode());
                    article.setFromProjectName(((TafsiliModel) tafsil).getName());
                } else {
                    article.setToProjectCode(((TafsiliModel) tafsil).getCode());
                    article.setToProjectName(((TafsiliModel) tafsil).getName());
                }
                break;
            case 2:
                if (calc.getFromDl()) {
                    article.setFromTafsilCode(((TafsiliModel) tafsil).getCode());
                    article.setFromTafsilName(((TafsiliModel) tafsil).getName());
                } else {
                    article.setToTafsilCode(((TafsiliModel) tafsil).getCode());
                    article.setToTafsilName(((TafsiliModel) tafsil).getName());
                }
                break;
        }

    }

    /**
     * Same request as loadCostCenters, posting the response's tafsil list instead.
     */
    public void loadTafsils(boolean fromMoain) {
        long code = fromMoain ? article.getFromMoainCode() : article.getToMoainCode();
        CostProjectListReqModel costProjectListReqModel = new CostProjectListReqModel(code);
        projectService.getCostCenterProjects(costProjectListReqModel).enqueue(new ApiCallback<CostProjectModel>(new LoadingProgress(loading)) {
            @Override
            public void onResponse(ApiCall<CostProjectModel> call, ApiResponse<CostProjectModel> response) {
                if (fromMoain)
                    fromTafsils.postValue(response.body().getTafsil());
                else
                    toTafsils.postValue(response.body().getTafsil());
            }

            @Override
            public void onError(ApiCall<CostProjectModel> call, Throwable error) {

            }
        });
    }

    /**
     * Needs no article; the response list is posted whole.
     */
    public void loadCostIncomeTypes() {

        CostIncomeTypeReqModel costIncomeTypeReqModel = new CostIncomeTypeReqModel(true);
        incomeService.getCostIncomeTypeList(costIncomeTypeReqModel).enqueue(new ApiCallback<List<CostIncomeTypeModel>>(new LoadingProgress(loading)) {
            @Override
            public void onResponse(ApiCall<List<CostIncomeTypeModel>> call, ApiResponse<List<CostIncomeTypeModel>> response) {
                costIncomeTypes.postValue(response.body());

            }

            @Override
            public void onError(ApiCall<List<CostIncomeTypeModel>> call, Throwable error) {

            }
        });
    }

    /**
     * An income type fills the from side: its name goes into both the cost-income and from-moain
     * names, and its moain code becomes the code that load calls with true query with.
     */
    public void selectCostIncomeType(CostIncomeTypeModel costIncomeType) {
        article.setCostIncomeName(costIncomeType.getName());
        // Only the text before the first slash is parsed: "15/2" and "15" both give 15, while
        // empty or non-numeric text throws NumberFormatException.
        article.setCostIncomeCode(Long.valueOf(costIncomeType.getCode().split("/")[0]));
        article.setFromMoainName(costIncomeType.getName());
        article.setFromMoainCode(costIncomeType.getMoainCode());
        loadCostProject(costIncomeType.getMoainCode(), false);
    }

    /**
     * Same request as loadCostCenters, posting the response's project list instead.
     */
    public void loadProjects(boolean fromMoain) {
        long code = fromMoain ? article.getFromMoainCode() : article.getToMoainCode();
        CostProjectListReqModel costProjectListReqModel = new CostProjectListReqModel(code);
        projectService.getCostCenterProjects(costProjectListReqModel).enqueue(new ApiCallback<CostProjectModel>(new LoadingProgress(loading)) {
            @Override
            public void onResponse(ApiCall<CostProjectModel> call, ApiResponse<CostProjectModel> response) {
                if (fromMoain)
                    fromProjects.postValue(response.body().getProjectCenter());
                else
                    toProjects.postValue(response.body().getProjectCenter());
            }

            @Override
            public void onError(ApiCall<CostProjectModel> call, Throwable error) {

            }
        });
    }


}
