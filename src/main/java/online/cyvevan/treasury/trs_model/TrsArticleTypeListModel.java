/*
 * Groups five lists of PayReceiveArticleViewModel (cash, cheque, income, cost and pos) and a list
 * of EnumLookup.PaymentMethod values into one Serializable object. Each setter stores the very
 * list it is given and each getter returns that same reference, so changes a caller makes to a
 * list are seen by every holder of this object.
 */
package online.cyvevan.treasury.trs_model;

import androidx.annotation.Keep;

import app.settings.model.EnumLookup;

import java.io.Serializable;
import java.util.List;

import online.cyvevan.PayReceiveArticleViewModel;

@Keep
public class TrsArticleTypeListModel implements Serializable {

    /**
     * All six lists start null and stay null until their setter runs, so a caller that iterates a
     * getter result must handle null.
     */
    private List<PayReceiveArticleViewModel> cashListArticle;
    private List<PayReceiveArticleViewModel> chequeListArticle;
    private List<PayReceiveArticleViewModel> incomeListArticle;
    private List<PayReceiveArticleViewModel> costListArticle;
    private List<PayReceiveArticleViewModel> posListArticle;
    /**
     * Nothing here ties the size or order of this list to any of the article lists; each is set on
     * its own.
     */
    private List<EnumLookup.PaymentMethod> trsTypes;


    public List<PayReceiveArticleViewModel> getCashListArticle() {
        return cashListArticle;
    }

    public List<PayReceiveArticleViewModel> getChequeListArticle() {
        return chequeListArticle;
    }

    public List<PayReceiveArticleViewModel> getCostListArticle() {
        return costListArticle;
    }

    public List<PayReceiveArticleViewModel> getIncomeListArticle() {
        return incomeListArticle;
    }

    public List<PayReceiveArticleViewModel> getPosListArticle() {
        return posListArticle;
    }

    public List<EnumLookup.PaymentMethod> getTrsTypes() {
        return trsTypes;
    }

    public void setCashListArticle(List<PayReceiveArticleViewModel> cashListArticle) {
        this.cashListArticle = cashListArticle;
    }

    public void setChequeListArticle(List<PayReceiveArticleViewModel> chequeListArticle) {
        this.chequeListArticle = chequeListArticle;
    }

    public void setCostListArticle(List<PayReceiveArticleViewModel> costListArticle) {
        this.costListArticle = costListArticle;
    }

    public void setIncomeListArticle(List<PayReceiveArticleViewModel> incomeListArticle) {
        this.incomeListArticle = incomeListArticle;
    }

    public void setPosListArticle(List<PayReceiveArticleViewModel> posListArticle) {
        this.posListArticle = posListArticle;
    }

    public void setTrsTypes(List<EnumLookup.PaymentMethod> trsTypes) {
        this.trsTypes = trsTypes;
    }
}
