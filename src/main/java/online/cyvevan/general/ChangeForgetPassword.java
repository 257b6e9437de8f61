/*
 * Serializable request that pairs a new password with a UserLockSerial user. The setter named
 * setForgetListUser writes the User field, and at run time that user object must itself be
 * serializable.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

import online.cyvevan.UserLockSerial;

@Keep
public class ChangeForgetPassword implements Serializable
{
    private String Password;
    private UserLockSerial User;
    public void setForgetListUser(UserLockSerial forgetListUser)
    {
        User = forgetListUser;
    }
    public void setPassword(String password)
    {
        Password = password;
    }
}
