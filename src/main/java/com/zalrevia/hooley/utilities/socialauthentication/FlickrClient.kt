/*
 * Runs a two-step Flickr OAuth 1.0a login through ScribeJava, with all state held in the companion
 * object. FlickerAuth builds the OAuth service from the consumer key and secret string resources,
 * fetches a request token and returns the URL where the user authorizes and gets a verifier. logIn
 * then trades that request token plus the verifier for an access token and reports success.
 * Because service and requestToken are lateinit, logIn works only after a FlickerAuth call that
 * actually got a request token; otherwise reading them throws. RemoteDataTask is the way to run
 * FlickerAuth off the calling thread.
 */
package com.zalrevia.hooley.utilities.socialauthentication

import android.os.AsyncTask
import android.os.StrictMode
import android.util.Log
import com.github.scribejava.apis.FlickrApi
import com.github.scribejava.core.builder.ServiceBuilder
import com.github.scribejava.core.model.OAuth1AccessToken
import com.github.scribejava.core.model.OAuth1RequestToken
import com.github.scribejava.core.model.OAuthRequest
import com.github.scribejava.core.model.Verb
import com.github.scribejava.core.oauth.OAuth10aService
import com.zalrevia.hooley.R
import com.zalrevia.hooley.view.ui.base.BaseActivity
import java.io.IOException
import java.util.concurrent.ExecutionException

class FlickrClient private constructor() {

    /**
     * Runs FlickerAuth on AsyncTask's background thread and ignores its params; the task result is
     * the authorization URL, or an empty string when the token fetch failed.
     */
    class RemoteDataTask : AsyncTask<String, String, String>() {

        override fun doInBackground(vararg params: String): String? {
            return FlickrClient.FlickerAuth()
        }
    }

    companion object {

        /**
         * Serves both as the OAuth callback and as the endpoint of the signed test request built
         * in logIn.
         */
        private var PROTECTED_RESOURCE_URL = "https://api.flickr.com/services/rest/"

        /**
         * Filled by logIn with the value parsed out of the raw access token response.
         */
        private var authTokenFixed: String? = null
        lateinit var service: OAuth10aService
        lateinit var requestToken: OAuth1RequestToken

        /**
         * Copy of the current request token's secret, replaced on each successful FlickerAuth.
         */
        private var tokenSecret = ""
        /**
         * Public and reset to empty at the start of every FlickerAuth, so a caller reading it
         * after a failed fetch sees an empty string rather than an older URL.
         */
        var authorizationUrl = ""

        /**
         * Call before logIn, because logIn relies on the service and requestToken set here.
         * Returns the URL the user must open to authorize and get a verifier, or an empty string
         * when the request token cannot be fetched.
         */
        fun FlickerAuth(): String {

            // Allows the blocking OAuth calls below to run on the calling thread
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)

            // Key and secret are read through the activity returned by BaseActivity.getActivity(),
            // so that activity must be available when this runs.
            val serviceFlicker = ServiceBuilder(BaseActivity.getActivity().getString(R.string.flickr_consumer_key))
                    .apiSecret(BaseActivity.getActivity().getString(R.string.flickr_consumer_secret))
                    .callback(PROTECTED_RESOURCE_URL)
                    .build(FlickrApi.instance())

            service = serviceFlicker
            Log.e("SOCIAL", "=== Flickr's OAuth Workflow ===")
            Log.e("SOCIAL", "Fetching the Request Token...")

            authorizationUrl = ""
            try {
                // A failure here is printed and an empty URL is returned.
                requestToken = service.requestToken
            } catch (e: IOException) {
                e.printStackTrace()
                return authorizationUrl
            } catch (e: InterruptedException) {
                e.printStackTrace()
                return authorizationUrl
            } catch (e: ExecutionException) {
                e.printStackTrace()
                return authorizationUrl
            }
            tokenSecret = requestToken!!.tokenSecret
            Log.e("SOCIAL", "Got the Request Token!")
            Log.e("SOCIAL", "Now go and authorize ScribeJava here:")
            authorizationUrl = service.getAuthorizationUrl(requestToken)
            Log.e("SOCIAL", authorizationUrl!!)
            Log.e("SOCIAL", "And paste the verifier here")
            return authorizationUrl!!
        }

        fun logIn(oauthVerifier: String): Boolean {
            Log.e("SOCIAL", "Trading the Request Token for an Access Token...")
            var accessToken: OAuth1AccessToken? = null
            try {
                // A failed exchange is printed and logIn returns false.
                accessToken = service.getAccessToken(requestToken, oauthVerifier)
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            } catch (e: InterruptedException) {
                e.printStackTrace()
                return false
            } catch (e: ExecutionException) {
                e.printStackTrace()
                return false
            }
            // Takes the value of the second key=value pair of the raw token response
            val responseFull = accessToken!!.getRawResponse().split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // For a raw response "a=1&b=2&c=3", the first split gives ["a=1","b=2","c=3"], element
            // 1 is "b=2" and this split gives ["b","2"], so the stored value is "2"; a response
            // with fewer than two pairs throws an index exception.
            val responseSec = responseFull[1].split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            authTokenFixed = responseSec[1]

            Log.e("SOCIAL", "Now we're going to access a protected resource...")
            // Builds a GET for the flickr.test.login method, which signRequest then signs with the
            // new access token.
            val request = OAuthRequest(Verb.GET, PROTECTED_RESOURCE_URL)
            request.addQuerystringParameter("method", "flickr.test.login")

            service.signRequest(accessToken, request)

            Log.e("SOCIAL", "Got it! Lets see what we found...")

            // Success means the exchange did not throw and the access token does not report itself
            // empty.
            return !accessToken.isEmpty()
        }
    }
}
