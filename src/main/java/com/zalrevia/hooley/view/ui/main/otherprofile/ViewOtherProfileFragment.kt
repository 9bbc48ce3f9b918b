/*
 * Shows another user's profile with a personal tab and a business tab, and lets the current user
 * change their friendship with that user. onCreateView reads the target user from the arguments,
 * connects every clickable view to onClick and starts the profile request. Each server action goes
 * through RestCaller with a request code from 1 to 6, and onSuccess switches on that code. A
 * successful profile load runs setData, which fills both tabs, stores the social link URLs and the
 * friendship status in fields, and selects the starting tab. setButtons, which toggles the action
 * buttons, and setDialog, which builds the overflow menu, both read currentStatus. Friendship
 * changes update currentStatus locally and call setButtons instead of reloading the profile.
 */
package com.zalrevia.hooley.view.ui.main.otherprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.AcceptDeclineFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.AddFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.BlockFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.CreateThreadRequestModel
import com.zalrevia.hooley.data.model.requestmodel.Friends
import com.zalrevia.hooley.data.model.responsemodel.FriendProfileModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentViewOtherProfileBinding
import com.zalrevia.hooley.utilities.extentions.IConfirmation
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.extentions.openCustomTabs
import com.zalrevia.hooley.utilities.extentions.showConfirmationDialog
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment
import retrofit2.Call
import retrofit2.Response

/**
 * Acts as its own click listener, network response handler and confirmation callback, so taps,
 * server replies and dialog answers all come back into this instance and share its fields.
 */
class ViewOtherProfileFragment : BaseFragment(), View.OnClickListener, ResponseHandler, IConfirmation {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    lateinit var binding: FragmentViewOtherProfileBinding

    /**
     * Holds the overflow menu built by the latest setDialog call. The menu's item listener
     * dismisses the menu through this field, so the field must be assigned before the user can
     * pick an item.
     */
    private var mediaMoreDialog: MoreDialogeFragment? = null

    /**
     * URLs opened by the personal-tab social icons. They start empty, and setData sets one only
     * when a matching entry with a non-empty URL arrives.
     */
    private var perFbLink = ""
    private var perTwitLink = ""
    private var perFlickLink = ""
    private var perLinkIn = ""
    private var perInstaIn = ""

    /**
     * Business-tab counterparts of the links above, opened by the icons whose ids end in 1.
     */
    private var busFbLink = ""
    private var busTwitLink = ""
    private var busFlickLink = ""
    private var busLinkIn = ""
    private var busInstaIn = ""

    /**
     * Filled from the profile's full name in setData. Until then, or if the name is empty, the
     * confirmation dialogs and the chat screen receive an empty string.
     */
    var friendName = "";

    /**
     * Sent as the flag of every block request. No code in this class changes it, so
     * blockUnblockUser always sends true.
     */
    private var isBlock = true

    /**
     * Reused by sendFriendRequest, which clears it and adds one entry on each call, so every
     * request carries only the user on screen.
     */
    private var friendList = ArrayList<Friends>()

    /**
     * Friendship status, which setData sets to "none", "friend", "pendingsent", "pendingreceived"
     * or whatever the server returns. It stays empty until a profile load brings accessibility
     * data. While it is empty or unknown, setButtons changes nothing and setDialog offers no
     * options.
     */
    private var currentStatus = ""

    /**
     * Updated only when the loaded status is "none". It decides whether Add Friend appears in both
     * the buttons and the overflow menu. It keeps its last value when unfriending or declining
     * later sets the status back to "none".
     */
    private var isFriendAccessible = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The arguments are read first because getOtherUserProfile, called below, reads friendId.
        // Missing keys give the Bundle defaults 0 and false.
        arguments?.let { friendId = it.getInt("friendId"); isBusiness = it.getBoolean("isBusiness") }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_other_profile, container, false)
        setListeners()
        getOtherUserProfile()

        return binding.root
    }

    /**
     * Registers this fragment for every clickable view, so onClick needs a branch for each id
     * listed here. A view added here without a branch does nothing when tapped.
     */
    private fun setListeners() {
        binding.ivMsg.setOnClickListener(this)
        binding.rlAddFriend.setOnClickListener(this)
        binding.rlUnFriend.setOnClickListener(this)
        binding.rlAccept.setOnClickListener(this)
        binding.rlIgnore.setOnClickListener(this)
        binding.rlPersonalProfile.setOnClickListener(this)
        binding.rlBusinessProfile.setOnClickListener(this)
        binding.llCancel.setOnClickListener(this)
        binding.ivFB.setOnClickListener(this)
        binding.ivTwit.setOnClickListener(this)
        binding.ivFlicker.setOnClickListener(this)
        binding.ivInsta.setOnClickListener(this)
        binding.ivLinkIn.setOnClickListener(this)
        binding.ivFB1.setOnClickListener(this)
        binding.ivTwit1.setOnClickListener(this)
        binding.ivFlicker1.setOnClickListener(this)
        binding.ivInsta1.setOnClickListener(this)
        binding.ivLinkIn1.setOnClickListener(this)
        binding.ivMore.setOnClickListener(this)
    };

    /**
     * friendId and isBusiness live in the companion, so all instances share them. newInstance also
     * keeps them in the fragment's arguments, and onCreateView sets them back from there, so an
     * older instance whose view is rebuilt from the back stack loads and sends requests for its own
     * user. instance always points to the last one created.
     */
    companion object {
        private var friendId: Int = 0
        private var isBusiness: Boolean = false
        lateinit var instance: ViewOtherProfileFragment;
        fun newInstance(uId: Int, isBuss: Boolean): ViewOtherProfileFragment {
            instance = ViewOtherProfileFragment()
            instance.arguments = Bundle().apply { putInt("friendId", uId); putBoolean("isBusiness", isBuss) }
            this.friendId = uId
            this.isBusiness = isBuss

            return instance
        }
    }

    /**
     * Asks for the profile of friendId on behalf of the user whose auth id is stored under
     * "user_auth_id". Request code 1 sends the answer to the profile branch of onSuccess. The
     * loader shown here is dismissed there, or in onFailure or onApiCrash.
     */
    private fun getOtherUserProfile() {
        BaseActivity.activity.showLoader()
        val call = ZalreVia.restClient.seeFriendProfile(ZalreVia.db.getString("user_auth_id"), friendId.toString())
        RestCaller(this, call, 1)
    }

    /**
     * Sends the unfriend request, using CreateThreadRequestModel to carry the current user's auth
     * id and the other user's id. It is reached only after the user confirms through onClickYes.
     */
    private fun unFriendUser() {
        BaseActivity.activity.showLoader()
        val call = ZalreVia.restClient.unFriend(CreateThreadRequestModel(ZalreVia.db.getString("user_auth_id"), friendId.toString()))
        RestCaller(this, call, 2)
    }

    /**
     * Runs only after the Block confirmation. On success, onSuccess code 3 leaves the screen
     * instead of updating the buttons.
     */
    private fun blockUnblockUser() {
        BaseActivity.activity.showLoader()
        val call = ZalreVia.restClient.blockFriend(BlockFriendRequestModel(ZalreVia.db.getString("user_auth_id"), friendId.toString(), isBlock))
        RestCaller(this, call, 3)
    }

    private fun sendFriendRequest() {
        BaseActivity.activity.showLoader()
        friendList.clear()
        friendList.add(Friends(friendId))
        // The stored auth id is parsed as an Int here, while the other requests send it as a
        // string. A value that is not a whole number makes toInt throw NumberFormatException
        // before any call is made.
        val call = ZalreVia.restClient.sendFriendRequest(AddFriendRequestModel(ZalreVia.db.getString("user_auth_id").toInt(), friendList))
        RestCaller(this, call, 4)
    }

    /**
     * Accept and decline use the same endpoint and model and differ only in the boolean: true
     * accepts and answers as code 5, false declines and answers as code 6.
     */
    private fun acceptFriendRequest() {
        BaseActivity.activity.showLoader()
        val call = ZalreVia.restClient.acceptDeclineFriendRequest(AcceptDeclineFriendRequestModel(ZalreVia.db.getString("user_auth_id"), friendId, true))
        RestCaller(this, call, 5)
    }

    private fun declineFriendRequest() {
        BaseActivity.activity.showLoader()
        val call = ZalreVia.restClient.acceptDeclineFriendRequest(AcceptDeclineFriendRequestModel(ZalreVia.db.getString("user_auth_id"), friendId, false))
        RestCaller(this, call, 6)
    }

    /**
     * Dispatches on the view id, with v asserted non-null. The icons whose ids end in 1 belong to
     * the business tab and open the bus* links; the others open the per* links. A link that was
     * never loaded passes its empty default to openCustomTabs.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivFB -> {
                BaseActivity.activity.openCustomTabs(perFbLink)
            }
            R.id.ivFB1 -> {
                BaseActivity.activity.openCustomTabs(busFbLink)
            }
            R.id.ivTwit -> {
                BaseActivity.activity.openCustomTabs(perTwitLink)
            }
            R.id.ivTwit1 -> {
                BaseActivity.activity.openCustomTabs(busTwitLink)
            }
            R.id.ivFlicker -> {
                BaseActivity.activity.openCustomTabs(perFlickLink)
            }
            R.id.ivFlicker1 -> {
                BaseActivity.activity.openCustomTabs(busFlickLink)
            }
            R.id.ivInsta -> {
                BaseActivity.activity.openCustomTabs(perInstaIn)
            }
            R.id.ivInsta1 -> {
                BaseActivity.activity.openCustomTabs(busInstaIn)
            }
            R.id.ivLinkIn -> {
                BaseActivity.activity.openCustomTabs(perLinkIn)
            }
            R.id.ivLinkIn1 -> {
                BaseActivity.activity.openCustomTabs(busLinkIn)
            }
            R.id.llCancel -> {
                BaseActivity.activity.onBackPressed()
            }
            // Ignore, Accept and Add Friend send their request at once, while Unfriend first asks
            // for confirmation and continues in onClickYes.
            R.id.rlIgnore -> {
                declineFriendRequest()
            }
            R.id.rlAccept -> {
                acceptFriendRequest()
            }
            R.id.rlAddFriend -> {
                sendFriendRequest()
            }
            R.id.rlUnFriend -> {
                // The title passed here must match the "Unfriend" branch in onClickYes, because
                // that title is how the confirmation finds its action.
                BaseActivity.activity.showConfirmationDialog("Unfriend", friendName, this)
            }
            R.id.rlBusinessProfile -> {
                businessProfileClicked()
            }
            R.id.rlPersonalProfile -> {
                personalProfileClicked()
            }
            R.id.ivMsg -> {
                // Replaces the content of R.id.container with the chat for this user, passing the
                // user's id as a string and the name loaded by setData.
                callFragmentWithReplace(R.id.container, ChatDetailFragment.newInstance(friendId.toString(), friendName, ""), "ChatDetailFragment")
            }
            R.id.ivMore -> {
                setDialog()
            }
        }
    }

    /**
     * Selects the business tab. The selected tab gets an orange background with white text, and
     * the other tab a white background with orange text. Every personal header, body, image and
     * social row is hidden while its business counterpart is shown. personalProfileClicked sets
     * the same twelve properties the other way round, so the two methods must be changed together.
     */
    private fun businessProfileClicked() {
        binding.rlPersonalProfile.setBackgroundColor(ContextCompat.getColor(BaseActivity.activity, R.color.simple_white))
        binding.rlBusinessProfile.setBackgroundColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        binding.tvPersonal.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        binding.tvBusiness.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
        binding.rlBusinessMain.visibility = View.VISIBLE
        binding.rlPersonalMain.visibility = View.GONE
        binding.rlBusinessHead.visibility = View.VISIBLE
        binding.rlPersonalHead.visibility = View.GONE
        binding.rlPersonalImage.visibility = View.GONE
        binding.rlBusinessImage.visibility = View.VISIBLE
        binding.llSocialPersonal.visibility = View.GONE
        binding.llSocialBusiness.visibility = View.VISIBLE
    }

    private fun personalProfileClicked() {
        binding.rlPersonalProfile.setBackgroundColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        binding.rlBusinessProfile.setBackgroundColor(ContextCompat.getColor(BaseActivity.activity, R.color.simple_white))
        binding.tvPersonal.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
        binding.tvBusiness.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        binding.rlBusinessMain.visibility = View.GONE
        binding.rlBusinessHead.visibility = View.GONE
        binding.rlPersonalHead.visibility = View.VISIBLE
        binding.rlPersonalMain.visibility = View.VISIBLE
        binding.rlPersonalImage.visibility = View.VISIBLE
        binding.rlBusinessImage.visibility = View.GONE
        binding.llSocialPersonal.visibility = View.VISIBLE
        binding.llSocialBusiness.visibility = View.GONE
    }

    /**
     * Each branch dismisses the loader before casting the body to the model that its request code
     * expects. When the success flag is false, the server's exception text is shown. Codes 2, 4, 5
     * and 6 update currentStatus locally and redraw the buttons through setButtons instead of
     * reloading the profile.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                BaseActivity.activity.dismissLoader()
                val obj = response?.body() as FriendProfileModel

                // Only a successful profile fills the screen; otherwise the views keep their
                // layout defaults.
                if (obj.isSuccessful) {
                    setData(obj)
                } else {
                    BaseActivity.activity.showToastMessage(obj.exception!!)
                }
            }

            2 -> {
                BaseActivity.activity.dismissLoader()
                val obj = response?.body() as GeneralModel

                if (obj.success) {
                    // Unfriending returns the status to "none", so setButtons shows Add Friend
                    // again only if isFriendAccessible was true at the last profile load.
                    currentStatus = "none"
                    setButtons()
                } else {
                    BaseActivity.activity.showToastMessage(obj.exception!!)
                }
            }

            3 -> {
                BaseActivity.activity.dismissLoader()
                val obj = response?.body() as GeneralModel

                if (obj.success) {
                    // A successful block closes this screen instead of redrawing the buttons.
                    BaseActivity.activity.onBackPressed()
                } else {
                    BaseActivity.activity.showToastMessage(obj.exception!!)
                }
            }

            4 -> {
                BaseActivity.activity.dismissLoader()
                val obj = response?.body() as GeneralModel

                if (obj.success) {
                    // After a request is sent, only the Requested indicator stays visible among
                    // the action buttons.
                    currentStatus = "pendingsent"
                    setButtons()
                } else {
                    BaseActivity.activity.showToastMessage(obj.exception!!)
                }
            }

            5 -> {
                BaseActivity.activity.dismissLoader()
                val obj = response?.body() as GeneralModel

                if (obj.success) {
                    currentStatus = "friend"
                    setButtons()
                } else {
                    BaseActivity.activity.showToastMessage(obj.exception!!)
                }
            }

            6 -> {
                BaseActivity.activity.dismissLoader()
                val obj = response?.body() as GeneralModel

                if (obj.success) {
                    // Declining also returns the status to "none", with the same Add Friend rule
                    // as after unfriending.
                    currentStatus = "none"
                    setButtons()
                } else {
                    BaseActivity.activity.showToastMessage(obj.exception!!)
                }
            }
        }
    }

    /**
     * Builds the overflow menu from currentStatus. The labels are both the text shown and the keys
     * that the item listener switches on, so a label's text has to change in both places. Example:
     * with status "pendingreceived" the menu lists Accept, Ignore and Block, and tapping position
     * 1 reads options[1] = "Ignore" and calls declineFriendRequest.
     */
    private fun setDialog() {
        var options = ArrayList<String>()

        // A status that matches no branch leaves the options list empty.
        when (currentStatus) {
            "none" -> {
                if (isFriendAccessible) {
                    options.add("Add Friend")
                    options.add("Block")
                } else {
                    options.add("Block")
                }
            }

            "friend" -> {
                options.add("Block")
                options.add("Unfriend")
            }

            "pendingsent" -> {
                options.add("Block")
            }

            "pendingreceived" -> {
                options.add("Accept")
                options.add("Ignore")
                options.add("Block")
            }
        }

        // A new dialog is built on every call and replaces the previous one in mediaMoreDialog.
        // activity!! throws if the fragment is not attached.
        mediaMoreDialog = MoreDialogeFragment.Builder(activity!!)
                .setType(27)
                .setList(options)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    // Every branch dismisses the menu before acting. Block and Unfriend open a
                    // confirmation whose title must match onClickYes, while Add Friend, Accept and
                    // Ignore send their request at once.
                    override fun onImageSelected(position: Int, fileId: Int) {

                        when (options[position]) {

                            "Block" -> {
                                mediaMoreDialog!!.dismiss()
                                BaseActivity.activity.showConfirmationDialog("Block", friendName, this@ViewOtherProfileFragment)
                            }

                            "Add Friend" -> {
                                mediaMoreDialog!!.dismiss()
                                sendFriendRequest()
                            }

                            "Unfriend" -> {
                                mediaMoreDialog!!.dismiss()
                                BaseActivity.activity.showConfirmationDialog("Unfriend", friendName, this@ViewOtherProfileFragment)
                            }

                            "Accept" -> {
                                mediaMoreDialog!!.dismiss()
                                acceptFriendRequest()
                            }

                            "Ignore" -> {
                                mediaMoreDialog!!.dismiss()
                                declineFriendRequest()
                            }
                        }
                    }

                })
                .create()

        if (!mediaMoreDialog!!.isAdded)
            mediaMoreDialog!!.show(BaseActivity.activity.supportFragmentManager)
    }

    /**
     * Mirrors the status branches in setData but takes Add Friend's visibility from the stored
     * isFriendAccessible. It runs after local status changes, so when a status or button is added,
     * both places need the same change.
     */
    private fun setButtons() {
        when (currentStatus) {
            "none" -> {
                binding.rlUnFriend.visibility = View.GONE
                binding.rlRequested.visibility = View.GONE
                binding.llAcceptIgnore.visibility = View.GONE
                if (isFriendAccessible) {
                    binding.rlAddFriend.visibility = View.VISIBLE
                } else {
                    binding.rlAddFriend.visibility = View.GONE
                }

            }

            "friend" -> {
                binding.rlUnFriend.visibility = View.VISIBLE
                binding.rlRequested.visibility = View.GONE
                binding.rlAddFriend.visibility = View.GONE
                binding.llAcceptIgnore.visibility = View.GONE
            }

            "pendingsent" -> {
                binding.rlUnFriend.visibility = View.GONE
                binding.rlRequested.visibility = View.VISIBLE
                binding.rlAddFriend.visibility = View.GONE
                binding.llAcceptIgnore.visibility = View.GONE
            }

            "pendingreceived" -> {
                binding.rlUnFriend.visibility = View.GONE
                binding.rlRequested.visibility = View.GONE
                binding.rlAddFriend.visibility = View.GONE
                binding.llAcceptIgnore.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills the screen from the profile response. A section missing from the response leaves its
     * views at their current values, and text fields that come back null or empty are not
     * overwritten. Tab selection runs last, after every field is filled.
     */
    private fun setData(obj: FriendProfileModel) {

        if (obj.businessProfile != null) {
            binding.llSingle.visibility = View.GONE
            binding.llMulti.visibility = View.VISIBLE
        } else {
            binding.llSingle.visibility = View.VISIBLE
            binding.llMulti.visibility = View.GONE
        }

        // Without accessibility data, the message icon and the action buttons keep their current
        // state and currentStatus is not changed.
        if (obj.userAccessibility != null) {
            if (obj.userAccessibility!!.isMessageAccessible) {
                binding.ivMsg.visibility = View.VISIBLE
            } else {
                binding.ivMsg.visibility = View.GONE
            }

            // status is asserted non-null. Storing it lets setButtons and setDialog work from it
            // later without a reload.
            currentStatus = obj.userAccessibility!!.status!!
            when (obj.userAccessibility!!.status) {
                "none" -> {
                    binding.rlUnFriend.visibility = View.GONE
                    binding.rlRequested.visibility = View.GONE
                    binding.llAcceptIgnore.visibility = View.GONE
                    isFriendAccessible = obj.userAccessibility!!.isFriendRequestAccessible
                    if (obj.userAccessibility!!.isFriendRequestAccessible) {
                        binding.rlAddFriend.visibility = View.VISIBLE
                    } else {
                        binding.rlAddFriend.visibility = View.GONE
                    }

                }

                "friend" -> {
                    binding.rlUnFriend.visibility = View.VISIBLE
                    binding.rlRequested.visibility = View.GONE
                    binding.rlAddFriend.visibility = View.GONE
                    binding.llAcceptIgnore.visibility = View.GONE
                }

                "pendingsent" -> {
                    binding.rlUnFriend.visibility = View.GONE
                    binding.rlRequested.visibility = View.VISIBLE
                    binding.rlAddFriend.visibility = View.GONE
                    binding.llAcceptIgnore.visibility = View.GONE
                }

                "pendingreceived" -> {
                    binding.rlUnFriend.visibility = View.GONE
                    binding.rlRequested.visibility = View.GONE
                    binding.rlAddFriend.visibility = View.GONE
                    binding.llAcceptIgnore.visibility = View.VISIBLE
                }
            }
        }

        if (obj.generalProfile != null) {
            val personalProfile = obj.generalProfile !!
            if (personalProfile.basicInfo != null) {
                val basicInfo = personalProfile.basicInfo!!

                if (!basicInfo.fullName.isNullOrEmpty()) {
                    binding.tvUserName.text = basicInfo.fullName
                    // friendName changes only when a non-empty full name arrives.
                    friendName = basicInfo.fullName !!
                }

                // Without a picture, the placeholder view is shown in place of the image view.
                if (!basicInfo.profilePic.isNullOrEmpty()) {
                    binding.ivUserProfile.visibility = View.VISIBLE
                    binding.rlNoPersonalImage.visibility = View.GONE
                    binding.ivUserProfile.loadImage(basicInfo.profilePic !!)
                } else {
                    binding.ivUserProfile.visibility = View.GONE
                    binding.rlNoPersonalImage.visibility = View.VISIBLE
                }

                if (!basicInfo.cityState.isNullOrEmpty()) {
                    binding.tvCityState.text = basicInfo.cityState
                }
            }

            // Entries are matched by name ignoring case, and only the first match for each network
            // is used. An entry with a null name throws at the !! before any link is set. The
            // personal tab reads Facebook, Twitter and LinkedIn only.
            if (personalProfile.socialList != null && personalProfile.socialList !!.size > 0) {
                val list = personalProfile.socialList
                val fbList = list!!.filter {
                    it.name!!.toLowerCase().equals("Facebook", true)
                }
                val twitterList = list.filter {
                    it.name!!.toLowerCase().equals("Twitter", true)
                }
                val linkedInList = list.filter {
                    it.name!!.toLowerCase().equals("LinkedIn", true)
                }
                // An icon shows only when the first matching entry has a non-empty URL. When the
                // icon is hidden, the per* field keeps its earlier value.
                if (fbList.isNotEmpty() && !fbList[0].url.isNullOrEmpty()) {
                    binding.ivFB.visibility = View.VISIBLE
                    perFbLink = fbList[0].url!!
                } else {
                    binding.ivFB.visibility = View.GONE
                }
                if (twitterList.isNotEmpty() && !twitterList[0].url.isNullOrEmpty()) {
                    binding.ivTwit.visibility = View.VISIBLE
                    perTwitLink = twitterList[0].url!!
                } else {
                    binding.ivTwit.visibility = View.GONE
                }
                if (linkedInList.isNotEmpty() && !linkedInList[0].url.isNullOrEmpty()) {
                    binding.ivLinkIn.visibility = View.VISIBLE
                    perLinkIn = linkedInList[0].url!!
                } else {
                    binding.ivLinkIn.visibility = View.GONE
                }
                // The divider is hidden when no social link is shown
                if (fbList.isEmpty() && twitterList.isEmpty() && linkedInList.isEmpty()) {
                    binding.vSocialP.visibility = View.GONE
                } else {
                    // A network can be listed with an empty URL, so non-empty lists alone are not
                    // enough. Example: a Facebook entry with "" and a Twitter entry with a URL
                    // give non-empty lists, and because Twitter's URL is non-empty the divider
                    // shows. With only the empty Facebook entry, every firstOrNull()?.url is null
                    // or empty, so the divider hides.
                    if (fbList.firstOrNull()?.url.isNullOrEmpty() && (twitterList.firstOrNull()?.url.isNullOrEmpty()) && linkedInList.firstOrNull()?.url.isNullOrEmpty()) {
                        binding.vSocialP.visibility = View.GONE
                    } else {
                        binding.vSocialP.visibility = View.VISIBLE
                    }
                }

            } else {
                binding.vSocialP.visibility = View.GONE
            }

            if (!personalProfile.aboutMe.isNullOrEmpty()) {
                binding.tvAboutMe.text = personalProfile.aboutMe

            } else {
                binding.tvAboutMe.text = "No Biography Added Yet"
            }

            // contactInfo decides whether llVisibleInfo or the private placeholder rlPrivateInfo
            // is shown.
            if (personalProfile.contactInfo != null) {
                val contactInfo = personalProfile.contactInfo !!
                binding.rlPrivateInfo.visibility = View.GONE
                binding.llVisibleInfo.visibility = View.VISIBLE

                if (!contactInfo.email.isNullOrEmpty()) {
                    binding.tvPersonalEmail.text = contactInfo.email
                }

                if (!contactInfo.phoneNo.isNullOrEmpty()) {
                    // Example: countryCode "1" and phoneNo "5550100" give "+1 5550100". Only
                    // phoneNo is checked before the number is built.
                    binding.tvPersonalNumber.text = "+" + contactInfo.countryCode + " " + contactInfo.phoneNo
                }

                if (!contactInfo.url.isNullOrEmpty()) {
                    binding.tvPersonalURL.text = contactInfo.url
                }
            } else {
                binding.rlPrivateInfo.visibility = View.VISIBLE
                binding.llVisibleInfo.visibility = View.GONE
            }

            // generalProfileInfo toggles llPersonalVisible against rlPrivateContactInfo,
            // separately from the contactInfo toggle above.
            if (personalProfile.generalProfileInfo != null) {
                val generalProfileInfo = personalProfile.generalProfileInfo !!

                binding.llPersonalVisible.visibility = View.VISIBLE
                binding.rlPrivateContactInfo.visibility = View.GONE

                if (!generalProfileInfo.gender.isNullOrEmpty()) {
                    binding.tvGender.text = generalProfileInfo.gender
                }

                if (!generalProfileInfo.ageGroup.isNullOrEmpty()) {
                    binding.tvAgeGroup.text = generalProfileInfo.ageGroup
                }

                if (!generalProfileInfo.zodiacSign.isNullOrEmpty()) {
                    binding.tvSign.text = generalProfileInfo.zodiacSign
                }

                if (!generalProfileInfo.currentCity.isNullOrEmpty()) {
                    binding.tvCity.text = generalProfileInfo.currentCity
                }

                if (!generalProfileInfo.homeTown.isNullOrEmpty()) {
                    binding.tvHomeTown.text = generalProfileInfo.homeTown
                }

                if (!generalProfileInfo.collage.isNullOrEmpty()) {
                    binding.tvCollege.text = generalProfileInfo.collage
                }

                if (!generalProfileInfo.collageMajor.isNullOrEmpty()) {
                    binding.tvCollegeMajor.text = generalProfileInfo.collageMajor
                }

                if (!generalProfileInfo.highSchool.isNullOrEmpty()) {
                    binding.tvHighSchool.text = generalProfileInfo.highSchool
                }

                if (!generalProfileInfo.relationship.isNullOrEmpty()) {
                    binding.tvStatus.text = generalProfileInfo.relationship
                }

                if (!generalProfileInfo.occupation.isNullOrEmpty()) {
                    binding.tvOccupation.text = generalProfileInfo.occupation
                }

                if (!generalProfileInfo.employer.isNullOrEmpty()) {
                    binding.tvEmployer.text = generalProfileInfo.employer
                }

                if (!generalProfileInfo.organization.isNullOrEmpty()) {
                    binding.tvOrganization.text = generalProfileInfo.organization
                }

                if (!generalProfileInfo.politicalView.isNullOrEmpty()) {
                    binding.tvPoliticalView.text = generalProfileInfo.politicalView
                }

                if (!generalProfileInfo.religion.isNullOrEmpty()) {
                    binding.tvReligion.text = generalProfileInfo.religion
                }

                if (!generalProfileInfo.languages.isNullOrEmpty()) {
                    binding.tvLanguages.text = generalProfileInfo.languages
                }

                if (!generalProfileInfo.ethinicBackground.isNullOrEmpty()) {
                    binding.tvNationality.text = generalProfileInfo.ethinicBackground
                }

                // interests is asserted non-null and joined with joinToString's default ", "
                // separator, so ["music", "art"] shows as "music, art". An empty list leaves the
                // text unchanged.
                if (generalProfileInfo.interests !!.size > 0) {
                    binding.tvInterests.text = generalProfileInfo.interests !!.joinToString()
                }
            } else {
                binding.llPersonalVisible.visibility = View.GONE
                binding.rlPrivateContactInfo.visibility = View.VISIBLE
            }
        }

        // Business fields follow the same rules as the personal ones: placeholders for a missing
        // picture or description, and no overwrite for empty text.
        if (obj.businessProfile != null) {
            val businessProfile = obj.businessProfile !!

            if (!businessProfile.profilePic.isNullOrEmpty()) {
                binding.ivBusinessProfile.visibility = View.VISIBLE
                binding.rlNoBusinessPic.visibility = View.GONE
                binding.ivBusinessProfile.loadImage(businessProfile.profilePic !!)
            } else {
                binding.ivBusinessProfile.visibility = View.GONE
                binding.rlNoBusinessPic.visibility = View.VISIBLE
            }

            if (!businessProfile.aboutBusiness.isNullOrEmpty()) {
                binding.tvBusinessAbout.text = businessProfile.aboutBusiness
            } else {
                binding.tvBusinessAbout.text = "No Business description Added yet"
            }

            if (!businessProfile.email.isNullOrEmpty()) {
                binding.tvBusinessEmail.text = businessProfile.email
            }

            if (!businessProfile.businessName.isNullOrEmpty()) {
                binding.tvBusinessName.text = businessProfile.businessName
            }

            if (!businessProfile.cityState.isNullOrEmpty()) {
                binding.tvBusinessCityState.text = businessProfile.cityState
            }

            if (!businessProfile.website.isNullOrEmpty()) {
                binding.tvBusinessURL.text = businessProfile.website
            }

            if (!businessProfile.contactName.isNullOrEmpty()) {
                binding.tvBusinessContact.text = businessProfile.contactName
            }

            if (!businessProfile.companyType.isNullOrEmpty()) {
                binding.tvCompanyType.text = businessProfile.companyType
            }

            if (!businessProfile.industry.isNullOrEmpty()) {
                binding.tvIndustry.text = businessProfile.industry
            }

            if (!businessProfile.address.isNullOrEmpty()) {
                binding.tvBusinessAddress.text = businessProfile.address
            }

            // Business links add Instagram and Flickr to the three personal networks and fill the
            // bus* fields read by the icons whose ids end in 1.
            if (businessProfile.socialList != null && businessProfile.socialList!!.size > 0) {
                val list = businessProfile.socialList
                val fbList = list!!.filter {
                    it.name!!.toLowerCase().equals("Facebook", true)
                }
                val twitterList = list.filter {
                    it.name!!.toLowerCase().equals("Twitter", true)
                }
                val linkedInList = list.filter {
                    it.name!!.toLowerCase().equals("LinkedIn", true)
                }
                val instagramList = list.filter {
                    it.name!!.toLowerCase().equals("Instagram", true)
                }
                val flickrList = list.filter {
                    it.name!!.toLowerCase().equals("Flickr", true)
                }
                if (fbList.isNotEmpty() && !fbList[0].url.isNullOrEmpty()) {
                    binding.ivFB1.visibility = View.VISIBLE
                    busFbLink = fbList[0].url!!
                } else {
                    binding.ivFB1.visibility = View.GONE
                }
                if (twitterList.isNotEmpty() && !twitterList[0].url.isNullOrEmpty()) {
                    binding.ivTwit1.visibility = View.VISIBLE
                    busTwitLink = twitterList[0].url!!
                } else {
                    binding.ivTwit1.visibility = View.GONE
                }
                if (linkedInList.isNotEmpty() && !linkedInList[0].url.isNullOrEmpty()) {
                    binding.ivLinkIn1.visibility = View.VISIBLE
                    busLinkIn = linkedInList[0].url!!
                } else {
                    binding.ivLinkIn1.visibility = View.GONE
                }
                if (instagramList.isNotEmpty() && !instagramList[0].url.isNullOrEmpty()) {
                    binding.ivInsta1.visibility = View.VISIBLE
                    busInstaIn = instagramList[0].url!!
                } else {
                    binding.ivInsta1.visibility = View.GONE
                }
                if (flickrList.isNotEmpty() && !flickrList[0].url.isNullOrEmpty()) {
                    binding.ivFlicker1.visibility = View.VISIBLE
                    busFlickLink = flickrList[0].url!!
                } else {
                    binding.ivFlicker1.visibility = View.GONE
                }
                // The divider is hidden when no social link is shown
                if (fbList.isEmpty() && twitterList.isEmpty() && linkedInList.isEmpty()
                        && instagramList.isEmpty() && flickrList.isEmpty()) {
                    binding.vSocialB.visibility = View.GONE
                } else {
                    // Same rule as the personal divider, over five networks: vSocialB shows when
                    // at least one first match has a non-empty URL.
                    if (fbList.firstOrNull()?.url.isNullOrEmpty() && (twitterList.firstOrNull()?.url.isNullOrEmpty()) && linkedInList.firstOrNull()?.url.isNullOrEmpty() && instagramList.firstOrNull()?.url.isNullOrEmpty() && flickrList.firstOrNull()?.url.isNullOrEmpty()) {
                        binding.vSocialB.visibility = View.GONE
                    } else {
                        binding.vSocialB.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.vSocialB.visibility = View.GONE
            }
        }

        // The starting tab comes only from the isBusiness flag given to newInstance, even when no
        // business profile was returned.
        if (!isBusiness) {
            personalProfileClicked()
        } else {
            businessProfileClicked()
        }
    }

    /**
     * Failed and crashed calls take one path for every request code: the loader is dismissed and
     * the message shown, and currentStatus and the buttons stay unchanged. Each of these handlers
     * asserts that its argument and message are non-null.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        BaseActivity.activity.dismissLoader()
        BaseActivity.activity.showToastMessage(error!!.msg)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        BaseActivity.activity.dismissLoader()
        BaseActivity.activity.showToastMessage(t!!.message!!)
    }

    /**
     * An expired token ends the session through HooleyMain instead of showing a message.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    /**
     * type is the title given to showConfirmationDialog. Only "Unfriend" and "Block" lead to a
     * request; any other title is ignored.
     */
    override fun onClickYes(type: String) {
        when (type) {
            "Unfriend" -> {
                unFriendUser()
            }

            "Block" -> {
                blockUnblockUser()
            }
        }
    }

}
