// Stand-in for com.facebook.GraphRequest of the Facebook SDK.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * A Graph API request. Facebook's servers can't be reached: the /me request answers with the
 * profile of the signed-in user its token belongs to (the current token when none is given), and
 * fails when no user is signed in. The answer comes on the main thread.
 */
public final class GraphRequest {

    /** Hears the JSON object a request answers with (null when it failed). */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /**
     * The parameters are kept but never read, so fields asked for here don't narrow the answer,
     * unlike the SDK, which sends them with the request.
     */
    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        final AccessToken token = accessToken != null ? accessToken : AccessToken.getCurrentAccessToken();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (token == null || token.me() == null) {
                    callback.onCompleted(null, new GraphResponse());
                } else {
                    callback.onCompleted(token.me(), new GraphResponse());
                }
            }
        });
    }
}
