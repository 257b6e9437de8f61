/*
 * Holds price statistics for buying and selling: an average price for each direction and a
 * LastPriceDetailModel for the last price in each direction. ProductShopDetailModel extends it
 * with shop detail.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PriceStatModel implements Serializable {
    private float AvgPriceIn;
    private float AvgPriceOut;
    private LastPriceDetailModel LastPriceIn;
    private LastPriceDetailModel LastPriceOut;

    /**
     * The averages are stored as float and widened to double by these getters, so they carry only
     * float precision; for example 0.1f reads back as about 0.10000000149.
     */
    public double getAvgPriceIn() {
        return AvgPriceIn;
    }

    public double getAvgPriceOut() {
        return AvgPriceOut;
    }

    public LastPriceDetailModel getLastPriceIn() {
        return LastPriceIn;
    }

    public LastPriceDetailModel getLastPriceOut() {
        return LastPriceOut;
    }

    public void setAvgPriceIn(float avgPriceIn) {
        AvgPriceIn = avgPriceIn;
    }

    public void setAvgPriceOut(float avgPriceOut) {
        AvgPriceOut = avgPriceOut;
    }

    public void setLastPriceIn(LastPriceDetailModel lastPriceIn) {
        LastPriceIn = lastPriceIn;
    }

    public void setLastPriceOut(LastPriceDetailModel lastPriceOut) {
        LastPriceOut = lastPriceOut;
    }
}
