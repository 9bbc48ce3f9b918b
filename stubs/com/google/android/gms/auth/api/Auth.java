// Stand-in for com.google.android.gms.auth.api.Auth (play-services-auth is not served).
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

/**
 * Google sign-in. There is no Google account service here: a sign-in reports the account that a
 * test or the start has handed to setSignInAccount, and otherwise reports it was cancelled.
 */
public final class Auth {
    private static GoogleSignInAccount signInAccount;

    private Auth() {
    }

    /** The account the next sign-in reports; null makes sign-in report cancelled. */
    public static synchronized void setSignInAccount(GoogleSignInAccount account) {
        signInAccount = account;
    }

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        }

        @Override
        public PendingResult<Status> signOut(GoogleApiClient client) {
            // Succeeds at once but clears nothing, so the account from setSignInAccount stays and
            // the next sign-in reports it again. Google's signOut signs the user out.
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data == null) {
                return null;
            }
            GoogleSignInAccount account;
            synchronized (Auth.class) {
                account = signInAccount;
            }
            if (account == null) {
                return new GoogleSignInResult(null, Status.RESULT_CANCELED);
            }
            return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
        }
    };
}
