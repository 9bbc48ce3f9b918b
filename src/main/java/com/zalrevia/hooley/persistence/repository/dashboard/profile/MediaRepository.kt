/*
 * Wraps the gallery media REST calls for an event (feed, like, favourite, delete, comments, report
 * reasons and reporting) and turns their outcomes into LiveData events. Each request method reads
 * the stored user_auth_id, builds the call and hands it to RestCaller with a numeric request code.
 * The repository is its own ResponseHandler, so onSuccess, onFailure and onApiCrash switch on that
 * same code to post either a result or an error text to the matching pair of fields. The request
 * methods return nothing, so callers see results only by observing these fields.
 */
package com.zalrevia.hooley.persistence.repository.dashboard.profile

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.DeleteMediaRequestModel
import com.zalrevia.hooley.data.model.requestmodel.FavMediaRequestModel
import com.zalrevia.hooley.data.model.requestmodel.PostCommentRequestModel
import com.zalrevia.hooley.data.model.requestmodel.PostLikeRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SubmitPostReportRequestModel
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetReportEventModel
import com.zalrevia.hooley.data.model.responsemodel.PostImageCommentModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.opensooq.supernova.gligar.utils.SingleLiveData

import retrofit2.Call
import retrofit2.Response

// Request codes: 1 gallery feed, 2 like, 3 delete, 4 show comments,
// 5 add comment (result not handled), 6 report reasons, 7 report post, 8 favourite
class MediaRepository : ResponseHandler {


    /**
     * The feed result and its error text for request code 1. Error text can come from the
     * response's exception field, a GenericResponse message or a thrown exception.
     */
    var galleryResponse = SingleLiveData<EventGalleryFeedModel>()
    var galleryFailure = SingleLiveData<String>()

    /**
     * Code 3 posts true here only when the delete response reports success.
     */
    var itemDeleted = SingleLiveData<Boolean>()
    var itemDeletedFailure = SingleLiveData<String>()

    /**
     * Filled only by code 4. The comment list is not refreshed here after commentOnPost.
     */
    var postCommentsResponse = SingleLiveData<PostImageCommentModel>()
    var postCommentFailure = SingleLiveData<String>()

    /**
     * Code 6 fills these; reportReasons gets the whole model so the screen can list the reasons.
     */
    var reportReasons = SingleLiveData<GetReportEventModel>()
    var reportReasonsFailure = SingleLiveData<String>()

    /**
     * Code 7 outcome of reportPost.
     */
    var postReported = SingleLiveData<Boolean>()
    var postReportedFailure = SingleLiveData<String>()

    /**
     * Codes 2 and 8 both post true on success and carry no response data.
     */
    var postLiked = SingleLiveData<Boolean>()
    var postFavorite = SingleLiveData<Boolean>()

    /**
     * Failure text for like (code 2) and favourite (code 8) are kept apart so each screen action
     * can react on its own.
     */
    var postLikedFailure = SingleLiveData<String>()
    var postFavoriteFailure = SingleLiveData<String>()

    /**
     * skip and take are passed straight to the REST client for paging, for example skip 20 and
     * take 10 for a third page of ten.
     */
    fun seeEventGalleryFeeds(eventId: String, type: String, skip: Int, take: Int) {

        RestCaller(
                this,
                ZalreVia.restClient.seeEventGalleryFeeds(ZalreVia.db.getString("user_auth_id"), eventId, type, skip, take, ""),
                1
        )
    }


    fun likePost(eventId: String, mediaId: String) {
        // The request takes the user id first, then the event, then the media.
        val likeRequestModel = PostLikeRequestModel(ZalreVia.db.getString("user_auth_id"), eventId, mediaId)
        RestCaller<GeneralModel>(
                this,
                ZalreVia.restClient.addPostLike(likeRequestModel),
                2
        )
    }

    /**
     * isFavorite is nullable and is passed through as given, with no default applied here.
     */
    fun favPost(eventId: String, postId: String, isFavorite: Boolean?) {
        val favMediaRequestModel = FavMediaRequestModel(
                ZalreVia.db.getString("user_auth_id"),
                eventId,
                postId,
                isFavorite
        )
        RestCaller<GeneralModel>(
                this,
                ZalreVia.restClient.addMediaToFav(favMediaRequestModel),
                8
        )
    }

    /**
     * The delete model takes postId before the user id, an order that differs from the like and
     * favourite models.
     */
    fun deleteMedia(postId: String, eventId: String) {
        val requestModel = DeleteMediaRequestModel(
                postId,
                ZalreVia.db.getString("user_auth_id"),
                eventId
        )
        RestCaller<GeneralModel>(
                this,
                ZalreVia.restClient.deleteMedia(requestModel),
                3
        )
    }

    /**
     * The user id, post and event go as separate call arguments, not as a request body.
     */
    fun showPostComments(postId: String, eventId: String) {

        val call = ZalreVia.restClient.showSinglePostComments(ZalreVia.db.getString("user_auth_id"), postId, eventId)
        RestCaller(
                this,
                call,
                4
        )
    }

    /**
     * The comment text is sent unchanged, with no trimming or empty check here.
     */
    fun commentOnPost(postId: String, eventId: String, commentString: String) {

        val commentRequestModel = PostCommentRequestModel(
                ZalreVia.db.getString("user_auth_id"),
                eventId,
                postId,
                commentString
        )

        val call = ZalreVia.restClient.commentOnPost(commentRequestModel)
        RestCaller(
                this,
                call,
                5
        )
    }

    /**
     * Needs only the user id. The reasons it fetches supply the reasonId that reportPost expects.
     */
    fun getMediaReportReasons() {
        RestCaller(
                this,
                ZalreVia.restClient.getMediaReportEvent(ZalreVia.db.getString("user_auth_id")),
                6
        )
    }

    /**
     * reasonId should come from the list posted to reportReasons; reasonDetails is free text sent
     * unchanged.
     */
    fun reportPost(
            postId: String,
            eventId: String,
            reasonId: String,
            reasonDetails: String
    ) {
        val reportRequestModel = SubmitPostReportRequestModel(
                postId,
                eventId,
                ZalreVia.db.getString("user_auth_id"),
                reasonId,
                reasonDetails
        )

        val call = ZalreVia.restClient.submitMediaReportEvent(reportRequestModel)
        RestCaller(
                this,
                call,
                7
        )
    }

    /**
     * Each branch casts the body to the model its request returns, so a request code must stay
     * paired with the call issued under it. Code 5 has no branch.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                (response?.body() as EventGalleryFeedModel).let {
                    // success is compared with true, so a null success counts as a failure and
                    // goes to galleryFailure.
                    if (it.success == true) {
                        galleryResponse.postValue(it)
                    } else {
                        galleryFailure.postValue(it.exception)
                    }
                }
            }

            2 -> {
                (response?.body() as GeneralModel).let {
                    // GeneralModel's success is tested directly, so it is always either true or
                    // false here.
                    if (it.success)
                        postLiked.postValue(true)
                    else
                        postLikedFailure.postValue(it.exception!!)
                }
            }
            8 -> {
                (response?.body() as GeneralModel).let {
                    if (it.success)
                        postFavorite.postValue(true)
                    else
                        postFavoriteFailure.postValue(it.exception!!)
                }
            }
            3 -> {
                (response?.body() as GeneralModel).let {
                    if (it.success)
                        itemDeleted.postValue(true)
                    else
                        itemDeletedFailure.postValue(it.exception)
                }

            }
            4 -> {
                (response?.body() as PostImageCommentModel).let {
                    if (it.success == true) {
                        postCommentsResponse.postValue(it)
                    } else {
                        postCommentFailure.postValue(it.exception)
                    }
                }
            }
            7 -> {
                (response?.body() as GeneralModel).let {
                    if (it.success)
                        postReported.postValue(true)
                    else
                        postReportedFailure.postValue(it.exception)
                }
            }
            // Only a successful response is posted for code 6.
            6 -> {
                (response?.body() as GetReportEventModel).let {
                    if (it.success == true) {
                        reportReasons.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * Handles a reply that RestCaller classed as an error and turned into a GenericResponse; its
     * msg goes to the failure field for that code.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        when (reqCode) {
            6 -> {
                reportReasonsFailure.postValue(error!!.msg)
            }
            4 -> {
                postCommentFailure.postValue(error!!.msg)
            }
            1 -> {
                galleryFailure.postValue(error!!.msg)
            }
            2 -> {
                postLikedFailure.postValue(error!!.msg)
            }
            8 -> {
                postFavoriteFailure.postValue(error!!.msg)
            }
            3 -> {
                itemDeletedFailure.postValue(error!!.msg)
            }
            7 -> {
                postReportedFailure.postValue(error!!.msg)
            }
        }
    }

    /**
     * Handles calls that threw, such as network errors. toString on a null message posts the text
     * "null".
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        when (reqCode) {
            6 -> {
                reportReasonsFailure.postValue(t!!.message.toString())
            }
            4 -> {
                postCommentFailure.postValue(t!!.message.toString())
            }
            2 -> {
                postLikedFailure.postValue(t!!.message.toString())
            }
            8 -> {
                postFavoriteFailure.postValue(t!!.message.toString())
            }
            3 -> {
                itemDeletedFailure.postValue(t!!.message.toString())
            }
            1 -> {
                galleryFailure.postValue(t!!.message.toString())
            }
            7 -> {
                postReportedFailure.postValue(t!!.message.toString())
            }
        }
    }

    /**
     * Not keyed by request code: an expired token from any call closes the loader on the current
     * BaseActivity before logging out.
     */
    override fun onTokenExpire() {

        dismissLoader(BaseActivity.activity)
        HooleyMain.logoutTokenExpired()
    }


}
