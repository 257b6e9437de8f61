/*
 * Holds one line-item row as a mutable bean: every field starts at its Java default and changes
 * only through its own getter and setter, none of which checks or converts the value. Because the
 * class is Serializable, a whole instance can be written with Java serialization, for example as
 * an Android Intent extra.
 */
package online.cyvevan.cyridex_shop_convert;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class RizFactorModel implements Serializable {

    /**
     * Dates and numbers held as String stay as the given text; nothing here parses them or checks
     * their format.
     */
    private String Active_Date;
    private String Active_No;
    /**
     * CanBeMabna is a primitive boolean, so it reads false until set and cannot express an unknown
     * state.
     */
    private boolean CanBeMabna;
    /**
     * The Integer fields start as null, not 0, and their getters return that null. Unboxing one
     * into an int, as in int c = getCode(), then throws NullPointerException.
     */
    private Integer Code;
    private Integer CodeRizMabna;
    private Integer Code_Anbar;
    private Integer Code_Hs_SanadAn;
    private Integer Code_SrvPerson;
    private Integer Code_Unit;
    private Integer Code_kala;
    private Integer Factor_No;
    /**
     * The double fields start at 0.0, so an amount that was never set reads the same as a real
     * zero. The setters accept any double, including negatives and NaN.
     */
    private double Fi;
    private double Fi_forush;
    private double GeymatTamamShodeh;
    private double MablaghAvarez;
    private double MablaghMaliyat;
    private double Qty;
    private Integer SalMali;
    private double SumMablagh;
    private double Tadad_Basteh;
    private double Takhfif_Riz;
    private String Tozihat;


    public String getActive_Date() {
        return this.Active_Date;
    }

    public String getActive_No() {
        return this.Active_No;
    }

    public Integer getCode() {
        return this.Code;
    }

    public Integer getCodeRizMabna() {
        return this.CodeRizMabna;
    }

    public Integer getCode_Anbar() {
        return this.Code_Anbar;
    }

    public Integer getCode_Hs_SanadAn() {
        return this.Code_Hs_SanadAn;
    }

    public Integer getCode_SrvPerson() {
        return this.Code_SrvPerson;
    }

    public Integer getCode_Unit() {
        return this.Code_Unit;
    }

    public Integer getCode_kala() {
        return this.Code_kala;
    }

    public Integer getFactor_No() {
        return this.Factor_No;
    }

    public double getFi() {
        return this.Fi;
    }

    public double getFi_forush() {
        return this.Fi_forush;
    }

    public double getGeymatTamamShodeh() {
        return this.GeymatTamamShodeh;
    }

    public double getMablaghAvarez() {
        return this.MablaghAvarez;
    }

    public double getMablaghMaliyat() {
        return this.MablaghMaliyat;
    }

    public double getQty() {
        return this.Qty;
    }

    public Integer getSalMali() {
        return this.SalMali;
    }

    public double getSumMablagh() {
        return this.SumMablagh;
    }

    public double getTadad_Basteh() {
        return this.Tadad_Basteh;
    }

    public double getTakhfif_Riz() {
        return this.Takhfif_Riz;
    }

    public String getTozihat() {
        return this.Tozihat;
    }

    public boolean isCanBeMabna() {
        return this.CanBeMabna;
    }

    public void setActive_Date(String value) {
        this.Active_Date = value;
    }

    public void setActive_No(String value) {
        this.Active_No = value;
    }

    public void setCanBeMabna(boolean value) {
        this.CanBeMabna = value;
    }

    public void setCode(Integer value) {
        this.Code = value;
    }

    public void setCodeRizMabna(Integer value) {
        this.CodeRizMabna = value;
    }

    public void setCode_Anbar(Integer value) {
        this.Code_Anbar = value;
    }

    public void setCode_Hs_SanadAn(Integer value) {
        this.Code_Hs_SanadAn = value;
    }

    public void setCode_SrvPerson(Integer value) {
        this.Code_SrvPerson = value;
    }

    public void setCode_Unit(Integer value) {
        this.Code_Unit = value;
    }

    public void setCode_kala(Integer value) {
        this.Code_kala = value;
    }

    public void setFactor_No(Integer value) {
        this.Factor_No = value;
    }

    public void setFi(double value) {
        this.Fi = value;
    }

    public void setFi_forush(double value) {
        this.Fi_forush = value;
    }

    public void setGeymatTamamShodeh(double value) {
        this.GeymatTamamShodeh = value;
    }

    public void setMablaghAvarez(double value) {
        this.MablaghAvarez = value;
    }

    public void setMablaghMaliyat(double value) {
        this.MablaghMaliyat = value;
    }

    public void setQty(double value) {
        this.Qty = value;
    }

    public void setSalMali(Integer value) {
        this.SalMali = value;
    }

    public void setSumMablagh(double value) {
        this.SumMablagh = value;
    }

    public void setTadad_Basteh(double value) {
        this.Tadad_Basteh = value;
    }

    public void setTakhfif_Riz(double value) {
        this.Takhfif_Riz = value;
    }

    public void setTozihat(String value) {
        this.Tozihat = value;
    }
}
