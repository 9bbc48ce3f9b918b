/*
 * Sends the app's sign-in and account requests through RestCaller and turns each reply into a
 * value on a SingleLiveData field for observers. Every request method passes this object as the
 * ResponseHandler along with a fixed request code: 1 login, 2 static data, 3 register, 4 forgot
 * password, 5 social login and 6 guest login. The three callbacks switch on that code to choose
 * the field to post to. Each request has a success field and a failure field, and both failures
 * and crashes post a message string to the failure field. The device token, social profile and
 * location values are read by key from ZalreVia.db, so they must be stored before the matching
 * call.
 */
package com.zalrevia.hooley.persistence.repository.auth

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.ForgetPasswordRequestModel
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.data.model.requestmodel.RegisterRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SocialLoginRequestModel
import com.zalrevia.hooley.data.model.requestmodel.guest.GuestUserLoginRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.LoginModel
import com.zalrevia.hooley.data.model.responsemodel.guest.GuestUserLoginModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.getDeviceInfo
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.opensooq.supernova.gligar.utils.SingleLiveData
import retrofit2.Call
import retrofit2.Response

/**
 * The SingleLiveData fields are the only output, because the request methods return nothing; a
 * caller must observe the success and failure fields for the request it makes.
 */
class AuthRepository : ResponseHandler {

    var loginFailureMessage = SingleLiveData<String>()
    var loginResponse = SingleLiveData<LoginModel>()

    var staticResponse = SingleLiveData<StaticDataModel>()
    var staticFailure = SingleLiveData<String>()

    var registerSuccess = SingleLiveData<GeneralModel>()
    var registerFailure = SingleLiveData<String>()

    var forgotPassSuccess = SingleLiveData<GeneralModel>()
    var forgotPassFailure = SingleLiveData<String>()

    var socialResponse = SingleLiveData<LoginModel>()
    var socialFailureMessage = SingleLiveData<String>()

    var guestResponse = SingleLiveData<GuestUserLoginModel>()
    var guestFailureMessage = SingleLiveData<String>()


    /**
     * Adds the stored gcm_registration_token, the platform text Android and device info from the
     * current BaseActivity.activity to the given credentials.
     */
    fun loginUser(email: String, pass: String) {
        RestCaller(this, ZalreVia.restClient.loginUser(LoginUserRequestModel(email, pass, ZalreVia.db.getString("gcm_registration_token"), "Android", BaseActivity.activity.getDeviceInfo())), 1)
    }

    fun getStaticData(userId: String) {
        RestCaller(this, ZalreVia.restClient.getStaticData(userId, "2"), 2)
    }

    fun registerUser(firstName: String, lastName: String, email: String, pass: String, profilePic: String, socialMediaType: String, isEmailFound: Boolean, socialID: String, socialToken: String) {

        RestCaller(this, ZalreVia.restClient.registerUser(RegisterRequestModel(firstName, lastName, email, pass, profilePic, socialMediaType, isEmailFound, socialID, socialToken)), 3)
    }

    fun forgotPassword(email: String) {
        RestCaller(
            this,
            ZalreVia.restClient.forgotPassword(ForgetPasswordRequestModel(email)),
            4
        )
    }

    /**
     * Builds the request from stored facebook_user_* and social_id values; only loginMedia and
     * isParamCompleted come from the caller.
     */
    fun loginWithSM(loginMedia: String, isParamCompleted: Boolean) {

        val gcmToken = ZalreVia.db.getString("gcm_registration_token")
        val email = ZalreVia.db.getString("facebook_user_email")
        val socialId = ZalreVia.db.getString("social_id")
        val firstName = ZalreVia.db.getString("facebook_user_first_name")
        val lastName = ZalreVia.db.getString("facebook_user_last_name")
        val profilePic = ZalreVia.db.getString("facebook_user_profile_pic")

        RestCaller(this, ZalreVia.restClient.loginWithSM(SocialLoginRequestModel(email, socialId, gcmToken, firstName, lastName, profilePic, "Android", loginMedia, ZalreVia.db.getString("social_id"), isParamCompleted)), 5)
    }

    /**
     * Reads current_lat and current_lang as strings and sends them as stored, alongside the given
     * androidId.
     */
    fun loginAsGuest(androidId: String) {

        RestCaller(this, ZalreVia.restClient.guestUserLogin(GuestUserLoginRequestModel(androidId
            , ZalreVia.db.getString("gcm_registration_token"), "Android"
            , ZalreVia.db.getString("current_lat"), ZalreVia.db.getString("current_lang")
        )), 6)

    }

    /**
     * Only login inspects the body: a reply with success false posts its exception text to
     * loginFailureMessage instead of loginResponse. Codes 2 to 6 post the body unchanged to their
     * success field, and an unknown code posts nothing.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {

        when (reqCode) {
            1 -> {
                val model = response?.body() as LoginModel

                if (model.success)
                    loginResponse.postValue(model)
                else
                    loginFailureMessage.postValue(model.exception)
            }

            2 -> {
                val model = response?.body() as StaticDataModel
                staticResponse.postValue(model)
            }
            3 -> {
                val model = response?.body() as GeneralModel
                registerSuccess.postValue(model)
            }
            4 -> {
                val model = response?.body() as GeneralModel
                forgotPassSuccess.postValue(model)
            }
            5 -> {
                val model = response?.body() as LoginModel
                socialResponse.postValue(model)
            }
            6 -> {
                val model = response?.body() as GuestUserLoginModel
                guestResponse.postValue(model)
            }
        }
    }

    /**
     * Error replies arrive here as a GenericResponse, and its msg goes to the failure field for
     * the same code; login observers therefore see rejected replies and these errors on the same
     * field.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {

        when (reqCode) {
            1 -> loginFailureMessage.postValue(error!!.msg)
            2 -> staticFailure.postValue(error!!.msg)
            3 -> registerFailure.postValue(error!!.msg)
            4 -> forgotPassFailure.postValue(error!!.msg)
            5-> socialFailureMessage.postValue(error!!.msg)
            6-> guestFailureMessage.postValue(error!!.msg)
        }
    }

    /**
     * A thrown error is reported by its message text; a Throwable with no message posts the string
     * null, because toString is called on the nullable message.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {

        when (reqCode) {
            1 -> loginFailureMessage.postValue(t!!.message.toString())
            2 -> staticFailure.postValue(t!!.message.toString())
            3 -> registerFailure.postValue(t!!.message.toString())
            4 -> forgotPassFailure.postValue(t!!.message.toString())
            5-> socialFailureMessage.postValue(t!!.message.toString())
            6-> guestFailureMessage.postValue(t!!.message.toString())
        }
    }

    /**
     * Only closes the loader on the current activity and posts no field, so observers of the
     * pending request receive no value.
     */
    override fun onTokenExpire() {
        BaseActivity.activity.dismissLoader()
    }
}
