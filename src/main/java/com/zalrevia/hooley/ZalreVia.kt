/*
 * Builds the app-wide singletons once per process in onCreate and exposes them through the
 * companion object. Other code reaches the preference store, analytics, the Retrofit client and a
 * shared main-thread coroutine scope statically. Everything lateinit here may be read only after
 * onCreate has run.
 */
package com.zalrevia.hooley

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.github.tamir7.contacts.Contacts
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalrevia.hooley.data.remote.ApiInterface
import com.zalrevia.hooley.utilities.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The Application. It opens the preference store first, because Constants reads it when it is
 * first touched, sets up the contacts library, and then builds the Retrofit client. The system
 * property "hooley.baseUrl", when set, is the server's base URL; otherwise Constants.MAIN_URL is.
 */
class ZalreVia : Application() {

    /**
     * Reading any lateinit member before Application.onCreate throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var db: PreferenceStore
        lateinit var restClient: ApiInterface
        private lateinit var retrofit: Retrofit
        lateinit var firebaseAnalytics: FirebaseAnalytics
        /**
         * SupervisorJob keeps one failed child from cancelling the others. Dispatchers.Main runs
         * every launch on the main thread unless the coroutine switches dispatchers.
         */
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        /**
         * Lets Java call ZalreVia.getRetrofit() without going through Companion.
         */
        @JvmStatic
        fun getRetrofit(): Retrofit = retrofit
    }

    override fun onCreate() {
        super.onCreate()
        db = PreferenceStore(getSharedPreferences("hooley_preferences", Context.MODE_PRIVATE))
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        Contacts.initialize(this)
        // Each 60-second limit covers its own phase: connecting, each wait while reading, and each
        // wait while writing.
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("hooley.baseUrl") ?: Constants.MAIN_URL)
            .client(client)
            // Replies reach RestCaller on the main thread, as Retrofit does on a device.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // restClient and getRetrofit share this one instance, and with it one OkHttp client and
        // one base URL.
        restClient = retrofit.create(ApiInterface::class.java)
    }
}

/**
 * Key-value store over SharedPreferences. Every write is applied at once; a missing key reads as
 * the given default. Doubles are kept as their text, so getString reads them too.
 */
class PreferenceStore(private val preferences: SharedPreferences) {

    /**
     * Throws ClassCastException if the key holds a value that is not a string, such as one written
     * by putInt.
     */
    fun getString(key: String, defaultValue: String = ""): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String?) {
        // A null value removes the key, as SharedPreferences.Editor treats putString(key, null).
        preferences.edit().putString(key, value).apply()
    }

    /**
     * As with getString, a key holding another type throws ClassCastException instead of returning
     * the default.
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int = 0): Int = preferences.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getDouble(key: String, defaultValue: Double = 0.0): Double =
        preferences.getString(key, null)?.toDouble() ?: defaultValue

    fun putDouble(key: String, value: Double) {
        preferences.edit().putString(key, value.toString()).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun clear() {
        // Removes every key in this preferences file, not only the ones written through this
        // class.
        preferences.edit().clear().apply()
    }
}
