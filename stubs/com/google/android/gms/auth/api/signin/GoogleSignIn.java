// STAND-IN for Google sign-in (play-services-auth; sign-in is not rebuilt): a plain stand-in with
// the members the Kotlin program calls. Its sign-in intent is a plain intent that no app answers;
// the answer handed back to the screen (in a test, the result of that intent) names the account
// in the extra AccountManager.KEY_ACCOUNT_NAME, and getSignedInAccountFromIntent signs that
// account in. An answer without an account (cancelled) gives a failed task.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (name == null || name.isEmpty()) {
            // The real call fails with an ApiException carrying a status code; here the failure is
            // an IllegalStateException.
            return Tasks.forException(new IllegalStateException("Sign-in cancelled"));
        }
        return Tasks.forResult(new GoogleSignInAccount(name));
    }
}
