/*
 * Write-only request for one cheque operation. It holds a cheque code, a description, a type, an
 * operation kind, bank, account and cash desk codes, a date string and a return flag, all set
 * through setters.
 */
package online.cyvevan.treasury;

import androidx.annotation.Keep;

@Keep
public class DoChequeOperationModel {
    private String CodeCheque;
    private String Desc;
    private String Type;
    /**
     * NoeOpr is a long here, while ChequeManagerModel holds a field of the same name as a String.
     */
    private long NoeOpr;
    private String CodeRiz;
    private long CodeBank;
    private long CodeAccount;
    private long CodeCashDesk;
    private String Date;
    /**
     * Defaults to false; setReturn writes it.
     */
    private boolean IsReturn;

    public void setCodeCheque(String codeCheque) {
        CodeCheque = codeCheque;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setNoeOpr(long noeOpr) {
        NoeOpr = noeOpr;
    }

    public void setCodeRiz(String codeRiz) {
        CodeRiz = codeRiz;
    }

    public void setCodeBank(long codeBank) {
        CodeBank = codeBank;
    }

    public void setCodeAccount(long codeAccount) {
        CodeAccount = codeAccount;
    }

    public void setCodeCashDesk(long codeCashDesk) {
        CodeCashDesk = codeCashDesk;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setReturn(boolean aReturn) {
        IsReturn = aReturn;
    }
}
