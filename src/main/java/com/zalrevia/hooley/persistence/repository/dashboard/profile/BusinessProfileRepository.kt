/*
 * Uploads business profile changes and loads country, state or city lists, publishing each outcome
 * to single-event LiveData fields. Each request is handed to RestCaller with this repository as
 * the ResponseHandler and a request code: 1 for the profile update, 2 for the location lookup. The
 * callbacks switch on that code so each result reaches only its own pair of success and failure
 * fields. An expired token ends the session through HooleyMain whatever the request was.
 */
package com.zalrevia.hooley.persistence.repository.dashboard.profile

import android.net.Uri

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.responsemodel.CountryStateCitiesModel
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.data.remote.ApiRequestJson
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.opensooq.supernova.gligar.utils.SingleLiveData

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

class BusinessProfileRepository : ResponseHandler{

    /**
     * Gets true only after a successful request with code 1; errors for that request go to
     * profileUpdatedFailure as text.
     */
    var profileUpdated = SingleLiveData<Boolean>()
    var profileUpdatedFailure = SingleLiveData<String>()

    var cityStateResponse = SingleLiveData<CountryStateCitiesModel>()
    var cityStateFailure = SingleLiveData<String>()

    /**
     * When firstTime is true the body is built from the separate businessInfo fields and type is
     * ignored, so model.businessProfile must be non-null there or the !! throws.
     */
    fun updateBusinessProfile(model: GetUserProfilesModel, type: String, mediaUri: Uri?, firstTime: Boolean) {
        val filesPart = ArrayList<MultipartBody.Part>()
        var body: MultipartBody.Part
        if (mediaUri != null) {
            // The Uri's path is used as a local file path, so mediaUri.path must be non-null.
            val file = File(mediaUri.path!!)
            // Every upload is labelled image/jpeg, whatever the file holds.
            val requestBody: RequestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            // Give the uploaded file a .jpg extension if its name lacks one
            if (file.name.contains("jpg")) {
                // The check matches "jpg" anywhere in the name: "photo.jpg" is sent as is, while
                // "photo" goes to the else branch and becomes "photo.jpg".
                body = MultipartBody.Part.createFormData("files", file.name, requestBody)
            } else {
                body = MultipartBody.Part.createFormData("files", "${file.name}.jpg", requestBody)
            }
            filesPart.add(body)
        }

        val json: RequestBody
        if (firstTime) {
            // industryId is sent as a string, and the social media list goes alongside the flat
            // fields.
            json = ApiRequestJson.instance.updateBusinessProfile(model.businessProfile!!.businessInfo.businessName, model.businessProfile!!.businessInfo.aboutBusiness, model.businessProfile!!.businessInfo.countryCode, model.businessProfile!!.businessInfo.countryISO, model.businessProfile!!.businessInfo.businessPhone, model.businessProfile!!.businessInfo.businessEmail, model.businessProfile!!.businessInfo.website, model.businessProfile!!.businessInfo.contactName, model.businessProfile!!.businessInfo.companyType, model.businessProfile!!.businessInfo.industryId.toString(), model.businessProfile!!.businessInfo.address, model.businessProfile!!.businessInfo.city, model.businessProfile!!.businessInfo.state, model.businessProfile!!.businessInfo.country, model.businessProfile!!.businessInfo.zipCode, model.businessProfile!!.socialMediaArrayList).toRequestBody("text/plain".toMediaTypeOrNull())
        } else {
            json = ApiRequestJson.instance.updateBusinessProfile(model, type).toRequestBody("text/plain".toMediaTypeOrNull())
        }
        // Code 1 routes the reply to the profile fields in the callbacks below.
        RestCaller(this, ZalreVia.restClient.updateBusinessProfile(filesPart, json), 1)
    }

    fun getCountryStateCity(area: String, countryId: String?, stateId: String?) {
        // A missing country or state id is sent as "0". The auth id is read from ZalreVia.db under
        // "user_auth_id".
        RestCaller(this, ZalreVia.restClient.getCountryStateCities(ZalreVia.db.getString("user_auth_id"), area, countryId ?: "0", stateId ?: "0"), 2)
    }

    override fun onSuccess(call: Call<*>, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            1 -> profileUpdated.postValue(true)

            2 -> {
                // A null response or body makes this non-null cast throw.
                val model = response?.body() as CountryStateCitiesModel

                cityStateResponse.postValue(model)
            }
        }
    }

    override fun onFailure(call: Call<*>, error: GenericResponse?, reqCode: Int) {
        when (reqCode) {
            1 -> profileUpdatedFailure.postValue(error!!.msg)

            2 -> cityStateFailure.postValue(error!!.msg)
        }
    }

    override fun onApiCrash(call: Call<*>, t: Throwable?, reqCode: Int) {
        when (reqCode) {
            // If the throwable has no message, the posted text is the string "null".
            1 -> profileUpdatedFailure.postValue(t!!.message.toString())

            2 -> cityStateFailure.postValue(t!!.message.toString())
        }
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }
}
