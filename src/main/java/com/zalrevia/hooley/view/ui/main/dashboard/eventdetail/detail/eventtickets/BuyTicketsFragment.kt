/*
 * Lists the ticket, pay-per-view and charity options of one event and runs the purchase of a
 * chosen one. Creating the view fetches the event's tickets with request code 1, and the reply
 * fills mTicketList and builds the adapter. Adapter callbacks then change counters or record the
 * chosen row and type, and open a wallet or card-setup fragment whose result comes back through
 * onActivityResult. That result triggers buyTicket with request code 2. Its reply either shows the
 * success screen or opens a verification fragment, and an OK result from that fragment repeats
 * buyTicket with the stored token, card and count. newInstance must run before the view is
 * created, because eventId and objectResponse are read from the companion.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.BuyTicketRequestModel
import com.zalrevia.hooley.data.model.responsemodel.BuyTicketResponseModel
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.data.model.responsemodel.GetTicketByEventModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentBuyTicketsBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.adapter.AdapterBuyTickets
import com.zalrevia.hooley.view.ui.main.wallet.HooleyWalletFragment
import com.zalrevia.hooley.view.ui.main.wallet.PaymentVerificationCodeFragment
import com.zalrevia.hooley.view.ui.main.wallet.SetupCardFragment
import com.zalrevia.hooley.view.ui.main.wallet.SuccessPaymentFragment

import java.util.Locale

import retrofit2.Call
import retrofit2.Response

/**
 * Acts as the REST response handler for both request codes, as the adapter's row listener and as
 * the click listener for the back button.
 */
class BuyTicketsFragment : BaseFragment(), ResponseHandler,
    AdapterBuyTickets.IBuyTicketInterface, View.OnClickListener {

    lateinit var binding: FragmentBuyTicketsBinding
    lateinit var adapter: AdapterBuyTickets
    lateinit var hooleyWalletFragment: HooleyWalletFragment
    lateinit var paymentVerificationFragment: PaymentVerificationCodeFragment
    lateinit var setupCardFragment: SetupCardFragment
    /**
     * The adapter holds this same list, so changing an entry and then calling notify shows the
     * change; after loading, index 0 is always a blank placeholder entry.
     */
    var mTicketList: ArrayList<GetTicketByEventModel.TicketInfo> = ArrayList()

    /**
     * Set by the buy callbacks and read later by buyTicket and setTotalAmount, after the payment
     * fragments have returned.
     */
    private var selectedPos = 0
    /**
     * Filled from the card-setup result; buyTicket uses it with !!, so a purchase needs a
     * CARD_SETUP_CODE result first.
     */
    private var stripeToken: String? = null
    /**
     * Taken from the "tickets" extra of the payment result, not from the row's counter; it sets
     * both the request count and the amount.
     */
    private var totalTickets = 0
    private val CARD_SETUP_CODE = 2000
    private val PAYMENT_CODE = 1111
    /**
     * Picks the branch in buyTicket and setTotalAmount; it is compared against "const_ticket",
     * "const_ppv" and "const_charity".
     */
    var type = ""
    private var cardId = ""

    companion object {
        /**
         * Static and shared, so each newInstance call overwrites the event and id that every
         * instance reads.
         */
        lateinit var objectResponse: EventDetailModel
        lateinit var eventId: String
        lateinit var instance: BuyTicketsFragment
        fun newInstance(eId: String, obj: EventDetailModel): BuyTicketsFragment {
            instance = BuyTicketsFragment()
            objectResponse = obj
            eventId = eId
            return instance
        }
    }

    /**
     * The tickets are fetched again on every view creation; onSuccess clears the old list so
     * entries are not doubled.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buy_tickets, container, false)

        this.setListener()
        this.getBuyTicketInfo()
        return binding.root
    }

    private fun setListener() {

        binding.llBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> {
                BaseActivity.activity.onBackPressed()
            }
        }
    }

    private fun getBuyTicketInfo() {
        showLoader(BaseActivity.activity)
        // The user id is read from local storage under "user_auth_id" and sent with the event id.
        val call = ZalreVia.restClient.getTicketByEvent(
            ZalreVia.db.getString("user_auth_id"), eventId
        )
        // Request code 1 sends the reply to the first branch of onSuccess, which also hides the
        // loader shown above.
        RestCaller(this, call, 1)
    }

    /**
     * A new adapter is built on each load, so it always binds to the current mTicketList.
     */
    private fun setAdapter() {

        val layoutManager = LinearLayoutManager(BaseActivity.activity)
        binding.rvTickets.layoutManager = layoutManager

        adapter = AdapterBuyTickets(objectResponse, mTicketList)
        adapter.setMyListener(this)
        // With no item animator, notifyItemChanged redraws a row in place without a change
        // animation.
        binding.rvTickets.itemAnimator = null
        binding.rvTickets.adapter = adapter
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        // Code 1 is the ticket listing and code 2 is the purchase reply.
        when (reqCode) {

            1 -> {

                dismissLoader(BaseActivity.activity)
                val model = response?.body() as GetTicketByEventModel
                if (model.isSuccessful) {
                    if (mTicketList.size > 0)
                        mTicketList.clear()

                    if (model.generalTicket!!.ticketInfo != null)
                        mTicketList.addAll(model.generalTicket!!.ticketInfo!!)

                    setList(model)
                }

            }

            2 -> {
                dismissLoader(BaseActivity.activity)
                val model = response?.body() as BuyTicketResponseModel
                if (model.isSuccessful) {
                    // If the purchase is verified, this fragment is popped and replaced by the
                    // success screen; otherwise a code is needed, and the verification fragment
                    // targets PAYMENT_CODE so that its OK result reruns buyTicket.
                    if (model.isVerified) {
                        //payment done
                        BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
                        callFragmentWithReplace(
                            R.id.container, SuccessPaymentFragment.newInstance(
                                eventId,
                                objectResponse.basicInfo!!.name!!,
                                type
                            ), "SuccessPaymentFragment"
                        )
                    } else {
                        // payment needs code verification
                        paymentVerificationFragment =
                            PaymentVerificationCodeFragment.newInstance(4, model.apiMessageId!!)
                        paymentVerificationFragment.setTargetFragment(this, PAYMENT_CODE)
                        addFragment(
                            R.id.container, paymentVerificationFragment,
                            "paymentVerificationFragment"
                        )
                    }

                } else {
                    // A failed purchase shows the server's exception text instead of moving on.
                    showToastMessage(BaseActivity.activity, model.exception!!)
                }
            }

        }
    }

    /**
     * Builds the final row order: placeholder, then the server's general tickets, then PPV if it
     * is available, then charity if it is present. For example, 2 tickets plus PPV give the list
     * [blank, t1, t2, ppv].
     */
    private fun setList(obj: GetTicketByEventModel) {

        val ticketList = GetTicketByEventModel.TicketInfo()

        // The blank entry at index 0 is given the same event-wide counters as the others by the
        // passes below.
        mTicketList.add(0, ticketList)

        if (obj.payPerView != null) {
            if (obj.payPerView!!.isPpvAvailable) {
                val ppvInfo = GetTicketByEventModel.TicketInfo()
                ppvInfo.ticketType = "const_ppv"
                ppvInfo.price = obj.payPerView!!.ppvAmount
                ppvInfo.absorbedFee = obj.absorbedFee
                ppvInfo.fee = obj.payPerView!!.fee
                mTicketList.add(ppvInfo)
            }
        }

        if (obj.charity != null) {
            val charityInfo = GetTicketByEventModel.TicketInfo()
            charityInfo.donationAmount = obj.charity!!.remoteDonations
            charityInfo.donationTarget = obj.charity!!.charityTarget
            charityInfo.ticketType = "const_charity"
            mTicketList.add(charityInfo)
        }

        // map is used only for its side effect, so every entry, the placeholder included, gets the
        // event's fee flag, limits and a start count equal to minCount.
        mTicketList.map {
            it.absorbedFee = obj.absorbedFee
        }

        mTicketList.map {
            it.maxCount = obj.maxCount
        }
        mTicketList.map {
            it.minCount = obj.minCount
        }
        mTicketList.map {
            it.lastSelectedCounter = obj.minCount
        }

        for (i in 0 until mTicketList.size) {
            // Both counters start equal to the server's available count; availableCounter then
            // caps maxCount below.
            mTicketList[i].localAvailableTickets = mTicketList[i].available
            mTicketList[i].availableCounter = mTicketList[i].available

            // When fewer seats remain than the event limit, the cap becomes the remaining seats;
            // e.g. available 3, limit 10 gives maxCount 3.
            if (mTicketList[i].availableCounter < obj.maxCount) {
                mTicketList[i].maxCount = mTicketList[i].availableCounter
            } else {
                mTicketList[i].maxCount = obj.maxCount
            }

        }

        // Index 1 is the first real entry after the placeholder; when a ticket, PPV or charity
        // entry follows it, it starts expanded.
        if (mTicketList.size > 1)
            mTicketList[1].isTicketClicked = true

        setAdapter()
    }

    /**
     * The loader is hidden for any request code, but only a failed ticket listing shows a toast.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        if (reqCode == 1) {
            showToastMessage(BaseActivity.activity, error!!.msg)
        }
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        if (reqCode == 1) {
            showToastMessage(BaseActivity.activity, t!!.message.toString())
        }
    }

    /**
     * Works as an accordion: every other row collapses and the tapped row toggles, so at most one
     * row is open.
     */
    override fun onClickOpen(position: Int) {
        for (i in 0 until mTicketList.size) {
            if (i != position) {
                mTicketList[i].isTicketClicked = false
            }
        }

        mTicketList[position].isTicketClicked = !mTicketList[position].isTicketClicked

        // The refresh starts at index 1, because the placeholder row never changes.
        this@BuyTicketsFragment.adapter.notifyItemRangeChanged(1, mTicketList.size)
    }

    /**
     * Increments only when more than one seat is available and the count is below maxCount. With
     * maxCount 3, a count of 2 goes to 3, and further taps leave it at 3.
     */
    override fun onClickAdd(position: Int) {

        if (mTicketList[position].availableCounter > 1) {
            if (mTicketList[position].lastSelectedCounter < this.mTicketList[position].maxCount) {
                this.mTicketList[position].lastSelectedCounter =
                    this.mTicketList[position].lastSelectedCounter + 1
                this.adapter.notifyItemChanged(position)
            }
        }

    }

    /**
     * The count never drops below the event's minCount.
     */
    override fun onClickSubtract(position: Int) {

        if (this.mTicketList[position].lastSelectedCounter > this.mTicketList[position].minCount) {
            this.mTicketList[position].lastSelectedCounter =
                this.mTicketList[position].lastSelectedCounter - 1
            this.adapter.notifyItemChanged(position)
        }

    }

    /**
     * Records the row and the ticket type before navigating, because the purchase itself runs
     * after the payment fragment returns.
     */
    override fun onClickBuyTicket(position: Int) {

        selectedPos = position
        type = "const_ticket"

        // With minCount 0 and no taps on add, the count is 0, so the toast is shown instead of
        // opening payment.
        if (this.mTicketList[position].lastSelectedCounter > 0) {
            toNextFragment()
        } else {
            showToastMessage(BaseActivity.activity, "Please add tickets")
        }
    }

    private fun toNextFragment() {

        // The stored wallet flag picks between the wallet and card setup. Both target
        // CARD_SETUP_CODE, so either result lands in onActivityResult.
        if (ZalreVia.db.getBoolean("IS_WALLET_SETUP")) {
            hooleyWalletFragment = HooleyWalletFragment.newInstance(
                false,
                mTicketList[selectedPos].lastSelectedCounter,
                true
            )
            hooleyWalletFragment.setTargetFragment(this, CARD_SETUP_CODE)
            addFragment(R.id.container, hooleyWalletFragment, "hooleyWalletFragment")
        } else {
            setupCardFragment = SetupCardFragment.newInstance(
                false, false,
                mTicketList[selectedPos].lastSelectedCounter
            )
            setupCardFragment.setTargetFragment(this, CARD_SETUP_CODE)
            addFragment(R.id.container, setupCardFragment, "setupCardFragment")
        }


    }

    /**
     * Unlike tickets, pay-per-view goes straight to payment without a count check.
     */
    override fun onClickBuyPPV(position: Int) {
        selectedPos = position
        type = "const_ppv"
        toNextFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are ignored. For CARD_SETUP_CODE without extras nothing is bought, and
        // PAYMENT_CODE reuses the token, card and count stored earlier.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CARD_SETUP_CODE -> {

                    if (data!!.extras != null) {
                        stripeToken = data.extras!!.get("stripeToken").toString()
                        cardId = data.extras!!.get("cardId").toString()
                        totalTickets = data.extras!!.getInt("tickets")
                        buyTicket()
                    }
                }
                PAYMENT_CODE -> {
                    buyTicket()
                }
            }
        }
    }

    /**
     * The amount is computed before the request, from selectedPos and type. The stored user id and
     * the event id must parse as Int, or toInt throws.
     */
    private fun buyTicket() {
        showLoader(BaseActivity.activity)

        val totalAmount = setTotalAmount(selectedPos)

        when (type) {

            "const_ticket" -> {

                // A general ticket purchase sends the count from the payment result and the id of
                // the selected row's ticket.
                val call = ZalreVia.restClient.buyTicket(
                    BuyTicketRequestModel(
                        userId = ZalreVia.db.getString("user_auth_id").toInt(),
                        eventId = eventId.toInt(),
                        totalTickets = totalTickets,
                        token = stripeToken!!,
                        eventTicketId = mTicketList[selectedPos].ticketId,
                        donateAmount = 0,
                        type = "general",
                        cardId = cardId,
                        totalTransactionAmount = totalAmount
                    )
                )

                RestCaller(this, call, 2)
            }

            "const_ppv" -> {
                // A pay-per-view purchase sends zero tickets and ticket id 0, and charges only the
                // amount.
                val call = ZalreVia.restClient.buyTicket(
                    BuyTicketRequestModel(
                        userId = ZalreVia.db.getString("user_auth_id").toInt(),
                        eventId = eventId.toInt(),
                        totalTickets = 0,
                        token = stripeToken!!,
                        eventTicketId = 0,
                        donateAmount = 0,
                        type = "ppv",
                        cardId = cardId,
                        totalTransactionAmount = totalAmount
                    )
                )
                RestCaller(this, call, 2)
            }

            "const_charity" -> {
                // A charity purchase sends the selected row's donatedAmount, with zero tickets.
                val call = ZalreVia.restClient.buyTicket(
                    BuyTicketRequestModel(
                        userId = ZalreVia.db.getString("user_auth_id").toInt(),
                        eventId = eventId.toInt(),
                        totalTickets = 0,
                        token = stripeToken!!,
                        eventTicketId = 0,
                        donateAmount = mTicketList[selectedPos].donatedAmount,
                        type = "charity",
                        cardId = cardId,
                        totalTransactionAmount = totalAmount
                    )

                )
                RestCaller(this, call, 2)
            }

        }
    }

    /**
     * Computes the charge: price 10.0, fee 1.25 and 3 tickets give 33.75 when the fee is not
     * absorbed and 30.0 when it is. Pay-per-view charges price plus fee once, and charity stays
     * 0.0.
     */
    private fun setTotalAmount(selectedPos: Int): Double {
        var total = 0.0
        when (type) {
            "const_ticket" -> {

                total = if (mTicketList[selectedPos].absorbedFee) {
                    mTicketList[selectedPos].price * totalTickets
                } else {
                    (mTicketList[selectedPos].price + mTicketList[selectedPos].fee) * totalTickets
                }
            }

            "const_ppv" -> {
                total = if (mTicketList[selectedPos].absorbedFee) {
                    mTicketList[selectedPos].price
                } else {
                    (mTicketList[selectedPos].fee + mTicketList[selectedPos].price)
                }
            }

            "const_charity" -> {

            }
        }
        // round to two decimals; a fixed locale keeps '.' as separator for toDouble()
        val value = "%.2f".format(Locale.US, total)
        // Parsing the formatted string gives the two-decimal value, e.g. 33.749999 becomes 33.75.
        val doublePrice = value.toDouble()
        return doublePrice
    }

    /**
     * Donations are not bought here; the keyboard is hidden and this screen is replaced by the
     * donation fragment for the same event.
     */
    override fun onClickBuyDonate(position: Int) {
        hideKeyboard(binding.root)
        callFragmentWithReplace(
            R.id.container,
            SingleDonationFragment.newInstance(eventId, objectResponse),
            "SingleDonationFragment"
        )
    }

    /**
     * Called by the response handling when the auth token has expired, and logs the user out.
     */
    override fun onTokenExpire() {

        HooleyMain.logoutTokenExpired()
    }
}
