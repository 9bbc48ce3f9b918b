/*
 * Gives the friends screens one entry point for past guests, friend requests, user search, friend
 * lists, pending requests, blocked users, contacts and past-guest lists. Every method forwards its
 * arguments unchanged to one repository and returns nothing. Results reach the UI only through the
 * paired failure and response LiveData fields. Because init swaps those fields for the
 * repository's own objects, the view model keeps no state of its own and does no ordering or
 * checking of calls.
 */
package com.zalrevia.hooley.view.viewmodel.dashboard.profile

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zalrevia.hooley.data.model.requestmodel.Friends
import com.zalrevia.hooley.data.model.responsemodel.BlockUserListModel
import com.zalrevia.hooley.data.model.responsemodel.ContactFriendListModel
import com.zalrevia.hooley.data.model.responsemodel.FriendsModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetPastEventGuestListModel
import com.zalrevia.hooley.data.model.responsemodel.GetUsersRequestModel
import com.zalrevia.hooley.data.model.responsemodel.PastGuestListModel
import com.zalrevia.hooley.data.model.responsemodel.PendingFriendRequestModel
import com.zalrevia.hooley.data.model.responsemodel.friends.HooleyUserModel
import com.zalrevia.hooley.persistence.repository.dashboard.profile.FriendsRepository
import com.opensooq.supernova.gligar.utils.SingleLiveData

import java.util.ArrayList

class FriendsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created per view model instance, so the LiveData it owns is shared with this view model
     * only.
     */
    private val repository: FriendsRepository = FriendsRepository()

    /**
     * Fields come in pairs: a String failure field and a response field typed with that
     * operation's model. The instances created here are placeholders that init replaces right
     * away.
     */
    var pastFriendsFailure = SingleLiveData<String>()
    var pastFriendsResponse = SingleLiveData<GetPastEventGuestListModel>()

    var addFriendsFailure = SingleLiveData<String>()
    var addFriendsResponse = SingleLiveData<GeneralModel>()

    var searchUserFailure = SingleLiveData<String>()
    var searchUserResponse = SingleLiveData<HooleyUserModel>()

    var friendsFailure = SingleLiveData<String>()
    var friendsResponse = SingleLiveData<FriendsModel>()

    var pendingFailure = SingleLiveData<String>()
    var pendingResponse = SingleLiveData<PendingFriendRequestModel>()

    var blockedFriendFailure = SingleLiveData<String>()
    var blockedFriendResponse = SingleLiveData<BlockUserListModel>()

    var acceptDeclineFailure = SingleLiveData<String>()
    var acceptDeclineResponse = SingleLiveData<GeneralModel>()

    var unBlockedFailure = SingleLiveData<String>()
    var unBlockedResponse = SingleLiveData<GeneralModel>()

    var contactFailure = SingleLiveData<String>()
    var contactResponse = SingleLiveData<ContactFriendListModel>()

    var pastUserFailure = SingleLiveData<String>()
    var pastUserResponse = SingleLiveData<PastGuestListModel>()

    /**
     * After these assignments each field refers to the same object as the repository's field of
     * the same name. Observers must therefore attach only after construction. Reassigning any of
     * these vars would cut that field off from the repository's updates.
     */
    init {

        pastFriendsFailure = repository.pastFriendsFailure
        pastFriendsResponse = repository.pastFriendsResponse

        addFriendsFailure = repository.addFriendsFailure
        addFriendsResponse = repository.addFriendsResponse

        searchUserFailure = repository.searchUserFailure
        searchUserResponse = repository.searchUserResponse

        friendsFailure = repository.friendsFailure
        friendsResponse = repository.friendsResponse

        pendingFailure = repository.pendingFailure
        pendingResponse = repository.pendingResponse

        blockedFriendFailure = repository.blockedFriendFailure
        blockedFriendResponse = repository.blockedFriendResponse

        acceptDeclineFailure = repository.acceptDeclineFailure
        acceptDeclineResponse = repository.acceptDeclineResponse

        unBlockedFailure = repository.unBlockedFailure
        unBlockedResponse = repository.unBlockedResponse

        contactFailure = repository.contactFailure
        contactResponse = repository.contactResponse

        pastUserFailure = repository.pastUserFailure
        pastUserResponse = repository.pastUserResponse

    }

    /**
     * The request model is passed by reference; any change the caller makes to it afterwards is
     * not guarded against here.
     */
    fun getPastEventGuestList(modelUsers: GetUsersRequestModel) {
        repository.getPastEventGuestList(modelUsers)
    }

    fun sendFriendRequest(list: ArrayList<Friends>) {
        repository.sendFriendRequest(list)
    }

    /**
     * Null searchString and isVenue are not checked or defaulted here. skip and take go through as
     * given, so a page of 0 skip and 20 take is forwarded exactly.
     */
    fun getUsersSearch(searchString: String?, isVenue: Boolean?, invitationEventId: Int, skip: Int, take: Int) {
        repository.getUsersSearch(searchString, isVenue, invitationEventId, skip, take)
    }

    fun getMyFriends(invitationEventId: Int, skip: Int, take: Int, sort: String) {
        repository.getMyFriends(invitationEventId, skip, take, sort)
    }

    fun getMyPendingRequest(skip: Int, take: Int, sort: String) {
        // Delegates to the repository method spelled getMYPendingFriendRequest with the same
        // argument order.
        repository.getMYPendingFriendRequest(skip, take, sort)
    }

    fun getBlockUserList(skip: Int, take: Int) {
        repository.getBlockUserList(skip, take)
    }

    /**
     * The Boolean is forwarded as is, and the repository decides what true and false mean.
     */
    fun acceptDeclineRequests(friendId: Int, value: Boolean) {
        repository.acceptDeclineRequests(friendId, value)
    }

    /**
     * Unlike acceptDeclineRequests, this takes the friend id as a String.
     */
    fun unBlockUser(friendId: String) {
        repository.unBlockUser(friendId)
    }

    /**
     * Takes no arguments, so whatever contacts it uses are gathered by the repository, not the
     * caller.
     */
    fun addFriendFromContact() {
        repository.addFriendFromContact()
    }

    fun getPastGuestList(skip: Int, take: Int) {
        repository.getPastGuestList(skip, take)
    }
}
