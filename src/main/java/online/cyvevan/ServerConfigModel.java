/*
 * Holds server settings, a web API address and several account codes, with plain accessors. Unlike
 * most sibling models, it is not Serializable.
 */
package online.cyvevan;

import androidx.annotation.Keep;

@Keep
public class ServerConfigModel {
    private String WebApiAddress;
    /**
     * Each code is a primitive long, so an unset one reads 0 and cannot be told from a real 0.
     */
    private long TollMoein;
    private long PersonMoein;
    private long TaxMoein;
    /**
     * UserTafsil is exposed through getUserTafzil and setUserTafzil. Bean-based mapping therefore
     * sees a property userTafzil, while field-based mapping sees UserTafsil.
     */
    private long UserTafsil;
    private long SaleMoein;

    public long getPersonMoein() {
        return PersonMoein;
    }

    public long getSaleMoein() {
        return SaleMoein;
    }

    public long getTaxMoein() {
        return TaxMoein;
    }

    public long getTollMoein() {
        return TollMoein;
    }

    public long getUserTafzil() {
        return UserTafsil;
    }

    public String getWebApiAddress() {
        return WebApiAddress;
    }

    public void setPersonMoein(long personMoein) {
        PersonMoein = personMoein;
    }

    public void setSaleMoein(long saleMoein) {
        SaleMoein = saleMoein;
    }

    public void setTaxMoein(long taxMoein) {
        TaxMoein = taxMoein;
    }

    public void setTollMoein(long tollMoein) {
        TollMoein = tollMoein;
    }

    public void setUserTafzil(long userTafsil) {
        UserTafsil = userTafsil;
    }

    public void setWebApiAddress(String webApiAddress) {
        WebApiAddress = webApiAddress;
    }
}
