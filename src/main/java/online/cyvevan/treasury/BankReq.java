/*
 * Carries one boolean flag on top of the inherited FilterModel members; the constructor or setBank
 * sets it, and it has no getter.
 */
package online.cyvevan.treasury;

import androidx.annotation.Keep;

import online.cyvevan.general.FilterModel;

@Keep
public class BankReq extends FilterModel {
    private boolean Bank ;

    public BankReq(boolean isBank){
        Bank = isBank ;
    }

    public void setBank(boolean bank) {
        Bank = bank;
    }
}
