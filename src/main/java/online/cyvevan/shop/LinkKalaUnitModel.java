/*
 * Serializable pairing of a unit code and name with a Ratio. Ratio is a long, so it holds only
 * whole numbers, and it reads 0 until setRatio is called.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LinkKalaUnitModel implements Serializable {
    private long CodeUnit;
    private String NameUnit;
    private long Ratio;

    public long getCodeUnit() {
        return CodeUnit;
    }

    public String getNameUnit() {
        return NameUnit;
    }

    public long getRatio() {
        return Ratio;
    }

    public void setCodeUnit(long codeUnit) {
        this.CodeUnit = codeUnit;
    }

    public void setNameUnit(String nameUnit) {
        this.NameUnit = nameUnit;
    }

    public void setRatio(long ratio) {
        this.Ratio = ratio;
    }
}
