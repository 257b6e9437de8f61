// STAND-IN for Google sign-in (play-services-auth; sign-in is not rebuilt): a signed-in account,
// named by its e-mail address. See GoogleSignIn.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public final class GoogleSignInAccount {

    private static final String ACCOUNT_TYPE = "com.google";

    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public Account getAccount() {
        return new Account(email, ACCOUNT_TYPE);
    }
}
