/*
 * Sends the dashboard's event requests and hands their results to observers through SingleLiveData
 * fields. Each public method builds a Retrofit call from the shared rest client, using the stored
 * user auth id, and passes it to RestCaller with its own request code from 1 to 7 and this
 * repository as the handler. The overridden callbacks receive the outcome. onSuccess uses the
 * request code to pick the body type and the field to post to. Every failure and crash goes to the
 * single failureMessage field, whatever request caused it.
 */
package com.zalrevia.hooley.persistence.repository.dashboard

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.AttendEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.FollowEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.LikeEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.ShareEventRequestModel
import com.zalrevia.hooley.data.model.responsemodel.BookmarkEventModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.event.PopularInFriendsModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.opensooq.supernova.gligar.utils.SingleLiveData

import retrofit2.Call
import retrofit2.Response

class DashboardRepository : ResponseHandler {
    /**
     * Each result field below is posted to by exactly one request code in onSuccess, so observers
     * of one field only see results of the matching method.
     */
    var bookmarkResponse = SingleLiveData<BookmarkEventModel>()
    var failureMessage = SingleLiveData<String>()
    var shareEventResponse = SingleLiveData<GeneralModel>()
    var likeEventResponse = SingleLiveData<GeneralModel>()
    var followEventResponse = SingleLiveData<GeneralModel>()
    var attendEventResponse = SingleLiveData<GeneralModel>()
    var featuredEventResponse = SingleLiveData<PopularInFriendsModel>()
    var popularEventResponse = SingleLiveData<PopularInFriendsModel>()

    /**
     * Request code 1, which delivers to bookmarkResponse. skip and take are passed straight
     * through as paging values. This is the only request here that also sends the stored
     * guest-login flag.
     */
    fun getBookmarks(type: String, skip: Int, take: Int) {
        RestCaller(
            this,
            ZalreVia.restClient.showEventBookmark(
                ZalreVia.db.getString("user_auth_id"),
                ZalreVia.db.getBoolean("IS_GUEST_LOGIN"),
                type,
                skip,
                take
            ), 1
        )
    }

    /**
     * The event id is read from Constants.EVENTID rather than taken as a parameter, so callers
     * must set it before calling. Request code 2.
     */
    fun shareEvent(shareMedia: String) {
        RestCaller(
            this,
            ZalreVia.restClient.shareEvent(
                ShareEventRequestModel(
                    ZalreVia.db.getString("user_auth_id"),
                    Constants.EVENTID,
                    shareMedia
                )
            ), 2
        )
    }

    /**
     * LikeEventRequestModel takes the event id before the auth id, the reverse of the follow and
     * attend models below, so the argument order must match each constructor. Request code 3.
     */
    fun likeEvent(eventId: String, isLiked: Boolean) {
        RestCaller(
            this,
            ZalreVia.restClient.likeEvent(
                LikeEventRequestModel(
                    eventId,
                    ZalreVia.db.getString("user_auth_id"),
                    isLiked
                )
            ), 3
        )
    }

    /**
     * Request code 4, which delivers to followEventResponse.
     */
    fun followEvent(eventId: String, isFollow: Boolean) {
        RestCaller(
            this,
            ZalreVia.restClient.followEvent(
                FollowEventRequestModel(
                    ZalreVia.db.getString("user_auth_id"),
                    eventId,
                    isFollow
                )
            ), 4
        )
    }

    /**
     * Request code 5, which delivers to attendEventResponse.
     */
    fun attendEvent(eventId: String, isAttend: Boolean) {
        RestCaller(
            this,
            ZalreVia.restClient.attendEvent(
                AttendEventRequestModel(
                    ZalreVia.db.getString("user_auth_id"),
                    eventId,
                    isAttend
                )
            ), 5
        )
    }

    /**
     * Codes 6 and 7 both return PopularInFriendsModel, so only the request code tells featured
     * results apart from popular ones.
     */
    fun featuredEvents(type: String, skip: Int, take: Int) {
        RestCaller(
            this,
            ZalreVia.restClient.getfeatureEvent(
                ZalreVia.db.getString("user_auth_id"),
                type,
                skip,
                take
            ), 6
        )
    }

    /**
     * Request code 7, which delivers to popularEventResponse.
     */
    fun popularEvents(type: String, skip: Int, take: Int) {
        RestCaller(
            this,
            ZalreVia.restClient.getPopularInFriendsEvent(
                ZalreVia.db.getString("user_auth_id"),
                type,
                skip,
                take
            ), 7
        )
    }

    // reqCode matches the request code passed to RestCaller above
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        // The body is cast to the type for that code. For example, likeEvent uses code 3, so its
        // body is cast to GeneralModel and posted to likeEventResponse. A code not listed here is
        // ignored.
        when (reqCode) {
            1 -> {
                val model = response?.body() as BookmarkEventModel
                bookmarkResponse.postValue(model)
            }

            2 -> {
                val model = response?.body() as GeneralModel
                shareEventResponse.postValue(model)
            }

            3 -> {
                val model = response?.body() as GeneralModel
                likeEventResponse.postValue(model)
            }

            4 -> {
                val model = response?.body() as GeneralModel
                followEventResponse.postValue(model)
            }

            5 -> {
                val model = response?.body() as GeneralModel
                attendEventResponse.postValue(model)
            }

            6 -> {
                val model = response?.body() as PopularInFriendsModel
                featuredEventResponse.postValue(model)
            }

            7 -> {
                val model = response?.body() as PopularInFriendsModel
                popularEventResponse.postValue(model)
            }
        }
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        // The loader is dismissed before the message is posted. reqCode is not used, so every
        // request shares this path.
        dismissLoader(BaseActivity.activity)
        failureMessage.postValue(error!!.msg)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        // A crash is reported through the same failureMessage stream as server-side failures.
        failureMessage.postValue(t!!.message.toString())
    }

    override fun onTokenExpire() {
        dismissLoader(BaseActivity.activity)
        // No message is posted for an expired token; the loader is closed and logout is triggered
        // instead.
        HooleyMain.logoutTokenExpired()
    }
}
