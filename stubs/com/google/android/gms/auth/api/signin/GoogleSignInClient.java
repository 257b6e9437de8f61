// STAND-IN for Google sign-in (play-services-auth; sign-in is not rebuilt): the client whose
// sign-in intent the screen starts. See GoogleSignIn.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignInClient {

    /** The action of the real sign-in screen; nothing here answers it. */
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putExtra("scopes", options.scopes.toArray(new String[0]));
    }
}
