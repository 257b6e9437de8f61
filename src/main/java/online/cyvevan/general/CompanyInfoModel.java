/*
 * Serializable record of a company's details: contact and registration strings, a boolean flag, an
 * image as both a string and raw thumbnail bytes, and a stamp string. Each field has a plain
 * getter and setter that store or return the value without validation or copying. The strings
 * start as null and IsReal as false until a setter or deserialization assigns them.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CompanyInfoModel implements Serializable
{
    private boolean IsReal;
    /**
     * All thirteen string fields default to null, and getters return them unchanged.
     */
    private String Address, EconomicCode, Email, FileImage, MobileNo, Name,
            NationalCode, OwnerName, PostalCode, Stamp64, Summery, Tel, URL;
    /**
     * The getter and setter pass the same array reference, so outside edits to the array show up
     * here.
     */
    private byte[] PicThumb;
    public String getAddress()
    {
        return Address;
    }
    public String getEconomicCode()
    {
        return EconomicCode;
    }
    public String getEmail()
    {
        return Email;
    }
    public String getFileImage()
    {
        return FileImage;
    }
    public String getMobileNo()
    {
        return MobileNo;
    }
    public String getName()
    {
        return Name;
    }
    public String getNationalCode()
    {
        return NationalCode;
    }
    public String getOwnerName()
    {
        return OwnerName;
    }
    public byte[] getPicThumb()
    {
        return PicThumb;
    }
    public String getPostalCode()
    {
        return PostalCode;
    }
    /**
     * Returned as stored text, with no conversion in this class.
     */
    public String getStamp64()
    {
        return Stamp64;
    }
    public String getSummery()
    {
        return Summery;
    }
    public String getTel()
    {
        return Tel;
    }
    public String getURL()
    {
        return URL;
    }
    /**
     * isReal and setReal read and write the IsReal field under names without the Is prefix.
     */
    public boolean isReal()
    {
        return IsReal;
    }
    public void setAddress(String address)
    {
        Address = address;
    }
    public void setEconomicCode(String economicCode)
    {
        EconomicCode = economicCode;
    }
    public void setEmail(String email)
    {
        Email = email;
    }
    public void setFileImage(String fileImage)
    {
        FileImage = fileImage;
    }
    public void setMobileNo(String mobileNo)
    {
        MobileNo = mobileNo;
    }
    public void setName(String name)
    {
        Name = name;
    }
    public void setNationalCode(String nationalCode)
    {
        NationalCode = nationalCode;
    }
    public void setOwnerName(String ownerName)
    {
        OwnerName = ownerName;
    }
    public void setPicThumb(byte[] picThumb)
    {
        PicThumb = picThumb;
    }
    public void setPostalCode(String postalCode)
    {
        PostalCode = postalCode;
    }
    public void setReal(boolean real)
    {
        IsReal = real;
    }
    public void setStamp64(String stamp64)
    {
        Stamp64 = stamp64;
    }
    public void setSummery(String summery)
    {
        Summery = summery;
    }
    public void setTel(String tel)
    {
        Tel = tel;
    }
    /**
     * The parameter has the same name as the field, so this.URL is needed; a bare URL = URL would
     * assign the argument to itself.
     */
    public void setURL(String URL)
    {
        this.URL = URL;
    }
}
