/*
 * Exposes an event's media actions (gallery paging, likes, favorites, deletion, comments, report
 * reasons and reports) by forwarding each call to a single MediaRepository that the view model
 * owns. Every result and failure field is rebound in init to the repository's own SingleLiveData,
 * so the UI observes the same objects the repository holds. The methods return nothing, so
 * outcomes can only reach the UI through those shared fields.
 */
package com.zalrevia.hooley.view.viewmodel.dashboard.profile

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.data.model.responsemodel.GetReportEventModel
import com.zalrevia.hooley.data.model.responsemodel.PostImageCommentModel
import com.zalrevia.hooley.persistence.repository.dashboard.profile.MediaRepository
import com.opensooq.supernova.gligar.utils.SingleLiveData

class MediaViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created once in init and used for the view model's whole lifetime; all eight public methods
     * delegate to it.
     */
    private var repository: MediaRepository

    /**
     * These starting instances last only until init runs, so read a field after construction;
     * assigning a new object to any of these public vars would also detach it from the repository.
     */
    var galleryResponse = SingleLiveData<EventGalleryFeedModel>()
    var galleryFailure = SingleLiveData<String>()

    var itemDeleted = SingleLiveData<Boolean>()
    var itemDeletedFailure = SingleLiveData<String>()

    var postCommentsResponse = SingleLiveData<PostImageCommentModel>()
    var postCommentFailure = SingleLiveData<String>()

    var reportReasons = SingleLiveData<GetReportEventModel>()
    var reportReasonsFailure = SingleLiveData<String>()

    var postReported = SingleLiveData<Boolean>()
    var postReportedFailure = SingleLiveData<String>()

    var postLiked = SingleLiveData<Boolean>()
    var postFavorite = SingleLiveData<Boolean>()
    var postLikedFailure = SingleLiveData<String>()
    var postFavoriteFailure = SingleLiveData<String>()

    init {
        repository = MediaRepository()
        galleryFailure = repository.galleryFailure
        galleryResponse = repository.galleryResponse

        itemDeleted = repository.itemDeleted
        itemDeletedFailure = repository.itemDeletedFailure

        postCommentsResponse = repository.postCommentsResponse
        postCommentFailure = repository.postCommentFailure

        reportReasons = repository.reportReasons
        reportReasonsFailure = repository.reportReasonsFailure

        postReported = repository.postReported
        postReportedFailure = repository.postReportedFailure

        postLiked = repository.postLiked
        postFavorite = repository.postFavorite
        postLikedFailure = repository.postLikedFailure
        postFavoriteFailure = repository.postFavoriteFailure
    }

    /**
     * skip and take pass through untouched, so all paging rules live in the repository.
     */
    fun seeEventGalleryFeeds(eventId: String, type: String, skip: Int, take: Int) {
        repository.seeEventGalleryFeeds(eventId, type, skip, take)
    }

    /**
     * eventId comes first here, while deleteMedia, showPostComments, commentOnPost and reportPost
     * take postId first; every argument is a String, so the compiler will not catch a swapped
     * pair.
     */
    fun likePost(eventId: String, mediaId: String) {
        repository.likePost(eventId, mediaId)
    }

    /**
     * A null isFavorite is forwarded as is, so how null is treated is up to the repository.
     */
    fun favPost(eventId: String, postId: String, isFavorite: Boolean?) {
        repository.favPost(eventId, postId, isFavorite)
    }

    fun deleteMedia(postId: String, eventId: String) {
        repository.deleteMedia(postId, eventId)
    }

    fun showPostComments(postId: String, eventId: String) {
        repository.showPostComments(postId, eventId)
    }

    fun commentOnPost(postId: String, eventId: String, commentString: String) {
        repository.commentOnPost(postId, eventId, commentString)
    }

    fun getMediaReportReasons() {
        repository.getMediaReportReasons()
    }

    fun reportPost(postId: String, eventId: String, reasonId: String, reasonDetails: String) {
        repository.reportPost(postId, eventId, reasonId, reasonDetails)
    }

}
