/*
 * Immutable wrapper that keeps a code as a final String. The long constructor converts with
 * String.valueOf, so 42 becomes "42".
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

@Keep
public class CodeModel
{
    private final String Code;

    public CodeModel(long code)
    {
        Code = String.valueOf(code);
    }

    public CodeModel(String code)
    {
        Code = code;
    }

    public String getCode()
    {
        return Code;
    }
}
