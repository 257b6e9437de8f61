/*
 * Saves and deletes accounting documents (TblSanad) with their detail rows (TblDetail) in one
 * transaction through the shared Bll instance. Every path ends in exactly one commit or rollback.
 */
package forms.business;

import android.content.Context;

import db.Bll;

import java.util.List;

import model.TblDetail;
import model.TblSanad;

public class B_Sanad {
    /**
     * Created on the first getInstance call. Later Context arguments are ignored.
     */
    private static B_Sanad b_sanad = null;
    private Bll bll;

    private B_Sanad(Context context) {
        bll = Bll.getInstance(context);
    }

    public static B_Sanad getInstance(Context context) {
        if (b_sanad == null)
            b_sanad = new B_Sanad(context);
        return b_sanad;
    }

    /**
     * Save Sanad
     */
    public boolean saveSanad(TblSanad sanad, List<TblDetail> rizSanadList) {
        boolean result;

        bll.transaction();

        // Insert sanad :
        result = bll.insert(sanad);

        if (result) {
            // Insert TblDetail :
            for (TblDetail rizSanad : rizSanadList) {
                rizSanad.setSanad_No(sanad.getCode());
                if (!bll.insert(rizSanad)) {
                    bll.rollback();
                    return false;
                }
            }
        } else {
            bll.rollback();
            return false;
        }

        // After Insert RizSanads :
        bll.commit();
        return true;
    }

    /**
     * Remove Sanad
     */
    public boolean removeSanad(int sanadNumber) {
        bll.transaction();
        boolean result = bll.delete("TblDetail", "Sanad_No=" + sanadNumber);
        if (result) {
            result = bll.delete("TblSanad", "Code=" + sanadNumber);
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
