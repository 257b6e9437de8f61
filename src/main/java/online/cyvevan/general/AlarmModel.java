/*
 * Serializable alarm record in which the amount, dates, colour and other details are all kept as
 * strings, alongside a numeric Code and two flags. Only KeyValues and IsPinned have setters. The
 * remaining fields are set only by reflection or Java deserialization, and otherwise stay null, 0
 * or false.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class AlarmModel implements Serializable
{
    private String ChkNo, Code_Chek, Color, DateSarResid, Date_Sodor, Mablagh, Name, KeyValues;
    private long Code;
    private boolean IsPinned, IsSaw;
    public String getChkNo()
    {
        return ChkNo;
    }
    public long getCode()
    {
        return Code;
    }
    public String getCode_Chek()
    {
        return Code_Chek;
    }
    public String getColor()
    {
        return Color;
    }
    public String getDateSarResid()
    {
        return DateSarResid;
    }
    public String getDate_Sodor()
    {
        return Date_Sodor;
    }
    public String getKeyValues()
    {
        return KeyValues;
    }
    /**
     * Mablagh is returned as stored text, with no numeric parsing.
     */
    public String getMablagh()
    {
        return Mablagh;
    }
    public String getName()
    {
        return Name;
    }
    public boolean isPinned()
    {
        return IsPinned;
    }
    public boolean isSaw()
    {
        return IsSaw;
    }
    public void setKeyValues(String keyValues)
    {
        KeyValues = keyValues;
    }
    /**
     * IsSaw has a getter but no setter, so pinning is the only flag that can be changed here.
     */
    public void setPinned(boolean pinned)
    {
        IsPinned = pinned;
    }
}
