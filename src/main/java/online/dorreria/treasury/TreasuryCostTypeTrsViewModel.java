/*
 * Builds a cost or income treasury article, held in the public article field, which the caller
 * must set first. Picking a cash desk with selectCashDesk fills the from moain fields, and picking
 * a cost/income type with selectCostIncome fills the to moain fields; each pick then fetches the
 * cost center, project and tafsil structure for that moain code. loadCostCenters, loadTafsils and
 * loadProjectCenters query the same AccountingApi endpoint and each keeps one list of the reply,
 * so they depend on those moain codes already being set. selectTafsili writes a chosen entry into
 * a side picked by a CostTypeParameterUiState, confirmPrice fixes the amounts and summary, and
 * submitArticle publishes the finished article.
 */
package online.dorreria.treasury;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import network.ApiCall;
import network.ApiResponse;

import java.util.List;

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

public class TreasuryCostTypeTrsViewModel extends ViewModel {
    /**
     * Single busy flag, handed as loading::postValue to every ApiCallback in this class.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<List<CostIncomeTypeModel>> costIncomeTypes = new MutableLiveData<>();

    private final MutableLiveData<List<ItemModel>> itemList = new MutableLiveData<>();
    private final MutableLiveData<CostProjectModel> costProject = new MutableLiveData<>();
    private final MutableLiveData<CostProjectModel> toCostProject = new MutableLiveData<>();
    private final MutableLiveData<List<TafsiliModel>> fromCostCenters = new MutableLiveData<>();
    private final MutableLiveData<List<TafsiliModel>> toCostCenters = new MutableLiveData<>();
    private final MutableLiveData<List<TafsiliModel>> fromProjectCenters = new MutableLiveData<>();
    private final MutableLiveData<List<TafsiliModel>> toProjectCenters = new MutableLiveData<>();
    private final MutableLiveData<List<TafsiliModel>> fromTafsils = new MutableLiveData<>();
    private final MutableLiveData<List<TafsiliModel>> toTafsils = new MutableLiveData<>();


    /**
     * pricedArticle is set by confirmPrice and articleSaved by submitArticle; both carry the same
     * article reference.
     */
    private final MutableLiveData<PayReceiveArticleViewModel> pricedArticle = new MutableLiveData<>();
    private final MutableLiveData<PayReceiveArticleViewModel> articleSaved = new MutableLiveData<>();
    private final TreasuryApi treasuryApi;
    private final AccountingApi costProjectApi;
    public PayReceiveArticleViewModel article;
    /**
     * The "0" defaults let confirmPrice parse an amount and a commission even when nothing was
     * typed; summary starts null and is passed on as it is.
     */
    public String price = "0", commission = "0", summary;

    public TreasuryCostTypeTrsViewModel(TreasuryApi treasuryApi, AccountingApi costProjectApi) {
        this.treasuryApi = treasuryApi;
        this.costProjectApi = costProjectApi;
    }

    public void loadCostIncomeTypes() {
        CostIncomeTypeReqModel req = new CostIncomeTypeReqModel(false);
        // The list feeds selectCostIncome, which uses an entry's moain code to fill the to side of
        // the article.
        treasuryApi.getCostIncomeTypeList(req).enqueue(
                new ApiCallback<List<CostIncomeTypeModel>>(loading::postValue) {
                    @Override
                    public void onResponse(ApiCall<List<CostIncomeTypeModel>> call, ApiResponse<List<CostIncomeTypeModel>> response) {
                        costIncomeTypes.postValue(response.getBody());
                    }

                    @Override
                    public void onError(ApiCall<List<CostIncomeTypeModel>> call, Throwable t) {

                    }
                }
        );
    }

    // type 0: cost center, 1: project, 2: tafsil
    public void selectTafsili(Object tafsil, CostTypeParameterUiState state) {
        // Each case reads its own flag from state: getFromCostCenter for type 0, getFromProject
        // for 1 and getFromDl for 2. For example, type 1 with getFromProject() true writes the
        // from project code and name. A type outside 0 to 2 leaves the article unchanged, a tafsil
        // that is not a TafsiliModel throws ClassCastException, and no LiveData is updated here.
        switch (state.getType()) {
            case 0: {
                if (state.getFromCostCenter()) {
                    article.setFromCostCenterCode(((TafsiliModel) tafsil).getCode());
                    article.setFromCostCenterName(((TafsiliModel) tafsil).getName());
                } else {
                    article.setToCostCenterCode(((TafsiliModel) tafsil).getCode());
                    article.setToCostCenterName(((TafsiliModel) tafsil).getName());
                }
                break;
            }
            case 1: {
                if (state.getFromProject()) {
                    article.setFromProjectCode(((TafsiliModel) tafsil).getCode());
                    article.setFromProjectName(((TafsiliModel) tafsil).getName());
                } else {
                    article.setToProjectCode(((TafsiliModel) tafsil).getCode());
                    article.setToProjectName(((TafsiliModel) tafsil).getName());
                }
                break;
            }
            case 2: {
                if (state.getFromDl()) {
                    article.setFromTafsilCode(((TafsiliModel) tafsil).getCode());
                    article.setFromTafsilName(((TafsiliModel) tafsil).getName());
                } else {
                    article.setToTafsilCode(((TafsiliModel) tafsil).getCode());
                    article.setToTafsilName(((TafsiliModel) tafsil).getName());
                }
                break;
            }
        }
    }

    public void confirmPrice() {
        // Both amounts go through parseToLong while the summary is stored as typed; pricedArticle
        // is set last, so observers see all three values.
        article.setPrice(ConvertUtils.getInstance().parseToLong(price));
        article.setCommission(ConvertUtils.getInstance().parseToLong(commission));
        article.setSummery(summary);
        pricedArticle.setValue(article);
    }

    public LiveData<List<ItemModel>> getItems() {
        return itemList;
    }

    public LiveData<List<TafsiliModel>> getFromTafsils() {
        return fromTafsils;
    }

    public LiveData<List<TafsiliModel>> getFromCostCenters() {
        return fromCostCenters;
    }

    public LiveData<List<TafsiliModel>> getFromProjectCenters() {
        return fromProjectCenters;
    }

    public LiveData<CostProjectModel> getCostProject() {
        return costProject;
    }

    public LiveData<List<CostIncomeTypeModel>> getCostIncomeTypes() {
        return costIncomeTypes;
    }

    public LiveData<List<TafsiliModel>> getToCostCenters() {
        return toCostCenters;
    }

    public LiveData<CostProjectModel> getToCostProject() {
        return toCostProject;
    }

    public LiveData<List<TafsiliModel>> getToTafsils() {
        return toTafsils;
    }

    public LiveData<List<TafsiliModel>> getToProjectCenters() {
        return toProjectCenters;
    }

    public LiveData<PayReceiveArticleViewModel> getArticleSaved() {
        return articleSaved;
    }

    public LiveData<PayReceiveArticleViewModel> getPricedArticle() {
        return pricedArticle;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public void submitArticle() {
        // Publishes the article as it stands; confirmPrice is not called here, so the amounts are
        // whatever was last confirmed.
        articleSaved.setValue(article);
    }

    public void loadItems() {
        treasuryApi.getBankCashDeskList().enqueue(new ApiCallback<List<ItemModel>>(loading::postValue) {
            @Override
            public void onResponse(ApiCall<List<ItemModel>> call, ApiResponse<List<ItemModel>> response) {
                // These items feed selectCashDesk, which uses an item's code as the from moain
                // code.
                itemList.postValue(response.getBody());
            }

            @Override
            public void onError(ApiCall<List<ItemModel>> call, Throwable t) {

            }
        });
    }


    public void loadCostCenters(boolean isFrom) {
        long moainCode = isFrom ? article.getToMoainCode() : article.getFromMoainCode();
        var param = new CostProjectListReqModel(moainCode);
        costProjectApi.getCostCenterProjects(param).enqueue(new ApiCallback<CostProjectModel>(loading::postValue) {
            @Override
            public void onResponse(ApiCall<CostProjectModel> call, ApiResponse<CostProjectModel> response) {
                // The reply also holds projects and tafsils, but only the cost center list is
                // kept; loadTafsils and loadProjectCenters repeat the same request to get the
                // other two.
                if (isFrom)
                    fromCostCenters.postValue(response.getBody().getCostCenter());
                else
                    toCostCenters.postValue(response.getBody().getCostCenter());
            }

            @Override
            public void onError(ApiCall<CostProjectModel> call, Throwable t) {

            }
        });
    }

    public void selectCostIncome(CostIncomeTypeModel costIncomeType) {
        // The type's name and moain code go to the to side. The cost/income code is the part
        // before the first slash, so "57/3" gives 57; a non-numeric first part throws
        // NumberFormatException.
        article.setToMoainName(costIncomeType.getName());
        article.setCostIncomeName(costIncomeType.getName());
        article.setCostIncomeCode(Long.valueOf(costIncomeType.getCode().split("/")[0]));
        article.setToMoainCode(costIncomeType.getMoainCode());
        // Fetches the structure for the to moain code just set; with false the reply lands in
        // costProject.
        loadCostProject(costIncomeType.getMoainCode(), false);
    }

    public void selectCashDesk(ItemModel item) {
        article.setCashDeskName(item.getName());
        // The item's code serves as both the cash desk code and the from moain code, and is then
        // used for the fetch, with true routing the reply to toCostProject.
        article.setCashDeskCode(item.getCode());
        article.setFromMoainName(item.getName());
        article.setFromMoainCode(item.getCode());
        loadCostProject(item.getCode(), true);
    }

    private void loadCostProject(Long moainCode, boolean isFrom) {
        var param = new CostProjectListReqModel(moainCode);
        costProjectApi.getCostCenterProjects(param).enqueue(new ApiCallback<CostProjectModel>(loading::postValue) {
            @Override
            public void onResponse(ApiCall<CostProjectModel> call, ApiResponse<CostProjectModel> response) {
                // The flag only chooses the LiveData; the moain code comes from the argument, not
                // from the article.
                if (isFrom)
                    toCostProject.postValue(response.getBody());
                else
                    costProject.postValue(response.getBody());
            }

            @Override
            public void onError(ApiCall<CostProjectModel> call, Throwable t) {

            }
        });
    }

    public void loadTafsils(boolean isFrom) {
        long moainCode = isFrom ? article.getToMoainCode() : article.getFromMoainCode();
        var param = new CostProjectListReqModel(moainCode);
        costProjectApi.getCostCenterProjects(param).enqueue(new ApiCallback<CostProjectModel>(loading::postValue) {
            @Override
            public void onResponse(ApiCall<CostProjectModel> call, ApiResponse<CostProjectModel> response) {
                if (isFrom)
                    fromTafsils.postValue(response.getBody().getTafsil());
                else
                    toTafsils.postValue(response.getBody().getTafsil());
            }

            @Override
            public void onError(ApiCall<CostProjectModel> call, Throwable t) {

            }
        });
    }

    public void loadProjectCenters(boolean isFrom) {
        long moainCode = isFrom ? article.getToMoainCode() : article.getFromMoainCode();
        var param = new CostProjectListReqModel(moainCode);
        costProjectApi.getCostCenterProjects(param).enqueue(new ApiCallback<CostProjectModel>(loading::postValue) {
            @Override
            public void onResponse(ApiCall<CostProjectModel> call, ApiResponse<CostProjectModel> response) {
                if (isFrom)
                    fromProjectCenters.postValue(response.getBody().getProjectCenter());
                else
                    toProjectCenters.postValue(response.getBody().getProjectCenter());
            }

            @Override
            public void onError(ApiCall<CostProjectModel> call, Throwable t) {

            }
        });
    }
}
