/*
 * Serializable record of one Kala with a good/bad flag, a cell position and an optional error
 * text, all set and read through plain accessors.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ExcelProductModel implements Serializable {


    /**
     * Defaults to false, so an entry counts as not good until setGoodKala(true) is called.
     */
    private boolean isGoodKala;
    private int cellPosition;
    /**
     * Starts as null, and setError stores any text given, null included.
     */
    private String error = null;
    private Kala kala;

    public boolean isGoodKala() {
        return isGoodKala;
    }

    public int getCellPosition() {
        return cellPosition;
    }

    public void setCellPosition(int cellPosition) {
        this.cellPosition = cellPosition;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public Kala getKala() {
        return kala;
    }

    public void setKala(Kala kala) {
        this.kala = kala;
    }

    public void setGoodKala(boolean goodKala) {
        isGoodKala = goodKala;
    }
}
