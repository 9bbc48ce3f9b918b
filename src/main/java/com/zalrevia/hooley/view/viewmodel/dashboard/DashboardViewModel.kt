/*
 * Sends dashboard event requests to a repository owned by this ViewModel: bookmarks, featured and
 * popular lists, and share, like, follow and attend actions. Its fields expose the repository's
 * result holders. No call returns a value, so a screen observes the fields, which init sets to the
 * repository's instances, and then triggers a request.
 */
package com.zalrevia.hooley.view.viewmodel.dashboard

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zalrevia.hooley.data.model.responsemodel.BookmarkEventModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.event.PopularInFriendsModel
import com.zalrevia.hooley.persistence.repository.dashboard.DashboardRepository
import com.opensooq.supernova.gligar.utils.SingleLiveData

class DashboardViewModel(application: Application) : AndroidViewModel(application) {
    private var repository = DashboardRepository()
    var bookmarkResponse: SingleLiveData<BookmarkEventModel> = SingleLiveData()
    /**
     * This is the only failure holder in this class, used by every request type, so observers
     * cannot tell from the holder alone which call a message belongs to.
     */
    var failureMessage: SingleLiveData<String> = SingleLiveData()

    var shareEventResponse: SingleLiveData<GeneralModel> = SingleLiveData()
    var likeEventResponse: SingleLiveData<GeneralModel> = SingleLiveData()
    var followEventResponse: SingleLiveData<GeneralModel> = SingleLiveData()
    var attendEventResponse: SingleLiveData<GeneralModel> = SingleLiveData()

    var featuredEventResponse: SingleLiveData<PopularInFriendsModel> = SingleLiveData()
    var popularEventResponse: SingleLiveData<PopularInFriendsModel> = SingleLiveData()

    /**
     * Runs after the field initializers and replaces each new holder with the repository's, so
     * posted results reach observers of these fields.
     */
    init {
        bookmarkResponse = repository.bookmarkResponse
        failureMessage = repository.failureMessage
        shareEventResponse = repository.shareEventResponse
        likeEventResponse = repository.likeEventResponse
        followEventResponse = repository.followEventResponse
        attendEventResponse = repository.attendEventResponse
        featuredEventResponse = repository.featuredEventResponse
        popularEventResponse = repository.popularEventResponse
    }

    /**
     * skip and take go to the repository unchanged, with no range check here, so zero or negative
     * values arrive as given.
     */
    fun getBookmarks(type: String, skip: Int, take: Int) {
        repository.getBookmarks(type, skip, take)
    }

    /**
     * Calls repository.popularEvents. Its results go to popularEventResponse, which uses the same
     * model type as featuredEventResponse.
     */
    fun getPopularInFriends(type: String, skip: Int, take: Int) {
        repository.popularEvents(type, skip, take)
    }

    fun getFeaturedEvents(type: String, skip: Int, take: Int) {
        repository.featuredEvents(type, skip, take)
    }

    fun shareEvent(shareMedia: String) {
        repository.shareEvent(shareMedia)
    }

    /**
     * The Boolean is passed through as given, so the caller supplies the wanted state and nothing
     * here toggles it. followEvent and attendEvent work the same way.
     */
    fun likeEvent(eventId: String, isLiked: Boolean) {
        repository.likeEvent(eventId, isLiked)
    }

    fun followEvent(eventId: String, isFollow: Boolean) {
        repository.followEvent(eventId, isFollow)
    }

    fun attendEvent(eventId: String, isAttend: Boolean) {
        repository.attendEvent(eventId, isAttend)
    }
}
