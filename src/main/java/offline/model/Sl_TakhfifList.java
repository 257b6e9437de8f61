/*
 * Mutable bean for one Sl_TakhfifList row, with nine fields, nine matching Key_ column constants
 * and a table-name constant. Setters store values as given; nothing here checks that DateAz comes
 * before DateTa or that TPercent is in any range.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class Sl_TakhfifList {
    public static final String tablename="Sl_TakhfifList";
    public static final String Key_Code="Code";
    public static final String Key_Name="Name";
    public static final String Key_DateAz="DateAz";
    public static final String Key_DateTa="DateTa";
    public static final String Key_TPercent="TPercent";
    public static final String Key_PriceListType="PriceListType";
    public static final String Key_IsPercent="IsPercent";
    public static final String Key_IsElzam="IsElzam";
    public static final String Key_CodeKalaList="CodeKalaList";

    private Integer Code;
    private String Name;
    private String DateAz;
    private String DateTa;
    /**
     * TPercent is a primitive double, so it defaults to 0.0 and cannot be null.
     */
    private double TPercent;
    /**
     * PriceListType is a String here, while Sl_PriceListType.Code is an Integer, so comparing the
     * two needs a conversion.
     */
    private String PriceListType;
    /**
     * Both flags are primitive booleans that start false; getters are named getIsPercent and
     * getIsElzam rather than isX.
     */
    private boolean IsPercent;
    private boolean IsElzam;
    private Integer CodeKalaList;

    public Integer getCode() {
        return Code;
    }

    public Integer getCodeKalaList() {
        return CodeKalaList;
    }

    public String getDateAz() {
        return DateAz;
    }

    public String getDateTa() {
        return DateTa;
    }

    public boolean getIsElzam() {
        return IsElzam;
    }

    public boolean getIsPercent() {
        return IsPercent;
    }

    public String getName() {
        return Name;
    }

    public String getPriceListType() {
        return PriceListType;
    }

    public double getTPercent() {
        return TPercent;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public void setCodeKalaList(Integer codeKalaList) {
        CodeKalaList = codeKalaList;
    }

    public void setDateAz(String dateAz) {
        DateAz = dateAz;
    }

    public void setDateTa(String dateTa) {
        DateTa = dateTa;
    }

    public void setIsElzam(boolean IsElzam) {
        this.IsElzam = IsElzam;
    }

    public void setIsPercent(boolean isPercent) {
        IsPercent = isPercent;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPriceListType(String priceListType) {
        PriceListType = priceListType;
    }

    public void setTPercent(double TPercent) {
        this.TPercent = TPercent;
    }
}
