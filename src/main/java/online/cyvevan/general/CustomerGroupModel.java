/*
 * Serializable customer group with a long code, a name and a description.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CustomerGroupModel implements Serializable
{
    private long Code;
    private String Name, Summery;
    public long getCode()
    {
        return Code;
    }
    public String getName()
    {
        return Name;
    }
    public String getSummery()
    {
        return Summery;
    }
    public void setCode(long code)
    {
        Code = code;
    }
    /**
     * Writes Summery, so a value set here is read back through getSummery; there is no setSummery.
     */
    public void setDesc(String desc)
    {
        this.Summery = desc;
    }
    public void setName(String name)
    {
        Name = name;
    }
}
