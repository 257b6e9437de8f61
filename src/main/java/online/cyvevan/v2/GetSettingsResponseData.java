/*
 * Holds settings values: a String default correspondent group, an int default detail account group
 * and two national-id flags. Fields are package-private, so classes in online.cyvevan.v2 can read
 * or write them without the accessors.
 */
package online.cyvevan.v2;

import androidx.annotation.Keep;

@Keep
public class GetSettingsResponseData {
    String DefaultCorrespondentGroup;
    /**
     * Starts at 0 until set, whereas DefaultCorrespondentGroup starts null.
     */
    int DefaultDetailAccountGroup;
    /**
     * The accessor names drop the Is prefix: isAllowedDuplicatedNationalId and
     * setAllowedDuplicatedNationalId act on this field, and likewise for IsNationalIdRequired.
     */
    boolean IsAllowedDuplicatedNationalId;
    boolean IsNationalIdRequired;

    public String getDefaultCorrespondentGroup() {
        return DefaultCorrespondentGroup;
    }

    public int getDefaultDetailAccountGroup() {
        return DefaultDetailAccountGroup;
    }

    public boolean isAllowedDuplicatedNationalId() {
        return IsAllowedDuplicatedNationalId;
    }

    public boolean isNationalIdRequired() {
        return IsNationalIdRequired;
    }

    public void setAllowedDuplicatedNationalId(boolean allowedDuplicatedNationalId) {
        IsAllowedDuplicatedNationalId = allowedDuplicatedNationalId;
    }

    public void setDefaultCorrespondentGroup(String defaultCorrespondentGroup) {
        DefaultCorrespondentGroup = defaultCorrespondentGroup;
    }

    public void setDefaultDetailAccountGroup(int defaultDetailAccountGroup) {
        DefaultDetailAccountGroup = defaultDetailAccountGroup;
    }

    public void setNationalIdRequired(boolean nationalIdRequired) {
        IsNationalIdRequired = nationalIdRequired;
    }
}
