/*
 * Serializable pair of a code and a name, both held as strings.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CodeNameModel implements Serializable
{
    private String Code, Name;
    public String getCode()
    {
        return Code;
    }
    public String getName()
    {
        return Name;
    }
    public void setCode(String code)
    {
        Code = code;
    }
    public void setName(String name)
    {
        Name = name;
    }
    /**
     * Ignores isLong and parses Code with Long.parseLong, so "15" gives 15, while a null or
     * non-numeric Code throws NumberFormatException.
     */
    public long getCode(boolean isLong)
    {
        return Long.parseLong(Code);
    }
}
