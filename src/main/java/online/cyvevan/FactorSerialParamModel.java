/*
 * Wraps a single primitive FactorSerial value, 0 until set, in a serializable object with one
 * field.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class FactorSerialParamModel implements Serializable {
    private long FactorSerial;

    public long getFactorSerial() {
        return FactorSerial;
    }

    public void setFactorSerial(long factorSerial) {
        FactorSerial = factorSerial;
    }
}
