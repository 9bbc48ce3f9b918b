// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served).
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Sign-in with a provider. There is no provider to reach here: a sign-in succeeds with the user a
 * test or the start has handed to setSignInUser, and otherwise fails as if the user cancelled.
 */
public final class FirebaseAuth {
    private static FirebaseAuth instance;
    private static FirebaseUser signInUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The user the next sign-in reports; null makes sign-in fail. */
    public static synchronized void setSignInUser(FirebaseUser user) {
        signInUser = user;
    }

    /**
     * The activity is not used; the real call opens the provider's sign-in page from it.
     */
    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        final FirebaseUser user;
        synchronized (FirebaseAuth.class) {
            user = signInUser;
        }
        if (user == null) {
            return Tasks.forException(new Exception("Sign-in with " + provider.getProviderId() + " was cancelled"));
        }
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }
}
