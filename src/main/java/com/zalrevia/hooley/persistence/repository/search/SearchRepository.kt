/*
 * Sends search, search-history, user-lookup and friend-request calls through RestCaller,
 * registering itself as the handler along with a numeric request code for each call. Results come
 * back through onSuccess, which switches on that code, casts the response body to the expected
 * model and posts it to the matching SingleLiveData field. Failures, crashes and token expiry
 * dismiss the loader on BaseActivity.activity. The first two post text to failureMessage, and
 * token expiry logs the user out. Every request reads "user_auth_id" from ZalreVia.db, so it must
 * be stored before any call.
 */
package com.zalrevia.hooley.persistence.repository.search

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.AcceptDeclineFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.AddFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.Friends
import com.zalrevia.hooley.data.model.requestmodel.RemoveAllSearchesRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SearchEventRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetUserSearchesHistory
import com.zalrevia.hooley.data.model.responsemodel.SearchEventModel
import com.zalrevia.hooley.data.model.responsemodel.friends.HooleyUserModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.opensooq.supernova.gligar.utils.SingleLiveData

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response

class SearchRepository : ResponseHandler {
    var searchResponse: SingleLiveData<SearchEventModel> = SingleLiveData()
    var recentEventSearchResponse: SingleLiveData<GetUserSearchesHistory> = SingleLiveData()
    var removeSearches: SingleLiveData<GeneralModel> = SingleLiveData()
    var hooleyUsersResponse: SingleLiveData<HooleyUserModel> = SingleLiveData()
    var addFriendRequestResponse: SingleLiveData<GeneralModel> = SingleLiveData()
    var acceptDeclineResponse: SingleLiveData<GeneralModel> = SingleLiveData()
    /**
     * Receives the exception text from an unsuccessful search (code 3) and the messages from
     * onFailure and onApiCrash for any request.
     */
    var failureMessage : SingleLiveData<String> = SingleLiveData()


    /**
     * Code 1; the stored guest flag is sent with the auth id, and the result goes to
     * recentEventSearchResponse.
     */
    fun getRecentEventSearches() {
        RestCaller(this, ZalreVia.restClient.getUserSearchHistory(
            ZalreVia.db.getString("user_auth_id"),
        ZalreVia.db.getBoolean("IS_GUEST_LOGIN")),
            1)
    }

    /**
     * Code 2; the result goes to removeSearches.
     */
    fun removeAllSearches() {
        RestCaller(this, ZalreVia.restClient
            .removeAllUserSearches(RemoveAllSearchesRequestModel(
                ZalreVia.db.getString(
                    "user_auth_id"),
                ZalreVia.db.getBoolean("IS_GUEST_LOGIN"))),
            2)
    }

    // reqCode tells which of the calls above has completed
    override fun onSuccess(call: Call<*>, response: Response<*>?, reqCode: Int) {
        // Each branch matches the code passed in one request method; a null body makes the cast to
        // the non-null model type throw instead of posting null.
        when (reqCode) {
            1 -> {
                val respModel = response?.body() as GetUserSearchesHistory
                recentEventSearchResponse.postValue(respModel)
            }
            2 -> {
                val respModel = response?.body() as GeneralModel
                removeSearches.postValue(respModel)
            }
            3 -> {
                val respModel = response?.body() as SearchEventModel
                // Only the search result is checked for success; the other codes post the body
                // whatever it contains.
                if (respModel.success){
                    searchResponse.postValue(respModel)
                }
                else{
                    failureMessage.postValue(respModel.exception)
                }
            }
            4 -> {
                val respModel = response?.body() as HooleyUserModel
                hooleyUsersResponse.postValue(respModel)
            }
            5 -> {
                val respModel = response?.body() as GeneralModel
                addFriendRequestResponse.postValue(respModel)
            }
            6 -> {
                val respModel = response?.body() as GeneralModel
                acceptDeclineResponse.postValue(respModel)
            }
        }
    }

    override fun onFailure(call: Call<*>, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        // The !! throws if the handler is given a null error, so no message is posted in that
        // case.
        failureMessage.postValue(error!!.msg)
    }

    override fun onApiCrash(call: Call<*>, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        // If the throwable has no message, toString() on the null value posts the text "null".
        failureMessage.postValue(t!!.message.toString())
    }

    override fun onTokenExpire() {
        dismissLoader(BaseActivity.activity)
        // Logout is handed to HooleyMain, and nothing is posted to failureMessage for this case.
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Code 3; skip and take are passed to the model in the order take, skip, and stored
     * coordinates default to 0.0 when absent.
     */
    fun searchEvent(query: String,
                    skip: Int,
                    take: Int,
                    searchFilter: SearchEventRequestModel.SearchFilter?) {
        RestCaller(this, ZalreVia.restClient.searchEvent(
            SearchEventRequestModel(ZalreVia.db.getString(
                "user_auth_id"),
                query,
                ZalreVia.db.getDouble("current_lat", 0.0),
                ZalreVia.db.getDouble("current_lang", 0.0),
                false,
                take,
                skip,
                searchFilter)), 3)
    }

    /**
     * Code 4; false, 0 and 500 are fixed arguments that callers cannot change.
     */
    fun getUserSearch(query: String,invitationEventId:Int) {
        RestCaller(this, ZalreVia.restClient.getUsersSearch(ZalreVia.db.getString(
            "user_auth_id"),query,false,invitationEventId,0,500),4)
    }


    /**
     * Code 5; unlike the other calls, the auth id is converted with toInt(), which throws
     * NumberFormatException when the stored value is not numeric.
     */
    fun addFriendRequest(list: ArrayList<Friends>) {
        RestCaller(this, ZalreVia.restClient.sendFriendRequest(
            AddFriendRequestModel(
                ZalreVia.db.getString(
                "user_auth_id"
            ).toInt(), list
            )),5)
    }

    /**
     * Code 6; one endpoint handles both cases, with isAccept choosing accept or decline for
     * userId.
     */
    fun acceptDeclineFriendRequest(userId :Int, isAccept:Boolean) {
        RestCaller(this, ZalreVia.restClient.acceptDeclineFriendRequest(AcceptDeclineFriendRequestModel(
            ZalreVia.db.getString(
            "user_auth_id"),userId,isAccept)),6)
    }
}
