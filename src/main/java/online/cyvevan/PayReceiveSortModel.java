/*
 * Holds a chosen sort field and direction as a Serializable pair.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PayReceiveSortModel implements Serializable {
    /**
     * sort is null until setSort is called, and isAscOrder starts false.
     */
    private PayReceiveSortModel.SortField sort;
    private boolean isAscOrder;

    /**
     * Java serialization writes enum constants by name, so renaming one breaks reading stored
     * copies.
     */
    public enum SortField {
        Code,
        NameSaderKonandeh,
        Mablagh_Sanad
    }

    public SortField getSort() {
        return sort;
    }

    public boolean isAscOrder() {
        return isAscOrder;
    }

    public void setAscOrder(boolean ascOrder) {
        isAscOrder = ascOrder;
    }

    public void setSort(SortField sort) {
        this.sort = sort;
    }
}
