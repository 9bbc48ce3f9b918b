/*
 * Sends friend-related REST requests and routes each reply into a pair of observable fields. Each
 * request method builds a Retrofit call from ZalreVia.restClient, most of them stamped with the
 * stored "user_auth_id", and passes it to RestCaller with this repository as handler and a request
 * code from 1 to 10. The callbacks then switch on that same code. A body goes to the matching
 * response field, and a message string goes to the matching failure field. Callers get nothing
 * back from the request methods, so they must observe those fields.
 */
package com.zalrevia.hooley.persistence.repository.dashboard.profile

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.AcceptDeclineFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.AddFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.CreateThreadRequestModel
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
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.opensooq.supernova.gligar.utils.SingleLiveData
import retrofit2.Call
import retrofit2.Response

/**
 * The request methods and the three reqCode callbacks share one numbering. Changing a code in one
 * place without the others would post results to the wrong field or drop them.
 */
class FriendsRepository : ResponseHandler {
    /**
     * Each operation owns one failure field and one response field, named in pairs and filled only
     * by the callbacks below.
     */
    var pastFriendsFailure: SingleLiveData<String> = SingleLiveData()
    var pastFriendsResponse: SingleLiveData<GetPastEventGuestListModel> = SingleLiveData()
    var addFriendsFailure: SingleLiveData<String> = SingleLiveData()
    var addFriendsResponse: SingleLiveData<GeneralModel> = SingleLiveData()
    var searchUserFailure: SingleLiveData<String> = SingleLiveData()
    var searchUserResponse: SingleLiveData<HooleyUserModel> = SingleLiveData()
    var friendsFailure : SingleLiveData<String> = SingleLiveData()
    var friendsResponse : SingleLiveData<FriendsModel> = SingleLiveData()
    var pendingFailure : SingleLiveData<String> = SingleLiveData()
    var pendingResponse : SingleLiveData<PendingFriendRequestModel> = SingleLiveData()
    var blockedFriendFailure:SingleLiveData<String> = SingleLiveData()
    var blockedFriendResponse: SingleLiveData<BlockUserListModel> = SingleLiveData()
    var acceptDeclineFailure:SingleLiveData<String> = SingleLiveData()
    var acceptDeclineResponse: SingleLiveData<GeneralModel> = SingleLiveData()
    var unBlockedFailure:SingleLiveData<String> = SingleLiveData()
    var unBlockedResponse: SingleLiveData<GeneralModel> = SingleLiveData()
    var contactFailure: SingleLiveData<String> = SingleLiveData()
    var contactResponse: SingleLiveData<ContactFriendListModel> = SingleLiveData()
    var pastUserFailure: SingleLiveData<String> = SingleLiveData()
    var pastUserResponse: SingleLiveData<PastGuestListModel> = SingleLiveData()

    /**
     * Uses request code 1. The result lands in pastFriendsResponse or pastFriendsFailure.
     */
    fun getPastEventGuestList( modelUsers:GetUsersRequestModel) {
        RestCaller(
            this,
            ZalreVia.restClient.getPastEventGuestList(
                modelUsers
            ), 1
        )
    }
    /**
     * Uses request code 2. toInt() needs the stored id to be a decimal string, so a value such as
     * "42" becomes 42 and anything else throws before any call is made.
     */
    fun sendFriendRequest(list : ArrayList<Friends>) {
        RestCaller(this, ZalreVia.restClient.sendFriendRequest(
            AddFriendRequestModel(
                ZalreVia.db.getString("user_auth_id").toInt(), list
            )
        ), 2)
    }
    /**
     * Uses request code 3 with skip/take paging.
     */
    fun getUsersSearch(
        searchString: String?,
        isVenue: Boolean?,
        invitationEventId: Int,
        skip: Int,
        take: Int
    ) {
        // searchString!! throws on null before the call is built, so callers must pass a non-null
        // string even though the parameter allows null.
        RestCaller(
            this,
            ZalreVia.restClient
                .getUsersSearch(
                    ZalreVia.db.getString("user_auth_id"),
                    searchString!!,
                    isVenue,
                    invitationEventId,
                    skip,
                    take
                ), 3
        )
    }
    /**
     * Uses request code 4. It passes the stored id as a string along with paging and the sort key.
     */
    fun getMyFriends(invitationEventId:Int,skip: Int,take: Int,  sort: String ){
        RestCaller(
            this,
            ZalreVia.restClient.getMyFriendsList(
                ZalreVia.db.getString("user_auth_id"),
                invitationEventId,skip ,take,sort
            ), 4
        )
    }
    /**
     * Uses request code 5. The result goes to pendingResponse or pendingFailure.
     */
    fun getMYPendingFriendRequest(skip:Int,take: Int,sort: String){
        RestCaller(
            this,
            ZalreVia.restClient.getMYPendingFreindRequest(
                ZalreVia.db.getString("user_auth_id"),
                skip ,take,sort
            ), 5
        )
    }
    /**
     * Uses request code 6, paged by skip and take.
     */
    fun getBlockUserList(skip: Int, take: Int){
        RestCaller(
            this,
            ZalreVia.restClient.getBlockUserList(
                ZalreVia.db.getString("user_auth_id"),skip ,take
            ), 6
        )
    }
    /**
     * Uses request code 7. The Boolean is passed unchanged inside AcceptDeclineFriendRequestModel
     * alongside the stored id and friendId.
     */
    fun acceptDeclineRequests(friendId:Int,value:Boolean){
        RestCaller(this,ZalreVia.restClient.acceptDeclineFriendRequest(AcceptDeclineFriendRequestModel(
            ZalreVia.db.getString("user_auth_id"),friendId,value)),
            7)
    }
    /**
     * Uses request code 8. The user id and friendId are wrapped in CreateThreadRequestModel.
     */
    fun unBlockUser(friendId:String){
        RestCaller(this,ZalreVia.restClient.unBlockUser(CreateThreadRequestModel(
            ZalreVia.db.getString("user_auth_id"),friendId
        )),
            8)
    }
    /**
     * Uses request code 9 and sends only the stored id, with no paging.
     */
    fun addFriendFromContact(){
        RestCaller(this,ZalreVia.restClient.addFriendFromContact(ZalreVia.db.getString("user_auth_id")),
            9)
    }
    /**
     * Uses request code 10. The result lands in pastUserResponse or pastUserFailure.
     */
    fun getPastGuestList(skip: Int, take: Int){
        RestCaller(this, ZalreVia.restClient.getPastGuestList(
            ZalreVia.db.getString("user_auth_id"),skip,take

        ), 10)
    }
    /**
     * Casts the body to the type the matching request expects. A null response or body fails the
     * cast instead of posting. Codes outside 1 to 10 fall through the when and post nothing.
     */
    override fun onSuccess(call: Call<*>, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            1 -> pastFriendsResponse.postValue(response?.body() as GetPastEventGuestListModel)
            2 -> addFriendsResponse.postValue(response?.body() as GeneralModel)
            3 -> searchUserResponse.postValue(response?.body() as HooleyUserModel)
            4 -> friendsResponse.postValue(response?.body() as FriendsModel)
            5 -> pendingResponse.postValue(response?.body()as PendingFriendRequestModel)
            6 -> blockedFriendResponse.postValue(response?.body()as BlockUserListModel)
            7 -> acceptDeclineResponse.postValue(response?.body()as GeneralModel)
            8 -> unBlockedResponse.postValue(response?.body()as GeneralModel)
            9 -> contactResponse.postValue(response?.body() as ContactFriendListModel)
            10 -> pastUserResponse.postValue(response?.body() as PastGuestListModel)

        }
    }

    /**
     * error!! requires RestCaller to supply a GenericResponse. Only its msg reaches observers,
     * through the same failure field that onApiCrash uses.
     */
    override fun onFailure(call: Call<*>, error: GenericResponse?, reqCode: Int) {
        when (reqCode) {
            1 -> pastFriendsFailure.postValue(error!!.msg)
            2 -> addFriendsFailure.postValue(error!!.msg)
            3 -> searchUserFailure.postValue(error!!.msg)
            4 -> friendsFailure.postValue(error!!.msg)
            5 -> pendingFailure.postValue(error!!.msg)
            6 -> blockedFriendFailure.postValue(error!!.msg)
            7 -> acceptDeclineFailure.postValue(error!!.msg)
            8 -> unBlockedFailure.postValue(error!!.msg)
            9 -> contactFailure.postValue(error!!.msg)
            10 -> pastUserFailure.postValue(error!!.msg)
        }
    }

    /**
     * A throwable with no message still posts something: a null message becomes the string "null"
     * through toString(). For example, code 4 then gives friendsFailure the value "null".
     */
    override fun onApiCrash(call: Call<*>, t: Throwable?, reqCode: Int) {
        when (reqCode) {
            1 -> pastFriendsFailure.postValue(t!!.message.toString())
            2 -> addFriendsFailure.postValue(t!!.message.toString())
            3 -> searchUserFailure.postValue(t!!.message.toString())
            4 -> friendsFailure.postValue(t!!.message.toString())
            5 -> pendingFailure.postValue(t!!.message.toString())
            6 -> blockedFriendFailure.postValue(t!!.message.toString())
            7 -> acceptDeclineFailure.postValue(t!!.message.toString())
            8 -> unBlockedFailure.postValue(t!!.message.toString())
            9 -> contactFailure.postValue(t!!.message.toString())
            10 -> pastUserFailure.postValue(t!!.message.toString())
        }
    }

    /**
     * There is no request code here, so no failure field is posted. Instead the loader on
     * BaseActivity.activity is dismissed before the logout is triggered.
     */
    override fun onTokenExpire() {
        dismissLoader(BaseActivity.activity)
        HooleyMain.logoutTokenExpired()
    }
}
