/*
 * Write-only request holder: setters fill the currency, store, customer, document type, filter,
 * search, sort and page values, and no getters are declared, so other code can read the
 * package-private fields only from inside this package.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import app.settings.model.EnumLookup;

@Keep
public class GetBasisFactorReqModel {
    Integer CurrencyCode;

    public void setCurrencyCode(Integer currencyCode) {
        CurrencyCode = currencyCode;
    }

    public void setCustomerCode(Integer customerCode) {
        CustomerCode = customerCode;
    }

    public void setDocumentTypeCode(Integer documentTypeCode) {
        DocumentTypeCode = documentTypeCode;
    }

    /**
     * Keeps only the enum's integer code, not the enum; a null argument throws
     * NullPointerException at getCode.
     */
    public void setDocumentTypeParentCode(EnumLookup.FactorType documentTypeCode) {
        this.DocumentTypeParentCode = documentTypeCode.getCode();
    }

    public void setFilter(String filter) {
        Filter = filter;
    }

    public void setPageN(int pageN) {
        PageN = pageN;
    }

    public void setSearch(String search) {
        Search = search;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public void setStoreCode(Integer storeCode) {
        StoreCode = storeCode;
    }

    Integer StoreCode;
    Integer CustomerCode;
    Integer DocumentTypeCode;
    Integer DocumentTypeParentCode;
    String Filter;
    String Search;
    String Sort;
    /**
     * PageN is a primitive int and defaults to 0, while every other field is an Integer or a
     * String and stays null until it is set.
     */
    int PageN;
}
