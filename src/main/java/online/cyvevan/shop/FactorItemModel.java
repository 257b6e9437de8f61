/*
 * Holds one factor line: Code, CodeUnit, Count, Fi, Takhfif_Riz and SumMablagh as longs, NameUnit
 * and Shenaseh as strings, plus Maliyat and Avarez strings. Each value has a setter; the long
 * fields and the two private strings also have getters.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class FactorItemModel {

    /**
     * Maliyat and Avarez are public, so other classes can read and write them directly as well as
     * through their setters.
     */
    public String Maliyat;
    public String Avarez;
    /**
     * Key_Code holds the text "Code", the same as the name of the Code field; being static, it
     * belongs to the class and not to any instance.
     */
    public static final String Key_Code = "Code";
    private String NameUnit, Shenaseh;
    private long Code, Fi, Takhfif_Riz, CodeUnit, SumMablagh, Count;

    public long getCode() {
        return Code;
    }

    public long getCodeUnit() {
        return CodeUnit;
    }

    public long getCount() {
        return Count;
    }

    public long getFi() {
        return Fi;
    }

    public String getNameUnit() {
        return NameUnit;
    }

    public String getShenaseh() {
        return Shenaseh;
    }

    public long getSumMablagh() {
        return SumMablagh;
    }

    public long getTakhfif_Riz() {
        return Takhfif_Riz;
    }

    public void setAvarez(String avarez) {
        Avarez = avarez;
    }

    public void setCode(long code) {
        Code = code;
    }

    public void setCodeUnit(long codeUnit) {
        CodeUnit = codeUnit;
    }

    public void setCount(long count) {
        Count = count;
    }

    public void setFi(long fi) {
        Fi = fi;
    }

    public void setMaliyat(String maliyat) {
        Maliyat = maliyat;
    }

    public void setNameUnit(String nameUnit) {
        NameUnit = nameUnit;
    }

    public void setShenaseh(String shenaseh) {
        Shenaseh = shenaseh;
    }

    public void setSumMablagh(long sumMablagh) {
        SumMablagh = sumMablagh;
    }

    public void setTakhfif_Riz(long takhfif_Riz) {
        Takhfif_Riz = takhfif_Riz;
    }
}
