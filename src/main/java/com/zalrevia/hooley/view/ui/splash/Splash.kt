/*
 * Splash screen that records the default country code, applies the stored light/dark mode and,
 * after a 2-second delay, decides where the app goes. On a normal launch it reads login flags from
 * ZalreVia.db and replaces itself with the main, guest or tour screen, copying notification extras
 * into the main screen's intent. When started with the "isForToken" extra, it instead checks the
 * stored session with the server and opens an auth screen for result, then hands the stored auth
 * token back to whoever started it. The network callbacks set isTokenValid first, and
 * validateToken reads it to pick the auth screen.
 */
package com.zalrevia.hooley.view.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatDelegate

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.customMenu.CustomMenuItem
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.view.ui.auth.HooleyAuth
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.guest.HooleyGuestUserActivity
import com.zalrevia.hooley.view.ui.loginwithhooley.LoginWithHooleyActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.tutorials.TourScreens
import com.rilixtech.CountryCodePicker

import retrofit2.Call
import retrofit2.Response

class Splash : BaseActivity(), ResponseHandler {


    private var themeType = 0
    /**
     * Runs the delayed routing task on the looper of the thread that created the activity.
     */
    var handler = Handler()
    /**
     * Notification type read from the launch extras; it stays empty when there is none or when
     * copying its extras failed, and then no "tag" is forwarded.
     */
    var tag = ""
    /**
     * Written by every ResponseHandler callback just before validateToken reads it.
     */
    var isTokenValid = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        setDefaultCountry()
        setTheme()
        // The theme is set before routing so the next screen opens in the chosen mode.
        checkIsFromManager()
    }

    private fun setDefaultCountry() {
        val ccp = findViewById<CountryCodePicker>(R.id.ccp)
        // Keeps the picker's default country code in ZalreVia.db under "current_cc".
        ZalreVia.db.putString("current_cc", ccp.defaultCountryCode.toString())
    }

    private fun setTheme() {
        // A token request always forces the light theme.
        if (intent.hasExtra("isForToken")) {
            ZalreVia.db.putInt("type_theme", 1)
        }
        // Stored 0 (unset) is written as 1 and gives light mode; 1 gives light mode; any other
        // value gives dark mode and is written back as MODE_NIGHT_YES.
        if (ZalreVia.db.getInt("type_theme") != 0) {
            if (ZalreVia.db.getInt("type_theme") == 1) {
                themeType = AppCompatDelegate.MODE_NIGHT_NO;
                AppCompatDelegate.setDefaultNightMode(themeType)
            } else {
                themeType = AppCompatDelegate.MODE_NIGHT_YES;
                ZalreVia.db.putInt("type_theme", themeType)
                AppCompatDelegate.setDefaultNightMode(themeType)
            }
        } else {
            ZalreVia.db.putInt("type_theme", 1)
            themeType = AppCompatDelegate.MODE_NIGHT_NO;
            AppCompatDelegate.setDefaultNightMode(themeType)
        }
    }

    private fun checkIsFromManager() {
        // Routing waits 2000 ms so the splash layout is shown first.
        handler.postDelayed({
            // Started for a token request: validate the session or ask the user to log in
            if (intent.hasExtra("isForToken")) {
                val    isForToken = intent.extras!!.getBoolean("isForToken")
                // The flag is saved on every path, as false when not a token request, so a true
                // value from an earlier launch does not remain.
                ZalreVia.db.putBoolean("isForToken",  intent.extras!!.getBoolean("isForToken"))
                if (isForToken) {
                    if (ZalreVia.db.getBoolean("IS_LOGIN")) {
                        // Drops any other messages still queued on this handler before the server
                        // check starts.
                        handler.removeCallbacksAndMessages(null)
                        callLoginValid()
                    }else{
                        var intent = Intent(this, HooleyAuth::class.java)
                        intent.putExtra("Type","Login")
                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        // The result comes back in onActivityResult under the same request code.
                        startActivityForResult(intent,Constants.IS_FOR_AUTH_REQUEST_CODE)
                    }
                } else {
                    ZalreVia.db.putBoolean("isForToken", false)
                    checkLogin()
                }
            } else {
                ZalreVia.db.putBoolean("isForToken", false)
                checkLogin()
            }
        }, 2000)
    }

    private fun checkLogin() {
        if (ZalreVia.db.getBoolean("IS_LOGIN")) {
            // A TypeToken keeps the element type, which Gson needs to build CustomMenuItem objects
            // for the list.
            val listType =
                object : TypeToken<ArrayList<CustomMenuItem>>() {}.type

            var list = ArrayList<CustomMenuItem>()

            try {
                // An exception while parsing "custom_menu" reaches the outer catch, which wipes
                // all stored data and opens the tour.
                list =
                    Gson().fromJson<ArrayList<CustomMenuItem>>(
                        ZalreVia.db.getString("custom_menu"),
                        listType
                    )

                var intent = Intent(this, HooleyMain::class.java)

                // A missing extra fails its `as String` cast, and a wrong type throws too; the
                // catch then resets tag and intent so HooleyMain opens plain.
                try {
                if (getIntent() != null && getIntent().extras != null && getIntent().hasExtra("tag")) {
                    tag = getIntent().extras!!.get("tag") as String
                    // Each known tag copies the extras its target needs; "ticketalert" and unknown
                    // tags copy nothing but still get "tag" forwarded below.
                    when (tag) {
                        "friendsalert" -> {
                            intent.putExtra("userId", getIntent().extras!!.get("userId") as String)
                        }

                        "ticketsale" -> {
                            intent.putExtra("eventId", getIntent().extras!!.get("eventId") as String)
                        }

                        "mediaalert" -> {
                            intent.putExtra("eventId", getIntent().extras!!.get("eventId") as String)
                            intent.putExtra("mediaId", getIntent().extras!!.get("mediaId") as String)
                        }
                        "eventannouncement" -> {
                            intent.putExtra("eventId", getIntent().extras!!.get("eventId") as String)
                            intent.putExtra("eventName", getIntent().extras!!.get("eventName") as String)
                            intent.putExtra("address", getIntent().extras!!.get("address") as String)
                            // imageUrl and endTime may be absent, so they are copied only when
                            // present; the other fields are required.
                            if (getIntent().extras!!.get("imageUrl") != null) {
                                intent.putExtra("imageUrl", getIntent().extras!!.get("imageUrl") as String)
                            }
                            intent.putExtra("detailMessage", getIntent().extras!!.get("detailMessage") as String)
                            intent.putExtra("startTime", getIntent().extras!!.get("startTime") as String)
                            if (getIntent().extras!!.get("endTime") != null) {
                                intent.putExtra("endTime", getIntent().extras!!.get("endTime") as String)
                            }
                        }
                        "eventalerts" -> {
                            intent.putExtra("eventId", getIntent().extras!!.get("eventId") as String)
                        }
                        "ticketalert" -> {
                        }
                        "eventalertslive" -> {
                            intent.putExtra("eventId", getIntent().extras!!.get("eventId") as String)
                        }
                        "messagesalert" -> {
                            val body = getIntent().extras!!.get("body") as String
                            val threadId = getIntent().extras!!.get("threadId") as String
                            val userId = getIntent().extras!!.get("friendId") as String
                            // The sender's name is the part of the message body before the first ':'
                            val username = body.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                            intent.putExtra("threadId", threadId)
                            intent.putExtra("friendName", username)
                            intent.putExtra("friendId", userId)
                        }
                        "updateannouncement" -> {
                            intent.putExtra("eventId", getIntent().extras!!.get("eventId") as String)
                        }
                    }
                }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    tag = ""
                    intent = Intent(this, HooleyMain::class.java)
                }
                // tag is non-empty only when the extras above were copied without error.
                if (tag.isNotEmpty()){
                    intent.putExtra("tag", getIntent().extras!!.get("tag")!!.toString())
                    intent.putExtra("isFromNotification", true)
                }
                startAct(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Clearing removes IS_LOGIN as well, so later launches go to the tour too.
                ZalreVia.db.clear()
                startAct(Intent(this, TourScreens::class.java))
            }
        } else if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
            startAct(Intent(this, HooleyGuestUserActivity::class.java))
        } else {
            startAct(Intent(this, TourScreens::class.java))
        }
    }

    fun startAct(newIntent: Intent) {
        // CLEAR_TASK with NEW_TASK starts the target as the only activity in a fresh task, so Back
        // cannot return to the splash.
        newIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(newIntent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both auth screens are started with this request code, so one branch handles both.
        if (requestCode == Constants.IS_FOR_AUTH_REQUEST_CODE){
            if (resultCode == Activity.RESULT_OK){
                val intent = Intent()
                // Returns the token stored under "auth_tokken" to the activity that started the
                // splash for result.
                intent.putExtra("authToken",ZalreVia.db.getString("auth_tokken"))
                setResult(Activity.RESULT_OK,intent)
                finish()
            }else{
                // Any non-OK result leaves without setting RESULT_OK.
                onBackPressed()
            }
        }
    }

    private fun callLoginValid(){
        // Request code 1 is the one onSuccess checks for.
        RestCaller(this, ZalreVia.restClient.loginValid(ZalreVia.db.getString("user_auth_id")), 1)
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        if (reqCode == 1) {
            // The server's success flag in GeneralModel decides validity.
            isTokenValid = (response!!.body() as GeneralModel).success
            validateToken()
        }
    }

    /**
     * A failed response, a crash or an expired token all count as an invalid session and lead to
     * the login screen.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        isTokenValid = false
        validateToken()
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        isTokenValid = false
        validateToken()
    }

    override fun onTokenExpire() {
        isTokenValid = false
        validateToken()
    }

    /**
     * A valid session opens LoginWithHooleyActivity and clears the stored token-request flag; an
     * invalid one opens HooleyAuth in login mode.
     */
    private fun validateToken(){
        if (isTokenValid){
            ZalreVia.db.putBoolean("isForToken", false)
            val intent = Intent(this, LoginWithHooleyActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivityForResult(intent,Constants.IS_FOR_AUTH_REQUEST_CODE)
        }else{
            var intent = Intent(this, HooleyAuth::class.java)
            intent.putExtra("Type","Login")
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivityForResult(intent,Constants.IS_FOR_AUTH_REQUEST_CODE)
        }
    }
}
