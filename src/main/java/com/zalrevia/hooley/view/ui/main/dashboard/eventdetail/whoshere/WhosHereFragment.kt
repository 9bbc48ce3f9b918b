/*
 * Each server call carries a request code that onSuccess, onFailure and onApiCrash branch on: 1
 * reads a list, 10 and 11 answer a friend request, 20 buys the pay-per-view. A tab click sets type
 * and reloads; the answer is kept whole in filterList while mList, which the adapter shares, is
 * refilled from it by name and gender. A buy opens wallet or card setup, whose result, like that
 * of code entry after an unverified purchase, is handled by onActivityResult, which calls buyPPV.
 * Event id and past flag live in the companion, set by newInstance.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.whoshere

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.AcceptDeclineFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.BuyTicketRequestModel
import com.zalrevia.hooley.data.model.responsemodel.BuyTicketResponseModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.WhosHereModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentWhosHereBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.enums.SortType
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.getRootParentFragment
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.extentions.roundOffDecimal
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.whoshere.adapter.AdapterWhosHere
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewOtherProfileFragment
import com.zalrevia.hooley.view.ui.main.wallet.HooleyWalletFragment
import com.zalrevia.hooley.view.ui.main.wallet.PaymentVerificationCodeFragment
import com.zalrevia.hooley.view.ui.main.wallet.SetupCardFragment
import com.zalrevia.hooley.view.ui.main.wallet.SuccessPaymentFragment
import retrofit2.Call
import retrofit2.Response

/**
 * The who's-here page of an event: the users following, on the way, here now and gone (followed
 * and attended once the event is past), each list read from the server by its type. A paid
 * pay-per-view event shows the buy prompt instead until the viewer has bought it.
 */
class WhosHereFragment : BaseFragment(), ResponseHandler, View.OnClickListener, TextWatcher,
        AdapterWhosHere.IUserInterface, onClickPPVBuy {

    lateinit var binding: FragmentWhosHereBinding
    private var adapter: AdapterWhosHere? = null
    /**
     * What the adapter shows. applyFilter clears and refills it in place, so the adapter built
     * around this same object sees the new rows; positions from the adapter index this list.
     */
    private var mList = ArrayList<WhosHereModel.User>()
    /**
     * The whole answer for the current tab; filtering reads it and never changes it.
     */
    private var filterList = ArrayList<WhosHereModel.User>()
    /**
     * The list type sent to the server; currentList and the stale-answer check in onSuccess both
     * read it. It starts as the first tab's type.
     */
    private var type = "following"
    /**
     * Row whose friend request is being answered, set just before the request goes out; -1 until
     * then.
     */
    private var selectedPos = -1
    /**
     * Both come from the card setup result and are reused when buyPPV runs again after code entry.
     */
    private var stripeToken: String? = null
    private var cardId = ""
    /**
     * Result codes for screens opened with setTargetFragment, apart from the request codes 1, 10,
     * 11 and 20 used for server calls.
     */
    private val PAYMENT_CODE = 1111
    private val CARD_SETUP_CODE = 4003

    companion object {
        /**
         * Companion state is shared by every instance and each newInstance call overwrites it, so
         * all instances read the last event id and past flag given.
         */
        lateinit var instance: WhosHereFragment
        var eventId = ""
        private var pastEvent = false

        fun newInstance(eId: String, isPast: Boolean): WhosHereFragment {
            instance = WhosHereFragment()
            eventId = eId
            pastEvent = isPast
            return instance
        }

        fun isPastEvent(): Boolean {
            return pastEvent
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whos_here, container, false)
        setListeners()
        // Picks the buy prompt or the lists once the event detail has been read.
        Handler(Looper.getMainLooper()).post(CheckAndDecideRunnable(this))
        return binding.root
    }

    private fun setListeners() {
        // Every tab goes to onClick, which picks the type and list by view id.
        for (tab in tabs()) tab.setOnClickListener(this)
        binding.btnRetry.setOnClickListener(this)
        binding.rlSearchShort.setOnClickListener(this)
        binding.rlCross.setOnClickListener(this)
        binding.rlMale.setOnClickListener(this)
        binding.rlFemale.setOnClickListener(this)
        binding.rlOther.setOnClickListener(this)
        binding.etSearch.addTextChangedListener(this)
    }

    private fun tabs(): List<TextView> = listOf(binding.tvFollowing, binding.tvOnTheWay, binding.tvHereNow,
            binding.tvGone, binding.tvFollowed, binding.tvAttended)

    /**
     * Each tab names the list type the server is asked for and the list that shows it.
     */
    private fun selectTab(tab: TextView, t: String, list: RecyclerView) {
        for (other in tabs())
            other.setTextColor(ContextCompat.getColor(BaseActivity.activity, if (other == tab) R.color.orange else R.color.app_black))
        // Only four lists exist for six tabs: Followed shows in rvFollowing and Attended in
        // rvHereNow, as onClick passes them.
        for (rv in listOf(binding.rvFollowing, binding.rvOnTheWay, binding.rvHereNow, binding.rvGone))
            rv.visibility = if (rv == list) View.VISIBLE else View.GONE
        type = t
        // Each tab click reloads from the server, even on the tab already selected.
        getList()
    }

    /**
     * Maps type back to its list: "now" and "attended" share rvHereNow, and any other type,
     * "following" included, uses rvFollowing.
     */
    private fun currentList(): RecyclerView = when (type) {
        "ontheway" -> binding.rvOnTheWay
        "now", "attended" -> binding.rvHereNow
        "left" -> binding.rvGone
        else -> binding.rvFollowing
    }

    private fun getList() {
        // The spinner shows and the empty and retry panels hide until the answer comes back.
        binding.pbLoading.visibility = View.VISIBLE
        binding.tvNoData.visibility = View.GONE
        binding.llRetry.visibility = View.GONE
        // Request code 1 sends the answer to the list branch of onSuccess and a failure to the
        // retry panel.
        RestCaller(this, ZalreVia.restClient.getWhosHere(ZalreVia.db.getString("user_auth_id"), eventId, type, 0, 100, SortType.ATOZ.value), 1)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvFollowing -> selectTab(binding.tvFollowing, "following", binding.rvFollowing)
            R.id.tvOnTheWay -> selectTab(binding.tvOnTheWay, "ontheway", binding.rvOnTheWay)
            R.id.tvHereNow -> selectTab(binding.tvHereNow, "now", binding.rvHereNow)
            R.id.tvGone -> selectTab(binding.tvGone, "left", binding.rvGone)
            // Followed asks for the same "following" type as the Following tab.
            R.id.tvFollowed -> selectTab(binding.tvFollowed, "following", binding.rvFollowing)
            R.id.tvAttended -> selectTab(binding.tvAttended, "attended", binding.rvHereNow)
            R.id.btnRetry -> getList()
            R.id.rlSearchShort -> binding.rlSearchLarge.visibility = View.VISIBLE
            R.id.rlCross -> {
                // Clearing the text fires afterTextChanged, so the list is filtered again without
                // the name before the search box hides.
                binding.etSearch.setText("")
                binding.rlSearchLarge.visibility = View.GONE
            }
            R.id.rlMale -> {
                // Each gender box toggles and refilters at once.
                binding.ivMale.isChecked = !binding.ivMale.isChecked
                applyFilter()
            }
            R.id.rlFemale -> {
                binding.ivFemale.isChecked = !binding.ivFemale.isChecked
                applyFilter()
            }
            R.id.rlOther -> {
                binding.ivOther.isChecked = !binding.ivOther.isChecked
                applyFilter()
            }
        }
    }

    /**
     * The name typed in the search box and the checked genders (1 male, 2 female, 3 other; none
     * checked keeps all) narrow the list read from the server.
     */
    private fun applyFilter() {
        // Lowercasing both the typed text and each name makes the match ignore case; a null name
        // is matched as an empty one. With "an" typed and only male checked, Dan (gender 1) stays
        // and Anna (gender 2) goes.
        val text = binding.etSearch.text.toString().toLowerCase()
        val genders = ArrayList<Int>()
        if (binding.ivMale.isChecked) genders.add(1)
        if (binding.ivFemale.isChecked) genders.add(2)
        if (binding.ivOther.isChecked) genders.add(3)
        // Cleared and refilled rather than replaced, so the adapter keeps pointing at this list.
        mList.clear()
        mList.addAll(filterList.filter {
            (genders.isEmpty() || genders.contains(it.gender)) && (it.fullName ?: "").toLowerCase().contains(text)
        })
        adapter?.notifyDataSetChanged()
        setCounter()
    }

    private fun setCounter() {
        // One user reads "1 Person"; zero or more than one reads "N People", such as "0 People".
        binding.tvPeopleCount.text = if (mList.size == 1) "1 Person" else "${mList.size} People"
        if (mList.isEmpty()) {
            binding.tvNoData.visibility = View.VISIBLE
            // Shown whether the server gave no users or the filter left none.
            binding.tvNoData.text = "No Record Found"
        } else
            binding.tvNoData.visibility = View.GONE
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Runs on every edit, including the setText from the close button.
        applyFilter()
    }

    override fun onSuccess(call: Call<*>, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                // An answer for a tab no longer selected is dropped; the selected tab's own request fills it.
                if (call.request().url.queryParameter("type") != type) return
                binding.pbLoading.visibility = View.GONE
                val whosHereModel = response?.body() as WhosHereModel
                if (whosHereModel.isSuccessful) {
                    filterList.clear()
                    // A null users list is taken as empty.
                    filterList.addAll(whosHereModel.users ?: ArrayList())
                    // A fresh copy, so filtering mList leaves filterList whole; a new adapter is
                    // built on each load with the type it was loaded for.
                    mList = ArrayList(filterList)
                    adapter = AdapterWhosHere(type, mList)
                    adapter!!.setMyListener(this)
                    // The adapter goes on the list matching type, which selectTab has already made
                    // visible.
                    currentList().layoutManager = LinearLayoutManager(BaseActivity.activity)
                    currentList().adapter = adapter
                    // Reapplies the search text and gender checks to the new answer and updates
                    // the count.
                    applyFilter()
                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                    // The server's message takes the place of the no-data text; the spinner is
                    // already hidden.
                    binding.tvNoData.text = whosHereModel.exception
                }
            }
            10, 11 -> {
                dismissLoader(BaseActivity.activity)
                val generalModel = response?.body() as GeneralModel
                if (generalModel.success) {
                    // Code 10 was an accept, so the row becomes "friend"; 11 was an ignore, so it
                    // becomes "none"; only that row is rebound.
                    mList[selectedPos].status = if (reqCode == 10) "friend" else "none"
                    adapter!!.notifyItemChanged(selectedPos)
                } else {
                    showToastMessage(BaseActivity.activity, generalModel.exception!!)
                }
            }
            20 -> {
                dismissLoader(BaseActivity.activity)
                val buyTicketResponseModel = response?.body() as BuyTicketResponseModel
                if (buyTicketResponseModel.isSuccessful) {
                    if (buyTicketResponseModel.isVerified) {
                        // The cached event detail is marked as bought before the success screen
                        // replaces this one.
                        EventDetailMainFragment.objectResponse?.checks?.isPpvPurchased = true
                        callFragmentWithReplace(R.id.container, SuccessPaymentFragment.newInstance(eventId,
                                EventDetailMainFragment.objectResponse?.basicInfo?.name, "const_ppv"), "SuccessPaymentFragment")
                    } else {
                        // Nothing is bought until the code is entered; the root parent forwards PAYMENT_CODE here.
                        val paymentVerificationFragment = PaymentVerificationCodeFragment.newInstance(4, buyTicketResponseModel.apiMessageId!!)
                        paymentVerificationFragment.setTargetFragment(getRootParentFragment(BaseActivity.activity, this), PAYMENT_CODE)
                        addFragment(R.id.container, paymentVerificationFragment, "paymentVerificationFragment")
                    }
                } else {
                    showToastMessage(BaseActivity.activity, buyTicketResponseModel.exception!!)
                }
            }
        }
    }

    override fun onFailure(call: Call<*>, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        // List failures go to the retry panel, whose button calls getList; every other request
        // code shows a toast.
        if (reqCode == 1) {
            binding.pbLoading.visibility = View.GONE
            binding.llRetry.visibility = View.VISIBLE
            binding.tvNoResponse.text = error!!.msg
        } else
            showToastMessage(BaseActivity.activity, error!!.msg)
    }

    override fun onApiCrash(call: Call<*>, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        if (reqCode == 1) {
            binding.pbLoading.visibility = View.GONE
            binding.llRetry.visibility = View.VISIBLE
            // A crash shows the throwable's message in the retry panel the same way.
            binding.tvNoResponse.text = t!!.message
        } else
            showToastMessage(BaseActivity.activity, t!!.message!!)
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    override fun onClickUser(position: Int) {
        // The viewer gets the filtered list and the tapped index, so the index matches mList, not
        // filterList.
        addFragment(R.id.container, ViewAvatarFragment.newInstance(mList, position, false, false), "ViewAvatarFragment")
    }

    override fun onClickMessage(position: Int) {
        // userId is sent as text, and a missing name as an empty string.
        callFragmentWithReplace(R.id.container, ChatDetailFragment.newInstance(mList[position].userId.toString(), mList[position].fullName ?: "", ""), "ChatDetailFragment")
    }

    override fun onClickViewProfile(position: Int) {
        callFragmentWithReplace(R.id.container, ViewOtherProfileFragment.newInstance(mList[position].userId, false), "ViewAvatarFragment")
    }

    override fun onClickMyProfile(position: Int) {
        // Tab 0 is stored before the profile screen is added.
        ZalreVia.db.putInt(Constants.PROFILE_TAB, 0)
        addFragment(R.id.container, MyProfileMainFragment(), "MyProfileMainFragment")
    }

    override fun onClickAccept(position: Int) {
        answerFriendRequest(position, true, 10)
    }

    override fun onClickIgnore(position: Int) {
        answerFriendRequest(position, false, 11)
    }

    private fun answerFriendRequest(position: Int, accept: Boolean, reqCode: Int) {
        showLoader(BaseActivity.activity)
        // onSuccess updates the row stored here, so it is set before the request goes out.
        selectedPos = position
        RestCaller(this, ZalreVia.restClient.acceptDeclineFriendRequest(AcceptDeclineFriendRequestModel(
                ZalreVia.db.getString("user_auth_id"), mList[position].userId, accept)), reqCode)
    }

    /**
     * Buying the pay-per-view goes through the wallet when it is set up, otherwise through card
     * setup; either answers with CARD_SETUP_CODE.
     */
    override fun onClickBuyPPV() {
        val next = if (ZalreVia.db.getBoolean("IS_WALLET_SETUP")) HooleyWalletFragment.newInstance(false, 0, true)
        else SetupCardFragment.newInstance(false, false, 0)
        // The result goes to the root parent fragment, not to this one.
        next.setTargetFragment(getRootParentFragment(BaseActivity.activity, this), CARD_SETUP_CODE)
        addFragment(R.id.container, next, next.javaClass.simpleName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CARD_SETUP_CODE) {
                // Both extras are read as text; they are then sent with the purchase.
                stripeToken = data!!.extras!!.get("stripeToken").toString()
                cardId = data.extras!!.get("cardId").toString()
                buyPPV()
            } else if (requestCode == PAYMENT_CODE) {
                // After the code is entered the purchase is sent again with the token and card
                // kept from card setup.
                buyPPV()
            }
        }
    }

    private fun buyPPV() {
        showLoader(BaseActivity.activity)
        val info = EventDetailMainFragment.objectResponse!!.basicInfo!!
        // When the fee is absorbed only the price is charged, otherwise price plus fee, each
        // passed through roundOffDecimal: a price of 10.0 and a fee of 1.5 give 11.5, or 10.0 when
        // absorbed.
        val fee = if (EventDetailMainFragment.objectResponse!!.checks!!.absorbedFee) roundOffDecimal(info.ppvPrice)
        else roundOffDecimal(info.ppvPrice.plus(info.fee))
        // User and event ids are stored as text and parsed to Int here; the answer returns under
        // request code 20.
        RestCaller(this, ZalreVia.restClient.buyTicket(BuyTicketRequestModel(ZalreVia.db.getString("user_auth_id").toInt(),
                eventId.toInt(), 0, stripeToken!!, 0, 0, "ppv", cardId, fee!!)), 20)
    }
}
