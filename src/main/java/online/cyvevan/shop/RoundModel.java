/*
 * Exposes a flag and a string through getters only; without setters they stay false and null
 * unless filled reflectively.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class RoundModel
{
    private boolean RoundStatus;
    private String RoundValue;

    public String getRoundValue() {
        return RoundValue;
    }

    public boolean isRoundStatus() {
        return RoundStatus;
    }
}
