/*
 * Carries one tax detail row: its CodeSl_Tax key, long TaxValue and TollValue, a Description and a
 * FromDateLocal string. Only CodeSl_Tax has a setter; the other fields have getters only, and the
 * longs read as 0 on an unfilled instance.
 */
package online.cyvevan.setting;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TaxDetailModel implements Serializable {
    private long CodeSl_Tax;
    private long TaxValue;
    private long TollValue;
    private String Description;
    private String FromDateLocal;


    public long getCodeSl_Tax() {
        return CodeSl_Tax;
    }

    public String getDescription() {
        return Description;
    }

    public String getFromDateLocal() {
        return FromDateLocal;
    }

    public long getTaxValue() {
        return TaxValue;
    }

    public long getTollValue() {
        return TollValue;
    }


    public void setCodeSl_Tax(long codeSl_Tax) {
        CodeSl_Tax = codeSl_Tax;
    }


}
