// Stand-in for com.facebook.login.LoginResult of the Facebook SDK.
package com.facebook.login;

import com.facebook.AccessToken;

/** What a successful Facebook login gives: the new user's token. */
public final class LoginResult {
    /**
     * Holds no granted or denied permissions.
     */
    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
