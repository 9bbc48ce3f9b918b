/*
 * Wraps the messaging REST calls (list, remove and create threads, page messages, send text or
 * media) and turns their outcomes into one-shot observable events. Each request method reads the
 * stored "user_auth_id", builds a Retrofit call and hands it to RestCaller with a request code.
 * RestCaller answers through onSuccess, onFailure or onApiCrash with that code, and each when
 * block routes the result to the matching success or failure stream. A token expiry skips those
 * streams and logs the user out.
 */
package com.zalrevia.hooley.persistence.repository.dashboard.profile

import android.net.Uri

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.CreateThreadRequestModel
import com.zalrevia.hooley.data.model.requestmodel.RemoveThreadRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SendMessageRequestModel
import com.zalrevia.hooley.data.model.responsemodel.CreateThreadModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetAllMessageModel
import com.zalrevia.hooley.data.model.responsemodel.GetAllThreadModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.opensooq.supernova.gligar.utils.SingleLiveData

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

class MessageRepository : ResponseHandler {

    /**
     * Each operation has a success and a failure stream, and only the callbacks below write to
     * them, through postValue.
     */
    var threadsResponse = SingleLiveData<GetAllThreadModel>()
    var threadsFailure = SingleLiveData<String>()

    /**
     * Only ever receives true; the outcome carries no data beyond the flag.
     */
    var threadDeleted = SingleLiveData<Boolean>()
    var threadDeletedFailure = SingleLiveData<String>()

    var threadCreated = SingleLiveData<CreateThreadModel>()
    var threadCreatedFailure = SingleLiveData<String>()

    /**
     * Also receives failures from both send methods (code 5), so this stream alone does not tell a
     * failed load from a failed send.
     */
    var allMessagesResponse = SingleLiveData<GetAllMessageModel>()
    var allMessageFailure = SingleLiveData<String>()

    // Request codes: 1 = all threads, 2 = remove thread, 3 = create thread, 4 = messages, 5 = send message
    fun getAllThread(skip: Int, take: Int) {

        val call = ZalreVia.restClient.getAllThread(ZalreVia.db.getString("user_auth_id"), skip, take)
        RestCaller(this, call, 1)
    }

    fun removeThread(threadId: String) {

        val call = ZalreVia.restClient.removeThread(RemoveThreadRequestModel(threadId, ZalreVia.db.getString("user_auth_id")))
        RestCaller(this, call, 2)
    }

    fun createThread(friendId: String) {

        val call = ZalreVia.restClient.createThread(CreateThreadRequestModel(ZalreVia.db.getString("user_auth_id"), friendId))
        RestCaller(this, call, 3)
    }

    fun getAllMessages(threadId: String, skip: Int, take: Int) {

        val call = ZalreVia.restClient.getMessages(ZalreVia.db.getString("user_auth_id"), threadId, skip, take)
        RestCaller(this, call, 4)
    }

    fun sendTextMessage(threadId: String, messageText: String) {

        val call = ZalreVia.restClient.sendIMMessage(SendMessageRequestModel(ZalreVia.db.getString("user_auth_id"), threadId, messageText, "text"))
        RestCaller(this, call, 5)
    }

    fun sendMediaMessage(threadId: String, mediaUri: Uri, isVideo: Boolean) {
        // The type and file name are fixed by isVideo and are not read from the file itself.
        val mime = if (isVideo) "video/mp4" else "image/jpeg"
        val fileName = if (isVideo) "video.mp4" else "photo.jpg"

        // Both branches build the same File, and path!! throws if the Uri has no path.
        val file = if (isVideo) File(mediaUri.path!!) else File(mediaUri.path!!)

        val requestFile = file.asRequestBody(mime.toMediaTypeOrNull())
        // The whole file goes as one multipart part named "files".
        val body = MultipartBody.Part.createFormData("files", fileName, requestFile)

        val threadIdPart = threadId.toRequestBody("text/plain".toMediaTypeOrNull())


        val userIdPart = ZalreVia.db.getString("user_auth_id").toRequestBody("text/plain".toMediaTypeOrNull())


        // The parts are passed in the order file, user id, thread id, with both ids sent as
        // text/plain.
        val call = ZalreVia.restClient.sendMediaMessage(body, userIdPart, threadIdPart)
        RestCaller(this, call, 5)
    }

    /**
     * The request code picks the type the body is cast to, so it must match the code passed to
     * RestCaller by the request method; a null body or other type makes the cast throw (5 checks
     * the type instead).
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {

        when (reqCode) {

            1 -> {
                // Unlike codes 2 to 4, no success flag is checked, so any body that casts reaches
                // threadsResponse.
                val model = (response?.body() as GetAllThreadModel)
                threadsResponse.postValue(model)
            }

            2 -> {
                val model = (response?.body() as GeneralModel)
                if (model.success)
                    threadDeleted.postValue(true)
                else threadDeletedFailure.postValue(model.exception)

            }

            3 -> {
                val model = (response?.body() as CreateThreadModel)

                if (model.success)
                    threadCreated.postValue(model)
                else threadCreatedFailure.postValue(model.exception)

            }

            4 -> {
                val model = (response?.body() as GetAllMessageModel)

                // Messages use isSuccessful where the thread replies use success.
                if (model.isSuccessful)
                    allMessagesResponse.postValue(model)
                else allMessageFailure.postValue(model.exception)

            }

            // Text replies are a GeneralModel, media replies an UploadImageModel with no flag.
            5 -> {
                val model = response?.body()
                // A successful send posts nothing, so no stream signals that a send went through.
                if (model is GeneralModel && !model.success) allMessageFailure.postValue(model.exception)
            }

        }
    }


    /**
     * error!! throws if RestCaller passes a null error, and any code not listed is ignored. For
     * example, a code 5 failure posts error.msg to allMessageFailure.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        when (reqCode) {

            1 -> {
                threadsFailure.postValue(error!!.msg)
            }

            2 -> {
                threadDeletedFailure.postValue(error!!.msg)
            }

            3 -> {
                threadCreatedFailure.postValue(error!!.msg)
            }

            4, 5 -> {
                allMessageFailure.postValue(error!!.msg)
            }
        }
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                // If the Throwable has no message, toString on the null posts the text "null".
                threadsFailure.postValue(t!!.message.toString())
            }

            2 -> {
                threadDeletedFailure.postValue(t!!.message.toString())
            }
            3 -> {
                threadCreatedFailure.postValue(t!!.message.toString())
            }
            4, 5 -> {
                allMessageFailure.postValue(t!!.message.toString())
            }
        }
    }

    /**
     * No request code reaches this callback, so no failure stream gets a value. The loader on
     * BaseActivity.activity is dismissed before logout.
     */
    override fun onTokenExpire() {
        dismissLoader(BaseActivity.activity)
        HooleyMain.logoutTokenExpired()
    }
}
