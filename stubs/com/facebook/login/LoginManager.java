// Stand-in for com.facebook.login.LoginManager of the Facebook SDK (facebook-login is replaced here: its sign-in needs Facebook's servers).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

/**
 * Facebook login. There is no Facebook service here: a login signs in the account that a test or
 * the start has handed to setSignInAccount (its token becomes the current one) and hands it to the
 * registered callback's onSuccess through the CallbackManager; with no account the login reports
 * cancelled. The answer comes on the main thread.
 */
public class LoginManager {
    private static LoginManager instance;
    private static JSONObject signInAccount;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CallbackManagerImpl callbackManager;

    LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * The account the next login signs in, as Facebook's /me gives it (a null email is left out);
     * a null id makes the login report cancelled.
     */
    public static synchronized void setSignInAccount(String id, String firstName, String lastName, String email, String pictureUrl) {
        if (id == null) {
            signInAccount = null;
            return;
        }
        try {
            JSONObject me = new JSONObject();
            me.put("id", id);
            me.put("first_name", firstName);
            me.put("last_name", lastName);
            me.put("email", email);
            me.put("picture", new JSONObject().put("data", new JSONObject().put("url", pictureUrl)));
            signInAccount = me;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * A manager that is not a CallbackManagerImpl fails this cast with ClassCastException, where
     * the SDK throws FacebookException.
     */
    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        this.callbackManager = (CallbackManagerImpl) callbackManager;
        this.callbackManager.registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE, new CallbackManagerImpl.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                AccessToken token = AccessToken.getCurrentAccessToken();
                if (resultCode == Activity.RESULT_OK && token != null) {
                    callback.onSuccess(new LoginResult(token));
                } else {
                    callback.onCancel();
                }
                return true;
            }
        });
    }

    /**
     * The activity and permissions are ignored and no login screen starts. The result is posted
     * straight to the manager that registerCallback stored. That manager is read now, so a login
     * made before registerCallback reports nothing.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final JSONObject me;
        synchronized (LoginManager.class) {
            me = signInAccount;
        }
        final CallbackManagerImpl manager = callbackManager;
        handler.post(new Runnable() {
            @Override
            public void run() {
                int resultCode = Activity.RESULT_CANCELED;
                if (me != null) {
                    String id = me.optString("id");
                    AccessToken.setCurrentAccessToken(new AccessToken("token-" + id, id, me));
                    resultCode = Activity.RESULT_OK;
                }
                if (manager != null) {
                    manager.onActivityResult(CallbackManagerImpl.LOGIN_REQUEST_CODE, resultCode, new Intent());
                }
            }
        });
    }

    /** Signs the current user out: there is no current token any more. */
    public void logOut() {
        // Only the token is cleared; the SDK's logOut also clears the current Profile.
        AccessToken.setCurrentAccessToken(null);
    }
}
