/*
 * Gives the sign-in screens one lifecycle-aware holder for authentication work. Each public method
 * passes its arguments unchanged to a repository built with this ViewModel and returns nothing, so
 * callers read outcomes only from the paired success and failure fields. The init block points
 * those fields at the repository's own holders, so a screen first observes the fields and then
 * calls a method.
 */
package com.zalrevia.hooley.view.viewmodel.auth

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.LoginModel
import com.zalrevia.hooley.data.model.responsemodel.guest.GuestUserLoginModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.persistence.repository.auth.AuthRepository
import com.opensooq.supernova.gligar.utils.SingleLiveData

class AuthViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Each ViewModel builds its own repository, so its holders are not shared with any other
     * ViewModel instance.
     */
    private var repository = AuthRepository()
    /**
     * This starting instance is replaced in init, so observers must attach after construction;
     * assigning the field a new holder would cut it off from the repository.
     */
    var loginResponse: SingleLiveData<LoginModel> = SingleLiveData()
    var loginFailureMessage: SingleLiveData<String> = SingleLiveData()

    var staticResponse: SingleLiveData<StaticDataModel> = SingleLiveData()
    var staticFailure: SingleLiveData<String> = SingleLiveData()

    var registerSuccess: SingleLiveData<GeneralModel> = SingleLiveData()
    var registerFailure: SingleLiveData<String> = SingleLiveData()

    var forgotPassSuccess: SingleLiveData<GeneralModel> = SingleLiveData()
    var forgotPassFailure: SingleLiveData<String> = SingleLiveData()

    var socialResponse: SingleLiveData<LoginModel> = SingleLiveData()
    var socialFailureMessage: SingleLiveData<String> = SingleLiveData()

    var guestResponse: SingleLiveData<GuestUserLoginModel> = SingleLiveData()
    var guestFailureMessage: SingleLiveData<String> = SingleLiveData()

    /**
     * Kotlin runs the property initializers above first, in declaration order, so these
     * assignments take effect and each field ends up being the repository's own holder.
     */
    init {
        loginResponse = repository.loginResponse
        staticResponse = repository.staticResponse
        loginFailureMessage = repository.loginFailureMessage
        staticFailure = repository.staticFailure
        registerSuccess = repository.registerSuccess
        registerFailure = repository.registerFailure
        forgotPassSuccess = repository.forgotPassSuccess
        forgotPassFailure = repository.forgotPassFailure
        socialResponse = repository.socialResponse
        socialFailureMessage = repository.socialFailureMessage
        guestResponse = repository.guestResponse
        guestFailureMessage = repository.guestFailureMessage
    }

    fun loginUser(email: String, pass: String) {
        repository.loginUser(email, pass)
    }

    fun getStaticData(userId: String) {
        repository.getStaticData(userId)
    }

    /**
     * Passes all nine values in the same order with no checks, so empty strings and the social
     * fields reach the repository as given.
     */
    fun registerUser(firstName: String, lastName: String, email: String, pass: String, profilePic: String, socialMediaType: String,
                     isEmailFound: Boolean, socialID: String, socialToken: String) {
        repository.registerUser(firstName, lastName, email, pass, profilePic, socialMediaType, isEmailFound, socialID, socialToken)
    }

    fun forgotPassword(email: String) {
        repository.forgotPassword(email)
    }

    /**
     * Only the media name and the completeness flag are forwarded.
     */
    fun loginWithSM(loginMedia: String, isParamCompleted: Boolean) {
        repository.loginWithSM(loginMedia, isParamCompleted)
    }

    fun loginAsGuest(androidId: String) {
        repository.loginAsGuest(androidId)
    }
}
