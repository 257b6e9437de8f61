/*
 * Tracks a multi-part insert run. Product, unit, product group, person, factor and year each have
 * a done flag, a list of Long ids that succeeded and a list of FailureModel entries that failed;
 * store has only a done flag. The constructor creates every list empty, so each getter returns a
 * list from the start. Getters hand back the live lists, so callers can append results directly,
 * while most list setters copy the list passed in.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class SyncModel implements Serializable
{
    /**
     * Done flags start false and change only through their setters. Nothing here links a flag to
     * its lists, so a step can be marked done with an empty success list, or left not done with
     * entries in it.
     */
    private boolean insertProductDone;
    private boolean insertUnitDone;
    private boolean insertProductGrpDone;
    private boolean insertStoreDone;
    private boolean insertPersonDone;
    private boolean insertFactorDone;
    private boolean insertYearDone;

    /**
     * Lists come in pairs per entity, such as insertUnitSuccess with insertUnitFailure: the first
     * holds Long values, the second FailureModel entries.
     */
    private ArrayList<Long> insertProductSuccess;
    private ArrayList<FailureModel> insertProductFailure;
    private ArrayList<Long> insertUnitSuccess;
    private ArrayList<FailureModel> insertUnitFailure;
    private ArrayList<Long> insertProductGrpSuccess;
    private ArrayList<FailureModel> insertProductGrpFailure;
    private ArrayList<Long> insertPersonSuccess;
    private ArrayList<FailureModel> insertPersonFailure;
    private ArrayList<Long> insertFactorSuccess;
    private ArrayList<FailureModel> insertFactorFailure;
    private ArrayList<Long> insertYearSuccess;
    private ArrayList<FailureModel> insertYearFailure;

    /**
     * Filling all twelve lists here keeps the getters from returning null. Without it, a call such
     * as getInsertUnitSuccess().add(id) on a new object would throw NullPointerException.
     */
    public SyncModel()
    {
        insertProductSuccess = new ArrayList<>();
        insertProductFailure = new ArrayList<>();
        insertUnitSuccess = new ArrayList<>();
        insertUnitFailure = new ArrayList<>();
        insertProductGrpSuccess = new ArrayList<>();
        insertProductGrpFailure = new ArrayList<>();
        insertPersonSuccess = new ArrayList<>();
        insertPersonFailure = new ArrayList<>();
        insertFactorSuccess = new ArrayList<>();
        insertFactorFailure = new ArrayList<>();
        insertYearSuccess = new ArrayList<>();
        insertYearFailure = new ArrayList<>();
    }


    /**
     * Returns the stored list itself, not a copy, so an add on the result is recorded in this
     * model; the same holds for every list getter below.
     */
    public ArrayList<FailureModel> getInsertFactorFailure()
    {
        return insertFactorFailure;
    }

    public ArrayList<Long> getInsertFactorSuccess()
    {
        return insertFactorSuccess;
    }

    public ArrayList<FailureModel> getInsertPersonFailure()
    {
        return insertPersonFailure;
    }

    public ArrayList<Long> getInsertPersonSuccess()
    {
        return insertPersonSuccess;
    }

    public ArrayList<FailureModel> getInsertProductFailure()
    {
        return insertProductFailure;
    }

    public ArrayList<FailureModel> getInsertProductGrpFailure()
    {
        return insertProductGrpFailure;
    }

    public ArrayList<Long> getInsertProductGrpSuccess()
    {
        return insertProductGrpSuccess;
    }

    public ArrayList<Long> getInsertProductSuccess()
    {
        return insertProductSuccess;
    }

    public ArrayList<FailureModel> getInsertUnitFailure()
    {
        return insertUnitFailure;
    }

    public ArrayList<Long> getInsertUnitSuccess()
    {
        return insertUnitSuccess;
    }

    public ArrayList<FailureModel> getInsertYearFailure()
    {
        return insertYearFailure;
    }

    public ArrayList<Long> getInsertYearSuccess()
    {
        return insertYearSuccess;
    }

    public boolean isInsertFactorDone()
    {
        return insertFactorDone;
    }

    public boolean isInsertPersonDone()
    {
        return insertPersonDone;
    }

    public boolean isInsertProductDone()
    {
        return insertProductDone;
    }

    public boolean isInsertProductGrpDone()
    {
        return insertProductGrpDone;
    }

    public boolean isInsertStoreDone()
    {
        return insertStoreDone;
    }

    public boolean isInsertUnitDone()
    {
        return insertUnitDone;
    }

    public boolean isInsertYearDone()
    {
        return insertYearDone;
    }

    public void setInsertFactorDone(boolean insertFactorDone)
    {
        this.insertFactorDone = insertFactorDone;
    }

    /**
     * Copies the argument into a new ArrayList: passing [a, b] and then adding c to the caller's
     * list leaves this model at [a, b]. The copy is shallow, so the FailureModel objects
     * themselves are shared. A null argument throws NullPointerException from the ArrayList
     * constructor.
     */
    public void setInsertFactorFailure(ArrayList<FailureModel> insertFactorFailure)
    {
        this.insertFactorFailure = new ArrayList<>(insertFactorFailure);
    }

    /**
     * Same copy rule for ids: setting [3, 7] and then adding 9 to the caller's list still leaves
     * [3, 7] here.
     */
    public void setInsertFactorSuccess(ArrayList<Long> insertFactorSuccess)
    {
        this.insertFactorSuccess = new ArrayList<>(insertFactorSuccess);
    }

    public void setInsertPersonDone(boolean insertPersonDone)
    {
        this.insertPersonDone = insertPersonDone;
    }

    public void setInsertPersonFailure(ArrayList<FailureModel> insertPersonFailure)
    {
        this.insertPersonFailure = new ArrayList<>(insertPersonFailure);
    }

    public void setInsertPersonSuccess(ArrayList<Long> insertPersonSuccess)
    {
        this.insertPersonSuccess = new ArrayList<>(insertPersonSuccess);
    }

    public void setInsertProductDone(boolean insertProductDone)
    {
        this.insertProductDone = insertProductDone;
    }

    public void setInsertProductFailure(ArrayList<FailureModel> insertProductFailure)
    {
        this.insertProductFailure = new ArrayList<>(insertProductFailure);
    }

    public void setInsertProductGrpDone(boolean insertProductGrpDone)
    {
        this.insertProductGrpDone = insertProductGrpDone;
    }

    public void setInsertProductGrpFailure(ArrayList<FailureModel> insertProductGrpFailure)
    {
        this.insertProductGrpFailure = new ArrayList<>(insertProductGrpFailure);
    }

    public void setInsertProductGrpSuccess(ArrayList<Long> insertProductgrpSuccess)
    {
        this.insertProductGrpSuccess = new ArrayList<>(insertProductgrpSuccess);
    }

    public void setInsertProductSuccess(ArrayList<Long> insertProductSuccess)
    {
        this.insertProductSuccess = new ArrayList<>(insertProductSuccess);
    }

    /**
     * Store has only this flag; there are no success or failure lists for it.
     */
    public void setInsertStoreDone(boolean insertStoreDone)
    {
        this.insertStoreDone = insertStoreDone;
    }

    public void setInsertUnitDone(boolean insertUnitDone)
    {
        this.insertUnitDone = insertUnitDone;
    }

    public void setInsertUnitFailure(ArrayList<FailureModel> insertUnitFailure)
    {
        this.insertUnitFailure = new ArrayList<>(insertUnitFailure);
    }

    public void setInsertUnitSuccess(ArrayList<Long> insertUnitSuccess)
    {
        this.insertUnitSuccess = new ArrayList<>(insertUnitSuccess);
    }

    public void setInsertYearDone(boolean insertYearDone)
    {
        this.insertYearDone = insertYearDone;
    }

    /**
     * This setter and setInsertYearSuccess store the given list itself, unlike the other list
     * setters. Later changes through either reference show in both, and a null argument is stored
     * and then returned by getInsertYearFailure.
     */
    public void setInsertYearFailure(ArrayList<FailureModel> insertYearFailure)
    {
        this.insertYearFailure = insertYearFailure;
    }

    /**
     * Keeps the passed list by reference: setting [3, 7] and then adding 9 to that list makes
     * getInsertYearSuccess return [3, 7, 9].
     */
    public void setInsertYearSuccess(ArrayList<Long> insertYearSuccess)
    {
        this.insertYearSuccess = insertYearSuccess;
    }
}
