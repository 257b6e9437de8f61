/*
 * Write-only request holding two longs, Code and TypePayment, each 0 until its setter runs.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class DataRizSanadReqModel {

    private long Code, TypePayment;

    public void setCode(long code) {
        Code = code;
    }

    public void setTypePayment(long typePayment) {
        TypePayment = typePayment;
    }
}
