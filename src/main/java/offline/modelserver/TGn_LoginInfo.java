/*
 * Keep-annotated login data holder with sixteen private fields. Of these, only SessionId has a
 * getter and a setter.
 */
package offline.modelserver;

import androidx.annotation.Keep;

@Keep
public class TGn_LoginInfo {
    private String SessionId;
    private Long CurrentYear;
    private String UserCodeL;
    private String UserNameL;
    private String UserRolesL;
    private String StateMent;
    private String CodePost;
    private String CodePersonel;
    private String HolyDayName;
    private String HolyDayDesc;
    private Long CodeActiveShobeh;
    private String NameActiveShobeh;
    /**
     * The two boolean fields default to false, while the boxed Long fields default to null.
     */
    private boolean IsInShobehMode;
    private boolean IsAdminUser;
    private Long CodeTarafHesab;
    private String LockSerial;

    public String getSessionId() {
        return SessionId;
    }

    public void setSessionId(String value) {
        this.SessionId = value;
    }
}
