/*
 * Holds two boolean permissions, EditDate and EditNumber, declared together; both start false, so
 * an instance grants neither until its setters run.
 */
package online.cyvevan.v2;

import androidx.annotation.Keep;

@Keep
public class GetPermissionResponseData {
    private boolean EditDate , EditNumber;

    public boolean isEditDate() {
        return EditDate;
    }

    public boolean isEditNumber() {
        return EditNumber;
    }

    public void setEditDate(boolean editDate) {
        EditDate = editDate;
    }

    public void setEditNumber(boolean editNumber) {
        EditNumber = editNumber;
    }
}
