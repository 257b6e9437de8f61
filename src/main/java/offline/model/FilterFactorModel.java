/*
 * Carries one set of filter values for factors as a single Serializable object: four codes, a
 * name, a start and end date as text, and a minimum and maximum price.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class FilterFactorModel implements Serializable {

    /**
     * All four codes are boxed Integers and start as null, so a caller can tell an unset value
     * from 0.
     */
    private Integer CodeTarafHesab,Codekala,FactorMoadel,FactorNumber ;
    /**
     * Dates are kept as plain strings; nothing here parses them or checks that StartDate comes
     * before EndDate.
     */
    private String EndDate,NameTarafHesab,StartDate;
    /**
     * Prices are boxed Doubles that start null; no code here checks that priceMin is not above
     * priceMax.
     */
    private Double priceMax,priceMin;

    public Integer getCodeTarafHesab() {
        return CodeTarafHesab;
    }

    public Integer getCodekala() {
        return Codekala;
    }

    public String getEndDate() {
        return EndDate;
    }

    public Integer getFactorMoadel() {
        return FactorMoadel;
    }

    public Integer getFactorNumber() {
        return FactorNumber;
    }

    public String getNameTarafHesab() {
        return NameTarafHesab;
    }

    public Double getPriceMax() {
        return priceMax;
    }

    public Double getPriceMin() {
        return priceMin;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setCodeTarafHesab(Integer codeTarafHesab) {
        CodeTarafHesab = codeTarafHesab;
    }

    public void setCodekala(Integer codekala) {
        Codekala = codekala;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setFactorMoadel(Integer factorMoadel) {
        FactorMoadel = factorMoadel;
    }

    public void setFactorNumber(Integer factorNumber) {
        FactorNumber = factorNumber;
    }

    public void setNameTarafHesab(String nameTarafHesab) {
        NameTarafHesab = nameTarafHesab;
    }

    public void setPriceMax(Double priceMax) {
        this.priceMax = priceMax;
    }

    public void setPriceMin(Double priceMin) {
        this.priceMin = priceMin;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }
}
