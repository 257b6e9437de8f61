/*
 * Holds one record as a mutable bean. Each private field is read and written only through its own
 * getter and setter, which store or return the value with no checks or conversion. No method
 * touches more than one field, so no call order is needed and any field may be left unset. Unset
 * int, long and boolean fields read as 0 or false. The String, Long, Integer and Byte[] fields
 * read as null, which is the only way this class can tell an absent value apart from zero.
 */
package online.cyvevan.cyridex_shop_convert;

import androidx.annotation.Keep;

@Keep
public class FactorModel{

private String AddressTahvilFactor;
private String AddressTahvilKala;
private int BazarYab;
private int Code;
private int CodeAnbarMoghabel;
private int CodeHsSanad;
private int CodeMhazineh;
private int CodeOwnerShobeh;
private int CodeSandogh;
private String CodeUser;
private int CodeUserGhatie;
private int CodeUserInsert;
private int CodeUserUpdate;
private int Code_Hs_Sanad_An;
private int Code_Tarafh;
private String CustomerDesc;
private String DateF;
private String Date_Edit;
private String Date_Reg;
private String EditTime;
private boolean Gatee;
private int ID;
private String InsertTime;
private boolean IsEbtal;
private boolean IsSanadUpdated;
private String KarParDaz;
private int MablagBazarYab;
/**
 * Boxed Long, so it may be null; unboxing it, for example by assigning getMablaghAvarez() to a
 * long or adding to it, throws NullPointerException when no value was set, and the same holds for
 * MablaghMaliat below.
 */
private Long MablaghAvarez;
private Long MablaghMaliat;
/**
 * An array of boxed Byte rather than byte[], so each element is its own object and may be null,
 * and turning it into raw bytes means unboxing element by element, where a null entry throws.
 */
private Byte[] Picture;
private int SalMali;
private String SaveCase;
/**
 * Primitive long, so an unset series reads 0, unlike the boxed Long amounts above which read null.
 */
private long SeriFactor;
/**
 * State, StateSanad, V_SumMablagh and V_Takhfif_Riz are boxed Integer and start as null; comparing
 * two of them with == compares references, which only matches reliably for small cached values, so
 * equals or intValue() is needed.
 */
private Integer State;
private Integer StateSanad;
private int Takhfif;
private String Tozihat;
private String V_NameTarafH;
private Integer V_SumMablagh;

public String getAddressTahvilFactor(){return AddressTahvilFactor;}

public void setAddressTahvilFactor(String AddressTahvilFactor){this.AddressTahvilFactor=AddressTahvilFactor;}

public String getAddressTahvilKala(){return AddressTahvilKala;}

public void setAddressTahvilKala(String AddressTahvilKala){this.AddressTahvilKala=AddressTahvilKala;}

public int getBazarYab(){return BazarYab;}

public void setBazarYab(int BazarYab){this.BazarYab=BazarYab;}

public int getCode(){return Code;}

public void setCode(int Code){this.Code=Code;}

public int getCodeAnbarMoghabel(){return CodeAnbarMoghabel;}

public void setCodeAnbarMoghabel(int CodeAnbarMoghabel){this.CodeAnbarMoghabel=CodeAnbarMoghabel;}

public int getCodeHsSanad(){return CodeHsSanad;}

public void setCodeHsSanad(int CodeHsSanad){this.CodeHsSanad=CodeHsSanad;}

public int getCodeMhazineh(){return CodeMhazineh;}

public void setCodeMhazineh(int CodeMhazineh){this.CodeMhazineh=CodeMhazineh;}

public int getCodeOwnerShobeh(){return CodeOwnerShobeh;}

public void setCodeOwnerShobeh(int CodeOwnerShobeh){this.CodeOwnerShobeh=CodeOwnerShobeh;}

public int getCodeSandogh(){return CodeSandogh;}

public void setCodeSandogh(int CodeSandogh){this.CodeSandogh=CodeSandogh;}

public String getCodeUser(){return CodeUser;}

public void setCodeUser(String CodeUser){this.CodeUser=CodeUser;}

public int getCodeUserGhatie(){return CodeUserGhatie;}

public void setCodeUserGhatie(int CodeUserGhatie){this.CodeUserGhatie=CodeUserGhatie;}

public int getCodeUserInsert(){return CodeUserInsert;}

public void setCodeUserInsert(int CodeUserInsert){this.CodeUserInsert=CodeUserInsert;}

public int getCodeUserUpdate(){return CodeUserUpdate;}

public void setCodeUserUpdate(int CodeUserUpdate){this.CodeUserUpdate=CodeUserUpdate;}

public int getCode_Hs_Sanad_An(){return Code_Hs_Sanad_An;}

public void setCode_Hs_Sanad_An(int Code_Hs_Sanad_An){this.Code_Hs_Sanad_An=Code_Hs_Sanad_An;}

public int getCode_Tarafh(){return Code_Tarafh;}

public void setCode_Tarafh(int Code_Tarafh){this.Code_Tarafh=Code_Tarafh;}

public String getCustomerDesc(){return CustomerDesc;}

public void setCustomerDesc(String CustomerDesc){this.CustomerDesc=CustomerDesc;}

public String getDateF(){return DateF;}

public void setDateF(String DateF){this.DateF=DateF;}

public String getDate_Edit(){return Date_Edit;}

public void setDate_Edit(String Date_Edit){this.Date_Edit=Date_Edit;}

public String getDate_Reg(){return Date_Reg;}

public void setDate_Reg(String Date_Reg){this.Date_Reg=Date_Reg;}

public String getEditTime(){return EditTime;}

public void setEditTime(String EditTime){this.EditTime=EditTime;}

public boolean isGatee(){return Gatee;}

public void setGatee(boolean Gatee){this.Gatee=Gatee;}

public int getID(){return ID;}

public void setID(int ID){this.ID=ID;}

public String getInsertTime(){return InsertTime;}

public void setInsertTime(String InsertTime){this.InsertTime=InsertTime;}

/**
 * The accessor pair drops the Is prefix, so under bean naming the property is 'ebtal' while the
 * field is 'IsEbtal'; a mapper going through accessors and one reading fields see different names,
 * and the same applies to isSanadUpdated below.
 */
public boolean isEbtal(){return IsEbtal;}

public void setEbtal(boolean IsEbtal){this.IsEbtal=IsEbtal;}

public boolean isSanadUpdated(){return IsSanadUpdated;}

public void setSanadUpdated(boolean IsSanadUpdated){this.IsSanadUpdated=IsSanadUpdated;}

public String getKarParDaz(){return KarParDaz;}

public void setKarParDaz(String KarParDaz){this.KarParDaz=KarParDaz;}

public int getMablagBazarYab(){return MablagBazarYab;}

public void setMablagBazarYab(int MablagBazarYab){this.MablagBazarYab=MablagBazarYab;}

    public Long getMablaghAvarez() {
        return MablaghAvarez;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare name
     * on the left is the field and no this prefix is needed.
     */
    public void setMablaghAvarez(Long mablaghAvarez) {
        MablaghAvarez = mablaghAvarez;
    }

    public Long getMablaghMaliat(){return MablaghMaliat;}

    public void setMablaghMaliat(Long MablaghMaliat){this.MablaghMaliat=MablaghMaliat;}

/**
 * Returns the stored array itself, not a copy, so changes a caller makes to it show up in this
 * object, and setPicture likewise keeps the caller's array.
 */
public Byte[] getPicture(){return Picture;}

public void setPicture(Byte[] Picture){this.Picture=Picture;}

public int getSalMali(){return SalMali;}

public void setSalMali(int SalMali){this.SalMali=SalMali;}

public String getSaveCase(){return SaveCase;}

public void setSaveCase(String SaveCase){this.SaveCase=SaveCase;}

public long getSeriFactor(){return SeriFactor;}

public void setSeriFactor(long SeriFactor){this.SeriFactor=SeriFactor;}

public Integer getState(){return State;}

public void setState(Integer State){this.State=State;}

public Integer getStateSanad(){return StateSanad;}

public void setStateSanad(Integer StateSanad){this.StateSanad=StateSanad;}

public int getTakhfif(){return Takhfif;}

public void setTakhfif(int Takhfif){this.Takhfif=Takhfif;}

public String getTozihat(){return Tozihat;}

public void setTozihat(String Tozihat){this.Tozihat=Tozihat;}

public String getV_NameTarafH(){return V_NameTarafH;}

public void setV_NameTarafH(String V_NameTarafH){this.V_NameTarafH=V_NameTarafH;}

public Integer getV_SumMablagh(){return V_SumMablagh;}

public void setV_SumMablagh(Integer V_SumMablagh){this.V_SumMablagh=V_SumMablagh;}

    public Integer getV_Takhfif_Riz() {
        return V_Takhfif_Riz;
    }

    public void setV_Takhfif_Riz(Integer v_Takhfif_Riz) {
        V_Takhfif_Riz = v_Takhfif_Riz;
    }

    /**
     * Starts as null like the other Integer fields, so getV_Takhfif_Riz() returns null until the
     * setter is called.
     */
    private Integer V_Takhfif_Riz;
}
