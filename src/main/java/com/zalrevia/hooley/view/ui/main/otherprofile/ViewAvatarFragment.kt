/*
 * Shows a horizontally paged list of user cards and lets the viewer send, accept or decline friend
 * requests, open a profile or start a chat. The list, the start position and the flags live in
 * companion fields that newInstance fills before the view is created. onCreateView either binds
 * that list straight to the adapter or, when isApiCall is true, fetches contact cards and rebuilds
 * the list from the reply. Each friend action records its row in selectedPos and sends a
 * RestCaller request tagged with a request code. onSuccess then uses that code to set the row's
 * status and redraw only that row.
 */
package com.zalrevia.hooley.view.ui.main.otherprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.AcceptDeclineFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.AddFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.Friends
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetUserContactCardResponseModel
import com.zalrevia.hooley.data.model.responsemodel.WhosHereModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentViewAvatarBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.DialogGuestUser
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.interfaces.IEventGuestListClickListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.guest.HooleyGuestUserActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.adapter.AdapterViewAvatar
import retrofit2.Call
import retrofit2.Response

class ViewAvatarFragment : BaseFragment(), IEventGuestListClickListener, ResponseHandler, AdapterViewAvatar.IListener {


    override fun onClickItem(position: Int) {

    }

    override fun onClickAcceptRequest(position: Int, value: Boolean) {

    }

    /**
     * Sends the request with false under REQ_ACCEPT_DECLINE_REQUEST, so a successful reply sets
     * the row's status to "none".
     */
    override fun onClickDecline(position: Int) {
        showLoader(BaseActivity.activity)
        selectedPos = position
        RestCaller(
            this,
            ZalreVia.restClient.acceptDeclineFriendRequest(AcceptDeclineFriendRequestModel(ZalreVia.db.getString("user_auth_id"), mList[position].userId, false)),
            REQ_ACCEPT_DECLINE_REQUEST
        )
    }

    /**
     * Sends the same endpoint with true under REQ_ACCEPT_REQUEST, and a success marks the row
     * "friend". selectedPos is set before the call because onSuccess reads it when the reply
     * arrives.
     */
    override fun onClickAccept(position: Int) {
        showLoader(BaseActivity.activity)
        selectedPos = position
        RestCaller(
            this,
            ZalreVia.restClient.acceptDeclineFriendRequest(AcceptDeclineFriendRequestModel(ZalreVia.db.getString("user_auth_id"), mList[position].userId, true)),
            REQ_ACCEPT_REQUEST
        )
    }

    companion object {
        /**
         * These codes are the only way onSuccess tells replies apart, so each must stay distinct.
         */
        private const val REQ_GET_USER_CONTACT_CARD = 11
        private const val REQ_GENERAL_API = 1
        private const val REQ_ACCEPT_REQUEST = 4
        private const val REQ_ACCEPT_DECLINE_REQUEST = 5

        /**
         * Companion state is shared by every instance, and each newInstance call overwrites it.
         * mList is lateinit, so reading it before newInstance runs throws.
         */
        lateinit var instance: ViewAvatarFragment
        lateinit var mList: ArrayList<WhosHereModel.User>
        var position: Int = 0
        var isBusiness: Boolean = false
        var isApiCall: Boolean = false
        /**
         * Must run before the fragment's view is created, since onCreateView reads isApiCall,
         * mList and position.
         */
        fun newInstance(list: ArrayList<WhosHereModel.User>, pos: Int,isBuss: Boolean,apiCall: Boolean): ViewAvatarFragment {
            instance = ViewAvatarFragment()
            mList = list
            position = pos
            isBusiness = isBuss
            isApiCall = apiCall
            return instance
        }
    }

    lateinit var binding: FragmentViewAvatarBinding
    lateinit var adapter: AdapterViewAvatar
    /**
     * Row index of the most recent friend action, read by onSuccess to pick the row to update. It
     * is a single slot, so it holds only the latest call's row.
     */
    private var selectedPos: Int = 0
    /**
     * Either the list's user ids joined into one string or the position value, sent to
     * getUserContactCard.
     */
    private var otherUserId:String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentViewAvatarBinding>(inflater, R.layout.fragment_view_avatar, container, false)
        hideKeyboard(BaseActivity.activity)
        checkAndCall()
        return binding.root
    }

    private fun checkAndCall()
    {
        if(!isApiCall)
        {
            setAdapter()
        }else{
            // joinToString uses ", " by default, so users with ids 7 and 12 give "7, 12". With an
            // empty list, position is sent as the id instead.
            if(mList.size>0)
                otherUserId = mList.map { it.userId }.joinToString()
            else
                otherUserId = position.toString()

            getUserInfo()
        }
    }

    /**
     * Passes the viewer's own id and the guest flag from local storage; the reply comes back under
     * REQ_GET_USER_CONTACT_CARD.
     */
    private fun getUserInfo() {
        showLoader(BaseActivity.activity)
        RestCaller(
            this,
            ZalreVia.restClient.getUserContactCard(
                ZalreVia.db.getString("user_auth_id"),
                otherUserId,
                isBusiness,
                ZalreVia.db.getBoolean("IS_GUEST_LOGIN")
            ), REQ_GET_USER_CONTACT_CARD
        )
    }

    /**
     * PagerSnapHelper makes each swipe stop on a single card, and scrollToPosition opens the pager
     * at the chosen card. Clearing itemAnimator lets notifyItemChanged redraw a row without the
     * change animation.
     */
    private fun setAdapter() {
        val layoutManager = LinearLayoutManager(BaseActivity.activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvUsers.layoutManager = layoutManager

        adapter = AdapterViewAvatar(mList, isBusiness)
        adapter.mListener = this
        adapter.setMyListener(this)
        binding.rvUsers.adapter = adapter

        var snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvUsers)

        binding.rvUsers.scrollToPosition(position)

        binding.rvUsers.itemAnimator = null
    }

    /**
     * Wraps the one target id in a Friends list. The viewer's stored id is parsed with toInt,
     * which throws NumberFormatException if it is not numeric. A success marks the row
     * "pendingsent".
     */
    override fun onClickAddFriend(pos: Int) {
        selectedPos = pos
        var friends = ArrayList<Friends>()
        friends.add(Friends(mList[selectedPos].userId))
        showLoader(BaseActivity.activity)
        RestCaller(this, ZalreVia.restClient.sendFriendRequest(AddFriendRequestModel(ZalreVia.db.getString("user_auth_id").toInt(), friends)), REQ_GENERAL_API)
    }

    override fun onClickMyProfile(position: Int) {
        // Both branches open MyProfileMainFragment; the business branch first stores PROFILE_TAB
        // as 1.
        if(isBusiness){
            ZalreVia.db.putInt(Constants.PROFILE_TAB, 1)
            callFragmentWithReplace(R.id.container, MyProfileMainFragment(), "MyProfileMainFragment")
        }else
            callFragmentWithReplace(R.id.container, MyProfileMainFragment(), "MyProfileMainFragment")
    }

    override fun onClickFriendProfile(position: Int) {
        // Guests get the guest dialog instead of navigation; other users open that row's profile
        // with the current isBusiness flag.
        if(ZalreVia.db.getBoolean("IS_GUEST_LOGIN"))
            DialogGuestUser(HooleyGuestUserActivity.mActivity)
        else
            callFragmentWithReplace(R.id.container, ViewOtherProfileFragment.newInstance(mList[position].userId, isBusiness), "ViewOtherProfileFragment")
    }

    /**
     * Guests get the guest dialog. Otherwise the chat opens with the row's id and name, and
     * fullName!! throws if the name is null.
     */
    override fun onClickMessage(position: Int) {
        if(ZalreVia.db.getBoolean("IS_GUEST_LOGIN"))
            DialogGuestUser(HooleyGuestUserActivity.mActivity)
        else
            callFragmentWithReplace(R.id.container, ChatDetailFragment.newInstance(mList[position].userId.toString(),mList[position].fullName!!,""), "ChatDetailFragment")
    }

    /**
     * The loader is dismissed for every code before branching. Each branch casts the body to its
     * request's model, and a failed result shows the exception text as a toast.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        when (reqCode) {
            REQ_GENERAL_API -> {
                val item = response?.body() as GeneralModel
                if (item.success) {
                    mList[selectedPos].status = "pendingsent"
                    adapter.notifyItemChanged(selectedPos)
                } else {
                    showToastMessage(BaseActivity.activity, item.exception!!)
                }
            }

            REQ_ACCEPT_REQUEST -> {
                val item = response?.body() as GeneralModel
                if (item.success) {
                    mList[selectedPos].status = "friend"
                    adapter.notifyItemChanged(selectedPos)
                } else {
                    showToastMessage(BaseActivity.activity, item.exception!!)
                }
            }

            REQ_ACCEPT_DECLINE_REQUEST -> {
                val item = response?.body() as GeneralModel
                if (item.success) {
                    mList[selectedPos].status = "none"
                    adapter.notifyItemChanged(selectedPos)
                } else {
                    showToastMessage(BaseActivity.activity, item.exception!!)
                }
            }

            REQ_GET_USER_CONTACT_CARD -> {
                val model = response?.body() as GetUserContactCardResponseModel
                // An unsuccessful contact-card reply leaves the list as it was and shows no
                // message.
                if (model.isSuccessful)
                    setList(model.userContactCardList)

            }
        }
    }

    /**
     * An empty reply leaves mList and the view untouched, and no adapter is attached. guestList!!,
     * gender!! and userId!! throw on null. mList is cleared and refilled in place, so the list
     * object handed to newInstance changes too. position is reset to 0 only when the list was
     * empty before, because that position may have been a user id sent by checkAndCall.
     */
    private fun setList(guestList: ArrayList<GetUserContactCardResponseModel.UserContactCardList>?) {
        if(guestList!!.size>0)
        {
            if(mList.size==0)
                position = 0

            mList.clear()
            for (i in guestList.indices) {
                var user = WhosHereModel.User()
                user.ageGroup = guestList[i].ageGroup
                user.cityName = guestList[i].cityName
                user.countryName = guestList[i].countryName
                user.fullName = guestList[i].fullName
                user.gender = guestList[i].gender!!
                user.isFriendRequestAccessible = guestList[i].isFriendRequestAccessible
                user.isMessageAccessible = guestList[i].isMessageAccessible
                user.isProfileAccessible=guestList[i].isProfileAccessible
                user.minutesAgo = ""
                user.userId = guestList[i].userId!!.toInt()
                user.profilePic = guestList[i].profilePic
                user.status=guestList[i].status
                user.stateName = guestList[i].stateName

                mList.add(user)
            }
            // Builds a new adapter over the refilled list and scrolls to position.
            setAdapter()
        }
    }
    /**
     * Any failed request ends here; error!! throws if no error body is given.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showToastMessage(BaseActivity.activity,error!!.msg)
    }

    /**
     * Shows the throwable's message; a null message makes the !! throw.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showToastMessage(BaseActivity.activity, t!!.message!!)
    }

    /**
     * Expired tokens log the user out through HooleyMain after the loader is closed.
     */
    override fun onTokenExpire() {
        dismissLoader(BaseActivity.activity)
        HooleyMain.logoutTokenExpired()
    }
}
