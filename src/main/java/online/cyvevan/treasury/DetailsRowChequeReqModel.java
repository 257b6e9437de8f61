/*
 * Write-only request with a cheque code held as a String and an IsChequeIn flag that defaults to
 * false.
 */
package online.cyvevan.treasury;

import androidx.annotation.Keep;

@Keep
public class DetailsRowChequeReqModel {
    private String CodeCheque;
    private boolean IsChequeIn;

    public void setChequeIn(boolean chequeIn) {
        IsChequeIn = chequeIn;
    }

    public void setCodeCheque(String codeCheque) {
        CodeCheque = codeCheque;
    }
}
