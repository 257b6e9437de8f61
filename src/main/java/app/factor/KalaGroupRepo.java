/*
 * Reads product groups (Kala_Grp) from the shared database: either all rows, or the first row
 * matching a code, where an unknown code makes get(0) throw.
 */
package app.factor;

import java.util.List;

import app.database.ShopDbHelper;
import offline.model.Kala_Grp;

public class KalaGroupRepo {
    public static List<Kala_Grp> getAllKalaGroups() {
        return ShopDbHelper.getInstance().findWhere(Kala_Grp.class, "");
    }

    public static Kala_Grp getKalaGroupByCode(String code) {
        List<Kala_Grp> k = ShopDbHelper.getInstance().findWhere(Kala_Grp.class, "Code=" + code);
        return k.get(0);
    }
}
