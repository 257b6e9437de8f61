/*
 * Holds one set of six values: a name, a double price, a text, a Boolean flag and two Integer
 * numbers, all given to the public constructor and read back through getters. There are no
 * setters, so changing any value means building a new instance.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class SanadDetailExtra
{
    private String Name;

    private double Price;


    private String Summery;


    private Boolean IsBedehkar;


    private Integer Hasab_No;

    /**
     * Returns the boxed value exactly as passed in, which may be null; assigning it to a primitive
     * boolean then throws NullPointerException.
     */
    public Boolean getBedehkar() {
        return IsBedehkar;
    }

    public Integer getHasab_No() {
        return Hasab_No;
    }

    public Integer getMoain_No() {
        return Moain_No;
    }

    public String getName() {
        return Name;
    }

    public double getPrice() {
        return Price;
    }

    public String getSummery() {
        return Summery;
    }

    private Integer Moain_No;


    public SanadDetailExtra(String Name, double Price, String Summery, Boolean IsBedehkar, Integer Hasab_No, Integer Moain_No) {
        this.Name = Name;
        this.Price = Price;
        this.Summery = Summery;
        this.IsBedehkar = IsBedehkar;
        this.Hasab_No = Hasab_No;
        this.Moain_No = Moain_No;
    }

    /**
     * Reachable only from inside this class or by reflection; it leaves Price at 0.0 and every
     * reference field null.
     */
    private SanadDetailExtra() {
    }
}
