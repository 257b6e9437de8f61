/*
 * Carries one IsReceive flag, fixed by the constructor and without accessors.
 */
package online.cyvevan.treasury;

import androidx.annotation.Keep;

@Keep
public class CostIncomeTypeReqModel {
    private boolean IsReceive ;

    public CostIncomeTypeReqModel(boolean isReceive ){
        this.IsReceive = isReceive ;
    }
}
