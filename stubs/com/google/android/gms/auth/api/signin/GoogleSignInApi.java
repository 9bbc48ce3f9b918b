// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInApi (play-services-auth is not served).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/** Google sign-in through a GoogleApiClient. */
public interface GoogleSignInApi {
    Intent getSignInIntent(GoogleApiClient client);

    PendingResult<Status> signOut(GoogleApiClient client);

    GoogleSignInResult getSignInResultFromIntent(Intent data);
}
