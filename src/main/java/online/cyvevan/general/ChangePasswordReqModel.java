/*
 * Write-only pair of password and user strings. Both stay null until set, and no getter exposes
 * them.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

@Keep
public class ChangePasswordReqModel
{
    private String Password;
    private String User;

    public void setPassword(String password)
    {
        Password = password;
    }

    public void setUser(String user)
    {
        User = user;
    }
}
