/*
 * Holds a region choice: a country, a province (Gn_Ostan), a city, and a list of cities. ShahrList
 * starts as an empty ArrayList, so reading it before any set gives an empty list rather than null.
 * setShahrList can still replace it with null.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class RegionModel implements Serializable {
    public static final String Key_OsatanShahr = "RegionModel";

    private Country country;
    private Gn_Ostan Ostan;
    private Gn_Shahr Shahr;
    /**
     * getShahrList returns this live list, so a caller that adds to it changes this model
     * directly.
     */
    private List<Gn_Shahr> ShahrList = new ArrayList<>();

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }


    public List<Gn_Shahr> getShahrList() {
        return ShahrList;
    }

    public void setShahrList(List<Gn_Shahr> shahrList) {
        ShahrList = shahrList;
    }

    public Gn_Shahr getShahr() {
        return Shahr;
    }

    public void setShahr(Gn_Shahr shahr) {
        Shahr = shahr;
    }

    public Gn_Ostan getOstan() {
        return Ostan;
    }

    public void setOstan(Gn_Ostan ostan) {
        Ostan = ostan;
    }


}
