/*
 * Holds one Kala_Category row as Code, Name and an IsVisible flag, with tablename and Key_
 * constants whose values spell the class and field names; the accessors only store and return
 * values.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Kala_Category implements Serializable {

    //STATIC VARS

    public static final String tablename = "Kala_Category";
    public static final String Key_Code = "Code";
    public static final String Key_Name = "Name";
    public static final String Key_IsVisible = "IsVisible";

//FIELDS
    private Integer Code;
    private String Name;
    /**
     * A new instance starts not visible, because the flag is a primitive that defaults to false.
     */
    private boolean IsVisible;

//GETTERS
    public  Integer getCode(){return Code;}
    public  String getName(){return Name;}
    public  boolean isVisible(){return IsVisible;}


//SETTERS
public  void setCode(Integer Code){this.Code = Code;}
public  void setIsVisible(boolean IsVisible){this.IsVisible = IsVisible;}
public  void setName(String Name){this.Name = Name;}
}
