/*
 * Forwards the search screen's requests to one SearchRepository and hands out that repository's
 * live data, so observers here receive what the repository posts. Each method only passes its
 * arguments on and returns nothing; results arrive later on these streams.
 */
package com.zalrevia.hooley.view.viewmodel.search

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zalrevia.hooley.data.model.requestmodel.Friends
import com.zalrevia.hooley.data.model.requestmodel.SearchEventRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetUserSearchesHistory
import com.zalrevia.hooley.data.model.responsemodel.SearchEventModel
import com.zalrevia.hooley.data.model.responsemodel.friends.HooleyUserModel
import com.zalrevia.hooley.persistence.repository.search.SearchRepository
import com.opensooq.supernova.gligar.utils.SingleLiveData

import java.util.ArrayList

/**
 * Search screen's view model. Each call forwards to one SearchRepository, and results arrive on
 * the repository's streams, exposed here.
 */
class SearchViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created with the view model, so its streams last as long as the view model does.
     */
    private val repository = SearchRepository()

    /**
     * Each field starts as the repository's own object, which is what links observers here to the
     * repository's results.
     */
    var searchResponse: SingleLiveData<SearchEventModel> = repository.searchResponse
    var recentEventSearchResponse: SingleLiveData<GetUserSearchesHistory> = repository.recentEventSearchResponse
    var removeSearches: SingleLiveData<GeneralModel> = repository.removeSearches
    var hooleyUsersResponse: SingleLiveData<HooleyUserModel> = repository.hooleyUsersResponse
    var addFriendRequestResponse: SingleLiveData<GeneralModel> = repository.addFriendRequestResponse
    var acceptDeclineResponse: SingleLiveData<GeneralModel> = repository.acceptDeclineResponse
    var failureMessage: SingleLiveData<String> = repository.failureMessage

    fun getRecentSearches() {
        repository.getRecentEventSearches()
    }

    fun removeAllSearches() {
        repository.removeAllSearches()
    }

    fun searchEvent(query: String, skip: Int, take: Int, searchFilter: SearchEventRequestModel.SearchFilter?) {
        // The query, the paging values and the optional filter pass through unchanged, and a null
        // filter is passed on as null.
        repository.searchEvent(query, skip, take, searchFilter)
    }

    fun getUsersSearch(query: String, invitationEventId: Int) {
        repository.getUserSearch(query, invitationEventId)
    }

    fun sendFriendRequest(list: ArrayList<Friends>) {
        repository.addFriendRequest(list)
    }

    /**
     * isAccept chooses accept or decline for userId in one call.
     */
    fun acceptDeclineFriendRequest(userId: Int, isAccept: Boolean) {
        repository.acceptDeclineFriendRequest(userId, isAccept)
    }
}
