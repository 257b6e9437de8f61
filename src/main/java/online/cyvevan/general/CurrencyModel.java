/*
 * Serializable currency record holding an int code, a decimal count, a name, a description and a
 * base-currency flag, each with a getter and setter.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CurrencyModel implements Serializable
{
    private int Code, DecimalCount;
    private String Name, Summery;
    private boolean IsBaseCurrency;

    public int getCode()
    {
        return Code;
    }

    /**
     * Widens the int DecimalCount to float, so a count of 2 comes back as 2.0f, and callers that
     * need an int must cast.
     */
    public float getDecimalCount()
    {
        return DecimalCount;
    }

    public String getName()
    {
        return Name;
    }

    public String getSummery()
    {
        return Summery;
    }

    public boolean isBaseCurrency()
    {
        return IsBaseCurrency;
    }

    public void setBaseCurrency(boolean baseCurrency)
    {
        IsBaseCurrency = baseCurrency;
    }

    public void setCode(int code)
    {
        Code = code;
    }

    /**
     * Takes an int even though getDecimalCount returns float.
     */
    public void setDecimalCount(int decimalCount)
    {
        DecimalCount = decimalCount;
    }

    public void setName(String name)
    {
        Name = name;
    }

    public void setSummery(String summery)
    {
        Summery = summery;
    }
}
