/*
 * Holds one long code, set only by the constructor and exposed by no getter, so the value is
 * reachable only through reflection.
 */
package online.cyvevan.accounting;

import androidx.annotation.Keep;

@Keep
public class CostProjectListReqModel
{
    private long MoainCode;

    public CostProjectListReqModel(long moainCode)
    {
        MoainCode = moainCode;
    }
}
