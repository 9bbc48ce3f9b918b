/*
 * Exposes business-profile updates and country/state/city lookups to the screen layer. Each call
 * is forwarded unchanged to the repository and returns nothing. Outcomes can only be observed
 * through the four LiveData fields, which become the repository's own objects once construction
 * finishes.
 */
package com.zalrevia.hooley.view.viewmodel.dashboard.profile

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel

import com.zalrevia.hooley.data.model.responsemodel.CountryStateCitiesModel
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.persistence.repository.dashboard.profile.BusinessProfileRepository
import com.opensooq.supernova.gligar.utils.SingleLiveData

class BusinessProfileViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each view model builds its own repository, so the shared LiveData objects belong to this
     * instance alone and are not seen by other view models.
     */
    private val profileRepository: BusinessProfileRepository = BusinessProfileRepository()

    var profileUpdatedFailure = SingleLiveData<String>()
    var profileUpdated = SingleLiveData<Boolean>()
    var cityStateResponse = SingleLiveData<CountryStateCitiesModel>()
    var cityStateFailure = SingleLiveData<String>()

    /**
     * Replaces the placeholder fields with the repository's instances, so observers must subscribe
     * after construction and must not reassign these vars, or they stop receiving what the
     * repository emits.
     */
    init {
        profileUpdatedFailure = profileRepository.profileUpdatedFailure
        profileUpdated = profileRepository.profileUpdated
        cityStateResponse = profileRepository.cityStateResponse
        cityStateFailure = profileRepository.cityStateFailure


    }

    fun updateBusinessProfile(model: GetUserProfilesModel, type: String, mediaUri: Uri?, firstTime: Boolean) {
        profileRepository.updateBusinessProfile(model, type, mediaUri, firstTime)
    }

    fun getCountryStateCity(area: String, countryId: String?, stateId: String?) {
        profileRepository.getCountryStateCity(area, countryId, stateId)
    }

}
