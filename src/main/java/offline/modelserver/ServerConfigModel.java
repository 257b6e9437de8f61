/*
 * Keep-annotated settings holder: a web API address string plus five long codes (PersonMoein,
 * SaleMoein, TaxMoein, TollMoein, UserTafsil), each with a plain getter and setter. SaveSanadModel
 * reads the five long values through these getters and copies them into its own fields of the same
 * names.
 */
package offline.modelserver;

import androidx.annotation.Keep;

@Keep
public class ServerConfigModel {
    private String WebApiAddress;
    /**
     * These long fields are primitives, so an unset one reads 0 rather than null.
     */
    private long PersonMoein;
    private long SaleMoein;
    private long TaxMoein;
    private long TollMoein;
    private long UserTafsil;

    public String getWebApiAddress() {
        return WebApiAddress;
    }

    public void setWebApiAddress(String webApiAddress) {
        WebApiAddress = webApiAddress;
    }

    public long getPersonMoein() {
        return PersonMoein;
    }

    public void setPersonMoein(long personMoein) {
        PersonMoein = personMoein;
    }

    public long getSaleMoein() {
        return SaleMoein;
    }

    public void setSaleMoein(long saleMoein) {
        SaleMoein = saleMoein;
    }

    public long getTaxMoein() {
        return TaxMoein;
    }

    public void setTaxMoein(long taxMoein) {
        TaxMoein = taxMoein;
    }

    public long getTollMoein() {
        return TollMoein;
    }

    public void setTollMoein(long tollMoein) {
        TollMoein = tollMoein;
    }

    public long getUserTafsil() {
        return UserTafsil;
    }

    public void setUserTafsil(long userTafsil) {
        UserTafsil = userTafsil;
    }
}
