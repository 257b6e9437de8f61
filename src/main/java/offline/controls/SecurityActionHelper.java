/*
 * Returns the RemoteAction that a RecoverableSecurityException offers so the user can grant the
 * needed access.
 */
package offline.controls;

import android.app.RecoverableSecurityException;
import android.app.RemoteAction;

public final class SecurityActionHelper {
    public static RemoteAction getRemoteAction(RecoverableSecurityException exception) {
        return exception.getUserAction();
    }
}
