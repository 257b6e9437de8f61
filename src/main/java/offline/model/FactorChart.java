/*
 * Plain holder for one chart entry: count and price as doubles, a nullable Integer ID, and a name
 * and transaction date kept as text; nothing is computed here.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class FactorChart {

    private double Count;
    private Integer ID;
    private double Price;
    private String Name;
    private String TransactDate;


    public double getCount() {
        return Count;
    }

    public void setCount(double count) {
        this.Count = count;
    }

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        this.Price = price;
    }

    public String getName() {
        return Name;
    }

    /**
     * The parameter is named description, but the value is stored in Name and read back by
     * getName.
     */
    public void setName(String description) {
        this.Name = description;
    }

    public String getTransactDate() {
        return TransactDate;
    }

    public void setTransactDate(String transactDate) {
        this.TransactDate = transactDate;
    }
}
