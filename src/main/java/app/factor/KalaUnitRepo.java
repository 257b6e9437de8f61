/*
 * Reads and writes unit rows (Kala_Unit) through the shared ShopDbHelper; lastError is a static
 * field, so every caller shares it.
 */
package app.factor;

import java.util.List;

import app.database.ShopDbHelper;
import offline.model.InsertBllResponseModel;
import offline.model.Kala_Unit;

public class KalaUnitRepo {
    public static boolean existsKalaUnit(String code) {
        return ShopDbHelper.getInstance().delete("Kala_Unit", "Code=" + code);
    }

    public static String lastError;

    public static List<Kala_Unit> getAllKalaUnits() {
        return ShopDbHelper.getInstance().findWhere(Kala_Unit.class, "");
    }

    public static Kala_Unit getKalaUnitByCode(String code) {
        List<Kala_Unit> k = ShopDbHelper.getInstance().findWhere(Kala_Unit.class, "Code=" + code);
        return k.get(0);
    }

    /**
     * A null code means a new unit: it is inserted, the helper's last error is copied into
     * lastError, and the generated id becomes its code. Otherwise the row with that code is
     * updated in place. The response carries the success flag and lastError.
     */
    public static InsertBllResponseModel saveKalaUnit(Kala_Unit kalaUnit) {
        boolean isSuccess;
        if (kalaUnit.getCode() == null) {
            isSuccess = ShopDbHelper.getInstance().insert(kalaUnit);
            lastError = ShopDbHelper.getInstance().lastError;
            kalaUnit.setCode(ShopDbHelper.getInstance().lastInsertId);
        } else {
            isSuccess = ShopDbHelper.getInstance().saveWhere(kalaUnit, "Code=" + kalaUnit.getCode());
        }

        InsertBllResponseModel bllResponseModel = new InsertBllResponseModel();
        bllResponseModel.setErrorMessage(lastError);
        bllResponseModel.setSuccessInsert(isSuccess);

        return bllResponseModel;
    }
}
