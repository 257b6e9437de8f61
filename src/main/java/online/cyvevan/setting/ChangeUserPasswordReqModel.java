/*
 * Holds the three strings of a password-change request: the current password, the new one and its
 * repeat, each with a plain getter and setter. Nothing here compares NewPassword with
 * ConfirmNewPassword or checks for null, so any such check happens wherever the object is filled
 * or read.
 */
package online.cyvevan.setting;

import androidx.annotation.Keep;

@Keep
public class ChangeUserPasswordReqModel {

    private String ConfirmNewPassword;
    private String CurrentPassword;
    private String NewPassword;

    public String getConfirmNewPassword() {
        return ConfirmNewPassword;
    }

    public String getCurrentPassword() {
        return CurrentPassword;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setConfirmNewPassword(String confirmNewPassword) {
        ConfirmNewPassword = confirmNewPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        CurrentPassword = currentPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }
}
