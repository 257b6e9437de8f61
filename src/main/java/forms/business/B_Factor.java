/*
 * Saves and deletes invoices (Factor) together with their line items (RizFactor) in the local
 * database through the shared Bll instance. Each save or delete opens a transaction and ends it
 * with exactly one commit or rollback on every path. Line items are always removed before their
 * header. When a factor is saved, discount, tax and levy totals are computed from its lines before
 * the header row is inserted.
 */
package forms.business;

import android.content.Context;

import controls.FactorAdapter;

import db.Bll;

import java.util.List;

import model.Factor;
import model.RizFactor;

import tools.Events;

public class B_Factor {
    /**
     * Created by the first getInstance call. The Context given to later calls is ignored.
     */
    private static B_Factor b_factor = null;
    private Bll bll;

    private B_Factor(Context context) {
        bll = Bll.getInstance(context);
    }

    public static B_Factor getInstance(Context context) {
        if (b_factor == null)
            b_factor = new B_Factor(context);
        return b_factor;
    }

    /**
     * Builds the where clause by plain concatenation, so a null argument becomes the text "null"
     * in the query. It returns the first matching row, or null if there is none.
     */
    public static Factor selectFactor(Context context, Integer id, Integer salMali, Integer state) {
        Bll bll = Bll.getInstance(context);
        List<Factor> factorList = bll.select(Factor.class, "ID=" + id + " And SalMali=" + salMali + " And State=" + state);
        if (factorList != null) {
            if (!factorList.isEmpty()) {
                return factorList.get(0);
            }
        }
        return null;
    }

    /**
     * Save or edit Factor
     */
    public boolean saveFactor(Factor factor, List<RizFactor> rizFactorList, FactorAdapter.FactorEditCondition factorEditCondition) {
        boolean isEditFactor;
        // Any condition other than NONE means editing: the stored rows are deleted and the factor
        // is inserted again.
        if (factorEditCondition != FactorAdapter.FactorEditCondition.NONE) {
            isEditFactor = true;
        } else {
            isEditFactor = false;
        }

        boolean result = false;
        bll.transaction();
        if (isEditFactor) {
            // When editing, the lines are deleted by Factor_No and then the header by Code. If the
            // header delete fails, result is false and the final else rolls back.
            result = bll.delete("RizFactor", "Factor_No=" + factor.getCode());
            if (result) {
                result = bll.delete("Factor", "Code=" + factor.getCode());
            } else {
                bll.rollback();
                return false;
            }
        } else {
            result = true;
        }

        if (result) {
            // Insert Factor :
            int factorCode = (int) bll.Max("Factor", "Code", int.class);
            factor.setCode(factorCode + 1);
            factor.setTakhfif(Events.getFactorTakhfif(rizFactorList));


            // The flag picks the total: true gives the tax (maliat) amount and false gives the
            // levy (avarez) amount, both stored as text.
            String maliat = Events.getMaliatOrAvarezFromRizFactorList(rizFactorList, true).toString();
            factor.setMablaghMaliat(maliat);

            String avarez = Events.getMaliatOrAvarezFromRizFactorList(rizFactorList, false).toString();
            factor.setMablaghAvarez(avarez);
            result = bll.insert(factor);

            if (result) {
                // Insert RizFactors :
                for (RizFactor rizFactor : rizFactorList) {
                    // Each line is pointed at the new code before it is inserted. A single failed
                    // insert rolls back the header and every line already inserted.
                    rizFactor.setFactor_No(factor.getCode());
                    if (!bll.insert(rizFactor)) {
                        bll.rollback();
                        return false;
                    }
                }
                // After Insert RizFactors :
                bll.commit();
                return true;
            } else {
                bll.rollback();
                return false;
            }
        } else {
            bll.rollback();
            return false;
        }
    }

    /**
     * Remove Factor
     */
    public boolean removeFactor(Factor factor) {
        // Deletes the lines first, then the header. It commits only when both deletes succeed and
        // returns that combined outcome.
        boolean result = false;
        bll.transaction();
        result = bll.delete("RizFactor", "Factor_No=" + factor.getCode());
        if (result) {
            result = bll.delete("Factor", "Code=" + factor.getCode());
            if (result)
                bll.commit();
            else
                bll.rollback();

        } else {
            bll.rollback();
            return false;
        }
        return result;
    }
}
