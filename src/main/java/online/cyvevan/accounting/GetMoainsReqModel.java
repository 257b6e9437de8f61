/*
 * Write-only request holding an active-check flag and a code. KolCode is a boxed Long, so it can
 * stay null when no code is set.
 */
package online.cyvevan.accounting;

import androidx.annotation.Keep;

@Keep
public class GetMoainsReqModel
{
    private boolean CheckActive;
    private Long KolCode;
    public void setCheckActive(boolean checkActive)
    {
        CheckActive = checkActive;
    }
    public void setKolCode(Long kolCode)
    {
        KolCode = kolCode;
    }
}
