/*
 * Serializable bean holding three nullable Integers, SalMali, PercentAvarez and PercentMaliat, set
 * and read through plain accessors.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TaxModel implements Serializable {

    /**
     * Boxed Integers start null; unboxing one into an int before it is set throws
     * NullPointerException.
     */
    private Integer SalMali;
    private Integer PercentAvarez;
    private Integer PercentMaliat;


    public Integer getPercentAvarez() {
        return PercentAvarez;
    }

    public Integer getPercentMaliat() {
        return PercentMaliat;
    }

    public Integer getSalMali() {
        return SalMali;
    }

    public void setPercentAvarez(Integer percentAvarez) {
        PercentAvarez = percentAvarez;
    }

    public void setPercentMaliat(Integer percentMaliat) {
        PercentMaliat = percentMaliat;
    }

    public void setSalMali(Integer salMali) {
        SalMali = salMali;
    }
}
