/*
 * Holds one record as a mutable bean whose getters and setters each read or write a single private
 * field with no checks, so no call order is needed. Unset Strings read as null, the int as 0 and
 * the booleans as false.
 */
package online.cyvevan.cyridex_shop_convert;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class HS_SalMaliModel implements Serializable {
public int getCode(){return Code;}

public void setCode(int Code){this.Code=Code;}

public String getEnd_Date(){return End_Date;}

public void setEnd_Date(String End_Date){this.End_Date=End_Date;}

public boolean isActive(){return IsActive;}

public void setActive(boolean IsActive){this.IsActive=IsActive;}

public boolean isReadyOnly(){return IsReadyOnly;}

public void setReadyOnly(boolean IsReadyOnly){this.IsReadyOnly=IsReadyOnly;}

public String getMahdudeAz(){return MahdudeAz;}

public void setMahdudeAz(String MahdudeAz){this.MahdudeAz=MahdudeAz;}

public String getMahdudeTa(){return MahdudeTa;}

public void setMahdudeTa(String MahdudeTa){this.MahdudeTa=MahdudeTa;}

public String getStart_Date(){return Start_Date;}

public void setStart_Date(String Start_Date){this.Start_Date=Start_Date;}

public String getTozihat(){return Tozihat;}

public void setTozihat(String Tozihat){this.Tozihat=Tozihat;}

private int Code;
private String End_Date;
private boolean IsActive;
private boolean IsReadyOnly;
private String MahdudeAz;
private String MahdudeTa;
private String Start_Date;
private String Tozihat;
}
