/*
 * Shows and edits the signed-in user's privacy, alert and access preferences and their custom
 * guest groups, and runs a biometric login switch. Becoming visible starts a delayed fetch
 * (request code 1), and setList flattens its reply into mList: index 0 holds one settings row, and
 * each later index holds one custom group, all drawn by AdapterPreferences. Adapter callbacks flip
 * a field on mList[0], redraw row 0 and send an update (code 2). Access choices go through a
 * BottomSheetSelectorFragment, whose pick comes back in onSelect. Deleting a group (code 3)
 * records its index in delPos so onSuccess removes the same entry, and the three request codes
 * route each reply through onSuccess, onFailure and onApiCrash.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.PreferenceModelList
import com.zalrevia.hooley.data.model.requestmodel.DeleteGroupRequestModel
import com.zalrevia.hooley.data.model.requestmodel.UpdateUserPrivacyRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.NotificationCountModel
import com.zalrevia.hooley.data.model.responsemodel.UserPreferencesModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.PreferencesFragmentBinding
import com.zalrevia.hooley.persistence.local.HooleyDatabase
import com.zalrevia.hooley.persistence.repository.BiometricInfoRepository
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.BottomSheetSelectorFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.adapter.AdapterPreferences
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest.FragmentAddCustomGuestListName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

class PreferenceFragment : BaseFragment(), AdapterPreferences.IPreferenceListener, ResponseHandler, BottomSheetSelectorFragment.ISelectListener, View.OnClickListener {
    /**
     * Each time the fragment becomes visible, the preferences are fetched again after a 500 ms
     * delay. setList clears mList first, so repeated fetches replace the rows rather than append
     * to them.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            Handler().postDelayed({
                getMyPreference()
            }, 500)
        }
    }

    /**
     * Reassigned by setAdapter, which runs once from onCreateView and again after every successful
     * fetch, so callbacks notify the latest adapter bound to mList.
     */
    lateinit var adapter: AdapterPreferences
    lateinit var binding: PreferencesFragmentBinding
    /**
     * Index 0 is the single settings row that every toggle and selector reads and writes. Indices
     * 1 and up are custom groups, addressed by the adapter position passed to the edit, delete and
     * group callbacks.
     */
    private val mList = ArrayList<PreferenceModelList>()
    /**
     * Label lists for the four selector dialogs. Each is refilled when its dialog opens and then
     * indexed by the picked position in onSelect, so the matching dialog must be shown before its
     * selection arrives.
     */
    private val messageList = ArrayList<String>()
    private val friendList = ArrayList<String>()
    private val downloadList = ArrayList<String>()
    private val viewProfileList = ArrayList<String>()
    /**
     * Index of the group whose delete request is in flight; onSuccess for code 3 removes
     * mList[delPos].
     */
    private var delPos: Int = 0
    /**
     * Both are built from BaseActivity.activity when the fragment object is constructed, which is
     * before onCreateView runs.
     */
    private val biometricManager =BiometricManager.from(BaseActivity.activity)
    val biometricInfoRepository = BiometricInfoRepository(BaseActivity.activity)
    /**
     * Used by addBubble to parse the cached notification counts.
     */
    var gson: Gson = Gson()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.preferences_fragment, container, false)
        // The binding is inflated first because setListener, both biometric checks and setAdapter
        // all reach into it.
        setListener()
        verfiyingBioMetricExistence()
        checkBiometricData()
        setAdapter()
        return binding.root
    }

    /**
     * Shows the biometric login row only when BiometricManager reports BIOMETRIC_SUCCESS and the
     * stored is_social_login flag is false. Any other canAuthenticate result hides the row
     * whatever the login type.
     */
    private fun verfiyingBioMetricExistence() {
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                if (!ZalreVia.db.getBoolean("is_social_login")) {
                    binding.llBiometricLogin.visibility=View.VISIBLE
                } else {
                    binding.llBiometricLogin.visibility=View.GONE
                }
            }
            else->{
                binding.llBiometricLogin.visibility=View.GONE
            }
        }
    }

    private fun checkBiometricData() {
        // Reads the stored biometric record on the IO dispatcher, then switches to the UI thread
        // to set the switch; activity?. skips the update when the fragment is no longer attached.
        ZalreVia.scope.launch(Dispatchers.IO) {
            val obj = biometricInfoRepository.getAllBiometricData()
            activity?.runOnUiThread {
                if(obj!=null) {
                    if (obj.email.equals(ZalreVia.db.getString("email_id"),true)) {
                        binding.tbBiometric.isChecked = true
                    } else {
                        binding.tbBiometric.isChecked = false
                    }
                }
                else{
                    binding.tbBiometric.isChecked = false
                }
            }
        }
    }

    private fun setListener() {
        binding.tbBiometric.setOnClickListener(this)
    }

    private fun getMyPreference() {
        showLoader(BaseActivity.activity)
        // Request code 1. The reply lands in onSuccess, onFailure or onApiCrash, and each of them
        // dismisses the loader shown here.
        RestCaller(this, ZalreVia.restClient.getUserPrivacy(ZalreVia.db.getString("user_auth_id")), 1)
    }

    private fun setAdapter() {
        val manager = LinearLayoutManager(BaseActivity.activity)
        binding.rvPref.layoutManager = manager
        adapter = AdapterPreferences(mList)
        adapter.setMyListener(this)
        // With no item animator, notifyItemChanged(0) redraws the settings row in place without a
        // change animation.
        binding.rvPref.itemAnimator = null
        binding.rvPref.adapter = adapter
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        // Code 2 (privacy update) has no branch here, because the new value was already written to
        // mList before the request was sent.
        when (reqCode) {
            1 -> {
                dismissLoader(BaseActivity.activity)
                val model = response?.body() as UserPreferencesModel
                // When isSuccessful is false, mList and the displayed rows are left as they were.
                if (model.isSuccessful)
                    setList(model)

            }
            3 -> {
                dismissLoader(BaseActivity.activity)
                val obj = response?.body() as GeneralModel
                if (obj.success) {
                    // delPos was set in onClickDeleteList. notifyDataSetChanged redraws every row
                    // because each later group shifts up one index.
                    mList.removeAt(delPos)
                    adapter.notifyDataSetChanged()
                } else
                    showToastMessage(BaseActivity.activity, obj.exception!!)
            }
        }
    }

    /**
     * Builds one PreferenceModelList for the settings row from three server lists, matching each
     * entry by privacyId against the ids carried by the model itself. For every id, any() guards
     * first(), so a missing id keeps the model's initial value instead of throwing, and when an id
     * repeats, the first entry wins.
     */
    private fun setList(obj: UserPreferencesModel) {
        if (mList.isNotEmpty())
            mList.clear()

        val list = PreferenceModelList()

        if (obj.userInfoPrivacy != null && obj.userInfoPrivacy!!.size > 0) {
            if (obj.userInfoPrivacy!!.any { it.privacyId == list.ageVisibleId })
                list.isAgeGroupVisible = obj.userInfoPrivacy!!.first { it.privacyId == list.ageVisibleId }.isActive
            if (obj.userInfoPrivacy!!.any { it.privacyId == list.contactVisibleId })
                list.isContactVisible = obj.userInfoPrivacy!!.first { it.privacyId == list.contactVisibleId }.isActive
            if (obj.userInfoPrivacy!!.any { it.privacyId == list.personalVisibleId })
                list.isPersonalVisible = obj.userInfoPrivacy!!.first { it.privacyId == list.personalVisibleId }.isActive
            if (obj.userInfoPrivacy!!.any { it.privacyId == list.socialVisibleId })
                list.isSocialVisible = obj.userInfoPrivacy!!.first { it.privacyId == list.socialVisibleId }.isActive
        }

        if (obj.userAlertsPrivacy != null && obj.userAlertsPrivacy!!.size > 0) {
            if (obj.userAlertsPrivacy!!.any { it.privacyId == list.enableMessageId })
                list.isMessageAlert = obj.userAlertsPrivacy!!.first { it.privacyId == list.enableMessageId }.isActive
            if (obj.userAlertsPrivacy!!.any { it.privacyId == list.enableEventId })
                list.isEventAlert = obj.userAlertsPrivacy!!.first { it.privacyId == list.enableEventId }.isActive
            if (obj.userAlertsPrivacy!!.any { it.privacyId == list.enableMediaId })
                list.isMediaAlert = obj.userAlertsPrivacy!!.first { it.privacyId == list.enableMediaId }.isActive
            if (obj.userAlertsPrivacy!!.any { it.privacyId == list.friendMediaId })
                list.isFriendRequestAlert = obj.userAlertsPrivacy!!.first { it.privacyId == list.friendMediaId }.isActive
            if (obj.userAlertsPrivacy!!.any { it.privacyId == list.liveIndicatorId }){
                list.isLiveIndicator = obj.userAlertsPrivacy!!.first { it.privacyId == list.liveIndicatorId }.isActive
            }

        }

        // Access privacy ids are mapped to the option's position in the selector dialog
        if (obj.userAccessPrivacy != null && obj.userAccessPrivacy!!.size > 0) {
            // Positions follow the label order built in the show*Dialog methods; FRIEND_GUEST_ONLY
            // maps to 1 because "Friends and Event Guests" is the second label. An accessPrivacyId
            // not listed in a when leaves that position at its initial value.
            if (obj.userAccessPrivacy!!.any { it.privacyId == list.whoMessageId }) {
                val item = obj.userAccessPrivacy!!.first { it.privacyId == list.whoMessageId }
                list.whoMessage = item.accessPrivacyName!!
                when (item.accessPrivacyId) {
                    Constants.FRIENDS -> {
                        list.whoMessagePos = 2
                    }
                    Constants.EVERYONE -> {
                        list.whoMessagePos = 0
                    }
                    Constants.FRIEND_GUEST_ONLY -> {
                        list.whoMessagePos = 1
                    }
                }

            }

            // GUESTS_ONLY and FRIEND_GUEST_ONLY both map to position 1, the "Event Guests Only"
            // label of the friend request selector.
            if (obj.userAccessPrivacy!!.any { it.privacyId == list.whoFriendRequestId }) {
                val item = obj.userAccessPrivacy!!.first { it.privacyId == list.whoFriendRequestId }
                list.whoFriendRequest = item.accessPrivacyName!!
                when (item.accessPrivacyId) {
                    Constants.NONE -> {
                        list.whoFriendRequestPos = 2
                    }
                    Constants.EVERYONE -> {
                        list.whoFriendRequestPos = 0
                    }
                    Constants.GUESTS_ONLY, Constants.FRIEND_GUEST_ONLY -> {
                        list.whoFriendRequestPos = 1
                    }
                }

            }

            // Here FRIENDS is position 1, matching the download dialog's second label "Friends
            // Only". In the message and profile selectors, FRIENDS is position 2.
            if (obj.userAccessPrivacy!!.any { it.privacyId == list.whoDownloadMediaId }) {
                val item = obj.userAccessPrivacy!!.first { it.privacyId == list.whoDownloadMediaId }
                list.whoDownloadMedia = item.accessPrivacyName!!
                when (item.accessPrivacyId) {
                    Constants.NONE -> {
                        list.whoDownloadMediaPos = 2
                    }
                    Constants.EVERYONE -> {
                        list.whoDownloadMediaPos = 0
                    }
                    Constants.FRIENDS -> {
                        list.whoDownloadMediaPos = 1
                    }
                }

            }

            if (obj.userAccessPrivacy!!.any { it.privacyId == list.whoViewProfileId }) {
                val item = obj.userAccessPrivacy!!.first { it.privacyId == list.whoViewProfileId }
                list.whoViewProfile = item.accessPrivacyName!!
                when (item.accessPrivacyId) {
                    Constants.FRIENDS -> {
                        list.whoViewProfilePos = 2
                    }
                    Constants.EVERYONE -> {
                        list.whoViewProfilePos = 0
                    }
                    Constants.FRIEND_GUEST_ONLY -> {
                        list.whoViewProfilePos = 1
                    }
                }
            }
        }

        // The settings row is added before any group, so it sits at index 0, which every toggle
        // callback and selector reads.
        mList.add(list)


        if (obj.customGroupsList != null && obj.customGroupsList!!.size > 0) {
            for (i in 0 until obj.customGroupsList!!.size) {
                // Each custom group becomes its own row, carrying only id, name and count.
                val list = PreferenceModelList()
                list.id = obj.customGroupsList!![i].id
                list.name = obj.customGroupsList!![i].name!!
                list.count = obj.customGroupsList!![i].count
                mList.add(list)
            }

        }
        // A new adapter is attached rather than notifying the existing one, so the RecyclerView
        // rebinds every row from the rebuilt mList.
        setAdapter()
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        // For code 1 there is nothing to display, so the retry layout shows the server's message.
        // Codes 2 and 3 only show a toast.
        when (reqCode) {
            1 -> {
                dismissLoader(BaseActivity.activity)
                binding.llRetry.visibility = View.VISIBLE
                binding.tvNoResponse.text = error!!.msg
            }
            2, 3 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, error!!.msg)
            }
        }
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        // Mirrors onFailure, but takes the Throwable's message because here the call itself failed
        // instead of returning an error response.
        when (reqCode) {
            1 -> {
                dismissLoader(BaseActivity.activity)
                binding.llRetry.visibility = View.VISIBLE
                binding.tvNoResponse.text = t!!.message
            }
            2, 3 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, t!!.message!!)
            }
        }
    }


    private fun showWhoMessageDialog() {
        if (messageList.isNotEmpty())
            messageList.clear()

        messageList.add("Everyone")
        messageList.add("Friends and Event Guests")
        messageList.add("Friends Only")

        // The three labels are in the order assumed by setList's position mapping and by
        // checkStringAndReturnId. The current whoMessagePos marks the preselected option, and type
        // 1 routes the pick back to onSelect.
        val mFragment = BottomSheetSelectorFragment(messageList, mList[0].whoMessagePos, 1)
        mFragment.show(BaseActivity.activity.supportFragmentManager, mFragment.tag)
        mFragment.myListener = this
    }

    private fun showWhoFriendRequestDialog() {
        if (friendList.isNotEmpty())
            friendList.clear()

        friendList.add("Everyone")
        friendList.add("Event Guests Only")
        friendList.add("No one")

        // Type 2. "No one" is the third label, matching NONE at position 2 in setList.
        val mFragment = BottomSheetSelectorFragment(friendList, mList[0].whoFriendRequestPos, 2)
        mFragment.show(BaseActivity.activity.supportFragmentManager, mFragment.tag)
        mFragment.myListener = this
    }

    private fun showWhoDownloadRequestDialog() {
        if (downloadList.isNotEmpty())
            downloadList.clear()

        downloadList.add("Everyone")
        downloadList.add("Friends Only")
        downloadList.add("No one")

        // Type 3. The labels line up with whoDownloadMediaPos: 0 is Everyone, 1 is Friends Only
        // and 2 is No one.
        val mFragment = BottomSheetSelectorFragment(downloadList, mList[0].whoDownloadMediaPos, 3)
        mFragment.show(BaseActivity.activity.supportFragmentManager, mFragment.tag)
        mFragment.myListener = this
    }

    private fun showWhoViewProfileDialog() {
        if (viewProfileList.isNotEmpty())
            viewProfileList.clear()
        viewProfileList.add("Everyone")
        viewProfileList.add("Friends and Event Guests")
        viewProfileList.add("Friends Only")
        // Type 4, with the same labels and order as the message selector.
        val mFragment = BottomSheetSelectorFragment(viewProfileList, mList[0].whoViewProfilePos, 4)
        mFragment.show(BaseActivity.activity.supportFragmentManager, mFragment.tag)
        mFragment.myListener = this
    }

    override fun onTokenExpire() {
        // An expired token on any of the three requests logs the user out through HooleyMain.
        HooleyMain.logoutTokenExpired()
    }

    private fun updateUserPrivacy(privacyId: Int, isActive: Boolean, accessPrivacy: Int) {
        // Request code 2. Boolean toggles pass accessPrivacy 0, while selector picks pass isActive
        // false with the chosen access constant, so each update carries one meaningful value.
        RestCaller(this, ZalreVia.restClient.updateUserPrivacy(UpdateUserPrivacyRequestModel(ZalreVia.db.getString("user_auth_id"), privacyId, isActive, accessPrivacy)), 2)
    }

    override fun onClickContactVisible() {
        // Every toggle callback follows this pattern: flip the field on mList[0], redraw row 0,
        // then send the new value with that field's privacy id. The row shows the new state before
        // the server replies.
        mList[0].isContactVisible = !mList[0].isContactVisible
        adapter.notifyItemChanged(0)
        updateUserPrivacy(mList[0].contactVisibleId, mList[0].isContactVisible, 0)
    }

    override fun onClickPersonalVisible() {
        mList[0].isPersonalVisible = !mList[0].isPersonalVisible
        adapter.notifyItemChanged(0)
        updateUserPrivacy(mList[0].personalVisibleId, mList[0].isPersonalVisible, 0)
    }

    override fun onClickAgeVisible() {
        mList[0].isAgeGroupVisible = !mList[0].isAgeGroupVisible
        adapter.notifyItemChanged(0)
        updateUserPrivacy(mList[0].ageVisibleId, mList[0].isAgeGroupVisible, 0)
    }

    override fun onClickSocialVisible() {
        mList[0].isSocialVisible = !mList[0].isSocialVisible
        adapter.notifyItemChanged(0)
        updateUserPrivacy(mList[0].socialVisibleId, mList[0].isSocialVisible, 0)
    }

    override fun onClickMessageAlert() {
        mList[0].isMessageAlert = !mList[0].isMessageAlert
        adapter.notifyItemChanged(0)
        updateUserPrivacy(mList[0].enableMessageId, mList[0].isMessageAlert, 0)
    }

    override fun onClickEventAlert() {
        mList[0].isEventAlert = !mList[0].isEventAlert
        adapter.notifyItemChanged(0)
        updateUserPrivacy(mList[0].enableEventId, mList[0].isEventAlert, 0)
    }

    override fun onClickMediaAlert() {
        mList[0].isMediaAlert = !mList[0].isMediaAlert
        adapter.notifyItemChanged(0)
        updateUserPrivacy(mList[0].enableMediaId, mList[0].isMediaAlert, 0)
    }

    override fun onClickFriendAlert() {
        mList[0].isFriendRequestAlert = !mList[0].isFriendRequestAlert
        adapter.notifyItemChanged(0)
        updateUserPrivacy(mList[0].friendMediaId, mList[0].isFriendRequestAlert, 0)
    }

    override fun onClickIndicator() {
        mList[0].isLiveIndicator = !mList[0].isLiveIndicator
        adapter.notifyItemChanged(0)
        updateUserPrivacy(mList[0].liveIndicatorId, mList[0].isLiveIndicator, 0)
        // Besides the update, switching the live indicator on tries to add the floating bubble
        // from cached data, and switching it off removes the bubble view from HooleyMain.
        if (mList[0].isLiveIndicator) {
            addBubble()
        } else {
            (HooleyMain.mActivity as HooleyMain).removeBubbleView()
        }
    }

    private fun addBubble() {
        // Parses the JSON cached under recent_data into NotificationCountModel. With at least one
        // live event, the activity's bubbleList is replaced by those events.
        val model = gson.fromJson(ZalreVia.db.getString("recent_data"),NotificationCountModel::class.java)
        when {
            model.liveEvents.size > 0   -> {
                val obj = HooleyMain.mActivity as HooleyMain
                obj.bubbleList.clear()
                obj.bubbleList.addAll(model.liveEvents)
                if(obj.bubbleList.size > 0) {
                    // A new chat head is added only when no bubble is showing, so turning the
                    // indicator on again does not stack heads; is_bubble_clickable is set to true
                    // first.
                    if (!obj.isBubbleShowing) {
                        ZalreVia.db.putBoolean("is_bubble_clickable", true)
                        obj.addNewChatHead()
                    }
                }

            }
        }
    }

    override fun onClickWhoMessage() {
        showWhoMessageDialog()
    }

    override fun onClickWhoFriend() {
        showWhoFriendRequestDialog()
    }

    override fun onClickWhoMedia() {
        showWhoDownloadRequestDialog()
    }

    override fun onClickWhoViewProfile() {
        showWhoViewProfileDialog()
    }

    override fun onClickCreateGuestList() {
        callFragmentWithReplace(R.id.container, FragmentAddCustomGuestListName(), "FragmentAddCustomGuestList")

    }

    override fun onClickEditList(position: Int) {
        // position is the adapter index, so mList[position] is a group row; its id, as a string,
        // and its name are passed to ViewGuestsFragment.
        callFragmentWithReplace(R.id.container, ViewGuestsFragment.newInstance(mList[position].id.toString(), mList[position].name), "ViewGuestsFragment")
    }

    override fun onClickDeleteList(position: Int) {
        delPos = position
        showLoader(BaseActivity.activity)
        // mList is not changed here; the row is removed only after a successful code 3 reply.
        RestCaller(this, ZalreVia.restClient.deleteCustomGroups(DeleteGroupRequestModel(ZalreVia.db.getString("user_auth_id"), mList[position].id)), 3)
    }

    override fun onSelect(pos: Int, type: Int) {
        // type is the code given to the dialog (1 message, 2 friend request, 3 media download, 4
        // profile view), and pos indexes the label list that dialog was built from. The label is
        // stored for display and turned into an access constant by checkStringAndReturnId before
        // the update is sent.
        when (type) {
            1 -> {
                mList[0].whoMessagePos = pos - 1
                mList[0].whoMessage = messageList[pos]
                adapter.notifyItemChanged(0)
                updateUserPrivacy(mList[0].whoMessageId, false, checkStringAndReturnId(messageList[pos]))

            }
            2 -> {
                mList[0].whoFriendRequestPos = pos - 1
                mList[0].whoFriendRequest = friendList[pos]
                adapter.notifyItemChanged(0)
                updateUserPrivacy(mList[0].whoFriendRequestId, false, checkStringAndReturnId(friendList[pos]))
            }
            3 -> {
                mList[0].whoDownloadMediaPos = pos - 1
                mList[0].whoDownloadMedia = downloadList[pos]
                adapter.notifyItemChanged(0)
                updateUserPrivacy(mList[0].whoDownloadMediaId, false, checkStringAndReturnId(downloadList[pos]))

            }
            4 -> {
                mList[0].whoViewProfilePos = pos - 1
                mList[0].whoViewProfile = viewProfileList[pos]
                adapter.notifyItemChanged(0)
                updateUserPrivacy(mList[0].whoViewProfileId, false, checkStringAndReturnId(viewProfileList[pos]))

            }
        }

    }

    private fun checkStringAndReturnId(string: String): Int {
        // Maps a selector label back to its access constant by exact text; for example, "Friends
        // and Event Guests" gives FRIEND_GUEST_ONLY. Any label not listed, such as "No one",
        // yields NONE.
        return when (string) {
            "Everyone" -> {
                Constants.EVERYONE
            }
            "Friends Only" -> {
                Constants.FRIENDS
            }
            "Event Guests Only" -> {
                Constants.GUESTS_ONLY
            }
            "Friends and Event Guests" -> {
                Constants.FRIEND_GUEST_ONLY
            }
            else -> {
                Constants.NONE
            }
        }

    }

    override fun onClickGroup(position: Int) {
        // Opens the same guest view as onClickEditList for the tapped group row.
        callFragmentWithReplace(R.id.container, ViewGuestsFragment.newInstance(mList[position].id.toString(), mList[position].name), "ViewGuestsFragment")
    }

    override fun onClickCustomMenu() {
        callFragmentWithReplace(R.id.container, CustomizeMenuFragment(), "CustomizeMenuFragment")
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.tbBiometric->{
                // isChecked already holds the new state when the click fires. Switching on saves
                // the stored email_id and password through the repository, and switching off
                // clears all tables of HooleyDatabase on the IO dispatcher.
                if(binding.tbBiometric.isChecked){
                    biometricInfoRepository.updateBiometricData(ZalreVia.db.getString("email_id"),ZalreVia.db.getString("password"))
                }
                else{
                    ZalreVia.scope.launch(Dispatchers.IO) {
                        HooleyDatabase.getDatabase(BaseActivity.activity).clearAllTables()
                    }
                }
            }
        }
    }
}
