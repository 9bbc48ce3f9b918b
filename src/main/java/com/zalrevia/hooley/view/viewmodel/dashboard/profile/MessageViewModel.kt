/*
 * Drives the messaging screens (thread list, thread removal and creation, message paging and
 * sending) by delegating to one MessageRepository per view model. In init, the result and failure
 * fields are replaced with the repository's own SingleLiveData, so observers see whatever the
 * repository posts.
 */
package com.zalrevia.hooley.view.viewmodel.dashboard.profile

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel

import com.zalrevia.hooley.data.model.responsemodel.CreateThreadModel
import com.zalrevia.hooley.data.model.responsemodel.GetAllMessageModel
import com.zalrevia.hooley.data.model.responsemodel.GetAllThreadModel
import com.zalrevia.hooley.persistence.repository.dashboard.profile.MessageRepository
import com.opensooq.supernova.gligar.utils.SingleLiveData

class MessageViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This field is public and mutable, so replacing it after init would leave every result field
     * still bound to the first repository's objects.
     */
    var repository: MessageRepository

    var threadsResponse = SingleLiveData<GetAllThreadModel>()
    var threadsFailure = SingleLiveData<String>()

    var threadDeleted = SingleLiveData<Boolean>()
    var threadDeletedFailure = SingleLiveData<String>()

    var threadCreated = SingleLiveData<CreateThreadModel>()
    var threadCreatedFailure = SingleLiveData<String>()

    var allMessagesResponse = SingleLiveData<GetAllMessageModel>()
    var allMessageFailure = SingleLiveData<String>()
    init {
        repository = MessageRepository()
        threadsResponse = repository.threadsResponse
        threadsFailure = repository.threadsFailure

        threadDeleted = repository.threadDeleted
        threadDeletedFailure = repository.threadDeletedFailure

        threadCreated = repository.threadCreated
        threadCreatedFailure = repository.threadCreatedFailure

        allMessagesResponse = repository.allMessagesResponse
        allMessageFailure = repository.allMessageFailure
    }

    /**
     * skip and take are forwarded unchanged.
     */
    fun getAllThread(skip: Int, take: Int) {
        repository.getAllThread(skip, take)
    }

    fun removeThread(threadId: String) {
        repository.removeThread(threadId)
    }

    fun createThread(friendId: String) {
        repository.createThread(friendId)
    }

    fun getAllMessages(threadId: String, skip: Int, take: Int) {
        repository.getAllMessages(threadId, skip, take)
    }

    fun sendTextMessage(threadId: String, messageText: String) {
        repository.sendTextMessage(threadId, messageText)
    }

    /**
     * The Uri and isVideo flag are passed through unchanged, so choosing between image and video
     * handling happens in the repository.
     */
    fun sendMediaMessage(threadId: String, mediaUri: Uri, isVideo: Boolean) {
        repository.sendMediaMessage(threadId, mediaUri, isVideo)
    }
}
