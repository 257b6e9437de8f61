/*
 * Holds one waiting factor as a Serializable bean: two codes, two description texts and a list of
 * ProductModel items, each read and written through plain getters and setters with no checks or
 * derived values.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class FactorWaiting implements Serializable {
    /**
     * Primitive int, so it reads 0 until setCode is called; factorTypeCode below behaves the same
     * way.
     */
    private int Code;
    /**
     * Boxed Integer, unlike Code, so it can hold null when no value was set.
     */
    private Integer CodeTarafHesab;
    private String FactorDescription;
    /**
     * Java serialization of this object succeeds only if the list instance and every element in it
     * are serializable; the getter returns this same list, not a copy.
     */
    private List<ProductModel> ProductModelList;
    private String WaitingDescription;
    private int factorTypeCode;

    public int getCode(){
        return Code;
    }

    public Integer getCodeTarafHesab() {
        return CodeTarafHesab;
    }

    public String getFactorDescription() {
        return FactorDescription;
    }

    public int getFactorTypeCode(){
        return factorTypeCode;
    }

    public List<ProductModel> getProductModelList() {
        return ProductModelList;
    }

    public String getWaitingDescription() {
        return WaitingDescription;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setCodeTarafHesab(Integer codeTarafHesab) {
        CodeTarafHesab = codeTarafHesab;
    }

    public void setFactorDescription(String factorDescription) {
        FactorDescription = factorDescription;
    }

    public void setFactorTypeCode(int factorTypeCode){
        this.factorTypeCode = factorTypeCode;
    }

    public void setProductModelList(List<ProductModel> productModelList) {
        ProductModelList = productModelList;
    }

    public void setWaitingDescription(String waitingDescription) {
        WaitingDescription = waitingDescription;
    }
}
