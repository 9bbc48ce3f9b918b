/*
 * Lists the signed-in user's saved payment cards and lets them pay with one, add one, or delete
 * one, returning any chosen card to the fragment that opened this screen. onCreateView sets the
 * header from the companion flags, requests the card list, and wires the click handlers. Network
 * replies arrive through the ResponseHandler callbacks, keyed by request code: 1 for the card
 * list, 2 for a delete and 11 for phone verification. A delete first verifies the phone number; if
 * it is not verified, PaymentVerificationCodeFragment opens and its OK result, received in
 * onActivityResult, sends the delete. Adapter taps store the card id and the pending action in
 * fields, which the dialog answer and the later replies read.
 */
package com.zalrevia.hooley.view.ui.main.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.requestmodel.DeleteCardModel
import com.zalrevia.hooley.data.model.requestmodel.VerifyNumberRequestModel
import com.zalrevia.hooley.data.model.requestmodel.VerifyPhoneNumberModel
import com.zalrevia.hooley.data.model.responsemodel.CardDetailResponse
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentHooleyWalletBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.onClickDialog
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.YesNoDialog
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import com.zalrevia.hooley.view.ui.main.notifications.NotificationMainFragment
import com.zalrevia.hooley.view.ui.main.search.SearchFragment
import com.zalrevia.hooley.view.ui.main.wallet.adapter.WalletCardAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

/**
 * The fragment acts as the network callback, click listener, dialog answer handler and adapter
 * listener, so every one of these paths converges on the same fields (cardId_, isDeleteCard,
 * isCard).
 */
class HooleyWalletFragment : BaseFragment(), ResponseHandler,
    View.OnClickListener, onClickDialog, WalletCardAdapter.DeleteBuyListener {
    companion object {
        /**
         * These fields are shared by every instance. Each newInstance overload sets only some of
         * them and resets title and isFromSideMenu, so the rest keep whatever an earlier call left.
         */
        lateinit var instance: HooleyWalletFragment
        var forPayment = false
        /**
         * A non-null title means the first overload was used; it sets the header text and selects
         * the pay layout in the code 1 handler.
         */
        var title: String? = null
        /**
         * True shows the home, search and notification shortcuts and, when title is null, selects
         * the layout where cards are not marked for buying.
         */
        var isFromSideMenu = false
        /**
         * Passed to every SetupCardFragment and put into the result Intent as "tickets".
         */
        var totalTickets = 0
        /**
         * Handed to WalletCardAdapter; only the second overload changes it from its default of
         * true.
         */
        var forTickets = true
        /**
         * Sets pay mode with a title but leaves totalTickets and forTickets as the last call left
         * them.
         */
        fun newInstance(
            forPayment_: Boolean,
            title_: String
        ): HooleyWalletFragment {
            instance = HooleyWalletFragment()
            forPayment = forPayment_
            title = title_
            isFromSideMenu = false
            return instance
        }

        /**
         * Clears title so the code 1 handler picks a layout by isFromSideMenu alone.
         */
        fun newInstance(isSide: Boolean, totalTickets_: Int, forTicket_: Boolean): HooleyWalletFragment {
            instance = HooleyWalletFragment()
            isFromSideMenu = isSide
            title = null
            totalTickets = totalTickets_
            forTickets = forTicket_
            return instance
        }
    }

    lateinit var binding: FragmentHooleyWalletBinding

    /**
     * True once a non-empty card list has loaded; btnMain reads it to choose which
     * SetupCardFragment variant to open.
     */
    var isCard = false

    /**
     * Records which confirmation the YesNoDialog is answering; buyThroughCard and deleteCard set
     * it before showing the dialog, and onClickYes reads it.
     */
    private var isDeleteCard: Boolean = false;

    lateinit var adapter: WalletCardAdapter

    lateinit var paymentVerificationFragment: PaymentVerificationCodeFragment
    lateinit var setupCardFragment: SetupCardFragment

    /**
     * Id from the most recent adapter tap, read later by the delete request and the buy result; a
     * second tap before a reply arrives changes which card those use.
     */
    private var cardId_ = ""

    /**
     * The same list object is given to the adapter, so the code 1 handler must fill it before
     * setAdapter runs.
     */
    private val mList = ArrayList<CardDetailResponse.CardItem>()

    private val CARD_REQUEST_CODE = 3000
    /**
     * A single Intent is reused for every result; each path overwrites the same three extras
     * before forwarding it.
     */
    private val intent = Intent()
    /**
     * Read from local storage once, when the fragment is constructed; later changes to the stored
     * value are not picked up.
     */
    private var phoneNumberText: String = ZalreVia.db.getString("user_phone_number")
    private val PAYMENT_CODE = 1111
    /**
     * Concatenated directly before phoneNumberText, with no separator, to form the full number
     * sent for verification.
     */
    private var cc: String = ZalreVia.db.getString("country_code")


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_hooley_wallet,
            container,
            false
        )
        // binding must be assigned first, because setViews, setListeners and the code 1 reply all
        // write through it.
        setViews()
        getCardInfo()
        setListeners()
        return binding.root
    }


    /**
     * When title is null the header keeps the layout's own text; shortcut visibility follows
     * isFromSideMenu.
     */
    private fun setViews() {
        if (title != null) {
            binding.tvTitle.text = title
        }
        if (isFromSideMenu) {
            binding.llHome.visibility = View.VISIBLE
            binding.llSearch.visibility = View.VISIBLE
            binding.llNotification.visibility = View.VISIBLE
        } else {
            binding.llHome.visibility = View.GONE
            binding.llSearch.visibility = View.GONE
            binding.llNotification.visibility = View.GONE
        }
    }

    /**
     * Only "Notification" shows the badge and "ClearAll" hides it; other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.message.equals("Notification")) {
            binding.ivNotification.visibility = View.VISIBLE
        } else if (event.message.equals("ClearAll")) {
            binding.ivNotification.visibility = View.GONE
        }
    }


    /**
     * Registered only while started, and paired with the unregister in onStop, so events posted
     * while stopped are not delivered here.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }


    /**
     * The loader shown here is dismissed by the code 1 branch of onSuccess, onFailure or
     * onApiCrash; code 1 routes the reply there.
     */
    private fun getCardInfo() {
        showLoader(BaseActivity.activity)
        RestCaller(
            this,
            ZalreVia.restClient.geCardDetails(
                ZalreVia.db.getString(
                    "user_auth_id"
                )
            ),
            1
        )
    }


    private fun setListeners() {
        binding.llNotification.setOnClickListener(this)
        binding.llHome.setOnClickListener(this)
        binding.llSearch.setOnClickListener(this)
        binding.btnMain.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
        binding.rlAddCard.setOnClickListener(this)
        binding.rlAddCardCenter.setOnClickListener(this)
    }


    /**
     * Dispatches on the request code passed to RestCaller; codes other than 1, 2 and 11 are
     * ignored.
     */
    override fun onSuccess(call_: Call<*>?, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            // card details
            1 -> {

                dismissLoader(BaseActivity.activity)
                val cardDetail = response?.body() as CardDetailResponse
                // Cleared before refilling so that a reload after a delete does not duplicate the
                // remaining cards.
                mList.clear()

                if (cardDetail.isSuccessful!!) {
                    if (cardDetail.cards.size > 0) {
                        mList.addAll(cardDetail.cards)
                        // Stores whether at least one card exists; every failure or empty result
                        // in this handler sets it back to false.
                        ZalreVia.db.putBoolean("IS_WALLET_SETUP", true)

                        binding.rlBtns.visibility = View.VISIBLE

                        // Three layouts: a title, or any non-side-menu entry, marks cards as
                        // buyable and shows "Use Another Card"; a side-menu entry without a title
                        // shows the top add row and no main button. For example, newInstance(true,
                        // 0, true) leaves title null and isFromSideMenu true, so the third branch
                        // runs.
                        if (title != null) {
                            binding.rvCards.visibility = View.VISIBLE
                            binding.btnMain.visibility = View.VISIBLE
                            binding.rlAddCard.visibility = View.GONE
                            binding.rlAddCardCenter.visibility = View.GONE
                            binding.btnMain.text = "Use Another Card"
                            isCard = true
                            setBuy(mList, true)

                        } else if (!isFromSideMenu) {

                            binding.rvCards.visibility = View.VISIBLE
                            binding.btnMain.visibility = View.VISIBLE
                            binding.rlAddCard.visibility = View.GONE
                            binding.rlAddCardCenter.visibility = View.GONE
                            binding.btnMain.text = "Use Another Card"
                            isCard = true
                            setBuy(mList, true)
                        } else {
                            binding.rvCards.visibility = View.VISIBLE
                            binding.btnMain.visibility = View.GONE
                            binding.rlAddCard.visibility = View.VISIBLE
                            binding.rlAddCardCenter.visibility = View.GONE
                            isCard = true
                            setBuy(mList, false)

                        }
                    } else {
                        ZalreVia.db.putBoolean("IS_WALLET_SETUP", false)
                        binding.rlAddCard.visibility = View.GONE
                        binding.rvCards.visibility = View.GONE
                        binding.btnMain.visibility = View.GONE
                        binding.rlAddCardCenter.visibility = View.VISIBLE
                        binding.rlBtns.visibility = View.GONE
                        isCard = false
                        showToastMessage(BaseActivity.activity, "No Card Found")
                    }
                    // Runs for both the filled and the empty list, so a new adapter is built on
                    // every load.
                    setAdapter()
                } else {
                    ZalreVia.db.putBoolean("IS_WALLET_SETUP", false)

                    // Both branches show the same centred add-card state; the text set on btnMain
                    // has no visible effect because the button is hidden.
                    if (!isFromSideMenu) {
                        isCard = false
                        binding.rlAddCard.visibility = View.GONE
                        binding.rvCards.visibility = View.GONE
                        binding.btnMain.visibility = View.GONE
                        binding.btnMain.text = "Add Card"
                        binding.rlAddCardCenter.visibility = View.VISIBLE
                        binding.rlBtns.visibility = View.GONE
                        showToastMessage(BaseActivity.activity, "No Card Found")
                    } else {
                        binding.rlAddCard.visibility = View.GONE
                        binding.rvCards.visibility = View.GONE
                        binding.btnMain.visibility = View.GONE
                        binding.rlAddCardCenter.visibility = View.VISIBLE
                        binding.rlBtns.visibility = View.GONE
                        isCard = false
                        showToastMessage(BaseActivity.activity, "No Card Found")
                    }
                }
            }

            // delete card
            2 -> {
                val general = response?.body() as GeneralModel
                // On success the loader shown before the delete call stays up here. The card reload's code 1
                // handler dismisses it, and the reload sets IS_WALLET_SETUP back to true if cards
                // remain.
                if (general.success) {
                    ZalreVia.db.putBoolean("IS_WALLET_SETUP", false)
                    getCardInfo()
                } else {
                    dismissLoader(BaseActivity.activity)
                    showToastMessage(BaseActivity.activity, "Card could not be deleted")
                }
            }

            // verify phone number
            11 -> {
                // If the number is already verified the loader is reshown and the delete (code 2)
                // is sent at once with cardId_.
                dismissLoader(BaseActivity.activity)
                val phoneNumberModel = response!!.body() as VerifyPhoneNumberModel
                if (phoneNumberModel.success) {
                    if (phoneNumberModel.isVerified) {
                        showLoader(BaseActivity.activity)
                        RestCaller(
                            this,
                            ZalreVia.restClient.deleteCard(
                                DeleteCardModel(
                                    ZalreVia.db.getString("user_auth_id"),
                                    cardId_
                                )
                            ), 2
                        )
                    } else {
                        // The verification screen receives 5 when opened from the side menu and 4
                        // otherwise, together with the message id from this reply.
                        val fromCode =
                            if (isFromSideMenu) {
                                5
                            } else {
                                4
                            }

                        paymentVerificationFragment =
                            PaymentVerificationCodeFragment.newInstance(
                                fromCode,
                                phoneNumberModel.apiMessageId!!
                            )
                        // The target is set with PAYMENT_CODE, so a confirmed code returns through
                        // onActivityResult's else branch, which sends the delete.
                        paymentVerificationFragment.setTargetFragment(
                            this@HooleyWalletFragment,
                            PAYMENT_CODE
                        )
                        addFragment(
                            R.id.container,
                            paymentVerificationFragment,
                            "paymentVerificationFragment"
                        )
                    }
                } else {
                    showToastMessage(BaseActivity.activity, phoneNumberModel.exception!!)
                }
            }

        }
    }


    /**
     * mlistener routes adapter taps to buyThroughCard and deleteCard; setBuy must already have
     * flagged the items.
     */
    private fun setAdapter() {
        Log.d("ok", "adapter")
        binding.rvCards.layoutManager =
            LinearLayoutManager(BaseActivity.activity)
        adapter = WalletCardAdapter(mList, forTickets)
        adapter.mlistener = this
        binding.rvCards.adapter = adapter
    }


    /**
     * Sets the same isBuy value on every item of the shared list, in place.
     */
    private fun setBuy(list: ArrayList<CardDetailResponse.CardItem>, isBuy: Boolean) {
        for (i in 0 until list.size) {
            list[i].isBuy = isBuy
        }
    }


    /**
     * For each known code the loader is closed and the server message is shown; an unknown code
     * leaves the loader showing.
     */
    override fun onFailure(call_: Call<*>?, error: GenericResponse?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                dismissLoader(BaseActivity.activity); showToastMessage(BaseActivity.activity, error!!.msg)

            }
            2 -> {
                dismissLoader(BaseActivity.activity); showToastMessage(BaseActivity.activity, error!!.msg)

            }
            11 -> {
                dismissLoader(BaseActivity.activity); showToastMessage(BaseActivity.activity, error!!.msg)

            }
        }
    }

    /**
     * Same handling as onFailure, but the toast shows the throwable's message.
     */
    override fun onApiCrash(call_: Call<*>?, t: Throwable?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                dismissLoader(BaseActivity.activity); showToastMessage(BaseActivity.activity, t!!.message.toString())

            }
            2 -> {
                dismissLoader(BaseActivity.activity); showToastMessage(BaseActivity.activity, t!!.message.toString())

            }
            11 -> {
                dismissLoader(BaseActivity.activity); showToastMessage(BaseActivity.activity, t!!.message.toString())

            }
        }
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }


    /**
     * Results that are not RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                CARD_REQUEST_CODE -> {
                    // Forwards the new card's token and id from SetupCardFragment, adding
                    // totalTickets.
                    intent.putExtra("stripeToken", data!!.extras!!.get("stripeToken").toString())
                    intent.putExtra("cardId", data.extras!!.get("cardId").toString())
                    intent.putExtra("tickets", totalTickets)
                    // This fragment is popped before the result is passed on; targetFragment must
                    // have been set by the opener, or the !! throws.
                    BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                }

                // any other confirmed result deletes the selected card
                else -> {
                    // The delete relies on cardId_ still holding the card chosen in deleteCard.
                    showLoader(BaseActivity.activity)
                    RestCaller(
                        this, ZalreVia.restClient.deleteCard(
                            DeleteCardModel(
                                ZalreVia.db.getString("user_auth_id"),
                                cardId_
                            )
                        ), 2
                    )
                }
            }
        }

    }


    /**
     * Only btnMain opens SetupCardFragment with a target, so only that path returns a result
     * through CARD_REQUEST_CODE.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnMain -> {
                // The second argument is true when cards already exist and false otherwise; the
                // two branches are otherwise identical.
                if (isCard) {
                    setupCardFragment =
                        SetupCardFragment
                            .newInstance(
                                false,
                                true,
                                totalTickets
                            )
                    setupCardFragment.setTargetFragment(this, CARD_REQUEST_CODE)
                    addFragment(
                        R.id.container,
                        setupCardFragment,
                        "setupCardFragment"
                    )
                } else {
                    setupCardFragment =
                        SetupCardFragment
                            .newInstance(
                                false,
                                false,
                                totalTickets
                            )
                    setupCardFragment.setTargetFragment(this, CARD_REQUEST_CODE)
                    addFragment(
                        R.id.container,
                        setupCardFragment,
                        "setupCardFragment"
                    )
                }
            }
            R.id.llBack -> BaseActivity.activity.onBackPressed()

            // These two rows replace this fragment without setting a target, so no card result
            // comes back here.
            R.id.rlAddCard -> {
                callFragmentWithReplace(
                    R.id.container,
                    SetupCardFragment.newInstance(
                        true,
                        false,
                        totalTickets
                    ), "SetupCardFragment"
                )
            }
            R.id.rlAddCardCenter -> {
                callFragmentWithReplace(
                    R.id.container,
                    SetupCardFragment.newInstance(
                        true,
                        false,
                        totalTickets
                    ), "SetupCardFragment"
                )
            }

            // Home replaces this fragment, while notifications and search are added on top of it.
            R.id.llHome -> {
                callFragmentWithReplace(
                    R.id.container,
                    NearByEventsFragment.newInstance(),
                    null
                )
            }

            R.id.llNotification -> {
                addFragment(R.id.container, NotificationMainFragment(), "NotificationMainFragment")
            }
            R.id.llSearch -> {
                addFragment(R.id.container, SearchFragment(), "SearchFragment")
            }

        }
    }

    /**
     * Clears isDeleteCard so that onClickYes takes the buy path for this card.
     */
    override fun buyThroughCard(cardId: String) {
        isDeleteCard = false
        cardId_ = cardId
        YesNoDialog(
            BaseActivity.activity,
            "Are you sure you want to make this transaction?",
            "No",
            this
        )
    }

    /**
     * Sets isDeleteCard so that onClickYes starts phone verification rather than returning the
     * card.
     */
    override fun deleteCard(cardId: String) {

        isDeleteCard = true
        cardId_ = cardId
        YesNoDialog(BaseActivity.activity, "Are you sure, You want to delete card?", "No", this)
    }


    /**
     * A confirmed buy returns an empty stripeToken along with the existing card's id, pops this
     * fragment, and hands the Intent to the target fragment.
     */
    override fun onClickYes() {
        if (isDeleteCard) {
            sendVerificationCode()
        } else {
            intent.putExtra("stripeToken", "")
            intent.putExtra("cardId", cardId_)
            intent.putExtra("tickets", totalTickets)
            BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }
    }

    /**
     * The request carries the auth id, the number, the country code, their concatenation and the
     * value 5; the reply arrives as code 11.
     */
    private fun sendVerificationCode() {
        /*send verification code api call*/
        showLoader(BaseActivity.activity)
        val verifyNumberRequestModel = VerifyNumberRequestModel(
            ZalreVia.db.getString("user_auth_id"),
            phoneNumberText,
            cc,
            cc + phoneNumberText,
            5
        )

        RestCaller(
            this,
            ZalreVia.restClient.verifyPhoneNumber(verifyNumberRequestModel),
            11
        )
    }
}
