/*
 * Builds a Keep-annotated summary of one Factor. The constructor loads the factor's RizFactor rows
 * through FactorHelper, totals their line amounts, tax, toll and discounts, and copies five
 * account codes from a ServerConfigModel. No setters exist, so every field is fixed once the
 * constructor returns.
 */
package offline.modelserver;

import androidx.annotation.Keep;

import java.util.List;

import offline.model.Factor;
import offline.model.RizFactor;

import app.factor.FactorHelper;

@Keep
public class SaveSanadModel {

    private String SID;
    private String Date;
    private String Description;
    private long Price;
    private long Tax;
    private long Toll;
    private long PersonMoein;
    private long SaleMoein;
    private long TaxMoein;
    private long TollMoein;
    private long UserTafsil;

    public SaveSanadModel(Factor factor, ServerConfigModel serverConfigModel, String cloudSid) {

        // The rows are loaded once and shared by the three sums that take them, so those totals
        // all see the same rows.
        List<RizFactor> rizFactors = FactorHelper.loadRizFactors(factor);
        Double decLineTotal = FactorHelper.sumLineTotals(rizFactors, factor);
        // sumLevy is called with true here for tax and with false on the next line for toll.
        Double decTaxAmount = FactorHelper.sumLevy(rizFactors, true, factor);
        Double decTollAmount = FactorHelper.sumLevy(rizFactors, false, factor);
        Double decDiscount = FactorHelper.sumRizDiscounts(factor);



        this.SID=cloudSid;
        this.Date=factor.getDateF();
        this.Description=factor.getCustomerDesc();
        // Each Double is truncated by longValue before subtracting, so fractions are dropped
        // separately: a line total of 1000.7 and a discount of 100.9 give 1000 - 100 = 900.
        this.Price=decLineTotal.longValue()-decDiscount.longValue();
        this.Tax=decTaxAmount.longValue();
        this.Toll=decTollAmount.longValue();
        this.PersonMoein=serverConfigModel.getPersonMoein();
        this.SaleMoein=serverConfigModel.getSaleMoein();
        this.TaxMoein=serverConfigModel.getTaxMoein();
        this.TollMoein=serverConfigModel.getTollMoein();
        this.UserTafsil=serverConfigModel.getUserTafsil();
    }
}
