/*
 * Carries an insert result as a success flag and an error message.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class InsertBllResponseModel {
    /**
     * Package-private fields; a new object reads as not successful with a null message until the
     * setters run.
     */
    boolean successInsert;
    String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isSuccessInsert() {
        return successInsert;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setSuccessInsert(boolean successInsert) {
        this.successInsert = successInsert;
    }
}
