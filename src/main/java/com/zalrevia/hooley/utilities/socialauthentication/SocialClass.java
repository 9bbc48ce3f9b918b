/*
 * Runs the sign-in flows of four networks against the current activity from BaseActivity. Each
 * flow ends in a callback that stores the returned account and then calls the matching mListener
 * method with true or false. Facebook and Google share keepAccount, so a later sign-in overwrites
 * the SOCIAL_* keys of an earlier one. The caller must call the right init method first and keep
 * what it returns. It must also pass its activity results into the returned CallbackManager or
 * TwitterAuthClient, or the callbacks never fire.
 */
package com.zalrevia.hooley.utilities.socialauthentication;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.shantanudeshmukh.linkedinsdk.LinkedInBuilder;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.zalrevia.hooley.ZalreVia;
import com.zalrevia.hooley.utilities.Constants;
import com.zalrevia.hooley.view.ui.base.BaseActivity;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Signs in with Facebook, Google, Twitter and LinkedIn. The account a network hands back is kept
 * in ZalreVia.db under the facebook_user_* keys and social_id (the Twitter and LinkedIn ids under
 * their own keys), which the screens then send to the server; mListener hears whether it worked.
 */
public class SocialClass {

    /** Request code of the LinkedIn sign-in, as PersonalProfileFragment reads it. */
    public static final int LINKEDIN_REQUEST_CODE = 9687;

    /** The Facebook app id; the SDK wants one before it starts. */
    private static final String FACEBOOK_APP_ID = "hooley";

    /**
     * Static so that the static logoutGmail can reach the client made by the latest initGooglePlus
     * call. It is null until then.
     */
    private static GoogleApiClient googleApiClient;

    /**
     * May stay null. Every callback checks it, so results are then only stored.
     */
    public ISocialCallBackListener mListener;
    /**
     * Replaced on each initFacebookSdk call. Only the latest instance carries the registered
     * callback.
     */
    private CallbackManager callbackManager;
    /**
     * Created by initTwitter, or lazily by loginWithTwitter.
     */
    private TwitterAuthClient twitterAuthClient;

    public void setMListener(ISocialCallBackListener listener) {
        mListener = listener;
    }

    /**
     * Every flow builds on this activity, so they must run while BaseActivity has one set.
     */
    private static AppCompatActivity activity() {
        return BaseActivity.Companion.getActivity();
    }

    /** The client the Google sign-in intent is asked through. */
    public GoogleApiClient initGooglePlus() {
        googleApiClient = new GoogleApiClient.Builder(activity())
                .addApi(LocationServices.API)
                .build();
        return googleApiClient;
    }

    /** The Google sign-in answer: its account is kept and the listener told; null is a failure. */
    public void handleSignInResult(GoogleSignInResult result) {
        // A null result, a failed result and a missing account all report false and store nothing.
        if (result == null || !result.isSuccess() || result.getSignInAccount() == null) {
            if (mListener != null) {
                mListener.onCallBackGooglePlus(false);
            }
            return;
        }
        GoogleSignInAccount account = result.getSignInAccount();
        // A missing photo Uri becomes empty text. keepAccount does the same for null email and
        // names.
        keepAccount(account.getId(), account.getEmail(), account.getGivenName(), account.getFamilyName(),
                account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString());
        if (mListener != null) {
            mListener.onCallBackGooglePlus(true);
        }
    }

    public CallbackManager initFacebookSdk() {
        // The app id must be set before sdkInitialize. An SDK that is already running is left as
        // it is.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId(FACEBOOK_APP_ID);
            FacebookSdk.sdkInitialize(activity().getApplicationContext());
        }
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Success is not reported here. readFacebookUser reports it once the profile
                // request returns.
                readFacebookUser(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                // Cancelling counts as a failure, just like an error.
                if (mListener != null) {
                    mListener.onCallBackFaceBook(false);
                }
            }

            @Override
            public void onError(FacebookException error) {
                if (mListener != null) {
                    mListener.onCallBackFaceBook(false);
                }
            }
        });
        return callbackManager;
    }

    public void loginWithFacebook(Activity activity) {
        // Only these two permissions are asked for. Without email the profile lacks that key and
        // optString yields empty text.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    /** Asks Facebook for the signed-in user's name, email and picture, then tells the listener. */
    private void readFacebookUser(AccessToken token) {
        // A null user means the profile request failed, so false is reported and nothing is
        // stored.
        GraphRequest request = GraphRequest.newMeRequest(token, (JSONObject user, com.facebook.GraphResponse response) -> {
            if (user == null) {
                if (mListener != null) {
                    mListener.onCallBackFaceBook(false);
                }
                return;
            }
            String id = user.optString("id");
            // The Facebook id is kept under SOCIAL_USER_ID, in addition to SOCIAL_ID, which
            // keepAccount writes.
            ZalreVia.db.putString(Constants.SOCIAL_USER_ID, id);
            JSONObject picture = user.optJSONObject("picture");
            // The picture URL sits at picture.data.url, as the fields parameter below requests. If
            // any level is missing, empty text is stored.
            JSONObject data = picture == null ? null : picture.optJSONObject("data");
            keepAccount(id, user.optString("email"), user.optString("first_name"), user.optString("last_name"),
                    data == null ? "" : data.optString("url"));
            if (mListener != null) {
                mListener.onCallBackFaceBook(true);
            }
        });
        Bundle parameters = new Bundle();
        // These names decide which keys the JSON in the callback above holds.
        parameters.putString("fields", "id,first_name,last_name,email,picture.type(large)");
        request.setParameters(parameters);
        // Returns at once. The listener is told later, from the request callback.
        request.executeAsync();
    }

    public TwitterAuthClient initTwitter() {
        twitterAuthClient = new TwitterAuthClient();
        return twitterAuthClient;
    }

    public void loginWithTwitter() {
        if (twitterAuthClient == null) {
            initTwitter();
        }
        twitterAuthClient.authorize(activity(), new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                // Twitter stores only its own id and name and does not go through keepAccount, so
                // the SOCIAL_* keys stay as they were.
                ZalreVia.db.putString(Constants.TWITTER_USER_ID, String.valueOf(result.data.getUserId()));
                ZalreVia.db.putString(Constants.TWITTER_USER_NAME, result.data.getUserName());
                if (mListener != null) {
                    mListener.onCallBackTwitter(true);
                }
            }

            @Override
            public void failure(TwitterException exception) {
                if (mListener != null) {
                    mListener.onCallBackTwitter(false);
                }
            }
        });
    }

    /** Starts the LinkedIn sign-in; its user comes back to onActivityResult under LINKEDIN_REQUEST_CODE. */
    public void loginLinkedIn() {
        // The result is delivered to the activity's onActivityResult, which has to handle it
        // there.
        LinkedInBuilder.getInstance(activity()).authenticate(LINKEDIN_REQUEST_CODE);
    }

    /**
     * Shared by the Google and Facebook flows. Null text is stored as empty; both callers already
     * pass a non-null picture.
     */
    private static void keepAccount(String id, String email, String firstName, String lastName, String picture) {
        ZalreVia.db.putString(Constants.SOCIAL_ID, id);
        ZalreVia.db.putString(Constants.SOCIAL_USER_EMAIL, email == null ? "" : email);
        ZalreVia.db.putString(Constants.SOCIAL_USER_FIRST_NAME, firstName == null ? "" : firstName);
        ZalreVia.db.putString(Constants.SOCIAL_USER_LAST_NAME, lastName == null ? "" : lastName);
        ZalreVia.db.putString(Constants.SOCIAL_USER_PROFILE_PIC, picture);
    }

    public static void logoutFaceBook() {
        // Does nothing when the Facebook SDK was never started.
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().logOut();
        }
    }

    public static void logoutGmail() {
        // Does nothing if initGooglePlus never ran.
        if (googleApiClient != null) {
            Auth.GoogleSignInApi.signOut(googleApiClient);
        }
    }
}
