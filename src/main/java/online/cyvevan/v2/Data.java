/*
 * Holds four settings values as a mutable bean: two boolean flags about national IDs, a default
 * correspondent group text and a default detail account group number. Each value is read and
 * written only through its own getter and setter pair.
 */
package online.cyvevan.v2;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so the field
 * names stay as written.
 */
@Keep
public class Data {

    boolean IsNationalIdRequired;
    boolean IsAllowedDuplicatedNationalId;
    /**
     * Starts null until its setter runs, while the other three fields start false or zero.
     */
    String DefaultCorrespondentGroup;
    int DefaultDetailAccountGroup;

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
