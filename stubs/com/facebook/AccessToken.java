// Stand-in for com.facebook.AccessToken of the Facebook SDK.
package com.facebook;

import org.json.JSONObject;

/**
 * The token of a signed-in Facebook user. Here it also holds that user's profile, which the
 * Graph API's /me request answers with (Facebook's servers can't be reached).
 */
public final class AccessToken {
    private static AccessToken current;

    private final String token;
    private final String userId;
    private final JSONObject me;

    public AccessToken(String token, String userId, JSONObject me) {
        this.token = token;
        this.userId = userId;
        this.me = me;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        // The token is kept in memory only; the SDK also caches it on disk and announces the
        // change.
        current = accessToken;
    }

    /** The user's profile, as /me gives it. */
    JSONObject me() {
        return me;
    }
}
