// STAND-IN for the Google API client's Android credential (google-api-client-android, which
// needs the real sign-in of play-services-auth; sign-in is not rebuilt): it holds the account
// chosen after the stand-in sign-in (see GoogleSignIn) and asks no token. The in-memory Google
// Drive replacement (z6.DriveClient) keeps its files by that account.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import java.util.Collection;

public final class GoogleAccountCredential {

    private Account selectedAccount;

    /**
     * Ignores the context and scopes, which the library keeps for token requests.
     */
    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        return new GoogleAccountCredential();
    }

    public GoogleAccountCredential setSelectedAccount(Account account) {
        selectedAccount = account;
        return this;
    }

    public String getSelectedAccountName() {
        return selectedAccount == null ? null : selectedAccount.name;
    }
}
