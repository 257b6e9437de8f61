/*
 * Request holding a search text and a flag saying whether that text is a user name; it has setters
 * only.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

@Keep
public class SearchUserAccountInfoReqModel {
    private boolean IsUserName;
    private String Search;

    public void setSearch(String search) {
        Search = search;
    }

    public void setUserName(boolean userName) {
        IsUserName = userName;
    }
}
